/*
 * Holds one class day as received in JSON, and lets it be passed between Android components as a
 * Parcelable. Gson fills the boxed fields from their snake_case keys. writeToParcel and the Parcel
 * constructor must handle the five fields in the same order, because a Parcel records positions,
 * not names.
 */
package com.oblator.gymmate.activities.class_details_activity.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassDay implements Parcelable {

    /**
     * The fields are boxed, so a key missing from the JSON leaves null; unboxing such a value, as
     * in if (getHasPromotion()), throws NullPointerException.
     */
    @SerializedName("class_days_id")
    @Expose
    private Integer classDaysId;
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("has_promotion")
    @Expose
    private Boolean hasPromotion;
    @SerializedName("default_selection")
    @Expose
    private Boolean defaultSelection;

    /**
     * Reads in exactly the order writeToParcel writes. If the reads of gender and value were
     * swapped, a String would be cast to Integer and throw ClassCastException. readValue restores
     * nulls, because writeValue tags each entry with its type, null included.
     */
    protected ClassDay(Parcel in) {
        classDaysId = (Integer) in.readValue(Integer.class.getClassLoader());
        gender = (Integer) in.readValue(Integer.class.getClassLoader());
        value = (String) in.readValue(String.class.getClassLoader());
        hasPromotion = (Boolean) in.readValue(Boolean.class.getClassLoader());
        defaultSelection = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Gson uses this public no-argument constructor to create the object before it sets fields by
     * reflection.
     */
    public ClassDay() {
    }

    public Integer getClassDaysId() {
        return classDaysId;
    }

    public void setClassDaysId(Integer classDaysId) {
        this.classDaysId = classDaysId;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean getHasPromotion() {
        return hasPromotion;
    }

    public void setHasPromotion(Boolean hasPromotion) {
        this.hasPromotion = hasPromotion;
    }

    public Boolean getDefaultSelection() {
        return defaultSelection;
    }

    public void setDefaultSelection(Boolean defaultSelection) {
        this.defaultSelection = defaultSelection;
    }


    /**
     * Returning 0 declares no special contents, such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(classDaysId);
        dest.writeValue(gender);
        dest.writeValue(value);
        dest.writeValue(hasPromotion);
        dest.writeValue(defaultSelection);
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling; for example,
     * newArray(3) returns an array of three nulls.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ClassDay> CREATOR = new Parcelable.Creator<ClassDay>() {
        @Override
        public ClassDay createFromParcel(Parcel in) {
            return new ClassDay(in);
        }

        @Override
        public ClassDay[] newArray(int size) {
            return new ClassDay[size];
        }
    };
}
