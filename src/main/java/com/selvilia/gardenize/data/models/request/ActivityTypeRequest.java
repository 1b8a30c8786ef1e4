/*
 * Holds a name and two mobile timestamps, which Gson maps to the JSON keys name, created_at_mobile
 * and updated_at_mobile. Only these three values go into the JSON, with no id or server fields.
 */
package com.selvilia.gardenize.data.models.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivityTypeRequest {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("created_at_mobile")
    private long createdAtMobile;

    @Expose
    @SerializedName("updated_at_mobile")
    private long updatedAtMobile;

    /**
     * Arguments go straight into the fields with no checks, so a null name stays null.
     */
    public ActivityTypeRequest(String name, long createdAtMobile, long updatedAtMobile) {
        this.name = name;
        this.createdAtMobile = createdAtMobile;
        this.updatedAtMobile = updatedAtMobile;
    }

    public String getName() {
        return name;
    }

    public long getCreatedAtMobile() {
        return createdAtMobile;
    }

    public long getUpdatedAtMobile() {
        return updatedAtMobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCreatedAtMobile(long createdAtMobile) {
        this.createdAtMobile = createdAtMobile;
    }

    public void setUpdatedAtMobile(long updatedAtMobile) {
        this.updatedAtMobile = updatedAtMobile;
    }
}
