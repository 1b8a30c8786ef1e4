/*
 * Holds the bindable state of one sorting option row, its label, selection and count, and passes
 * taps to the listener given at construction.
 */
package com.selvilia.gardenize.viewmodels.sorting;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.selvilia.gardenize.viewmodels.IViewModel;

public class ItemSortingViewModel implements IViewModel {

    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableInt selectedCount = new ObservableInt(0);
    public final ObservableBoolean showIndicator = new ObservableBoolean(false);
    public final ObservableField<String> sortingOption = new ObservableField<>();

    private Listener listener;

    public ItemSortingViewModel(
                               Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onClick();
    }

    /**
     * A null listener makes taps do nothing.
     */
    public void onClick() {
        if (listener != null)
            listener.onClick();
    }
}
