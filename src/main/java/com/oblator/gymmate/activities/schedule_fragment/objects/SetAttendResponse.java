/*
 * Gson reads only the result flag of the check-in reply, and getResult returns it, null if the key
 * is absent.
 */
package com.oblator.gymmate.activities.schedule_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the check-in call.
 */
public class SetAttendResponse {

    @SerializedName("result")
    @Expose
    private Boolean result;

    public Boolean getResult() {
        return result;
    }
}
