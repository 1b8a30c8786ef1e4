package com.selvilia.gardenize.networking.models;

/**
 * Body of PUT {path}/update-image/{id} for the favorite flag; no caller sets a field.
 */
public class MediaFavoriteUpdateRequest {
}
