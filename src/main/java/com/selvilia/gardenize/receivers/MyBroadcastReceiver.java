/*
 * Logs the short flattened name of the component the user picked from a chooser, read from the
 * EXTRA_CHOSEN_COMPONENT extra.
 */
package com.selvilia.gardenize.receivers;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MyBroadcastReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName component = (ComponentName) intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
        Log.e("ComponentName::", component.flattenToShortString());
    }

}
