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

    public LoginNumberResponse() {
    }

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public LoginNumberData getData() {
        return data;
    }

    public void setData(LoginNumberData data) {
        this.data = data;
    }
}
