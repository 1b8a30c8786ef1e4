/*
 * Write-only Gson body: the long array goes out under user_ids as a JSON array, in the order
 * given.
 */
package com.selvilia.gardenize.networking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of chat/users-data: the server ids of the users whose chat data is wanted.
 */
public class UserDataRequest {

    @Expose
    @SerializedName("user_ids")
    private long[] userIds;

    public UserDataRequest(long[] userIds) {
        this.userIds = userIds;
    }
}
