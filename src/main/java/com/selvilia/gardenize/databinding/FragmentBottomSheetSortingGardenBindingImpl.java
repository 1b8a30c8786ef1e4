/*
 * Binds the sorting bottom sheet layout to a SortingGardenViewModel, placing the view model's
 * adapter into the list and sending apply clicks to its onApply. Four flag bits track work: 1 for
 * the included toolbar, 2 for vm.adapter, 4 for a new view model and 8 for full invalidation.
 * Observable changes and setVm only set bits and request a rebind. executeBindings snapshots and
 * clears the bits, rereads the adapter when any of bits 2, 4 or 8 is set, and always finishes by
 * rebinding the toolbar.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.generated.callback.OnClickListener;
import com.selvilia.gardenize.ui.adapter.sorting.SortingAdapter;
import com.selvilia.gardenize.viewmodels.sorting.SortingGardenViewModel;

public class FragmentBottomSheetSortingGardenBindingImpl extends FragmentBottomSheetSortingGardenBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    static {
        // Four slots: root at 0, list at 1, apply button at 2 and the included toolbar at 3.
        // sViewsWithIds is null because no view is looked up by id alone.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_bottom_sheet"}, new int[]{3}, new int[]{R.layout.toolbar_bottom_sheet});
        sViewsWithIds = null;
    }

    public FragmentBottomSheetSortingGardenBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private boolean onChangeToolbarLayout(ToolbarBottomSheetBinding toolbarBottomSheetBinding, int i) {
        // Only field id 0 marks the toolbar dirty; any other id returns false and schedules
        // nothing.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmAdapter(ObservableField<SortingAdapter> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        SortingGardenViewModel sortingGardenViewModel = this.vm;
        boolean hasVm = true;
        // hasVm ends up equal to vmNotNull, so a click with no view model does nothing. The source
        // id is unused because only callback 1 exists.
        boolean vmNotNull = sortingGardenViewModel != null;
        if (!vmNotNull) {
            hasVm = vmNotNull;
        }
        if (hasVm) {
            sortingGardenViewModel.onApply();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work may sit in the included toolbar even when no flag of this binding is set.
        return this.toolbarLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 8, the invalidation bit, which both the adapter mask 14 and
            // the one-time setup check include.
            this.mDirtyFlags = 8L;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        // Slot 0 is the toolbar and slot 1 is the adapter field registered in executeBindings; any
        // other slot returns false.
        if (i == 0) {
            return onChangeToolbarLayout((ToolbarBottomSheetBinding) obj, fieldId);
        }
        if (i != 1) {
            return false;
        }
        return onChangeVmAdapter((ObservableField) obj, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any variable id other than 82 is rejected with false.
        if (82 != i) {
            return false;
        }
        setVm((SortingGardenViewModel) obj);
        return true;
    }

    @Override
    public void setVm(@Nullable SortingGardenViewModel sortingGardenViewModel) {
        this.vm = sortingGardenViewModel;
        synchronized (this) {
            // Bit 4 is in the adapter mask 14, so a new or null view model makes the next pass
            // reread and re-register vm.adapter.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    private FragmentBottomSheetSortingGardenBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the count of local observable slots used by onFieldChange.
        super(dataBindingComponent, view, 2, (AppCompatButton) objArr[2], (ToolbarBottomSheetBinding) objArr[3]);
        // All bits stay set until invalidateAll below narrows the value to 8.
        this.mDirtyFlags = -1L;
        this.btnApply.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        RecyclerView recyclerView = (RecyclerView) objArr[1];
        this.mboundView1 = recyclerView;
        recyclerView.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(view);
        // Created before invalidateAll so that the first pass can attach it to the apply button.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets changes that arrive during this pass set new bits and
            // schedule another pass.
            this.mDirtyFlags = 0L;
        }
        SortingGardenViewModel sortingGardenViewModel = this.vm;
        SortingAdapter sortingAdapter = null;
        // 14 is 2 | 4 | 8: the adapter field changed, the view model was replaced, or everything
        // was invalidated. For example, a lone toolbar change (bit 1) leaves this zero.
        long adapterFlags = dirtyFlags & 14;
        if (adapterFlags != 0) {
            ObservableField<SortingAdapter> observableField = sortingGardenViewModel != null ? sortingGardenViewModel.adapter : null;
            // Moves the slot 1 listener to the current field, or drops it when the field is null.
            updateRegistration(1, observableField);
            if (observableField != null) {
                sortingAdapter = observableField.get();
            }
        }
        // Runs only on full invalidation, because the click listener and the fixed-size hint do
        // not depend on view model values.
        if ((dirtyFlags & 8) != 0) {
            this.btnApply.setOnClickListener(this.mCallback1);
            this.mboundView1.setHasFixedSize(true);
        }
        if (adapterFlags != 0) {
            // A null view model or field leaves sortingAdapter null, so the list's adapter is
            // cleared.
            this.mboundView1.setAdapter(sortingAdapter);
        }
        // The toolbar binding runs its own pending updates on every pass.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }
}
