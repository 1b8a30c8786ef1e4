/*
 * Wraps one page of a paginated JSON reply: the list of items plus page metadata and links, all
 * filled by Gson.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataPage<T> {

    @Expose
    @SerializedName("_meta")
    private PageMeta meta;

    /**
     * Because of type erasure, Gson needs a TypeToken with the concrete T to build real objects;
     * otherwise the items become generic maps.
     */
    @Expose
    @SerializedName("items")
    private List<T> items;

    @Expose
    @SerializedName("_links")
    private PageLinks links;

    public List<T> getItems() {
        return items;
    }

    public PageLinks getLinks() {
        return links;
    }

    public PageMeta getMeta() {
        return meta;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public void setLinks(PageLinks links) {
        this.links = links;
    }

    public void setMeta(PageMeta meta) {
        this.meta = meta;
    }
}
