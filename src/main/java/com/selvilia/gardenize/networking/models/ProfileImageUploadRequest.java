package com.selvilia.gardenize.networking.models;

/**
 * Body of the profile and cover image uploads; no caller sets a field.
 */
public class ProfileImageUploadRequest {
}
