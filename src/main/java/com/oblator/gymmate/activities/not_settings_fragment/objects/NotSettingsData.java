/*
 * Holds one customer's notification preferences as Gson fills them from JSON: a record id plus
 * three flags for promotions, membership and events. The flags stay as the server's strings, not
 * booleans, so whoever reads them decides which text counts as on.
 */
package com.oblator.gymmate.activities.not_settings_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotSettingsData {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("notify_promotions")
    @Expose
    private String notifyPromotions;
    @SerializedName("notify_membership")
    @Expose
    private String notifyMembership;
    @SerializedName("notify_event")
    @Expose
    private String notifyEvent;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNotifyPromotions() {
        return notifyPromotions;
    }

    public void setNotifyPromotions(String notifyPromotions) {
        this.notifyPromotions = notifyPromotions;
    }

    public String getNotifyMembership() {
        return notifyMembership;
    }

    public void setNotifyMembership(String notifyMembership) {
        this.notifyMembership = notifyMembership;
    }

    public String getNotifyEvent() {
        return notifyEvent;
    }

    public void setNotifyEvent(String notifyEvent) {
        this.notifyEvent = notifyEvent;
    }

}
