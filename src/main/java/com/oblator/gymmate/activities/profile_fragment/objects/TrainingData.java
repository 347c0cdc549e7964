/*
 * Gson reads a coach name and a list of Detail entries into one object, and the getters return
 * both as read.
 */
package com.oblator.gymmate.activities.profile_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One cardio program with its coach and exercises.
 */
public class TrainingData {

    @SerializedName("coach_name")
    @Expose
    private String coachName;
    /**
     * Null, not an empty list, when the reply has no details key.
     */
    @SerializedName("details")
    @Expose
    private List<Detail> details = null;

    public String getCoachName() {
        return coachName;
    }

    public List<Detail> getDetails() {
        return details;
    }
}
