/*
 * Payload of the times-by-day reply. It holds only a list of default registration plans, the same
 * DefaultRegistrationPlan type that ClassDetailsData carries, and its Parcel form is just that
 * list.
 */
package com.oblator.gymmate.activities.class_details_activity.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TimeByDayData implements Parcelable {

    /**
     * Stays null when the JSON lacks this key.
     */
    @SerializedName("default_registration_plans")
    @Expose
    private List<DefaultRegistrationPlan> defaultRegistrationPlans = null;

    public TimeByDayData() {
    }

    /**
     * Allocates the list before readList fills it, so after a round trip the list is never null; a
     * list that was null when written comes back empty.
     */
    protected TimeByDayData(Parcel in) {
        defaultRegistrationPlans = new ArrayList<DefaultRegistrationPlan>();
        in.readList(defaultRegistrationPlans, DefaultRegistrationPlan.class.getClassLoader());
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<DefaultRegistrationPlan> getDefaultRegistrationPlans() {
        return defaultRegistrationPlans;
    }

    public void setDefaultRegistrationPlans(List<DefaultRegistrationPlan> defaultRegistrationPlans) {
        this.defaultRegistrationPlans = defaultRegistrationPlans;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes a single list; the Parcel constructor must read exactly one list back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(defaultRegistrationPlans);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TimeByDayData> CREATOR = new Parcelable.Creator<TimeByDayData>() {
        @Override
        public TimeByDayData createFromParcel(Parcel in) {
            return new TimeByDayData(in);
        }

        @Override
        public TimeByDayData[] newArray(int size) {
            return new TimeByDayData[size];
        }
    };
}
