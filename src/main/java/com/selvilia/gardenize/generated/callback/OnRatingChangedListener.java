/*
 * Forwards each rating change from the app's Rating view to Listener, together with the sourceId
 * fixed at construction, so a single receiver can tell several rating views apart.
 */
package com.selvilia.gardenize.generated.callback;

public final class OnRatingChangedListener implements com.selvilia.gardenize.ui.views.Rating.OnRatingChangedListener {
    final Listener mListener; final int mSourceId;
    public OnRatingChangedListener(Listener listener, int sourceId) {
        this.mListener = listener; this.mSourceId = sourceId;
    }
    @Override
    public void onRatingChanged(int arg0) {
        this.mListener._internalCallbackOnRatingChanged(this.mSourceId, arg0);
    }
    public interface Listener {
void _internalCallbackOnRatingChanged(int sourceId, int arg0);
    }
}
