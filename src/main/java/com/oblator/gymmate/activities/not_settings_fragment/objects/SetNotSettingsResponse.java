/*
 * Gson fills the result flag and a single "data" object. data is null when its key is absent, so
 * check it before calling getMessage.
 */
package com.oblator.gymmate.activities.not_settings_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the settings update.
 */
public class SetNotSettingsResponse {

    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("data")
    @Expose
    private SetNotSettingsData data;

    public Boolean getResult() {
        return result;
    }

    public SetNotSettingsData getData() {
        return data;
    }
}
