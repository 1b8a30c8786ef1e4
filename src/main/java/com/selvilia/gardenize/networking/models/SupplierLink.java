/*
 * Read-only Gson answer: getLink returns the string under the link key, or null when that key is
 * absent.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;

/**
 * Answer of gdb/{id}/supplier-link: the supplier's page for a plant of the plant database.
 */
public class SupplierLink {

    @Expose
    private String link;

    public String getLink() {
        return link;
    }
}
