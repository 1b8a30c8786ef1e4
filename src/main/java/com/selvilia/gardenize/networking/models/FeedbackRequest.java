package com.selvilia.gardenize.networking.models;

/**
 * Body of POST feedback; no caller sets a field.
 */
public class FeedbackRequest {
}
