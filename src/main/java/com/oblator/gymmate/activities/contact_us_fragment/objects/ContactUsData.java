/*
 * Holds the gym's position and street address as strings that Gson reads from the contact reply.
 * The getters hand them back unchanged.
 */
package com.oblator.gymmate.activities.contact_us_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Address and position of the gym.
 */
public class ContactUsData {

    /**
     * Decimal degrees as text.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    /**
     * Decimal degrees as text.
     */
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("city_name")
    @Expose
    private String cityName;
    @SerializedName("street_name")
    @Expose
    private String streetName;
    /**
     * A String, so whatever the server sends, for example "12A", is kept as text without any
     * number parsing.
     */
    @SerializedName("building_num")
    @Expose
    private String buildingNum;

    /**
     * The coordinate arrives as text, so a caller must parse it, for example with
     * Double.parseDouble, before using it as a number.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getCityName() {
        return cityName;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getBuildingNum() {
        return buildingNum;
    }
}
