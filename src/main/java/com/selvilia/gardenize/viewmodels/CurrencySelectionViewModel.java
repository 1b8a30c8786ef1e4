/*
 * Drives a searchable currency list built from the ValuesUtils.getCurrency values for the given
 * Context. Queries go to the adapter's own filter, and a selected currency string is forwarded to
 * the listener.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.ui.adapter.CurrencyAdapter;
import com.selvilia.gardenize.util.ValuesUtils;

public class CurrencySelectionViewModel implements IViewModel, CurrencyAdapter.OnCurrencyListener {

    private Listener listener;

    public final ObservableField<CurrencyAdapter> adapter = new ObservableField<>();
    public final ObservableField<RecyclerView.LayoutManager> layoutManager = new ObservableField<>();


    public CurrencySelectionViewModel(Context context, Listener listener) {
        this.listener = listener;

        layoutManager.set(new LinearLayoutManager(context));
        adapter.set(new CurrencyAdapter(ValuesUtils.getCurrency(context), this));
    }

    public void searchForCurrency(String countryName) {

        // Filtering happens inside CurrencyAdapter; no empty-result flag is kept here.
        adapter.get().searchCurrency(countryName);
    }

    @Override
    public void onCurrencySelected(String currency) {
        // A selection is dropped when no listener was supplied.
        if (listener != null) {
            listener.onCurrencySelected(currency);
        }
    }

    public interface Listener {
        void onCurrencySelected(String currency);
    }
}
