/*
 * A single type string that Gson fills from the type key; it is null when that key is absent.
 */
package com.selvilia.gardenize.networking.models.errors;

/**
 * Error body of a login: its type names the failure, e.g. SsoLoginUserNotExists.
 */
public class LoginError {

    private String type;

    public String getType() {
        return type;
    }
}
