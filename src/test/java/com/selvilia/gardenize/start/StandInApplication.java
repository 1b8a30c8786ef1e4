/*
 * Starts the app's Application with its dependencies already running, so the app's own startup
 * code meets a working environment. onCreate first brings up the process hooks, the backend and
 * the lazily built SDK server. It then clears static state left by an earlier start and runs the
 * manifest's providers and the sessions service binding. Only after all of that does it hand over
 * to the real onCreate; onTerminate closes the process hooks again.
 */
package com.selvilia.gardenize.start;

import android.app.Service;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.google.firebase.FirebaseApp;
import com.selvilia.gardenize.testing.AppProcess;
import com.selvilia.gardenize.testing.StandIns;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.sydalio.server.SdkServer;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app's own Application, started as Android starts it, after the stand-ins: the backend
 * (StandIns) and the translation SDK's server, which the SDK's host setting is pointed at (the
 * manifest keeps the SDK's own host). Android runs the content providers of the manifest (app
 * startup with WorkManager, Firebase) before Application.onCreate; Robolectric doesn't, so this
 * does. Robolectric keeps one process for many starts, so the process-wide singletons of the
 * previous start (database, user id, WorkManager, app startup, Firebase) are forgotten first.
 */
public class StandInApplication extends GardenizeApplication {

    /**
     * One server for the whole JVM, built on first use by sdkServer and reused by every later
     * start in the same process.
     */
    private static SdkServer sdk;

    @Override
    public void onCreate() {
        // Paired with AppProcess.end in onTerminate, so each start and end of the Application
        // brackets one run of the process hooks.
        AppProcess.start(this);
        StandIns.backend();
        sdkServer().pointSdkAt(this);
        // WorkManager runs work only in the app's main process, which it tells by its name
        getApplicationInfo().processName = getPackageName();
        // Robolectric keeps its own record of the process name, so it is set to the same value as
        // the ApplicationInfo.
        ShadowApplication.setProcessName(getPackageName());
        try {
            // Clearing the app-startup singleton makes the providers below build a fresh
            // initializer instead of reusing the previous start's.
            forget(Class.forName("androidx.startup.AppInitializer"), "sInstance");
            // Firebase keeps its apps in a static map; emptying it lets the Firebase provider
            // below create the default app anew.
            Field apps = FirebaseApp.class.getDeclaredField("INSTANCES");
            apps.setAccessible(true);
            ((Map<?, ?>) apps.get(null)).clear();
            // Every provider the manifest declares is created in the order it is listed, before
            // super.onCreate, matching Android's order.
            for (ProviderInfo provider : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
            // Android binds the service that Firebase Sessions binds to; Robolectric hands out the binder it is given
            Intent sessions = new Intent(this, Class.forName("com.google.firebase.sessions.SessionLifecycleService"));
            // The service is created and asked for its binder, which is then registered for
            // bindService on its component.
            Service service = Robolectric.buildService(Class.forName(sessions.getComponent().getClassName()).asSubclass(Service.class), sessions).create().get();
            Shadows.shadowOf(this).setComponentNameAndServiceForBindService(sessions.getComponent(), service.onBind(sessions));
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            // A missing class, field or package here means the environment cannot be built, so the
            // start fails at once.
            throw new AssertionError(e);
        }
        // Runs last, so the app's own startup sees the backend, the SDK host and the started
        // providers.
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        AppProcess.end(this);
        super.onTerminate();
    }

    /**
     * Sets a static field, private or not, to null through reflection.
     */
    private static void forget(Class<?> type, String field) throws ReflectiveOperationException {
        Field instance = type.getDeclaredField(field);
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Synchronized so concurrent starts build and start only one server; later calls return the
     * existing one.
     */
    static synchronized SdkServer sdkServer() {
        if (sdk == null) {
            try {
                sdk = new SdkServer("gardenize", "gardenize-sdk-secret", "en", "sv", "de");
                sdk.start();
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        return sdk;
    }
}
