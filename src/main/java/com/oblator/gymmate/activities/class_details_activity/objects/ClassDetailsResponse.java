/*
 * Top-level reply to a class-details request: a result flag and a ClassDetailsData payload, which
 * Gson maps from "result" and "data". It round-trips through a Parcel by writing both with
 * writeValue and reading them back in the same order.
 */
package com.oblator.gymmate.activities.class_details_activity.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassDetailsResponse implements Parcelable {

    /**
     * result is a boxed Boolean, so a reply without this key leaves it null rather than false.
     */
    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("data")
    @Expose
    private ClassDetailsData data;

    /**
     * Because data is a Parcelable, writeValue stores it with its class name, and readValue uses
     * the given class loader to find ClassDetailsData.CREATOR; a null data comes back as null.
     */
    protected ClassDetailsResponse(Parcel in) {
        result = (Boolean) in.readValue(Boolean.class.getClassLoader());
        data = (ClassDetailsData) in.readValue(ClassDetailsData.class.getClassLoader());
    }

    public ClassDetailsResponse() {
    }

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public ClassDetailsData getData() {
        return data;
    }

    public void setData(ClassDetailsData data) {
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
    public static final Parcelable.Creator<ClassDetailsResponse> CREATOR = new Parcelable.Creator<ClassDetailsResponse>() {
        @Override
        public ClassDetailsResponse createFromParcel(Parcel in) {
            return new ClassDetailsResponse(in);
        }

        @Override
        public ClassDetailsResponse[] newArray(int size) {
            return new ClassDetailsResponse[size];
        }
    };
}
