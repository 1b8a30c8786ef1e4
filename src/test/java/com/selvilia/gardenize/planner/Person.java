/*
 * Drives the app as one account holder would in a Robolectric test. It signs the person up on the
 * BackendServer and stores objects there as another device would. It then signs in through
 * SigninActivity into HomeActivityNew and offers static helpers that tap and read views. After
 * each step the main looper runs in rounds that move its clock forward, with short real sleeps
 * between them so work on other threads can post results back. Data must be stored on the server
 * before signInToHome, whose sign-in sync brings it to the device. The view helpers see only views
 * whose visibility is VISIBLE.
 */
package com.selvilia.gardenize.planner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Package;
import com.selvilia.gardenize.data.models.Premium;
import com.selvilia.gardenize.stubs.BackendServer;
import com.selvilia.gardenize.testing.StandIns;
import com.selvilia.gardenize.ui.activity.HomeActivityNew;
import com.selvilia.gardenize.ui.activity.login.SigninActivity;
import com.selvilia.gardenize.util.GardenizeApplication;

import org.robolectric.Robolectric;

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
     * Each person keeps the server handle from StandIns.backend(); tests read recorded requests
     * and stored objects through it.
     */
    final BackendServer backend = StandIns.backend();
    /**
     * Server id returned by addUser; every object post stores is owned by it.
     */
    final long id;
    private final String email;

    /** Signs up on the stand-in. */
    Person(String email) {
        this.email = email;
        // The password is the same literal that signInToHome types, so a person signs in with what
        // they signed up with.
        id = backend.addUser(email, "secret1");
    }

    /** What the person's other device stores on the server: the new object's id. */
    long post(String kind, String json) {
        // The text must parse to a JSON object; Gson's getAsJsonObject throws for an array or a
        // plain value.
        return backend.addOwned(id, kind, JsonParser.parseString(json).getAsJsonObject());
    }

    /** An activity type as the server lists its own (offered for filtering). */
    long activityType(String name) {
        // The name goes into the JSON text as it stands, so it has to be free of quotes and
        // backslashes; the returned id is what addEvent takes as activityId.
        return post("activity-type", "{\"name\":\"" + name + "\",\"is_available_for_admin\":true}");
    }

    long addEvent(long activityId, LocalDate day) {
        return addEvent(activityId, day, "");
    }

    /** An event at noon of the day, with more JSON fields (",\"name\":value...") when given. */
    long addEvent(long activityId, LocalDate day, String moreFields) {
        // Noon in the system's default zone keeps the event inside the chosen day whatever the
        // zone's offset; a Monday becomes that Monday at 12:00 local time, in epoch milliseconds.
        long noon = day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // moreFields is spliced just before the closing brace, so it must begin with a comma, as
        // in ,"is_completed":true.
        return post("event", "{\"activity_id\":" + activityId + ",\"date_timestamp\":" + noon + moreFields + "}");
    }

    /** Signs in on this device as a person does (the sign-in sync included) and opens home, on its planner tab. */
    HomeActivityNew signInToHome() throws Exception {
        // setup() takes the screen through create, start and resume, so its fields exist before
        // they are filled.
        SigninActivity signin = Robolectric.buildActivity(SigninActivity.class).setup().get();
        ((EditText) signin.findViewById(R.id.et_signin_email)).setText(email);
        ((EditText) signin.findViewById(R.id.et_signin_pass)).setText("secret1");
        // Runs the looper so the screen's start-up work is done before the tap.
        idle();
        signin.findViewById(R.id.btn_login).performClick();
        // Polls until the screen has started its next activity; getNextStartedActivity removes
        // that intent from the shadow's queue, so it is read only once.
        Intent home = await(() -> shadowOf(signin).getNextStartedActivity());
        // Home is built from the very intent sign-in started, so whatever extras sign-in put on it
        // reach home.
        HomeActivityNew activity = Robolectric.buildActivity(HomeActivityNew.class, home).setup().get();
        // Lets home's first loads and their background answers finish before the caller looks at
        // the screen.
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
        // The expiry is in seconds: now plus 30 × 86,400 s, thirty days ahead, far longer than any
        // test runs.
        premium.setExpiryTime(System.currentTimeMillis() / 1000 + 30 * 86_400);
        premium.setSubscriptionPackage(plus);
        GardenizeApplication.getContext().setUserSubscriptionTier(premium);
        // Runs the looper so anything that reacts to the tier change does so before the next step.
        idle();
    }

    // ---- the screen ----

    static <T> T await(Supplier<T> what) throws InterruptedException {
        // At most 1500 rounds, each moving the looper clock 100 ms and sleeping 20 ms of real
        // time, so at least 30 s of wall time pass before the timeout.
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = what.get();
            // A Boolean supplier passes on TRUE only; a supplier of any other type passes once it
            // gives a non-null value, which is returned.
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    static void idle() throws InterruptedException {
        // Twenty-five rounds always run, with no early exit: 2.5 s of looper time and at least 0.5
        // s of real sleep.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Scrolls the view into the window, as a person does, and taps it there. */
    static void click(View view) throws InterruptedException {
        // The rectangle covers the whole view in its own coordinates; immediate=true asks
        // scrolling ancestors to bring it into view at once, without animation.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        Rect shown = new Rect();
        // getGlobalVisibleRect gives false when no part of the view shows, and an empty rect would
        // leave nothing to tap.
        assertTrue("shown inside the window", view.isShown() && view.getGlobalVisibleRect(shown) && !shown.isEmpty());
        // performClick returns true only when a click listener handled the click, so a view
        // without one fails here.
        assertTrue(view.performClick());
        idle();
    }

    /** The shown views with the id under root, in layout order. */
    static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        // A view that is INVISIBLE or GONE hides its whole subtree, because the recursion stops
        // here.
        if (root.getVisibility() != View.VISIBLE) return found;
        // Preorder: a parent comes before its children, and siblings come in child order.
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
            // Each found view must be a TextView, or the cast throws.
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    static List<String> texts(Activity activity, int id) {
        // Starts at the activity's decor view, so dialogs in their own windows are not searched.
        return texts(activity.getWindow().getDecorView(), id);
    }

    /** The view with the id in the row (or cell) whose text view textId shows text, or null. */
    static View inRow(View root, int textId, String text, int id) {
        // For each shown text view that reads exactly text, climbs its ancestors and returns the
        // first view with id in the nearest ancestor that holds one. In a list row that holds both
        // a name and an icon, that row's own icon is returned.
        for (View shown : views(root, textId)) {
            if (((TextView) shown).getText().toString().equals(text)) {
                // The climb starts at the text view's parent and ends with null at the view whose
                // parent is not a View, the top of the window.
                for (View row = (View) shown.getParent(); row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
                    List<View> found = views(row, id);
                    if (!found.isEmpty()) return found.get(0);
                }
            }
        }
        // Null also when no shown text view reads text, which lets await keep polling.
        return null;
    }
}
