/*
 * Top-level reply to a times-by-day request, with the same shape as ClassDetailsResponse. It holds
 * a result flag and a TimeByDayData payload, which Gson maps from "result" and "data". Both travel
 * through a Parcel with writeValue and are read back in the same order.
 */
package com.oblator.gymmate.activities.class_details_activity.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeByDaysResponse implements Parcelable {

    /**
     * A boxed Boolean, so a reply without this key leaves it null.
     */
    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("data")
    @Expose
    private TimeByDayData data;

    /**
     * The nested TimeByDayData is located through its CREATOR via the given class loader; a null
     * data is restored as null.
     */
    protected TimeByDaysResponse(Parcel in) {
        result = (Boolean) in.readValue(Boolean.class.getClassLoader());
        data = (TimeByDayData) in.readValue(TimeByDayData.class.getClassLoader());
    }

    public TimeByDaysResponse() {
    }

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public TimeByDayData getData() {
        return data;
    }

    public void setData(TimeByDayData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the constructor above: result first, then data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(result);
        dest.writeValue(data);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TimeByDaysResponse> CREATOR = new Parcelable.Creator<TimeByDaysResponse>() {
        @Override
        public TimeByDaysResponse createFromParcel(Parcel in) {
            return new TimeByDaysResponse(in);
        }

        @Override
        public TimeByDaysResponse[] newArray(int size) {
            return new TimeByDaysResponse[size];
        }
    };
}
