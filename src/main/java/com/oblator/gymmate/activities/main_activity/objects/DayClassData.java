/*
 * Holds one scheduled class as Gson reads it from a day's classes reply: its coaches, registration
 * type, days, times, gender code and promotion flag. The class is parcelled so the details screen
 * receives the same values. writeToParcel and the Parcel constructor walk the fields in one fixed
 * order, with coaches written as a list in fourth place. The two methods must change together, or
 * every later field would be read into the wrong slot.
 */
package com.oblator.gymmate.activities.main_activity.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.oblator.gymmate.activities.splash_activity.objects.Coach;

import java.util.ArrayList;
import java.util.List;

/**
 * One class of a day in the classes list, sent to the details screen as the "dc" extra.
 */
public class DayClassData implements Parcelable {

    @SerializedName("class_id")
    @Expose
    private Integer classId;
    @SerializedName("class_days_id")
    @Expose
    private Integer classDaysId;
    @SerializedName("class_name")
    @Expose
    private String className;
    /**
     * Null if the JSON lacks "coaches"; only the parcelled copy is sure to be non-null.
     */
    @SerializedName("coaches")
    @Expose
    private List<Coach> coaches = null;
    @SerializedName("registration_type")
    @Expose
    private String registrationType;
    /**
     * The days as text, e.g. "Sun, Tue, Thu". A String, so setText shows it as it is.
     */
    @SerializedName("class_days")
    @Expose
    private String classDays;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    /**
     * 1 males, 2 females, 3 mixed, 9 kids.
     */
    @SerializedName("gender")
    @Expose
    private Integer gender;
    /**
     * Boxed, so a key missing from the JSON gives null rather than false; check for null before
     * unboxing.
     */
    @SerializedName("has_promotion")
    @Expose
    private Boolean hasPromotion;

    public DayClassData() {
    }

    /**
     * Reads in the order writeToParcel writes. A null coaches list reads back empty.
     */
    protected DayClassData(Parcel in) {
        classId = (Integer) in.readValue(Integer.class.getClassLoader());
        classDaysId = (Integer) in.readValue(Integer.class.getClassLoader());
        className = (String) in.readValue(String.class.getClassLoader());
        // readList fills a list it is given instead of returning one, so a fresh ArrayList must
        // exist before the call.
        coaches = new ArrayList<Coach>();
        // The Coach class loader is used to recreate each element read back.
        in.readList(coaches, Coach.class.getClassLoader());
        registrationType = (String) in.readValue(String.class.getClassLoader());
        classDays = (String) in.readValue(String.class.getClassLoader());
        startTime = (String) in.readValue(String.class.getClassLoader());
        endTime = (String) in.readValue(String.class.getClassLoader());
        gender = (Integer) in.readValue(Integer.class.getClassLoader());
        hasPromotion = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public Integer getClassId() {
        return classId;
    }

    public Integer getClassDaysId() {
        return classDaysId;
    }

    public String getClassName() {
        return className;
    }

    public List<Coach> getCoaches() {
        return coaches;
    }

    public String getRegistrationType() {
        return registrationType;
    }

    public String getClassDays() {
        return classDays;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getGender() {
        return gender;
    }

    public Boolean getHasPromotion() {
        return hasPromotion;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing here needs special marshalling such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(classId);
        dest.writeValue(classDaysId);
        dest.writeValue(className);
        // Uses writeList rather than writeValue, so the reading side must use readList into a new
        // list. A null list is written as a length of -1.
        dest.writeList(coaches);
        dest.writeValue(registrationType);
        dest.writeValue(classDays);
        dest.writeValue(startTime);
        dest.writeValue(endTime);
        dest.writeValue(gender);
        // The last field written. A new field goes after this one here and after hasPromotion in
        // the constructor.
        dest.writeValue(hasPromotion);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DayClassData> CREATOR = new Parcelable.Creator<DayClassData>() {
        @Override
        public DayClassData createFromParcel(Parcel in) {
            return new DayClassData(in);
        }

        @Override
        public DayClassData[] newArray(int size) {
            return new DayClassData[size];
        }
    };
}
