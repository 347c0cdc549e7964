package com.oblator.gymmate.activities.not_settings_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Message of a settings update, shown to the member.
 */
public class SetNotSettingsData {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
