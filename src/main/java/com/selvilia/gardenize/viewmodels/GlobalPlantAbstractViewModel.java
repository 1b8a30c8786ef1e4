/*
 * Shared base for the global-plant screens: setPlant copies the plant name, and subclasses
 * override it, calling super first before filling their own fields. inputEnabled starts false.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvilia.gardenize.networking.models.plant.GlobalPlant;

public abstract class GlobalPlantAbstractViewModel implements IViewModel {

    public final ObservableBoolean inputEnabled = new ObservableBoolean(false);
    public final ObservableField<String> plantName = new ObservableField<>();

    public void setPlant(GlobalPlant plant, Context context) {
        plantName.set(plant.getName());
    }
}
