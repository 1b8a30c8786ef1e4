/*
 * Decides whether to ask the user for a Play in-app review and, if so, launches the review flow.
 * The public entry point checks how long ago the app was first installed, reading the install time
 * through a package lookup that varies by API level. Only once more than two days have passed does
 * it request review info. On success, that info is used to launch the flow on the held activity.
 * Both steps are asynchronous tasks whose outcomes are only logged.
 */
package com.selvilia.gardenize.core.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class RateAppManager(private val mContext: Context, private val mActivity: Activity) {
    companion object {
        private val TAG = RateAppManager::class.java.canonicalName
        /**
         * 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms (two days), which still fits in an Int.
         */
        private const val MIN_TIME_TO_SHOW_RATE_POP_UP_IN_MILLIS = 2 * 24 * 60 * 60 * 1000
    }

    /**
     * Method to get package information compatible across different API levels.
     * @param packageManager The PackageManager instance.
     * @param packageName The package name.
     * @param flag The flag value indicating additional information to retrieve
     * @return PackageInfo object containing package information.
     */
    private fun getPackageInfoCompat(packageManager: PackageManager, packageName: String, flag: Int): PackageInfo {
        // API 33 and above need PackageInfoFlags, built here by widening the int flag to Long;
        // older levels take the int overload directly.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(
                    packageName,
                    PackageManager.PackageInfoFlags.of(flag.toLong())
            )
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(packageName, flag)
        }
    }

    private fun handleReviewInfo(reviewInfo: ReviewInfo, manager: ReviewManager) {
        val flow = manager.launchReviewFlow(mActivity, reviewInfo)
        flow.addOnCompleteListener {
            Log.d(TAG, "handleReviewInfo: Complete")
        }
        flow.addOnSuccessListener {
            Log.d(TAG, "handleReviewInfo: Success")
        }
    }

    private fun requestRateAppFlow() {
        val manager = ReviewManagerFactory.create(mContext)
        val managerInfoTask = manager.requestReviewFlow()
        // The ReviewInfo is passed on only when the task succeeded; a failed request just logs its
        // exception and no flow is launched.
        managerInfoTask.addOnCompleteListener {
            if (it.isSuccessful) {
                handleReviewInfo(it.result, manager)
            } else {
                Log.e(TAG, "requestRateAppFlow: ${it.exception}")
            }
        }
    }

    private fun shouldShowRatePopUp(): Boolean {
        val currentTime = System.currentTimeMillis()
        val packageInfo = getPackageInfoCompat(mContext.packageManager,mContext.packageName,0)
        val firstInstallTime = packageInfo.firstInstallTime
        // The comparison is strict: an install exactly 172,800,000 ms old returns false, and one a
        // millisecond older returns true.
        return (currentTime - firstInstallTime) > MIN_TIME_TO_SHOW_RATE_POP_UP_IN_MILLIS
    }

    fun showRatePopupIfAvailbale(){
        Log.d(TAG, "Should show rate pop up: ${shouldShowRatePopUp()}")
       if(shouldShowRatePopUp()){
           requestRateAppFlow()
       }
    }
}
