/*
 * Where a plan was paid; NONE covers missing or unrecognised sources.
 */
package com.selvilia.gardenize.data.models;

public enum TierPaymentSource {
    GOOGLE_PLAY,
    APP_STORE,
    STRIPE,
    GARDENIZE,
    NONE
}
