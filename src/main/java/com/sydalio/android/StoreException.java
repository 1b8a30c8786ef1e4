/*
 * A checked exception with no message or cause, so callers must catch or declare it.
 */
package com.sydalio.android;

/**
 * A string store could not be read.
 */
public class StoreException extends Exception {
    public StoreException() {
        super();
    }
}
