/*
 * Shows one tutorial page from a TutorialPageViewModel: its gif value goes to the image view
 * through BindingAdapters.bindGif, and its title and text fields go to two text views. The three
 * observables are registered as local fields 0 to 2. A change in any of them, or a new model from
 * setVm, raises a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags, re-reads all three current values and pushes them to the views, re-registering on
 * whatever observables the current model holds.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.BR;
import com.selvilia.gardenize.R;

/**
 * Binds the fragment_tutorial_page layout binding: one tutorial page with its animation, title and text.
 */
public class FragmentTutorialPageBindingImpl extends FragmentTutorialPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are needed, because all four views are found by their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentTutorialPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the root layout and its three bound children at indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observable: 0 for gif, 1 for title and 2 for text, matching
        // the ids used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, the highest of the five; it sits inside the 0x1f
                // mask, so all three views are reset.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.TutorialPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.TutorialPageViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x8 marks a new model; the next executeBindings swaps the old model's observables
            // for the new ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId tells which observable fired; the casts hold because each id is
                // registered only with the matching type in executeBindings.
                return onChangeVmGif((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGif(androidx.databinding.ObservableInt vmGif, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty; any other field id returns
        // false, telling the library no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> vmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmText(androidx.databinding.ObservableField<java.lang.String> vmText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        com.selvilia.gardenize.viewmodels.TutorialPageViewModel vm = this.vm;
        androidx.databinding.ObservableInt vmGif = null;
        int vmGifGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmText = null;
        java.lang.String vmTextGet = null;

        // Mask 0x1f covers all five flags, so any one of them re-reads every value; for example, a
        // title change sets 0x2, 0x2 & 0x1f = 0x2, and the gif and text are reset too.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (vm != null) {
                    vmGif = vm.gif;
                }
                // Registers for change callbacks on the current gif observable under id 0,
                // replacing any earlier registration; with null, the earlier registration is
                // simply removed.
                updateRegistration(0, vmGif);
                if (vmGif != null) {
                    // With a null model or field, the defaults remain: gif 0 and null title and
                    // text.
                    vmGifGet = vmGif.get();
                }
                if (vm != null) {
                    vmTitle = vm.title;
                }
                updateRegistration(1, vmTitle);
                if (vmTitle != null) {
                    vmTitleGet = vmTitle.get();
                }
                if (vm != null) {
                    vmText = vm.text;
                }
                updateRegistration(2, vmText);
                if (vmText != null) {
                    vmTextGet = vmText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1fL) != 0) {
            // Values are pushed only after all reads, so the three views show values taken in the
            // same pass.
            com.selvilia.gardenize.util.BindingAdapters.bindGif(this.mboundView1, vmGifGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTextGet);
        }
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.gif
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.text
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
