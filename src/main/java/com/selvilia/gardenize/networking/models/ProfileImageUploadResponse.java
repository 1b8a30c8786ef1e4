package com.selvilia.gardenize.networking.models;

/**
 * Answer of the profile and cover image uploads; no caller reads a field.
 */
public class ProfileImageUploadResponse {
}
