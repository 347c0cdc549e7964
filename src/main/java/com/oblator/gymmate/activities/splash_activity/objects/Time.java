/*
 * Holds an hours range as two text values read by Gson from time_from and time_to, and carries
 * them between components as a Parcel. No parsing or ordering check is done, so timeFrom can be
 * later than timeTo if the reply says so.
 */
package com.oblator.gymmate.activities.splash_activity.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One hours range of the class filters, sent back as filter_time_from and filter_time_to.
 */
public class Time implements Parcelable {

    @SerializedName("time_from")
    @Expose
    private String timeFrom;
    @SerializedName("time_to")
    @Expose
    private String timeTo;

    public Time() {
    }

    /**
     * Reads in the order writeToParcel writes: timeFrom, then timeTo.
     */
    protected Time(Parcel in) {
        timeFrom = (String) in.readValue(String.class.getClassLoader());
        timeTo = (String) in.readValue(String.class.getClassLoader());
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public String getTimeTo() {
        return timeTo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written timeFrom first, and the Parcel constructor reads them back in that order.
        // Because both are Strings, swapping the order on one side would silently swap the range
        // instead of failing.
        dest.writeValue(timeFrom);
        dest.writeValue(timeTo);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Time> CREATOR = new Parcelable.Creator<Time>() {
        @Override
        public Time createFromParcel(Parcel in) {
            return new Time(in);
        }

        @Override
        public Time[] newArray(int size) {
            return new Time[size];
        }
    };
}
