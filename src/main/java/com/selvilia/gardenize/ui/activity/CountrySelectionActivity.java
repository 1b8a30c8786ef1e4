/*
 * Shows a searchable country list and returns the picked country to the screen that started it. A
 * caller builds the launch intent with getIntent(String), which carries the current country code.
 * onCreate hands that code to the view model's adapter so the list can mark it, and it sends every
 * query change or submit to the view model to filter the list. The view model calls back through
 * onCountrySelected, which sets the result and closes the screen. The toolbar back arrow closes
 * the screen without setting any result.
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
import com.selvilia.gardenize.data.models.KeyValueItem;
import com.selvilia.gardenize.databinding.ActivityCountrySelectionBinding;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.viewmodels.CountrySelectionViewModel;
import com.sydalio.android.$InternalALPlugin;

/**
 * The list of countries of the profile, searchable by name; the picked country's code and name are
 * the result (EXTRA_COUNTRY_CODE, EXTRA_COUNTRY_NAME), none when "-" is picked.
 */
public class CountrySelectionActivity extends BaseMVVMActivity<ActivityCountrySelectionBinding, CountrySelectionViewModel>
        implements CountrySelectionViewModel.Listener {

    public static final String EXTRA_COUNTRY_CODE = "country_code";
    public static final String EXTRA_COUNTRY_NAME = "country_name";

    /**
     * Builds the intent from the application context, so it can be called without an activity at
     * hand. This overload takes a parameter, so the plain getIntent() used in onCreate is still
     * the activity's own launch intent.
     */
    public static Intent getIntent(String currentCountryCode) {
        return new Intent(GardenizeApplication.getContext(), CountrySelectionActivity.class).putExtra(EXTRA_COUNTRY_CODE, currentCountryCode);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_country_selection;
    }

    @Override
    public CountrySelectionViewModel provideViewModel() {
        return new CountrySelectionViewModel(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        setTitle("");
        binding.toolbarLayout.tvToolbarTitle.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.country));
        binding.toolbarLayout.ivToolbarBack.setOnClickListener(v -> finish());
        // Both callbacks filter on the current text and return true, so the list narrows with each
        // keystroke as well as on submit.
        binding.toolbarSearch.etSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                viewModel.searchForCountry(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                viewModel.searchForCountry(newText);
                return true;
            }
        });
        // Seeds the adapter's selected code from the launch intent. When the caller passed no
        // code, the extra is null and nothing is preselected.
        viewModel.adapter.get().selectedCountryLiveData.setValue(getIntent().getStringExtra(EXTRA_COUNTRY_CODE));
    }

    @Override
    public void onCountrySelected(KeyValueItem country) {
        Intent data = new Intent();
        // A null country still ends with RESULT_OK but with no extras. A caller can tell a cleared
        // country (RESULT_OK, no EXTRA_COUNTRY_CODE) from backing out, which leaves the default
        // cancelled result.
        if (country != null) {
            data.putExtra(EXTRA_COUNTRY_CODE, country.getKey()).putExtra(EXTRA_COUNTRY_NAME, country.getValue());
        }
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext($InternalALPlugin.wrap(newBase));
    }

    /** Fallback for Sydalio SDK AppCompat Support **/
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // Lets $InternalALPlugin see the view name and attributes first; the inflated view still
        // comes from the superclass.
        $InternalALPlugin.onCreateView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }
}
