/*
 * Carries a coach's id and name, read by Gson and passed between screens in a Parcel.
 * writeToParcel flattens the object and CREATOR rebuilds it through the Parcel constructor. Both
 * sides handle id first, then name, so a new field must be added to both in the same order.
 */
package com.oblator.gymmate.activities.splash_activity.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One coach of the class filters (id sent as filter_coach) and of a day class's coaches.
 */
public class Coach implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;

    public Coach() {
    }

    /**
     * Reads in the order writeToParcel writes: id, then name.
     */
    protected Coach(Parcel in) {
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
        // 0 because the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Coach> CREATOR = new Parcelable.Creator<Coach>() {
        @Override
        public Coach createFromParcel(Parcel in) {
            return new Coach(in);
        }

        @Override
        public Coach[] newArray(int size) {
            // newArray only allocates slots; each entry is null until filled.
            return new Coach[size];
        }
    };
}
