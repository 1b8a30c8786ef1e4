/*
 * A single-method callback taking a typed result, so callers can pass a lambda.
 */
package com.sydalio.android;

/**
 * Receives the result of an asynchronous SDK operation.
 */
public interface ScreenshotCallback<T> {
    void execute(T result);
}
