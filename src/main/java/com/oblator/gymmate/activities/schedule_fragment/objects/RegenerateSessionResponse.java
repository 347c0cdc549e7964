package com.oblator.gymmate.activities.schedule_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the session regeneration call.
 */
public class RegenerateSessionResponse {

    @SerializedName("result")
    @Expose
    private Boolean result;
}
