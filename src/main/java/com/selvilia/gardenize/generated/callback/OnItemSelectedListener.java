/*
 * Bridges onItemSelected from the app's BindingAdapters.OnItemSelectedListener to Listener and
 * adds the sourceId fixed at construction. The AdapterView and the int argument pass through
 * unchanged.
 */
package com.selvilia.gardenize.generated.callback;

public final class OnItemSelectedListener extends com.selvilia.gardenize.util.BindingAdapters.OnItemSelectedListener {
    final Listener mListener; final int mSourceId;
    public OnItemSelectedListener(Listener listener, int sourceId) {
        this.mListener = listener; this.mSourceId = sourceId;
    }
    @Override
    public void onItemSelected(android.widget.AdapterView arg0, int arg1) {
        this.mListener._internalCallbackOnItemSelected(this.mSourceId, arg0, arg1);
    }
    public interface Listener {
void _internalCallbackOnItemSelected(int sourceId, android.widget.AdapterView arg0, int arg1);
    }
}
