package com.oblator.gymmate.activities.splash_activity.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Version setting of the server's android app.
 */
public class ForceUpdateData {

    /**
     * Lowest version code the server still accepts.
     */
    @SerializedName("android_version")
    @Expose
    private Integer androidVersion;
    /**
     * True when a version below androidVersion must update before going on.
     */
    @SerializedName("force_update")
    @Expose
    private Boolean forceUpdate;

    public Integer getAndroidVersion() {
        return androidVersion;
    }

    public Boolean getForceUpdate() {
        return forceUpdate;
    }
}
