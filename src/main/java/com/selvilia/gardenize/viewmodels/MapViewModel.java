/*
 * Holds map screen state for binding and forwards three taps to a listener: switching map mode,
 * saving the location and searching for it.
 */
package com.selvilia.gardenize.viewmodels;

import androidx.databinding.ObservableBoolean;

public class MapViewModel implements IViewModel {

    public final ObservableBoolean searchingLocation = new ObservableBoolean();
    public final ObservableBoolean findLocationVisibility = new ObservableBoolean();
    public final ObservableBoolean isSatelliteMode = new ObservableBoolean();

    private Listener listener;

    public MapViewModel(Listener listener) {
        this.listener = listener;
    }

    public void onMapModeClick(boolean isSatelliteMode) {
        // Selecting the mode already shown is ignored. The listener hears only real switches,
        // after the bound flag has changed.
        if (isSatelliteMode == this.isSatelliteMode.get()) {
            return;
        }
        this.isSatelliteMode.set(isSatelliteMode);
        if (listener != null) {
            listener.onMapModeClick(isSatelliteMode);
        }
    }

    public void onSaveLocationClick() {
        if (listener != null) {
            listener.onSaveLocationClick();
        }
    }

    public void onSearchLocationClick() {
        // Search taps are dropped while searchingLocation is true. This class never sets that flag
        // itself.
        if (listener != null && !searchingLocation.get()) {
            listener.onSearchLocationClick();
        }
    }

    public interface Listener {
        void onSearchLocationClick();

        void onSaveLocationClick();

        void onMapModeClick(boolean isSatelliteMode);
    }
}
