/*
 * Gson fills message from the key of the same name, since no SerializedName is given.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;

/**
 * Answer of user/request-password-reset: the message shown to the user.
 */
public class ForgotPasswordResponse {

    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
