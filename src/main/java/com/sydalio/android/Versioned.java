/*
 * Declares one accessor for an object's integer version number.
 */
package com.sydalio.android;

public interface Versioned {
    int getVersion();
}
