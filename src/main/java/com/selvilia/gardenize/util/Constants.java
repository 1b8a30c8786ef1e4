/*
 * Only public static final strings with no logic. Because the class is not final and has the
 * implicit public constructor, a layout can bind an instance of it.
 */
package com.selvilia.gardenize.util;

/**
 * App-wide constants: login types (the social network type of a user and the sso_type sent at
 * login), statistics labels and preference keys. Layouts also bind an instance as "constants".
 */
public class Constants {

    //Login types
    public static final String EMAIL = "email";
    public static final String FACEBOOK = "facebook";
    public static final String GOOGLE = "google";

    //Statistics labels
    public static final String USER = "User";
    public static final String EVENT = "Event";

    //Preference keys
    public static final String USER_ID = "user_id";
    public static final String USER_SYNC_SUCCESSFULLY = "user_sync_successfully";
}
