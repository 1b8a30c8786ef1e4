/*
 * Rewrites each outgoing request with JSON Content-Type and Accept headers and a User-Agent built
 * from the app's version name and the device's Build fields.
 */
package com.selvilia.gardenize.core.data.remote

import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.selvilia.gardenize.util.GardenizeApplication
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val mainRequest = chain.request()

        var version = ""

        try {
            with(GardenizeApplication.getContext()) {
                // Looked up from the package manager on every request; a null versionName becomes
                // an empty string.
                version = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // If the lookup fails, the warning is logged and the request still goes out with a
            // blank version.
            Log.w("ApiClient", e.message, e)
        }

        val userAgent = "Greenleaf/$version (${Build.MANUFACTURER}; " +
                "${Build.MODEL}; " +
                "${Build.DEVICE}; " +
                "API ${Build.VERSION.SDK_INT}; " +
                "${Build.HARDWARE})"

        // header() replaces any value of the same name already on the request.
        val interceptedRequest = mainRequest.newBuilder()
            .header("Content-Type", "application/json; charset=UTF-8")
            .header("Accept", "application/json")
            .header("User-Agent", userAgent)
            .build()

        return chain.proceed(interceptedRequest)
    }
}
