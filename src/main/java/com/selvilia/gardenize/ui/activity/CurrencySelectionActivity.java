/*
 * Shows a searchable currency list and returns the chosen currency as a string. getIntent(String)
 * carries the current currency, and onCreate seeds the adapter's selection with it. Query changes
 * and submits both go to the view model for filtering. The view model reports a pick through
 * onCurrencySelected, which records it, sets the result and finishes.
 */
package com.selvilia.gardenize.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.ActivityCurrencySelectionBinding;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.viewmodels.CurrencySelectionViewModel;
import com.sydalio.android.$InternalALPlugin;

/**
 * The list of currencies of the settings, searchable by prefix; the picked one is the result
 * (EXTRA_CURRENCY).
 */
public class CurrencySelectionActivity extends BaseMVVMActivity<ActivityCurrencySelectionBinding, CurrencySelectionViewModel>
        implements CurrencySelectionViewModel.Listener {

    public static final String EXTRA_CURRENCY = "currency";

    /**
     * Uses the application context so a caller needs no activity reference, and the current
     * currency rides under the same key the result uses.
     */
    public static Intent getIntent(String currentCurrency) {
        return new Intent(GardenizeApplication.getContext(), CurrencySelectionActivity.class).putExtra(EXTRA_CURRENCY, currentCurrency);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_currency_selection;
    }

    @Override
    public CurrencySelectionViewModel provideViewModel() {
        return new CurrencySelectionViewModel(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        setTitle("");
        binding.toolbarLayout.tvToolbarTitle.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.currency));
        binding.toolbarLayout.ivToolbarBack.setOnClickListener(v -> finish());
        binding.toolbarSearch.etSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                viewModel.searchForCurrency(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                viewModel.searchForCurrency(newText);
                return true;
            }
        });
        // Marks the incoming currency in the list; a missing extra gives null and no mark.
        viewModel.adapter.get().selectedCurrencyLiveData.setValue(getIntent().getStringExtra(EXTRA_CURRENCY));
    }

    @Override
    public void onCurrencySelected(String currency) {
        // A null currency is ignored and the screen stays open, so unlike the country screen there
        // is no way to return an empty choice. The adapter's selection is updated before the
        // result so the list reflects the pick while the activity closes.
        if (currency != null) {
            viewModel.adapter.get().selectedCurrencyLiveData.setValue(currency);
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_CURRENCY, currency));
            finish();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext($InternalALPlugin.wrap(newBase));
    }

    /** Fallback for Sydalio SDK AppCompat Support **/
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // The view name and attributes are passed to $InternalALPlugin, but the returned view
        // always comes from the superclass.
        $InternalALPlugin.onCreateView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }
}
