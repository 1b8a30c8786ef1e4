package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Authentication (not served by the registry), with the members the app
 * calls. Signing in with a custom token (the one the backend hands out) makes a user current;
 * nothing is sent anywhere, and no server checks the token.
 */
public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();

    /**
     * The user is kept only in memory here, so it ends with the process; the real client persists
     * the session.
     */
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public synchronized Task<AuthResult> signInWithCustomToken(String token) {
        if (token == null || token.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("Given String is empty or null"));
        }
        currentUser = new FirebaseUser();
        return Tasks.forResult(new AuthResult());
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
