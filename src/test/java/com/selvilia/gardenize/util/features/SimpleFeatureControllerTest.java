/*
 * Tests SimpleFeatureController's registry, which is keyed by feature class. Running an
 * unregistered class does nothing, a second feature of the same class is refused, and onDestroy
 * empties the registry. An activity result goes to the feature whose onActivityResult returns true
 * for it. Plain JUnit suffices, because the features are built with a null activity that these
 * overrides never use.
 */
package com.selvilia.gardenize.util.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;

/**
 * The rules by which a screen's features (picking an image, areas, plants ...) are registered, run
 * and given their results.
 */
public class SimpleFeatureControllerTest {

    /**
     * Counts the calls to run, and the results for its own request code. For any other code it
     * returns false, leaving the result unhandled by this feature.
     */
    static class CountingFeature extends ActivityFeature {
        final int requestCode;
        int runs;
        int results;

        CountingFeature(AppCompatActivity activity, int requestCode) {
            super(activity);
            this.requestCode = requestCode;
        }

        @Override
        protected boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != this.requestCode) return false;
            results++;
            return true;
        }

        @Override
        protected void run() {
            runs++;
        }
    }

    /**
     * A distinct subclass, so it can be registered beside a CountingFeature despite the
     * one-per-class rule.
     */
    static class OtherFeature extends CountingFeature {
        OtherFeature(AppCompatActivity activity, int requestCode) {
            super(activity, requestCode);
        }
    }

    @Test
    public void aFeatureRunsOnlyOnceRegisteredAndOnlyOnceItsClassIsUsed() {
        SimpleFeatureController controller = new SimpleFeatureController();
        CountingFeature feature = new CountingFeature(null, 1801);
        // Not registered yet: no exception is thrown and runs stays 0.
        controller.runFeature(CountingFeature.class);
        assertEquals(0, feature.runs);

        controller.registerFeature(feature);
        controller.runFeature(CountingFeature.class);
        assertEquals(1, feature.runs);
        try {
            controller.registerFeature(new CountingFeature(null, 1801));
            fail("a second feature of the same class must be refused");
        } catch (IllegalArgumentException expected) {
            assertEquals(1, feature.runs);
        }

        // After onDestroy, running the class again no longer reaches the feature.
        controller.onDestroy();
        controller.runFeature(CountingFeature.class);
        assertEquals(1, feature.runs);
    }

    @Test
    public void aResultGoesToTheFeatureThatClaimsItsRequestCode() {
        SimpleFeatureController controller = new SimpleFeatureController();
        CountingFeature images = new CountingFeature(null, 1801);
        OtherFeature areas = new OtherFeature(null, 2001);
        controller.registerFeature(images);
        controller.registerFeature(areas);

        assertTrue(controller.onActivityResult(2001, 0, null));
        assertEquals(0, images.results);
        assertEquals(1, areas.results);
        // No feature claims code 42, so the controller reports the result as unhandled.
        assertFalse(controller.onActivityResult(42, 0, null));
    }
}
