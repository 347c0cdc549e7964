/*
 * Gson fills the result flag and the "data" list of NotificationsData entries. The list is null
 * when the key is absent, so callers should test it before showing items.
 */
package com.oblator.gymmate.activities.notifications_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The member's notifications.
 */
public class NotificationsResponse {

    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("data")
    @Expose
    private List<NotificationsData> data = null;

    public Boolean getResult() {
        return result;
    }

    public List<NotificationsData> getData() {
        return data;
    }
}
