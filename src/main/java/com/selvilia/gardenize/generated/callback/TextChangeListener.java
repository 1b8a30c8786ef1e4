/*
 * Forwards each new String from the app's BindingAdapters.TextChangeListener to Listener with the
 * sourceId set at construction, letting one receiver handle several sources by id.
 */
package com.selvilia.gardenize.generated.callback;

public final class TextChangeListener extends com.selvilia.gardenize.util.BindingAdapters.TextChangeListener {
    final Listener mListener; final int mSourceId;
    public TextChangeListener(Listener listener, int sourceId) {
        this.mListener = listener; this.mSourceId = sourceId;
    }
    @Override
    public void onTextChanged(java.lang.String arg0) {
        this.mListener._internalCallbackOnTextChanged(this.mSourceId, arg0);
    }
    public interface Listener {
void _internalCallbackOnTextChanged(int sourceId, java.lang.String arg0);
    }
}
