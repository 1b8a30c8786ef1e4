package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database's exception (see {@link FirebaseDatabase}).
 */
public class DatabaseException extends RuntimeException {
    DatabaseException(String message) {
        super(message);
    }
}
