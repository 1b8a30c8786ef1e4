/*
 * Gson body for a password change: the two values go out under old_password and new_password, with
 * no getters to read them back.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of POST user/change-password: the current password and the new one.
 */
public class ChangePasswordRequest {

    @Expose
    @SerializedName("old_password")
    private String oldPassword;

    @Expose
    @SerializedName("new_password")
    private String newPassword;

    /**
     * The only way to set the values; neither of them is checked here.
     */
    public ChangePasswordRequest(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
