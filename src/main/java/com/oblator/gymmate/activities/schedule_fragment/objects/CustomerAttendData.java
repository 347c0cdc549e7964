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

    public CustomerAttendData() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHasAttended() {
        return hasAttended;
    }

    public void setHasAttended(String hasAttended) {
        this.hasAttended = hasAttended;
    }
}
