/*
 * Runs the app's data synchronization with the server as a foreground service and shows its
 * progress in a single notification. Each start intent carries an action. onStartCommand records
 * it and processAction dispatches it to a soft sync, an upload-only run, a hard sync (local user
 * data deleted first, then a soft sync) or a stop. The static running flag keeps a second soft
 * sync or upload from starting while one runs. The composite subscription holds the work so stop,
 * hard sync and onDestroy can cancel it. Progress updates are turned into notification text and
 * progress bars, and an END update calls stop(), which may re-send the Firebase token and then
 * ends the service.
 */
package com.selvilia.gardenize.syncronization;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.Synchronization;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.FirebaseToken;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.SharedPreferencesUtils;
import com.selvilia.gardenize.util.error.BaseErrorHandler;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SyncService extends Service {

    private static final String TAG = SyncService.class.getSimpleName();

    public static final String ACTION_START = "com.selvilia.gardenize.syncronization.SyncService#START";
    public static final String ACTION_UPLOAD_ONLY = "com.selvilia.gardenize.syncronization.SyncService#UPLOAD_ONLY";
    public static final String ACTION_HARD_SYNC = "com.selvilia.gardenize.syncronization.SyncService#HARD_SYNC";
    public static final String ACTION_STOP = "com.selvilia.gardenize.syncronization.SyncService#STOP";
    public static final String NOTIFICATION_CHANNEL_NAME = "Synchronization Service";
    /**
     * The channel with this id is created in initNotificationChannel, and every notification built
     * below uses it.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "GARDENIZE_04012016";

    /**
     * Static, so it is shared by every instance in the process. startSoftSync and startUploadOnly
     * do nothing while it is true, and onDestroy resets it so the next instance can start work.
     */
    private static boolean running = false;
    /**
     * Static as well, so the replayed action survives the service being destroyed and created
     * again within the same process.
     */
    private static String runningAction;

    public @interface Action {}

    /**
     * Holds the soft sync and upload work. clear() in ACTION_STOP and startHardSync cancels it but
     * keeps the set usable; unsubscribe() in onDestroy also cancels anything added to it
     * afterwards.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Every startForeground call reuses this id, so each progress update replaces the one
     * notification instead of adding another.
     */
    public static final int SERVICE_ID = 1948;
    private SyncServiceBinder syncServiceBinder = new SyncServiceBinder();

    /**
     * Hands a locally bound client the service instance itself, so it can call syncUserData
     * directly.
     */
    public class SyncServiceBinder extends Binder {
        public SyncService getService() {
            return SyncService.this;
        }
    }

    /**
     * The preference defaults to true when unset and is only set to false after the server answers
     * with a message. Once that happens, later calls skip the token upload entirely.
     */
    public static void updateFirebaseToken(){
        if(SharedPreferencesUtils.getPrefBoolean("update_firebase_token",true)){
            try {
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(task -> {
                            try {
                                // On a failed task getResult() throws before isSuccessful() is
                                // reached; that exception lands in the catch just below.
                                if (task.getResult() != null && task.isSuccessful()) {
                                    ApiManager.getInstance().getApiMethods()
                                        .updateFireBaseToken(HeaderData.getAccessToken(), new FirebaseToken(task.getResult()))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(responseMessage -> {
                                            if (responseMessage != null && responseMessage.getMessage() != null) {
                                                // Cleared only when the response carries a message;
                                                // any other outcome leaves the flag set, so the next
                                                // call tries the upload again.
                                                SharedPreferencesUtils.putPrefBoolean("update_firebase_token", false);
                                                Log.v(TAG, responseMessage.getMessage());
                                            }
                                        }, new BaseErrorHandler(GardenizeApplication.getContext()){});
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Single-threaded, so soft syncs and syncUserData runs are executed one after another on the
     * same worker thread. It is created in onCreate and shut down in onDestroy.
     */
    private ExecutorService syncExecutor = null;

    public SyncService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return syncServiceBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initNotificationChannel();
        // onCreate runs before any onStartCommand or onBind, so the executor exists before either
        // sync path passes it to Schedulers.from.
        syncExecutor = Executors.newSingleThreadExecutor();
    }

    private void initNotificationChannel() {
        // Channels exist only on API 26 and up. The channel uses the lowest importance and no
        // sound, and creating it again with the same id does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_NONE);
            channel.setSound(null ,null);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null action means a restart or a plain start; the last action, kept in a static field,
        // is replayed, and a soft sync runs when no action was ever given. A hard sync is kept as
        // a soft sync, so a later plain start does not delete the local data again.
        if (intent.getAction() != null) {
            runningAction = ACTION_HARD_SYNC.equals(intent.getAction()) ? ACTION_START : intent.getAction();
            processAction(intent.getAction());
        } else if (runningAction != null) {
            processAction(runningAction);
        } else {
            startSoftSync();
        }
        // The system will not recreate the service after killing it. The null-action branch above
        // is therefore reached only by starts whose intent carries no action.
        return START_NOT_STICKY;
    }

    /**
     * An action string that matches none of the cases is ignored without any effect.
     */
    private void processAction(final String action) {
        if (action != null) {
            switch (action) {
                case ACTION_HARD_SYNC:
                    startHardSync();
                    break;
                case ACTION_START:
                    startSoftSync();
                    break;
                case ACTION_UPLOAD_ONLY:
                    startUploadOnly();
                    break;
                // The running work is cancelled here. The composite subscription stays usable for
                // subscriptions added later.
                case ACTION_STOP:
                    if (running) {
                        subscriptions.clear();
                        running = false;
                    }
                    // On API 26 and up only the foreground state and its notification are dropped,
                    // and the service keeps existing; below that the service stops itself.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        stopForeground(true);
                    } else {
                        stopSelf();
                    }
                    break;
            }
        }
    }

    /**
     * running must be reset before startSoftSync, which otherwise returns at once while a sync is
     * marked as running. The delete runs on the thread of onStartCommand, the main thread, before
     * the new sync begins.
     */
    private void startHardSync() {
        if (running) {
            subscriptions.clear();
            running = false;
        }
        DBManager.getInstance().deleteAllUserData(GardenizeApplication.getUserIdNew(SyncService.this));
        startSoftSync();
    }

    private void startUploadOnly() {
        if (!running) {
            running = true;
            // The service goes to the foreground with the generic notification before any work
            // starts. Later progress updates replace it under the same id.
            startForeground(SERVICE_ID, getNotificationBuilder());
            subscriptions.add(
                    Observable.empty()
                            .doOnSubscribe(() -> {
                                final long userId = GardenizeApplication.getUserIdNew(getApplicationContext());
                                final List<Subscription> syncSubscriptions = Synchronization.getInstance()
                                        .uploadData(userId, progress -> {
                                            // Maps each update to the notification the same way
                                            // updateSyncProgressUpdateNotification does. END ends
                                            // the service, and a type not listed here changes
                                            // nothing.
                                            switch (progress.getType()) {
                                                case END:
                                                    stop();
                                                    break;
                                                default:
                                                    break;
                                                case USER:
                                                case SETTINGS:
                                                    if (progress.getName() == null) {
                                                        updateNotification(null);
                                                    } else {
                                                        updateNotification(null, progress.getProgress(), progress.getMax());
                                                    }
                                                    break;
                                                case PLANTS:
                                                    if (progress.getName() == null) {
                                                        updateNotification(getString(R.string.sync_plants));
                                                    } else {
                                                        updateNotification(getString(R.string.sync_plants) + " " + progress.getName(), progress.getProgress(), progress.getMax());
                                                    }
                                                    break;
                                                case AREAS:
                                                    if (progress.getName() == null) {
                                                        updateNotification(getString(R.string.sync_areas));
                                                    } else {
                                                        updateNotification(getString(R.string.sync_areas) + " " + progress.getName(), progress.getProgress(), progress.getMax());
                                                    }
                                                    break;
                                                case EVENTS:
                                                    if (progress.getName() == null) {
                                                        updateNotification(getString(R.string.sync_events));
                                                    } else {
                                                        updateNotification(getString(R.string.sync_events) + " " + progress.getName(), progress.getProgress(), progress.getMax());
                                                    }
                                                    break;
                                                case ACTIVITY_TYPES:
                                                case AREA_TYPES:
                                                case PLANT_TYPES:
                                                    if (progress.getName() == null) {
                                                        updateNotification(null);
                                                    } else {
                                                        updateNotification(progress.getName(), progress.getProgress(), progress.getMax());
                                                    }
                                                    break;
                                            }
                                        });
                                // The upload's own subscriptions join the composite, so
                                // ACTION_STOP, a hard sync or onDestroy can cancel them
                                // mid-upload.
                                subscriptions.addAll(syncSubscriptions.toArray(new Subscription[syncSubscriptions.size()]));
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(o -> {
                                        Log.i(TAG, "Upload complete");
                                        updateFirebaseToken();
                                    },
                                    throwable -> Log.e(TAG, throwable.getMessage(), throwable))
            );
        }
    }

    /**
     * The outer empty Observable only serves to run the setup on an io thread. The actual sync
     * runs on the single-thread executor, and its progress is observed on the main thread, where
     * the notification is updated.
     */
    private void startSoftSync() {
        if (!running) {
            running = true;
            startForeground(SERVICE_ID, getNotificationBuilder());
            subscriptions.add(
                    Observable.empty()
                            .doOnSubscribe(() -> {
                                final long userId = GardenizeApplication.getUserIdNew(getApplicationContext());
                                final Subscription syncSubscription = Synchronization.getInstance()
                                        .syncData(userId, Schedulers.from(syncExecutor))
                                        .subscribeOn(Schedulers.from(syncExecutor))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(this::updateSyncProgressUpdateNotification, throwable -> {
                                            Log.e(TAG, throwable.getMessage(), throwable);
                                            running = false;
                                        });
                                // Added so the running sync can be cancelled along with the rest
                                // of the service's work.
                                subscriptions.addAll(syncSubscription);
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(o -> {
                                        running = false;
                                        Log.i(TAG, "Synchronization complete");
                                        stop();
                                    },
                                    throwable -> {
                                        Log.e(TAG, throwable.getMessage(), throwable);
                                        running = false;
                                    })
            );
        }
    }

    /**
     * With a name, the notification shows a determinate bar; without one, only a label and an
     * indeterminate bar. For example, PLANTS with name "Rose", progress 3 and max 10 shows the
     * sync_plants text followed by " Rose", with a bar at 3 of 10. USER and SETTINGS updates show
     * a bar with no text, and the type-list updates show just the name.
     */
    public void updateSyncProgressUpdateNotification(Synchronization.ProgressUpdate progress) {
        switch (progress.getType()) {
            case END:
                stop();
                break;
            default:
                break;
            case USER:
            case SETTINGS:
                if (progress.getName() == null) {
                    updateNotification(null);
                } else {
                    updateNotification(null, progress.getProgress(), progress.getMax());
                }
                break;
            case PLANTS:
                if (progress.getName() == null) {
                    updateNotification(getString(R.string.sync_plants));
                } else {
                    updateNotification(getString(R.string.sync_plants) + " " + progress.getName(), progress.getProgress(), progress.getMax());
                }
                break;
            case AREAS:
                if (progress.getName() == null) {
                    updateNotification(getString(R.string.sync_areas));
                } else {
                    updateNotification(getString(R.string.sync_areas) + " " + progress.getName(), progress.getProgress(), progress.getMax());
                }
                break;
            case EVENTS:
                if (progress.getName() == null) {
                    updateNotification(getString(R.string.sync_events));
                } else {
                    updateNotification(getString(R.string.sync_events) + " " + progress.getName(), progress.getProgress(), progress.getMax());
                }
                break;
            case ACTIVITY_TYPES:
            case AREA_TYPES:
            case PLANT_TYPES:
                if (progress.getName() == null) {
                    updateNotification(null);
                } else {
                    updateNotification(progress.getName(), progress.getProgress(), progress.getMax());
                }
                break;
        }
    }

    /**
     * The entry point for bound clients. It sets running without checking it first, and its
     * subscription is not added to subscriptions, so clearing that set does not reach this sync.
     * The executor's shutdownNow in onDestroy interrupts its worker thread.
     */
    public void syncUserData(final long userId, final Action1<Synchronization.ProgressUpdate> callback) {
        running = true;
        startForeground(SERVICE_ID, getNotificationBuilder());
        Synchronization.getInstance().syncData(userId, Schedulers.from(syncExecutor))
                .subscribeOn(Schedulers.from(syncExecutor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progress -> {
                    // The callback is optional and runs on the main thread, before the
                    // notification is updated for the same update.
                    if (callback != null) {
                        callback.call(progress);
                    }
                    updateSyncProgressUpdateNotification(progress);
                }, throwable -> {
                    Log.e(TAG, throwable.getMessage(), throwable);
                    running = false;
                });
    }

    private void stop() {
        // The token is re-sent only while an access token exists; updateFirebaseToken also skips
        // the upload once its preference flag is false.
        if (HeaderData.getAccessToken()!= null){
            updateFirebaseToken();
        }
        // Posting to the main thread lets stop() be called from the upload progress callback,
        // whose thread this code does not fix.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            stopForeground(true);
            stopSelf();
        }, throwable -> Log.e(TAG, throwable.getMessage(), throwable));
    }

    @Override
    public void onDestroy() {
        // After unsubscribe() the composite cancels any subscription added later, which is
        // acceptable here because this instance is ending.
        subscriptions.unsubscribe();
        if (syncExecutor != null) {
            // shutdownNow interrupts the executor's worker thread, which stops a sync that is
            // still running there.
            syncExecutor.shutdownNow();
        }
        super.onDestroy();
        // Without this reset the static flag would stay true, and the next instance's
        // startSoftSync and startUploadOnly would do nothing.
        running = false;
    }

    private void updateNotification(String contentText) {
        Notification notification = getNotificationBuilderWithMessage(contentText);
        // Calling startForeground again with the same id updates the existing notification in
        // place.
        startForeground(SERVICE_ID, notification);
    }

    private void updateNotification(String contentText, int progress, int max) {
        Notification notification = getNotificationWithProgress(contentText, progress, max);
        startForeground(SERVICE_ID, notification);
    }

    /**
     * setProgress(0, 0, true) shows an indeterminate bar, used when an update carries no count.
     */
    private Notification getNotificationBuilderWithMessage(String message) {
        NotificationCompat.Builder theBuilder;
        theBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(),R.drawable.ic_notification_new))
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setProgress(0,0,true)
                .setContentTitle(getString(R.string.sync_in_progress))
                .setContentText(message);
        return theBuilder.build();
    }
    /**
     * The bar is determinate: with max 10 and progress 3 it appears 30 percent full.
     */
    private Notification getNotificationWithProgress(String message, int progress, int max) {
        NotificationCompat.Builder theBuilder;
        theBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(),R.drawable.ic_notification_new))
                .setSmallIcon(R.drawable.ic_notification_new)
                .setProgress(max,progress,false)
                .setContentTitle(getString(R.string.sync_in_progress))
                .setContentText(message);
        return theBuilder.build();
    }
    /**
     * The first notification shown by each sync: app name, a fixed in-progress text, no progress
     * bar, and marked ongoing so the user cannot swipe it away.
     */
    private Notification getNotificationBuilder() {
        NotificationCompat.Builder theBuilder;
        theBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.sync_in_progress))
                .setSmallIcon(R.drawable.ic_notification_new)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(),R.drawable.ic_notification_new))
                .setAutoCancel(true)
                .setOngoing(true);
        return theBuilder.build();
    }
}
