/*
 * Gson fills the result flag and the "data" list of NotSettingsData. A caller taking the first
 * entry must first handle a null or empty list.
 */
package com.oblator.gymmate.activities.not_settings_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The member's notification settings; only the first entry is read.
 */
public class NotSettingsResponse {

    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("data")
    @Expose
    private List<NotSettingsData> data = null;

    public Boolean getResult() {
        return result;
    }

    public List<NotSettingsData> getData() {
        return data;
    }
}
