/*
 * Drives a searchable country list. The adapter filters on each query, an empty-result flag
 * follows the filtered size, and a chosen country is passed to the listener given at construction.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.data.models.KeyValueItem;
import com.selvilia.gardenize.ui.adapter.CountryAdapterNew;

public class CountrySelectionViewModel implements IViewModel, CountryAdapterNew.OnCountryListener {

    private Listener listener;

    public final ObservableField<CountryAdapterNew> adapter = new ObservableField<>();
    public final ObservableField<RecyclerView.LayoutManager> layoutManager = new ObservableField<>();
    private Context context;

    public CountrySelectionViewModel(Context c, Listener listener) {
        this.listener = listener;
        this.context = c;
        layoutManager.set(new LinearLayoutManager(c));
        adapter.set(new CountryAdapterNew(this));
    }

    public final ObservableBoolean noSearchResult = new ObservableBoolean(false);


    /**
     * noSearchResult is read from the adapter's items after filtering, so a query matching nothing
     * sets it true and a later matching query sets it back to false.
     */
    public void searchForCountry(String countryName) {
        adapter.get().searchCountries(countryName);
        noSearchResult.set(adapter.get().getItems().size() == 0);
    }

    @Override
    public void onCountrySelected(KeyValueItem country) {
        // A selection is dropped when no listener was supplied.
        if (listener != null) {
            if (country.equals("-")) {
                listener.onCountrySelected(null);
            } else {
                listener.onCountrySelected(country);
            }
        }
    }

    public interface Listener {
        void onCountrySelected(KeyValueItem country);
    }
}
