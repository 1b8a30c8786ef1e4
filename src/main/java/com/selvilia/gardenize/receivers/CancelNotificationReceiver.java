/*
 * Clears the stored chat lines for one user when that user's grouped chat notification is
 * dismissed, so the next chat notification starts again with an empty inbox list.
 */
package com.selvilia.gardenize.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class CancelNotificationReceiver extends BroadcastReceiver {

    public static final String BUNDLE_USER_ID = "userId";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        String userId = intent.getStringExtra(BUNDLE_USER_ID);
        // The file name must match the per-user store that the messaging service reads and appends
        // to, or the wrong data would be cleared.
        SharedPreferences notificationPrefs = context.getSharedPreferences("NotificationData" + userId, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = notificationPrefs.edit();
        editor.clear();
        editor.apply();
    }
}
