/*
 * Write-only Gson body carrying the search text under query, passed through as given, without
 * trimming or checks.
 */
package com.selvilia.gardenize.networking.models.plant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of gdb/search: the text to look for in the plant database.
 */
public class SearchPlant {

    @Expose
    @SerializedName("query")
    private String query;

    public SearchPlant(String query) {
        this.query = query;
    }
}
