package com.oblator.gymmate.activities.verify_activity.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the verification call, shaped like BookingResponse's result and data.
 */
public class VerifyResponse {

    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("data")
    @Expose
    private String data;

    public Boolean getResult() {
        return result;
    }
}
