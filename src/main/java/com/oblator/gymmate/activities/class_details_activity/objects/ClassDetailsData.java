/*
 * Body of a class-details reply: three strings plus lists of coaches, default registration plans
 * and class days, which Gson maps from the keys shown. writeToParcel writes the strings with
 * writeValue and the lists with writeList. The Parcel constructor reads them back in that same
 * order, so a new field must go at the same position in both. Every list element is written
 * through Parcel's generic value writing, so ClassCoach, DefaultRegistrationPlan and ClassDay must
 * be types a Parcel can write, or writeList throws.
 */
package com.oblator.gymmate.activities.class_details_activity.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ClassDetailsData implements Parcelable {

    @SerializedName("class_name")
    @Expose
    private String className;
    @SerializedName("class_description")
    @Expose
    private String classDescription;
    @SerializedName("class_registration_type")
    @Expose
    private String classRegistrationType;
    /**
     * The lists start as null and stay null when the JSON omits the key, so code that reads a
     * freshly parsed object must handle null.
     */
    @SerializedName("class_coaches")
    @Expose
    private List<ClassCoach> classCoaches = null;
    @SerializedName("default_registration_plans")
    @Expose
    private List<DefaultRegistrationPlan> defaultRegistrationPlans = null;
    @SerializedName("class_days")
    @Expose
    private List<ClassDay> classDays = null;

    /**
     * Gson uses this no-argument constructor before it fills the fields.
     */
    public ClassDetailsData() {
    }

    /**
     * Each list is allocated before readList fills it, so after a Parcel round trip no list is
     * null; a list that was null when written comes back empty. The class loader passed to
     * readList is used to find each element's CREATOR.
     */
    protected ClassDetailsData(Parcel in) {
        className = (String) in.readValue(String.class.getClassLoader());
        classDescription = (String) in.readValue(String.class.getClassLoader());
        classRegistrationType = (String) in.readValue(String.class.getClassLoader());
        classCoaches = new ArrayList<ClassCoach>();
        in.readList(classCoaches, ClassCoach.class.getClassLoader());
        defaultRegistrationPlans = new ArrayList<DefaultRegistrationPlan>();
        in.readList(defaultRegistrationPlans, DefaultRegistrationPlan.class.getClassLoader());
        classDays = new ArrayList<ClassDay>();
        in.readList(classDays, ClassDay.class.getClassLoader());
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassDescription() {
        return classDescription;
    }

    public void setClassDescription(String classDescription) {
        this.classDescription = classDescription;
    }

    public String getClassRegistrationType() {
        return classRegistrationType;
    }

    public void setClassRegistrationType(String classRegistrationType) {
        this.classRegistrationType = classRegistrationType;
    }

    /**
     * The getters return the stored list itself, so changes made through them alter this object.
     */
    public List<ClassCoach> getClassCoaches() {
        return classCoaches;
    }

    public void setClassCoaches(List<ClassCoach> classCoaches) {
        this.classCoaches = classCoaches;
    }

    public List<DefaultRegistrationPlan> getDefaultRegistrationPlans() {
        return defaultRegistrationPlans;
    }

    public void setDefaultRegistrationPlans(List<DefaultRegistrationPlan> defaultRegistrationPlans) {
        this.defaultRegistrationPlans = defaultRegistrationPlans;
    }

    public List<ClassDay> getClassDays() {
        return classDays;
    }

    public void setClassDays(List<ClassDay> classDays) {
        this.classDays = classDays;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the contract with the Parcel constructor: three strings, then coaches,
     * plans and days.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(className);
        dest.writeValue(classDescription);
        dest.writeValue(classRegistrationType);
        dest.writeList(classCoaches);
        dest.writeList(defaultRegistrationPlans);
        dest.writeList(classDays);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ClassDetailsData> CREATOR = new Parcelable.Creator<ClassDetailsData>() {
        @Override
        public ClassDetailsData createFromParcel(Parcel in) {
            return new ClassDetailsData(in);
        }

        @Override
        public ClassDetailsData[] newArray(int size) {
            return new ClassDetailsData[size];
        }
    };
}
