/*
 * Holds activity features keyed by id and fans the host activity's lifecycle, result and
 * permission callbacks out to them. runFeature and getFeature look features up by the class's
 * canonical name, so they find a feature only if its getId returns that name. Result and
 * permission callbacks stop at the first feature that reports handling them.
 */
package com.selvilia.gardenize.util.features;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class SimpleFeatureController implements IFeatureController {
    /**
     * HashMap iteration order is unspecified, so the order in which features receive calls is not
     * fixed.
     */
    private Map<String, ActivityFeature> features = new HashMap<>();

    @Override
    public void registerFeature(@NonNull ActivityFeature feature) {
        String id = feature.getId();
        // A repeated id throws instead of replacing the entry, so each key maps to exactly one
        // feature.
        if (features.containsKey(id)) {
            throw new IllegalArgumentException("ActivityFeature " + id + " already exists");
        }

        features.put(id, feature);
    }

    @Override
    public void runFeature(@NonNull Class<? extends ActivityFeature> featureClass) {
        // A class that was never registered is ignored without error.
        if (features.containsKey(featureClass.getCanonicalName())) {
            features.get(featureClass.getCanonicalName()).run();
        }
    }

    @Nullable
    @Override
    public ActivityFeature getFeature(@NonNull Class<? extends ActivityFeature> featureClass) {
        if (features.containsKey(featureClass.getCanonicalName())) {
            return features.get(featureClass.getCanonicalName());
        }

        return null;
    }

    @Override
    public void onCreate() {
        for (ActivityFeature feature : features.values()) {
            feature.onCreate();
        }
    }

    @Override
    public void onResume() {
        for (ActivityFeature feature : features.values()) {
            feature.onResume();
        }
    }

    @Override
    public void onPause() {
        for (ActivityFeature feature : features.values()) {
            feature.onPause();
        }
    }

    @Override
    public void onDestroy() {
        for (ActivityFeature feature : features.values()) {
            feature.onDestroy();
        }

        // After this the map is empty, and features must be registered again before they can be
        // run or receive callbacks.
        features.clear();
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns false when no feature claims the request code, leaving the caller to handle it.
        for (ActivityFeature feature : features.values()) {
            if (feature.onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        for (ActivityFeature feature : features.values()) {
            if (feature.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                return true;
            }
        }

        return false;
    }
}
