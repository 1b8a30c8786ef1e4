/*
 * Write-only Gson body wrapping one token string under the token key; only the constructor sets
 * it.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of user/update-firebase-token: the device's messaging token.
 */
public class FirebaseToken {

    @Expose
    @SerializedName("token")
    private String token;

    public FirebaseToken(String token) {
        this.token = token;
    }
}
