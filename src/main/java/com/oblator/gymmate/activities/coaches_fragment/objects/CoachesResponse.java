/*
 * Wraps the coaches call's reply: a result flag and the list of entries Gson reads from "data".
 * The list stays null if that key is missing.
 */
package com.oblator.gymmate.activities.coaches_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The gym's coaches.
 */
public class CoachesResponse {

    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("data")
    @Expose
    private List<CoachesData> data = null;

    public Boolean getResult() {
        return result;
    }

    public List<CoachesData> getData() {
        return data;
    }
}
