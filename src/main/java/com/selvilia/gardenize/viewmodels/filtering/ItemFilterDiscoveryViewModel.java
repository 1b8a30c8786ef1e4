/*
 * Holds the bindable state of one filter row, whose layout is chosen from the adapter type, and
 * forwards taps to the listener passed in.
 */
package com.selvilia.gardenize.viewmodels.filtering;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvilia.gardenize.viewmodels.IViewModel;

public class ItemFilterDiscoveryViewModel implements IViewModel {

    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableBoolean showIndicator = new ObservableBoolean(false);
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean isSimpleMode = new ObservableBoolean(true);
    public final ObservableBoolean markSelected = new ObservableBoolean(false);

    private Listener listener;

    public ItemFilterDiscoveryViewModel(int adapterType,
                            Listener listener) {
        // adapter type 1 uses the simple layout
        isSimpleMode.set(adapterType == 1);
        this.listener = listener;
    }

    public interface Listener {
        void onClick();
    }

    /**
     * Taps are dropped when no listener was given.
     */
    public void onClick() {
        if (listener != null)
            listener.onClick();
    }
}
