package com.oblator.gymmate.activities.profile_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the member data call; only the first entry is read.
 */
public class ProfileResponse {

    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("data")
    @Expose
    private List<ProfileData> data = null;

    public Boolean getResult() {
        return result;
    }

    public List<ProfileData> getData() {
        return data;
    }
}
