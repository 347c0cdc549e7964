/*
 * Holds one dated set of body measurements as Gson reads it from JSON, with each key mapped by
 * @SerializedName onto a String field that has a plain getter and setter. Every value stays text,
 * so nothing is parsed or checked here, and a key absent from the JSON leaves its field null.
 * MeasurementsAdapter reads nine of these fields for its rows.
 */
package com.oblator.gymmate.activities.profile_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MeasurementsData {

    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Keys are case-sensitive, so these capitalised names must match the JSON exactly even though
     * the Java fields are lower case.
     */
    @SerializedName("Chest")
    @Expose
    private String chest;
    @SerializedName("Waist")
    @Expose
    private String waist;
    @SerializedName("Abdomn")
    @Expose
    private String abdomn;
    @SerializedName("Hips")
    @Expose
    private String hips;
    /**
     * The right-side keys are not written alike: "(R)Thigh" and "(R)Arm" have no space while "(R)
     * Calf" does, and each must stay as the JSON spells it.
     */
    @SerializedName("(R)Thigh")
    @Expose
    private String rThigh;
    @SerializedName("(R)Arm")
    @Expose
    private String rArm;
    @SerializedName("(R) Calf")
    @Expose
    private String rCalf;
    /**
     * The key and accessors keep the spelling Wight, and MeasurementsAdapter calls getWight for
     * its weight column, so a rename must change both sides together.
     */
    @SerializedName("Wight")
    @Expose
    private String wight;
    @SerializedName("Hight")
    @Expose
    private String hight;
    /**
     * Keys may contain characters like % and spaces because Gson matches them as plain strings.
     */
    @SerializedName("Fat%")
    @Expose
    private String fat;
    @SerializedName("Water%")
    @Expose
    private String water;
    @SerializedName("Muscle%")
    @Expose
    private String muscle;
    /**
     * Gson matches the whole key string, periods and spaces included, and does not treat the dots
     * as a path.
     */
    @SerializedName("D.KCALI Metabolic Age")
    @Expose
    private String dKCALIMetabolicAge;
    @SerializedName("V.Fat")
    @Expose
    private String vFat;
    @SerializedName("BMI")
    @Expose
    private String bMI;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getChest() {
        return chest;
    }

    public void setChest(String chest) {
        this.chest = chest;
    }

    public String getWaist() {
        return waist;
    }

    public void setWaist(String waist) {
        this.waist = waist;
    }

    public String getAbdomn() {
        return abdomn;
    }

    public void setAbdomn(String abdomn) {
        this.abdomn = abdomn;
    }

    public String getHips() {
        return hips;
    }

    public void setHips(String hips) {
        this.hips = hips;
    }

    public String getRThigh() {
        return rThigh;
    }

    public void setRThigh(String rThigh) {
        this.rThigh = rThigh;
    }

    public String getRArm() {
        return rArm;
    }

    public void setRArm(String rArm) {
        this.rArm = rArm;
    }

    public String getRCalf() {
        return rCalf;
    }

    public void setRCalf(String rCalf) {
        this.rCalf = rCalf;
    }

    public String getWight() {
        return wight;
    }

    public void setWight(String wight) {
        this.wight = wight;
    }

    public String getHight() {
        return hight;
    }

    public void setHight(String hight) {
        this.hight = hight;
    }

    public String getFat() {
        return fat;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public String getMuscle() {
        return muscle;
    }

    public void setMuscle(String muscle) {
        this.muscle = muscle;
    }

    public String getDKCALIMetabolicAge() {
        return dKCALIMetabolicAge;
    }

    public void setDKCALIMetabolicAge(String dKCALIMetabolicAge) {
        this.dKCALIMetabolicAge = dKCALIMetabolicAge;
    }

    public String getVFat() {
        return vFat;
    }

    public void setVFat(String vFat) {
        this.vFat = vFat;
    }

    public String getBMI() {
        return bMI;
    }

    public void setBMI(String bMI) {
        this.bMI = bMI;
    }
}
