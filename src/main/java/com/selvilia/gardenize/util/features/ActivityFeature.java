/*
 * Base for optional behaviours an activity plugs in: a subclass keeps its owning activity,
 * overrides lifecycle and result hooks that do nothing by default, and starts its work in run().
 */
package com.selvilia.gardenize.util.features;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base class for activity's optional features.
 */
public abstract class ActivityFeature {
    private AppCompatActivity activity;

    private String id;

    public ActivityFeature(@NonNull AppCompatActivity activity) {
        this.activity = activity;
        this.id = getClass().getCanonicalName();
    }

    protected AppCompatActivity getActivity() {
        return activity;
    }

    protected void onCreate() {}

    protected void onResume() {}

    protected void onPause() {}

    protected void onDestroy() {}

    /**
     * Returning false means the request was not handled; subclasses fall back to this for request
     * codes they do not own.
     */
    protected boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    protected boolean onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        return false;
    }

    protected abstract void run();

    public String getId() {
        return id;
    }
}
