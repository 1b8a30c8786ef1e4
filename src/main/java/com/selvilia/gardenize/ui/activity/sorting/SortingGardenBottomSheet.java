/*
 * Shows a full-height bottom sheet where the user picks how plants, areas or events are sorted.
 * The sheet builds its SortingGardenViewModel from the current item and the list of choices. It
 * registers itself as that model's listener while its view exists, and it hears back through
 * onApply. onApply saves the chosen item's id under a key for its sorting type and passes the item
 * to the activity-scoped CommonDataMyGardenViewModel. It then stores the whole item as JSON and
 * closes the sheet.
 */
package com.selvilia.gardenize.ui.activity.sorting;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import com.sydalio.android.$InternalALPlugin;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.sorting.SortingItem;
import com.selvilia.gardenize.databinding.FragmentBottomSheetSortingGardenBinding;
import com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel;
import com.selvilia.gardenize.ui.fragment.BaseBottomSheetDialogFragment;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.SharedPreferencesUtils;
import com.selvilia.gardenize.viewmodels.sorting.SortingGardenViewModel;

import java.util.ArrayList;

public class SortingGardenBottomSheet
        extends
            BaseBottomSheetDialogFragment<
                FragmentBottomSheetSortingGardenBinding,
                SortingGardenViewModel>
    implements
        SortingGardenViewModel.Listener {

    /**
     * The sorting option currently chosen. A sheet made through the empty constructor holds null
     * here until provideViewModel reads it back from the arguments.
     */
    SortingItem sortingItem;
    /**
     * The choices shown in the sheet. The list starts empty and is replaced either by the
     * constructor or by the arguments.
     */
    ArrayList<SortingItem> sortingItems = new ArrayList<>();
    TextView toolbarTextEndTV, toolbarTitleTV;
    /**
     * Obtained from the host activity's provider rather than this fragment's. A sorting applied
     * here therefore reaches every screen that asks that activity for the same class.
     */
    private CommonDataMyGardenViewModel commonMyGardenVM;

    public SortingGardenBottomSheet() {
        // Required empty public constructor: the fragment manager makes the sheet again with it
    }

    /**
     * The items are kept in fields and also in the arguments, so a sheet made again by the
     * fragment manager still has them; provideViewModel reads them to init the view model.
     */
    public SortingGardenBottomSheet(SortingItem sortingItem,
                                    ArrayList<SortingItem> sortingItems) {
        this.sortingItem = sortingItem;
        this.sortingItems = sortingItems;
        Bundle arguments = new Bundle();
        arguments.putSerializable("ARG_SORTING_ITEM", sortingItem);
        arguments.putSerializable("ARG_SORTING_ITEMS", sortingItems);
        setArguments(arguments);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_bottom_sheet_sorting_garden;
    }

    /**
     * Sets the header title, hides the trailing text view and wires the close button to dismiss
     * the sheet. It reads views through getBinding(), so it is called from onCreateView after the
     * base class has created the view.
     */
    private void setupToolbar() {
        View toolbar = getBinding().getRoot().findViewById(R.id.toolbar_layout);

        toolbarTitleTV = toolbar.findViewById(R.id.tv_toolbar_title);
        toolbarTitleTV.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.sorting_page_header));

        toolbarTextEndTV = toolbar.findViewById(R.id.tv_toolbar_text_end);
        toolbarTextEndTV.setVisibility(View.GONE);

        ImageButton closeButton = toolbar.findViewById(R.id.iv_toolbar_close);
        closeButton.setOnClickListener(view -> dismiss());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        commonMyGardenVM = new ViewModelProvider(requireActivity()).get(CommonDataMyGardenViewModel.class);
        // This listener is registered here and cleared in onDestroyView. The view model therefore
        // does not call back into a sheet whose view is gone.
        getBinding().getVm().setListener(this);
        setupToolbar();
        return view;
    }


    @Override
    public void onDestroyView() {
        // Drops the listener before the view is torn down, pairing with setListener(this) in
        // onCreateView.
        getBinding().getVm().setListener(null);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the sheet's container to full height. getDialog() returns null when the
        // fragment is not shown as a dialog, and this step is then skipped.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final View bottomSheet = dialog.findViewById(
                    com.selvilia.gardenize.R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        final View view = getView();
        // Posted so that it runs after layout, because the measured height is only known then.
        // Setting the peek height to the full content height makes the sheet open with all of its
        // content showing.
        view.post(() -> {
            final View parent = (View) view.getParent();
            final CoordinatorLayout.LayoutParams params =
                    (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            final BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            //noinspection ConstantConditions
            behavior.setPeekHeight(view.getMeasuredHeight());
        });
    }

    @Override
    public SortingGardenViewModel provideViewModel() {
        // Scoped to this fragment, so the view model lives as long as the sheet does.
        final SortingGardenViewModel vm = new ViewModelProvider(this)
                .get(SortingGardenViewModel.class);
        // A sheet made again by the fragment manager has only its arguments.
        if (sortingItem == null) {
            sortingItem = (SortingItem) requireArguments().getSerializable("ARG_SORTING_ITEM");
            //noinspection unchecked
            sortingItems = (ArrayList<SortingItem>) requireArguments().getSerializable("ARG_SORTING_ITEMS");
        }
        //noinspection ConstantConditions
        vm.init(sortingItem, this, sortingItems);
        return vm;
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onApply(SortingItem item) {
        // Each sorting type writes its own preference key and calls its own setter on the shared
        // model. An item of any other type skips this block but is still saved as JSON below.
        if(item.getSortingType() == SortingItem.SortingType.PLANT) {
            SharedPreferencesUtils.putPrefInt("plantSortingSelected", item.getId(), requireContext());
            commonMyGardenVM.setPlantsSorting(item);
        }
        else if(item.getSortingType() == SortingItem.SortingType.AREA) {
            SharedPreferencesUtils.putPrefInt("areaSortingSelected", item.getId(), requireContext());
            commonMyGardenVM.setAreasSorting(item);
        }
        else if(item.getSortingType() == SortingItem.SortingType.EVENT) {
            SharedPreferencesUtils.putPrefInt("eventSortingSelected", item.getId(), requireContext());
            commonMyGardenVM.setEventsSorting(item);
        }

        SortingItem sortingItemToSave = item;
        // GARDEN_SORTING holds the last applied item as JSON whatever its type, and each apply
        // overwrites it.
        SharedPreferencesUtils.putPrefString(
                "GARDEN_SORTING",
                GardenizeApplication.getContext().getGson().toJson(sortingItemToSave),
                requireContext()
        );

        // The sheet closes only after both preferences and the shared model have been updated.
        dismiss();
    }
}
