/*
 * Read-only Gson answer: message and premium come from keys of those names, and premium stays null
 * in answers that do not carry it.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.selvilia.gardenize.data.models.Premium;

/**
 * Answer with a message; export and feed-read also carry the user's current premium state.
 */
public class ResponseMessage {

    @Expose
    private String message;

    @Expose
    private Premium premium;

    public String getMessage() {
        return message;
    }

    public Premium getPremium() {
        return premium;
    }
}
