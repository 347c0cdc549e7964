/*
 * Gson maps the reply's result flag and its list of MeasurementsData records into these fields,
 * and the getters return them unchanged.
 */
package com.oblator.gymmate.activities.profile_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The member's measurement records.
 */
public class MeasurementsResponse {

    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("data")
    @Expose
    private List<MeasurementsData> data = null;

    public Boolean getResult() {
        return result;
    }

    public List<MeasurementsData> getData() {
        return data;
    }
}
