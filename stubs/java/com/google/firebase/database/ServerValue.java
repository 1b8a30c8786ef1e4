package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database's server values (see {@link FirebaseDatabase}):
 * TIMESTAMP is replaced by the time of the write.
 */
public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
