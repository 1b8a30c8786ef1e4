/*
 * Schedules SyncWorker runs through WorkManager and turns Synchronization.ProgressUpdate values
 * into display text. startSyncWorker and startSyncWorkerWithTag both go through startSync, which
 * puts the action and optional tag into the worker's input data and enqueues the request only when
 * no other tagged sync work is active. syncUserData enqueues directly without those checks.
 * updateSyncProgress maps each progress type to a message, adds counts through
 * updateProgressMessage, and reports through caller-supplied callbacks.
 */
package com.selvilia.gardenize.syncronization

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.sydalio.android.`$InternalALPlugin`
import com.selvilia.gardenize.R
import com.selvilia.gardenize.data.Synchronization
import com.selvilia.gardenize.util.SharedPreferencesUtils

object SyncUtil {
    /**
     * Enqueues at most one tagged SyncWorker at a time, and only when both guards allow it: the
     * preference flag and the live WorkManager state for SYNC_WORKER_TAG.
     */
    private fun startSync(context: Context, action: String, tag: String?) {
        if (SharedPreferencesUtils.getPrefBoolean(SyncConstants.IS_WORKER_RUNNING, false)) {
            return
        } else {
            // enqueue a new worker only if none with the same tag is running or enqueued
            val workInfoList =
                WorkManager.getInstance(context).getWorkInfosByTag(SyncConstants.SYNC_WORKER_TAG)
            // get() blocks the calling thread until WorkManager returns the list. Only RUNNING or
            // ENQUEUED entries prevent a new request, so succeeded, failed, cancelled or blocked
            // work under the tag is ignored.
            if (workInfoList.get().firstOrNull {
                    it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.ENQUEUED
                } == null) {
                val builder = Data.Builder()
                // A null tag is stored as given, so the worker reads the action under SYNC_ACTION
                // and the tag, possibly null, under SYNC_TAG.
                val data = builder.putString(SyncConstants.SYNC_ACTION, action)
                    .putString(SyncConstants.SYNC_TAG, tag)
                    .build()
                // Adding SYNC_WORKER_TAG is what makes this request visible to the duplicate check
                // above on later calls.
                val syncRequest = OneTimeWorkRequestBuilder<SyncWorker>()
                    .setInputData(data)
                    .addTag(SyncConstants.SYNC_WORKER_TAG)
                    .build()
                WorkManager.getInstance(context).enqueue(syncRequest)
            }
        }
    }

    /**
     * Appends a progress count only when both numbers are positive. A null base message means the
     * callback is never invoked.
     */
    private fun updateProgressMessage(
        baseMsg: String?, progress: Int, max: Int, onSetProgressMessage: (String) -> Unit
    ) {
        baseMsg?.let {
            // Example: base "X" with progress 3 and max 10 gives "X 3/10". A progress or max of 0
            // leaves just "X".
            val progressMsg = if (progress > 0 && max > 0) {
                baseMsg + " $progress/$max"
            } else {
                baseMsg
            }
            onSetProgressMessage(progressMsg)
        }

    }

    /**
     * Unlike startSync, this skips the preference flag and the running-work check and adds no
     * SYNC_WORKER_TAG. It can therefore run alongside a tagged sync and is never seen by that
     * check.
     */
    fun syncUserData(context: Context) {
        val builder = Data.Builder()
        val data = builder.putString(
            SyncConstants.SYNC_ACTION,
            SyncConstants.ACTION_SYNC_USER_DATA
        ).build()
        val syncRequest =
            OneTimeWorkRequestBuilder<SyncWorker>().setInputData(data).build()
        WorkManager.getInstance(context).enqueue(syncRequest)
    }

    /**
     * One update can fire onSetProgressMessage twice: first with the generic text, then with the
     * type-specific text.
     */
    fun updateSyncProgress(
        context: Context,
        progressUpdate: Synchronization.ProgressUpdate,
        onSetProgressMessage: (String) -> Unit,
        onSyncComplete: () -> Unit
    ) {
        val startSyncMessage = `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.sync_in_progress)
        // The generic in-progress message is sent for every type first. END and unmatched types
        // therefore still emit it, while the branches below overwrite it with more specific text.
        onSetProgressMessage(startSyncMessage)
        when (progressUpdate.type) {
            // For SETTINGS the name only decides whether counts are appended. The name itself
            // never appears in the text.
            Synchronization.ProgressUpdate.Type.SETTINGS -> {
                progressUpdate.name?.let {
                    updateProgressMessage(
                        `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.sync_in_progress),
                        progressUpdate.progress,
                        progressUpdate.max,
                        onSetProgressMessage
                    )
                } ?: run {
                    val syncMsg = `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.sync_in_progress)
                    onSetProgressMessage(syncMsg)
                }
            }

            Synchronization.ProgressUpdate.Type.PLANT_TYPES,
            Synchronization.ProgressUpdate.Type.AREA_TYPES,
            Synchronization.ProgressUpdate.Type.ACTIVITY_TYPES -> {
                // Here the name alone is the base message: name "N" at 2 of 5 gives "N 2/5".
                progressUpdate.name?.let {
                    updateProgressMessage(
                        it,
                        progressUpdate.progress,
                        progressUpdate.max,
                        onSetProgressMessage
                    )
                } ?: run {
                    val syncMsg = `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.sync_in_progress)
                    onSetProgressMessage(syncMsg)
                }
            }

            Synchronization.ProgressUpdate.Type.PLANTS -> {
                progressUpdate.name?.let {
                    // The base is the resource text, a space and the name, so name "N" at 4 of 9
                    // yields that text followed by " N 4/9". Without a name, only the resource
                    // text is sent, with no counts.
                    updateProgressMessage(
                        `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.sync_plants) + " " + progressUpdate.name,
                        progressUpdate.progress,
                        progressUpdate.max, onSetProgressMessage
                    )
                } ?: run {
                    val syncMsg = `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.sync_plants)
                    onSetProgressMessage(syncMsg)
                }
            }
            // Same pattern as PLANTS, using the areas resource string.
            Synchronization.ProgressUpdate.Type.AREAS -> {
                progressUpdate.name?.let {
                    updateProgressMessage(
                        `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.sync_areas) + " " + progressUpdate.name,
                        progressUpdate.progress,
                        progressUpdate.max,
                        onSetProgressMessage
                    )
                } ?: run {
                    val syncMsg = `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.sync_areas)
                    onSetProgressMessage(syncMsg)
                }
            }
            // Same pattern as PLANTS, using the events resource string.
            Synchronization.ProgressUpdate.Type.EVENTS -> {
                progressUpdate.name?.let {
                    updateProgressMessage(
                        `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.sync_events) + " " + progressUpdate.name,
                        progressUpdate.progress,
                        progressUpdate.max,
                        onSetProgressMessage
                    )
                } ?: run {
                    val syncMsg = `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.sync_events)
                    onSetProgressMessage(syncMsg)
                }
            }
            // END only triggers onSyncComplete, after the generic in-progress message has already
            // been sent.
            Synchronization.ProgressUpdate.Type.END -> {
                onSyncComplete()
            }
            else -> {
            }
        }
    }

    /**
     * Requests a sync for the action with no tag, under the same guards as startSync.
     */
    fun startSyncWorker(action: String, context: Context) {
        startSync(context, action, null)
    }

    /**
     * Same as startSyncWorker, but passes the tag through to the worker's input data.
     */
    fun startSyncWorkerWithTag(context: Context, action: String, tag: String?) {
        startSync(context, action, tag)
    }
}
