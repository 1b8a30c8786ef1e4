/*
 * Keeps one CheckedTextView in step with an ItemFilterViewModel. setVm and the two observables
 * vm.title and vm.selected set bits in mDirtyFlags, and requestRebind schedules executeBindings.
 * executeBindings takes and clears those bits under the lock, then writes the text, the checked
 * state and the click listener. The click listener is a reused OnClickListenerImpl0 that forwards
 * taps to vm.onClick(). Every read and write of the flags locks on this, because setters and
 * observer callbacks set them while the binding pass clears them.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.BR;
import com.selvilia.gardenize.R;

/**
 * Binds one plant status filter row to an ItemFilterViewModel: its title, checked state and click.
 */
public class ItemPlantStatusFilterBindingImpl extends ItemPlantStatusFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills its slots only from the
        // tagged root and the tagged check box.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl0 mOnClickListener0;

    public ItemPlantStatusFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout goes in 0, and the CheckedTextView that the parent
        // exposes as checkboxTv goes in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPlantStatusFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed on here is the observable slot count, matching the registrations
        // executeBindings makes at ids 0 (title) and 1 (selected).
        super(bindingComponent, root, 2
            , (android.widget.CheckedTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to find these views during mapping, now that the
        // references are held in fields.
        this.mboundView0.setTag(null);
        this.checkboxTv.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on the same view returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass writes title, checked state and listener even
        // before any setVm call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which falls inside executeBindings' 0xf mask, so it forces a full
                // rebind without pointing at any single source.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the flags go back to 0 only inside
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted, and a value of another type fails the cast with
        // ClassCastException. Any other id leaves the binding untouched and returns false.
        if (BR.vm == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.filtering.ItemFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.filtering.ItemFilterViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Flag 2 marks the vm reference itself. notifyPropertyChanged then tells listeners of
            // this binding, and requestRebind schedules the pass. For example, setVm(x) on a clean
            // binding leaves flags at 0x4, 0x4 & 0xf = 4 is not zero, and all three view
            // properties are rewritten from x.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 for title, 1 for selected).
        // Returning true tells the parent the binding is dirty, so it requests a rebind; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> vmTitle, int fieldId) {
        // Only whole-object notifications (BR._all), which ObservableField.set sends, mark flag 0;
        // any other field id is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelected(androidx.databinding.ObservableBoolean vmSelected, int fieldId) {
        // Same rule as for the title: ObservableBoolean.set notifies with BR._all, which sets flag
        // 1.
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
            dirtyFlags = mDirtyFlags;
            // Flags are snapshotted and zeroed inside the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.selvilia.gardenize.viewmodels.filtering.ItemFilterViewModel vm = this.vm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableBoolean vmSelected = null;
        boolean vmSelectedGet = false;
        View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;

        // Any of flags 0 to 3 rebinds title, checked state and listener together. When vm is null
        // they stay null, false and null.
        if ((dirtyFlags & 0xfL) != 0) {
                if (vm != null) {
                    vmTitle = vm.title;
                }
                // Moves the observer in slot 0 onto the current vm's title. Passing null drops the
                // old registration, so a replaced vm's title no longer causes rebinds.
                updateRegistration(0, vmTitle);
                if (vmTitle != null) {
                    vmTitleGet = vmTitle.get();
                }
                if (vm != null) {
                    vmSelected = vm.selected;
                }
                // Slot 1 follows the same swap for vm.selected.
                updateRegistration(1, vmSelected);
                if (vmSelected != null) {
                    vmSelectedGet = vmSelected.get();
                }
                if (vm != null) {
                    // One listener object is reused across view models; setValue only repoints it
                    // at the current vm.
                    vmOnClickAndroidViewViewOnClickListener = (((mOnClickListener0 == null) ? (mOnClickListener0 = new OnClickListenerImpl0()) : mOnClickListener0).setValue(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkboxTv, vmTitleGet);
            this.checkboxTv.setChecked(vmSelectedGet);
            // Passing a null listener, which happens when vm is null, removes any earlier click
            // handler from the view.
            this.checkboxTv.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl0 implements android.view.View.OnClickListener{
        private com.selvilia.gardenize.viewmodels.filtering.ItemFilterViewModel value;
        /**
         * Returns null for a null value, so the view gets no listener rather than one with nothing
         * to call; otherwise returns this so the result can be passed straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl0 setValue(com.selvilia.gardenize.viewmodels.filtering.ItemFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever view model was last given to setValue.
            this.value.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.selected
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
