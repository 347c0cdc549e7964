/*
 * Gson maps the reply's result flag and the list of RegisteredClassData entries, and both getters
 * return the fields unchanged.
 */
package com.oblator.gymmate.activities.schedule_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The member's registered classes.
 */
public class RegisteredClassesResponse {

    @SerializedName("result")
    @Expose
    private Boolean result;
    /**
     * Null when the reply omits data, since the field starts null.
     */
    @SerializedName("data")
    @Expose
    private List<RegisteredClassData> data = null;

    public Boolean getResult() {
        return result;
    }

    public List<RegisteredClassData> getData() {
        return data;
    }
}
