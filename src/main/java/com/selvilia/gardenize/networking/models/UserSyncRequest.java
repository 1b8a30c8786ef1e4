package com.selvilia.gardenize.networking.models;

/**
 * Body of POST user/sync; no caller sets a field.
 */
public class UserSyncRequest {
}
