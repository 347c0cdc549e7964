package com.oblator.gymmate.activities.main_activity.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Session and member id of a successful login.
 */
public class LoginNumberData {

    @SerializedName("session_id")
    @Expose
    private String sessionId;
    @SerializedName("customer_id")
    @Expose
    private Integer customerId;

    public LoginNumberData() {
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }
}
