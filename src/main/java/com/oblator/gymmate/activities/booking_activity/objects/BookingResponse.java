/*
 * Server reply to a booking, mapped by Gson from the result, data and error keys and parcelable
 * for passing between Android components. The activity reads the result flag to decide whether to
 * go on to phone verification.
 */
package com.oblator.gymmate.activities.booking_activity.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingResponse implements Parcelable
{

    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("error")
    @Expose
    private Error error;
    public final static Parcelable.Creator<BookingResponse> CREATOR = new Creator<BookingResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public BookingResponse createFromParcel(Parcel in) {
            return new BookingResponse(in);
        }

        public BookingResponse[] newArray(int size) {
            return (new BookingResponse[size]);
        }

    }
            ;

    /**
     * Reads result, data and error in the order writeToParcel writes them; changing the order on
     * either side would assign values to the wrong fields.
     */
    protected BookingResponse(Parcel in) {
        this.result = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.data = ((String) in.readValue((String.class.getClassLoader())));
        this.error = ((Error) in.readValue((Error.class.getClassLoader())));
    }

    public BookingResponse() {
    }

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public String getData() {
        return data;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * writeValue stores a type tag before each value, which lets the constructor read each one
     * back, null included.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(result);
        dest.writeValue(data);
        dest.writeValue(error);
    }

    public int describeContents() {
        return 0;
    }

}
