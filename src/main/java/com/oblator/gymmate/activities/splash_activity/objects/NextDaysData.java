package com.oblator.gymmate.activities.splash_activity.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One day tab. The classes screen keeps it as the tab's tag.
 */
public class NextDaysData implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * "yes" or "no"; the day tab shows the promotion icon only for the exact "yes".
     */
    @SerializedName("has_promotion")
    @Expose
    private String hasPromotion;
    /**
     * Passed on as the reg_date path value of the details, times and booking calls.
     */
    @SerializedName("registration_date")
    @Expose
    private String registrationDate;

    public NextDaysData() {
    }

    /**
     * Reads in the order writeToParcel writes: id, name, date, hasPromotion, registrationDate.
     */
    protected NextDaysData(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        date = (String) in.readValue(String.class.getClassLoader());
        hasPromotion = (String) in.readValue(String.class.getClassLoader());
        registrationDate = (String) in.readValue(String.class.getClassLoader());
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getHasPromotion() {
        return hasPromotion;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(date);
        dest.writeValue(hasPromotion);
        dest.writeValue(registrationDate);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<NextDaysData> CREATOR = new Parcelable.Creator<NextDaysData>() {
        @Override
        public NextDaysData createFromParcel(Parcel in) {
            return new NextDaysData(in);
        }

        @Override
        public NextDaysData[] newArray(int size) {
            return new NextDaysData[size];
        }
    };
}
