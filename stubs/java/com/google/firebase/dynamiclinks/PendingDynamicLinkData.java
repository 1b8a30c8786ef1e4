// Stand-in for Firebase Dynamic Links' pending link (see FirebaseDynamicLinks.java): the deep link that a
// dynamic link carried. Own code; only what the app calls.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {

    private final Uri link;

    public PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
