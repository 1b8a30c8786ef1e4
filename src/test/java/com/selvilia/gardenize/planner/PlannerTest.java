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
        ShadowLog.stream = System.out;
        HomeActivityNew home = signInToHome("week@example.com");
        System.out.println("REQ " + backend.requests());
        RecyclerView list = home.findViewById(R.id.recycler_view_to_do);
        System.out.println("LIST " + list + " " + (list == null ? "" : list.getAdapter()));
    }

    // ---- a person's steps ----

    private HomeActivityNew signInToHome(String email) throws Exception {
        backend.addUser(email, "secret1");
        SigninActivity signin = Robolectric.buildActivity(SigninActivity.class).setup().get();
        ((EditText) signin.findViewById(R.id.et_signin_email)).setText(email);
        ((EditText) signin.findViewById(R.id.et_signin_pass)).setText("secret1");
        idle();
        System.out.println("ENABLED " + signin.findViewById(R.id.btn_login).isEnabled());
        signin.findViewById(R.id.btn_login).performClick();
        idle();
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("VM " + signin.getBinding().getVm().email.get() + " " + signin.getBinding().getVm().password.get()+ " " + signin.getBinding().getVm().emailError.get()+ " " + signin.getBinding().getVm().passwordError.get());
        Intent next;
        try { next = await(() -> shadowOf(signin).getNextStartedActivity()); } finally { System.out.println("REQ " + backend.requests()); }
        System.out.println("NEXT " + next);
        HomeActivityNew home = Robolectric.buildActivity(HomeActivityNew.class, next).setup().get();
        idle();
        return home;
    }

    static <T> T await(Supplier<T> what) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = what.get();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
