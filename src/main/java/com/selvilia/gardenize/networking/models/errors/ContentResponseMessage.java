/*
 * Adds the error's name string to the fields of DetailMessage; Gson fills it from the name key.
 */
package com.selvilia.gardenize.networking.models.errors;

import com.google.gson.annotations.Expose;

/**
 * Error body of a non-validation error: {"name", "message", "translationKey", ...}.
 */
public class ContentResponseMessage extends DetailMessage {

    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
