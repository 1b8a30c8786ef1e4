package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication's signed-in user (see {@link FirebaseAuth}); the app only
 * checks whether there is one.
 */
public class FirebaseUser {
}
