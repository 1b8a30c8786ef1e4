/*
 * Gson target for one entry of a sync log, pairing an item type id with an item id.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SyncLogItem {


    /**
     * Values to compare against getItemTypeId, which returns a Long that is null if item_type_id
     * was absent.
     */
    public static final int ITEM_TYPE_PLANT = 1;
    public static final int ITEM_TYPE_AREA = 2;
    public static final int ITEM_TYPE_EVENT = 3;

    @Expose
    @SerializedName("item_type_id")
    private Long itemTypeId;
    @Expose
    @SerializedName("item_id")
    private Long itemid;

    public Long getItemTypeId() { return itemTypeId; }
    public Long getItemid() { return itemid; }
}
