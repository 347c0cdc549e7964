package com.oblator.gymmate.activities.schedule_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the attendance days call. UserPref stores it with a plain Gson, so every
 * field must stay one that Gson writes and reads back.
 */
public class CustomerAttendResponse {

    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("data")
    @Expose
    private CustomerAttendDaysData data;

    public Boolean getResult() {
        return result;
    }

    public CustomerAttendDaysData getData() {
        return data;
    }
}
