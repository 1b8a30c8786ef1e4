/*
 * Holds shared keys for the sync feature: intent action names, notification channel settings, the
 * WorkManager input-data keys and work tag used by SyncUtil, and the preference key that makes
 * SyncUtil skip starting a sync when it is true.
 */
package com.selvilia.gardenize.syncronization

object SyncConstants {
    const val ACTION_START = "com.selvilia.gardenize.syncronization.SyncService#START"
    const val ACTION_UPLOAD_ONLY = "com.selvilia.gardenize.syncronization.SyncService#UPLOAD_ONLY"
    const val ACTION_HARD_SYNC = "com.selvilia.gardenize.syncronization.SyncService#HARD_SYNC"
    const val ACTION_SYNC_USER_DATA = "com.selvilia.gardenize.syncronization.SyncService#USER_DATA"
    const val ACTION_UPDATE_FIREBASE_TOKEN =
        "com.selvilia.gardenize.syncronization.SyncService#UPDATE_FIREBASE_TOKEN"
    const val NOTIFICATION_CHANNEL_ID = "GARDENIZE_04012016"
    const val NOTIFICATION_ID = 1947
    const val NOTIFICATION_CHANNEL_NAME = "Synchronization Service"
    const val SYNC_ACTION = "sync_action"
    const val SYNC_TAG = "sync_tag"
    const val SYNC_WORKER_TAG = "sync_worker_tag"
    const val IS_WORKER_RUNNING = "is_worker_running"
}
