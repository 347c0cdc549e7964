/*
 * Gson fills the program's name and description from the JSON. Both getters return the strings
 * unchanged, or null when a key is absent.
 */
package com.oblator.gymmate.activities.profile_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The member's diet program.
 */
public class DietData {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * HTML, shown in a WebView.
     */
    @SerializedName("description")
    @Expose
    private String description;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
