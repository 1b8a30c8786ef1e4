package com.selvilia.gardenize.networking.models;

import com.selvilia.gardenize.data.models.UserProfile;

/**
 * The profile part of a user, the same JSON as {@link UserProfile}.
 */
public class Profile extends UserProfile {
}
