/*
 * Carries the next-days API reply: a result flag plus a list of NextDaysData entries that Gson
 * fills from the JSON data array. It is Parcelable, writing the flag and then the list, and the
 * Parcel constructor reads them back in that order into the list created at field initialization.
 * SplashPresenter forwards it to the view's updateData.
 */
package com.oblator.gymmate.activities.splash_activity.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NextDaysResponse implements Parcelable {
    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("data")
    @Expose
    private List<NextDaysData> data = new ArrayList<NextDaysData>();


    public NextDaysResponse() {
    }

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public List<NextDaysData> getData() {
        return data;
    }

    public void setData(List<NextDaysData> data) {
        this.data = data;
    }


    protected NextDaysResponse(Parcel in) {
        // Order must match writeToParcel: the flag first, then the list.
        result = (Boolean) in.readValue(String.class.getClassLoader());
        // readList adds to the empty list made by the field initializer rather than replacing it.
        in.readList(data, NextDaysData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(result);
        dest.writeList(data);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<NextDaysResponse> CREATOR = new Parcelable.Creator<NextDaysResponse>() {
        @Override
        public NextDaysResponse createFromParcel(Parcel in) {
            return new NextDaysResponse(in);
        }

        @Override
        public NextDaysResponse[] newArray(int size) {
            return new NextDaysResponse[size];
        }
    };
}
