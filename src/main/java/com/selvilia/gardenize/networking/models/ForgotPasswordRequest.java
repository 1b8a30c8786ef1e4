/*
 * Write-only Gson body with a single email under the email key, passed through the constructor
 * unchanged.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of user/request-password-reset.
 */
public class ForgotPasswordRequest {

    @Expose
    @SerializedName("email")
    private String email;

    public ForgotPasswordRequest(String email) {
        this.email = email;
    }
}
