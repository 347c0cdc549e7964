package com.oblator.gymmate.activities.splash_activity.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the android version call: a result flag and the version setting.
 */
public class ForceUpdateResponse implements Parcelable {

    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("data")
    @Expose
    private ForceUpdateData data;

    public ForceUpdateResponse() {
    }

    /**
     * Reads in the order writeToParcel writes: result, then data.
     */
    protected ForceUpdateResponse(Parcel in) {
        result = (Boolean) in.readValue(Boolean.class.getClassLoader());
        data = (ForceUpdateData) in.readValue(ForceUpdateData.class.getClassLoader());
    }

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public ForceUpdateData getData() {
        return data;
    }

    public void setData(ForceUpdateData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(result);
        dest.writeValue(data);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ForceUpdateResponse> CREATOR = new Parcelable.Creator<ForceUpdateResponse>() {
        @Override
        public ForceUpdateResponse createFromParcel(Parcel in) {
            return new ForceUpdateResponse(in);
        }

        @Override
        public ForceUpdateResponse[] newArray(int size) {
            return new ForceUpdateResponse[size];
        }
    };
}
