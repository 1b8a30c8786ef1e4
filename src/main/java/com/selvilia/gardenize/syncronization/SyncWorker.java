/*
 * Runs one sync pass on WorkManager's background thread, chosen by the action in the input data: a
 * token refresh alone, an upload alone, or a full download that may first wipe the user's local
 * rows. A shared-preference flag marks the run as active for its whole length and is cleared in
 * every outcome. Progress from Synchronization is relayed to EventBus as SyncEvent through post. A
 * SyncCompleteEvent carrying the input tag follows once the try block has ended without an
 * exception.
 */
package com.selvilia.gardenize.syncronization;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.selvilia.gardenize.core.utils.eventbus.SyncCompleteEvent;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.Synchronization;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.schedulers.Schedulers;

/**
 * The sync run that SyncUtil queues on WorkManager: the work of SyncService for the action in its
 * input data. Every progress update is posted as a SyncEvent, and the end of the run as a
 * SyncCompleteEvent with the tag the run was started with.
 */
public class SyncWorker extends Worker {

    public SyncWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        String action = getInputData().getString(SyncConstants.SYNC_ACTION);
        long userId = GardenizeApplication.getUserIdNew(getApplicationContext());
        // Set before the try so the finally below always resets it, also on the early return and
        // when a step throws.
        SharedPreferencesUtils.putPrefBoolean(SyncConstants.IS_WORKER_RUNNING, true);
        try {
            // The token action returns from inside the try, so the finally still clears the flag
            // but no SyncCompleteEvent is posted for it.
            if (SyncConstants.ACTION_UPDATE_FIREBASE_TOKEN.equals(action)) {
                SyncService.updateFirebaseToken();
                return Result.success();
            }
            if (SyncConstants.ACTION_UPLOAD_ONLY.equals(action)) {
                Synchronization.getInstance().uploadData(userId, SyncWorker::post);
            } else {
                // START, USER_DATA, and HARD_SYNC after it has dropped the user's local data.
                if (SyncConstants.ACTION_HARD_SYNC.equals(action)) {
                    DBManager.getInstance().deleteAllUserData(userId);
                }
                download(userId);
            }
            // Every other action refreshes the Firebase token afterwards, but only while
            // HeaderData holds an access token.
            if (HeaderData.getAccessToken() != null) {
                SyncService.updateFirebaseToken();
            }
        } finally {
            SharedPreferencesUtils.putPrefBoolean(SyncConstants.IS_WORKER_RUNNING, false);
        }
        EventBus.getDefault().post(new SyncCompleteEvent(getInputData().getString(SyncConstants.SYNC_TAG)));
        return Result.success();
    }

    /**
     * Runs the full sync on one thread of its own, as SyncService does, and waits for its END.
     */
    private static void download(long userId) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            // takeUntil passes the END update on and then completes the stream, so
            // toBlocking().forEach returns; shutdownNow in the finally stops the single thread
            // even when the stream fails.
            Synchronization.getInstance().syncData(userId, Schedulers.from(executor))
                    .takeUntil(progress -> progress.getType() == Synchronization.ProgressUpdate.Type.END)
                    .toBlocking()
                    .forEach(SyncWorker::post);
        } finally {
            executor.shutdownNow();
        }
    }

    private static void post(Synchronization.ProgressUpdate progress) {
        EventBus.getDefault().post(new SyncEvent(progress));
    }
}
