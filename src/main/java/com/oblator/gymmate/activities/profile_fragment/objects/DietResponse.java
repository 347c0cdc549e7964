/*
 * Gson reads the diet call's reply into a result flag and a single DietData object, and the
 * getters return them as read, null when a key is absent.
 */
package com.oblator.gymmate.activities.profile_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the diet program call.
 */
public class DietResponse {

    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("data")
    @Expose
    private DietData data;

    public Boolean getResult() {
        return result;
    }

    public DietData getData() {
        return data;
    }
}
