/*
 * Gson fills the two fields from the JSON keys named in their SerializedName annotations, and the
 * getters return them unchanged. A field stays null when its key is absent.
 */
package com.oblator.gymmate.activities.about_gym_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Description and picture of the gym.
 */
public class AboutGymData {

    @SerializedName("gum_description")
    @Expose
    private String gumDescription;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    public String getGumDescription() {
        return gumDescription;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
