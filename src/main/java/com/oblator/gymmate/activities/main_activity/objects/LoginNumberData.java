/*
 * Gson fills the session id and the numeric customer id from the "data" object of a login reply.
 * Both stay null if their keys are absent.
 */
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

    public String getSessionId() {
        return sessionId;
    }

    public Integer getCustomerId() {
        return customerId;
    }
}
