/*
 * Receives push data messages, turns them into Android notifications, and reports receipt and new
 * tokens to the backend. onMessageReceived reads the data map into the title and body fields and a
 * HomeActivityNew pending intent. It then sends chat messages to createChatNotification, and every
 * other category to createCommonNotification followed by a local counter-refresh broadcast. Chat
 * messages are stacked per user: each body is kept in a per-user SharedPreferences file, replayed
 * as inbox lines and posted under one stable per-user id. Dismissing the chat notification fires
 * CancelNotificationReceiver, which empties that file. The title and body fields are shared
 * instance state, so they must be assigned before either builder reads them.
 */
package com.selvilia.gardenize.receivers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sydalio.android.$InternalALPlugin;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.FirebaseToken;
import com.selvilia.gardenize.networking.models.UpdateNotificationStatusRequest;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.ui.activity.HomeActivityNew;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.SharedPreferencesUtils;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.util.error.BaseErrorHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GardenizeFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * The chat channel id is used both when building chat notifications and when creating the
     * high-importance channel, so the two must stay equal.
     */
    private static final String NOTIFICATION_CHAT_CHANNEL_ID = "GARDENIZE_14052021";
    private static final String NOTIFICATION_CHAT_CHANNEL_NAME = "Chat";
    private static final String NOTIFICATION_CHANNEL_ID = "GARDENIZE_11012016";
    private static final String NOTIFICATION_CHANNEL_NAME = "Push Notification Service";
    private static final String TAG = GardenizeFirebaseMessagingService.class.getSimpleName();
    /**
     * Key prefix under which each user's stable group notification id is stored.
     */
    private static final String PREFS_CHAT_PREFIX = "prefsChatPrefix";

    /**
     * Overwritten by every incoming message and read by the notification builders, so they always
     * hold the latest message's values.
     */
    private String body;
    private String title;


    /**
     * Builds one group-summary notification per user whose inbox lines are every stored body plus
     * the new one, ordered by key string; the content text is the value with the greatest key.
     */
    private void createChatNotification(String userId,
                                        int notificationCode,
                                        PendingIntent notificationPendingIntent,
                                        String date) {

        SharedPreferences notificationPrefs = getSharedPreferences("NotificationData" + userId, MODE_PRIVATE);
        // The unchecked cast relies on every value in this file being a string, which holds
        // because only string bodies are written there.
        TreeMap<String, String> prefsMap = new TreeMap<>((Map<String, String>) notificationPrefs.getAll());
        // The new body is added in memory before it is persisted below, so it already appears in
        // this notification.
        prefsMap.put(date + notificationCode, body);
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        for (Map.Entry<String, String> item : prefsMap.entrySet()) {
            inboxStyle.addLine(item.getValue());
        }
        // The summary line is looked up for the conversations string resource.
        inboxStyle.setSummaryText($InternalALPlugin.getStringNoDefaultValue(this, R.string.conversations));

        Bitmap icon = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.ic_notification_new);

        // Grouping by userId with a group summary keeps one entry per user, and the delete intent
        // clears the stored lines when the user dismisses it.
        Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHAT_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(prefsMap.lastEntry().getValue())
                .setSmallIcon(R.drawable.ic_notification_new)
                .setLargeIcon(icon)
                .setStyle(inboxStyle)
                .setGroup(userId)
                .setGroupSummary(true)
                .setContentIntent(notificationPendingIntent)
                .setAutoCancel(true)
                .setDeleteIntent(createCancelIntent(userId))
                .build();

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // Persisting after the build makes the next message's list include this body.
        saveNewMessageContentInPreferences(userId, notificationCode, date);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // On Android O and later the channel must exist before notify, or the notification is not
        // shown.
        setUpOreoAndHigherVersions(mNotificationManager, "new_chat_message");

        // The same id for every message from this user makes each new chat message replace the
        // previous notification instead of adding another one.
        notificationManager.notify((getGroupNotificationId(userId)), notification);

    }


    /**
     * Posts a standalone notification under notificationCode, so different codes give separate
     * notifications.
     */
    private void createCommonNotification(PendingIntent notificationPendingIntent,
                                          String clickAction, int notificationCode, String notificationId) {
        NotificationCompat.Builder notificationBuilder = getNotificationBuilder(notificationPendingIntent, clickAction);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        setUpOreoAndHigherVersions(mNotificationManager, clickAction);
        if (mNotificationManager != null) {
            mNotificationManager.notify(notificationCode, notificationBuilder.build());
        }

        // Receipt is reported only when the user allows notifications and the category is present
        // and is not a follow request.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled() && clickAction != null &&
                !clickAction.equals("social_requested_to_follow_you")) {
            // The request runs on the io scheduler with results delivered on the main thread;
            // success only logs, and errors go to BaseErrorHandler.
            ApiManager.getInstance().getApiMethods()
                    .updateNotificationStatus(HeaderData.getAccessToken(), new UpdateNotificationStatusRequest(notificationId, "received"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            success -> Log.i(TAG, "Notification status update"),
                            new BaseErrorHandler(getApplicationContext()) {
                            }
                    );
        }
    }

    /**
     * Assigns the id lazily: a stored value of -1 is treated as absent, so the current time
     * truncated to int is saved and returned, and every later call returns that same number.
     */
    private int getGroupNotificationId(String userId) {
        int prefs = SharedPreferencesUtils.getPrefInt(PREFS_CHAT_PREFIX + userId, this);
        if (prefs == -1) {
            prefs = (int) System.currentTimeMillis();
            SharedPreferencesUtils.putPrefInt(PREFS_CHAT_PREFIX + userId, prefs, this);
        }
        return prefs;
    }

    /**
     * Title and text are set only when non-empty, so a message without a body shows just the
     * title; all common notifications use the default channel and the default notification sound.
     */
    private NotificationCompat.Builder getNotificationBuilder(PendingIntent notificationPendingIntent, String clickAction) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);

        if (title != null && title.length() > 0) {
            notificationBuilder.setContentTitle(title);
        }
        if (body != null && body.length() > 0) {
            notificationBuilder.setContentText(body);
        }

        notificationBuilder.setSmallIcon(R.drawable.ic_notification_new);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                R.drawable.ic_notification_new));
        notificationBuilder.setContentIntent(notificationPendingIntent);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        return notificationBuilder;
    }

    /**
     * Stores the body under the key date + "|" + notificationCode; for example, date "d" and code
     * 42 give "d|42". Because keys start with the date, text-ordered dates keep the inbox lines in
     * date order.
     */
    private void saveNewMessageContentInPreferences(String userId, int notificationCode, String date) {
        SharedPreferences notificationPrefs = getSharedPreferences("NotificationData" + userId, MODE_PRIVATE);
        SharedPreferences.Editor editor = notificationPrefs.edit();
        editor.putString(date + "|" + notificationCode, body);
        editor.apply();
    }

    /**
     * Chooses the high-importance chat channel only for the category new_chat_message and the
     * default channel otherwise. Calling it for every notification is harmless, because recreating
     * an existing channel keeps the user's settings.
     */
    private void setUpOreoAndHigherVersions(NotificationManager mNotificationManager, String clickAction) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel;
            if (clickAction != null && clickAction.equals("new_chat_message")) {
                notificationChannel = new NotificationChannel(NOTIFICATION_CHAT_CHANNEL_ID, NOTIFICATION_CHAT_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            } else {
                notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            }
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    /**
     * Sends the new token with the current access token; success only logs and failures go to
     * BaseErrorHandler.
     */
    private void updateToken(String tokenId) {
        ApiManager.getInstance().getApiMethods()
                .updateFireBaseToken(HeaderData.getAccessToken(), new FirebaseToken(tokenId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        success -> Log.i(TAG, "Firebase token updated"),
                        new BaseErrorHandler(getApplicationContext(), false) {
                        }
                );
    }

    /**
     * The per-user group id is the request code, so each user has its own PendingIntent slot;
     * FLAG_CANCEL_CURRENT only replaces that user's previous delete intent.
     */
    protected PendingIntent createCancelIntent(String userId) {
        // An explicit target plus the user id extra tells the receiver which per-user store to
        // clear.
        Intent cancelIntent = new Intent(this, CancelNotificationReceiver.class);
        cancelIntent.setAction("notification_cancelled");
        cancelIntent.putExtra(CancelNotificationReceiver.BUNDLE_USER_ID, userId);
        return PendingIntent.getBroadcast(this, getGroupNotificationId(userId), cancelIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Gets the raw message intent; after the default handling it records an analytics event with
     * the notification id, the title and the links value under the key type.
     */
    @Override
    public void handleIntent(@NonNull Intent intent) {
        super.handleIntent(intent);
        Bundle bundle = new Bundle();
        bundle.putString("id", intent.getStringExtra("notification_id"));
        bundle.putString("title", intent.getStringExtra("title"));
        bundle.putString("type", intent.getStringExtra("links"));
        GardenizeApplication.getMixPanel().track("push_notification_receive", Utils.getJsonObjectFromBundle(bundle));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Messages are dropped while no user is signed in, that is, while the user id is zero or
        // less.
        if (GardenizeApplication.getUserIdNew(GardenizeApplication.getContext()) <= 0) {
            return;
        }
        // Time-derived, so successive messages usually get distinct notification ids and
        // PendingIntent request codes.
        int notificationCode = (int) System.currentTimeMillis() / 1000;
        String notificationId = remoteMessage.getData().get("notification_id");
        title = remoteMessage.getData().get("title");
        String link = remoteMessage.getData().get("link");
        body = remoteMessage.getData().get("body");
        String clickAction = remoteMessage.getData().get("category");

        String links = remoteMessage.getData().get("links");
        String notificationCreatedAt = remoteMessage.getData().get("created_at");
        String notificationValidUntil = remoteMessage.getData().get("valid_until");
        String notificationUserId = remoteMessage.getData().get("user_id");

        String unfetchedFeedsCount = remoteMessage.getData().get("unfetched_feeds_count");
        String unfetchedNotificationsCount = remoteMessage.getData().get("unfetched_notifications_count");
        String unfetchedFollowRequests = remoteMessage.getData().get("unfetched_follow_requests");
        String dateForChatMessages = remoteMessage.getData().get("date");
        String inspirationFeedLink = remoteMessage.getData().get("inspiration_feed_link");

        // Messages without links are dropped entirely, chat messages included.
        if (links == null) {
            return;
        }

        // For example, "a,b" becomes [a, b]; it is copied into an ArrayList because
        // putStringArrayListExtra requires that type.
        List<String> linksList = Arrays.asList(links.split(","));

        ArrayList<String> linksToPassToHomeActivity = new ArrayList<>(linksList);

        Intent notificationIntent = new Intent(this, HomeActivityNew.class);
        notificationIntent.putExtra("notification_title", title);
        notificationIntent.putExtra("notification_body", body);
        notificationIntent.putExtra("Notification id", notificationId);
        notificationIntent.putExtra("Notification link", link);
        notificationIntent.putStringArrayListExtra("notification_links", linksToPassToHomeActivity);
        notificationIntent.putExtra("Notification Category", clickAction);
        notificationIntent.putExtra("notification_created_at", notificationCreatedAt);
        notificationIntent.putExtra("notification_valid_until", notificationValidUntil);
        notificationIntent.putExtra("notification_user_id", notificationUserId);
        notificationIntent.putExtra("inspiration_feed_link", inspirationFeedLink);
        // Using notificationCode as the request code keeps each message's PendingIntent separate;
        // if a code repeats, FLAG_UPDATE_CURRENT replaces the extras of the earlier intent.
        PendingIntent notificationPendingIntent = PendingIntent.getActivity(this, notificationCode, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Chat notifications use the sender's user id from the payload and do not send the counter
        // broadcast.
        if (clickAction != null && clickAction.equals("new_chat_message")) {
            createChatNotification(notificationUserId, notificationCode, notificationPendingIntent, dateForChatMessages);
        } else {
            createCommonNotification(notificationPendingIntent, clickAction, notificationCode, notificationId);
            // Missing counts are taken as 0. The notification counter adds follow requests to
            // notifications, so 3 notifications and 2 requests give 5, while 2 is also sent alone
            // as the follow-request counter.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.selvilia.gardenize.BROADCAST_REFRESH_NOTIFICATIONS_COUNT")
                    .putExtra("EXTRA_FEED_COUNTER", Integer.valueOf(unfetchedFeedsCount == null ? "0" : unfetchedFeedsCount))
                    .putExtra("EXTRA_NOTIFICATION_COUNTER",
                            Integer.valueOf(unfetchedNotificationsCount == null ? "0" : unfetchedNotificationsCount) +
                                    Integer.valueOf(unfetchedFollowRequests != null ? unfetchedFollowRequests : "0"))
                    .putExtra("EXTRA_FOLLOW_REQUESTS_COUNTER", Integer.valueOf(unfetchedFollowRequests == null ? "0" : unfetchedFollowRequests))
            );
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        updateToken(s);
    }
}
