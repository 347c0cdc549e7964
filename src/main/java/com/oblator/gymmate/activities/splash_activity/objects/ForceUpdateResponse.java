package com.oblator.gymmate.activities.splash_activity.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the android version call: a result flag and the version setting.
 */
public class ForceUpdateResponse {

    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("data")
    @Expose
    private ForceUpdateData data;

    public ForceUpdateData getData() {
        return data;
    }
}
