/*
 * Handles HTTP 401 responses: isUnauthorized compares a response code to 401, and
 * showUnauthorizedDialog shows a non-cancelable alert whose single button logs the user out
 * through GardenizeApplication.
 */
package com.selvilia.gardenize.core.utils

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.sydalio.android.`$InternalALPlugin`
import com.selvilia.gardenize.R
import com.selvilia.gardenize.util.GardenizeApplication

class ApiErrorUtil {

    /**
     * With setCancelable(false), back presses and outside taps do not close the alert, so the
     * user's only way out is the positive button, which logs out.
     */
    fun showUnauthorizedDialog(context: Context) {
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setMessage(
                `$InternalALPlugin`.getStringNoDefaultValue(context,R.string.logged_on_other_device)
            )
            .setPositiveButton(
                `$InternalALPlugin`.getStringNoDefaultValue(context,R.string.ok),
                DialogInterface.OnClickListener { _, _ -> GardenizeApplication.logout(context) }
            )
            .show()
    }

    fun isUnauthorized(responseCode: Int): Boolean {
        return responseCode == UNAUTHORIZED
    }

    companion object {
        private const val UNAUTHORIZED = 401
    }
}
