package com.selvilia.gardenize.networking.models;

/**
 * Body of POST user/change-password; no caller sets a field.
 */
public class ChangePasswordRequest {
}
