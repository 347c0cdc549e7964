/*
 * Holds the filter choices for classes (registration types, coaches, classes sent under the JSON
 * key sports, gender and time), filled by Gson from the exposed fields and passed between Android
 * components as a Parcelable. Every list starts empty, and the parcel carries the five lists in a
 * fixed order that the Parcel constructor reads back in the same order.
 */
package com.oblator.gymmate.activities.splash_activity.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ClassFiltersData implements Parcelable {

    /**
     * Initialized to empty lists, which stay in place when the JSON omits a key, since the
     * no-argument constructor lets the field initializers run.
     */
    @SerializedName("registration_types")
    @Expose
    private List<RegistrationType> registrationTypes = new ArrayList<RegistrationType>();
    @SerializedName("coaches")
    @Expose
    private List<Coach> coaches = new ArrayList<Coach>();
    /**
     * The JSON key is sports, but the values land in the classes list.
     */
    @SerializedName("sports")
    @Expose
    private List<Class> classes = new ArrayList<Class>();
    @SerializedName("gender")
    @Expose
    private List<Gender> gender = new ArrayList<Gender>();
    @SerializedName("time")
    @Expose
    private List<Time> time = new ArrayList<Time>();


    public List<RegistrationType> getRegistrationTypes() {
        return registrationTypes;
    }

    public void setRegistrationTypes(List<RegistrationType> registrationTypes) {
        this.registrationTypes = registrationTypes;
    }

    public List<Coach> getCoaches() {
        return coaches;
    }

    public void setCoaches(List<Coach> coaches) {
        this.coaches = coaches;
    }

    public List<Class> getClasses() {
        return classes;
    }

    public void setClasses(List<Class> classes) {
        this.classes = classes;
    }

    public List<Gender> getGender() {
        return gender;
    }

    public void setGender(List<Gender> gender) {
        this.gender = gender;
    }

    public List<Time> getTime() {
        return time;
    }

    public void setTime(List<Time> time) {
        this.time = time;
    }


    /**
     * Fills the lists already created by the field initializers; readList adds to them, so the
     * order must match writeToParcel exactly: registration types, coaches, classes, gender, time.
     * Each element type's class loader is used to rebuild the items.
     */
    protected ClassFiltersData(Parcel in) {
        in.readList(registrationTypes, RegistrationType.class.getClassLoader());
        in.readList(coaches, Coach.class.getClassLoader());
        in.readList(classes, Class.class.getClassLoader());
        in.readList(gender, Gender.class.getClassLoader());
        in.readList(time, Time.class.getClassLoader());
    }

    public ClassFiltersData() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor; reordering or adding a list here
        // without the same change there mixes up the lists on restore.
        dest.writeList(registrationTypes);
        dest.writeList(coaches);
        dest.writeList(classes);
        dest.writeList(gender);
        dest.writeList(time);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ClassFiltersData> CREATOR = new Parcelable.Creator<ClassFiltersData>() {
        @Override
        public ClassFiltersData createFromParcel(Parcel in) {
            return new ClassFiltersData(in);
        }

        @Override
        public ClassFiltersData[] newArray(int size) {
            return new ClassFiltersData[size];
        }
    };
}
