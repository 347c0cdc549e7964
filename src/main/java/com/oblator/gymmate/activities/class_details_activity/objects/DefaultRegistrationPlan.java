/*
 * Holds one registration plan: a class day id, its own id, a name, a promotion flag, a days_ids
 * string and a list of class times. The same type appears inside both ClassDetailsData and
 * TimeByDayData, so a change here affects both replies. Gson fills it from the JSON keys shown.
 * Its Parcel form is five tagged values followed by the time list, read back in the same order.
 */
package com.oblator.gymmate.activities.class_details_activity.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DefaultRegistrationPlan implements Parcelable {

    /**
     * classDayId and id are separate keys; the code keeps both values and never relates one to the
     * other.
     */
    @SerializedName("class_day_id")
    @Expose
    private Integer classDayId;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("has_promotion")
    @Expose
    private Boolean hasPromotion;
    /**
     * Stored as the raw string from the JSON; nothing in this class splits it into separate ids.
     */
    @SerializedName("days_ids")
    @Expose
    private String daysIds;
    /**
     * Stays null when the JSON omits the key; only the Parcel constructor guarantees a list.
     */
    @SerializedName("class_times")
    @Expose
    private List<ClassTime> classTimes = null;

    public DefaultRegistrationPlan() {
    }

    /**
     * The reads follow writeToParcel's order. classTimes gets a new ArrayList before readList
     * fills it, so a time list that was null when written comes back empty.
     */
    protected DefaultRegistrationPlan(Parcel in) {
        classDayId = (Integer) in.readValue(Integer.class.getClassLoader());
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        hasPromotion = (Boolean) in.readValue(Boolean.class.getClassLoader());
        daysIds = (String) in.readValue(String.class.getClassLoader());
        classTimes = new ArrayList<ClassTime>();
        in.readList(classTimes, ClassTime.class.getClassLoader());
    }

    public Integer getClassDayId() {
        return classDayId;
    }

    public void setClassDayId(Integer classDayId) {
        this.classDayId = classDayId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getHasPromotion() {
        return hasPromotion;
    }

    public void setHasPromotion(Boolean hasPromotion) {
        this.hasPromotion = hasPromotion;
    }

    public String getDaysIds() {
        return daysIds;
    }

    public void setDaysIds(String daysIds) {
        this.daysIds = daysIds;
    }

    public List<ClassTime> getClassTimes() {
        return classTimes;
    }

    public void setClassTimes(List<ClassTime> classTimes) {
        this.classTimes = classTimes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ClassTime elements go through Parcel's generic value writing, so they must be a type a
     * Parcel can write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(classDayId);
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(hasPromotion);
        dest.writeValue(daysIds);
        dest.writeList(classTimes);
    }

    /**
     * Android looks up this public static CREATOR by name; the ClassDetailsData and TimeByDayData
     * Parcel constructors reach it through the class loader they pass to readList.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DefaultRegistrationPlan> CREATOR = new Parcelable.Creator<DefaultRegistrationPlan>() {
        @Override
        public DefaultRegistrationPlan createFromParcel(Parcel in) {
            return new DefaultRegistrationPlan(in);
        }

        @Override
        public DefaultRegistrationPlan[] newArray(int size) {
            return new DefaultRegistrationPlan[size];
        }
    };
}
