/*
 * Extends DataPage with the query string the server echoes back, which a caller can compare with
 * the query it last sent.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A page of plant database search results, which also echoes the query it answers.
 */
public class GlobalPlantsPage<T> extends DataPage<T> {

    @Expose
    @SerializedName("query")
    private String query;

    public String getQuery() {
        return query;
    }
}
