package com.oblator.gymmate.activities.main_activity.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the login and to the token update.
 */
public class LoginNumberResponse {

    @SerializedName("result")
    @Expose
    private Boolean result;
    /**
     * Shown to the member whenever it is present.
     */
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private LoginNumberData data;

    public Boolean getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public LoginNumberData getData() {
        return data;
    }
}
