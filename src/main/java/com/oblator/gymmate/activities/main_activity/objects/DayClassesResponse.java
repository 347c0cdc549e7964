/*
 * Gson fills the result flag and the "data" list of DayClassData entries. data stays null when the
 * key is missing, so callers should check it before iterating.
 */
package com.oblator.gymmate.activities.main_activity.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a day's classes.
 */
public class DayClassesResponse {

    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("data")
    @Expose
    private List<DayClassData> data = null;

    public Boolean getResult() {
        return result;
    }

    public List<DayClassData> getData() {
        return data;
    }
}
