/*
 * Clears DBManager's private static field instance by reflection and then calls
 * DBManager.initialize with the Robolectric application, returning getInstance. close does only
 * the clearing, so it also fits a test's teardown, leaving the field null for the next open.
 */
package com.selvilia.gardenize.data;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Opens DBManager on the test's application as the app's start does, and forgets it afterwards,
 * since DBManager keeps one instance per process and each test gets a fresh database.
 */
public final class TestDatabase {

    private TestDatabase() {
    }

    public static DBManager open() {
        close();
        DBManager.initialize(RuntimeEnvironment.getApplication());
        return DBManager.getInstance();
    }

    public static void close() {
        try {
            Field instance = DBManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing instance field fails the test at once, rather than letting it
            // run on whatever DBManager is left from an earlier test.
            throw new AssertionError(e);
        }
    }
}
