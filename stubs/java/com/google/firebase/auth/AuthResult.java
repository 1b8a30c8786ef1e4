package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication's sign-in result (see {@link FirebaseAuth}); the app reads
 * nothing from it.
 */
public class AuthResult {
}
