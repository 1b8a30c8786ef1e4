/*
 * Shows a global plant's care needs. setPlant copies the name through the base class, then sets
 * the sort as given and a light label built by ValuesUtils.lightToString from the plant's light
 * value and the supplied context.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.selvilia.gardenize.networking.models.plant.GlobalPlant;
import com.selvilia.gardenize.util.ValuesUtils;

public class GlobalPlantNeedsViewModel extends GlobalPlantAbstractViewModel {

    public final ObservableField<String> sort = new ObservableField<>();
    public final ObservableField<String> ph = new ObservableField<>();
    public final ObservableField<String> soil = new ObservableField<>();
    public final ObservableField<String> water = new ObservableField<>();
    public final ObservableField<String> light = new ObservableField<>();


    @Override
    public void setPlant(GlobalPlant plant, Context context) {
        super.setPlant(plant, context);

        sort.set(plant.getPlantSort());
        light.set(ValuesUtils.lightToString(plant.getLight(), context));
    }
}
