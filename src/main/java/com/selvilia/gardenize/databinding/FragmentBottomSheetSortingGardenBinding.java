/*
 * Declares the base binding for the sorting bottom sheet, which holds the apply button, the
 * included toolbar binding and the SortingGardenViewModel variable. Each static bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with the
 * fragment_bottom_sheet_sorting_garden layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Storing the view model is left to a subclass through the
 * abstract setVm.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.sorting.SortingGardenViewModel;

public abstract class FragmentBottomSheetSortingGardenBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnApply;
    @NonNull
    public final ToolbarBottomSheetBinding toolbarLayout;
    protected SortingGardenViewModel vm;

    /**
     * The int is passed straight to ViewDataBinding as the count of local observable fields the
     * subclass will track.
     */
    protected FragmentBottomSheetSortingGardenBinding(Object obj, View view, int i, AppCompatButton appCompatButton, ToolbarBottomSheetBinding toolbarBottomSheetBinding) {
        super(obj, view, i);
        this.btnApply = appCompatButton;
        this.toolbarLayout = toolbarBottomSheetBinding;
    }

    @Deprecated
    public static FragmentBottomSheetSortingGardenBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast holds only if the view was inflated from the sorting layout, since that layout
        // id is what ViewDataBinding.bind is given.
        return (FragmentBottomSheetSortingGardenBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_bottom_sheet_sorting_garden);
    }

    @Nullable
    public SortingGardenViewModel getVm() {
        return this.vm;
    }

    public abstract void setVm(@Nullable SortingGardenViewModel sortingGardenViewModel);

    @NonNull
    public static FragmentBottomSheetSortingGardenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBottomSheetSortingGardenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (FragmentBottomSheetSortingGardenBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_bottom_sheet_sorting_garden, viewGroup, attachToParent, obj);
    }

    public static FragmentBottomSheetSortingGardenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBottomSheetSortingGardenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBottomSheetSortingGardenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentBottomSheetSortingGardenBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_bottom_sheet_sorting_garden, null, false, obj);
    }
}
