/*
 * Gson fills a coach's id and name from the class details JSON. As a Parcelable, the coach can
 * pass between Android components through CREATOR and the Parcel constructor.
 */
package com.oblator.gymmate.activities.class_details_activity.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One coach of the class in the class details reply.
 */
public class ClassCoach implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;

    public ClassCoach() {
    }

    /**
     * Reads in the order writeToParcel writes: id, then name.
     */
    protected ClassCoach(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each value, so a null id or name survives the trip
        // and readValue gives it back as null.
        dest.writeValue(id);
        dest.writeValue(name);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ClassCoach> CREATOR = new Parcelable.Creator<ClassCoach>() {
        @Override
        public ClassCoach createFromParcel(Parcel in) {
            return new ClassCoach(in);
        }

        @Override
        public ClassCoach[] newArray(int size) {
            return new ClassCoach[size];
        }
    };
}
