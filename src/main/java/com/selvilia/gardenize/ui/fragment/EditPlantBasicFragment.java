/*
 * Shows the basic part of the plant editor on the same activity-scoped EditPlantViewModel as the
 * advanced fragment, enabling Save only while the view model reports changes.
 */
package com.selvilia.gardenize.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.FragmentEditPlantBasicBinding;
import com.selvilia.gardenize.viewmodels.EditPlantViewModel;

public class EditPlantBasicFragment extends BaseBindingFragment<FragmentEditPlantBasicBinding, EditPlantViewModel> {


    @Override
    public EditPlantViewModel provideViewModel() {
        // Scoped to the activity, so both edit fragments read and write one view model instance.
        return new ViewModelProvider(requireActivity()).get(EditPlantViewModel.class);
    }


    @Override
    public int provideLayoutId() {
        return R.layout.fragment_edit_plant_basic;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // A null value counts as false, so Save stays disabled until isChanged delivers true.
        getBinding().getVm().isChanged().observe(this, aBoolean ->
                getBinding().btnEditPlantSave.setEnabled(aBoolean != null && aBoolean));
        return view;
    }

    public static EditPlantBasicFragment newInstance() {
        return new EditPlantBasicFragment();
    }
}
