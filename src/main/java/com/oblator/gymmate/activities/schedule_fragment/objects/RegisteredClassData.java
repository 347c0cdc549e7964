package com.oblator.gymmate.activities.schedule_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One class the member is registered in.
 */
public class RegisteredClassData {

    @SerializedName("class_day_id")
    @Expose
    private Integer classDayId;
    /**
     * Start time of the class, as "hh:mm a".
     */
    @SerializedName("from_time")
    @Expose
    private String fromTime;

    public Integer getClassDayId() {
        return classDayId;
    }

    public String getFromTime() {
        return fromTime;
    }
}
