package com.oblator.gymmate.activities.about_gym_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the about call; only the first entry is shown.
 */
public class AboutGymResponse {

    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("data")
    @Expose
    private List<AboutGymData> data = null;

    public Boolean getResult() {
        return result;
    }

    public List<AboutGymData> getData() {
        return data;
    }
}
