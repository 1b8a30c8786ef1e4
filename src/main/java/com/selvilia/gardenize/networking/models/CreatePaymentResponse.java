package com.selvilia.gardenize.networking.models;

/**
 * Answer of payments/verify-google-payment; callers read no field.
 */
public class CreatePaymentResponse {
}
