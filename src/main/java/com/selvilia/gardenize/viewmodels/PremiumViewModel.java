/*
 * Forwards a contact-us tap to the listener given at construction. The context argument is not
 * kept, and with a null listener the tap does nothing.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;

public class PremiumViewModel implements IViewModel {

    private Listener mListener;

    public interface Listener {
        void openContactUs();
    }

    public PremiumViewModel(Context context, final Listener listener) {
        mListener = listener;
    }

    public void onContactUsClicked() {
        if (mListener != null) {
            mListener.openContactUs();
        }
    }

}
