package com.sydalio.android;

public class ClassAvailabilityChecker {
    /**
     * Returns false only for ClassNotFoundException; other failures while loading propagate.
     */
    public boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true; // Class is available
        } catch (ClassNotFoundException e) {
            return false; // Class is not available
        }
    }
}
