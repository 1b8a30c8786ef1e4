/*
 * Reports connectivity to a callback as a Boolean. On Android N and newer it registers a
 * default-network callback that reports true when a network becomes available and false when it is
 * lost. On older releases it reports the current state once.
 */
package com.selvilia.gardenize.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object NetworkUtil {

    fun checkNetworkInfo(context: Context, onConnectionStatusChange: (Boolean) -> Unit) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // An immediate false covers having no active network at the start, while the connected
            // case comes from onAvailable, which the system calls for the current default network
            // after registration.
            if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) == null) {
                onConnectionStatusChange(false)
            }
            connectivityManager.registerDefaultNetworkCallback(object :
                ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Network callbacks arrive off the main thread, so each result is posted to
                    // Dispatchers.Main for UI callers.
                    CoroutineScope(Dispatchers.Main).launch {
                        onConnectionStatusChange(true)
                    }
                }

                override fun onLost(network: Network) {
                    CoroutineScope(Dispatchers.Main).launch {
                        onConnectionStatusChange(false)
                    }
                }
            })
        } else {
            // This is a one-time read, so later changes on these releases are not reported.
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            onConnectionStatusChange(
                activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
            )
        }
    }

    interface OnConnectionStatusChange {
        fun onChange(isConnected: Boolean)
    }
}
