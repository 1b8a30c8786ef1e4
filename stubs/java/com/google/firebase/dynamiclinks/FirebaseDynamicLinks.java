// Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks), which no registry here serves: its links
// are resolved by Firebase's servers, which can't be reached, so no dynamic link is ever pending and the app falls
// back to the intent's own data. Own code; only what the app calls.
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /**
     * Answers at once with no pending link (null), as the service does for an intent that came from no dynamic link.
     */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return Tasks.forResult(null);
    }
}
