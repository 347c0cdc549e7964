/*
 * Gson reads a notification's name, description and creation time as plain strings, and the
 * getters return them unchanged.
 */
package com.oblator.gymmate.activities.notifications_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification of the member.
 */
public class NotificationsData {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * As "yyyy-MM-dd HH:mm:ss".
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Still text at this point; sorting or reformatting needs it parsed first with the format
     * noted on the field.
     */
    public String getCreatedAt() {
        return createdAt;
    }
}
