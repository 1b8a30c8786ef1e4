/*
 * Holds a captured image's pixel size with its encoded bytes; the constructor keeps the array
 * reference it is given.
 */
package com.sydalio.android;

/**
 * A PNG screenshot and its size in pixels.
 */
public class Screenshot {
    public final int width;
    public final int height;
    public final byte[] imageData;

    public Screenshot(int width, int height, byte[] imageData) {
        this.width = width;
        this.height = height;
        this.imageData = imageData;
    }
}
