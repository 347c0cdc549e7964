/*
 * Describes one bookable time of a class as Gson reads it: its from and to strings, its price and
 * its optional promotions. All five fields are parcelled so the time can be passed between
 * screens. The Parcel constructor must read the fields in exactly the order writeToParcel writes
 * them.
 */
package com.oblator.gymmate.activities.class_details_activity.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One time of a registration plan with its price.
 */
public class ClassTime implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("from")
    @Expose
    private String from;
    @SerializedName("to")
    @Expose
    private String to;
    /**
     * An Integer, so a price missing from the JSON stays null rather than becoming 0.
     */
    @SerializedName("price")
    @Expose
    private Integer price;
    /**
     * Null when the time has no promotion; the details screen tells the two apart by null.
     */
    @SerializedName("promotions")
    @Expose
    private List<Promotion> promotions = null;

    public ClassTime() {
    }

    /**
     * Reads in the order writeToParcel writes. promotions goes through writeValue
     * and readValue, which keep a null list null.
     */
    @SuppressWarnings("unchecked")
    protected ClassTime(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        from = (String) in.readValue(String.class.getClassLoader());
        to = (String) in.readValue(String.class.getClassLoader());
        price = (Integer) in.readValue(Integer.class.getClassLoader());
        // readValue rebuilds the list, using Promotion's class loader to recreate each element.
        // The generic cast cannot be checked at runtime, which is why the constructor suppresses
        // the unchecked warning.
        promotions = (List<Promotion>) in.readValue(Promotion.class.getClassLoader());
    }

    public Integer getId() {
        return id;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public Integer getPrice() {
        return price;
    }

    public List<Promotion> getPromotions() {
        return promotions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(from);
        dest.writeValue(to);
        dest.writeValue(price);
        // Written last, so it must be read last. A new field has to go into both methods at the
        // same position.
        dest.writeValue(promotions);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ClassTime> CREATOR = new Parcelable.Creator<ClassTime>() {
        @Override
        public ClassTime createFromParcel(Parcel in) {
            return new ClassTime(in);
        }

        @Override
        public ClassTime[] newArray(int size) {
            return new ClassTime[size];
        }
    };
}
