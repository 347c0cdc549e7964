/*
 * Holds one training entry as Gson reads it from JSON, mapping the keys machine_type, program_type
 * and time onto string fields that TrainingAdapter shows in each row.
 */
package com.oblator.gymmate.activities.profile_fragment.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail {


    @SerializedName("machine_type")
    @Expose
    private String machineType;
    @SerializedName("program_type")
    @Expose
    private String programType;
    @SerializedName("time")
    @Expose
    private String time;

    public String getMachineType() {
        return machineType;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public String getProgramType() {
        return programType;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
