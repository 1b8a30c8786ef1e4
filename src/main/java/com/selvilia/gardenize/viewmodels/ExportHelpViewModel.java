/*
 * Forwards the help dialog's OK press to its listener, and does nothing when no listener is set.
 */
package com.selvilia.gardenize.viewmodels;

public class ExportHelpViewModel implements IViewModel {

    public Listener listener;

    public ExportHelpViewModel(Listener listener) {
        this.listener = listener;
    }

    public void onOk() {
        if(listener != null) {
            listener.onOkClick();
        }
    }

    public interface Listener {
        void onOkClick();
    }

}
