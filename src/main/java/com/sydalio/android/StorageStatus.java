/*
 * One process-wide storage status; volatile, so a value set on one thread is seen by the others.
 */
package com.sydalio.android;

/**
 * The state of the SDK's local storage, set when the string database cannot be written.
 */
public class StorageStatus {
    public enum Kind { OK, NO_MEMORY_LEFT }

    public static volatile Kind current = Kind.OK;
}
