package com.oblator.gymmate.activities.class_details_activity.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A promotion on a class time's price.
 */
public class Promotion implements Parcelable {

    /**
     * "percentage" takes value off as a percent; any other type as an amount.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("value")
    @Expose
    private Integer value;

    public Promotion() {
    }

    /**
     * Reads in the order writeToParcel writes: type, then value.
     */
    protected Promotion(Parcel in) {
        type = (String) in.readValue(String.class.getClassLoader());
        value = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public String getType() {
        return type;
    }

    public Integer getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(value);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Promotion> CREATOR = new Parcelable.Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel in) {
            return new Promotion(in);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };
}
