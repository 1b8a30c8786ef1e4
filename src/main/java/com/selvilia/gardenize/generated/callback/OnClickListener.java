/*
 * Adapts a View click into a Listener call and adds the sourceId given at construction, so one
 * receiver can handle clicks from several views and branch on the id.
 */
package com.selvilia.gardenize.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener; final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener; this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.mListener._internalCallbackOnClick(this.mSourceId, arg0);
    }
    public interface Listener {
void _internalCallbackOnClick(int sourceId, android.view.View arg0);
    }
}
