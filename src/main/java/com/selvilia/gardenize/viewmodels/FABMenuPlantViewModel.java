/*
 * Backs a plant action menu: cloneVisible, set at construction, toggles the clone item, and
 * onDelete and onEdit forward taps to the MyGardenClickListener, doing nothing when it is null.
 */
package com.selvilia.gardenize.viewmodels;

import androidx.databinding.ObservableField;

import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;

/**
 * ViewModel for MyGarden plant menu
 */
public class FABMenuPlantViewModel implements IViewModel {

    public ObservableField<Boolean> cloneVisible = new ObservableField<>();
    private MyGardenClickListener listener;

    public FABMenuPlantViewModel(MyGardenClickListener listener, boolean isCloneVisible) {
        this.listener = listener;
        cloneVisible.set(isCloneVisible);
    }

    public void onDelete() {
        if (listener != null) {
            listener.onDeleteClick();
        }
    }

    public void onEdit() {
        if (listener != null)
            listener.onEditClick();
    }

}
