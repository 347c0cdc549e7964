package com.oblator.gymmate.activities.splash_activity.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Version setting of the server's android app.
 */
public class ForceUpdateData implements Parcelable {

    /**
     * Lowest version code the server still accepts.
     */
    @SerializedName("android_version")
    @Expose
    private Integer androidVersion;
    /**
     * True when a version below androidVersion must update before going on.
     */
    @SerializedName("force_update")
    @Expose
    private Boolean forceUpdate;

    public ForceUpdateData() {
    }

    /**
     * Reads in the order writeToParcel writes: androidVersion, then forceUpdate.
     */
    protected ForceUpdateData(Parcel in) {
        androidVersion = (Integer) in.readValue(Integer.class.getClassLoader());
        forceUpdate = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public Integer getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(Integer androidVersion) {
        this.androidVersion = androidVersion;
    }

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(androidVersion);
        dest.writeValue(forceUpdate);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ForceUpdateData> CREATOR = new Parcelable.Creator<ForceUpdateData>() {
        @Override
        public ForceUpdateData createFromParcel(Parcel in) {
            return new ForceUpdateData(in);
        }

        @Override
        public ForceUpdateData[] newArray(int size) {
            return new ForceUpdateData[size];
        }
    };
}
