/*
 * Turns a SwipeRefreshLayout refresh, which carries no arguments, into a Listener call that passes
 * only the sourceId fixed at construction, so the receiver still learns which layout fired.
 */
package com.selvilia.gardenize.generated.callback;

public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener; final int mSourceId;
    public OnRefreshListener(Listener listener, int sourceId) {
        this.mListener = listener; this.mSourceId = sourceId;
    }
    @Override
    public void onRefresh() {
        this.mListener._internalCallbackOnRefresh(this.mSourceId);
    }
    public interface Listener {
void _internalCallbackOnRefresh(int sourceId );
    }
}
