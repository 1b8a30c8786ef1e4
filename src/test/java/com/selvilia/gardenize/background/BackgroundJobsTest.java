/*
 * Runs under Robolectric with the app's Session application and a backend taken from StandIns.
 * Before each test it signs in a new user and waits until the sign-in's sync work is done. Tests
 * act the part of the messaging library or the system. push() builds a RemoteMessage and hands it
 * to the app's messaging service, tap() fires a notification's PendingIntent, and the network test
 * calls the registered network callbacks itself. Results are read from the shadowed
 * NotificationManager, SharedPreferences, the backend, EventBus events, and WorkManager entries
 * that were not there before the action. Teardown waits for work and the main looper to settle,
 * then closes the test database.
 */
package com.selvilia.gardenize.background;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.messaging.RemoteMessage;
import com.selvilia.gardenize.core.utils.eventbus.NetworkChangeEvent;
import com.selvilia.gardenize.data.TestDatabase;
import com.selvilia.gardenize.networking.Session;
import com.selvilia.gardenize.receivers.GardenizeFirebaseMessagingService;
import com.selvilia.gardenize.stubs.BackendServer;
import com.selvilia.gardenize.syncronization.SyncConstants;
import com.selvilia.gardenize.testing.StandIns;
import com.selvilia.gardenize.ui.activity.HomeActivityNew;
import com.selvilia.gardenize.ui.activity.login.SplashScreenActivity;
import com.selvilia.gardenize.ui.fragment.MyGardenFragment;
import com.selvilia.gardenize.util.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push messages, the chat notification's dismissal and the network listener, with the test in
 * Firebase Cloud Messaging's and Android's part: it hands the app's messaging service what the
 * library hands it, taps and dismisses the notifications, and reports network changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Session.App.class)
public class BackgroundJobsTest {

    /**
     * EventBus delivers on the posting thread, which may not be the test thread, so the list has
     * to take concurrent adds while the test reads it.
     */
    private final List<NetworkChangeEvent> networkChanges = new CopyOnWriteArrayList<>();
    private Application app;
    private BackendServer backend;
    /**
     * The backend's id for the signed-in user, used to read back the token it stored.
     */
    private long userId;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        backend = StandIns.backend();
        // nanoTime makes each test's address new, so users added to the backend by earlier tests
        // never collide with it.
        String email = "cleo" + System.nanoTime() + "@example.com";
        userId = backend.addUser(email, "secret1");
        Session.logIn(email, "secret1");
        // Waiting here keeps sync runs started by the sign-in out of the before snapshots that
        // tests take with workIds().
        Session.await("the sign-in's syncs", this::noWorkLeft);
        // Registered after the wait, so networkChanges only holds events posted during the test
        // body.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistered first, so nothing that settles during the waits below reaches this test
        // instance.
        EventBus.getDefault().unregister(this);
        // the runs end here, while this test's main looper runs: a cancelled run would keep its thread
        Session.await("the test's syncs", this::noWorkLeft);
        // and what they posted to the main thread is delivered before the looper is reset for the next test
        for (int i = 0; i < 10; i++) {
            Session.await("the main looper", () -> shadowOf(Looper.getMainLooper()).isIdle());
        }
        // Closed only after all work has stopped, so no run still uses the database.
        TestDatabase.close();
    }

    @Subscribe
    public void onNetworkChange(NetworkChangeEvent event) {
        networkChanges.add(event);
    }

    @Test
    public void aChatPushShowsOneGroupedNotificationAndDismissingItClearsItsLines() throws Exception {
        // Both pushes carry user_id "7", so the second should join the first notification instead
        // of adding one.
        push(chat("2026-12-13 10:00:00", "Hi Cleo"));
        push(chat("2026-12-13 10:01:00", "How are the tomatoes?"));

        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // One entry for two messages: the notification's group is the sender's user id and it is
        // marked as the group summary.
        assertEquals(1, shown.size());
        Notification chat = shown.get(0);
        assertEquals("7", chat.getGroup());
        assertTrue((chat.flags & Notification.FLAG_GROUP_SUMMARY) != 0);
        // Lines are shown in the order the pushes arrived.
        assertEquals(Arrays.asList("Hi Cleo", "How are the tomatoes?"), lines(chat));
        // The app keeps one preference entry per message in a file named after the user id,
        // "NotificationData" + "7".
        assertEquals(2, app.getSharedPreferences("NotificationData7", Context.MODE_PRIVATE).getAll().size());

        // Firing the delete intent acts as the user swiping the notification away; the stored
        // lines must then be gone.
        chat.deleteIntent.send();
        // The condition is already true, so the check below relies on what Session.await processes
        // before it returns.
        Session.await("the dismissal", () -> true);

        assertTrue(app.getSharedPreferences("NotificationData7", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void aCommonPushOpensTheScreenItsCategoryNames() throws Exception {
        // open_my_garden is the category under test; title and body are plain text shown in the
        // notification.
        Map<String, String> data = message("open_my_garden", "Your garden", "Time to water");
        push(data);

        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Time to water", shown.extras.getString(Notification.EXTRA_TEXT));
        // Tapping returns the activity intent the PendingIntent started, which is then used to
        // build the real activity.
        Intent opened = tap(shown.contentIntent);
        // setup() takes the activity through create, start and resume, so fragments chosen from
        // the intent are attached.
        HomeActivityNew home = Robolectric.buildActivity(HomeActivityNew.class, opened).setup().get();
        Session.await("the tab", () -> true);

        // Passes only if the garden fragment is both attached and visible, not merely added.
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MyGardenFragment && f.isVisible()));
    }

    @Test
    public void aSyncTriggerPushStartsASync() throws Exception {
        // The app is in the background: the library shows the message's notification itself, and
        // a tap on it opens the app's launcher screen with the message's data.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), android.os.Process.myPid(), null);
        // A cached process counts as in the background, so the library shows the notification
        // instead of handing the message to the app.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(List.of(process));
        Map<String, String> data = message("sync_trigger", "Gardenize", "Your data was changed");
        // Keys the library reads from the message data; the title and body repeat the ones given
        // to message().
        data.put("gcm.n.e", "1");
        data.put("gcm.notification.title", "Gardenize");
        data.put("gcm.notification.body", "Your data was changed");
        // Sync work present before the push, so only runs started by it are counted below.
        List<String> before = workIds();
        push(data);

        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        Intent opened = tap(shown.contentIntent);
        assertEquals(SplashScreenActivity.class.getName(), opened.getComponent().getClassName());
        // Only create() runs; the sync must start during the launcher screen's creation from the
        // tapped intent's data.
        Robolectric.buildActivity(SplashScreenActivity.class, opened).create();

        // Exactly one new sync run, and its action is the start action, not upload-only.
        assertEquals(List.of(SyncConstants.ACTION_START), newSyncActions(before));
    }

    @Test
    public void aNewTokenReachesTheServer() {
        GardenizeFirebaseMessagingService service = Robolectric.setupService(GardenizeFirebaseMessagingService.class);
        // The new-token intent with a "token" extra is delivered the way the library delivers a
        // refreshed token.
        service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "device-token-1"));

        // Polls the backend until the token for this user matches, since the upload happens
        // asynchronously.
        Session.await("the token on the server", () -> "device-token-1".equals(backend.firebaseToken(userId)));
    }

    @Test
    public void aNetworkChangeIsPostedAndStartsAnUploadOnlySync() throws Exception {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Taken before the network loss, so newSyncActions counts only the run the loss starts.
        List<String> before = workIds();

        // Calls every registered callback directly with the current network, as the system would
        // on losing it.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(connectivity.getActiveNetwork());
        }
        Session.await("the event", () -> !networkChanges.isEmpty());

        // Relies on NetworkChangeEvent equality: the first event must report the network as lost.
        assertEquals(new NetworkChangeEvent(false), networkChanges.get(0));
        // A lost network leads to exactly one upload-only sync run.
        assertEquals(List.of(SyncConstants.ACTION_UPLOAD_ONLY), newSyncActions(before));
    }

    // ---- Firebase Cloud Messaging's part ----

    private static Map<String, String> message(String category, String title, String body) {
        // A mutable map, so chat() and the sync test can add keys; "links" is present but empty.
        Map<String, String> data = new HashMap<>();
        data.put("notification_id", "41");
        data.put("category", category);
        data.put("title", title);
        data.put("body", body);
        data.put("links", "");
        return data;
    }

    private static Map<String, String> chat(String date, String body) {
        // Adds the sender's user id, which the chat test expects as the group key and preference
        // file suffix, and a send date.
        Map<String, String> data = message("new_chat_message", "Dan", body);
        data.put("user_id", "7");
        data.put("date", date);
        return data;
    }

    /** Hands the message to the app's service as the library does when it arrives. */
    private void push(Map<String, String> data) {
        // A new service per push, set up through Robolectric's service lifecycle.
        GardenizeFirebaseMessagingService service = Robolectric.setupService(GardenizeFirebaseMessagingService.class);
        // Each message gets its own id from nanoTime, so two pushes in one test never share an id.
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .setMessageId("m" + System.nanoTime())
                .setData(data)
                .build();
        // The RECEIVE action is the one the library's service handles for an incoming message.
        service.handleIntent(message.toIntent().setAction("com.google.android.c2dm.intent.RECEIVE"));
        // The condition is already true, so the checks that follow rely on what Session.await
        // processes before returning.
        Session.await("the notification", () -> true);
    }

    private Intent tap(PendingIntent contentIntent) throws Exception {
        contentIntent.send();
        // Takes and removes the next started activity intent; null if the PendingIntent started
        // none.
        return shadowOf(app).getNextStartedActivity();
    }

    private static List<String> lines(Notification notification) {
        List<String> lines = new ArrayList<>();
        // Reads the inbox-style lines; a notification without them gives a null array and the loop
        // throws.
        for (CharSequence line : notification.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)) {
            lines.add(line.toString());
        }
        return lines;
    }

    // ---- WorkManager ----

    private List<WorkInfo> syncWork() {
        try {
            // get() blocks until WorkManager answers, and any failure becomes an AssertionError so
            // the test fails with the cause.
            return WorkManager.getInstance(app).getWorkInfosByTag(SyncConstants.SYNC_WORKER_TAG).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private List<WorkInfo> unfinishedWork() {
        try {
            // Only states that can still run count; succeeded, failed and cancelled work is
            // ignored.
            return WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(
                    WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** True when no sync runs and no work is left, nor comes after the main looper has run a while. */
    private boolean noWorkLeft() {
        // Returns false at once while any work is unfinished or the app's worker-running flag is
        // set.
        if (!unfinishedWork().isEmpty() || SharedPreferencesUtils.getPrefBoolean(SyncConstants.IS_WORKER_RUNNING, false)) {
            return false;
        }
        try {
            // Gives other threads 300 ms, then runs what they posted to the main looper. Work
            // enqueued by those messages makes the final check fail and the wait go on.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return unfinishedWork().isEmpty();
    }

    /**
     * Ids of every sync-tagged work item in any state, as strings so they can be compared with a
     * later snapshot.
     */
    private List<String> workIds() {
        List<String> ids = new ArrayList<>();
        for (WorkInfo work : syncWork()) {
            ids.add(work.getId().toString());
        }
        return ids;
    }

    /** The actions of the sync runs started since the given ones. */
    private List<String> newSyncActions(List<String> before) {
        List<String> actions = new ArrayList<>();
        for (String id : workIds()) {
            // Any id not in the earlier snapshot counts as a new run, whatever its state.
            if (!before.contains(id)) {
                // WorkManager's own database, which may not be read on the main thread
                actions.add(CompletableFuture.supplyAsync(() -> WorkManagerImpl.getInstance(app).getWorkDatabase()
                        .workSpecDao().getWorkSpec(id).input.getString(SyncConstants.SYNC_ACTION)).join());
            }
        }
        return actions;
    }
}
