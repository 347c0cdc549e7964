package com.oblator.gymmate.activities.schedule_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One class day of the member's registration.
 */
public class CustomerAttendData {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("day")
    @Expose
    private String day;
    /**
     * One-based month number as text.
     */
    @SerializedName("month")
    @Expose
    private String month;
    /**
     * The date as "dd-MM-yyyy".
     */
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * "yes" or "no".
     */
    @SerializedName("has_attended")
    @Expose
    private String hasAttended;

    public Integer getId() {
        return id;
    }

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getDate() {
        return date;
    }

    public String getHasAttended() {
        return hasAttended;
    }
}
