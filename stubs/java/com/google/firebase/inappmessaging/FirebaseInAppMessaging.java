// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry here serves: the
// service shows campaign messages from Firebase's servers, which can't be reached, so this one never shows any.
// Own code; only what the app calls.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {

    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * No message is ever shown, so there is nothing to hold back.
     */
    public void setMessagesSuppressed(Boolean suppressed) {
    }
}
