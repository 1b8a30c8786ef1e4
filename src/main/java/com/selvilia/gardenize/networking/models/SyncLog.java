/*
 * Gson target for a sync log response, holding the server's current_datetime, a force_delete_all
 * flag and a list of items that each pair a type id with an item id.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SyncLog {

    /**
     * SerializedName fixes the JSON key as current_datetime, so the capitalised field name has no
     * effect on parsing.
     */
    @Expose
    @SerializedName("current_datetime")
    private Long Current_datetime;

    @Expose
    @SerializedName("force_delete_all")
    private Boolean       forceDeleteAll;

    @Expose
    @SerializedName("items")
    private List<SyncLogItem> items;

    public Long getCurrent_datetime() {
        return Current_datetime;
    }
    public Boolean getForceDeleteAll() { return forceDeleteAll; }
    public List<SyncLogItem> getItems() { return items; }

}
