/*
 * Gson maps the reply's result flag and the list of TrainingData programs, and callers pick which
 * entry to show.
 */
package com.oblator.gymmate.activities.profile_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The member's cardio programs; only the first is shown.
 */
public class TrainingResponse {

    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("data")
    @Expose
    private List<TrainingData> data = null;

    /**
     * Boolean, so it is null when the reply has no result key, and unboxing it in a condition
     * would then throw NullPointerException.
     */
    public Boolean getResult() {
        return result;
    }

    public List<TrainingData> getData() {
        return data;
    }
}
