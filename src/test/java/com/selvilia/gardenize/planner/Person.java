package com.selvilia.gardenize.planner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.TestDatabase;
import com.selvilia.gardenize.data.models.Package;
import com.selvilia.gardenize.data.models.Premium;
import com.selvilia.gardenize.stubs.BackendServer;
import com.selvilia.gardenize.testing.StandIns;
import com.selvilia.gardenize.ui.activity.HomeActivityNew;
import com.selvilia.gardenize.ui.activity.login.SigninActivity;
import com.selvilia.gardenize.util.GardenizeApplication;

import net.danlew.android.joda.JodaTimeInitializer;

import org.robolectric.Robolectric;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * A person with an account on the backend stand-in: what they stored from another device, their
 * sign-in on this one, and their taps, with the main looper run (and its clock moved on) between
 * them while the app's background work answers.
 */
final class Person {

    /**
     * The app on the stand-ins, with what Android's start-up providers do before it (WorkManager,
     * Joda's time zones, Firebase; Robolectric starts no provider) and the runtime's default handler of uncaught
     * exceptions (the JVM has none, and Crashlytics then ends the process). Each test is a new
     * process to the app, so the database singleton of the one before is forgotten.
     */
    public static class App extends GardenizeApplication {
        @Override
        public void onCreate() {
            StandIns.backend();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> Log.e("App", "uncaught in " + thread, e));
            WorkManagerImpl.setDelegate(null);
            WorkManager.initialize(this, new Configuration.Builder().setDefaultProcessName(getProcessName()).build());
            AppInitializer.getInstance(this).initializeComponent(JodaTimeInitializer.class);
            FirebaseApp.initializeApp(this);
            TestDatabase.close();
            super.onCreate();
        }
    }

    final BackendServer backend = StandIns.backend();
    final long id;
    private final String email;
    private final String otherDeviceToken;

    /** Signs up, and signs in on another device, whose token {@link #post} uses. */
    Person(String email) throws Exception {
        this.email = email;
        id = backend.addUser(email, "secret1");
        otherDeviceToken = "Bearer " + call("POST", "v1/user/login", "{\"username\":\"" + email + "\",\"password\":\"secret1\"}", null)
                .get("auth_key").getAsString();
    }

    /** What the other device stores on the server: the new object's id. */
    long post(String kind, String json) throws Exception {
        return call("POST", "v1/" + kind, json, otherDeviceToken).get("id").getAsLong();
    }

    /** An activity type as the server lists its own (offered for filtering). */
    long activityType(String name) throws Exception {
        return post("activity-type", "{\"name\":\"" + name + "\",\"is_available_for_admin\":true}");
    }

    long addEvent(long activityId, LocalDate day) throws Exception {
        return addEvent(activityId, day, "");
    }

    /** An event at noon of the day, with more JSON fields (",\"name\":value...") when given. */
    long addEvent(long activityId, LocalDate day, String moreFields) throws Exception {
        long noon = day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return post("event", "{\"activity_id\":" + activityId + ",\"date_timestamp\":" + noon + moreFields + "}");
    }

    private JsonObject call(String method, String path, String json, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setDoOutput(true);
        if (token != null) connection.setRequestProperty("Authorization", token);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Signs in on this device as a person does (the sign-in sync included) and opens home, on its planner tab. */
    HomeActivityNew signInToHome() throws Exception {
        SigninActivity signin = Robolectric.buildActivity(SigninActivity.class).setup().get();
        ((EditText) signin.findViewById(R.id.et_signin_email)).setText(email);
        ((EditText) signin.findViewById(R.id.et_signin_pass)).setText("secret1");
        idle();
        signin.findViewById(R.id.btn_login).performClick();
        Intent home = await(() -> shadowOf(signin).getNextStartedActivity());
        HomeActivityNew activity = Robolectric.buildActivity(HomeActivityNew.class, home).setup().get();
        idle();
        return activity;
    }

    /**
     * The premium tier, set by the test's own call (the billing stand-in answers unpaid), as the
     * app sets it after a confirmed purchase.
     */
    static void setPremium() throws InterruptedException {
        Package plus = new Package();
        plus.setAndroidIdentifier("com.gardenize.plus.subscription.annual");
        Premium premium = new Premium();
        premium.setActive(true);
        premium.setExpiryTime(System.currentTimeMillis() / 1000 + 30 * 86_400);
        premium.setSubscriptionPackage(plus);
        GardenizeApplication.getContext().setUserSubscriptionTier(premium);
        idle();
    }

    // ---- the screen ----

    static <T> T await(Supplier<T> what) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = what.get();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    static void click(View view) throws InterruptedException {
        assertTrue(view.performClick());
        idle();
    }

    /** The shown views with the id under root, in layout order. */
    static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return found;
        if (root.getId() == id) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root, id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    static List<String> texts(Activity activity, int id) {
        return texts(activity.getWindow().getDecorView(), id);
    }

    /** The view with the id in the row (or cell) whose text view textId shows text, or null. */
    static View inRow(View root, int textId, String text, int id) {
        for (View shown : views(root, textId)) {
            if (((TextView) shown).getText().toString().equals(text)) {
                for (View row = (View) shown.getParent(); row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
                    List<View> found = views(row, id);
                    if (!found.isEmpty()) return found.get(0);
                }
            }
        }
        return null;
    }
}
