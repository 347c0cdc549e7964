/*
 * Gson fills the member's name, phone number and expiry date from the reply's keys, and the
 * getters return them as read, with null for any key the reply lacks.
 */
package com.oblator.gymmate.activities.profile_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The member's profile.
 */
public class ProfileData {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Stored as a number, without the leading 0.
     */
    @SerializedName("phone_number")
    @Expose
    private Integer phoneNumber;
    /**
     * Kept as the reply's raw text; no date parsing happens here.
     */
    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;

    public String getName() {
        return name;
    }

    public Integer getPhoneNumber() {
        return phoneNumber;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
