package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of GET hardiness-zones: one page of zone names of the asked type, read by the discover
 * filter.
 */
public class HardinessZonesResponse {

    @Expose
    @SerializedName("items")
    private List<String> items;
    @Expose
    @SerializedName("_meta")
    private PageMeta meta;

    public List<String> getItems() {
        return items;
    }

    public PageMeta getMeta() {
        return meta;
    }
}
