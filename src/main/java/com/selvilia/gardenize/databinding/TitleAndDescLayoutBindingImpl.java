/*
 * Keeps two text views in step with a view model's no-data title and description strings. Setting
 * the view model, or a change in either observed string, sets a bit in mDirtyFlags under the
 * object's lock and asks for a rebind. executeBindings later takes and clears those bits, re-reads
 * both strings, re-registers on the two ObservableField instances and writes the text. Local field
 * 0 is always the title field and 1 the description field, both in the updateRegistration calls
 * and in the onFieldChange switch. The two text views come from slots 1 and 2 of the mapped view
 * array.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.BR;
import com.selvilia.gardenize.R;

/**
 * Binds the planner's title and description block to a PlannerViewModelOld.
 */
public class TitleAndDescLayoutBindingImpl extends TitleAndDescLayoutBinding {

    /**
     * Null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no view is looked up by id; every bound view is found through the tags the layout
     * carries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TitleAndDescLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: the root LinearLayout at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleAndDescLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per observed ObservableField, matching slots 0 and 1 used by
        // updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served only to locate the views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.tvTutorialHeader.setTag(null);
        this.tvTutorialInfo.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass after construction fills both texts even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 3 alone is enough, because executeBindings reacts
                // to any of the four bits under mask 0xf.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including the view-model bit 0x4, means a rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.selvilia.gardenize.viewmodels.PlannerViewModelOld) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selvilia.gardenize.viewmodels.PlannerViewModelOld ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 marks the view model as replaced, which makes executeBindings re-read both
            // fields and move the registrations to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the title field, 1 for the
        // description field; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoDataDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoDataTitle(androidx.databinding.ObservableField<java.lang.String> viewModelNoDataTitle, int fieldId) {
        // Only a whole-value notification (BR._all) dirties the title; any other property id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoDataDescription(androidx.databinding.ObservableField<java.lang.String> viewModelNoDataDescription, int fieldId) {
        // Same rule as the title handler, setting bit 1 instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving while binding runs sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvilia.gardenize.viewmodels.PlannerViewModelOld viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoDataTitle = null;
        java.lang.String viewModelNoDataTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoDataDescription = null;
        java.lang.String viewModelNoDataDescriptionGet = null;

        // Any set bit re-reads both strings. Example: only the title changed (0x1), yet the
        // description is read again too. With a null view model both fields and both strings stay
        // null.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    viewModelNoDataTitle = viewModel.getNoDataTitle();
                }
                // Points slot 0 at the current title field, or drops the old registration when it
                // is null, so a replaced view model stops driving this view.
                updateRegistration(0, viewModelNoDataTitle);
                if (viewModelNoDataTitle != null) {
                    viewModelNoDataTitleGet = viewModelNoDataTitle.get();
                }
                if (viewModel != null) {
                    viewModelNoDataDescription = viewModel.getNoDataDescription();
                }
                // Same for slot 1 and the description field.
                updateRegistration(1, viewModelNoDataDescription);
                if (viewModelNoDataDescription != null) {
                    viewModelNoDataDescriptionGet = viewModelNoDataDescription.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // Null strings are passed through as well, so a null view model or an empty field
            // clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTutorialHeader, viewModelNoDataTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTutorialInfo, viewModelNoDataDescriptionGet);
        }
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getNoDataTitle()
        flag 1 (0x2L): viewModel.getNoDataDescription()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
