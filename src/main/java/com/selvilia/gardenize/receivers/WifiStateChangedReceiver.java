/*
 * Logs each Wi-Fi state change reported by a broadcast. When the state is enabled, it also sends a
 * further broadcast with the action "WIFI STATE ENABLED" so other receivers can react.
 */
package com.selvilia.gardenize.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.util.Log;

public class WifiStateChangedReceiver extends BroadcastReceiver {
    public WifiStateChangedReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra defaults to WIFI_STATE_UNKNOWN and lands in the last case; values
        // outside the five constants match no case and do nothing.
        switch (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
            case WifiManager.WIFI_STATE_DISABLING:
            {
                Log.e("WifiStateChangedReceive", "WIFI STATE DISABLING");
                break;
            }
            case WifiManager.WIFI_STATE_DISABLED:
            {
                Log.e("WifiStateChangedReceive", "WIFI STATE DISABLED");
                break;
            }
            case WifiManager.WIFI_STATE_ENABLING:
            {
                Log.e("WifiStateChangedReceive", "WIFI STATE ENABLING");
                break;
            }
            case WifiManager.WIFI_STATE_ENABLED:
            {
                Log.e("WifiStateChangedReceive", "WIFI STATE ENABLED");
                // Only the enabled state triggers a follow-up. It goes out through
                // context.sendBroadcast, so it is an ordinary broadcast, not a local one.
                context.sendBroadcast(new Intent("WIFI STATE ENABLED"));
                break;
            }
            case WifiManager.WIFI_STATE_UNKNOWN:
            {
                Log.e("WifiStateChangedReceive", "WIFI STATE UNKNOWN");
                break;
            }
        }
    }
}
