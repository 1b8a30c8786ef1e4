/*
 * Holds the bindable state of one filter row: text, image, selection marks and count, and layout
 * mode flags. Only isSimpleMode is set here, from the adapter type; the other fields start at
 * their defaults for the owner to fill, and taps go to the given listener.
 */
package com.selvilia.gardenize.viewmodels.filtering;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.selvilia.gardenize.viewmodels.IViewModel;

public class ItemFilterViewModel implements IViewModel {

    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableInt selectedCount = new ObservableInt(0);
    public final ObservableBoolean showIndicator = new ObservableBoolean(false);
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableBoolean isSimpleMode = new ObservableBoolean(true);
    /**
     * Both mode flags start true and plant status mode false until the owner changes them.
     */
    public final ObservableBoolean isCategoryMode = new ObservableBoolean(true);
    public final ObservableBoolean isPlantStatusMode = new ObservableBoolean(false);
    public final ObservableBoolean markSelected = new ObservableBoolean(false);

    private Listener listener;

    public ItemFilterViewModel(int adapterType,
                               Listener listener) {
        // adapter type 1 uses the simple layout
        isSimpleMode.set(adapterType == 1);
        this.listener = listener;
    }

    public interface Listener {
        void onClick();
    }

    /**
     * With a null listener the tap is ignored.
     */
    public void onClick() {
        if (listener != null)
            listener.onClick();
    }
}
