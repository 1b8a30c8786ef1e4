/*
 * Turns the floating menu's add-area, add-event and add-plant actions into calls on the
 * MyGardenClickListener given at construction. Each action does nothing when that listener is
 * null.
 */
package com.selvilia.gardenize.viewmodels;

import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;

public class FABMenuViewModel implements IViewModel {

    private MyGardenClickListener listener;

    public FABMenuViewModel(MyGardenClickListener listener){
        this.listener = listener;
    }

    public void onAddArea() {
        if (listener != null)
            listener.onAddAreaClick();

    }

    public void onAddEvent() {
        if (listener != null)
            listener.onAddEventClick();

    }

    public void onAddPlant() {
        if (listener != null)
            listener.onAddPlantManually();
    }

    public interface Listener {
        void onAddAreaClick();

        void onAddEventClick();

        void onAddPlantClick();
    }
}
