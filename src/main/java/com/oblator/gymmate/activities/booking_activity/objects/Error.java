package com.oblator.gymmate.activities.booking_activity.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error part of a booking reply. Named so BookingResponse's Error binds to it, not to
 * java.lang.Error.
 */
public class Error implements Parcelable {

    @SerializedName("message")
    @Expose
    private String message;

    public Error() {
    }

    /**
     * Reads the one field writeToParcel writes.
     */
    protected Error(Parcel in) {
        message = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(message);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Error> CREATOR = new Parcelable.Creator<Error>() {
        @Override
        public Error createFromParcel(Parcel in) {
            return new Error(in);
        }

        @Override
        public Error[] newArray(int size) {
            return new Error[size];
        }
    };
}
