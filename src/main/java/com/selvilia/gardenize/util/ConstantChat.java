/*
 * Holds the chat messaging topic name and the preference key for stored notification data.
 */
package com.selvilia.gardenize.util;

public class ConstantChat {

    public static final String FIREBASE_CHAT_TOPIC_ANDROID = "chat_android";
    public static final String PREF_NOTIFICATION_DATA = "NotificationData";
}
