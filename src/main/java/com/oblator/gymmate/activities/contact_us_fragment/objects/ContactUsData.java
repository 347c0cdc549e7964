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
    @SerializedName("building_num")
    @Expose
    private String buildingNum;

    public ContactUsData() {
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getBuildingNum() {
        return buildingNum;
    }

    public void setBuildingNum(String buildingNum) {
        this.buildingNum = buildingNum;
    }
}
