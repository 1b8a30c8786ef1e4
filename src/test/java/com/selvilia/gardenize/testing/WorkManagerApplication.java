/*
 * The test application: it resets process state, points the app at the local BackendServer, and
 * initializes WorkManager before GardenizeApplication's own start-up runs.
 */
package com.selvilia.gardenize.testing;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.selvilia.gardenize.util.GardenizeApplication;

/**
 * The app, on the backend stand-in, with WorkManager set up before its start queues work (the merged manifest's
 * start-up provider does it on a device). Tests name it in {@code @Config(application = ...)}.
 */
public class WorkManagerApplication extends GardenizeApplication {
    @Override
    public void onCreate() {
        AppProcess.start(this);
        StandIns.backend();
        // Must come before super.onCreate, whose start queues work. It only succeeds because
        // AppProcess.start cleared the previous test's instance.
        WorkManager.initialize(this, new Configuration.Builder().setDefaultProcessName(getProcessName()).build());
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        // Runs before super.onTerminate, while this app's WorkManager is still reachable.
        AppProcess.end(this);
        super.onTerminate();
    }
}
