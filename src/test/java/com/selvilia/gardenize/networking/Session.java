/*
 * Drives sign-in through the real SigninActivity and keeps Robolectric's paused main looper moving
 * while background threads finish. App prepares the process before GardenizeApplication.onCreate
 * runs. typeAndLogIn fills the form and taps login without waiting, and logIn adds a wait on the
 * stored user id. await is the polling loop both of them use, and the tests also call it directly.
 */
package com.selvilia.gardenize.networking;

import android.os.Looper;
import android.widget.EditText;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.firebase.FirebaseApp;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.testing.AppProcess;
import com.selvilia.gardenize.testing.StandIns;
import com.selvilia.gardenize.ui.activity.login.SigninActivity;
import com.selvilia.gardenize.util.GardenizeApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Signs a person in as they would (the sign-in screen: email, password, the login button) and
 * waits for the app's background work (Rx io threads, WorkManager) while the main looper runs.
 */
public final class Session {

    private Session() {
    }

    /**
     * The app on the stand-ins, with what Android does before it starts (Robolectric doesn't): the
     * start-up providers' WorkManager and Firebase, the runtime's handler of uncaught exceptions
     * (AppProcess), and no user yet.
     */
    public static class App extends GardenizeApplication {
        @Override
        public void onCreate() {
            // AppProcess starts first so its handler of uncaught exceptions is in place before any
            // other start-up code runs; onTerminate ends it again.
            AppProcess.start(this);
            // The backend is obtained here, before super.onCreate, so it is in hand before any of
            // the app's own start-up code runs.
            StandIns.backend();
            FirebaseApp.initializeApp(this);
            // Firebase and WorkManager are set up ahead of super.onCreate so the app's start-up
            // finds them; WorkManager.initialize throws if WorkManager is already initialized.
            WorkManager.initialize(this, new Configuration.Builder().setDefaultProcessName(getProcessName()).build());
            super.onCreate();
        }

        @Override
        public void onTerminate() {
            AppProcess.end(this);
            super.onTerminate();
        }
    }

    /** Opens the sign-in screen, types the email and the password and taps the login button. */
    public static SigninActivity typeAndLogIn(String email, String password) {
        ActivityController<SigninActivity> controller = Robolectric.buildActivity(SigninActivity.class).setup();
        SigninActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.et_signin_email)).setText(email);
        ((EditText) activity.findViewById(R.id.et_signin_pass)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    /** Signs in and waits until the app holds the user; returns the user's id. */
    public static long logIn(String email, String password) {
        typeAndLogIn(email, password);
        // An id above 0 means the app holds a user; until sign-in completes it reads -1.
        await("the signed-in user", () -> GardenizeApplication.getUserIdNew(RuntimeEnvironment.getApplication()) > 0);
        return GardenizeApplication.getUserIdNew(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds, for at most thirty seconds (background work is slow when the machine is busy). */
    public static void await(String what, BooleanSupplier condition) {
        // The deadline is wall-clock time, 30_000 ms ahead, checked once per pass of about 20 ms,
        // so roughly 1500 passes before the AssertionError.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // the clock moves on too, so that posted frames (layout) and delayed work run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                // The real sleep gives Rx io and WorkManager threads time to run, which advancing
                // the looper's clock alone does not.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Once the condition holds, one more idle runs work posted alongside the change the
        // condition saw, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
