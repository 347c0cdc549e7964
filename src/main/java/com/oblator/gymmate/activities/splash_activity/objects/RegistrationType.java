/*
 * Holds a class type's id and name, filled by Gson from the reply and sent between components as a
 * Parcel. The Parcel carries only the two values, written by writeToParcel and read back by the
 * Parcel constructor in that same order. CREATOR is the entry point Android calls to rebuild one
 * object or to allocate an array of them.
 */
package com.oblator.gymmate.activities.splash_activity.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One class type of the class filters. Its id is sent as filter_reg_type.
 */
public class RegistrationType implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;

    public RegistrationType() {
    }

    /**
     * Reads in the order writeToParcel writes: id, then name.
     */
    protected RegistrationType(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes first and name second; the constructor's two readValue calls must match this
        // order or the casts there fail.
        dest.writeValue(id);
        dest.writeValue(name);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<RegistrationType> CREATOR = new Parcelable.Creator<RegistrationType>() {
        @Override
        public RegistrationType createFromParcel(Parcel in) {
            return new RegistrationType(in);
        }

        @Override
        public RegistrationType[] newArray(int size) {
            return new RegistrationType[size];
        }
    };
}
