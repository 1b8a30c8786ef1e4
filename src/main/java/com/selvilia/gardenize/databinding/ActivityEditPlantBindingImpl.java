/*
 * Implements the plant editing binding: it resolves the layout's views, pushes EditPlantViewModel
 * state into them, and routes clicks and text edits back to the model. mapBindings fills a 16-slot
 * array that the constructor distributes to the fields, and the constructor then schedules a full
 * rebind. In executeBindings, each observable read from vm is registered under a local id. When
 * one of them changes, onFieldChange sets that id's dirty bit, and the next executeBindings pass
 * reruns only the sections whose masks include a set bit. Click and text listeners carry small
 * source ids, which the two _internalCallback methods translate into calls on the current vm.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.generated.callback.OnClickListener;
import com.selvilia.gardenize.generated.callback.TextChangeListener;

public class ActivityEditPlantBindingImpl extends ActivityEditPlantBinding implements OnClickListener.Listener, TextChangeListener.Listener {

    /**
     * Slot 7 of the 16 holds the included toolbar_new binding, placed inside the root container in
     * slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {7},
            new int[] {com.selvilia.gardenize.R.layout.toolbar_new});
        // Views located by resource id take slots 8 to 15. executeBindings never writes to them,
        // so the constructor leaves their tags untouched.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.app_bar, 8);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.collapsing, 9);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.til_plant_name, 10);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.iv_placeholder, 11);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.images_content, 12);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.focusable_view, 13);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.tl_edit_plant, 14);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.vp_eidt_plant, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 6 LinearLayout whose click handler (source id 6) calls vm.hideKeyboard with the clicked
     * view.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    /**
     * Source id 1 is used only for text changes, so _internalCallbackOnClick has no case for it.
     */
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback83;

    public ActivityEditPlantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once, using sIncludes and sViewsWithIds to place
        // every view or included binding into one of the 16 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEditPlantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields match the onFieldChange cases 0 to 6. The array indexes line up with
        // sIncludes and sViewsWithIds, for example slot 1 is etPlantName and slot 7 is the toolbar
        // binding.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // The views in slots 1 to 6 were found through their layout tags. Clearing the tags after
        // mapping leaves View.getTag free for other use.
        this.cbPlantStatusFuture.setTag(null);
        this.etPlantName.setTag(null);
        this.fabAddPhoto.setTag(null);
        this.fabEditPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Makes this binding the parent of the included toolbar binding so the two are driven
        // together.
        setContainedBinding(this.toolbarLayout);
        this.tvAddFromGlobalDb.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 5);
        mCallback86 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 4);
        mCallback84 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        mCallback88 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 6);
        mCallback85 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 3);
        mCallback83 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 1);
        // Runs last so that the listener fields are already assigned when the first full rebind
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because bit 0x100 appears in every section mask of
                // executeBindings, so a full rebind already covers any bits pending before.
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own dirty state, so a full rebind here must also invalidate it
        // explicitly.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included toolbar still has unapplied
        // changes.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the only variable id this layout accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.EditPlantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.EditPlantViewModel Vm) {
        // The field is written before the dirty bit is set, so the scheduled pass reads the new
        // model.
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x80 is part of masks 0x182, 0x184, 0x188, 0x190 and 0x1e0, so a new vm
            // refreshes every model-driven view. The listener section (0x100 only) is skipped
            // because the callbacks read this.vm at event time.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration. A true
        // return tells the library a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 1 :
                return onChangeVmToBePlanted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmCanAddFromGlobalDatabase((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmEditPhotoVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmToBePlantedButtonVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmPlantGet((com.selvilia.gardenize.data.models.Plant) object, fieldId);
            case 6 :
                return onChangeVmPlant((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Plant>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        // Only a notification with field id 0 marks the bit. A change reported under any other
        // property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToBePlanted(androidx.databinding.ObservableBoolean VmToBePlanted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanAddFromGlobalDatabase(androidx.databinding.ObservableBoolean VmCanAddFromGlobalDatabase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditPhotoVisibility(androidx.databinding.ObservableBoolean VmEditPhotoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToBePlantedButtonVisibility(androidx.databinding.ObservableBoolean VmToBePlantedButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The Plant itself is observed, but only a field id 0 notification sets 0x20. A Plant that
     * announces just one changed property would not refresh etPlantName through this path.
     */
    private boolean onChangeVmPlantGet(com.selvilia.gardenize.data.models.Plant VmPlantGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlant(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Plant> VmPlant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the same lock that the setters and change handlers
        // use. A change arriving during the pass therefore sets fresh bits for the next pass
        // instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvilia.gardenize.viewmodels.EditPlantViewModel vm = this.vm;
        java.lang.String vmPlantGetName = null;
        boolean vmToBePlantedButtonVisibilityGet = false;
        boolean vmEditPhotoVisibilityGet = false;
        boolean vmCanAddFromGlobalDatabaseGet = false;
        android.graphics.drawable.Drawable cbPlantStatusFutureDrawable = null;

        // 0x1fe covers bits 1 to 8 and skips the toolbar bit 0x1. A change only to the toolbar
        // binding (flags 0x1) reads nothing from vm and goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x1feL) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.databinding.ObservableBoolean vmToBePlanted = null;
                boolean vmToBePlantedGet = false;
                if (vm != null) {
                    // read vm.toBePlanted
                    vmToBePlanted = vm.toBePlanted;
                }
                // Registering on each pass follows whichever ObservableBoolean the current vm
                // holds. Passing null when vm is null drops the listener on a previous model's
                // field.
                updateRegistration(1, vmToBePlanted);

                if (vmToBePlanted != null) {
                    // read vm.toBePlanted.get()
                    vmToBePlantedGet = vmToBePlanted.get();
                }
                if((dirtyFlags & 0x182L) != 0) {
                    if(vmToBePlantedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: toBePlanted true gives cb_soil_checked. A null vm or a null toBePlanted
                // leaves vmToBePlantedGet false, which gives cb_soil_unchecked.
                cbPlantStatusFutureDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(cbPlantStatusFuture.getContext(), vmToBePlantedGet ? R.drawable.cb_soil_checked : R.drawable.cb_soil_unchecked);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.databinding.ObservableBoolean vmCanAddFromGlobalDatabase = null;
                if (vm != null) {
                    // read vm.canAddFromGlobalDatabase
                    vmCanAddFromGlobalDatabase = vm.canAddFromGlobalDatabase;
                }
                updateRegistration(2, vmCanAddFromGlobalDatabase);

                if (vmCanAddFromGlobalDatabase != null) {
                    // read vm.canAddFromGlobalDatabase.get()
                    vmCanAddFromGlobalDatabaseGet = vmCanAddFromGlobalDatabase.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.databinding.ObservableBoolean vmEditPhotoVisibility = null;
                if (vm != null) {
                    // read vm.editPhotoVisibility
                    vmEditPhotoVisibility = vm.editPhotoVisibility;
                }
                updateRegistration(3, vmEditPhotoVisibility);

                if (vmEditPhotoVisibility != null) {
                    // read vm.editPhotoVisibility.get()
                    vmEditPhotoVisibilityGet = vmEditPhotoVisibility.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.databinding.ObservableBoolean vmToBePlantedButtonVisibility = null;
                if (vm != null) {
                    // read vm.toBePlantedButtonVisibility
                    vmToBePlantedButtonVisibility = vm.toBePlantedButtonVisibility;
                }
                updateRegistration(4, vmToBePlantedButtonVisibility);

                if (vmToBePlantedButtonVisibility != null) {
                    // read vm.toBePlantedButtonVisibility.get()
                    vmToBePlantedButtonVisibilityGet = vmToBePlantedButtonVisibility.get();
                }
            }
            // 0x1e0 is full rebind, vm, vm.plant and the Plant object, which are the four changes
            // that can alter the displayed name.
            if ((dirtyFlags & 0x1e0L) != 0) {
                androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Plant> vmPlant = null;
                com.selvilia.gardenize.data.models.Plant vmPlantGet = null;
                if (vm != null) {
                    // read vm.plant
                    vmPlant = vm.plant;
                }
                // The ObservableField is registered before the Plant read from it. Putting a
                // different Plant into vm.plant fires id 6, and the rerun moves registration 5
                // onto the new Plant.
                updateRegistration(6, vmPlant);

                if (vmPlant != null) {
                    // read vm.plant.get()
                    vmPlantGet = vmPlant.get();
                }
                updateRegistration(5, vmPlantGet);

                // A missing vm, plant field or Plant leaves the name null, and etPlantName is then
                // set to null.
                if (vmPlantGet != null) {
                    // read vm.plant.get().getName()
                    vmPlantGetName = vmPlantGet.getName();
                }
            }
        }
        // Uses the same 0x182 mask as the computation above, so the drawable is applied only on
        // passes that recomputed it.
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.cbPlantStatusFuture, cbPlantStatusFutureDrawable);
        }
        // The listener objects are final and never change, so they are attached only on a full
        // rebind, which happens once from the constructor and again on any later invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            this.cbPlantStatusFuture.setOnClickListener(mCallback87);
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.etPlantName, mCallback83);
            this.fabAddPhoto.setOnClickListener(mCallback85);
            this.fabEditPhoto.setOnClickListener(mCallback86);
            this.mboundView6.setOnClickListener(mCallback88);
            this.tvAddFromGlobalDb.setOnClickListener(mCallback84);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // All three visibility values start false and stay false when vm or the matching
            // observable is null.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.cbPlantStatusFuture, vmToBePlantedButtonVisibilityGet, null);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {
            // The library adapter leaves the text alone when the new content matches what is
            // shown, so a rebind with an unchanged name does not disturb editing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPlantName, vmPlantGetName);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.fabEditPhoto, vmEditPhotoVisibilityGet, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.tvAddFromGlobalDb, vmCanAddFromGlobalDatabaseGet, java.lang.Boolean.FALSE);
        }
        // Runs on every pass, including toolbar-only changes, so the included layout's pending
        // bindings are applied together with this one.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selvilia.gardenize.viewmodels.EditPlantViewModel vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            // Source ids come from the OnClickListener instances built in the constructor. Id 1
            // belongs to the text listener and is not handled here.
            switch(sourceId) {
                case 5: {
                    vm.onToBePlantedClick();
                    break;
                }
                case 6: {
                    vm.hideKeyboard(callbackArg_0);
                    break;
                }
                case 4: {
                    vm.onEditPhotoClick();
                    break;
                }
                case 2: {
                    vm.addFromGlobalDatabase();
                    break;
                }
                case 3: {
                    vm.onAddPhoto();
                    break;
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        com.selvilia.gardenize.viewmodels.EditPlantViewModel vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // callbackArg_0 != null
        boolean callbackArg_0JavaLangObjectNull1 = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            // Null text is ignored. A non-null string is passed to vm.setName on every change,
            // without comparing it to the previous name.
            callbackArg_0JavaLangObjectNull1 = (callbackArg_0) != (null);
            if (callbackArg_0JavaLangObjectNull1) {

                vm.setName(callbackArg_0.toString());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): vm.toBePlanted
        flag 2 (0x4L): vm.canAddFromGlobalDatabase
        flag 3 (0x8L): vm.editPhotoVisibility
        flag 4 (0x10L): vm.toBePlantedButtonVisibility
        flag 5 (0x20L): vm.plant.get()
        flag 6 (0x40L): vm.plant
        flag 7 (0x80L): vm
        flag 8 (0x100L): full rebind
        flag 9 (0x200L): vm.toBePlanted.get() is false
        flag 10 (0x400L): vm.toBePlanted.get() is true
    flag mapping end*/
}
