/*
 * Shows the advanced part of the plant editor on the same activity-scoped EditPlantViewModel as
 * EditPlantBasicFragment, so both see one set of edits, and enables the Save button from the view
 * model's change and plant-name flags.
 */
package com.selvilia.gardenize.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.FragmentEditPlantAdvancedBinding;
import com.selvilia.gardenize.viewmodels.EditPlantViewModel;

public class EditPlantAdvancedFragment extends BaseBindingFragment<FragmentEditPlantAdvancedBinding, EditPlantViewModel> {


    @Override
    public EditPlantViewModel provideViewModel() {
        // A ViewModelProvider keyed on the activity returns the same instance to every fragment of
        // that activity.
        return new ViewModelProvider(requireActivity()).get(EditPlantViewModel.class);
    }


    @Override
    public int provideLayoutId() {
        return R.layout.fragment_edit_plant_advanced;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        observePlantName();
        // A null value counts as false, so Save stays disabled until a true value arrives.
        getBinding().getVm().isChanged().observe(getViewLifecycleOwner(), aBoolean ->
                getBinding().btnEditPlantSave.setEnabled(aBoolean != null && aBoolean));
        return view;
    }

    public static EditPlantAdvancedFragment newInstance() {
        return new EditPlantAdvancedFragment();
    }

    /**
     * Bound to the view lifecycle, this observer is removed with the view. It and the isChanged
     * observer both set the Save button, so the most recent emission wins.
     */
    private void observePlantName() {
        getBinding().getVm().plantNameEntered.observe(getViewLifecycleOwner(), aBoolean ->
                getBinding().btnEditPlantSave.setEnabled(aBoolean != null && aBoolean));
    }
}
