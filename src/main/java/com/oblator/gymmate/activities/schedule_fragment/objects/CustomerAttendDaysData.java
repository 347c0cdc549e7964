/*
 * Gson reads the registration's start and end dates, kept as text, and the list of
 * CustomerAttendData class days; the getters return them with no parsing or checks.
 */
package com.oblator.gymmate.activities.schedule_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The registration's dates and its class days.
 */
public class CustomerAttendDaysData {

    /**
     * Registration start as "dd-MM-yyyy".
     */
    @SerializedName("from_date")
    @Expose
    private String fromDate;
    /**
     * Registration end as "dd-MM-yyyy".
     */
    @SerializedName("to_date")
    @Expose
    private String toDate;
    /**
     * Stays null when the reply has no data key, so readers must check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<CustomerAttendData> data = null;

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public List<CustomerAttendData> getData() {
        return data;
    }
}
