package com.oblator.gymmate.activities.contact_us_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the contact call; only the first entry is shown.
 */
public class ContactUsResponse {

    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("data")
    @Expose
    private List<ContactUsData> data = null;

    public Boolean getResult() {
        return result;
    }

    public List<ContactUsData> getData() {
        return data;
    }
}
