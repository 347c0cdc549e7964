/*
 * Wraps the class-filters API reply: Gson fills a result flag and a nested ClassFiltersData, and
 * the whole reply can be parceled between Android components. SplashPresenter hands it to the
 * view's updateFiltersData.
 */
package com.oblator.gymmate.activities.splash_activity.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassFiltersResponse implements Parcelable {

    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("data")
    @Expose
    private ClassFiltersData data;


    protected ClassFiltersResponse(Parcel in) {
        // Reads in the order writeToParcel wrote, result then data; readValue restores nulls and
        // rebuilds data through ClassFiltersData's creator using the given class loader.
        result = (Boolean) in.readValue(Boolean.class.getClassLoader());
        data = (ClassFiltersData) in.readValue(ClassFiltersData.class.getClassLoader());
    }

    public ClassFiltersResponse() {
    }

    //region setters and getters

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public ClassFiltersData getData() {
        return data;
    }

    public void setData(ClassFiltersData data) {
        this.data = data;
    }
    //endregion

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so null fields come back as null.
        dest.writeValue(result);
        dest.writeValue(data);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ClassFiltersResponse> CREATOR = new Parcelable.Creator<ClassFiltersResponse>() {
        @Override
        public ClassFiltersResponse createFromParcel(Parcel in) {
            return new ClassFiltersResponse(in);
        }

        @Override
        public ClassFiltersResponse[] newArray(int size) {
            return new ClassFiltersResponse[size];
        }
    };
}
