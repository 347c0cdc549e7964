/*
 * Gson reads the sports reply into a result flag and a list of CoachesData, so each sport is held
 * in the coaches' data type and read through its getters.
 */
package com.oblator.gymmate.activities.sports_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.oblator.gymmate.activities.coaches_fragment.objects.CoachesData;

import java.util.List;

/**
 * The gym's sports, in the same shape as the coaches.
 */
public class SportsResponse {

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
