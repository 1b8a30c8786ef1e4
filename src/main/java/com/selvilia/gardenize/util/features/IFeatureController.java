/*
 * Contract for an object that holds an activity's features, runs or looks one up by its class
 * (null when absent), and receives the activity's lifecycle and result callbacks; the boolean
 * results report whether a request was handled.
 */
package com.selvilia.gardenize.util.features;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IFeatureController {
    void registerFeature(@NonNull ActivityFeature feature) throws IllegalArgumentException;

    void runFeature(@NonNull Class<? extends ActivityFeature> featureClass);

    @Nullable ActivityFeature getFeature(@NonNull Class<? extends ActivityFeature> featureClass);

    void onCreate();
    void onResume();
    void onPause();
    void onDestroy();
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
    boolean onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}
