/*
 * Holds a sport's id and name, filled by Gson from the reply and carried between Android
 * components in a Parcel. writeToParcel and the Parcel constructor must keep the same field order,
 * and CREATOR is what Android uses to rebuild the object and arrays of it.
 */
package com.oblator.gymmate.activities.splash_activity.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sport of the class filters. Its id is sent as filter_class.
 */
public class Class implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;

    public Class() {
    }

    /**
     * Reads in the order writeToParcel writes: id, then name.
     */
    protected Class(Parcel in) {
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
        // writeValue tags each value with its type, so a null id or name is written and read back
        // as null.
        dest.writeValue(id);
        dest.writeValue(name);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Class> CREATOR = new Parcelable.Creator<Class>() {
        @Override
        public Class createFromParcel(Parcel in) {
            return new Class(in);
        }

        @Override
        public Class[] newArray(int size) {
            return new Class[size];
        }
    };
}
