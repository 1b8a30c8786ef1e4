package com.selvilia.gardenize.planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.stubs.BackendServer;
import com.selvilia.gardenize.testing.StandIns;
import com.selvilia.gardenize.ui.activity.HomeActivityNew;
import com.selvilia.gardenize.ui.activity.login.SigninActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import android.util.Log;
import com.selvilia.gardenize.util.GardenizeApplication;
import org.robolectric.RuntimeEnvironment;
import com.google.firebase.FirebaseApp;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import com.selvilia.gardenize.util.calendar.utils.CalendarUtils;

/** The planner tab of home, as a signed-in person uses it, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PlannerTest.App.class)
public class PlannerTest {

    /**
     * The app on the stand-ins, with what Android's start-up providers do before it (WorkManager,
     * Firebase; Robolectric starts no provider) and the runtime's default handler of uncaught
     * exceptions (the JVM has none, and Crashlytics then ends the process).
     */
    public static class App extends GardenizeApplication {
        @Override
        public void onCreate() {
            StandIns.backend();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> Log.e("App", "uncaught in " + thread, e));
            WorkManagerImpl.setDelegate(null);
            WorkManager.initialize(this, new Configuration.Builder().setDefaultProcessName(getProcessName()).build());
            FirebaseApp.initializeApp(this);
            super.onCreate();
        }
    }

    private final BackendServer backend = StandIns.backend();

    @Test
    public void weekShowsTheEventsOfTheChosenDay() throws Exception {
        Intent toHome = signIn("week@example.com");
        LocalDate monday = CalendarUtils.INSTANCE.getStartDateOfCurrentWeek();
        long watering = post("activity-type", "{\"name\":\"Watering\"}");
        long weeding = post("activity-type", "{\"name\":\"Weeding\"}");
        addEvent(watering, monday);
        addEvent(weeding, monday.plusDays(1));
        HomeActivityNew home = open(toHome);
        await(() -> texts(home, R.id.text_event_name).size() == 2);

        click(dayCell(home, monday.plusDays(1)));

        assertEquals(List.of("Weeding"), texts(home, R.id.text_event_name));
    }

    // ---- a person's steps ----

    /** What another device of the signed-in person stores on the server: the new object's id. */
    private long post(String kind, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + "v1/" + kind).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", HeaderData.getAccessToken());
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(body).getAsJsonObject().get("id").getAsLong();
    }

    private long addEvent(long activityId, LocalDate day) throws Exception {
        long noon = day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return post("event", "{\"activity_id\":" + activityId + ",\"date_timestamp\":" + noon + "}");
    }

    private static View dayCell(Activity activity, LocalDate day) {
        View calendar = activity.findViewById(R.id.weekly_calendar);
        for (View text : views(calendar, R.id.text_day)) {
            if (((TextView) text).getText().toString().equals(String.valueOf(day.getDayOfMonth()))) {
                return (View) text.getParent().getParent();
            }
        }
        throw new AssertionError("no cell for " + day);
    }

    private static void click(View view) throws Exception {
        assertTrue(view.performClick());
        idle();
    }

    static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id && root.getVisibility() == View.VISIBLE) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    static List<String> texts(Activity activity, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : views(activity.getWindow().getDecorView(), id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /** Signs up on the stand-in, signs in as a person does and returns the intent of home. */
    private Intent signIn(String email) throws Exception {
        backend.addUser(email, "secret1");
        SigninActivity signin = Robolectric.buildActivity(SigninActivity.class).setup().get();
        ((EditText) signin.findViewById(R.id.et_signin_email)).setText(email);
        ((EditText) signin.findViewById(R.id.et_signin_pass)).setText("secret1");
        idle();
        signin.findViewById(R.id.btn_login).performClick();
        return await(() -> shadowOf(signin).getNextStartedActivity());
    }

    /** Home, on its planner tab. */
    private static HomeActivityNew open(Intent home) throws Exception {
        HomeActivityNew activity = Robolectric.buildActivity(HomeActivityNew.class, home).setup().get();
        idle();
        return activity;
    }

    static <T> T await(Supplier<T> what) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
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
}
