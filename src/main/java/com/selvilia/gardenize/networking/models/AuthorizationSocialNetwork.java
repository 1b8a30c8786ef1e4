/*
 * Holds the Gson-parsed fields of an authorization reply: a numeric id, a registration value and
 * the auth_key string, which lands in the authorization field.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthorizationSocialNetwork {

    @Expose
    private int id;

    @Expose
    private int registration;

    @SerializedName("auth_key")
    @Expose
    private String authorization;

    public String getAuthorization() {
        return authorization;
    }

    public int getId() {
        return id;
    }

    public int getRegistration() {
        return registration;
    }
}
