/*
 * Unchecked exception carrying a message and an integer error code; the one-argument constructor
 * passes 0 to the two-argument one, so getErrorCode returns either the code that was given or 0.
 */
package com.selvilia.gardenize.data.models.errors;

/**
 * Raised when no storage is available for the app's pictures or it runs out of space; the
 * error code is the errno (for example ENOSPC), or 0 when there is none.
 */
public class StorageException extends RuntimeException {

    private final int errorCode;

    public StorageException(String message) {
        this(message, 0);
    }

    public StorageException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
