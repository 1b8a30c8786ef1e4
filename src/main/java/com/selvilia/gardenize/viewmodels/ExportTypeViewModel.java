/*
 * Tracks which of three export types is selected: onType forwards the number to the listener, then
 * marks exactly one of the three flags so the bound views show a single choice.
 */
package com.selvilia.gardenize.viewmodels;

import androidx.databinding.ObservableBoolean;

/**
 * ViewModel for export types
 */
public class ExportTypeViewModel implements IViewModel{

    public final ObservableBoolean typeOneSelected = new ObservableBoolean(false);
    public final ObservableBoolean typeTwoSelected = new ObservableBoolean(false);
    public final ObservableBoolean typeThreeSelected = new ObservableBoolean(false);

    public interface Listener{
        void onTypeClick(int type);
    }

    public Listener listener;

    ExportTypeViewModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing without a listener, flags included; numbers other than 1 to 3 are still
     * forwarded but leave the flags as they were.
     */
    public void onType(int typeNumber){
        if(listener != null){
            listener.onTypeClick(typeNumber);
            if(typeNumber == 1){
                typeOneSelected.set(true);
                typeTwoSelected.set(false);
                typeThreeSelected.set(false);
            }else if(typeNumber == 2){
                typeOneSelected.set(false);
                typeTwoSelected.set(true);
                typeThreeSelected.set(false);
            }else if(typeNumber == 3){
                typeOneSelected.set(false);
                typeTwoSelected.set(false);
                typeThreeSelected.set(true);
            }
        }
    }
}
