package com.selvilia.gardenize.testing;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.selvilia.gardenize.util.GardenizeApplication;

/**
 * The app, on the backend stand-in, with WorkManager set up before its start queues work (the merged manifest's
 * start-up provider does it on a device). Tests name it in {@code @Config(application = ...)}.
 */
public class WorkManagerApplication extends GardenizeApplication {
    @Override
    public void onCreate() {
        StandIns.backend();
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(this, new Configuration.Builder().setDefaultProcessName(getProcessName()).build());
        super.onCreate();
    }
}
