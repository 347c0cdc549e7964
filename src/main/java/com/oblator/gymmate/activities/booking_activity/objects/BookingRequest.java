/*
 * Request body holding a class day id and a phone number as text, mapped to JSON by Gson and
 * parcelable so it can travel in a Bundle or Intent. The parcel constructor reads the fields in
 * the same order writeToParcel writes them.
 */
package com.oblator.gymmate.activities.booking_activity.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingRequest implements Parcelable {

    @SerializedName("class_day_id")
    @Expose
    private Integer classDayId;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    /**
     * Android finds the creator through this static field named CREATOR when it rebuilds the
     * object from a parcel, so the name must stay as it is.
     */
    public final static Parcelable.Creator<BookingRequest> CREATOR = new Creator<BookingRequest>() {


        @SuppressWarnings({
                "unchecked"
        })
        public BookingRequest createFromParcel(Parcel in) {
            return new BookingRequest(in);
        }

        public BookingRequest[] newArray(int size) {
            return (new BookingRequest[size]);
        }

    };

    protected BookingRequest(Parcel in) {
        // readValue gives back null for a field that was written as null, so both boxed fields may
        // be unset.
        this.classDayId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.phoneNumber = ((String) in.readValue((String.class.getClassLoader())));
    }

    public BookingRequest() {
    }


    public Integer getClassDayId() {
        return classDayId;
    }

    public void setClassDayId(Integer classDayId) {
        this.classDayId = classDayId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(classDayId);
        dest.writeValue(phoneNumber);
    }

    public int describeContents() {
        return  0;
    }

}
