/*
 * Holds one observable flag that a bound layout reads to show or hide the no-connection state.
 */
package com.selvilia.gardenize.viewmodels;

import androidx.databinding.ObservableBoolean;

public class NoNetworkConnectionViewModel implements IViewModel {

    public final ObservableBoolean isVisible = new ObservableBoolean(false);

    public void setIsVisible(boolean isVisible){
       this.isVisible.set(isVisible);
    }
}
