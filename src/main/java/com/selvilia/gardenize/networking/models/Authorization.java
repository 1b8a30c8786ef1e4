package com.selvilia.gardenize.networking.models;

/**
 * Login and sign-up result: the same JSON as a social network login ({"id", "auth_key",
 * "registration"}).
 */
public class Authorization extends AuthorizationSocialNetwork {
}
