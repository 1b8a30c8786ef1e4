/*
 * Shows a global plant's identity: name, Latin name, sort, producer and supplier details, with a
 * logo tap passed to the Listener when one is set.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.networking.models.plant.GlobalPlant;

public class GlobalPlantViewModel extends GlobalPlantAbstractViewModel {

    public final ObservableField<String> latinName = new ObservableField<>();
    public final ObservableField<String> producer = new ObservableField<>();
    public final ObservableField<String> sort = new ObservableField<>();
    public final ObservableField<String> supplier = new ObservableField<>();
    public final ObservableField<String> supplierLogo = new ObservableField<>();
    private Listener listener;

    public GlobalPlantViewModel(Listener listener) {
        this.listener = listener;
    }

    public void onSupplierLogoClick() {
        if (listener != null) {
            listener.onSupplierLogoClick();
        }

    }

    @Override
    public void setPlant(GlobalPlant plant, Context context) {
        super.setPlant(plant, context);

        latinName.set(plant.getLatinName());
        if (plant.getPlantSort() != null) {
            sort.set(plant.getPlantSort());
        } else sort.set(null);

        // With no supplier, supplier and supplierLogo are not cleared, so they keep any value from
        // an earlier plant.
        if (plant.getSupplier() != null) {
            supplier.set(plant.getSupplier().getName());

            // Uses the first media entry's URL as the logo; a null or empty media list leaves
            // supplierLogo as it was. The element is cast to Media, so any other type in that list
            // throws ClassCastException.
            if (plant.getSupplier().getMedia() != null && plant.getSupplier().getMedia().size() > 0)
                supplierLogo.set(((Media) plant.getSupplier().getMedia().get(0)).getUrl());
        }

        producer.set(plant.getProducer());

    }

    public interface Listener {
        void onSupplierLogoClick();
    }
}
