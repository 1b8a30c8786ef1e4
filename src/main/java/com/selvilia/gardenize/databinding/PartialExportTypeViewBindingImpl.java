/*
 * Binds an ExportTypeViewModel held in vm to three clickable LinearLayouts. Each layout has an
 * ImageView whose selected state follows one of the model's ObservableBoolean fields
 * typeOneSelected, typeTwoSelected and typeThreeSelected. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later snapshots those bits,
 * re-reads just the affected fields and updates the matching image. Clicks go through three
 * callback objects into _internalCallbackOnClick, which passes 1, 2 or 3 to vm.onType.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PartialExportTypeViewBindingImpl extends PartialExportTypeViewBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null: there are no included layouts and no views captured by id alone, so
     * mapBindings collects views purely by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Each callback carries a source id. mCallback273 carries 1, mCallback274 carries 2 and
     * mCallback275 carries 3, and executeBindings attaches them to exportTypeOne, exportTypeTwo
     * and exportTypeThree.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback274;
    @Nullable
    private final android.view.View.OnClickListener mCallback275;
    @Nullable
    private final android.view.View.OnClickListener mCallback273;

    public PartialExportTypeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 7 tagged views, indexes 0 to 6, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PartialExportTypeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves registration slots 0, 1 and 2 for the three
        // ObservableBoolean fields watched in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.exportTypeOne.setTag(null);
        this.exportTypeThree.setTag(null);
        this.exportTypeTwo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback274 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        mCallback275 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 3);
        mCallback273 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // The callbacks already exist here, which matters because the first pass attaches them.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10 alone. Every mask in executeBindings includes 0x10, so
     * the next pass reattaches the listeners and re-reads all three booleans.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 82 is the only variable id accepted; any other id changes nothing and returns false.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.ExportTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 makes the next pass re-read all three fields and move the registrations onto the new
     * model's observables, without reattaching listeners. A null model leaves all three images
     * unselected.
     */
    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.ExportTypeViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 is
        // typeThreeSelected, 1 is typeTwoSelected and 2 is typeOneSelected.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTypeThreeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmTypeTwoSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmTypeOneSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTypeThreeSelected(androidx.databinding.ObservableBoolean VmTypeThreeSelected, int fieldId) {
        // An ObservableBoolean reports field id 0 when its value is set. Only that id marks the
        // bit and returns true, which asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeTwoSelected(androidx.databinding.ObservableBoolean VmTypeTwoSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeOneSelected(androidx.databinding.ObservableBoolean VmTypeOneSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so bits set by another thread while views are updated
        // stay pending instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmTypeThreeSelectedGet = false;
        com.selvilia.gardenize.viewmodels.ExportTypeViewModel vm = this.vm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmTypeTwoSelected = false;
        androidx.databinding.ObservableBoolean vmTypeTwoSelected = null;
        androidx.databinding.ObservableBoolean vmTypeOneSelected = null;
        boolean vmTypeOneSelectedGet = false;
        androidx.databinding.ObservableBoolean vmTypeThreeSelected = null;

        // Each inner mask joins one field's bit with 0x8 and 0x10. For example, if only
        // typeTwoSelected changed, the flags are 0x2. Then 0x2 & 0x1a is nonzero while 0x2 & 0x19
        // and 0x2 & 0x1c are zero, so only mboundView4 changes.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.typeThreeSelected
                        vmTypeThreeSelected = vm.typeThreeSelected;
                    }
                    // Registering on each read keeps slot 0 tied to whatever observable the
                    // current model holds, including none.
                    updateRegistration(0, vmTypeThreeSelected);


                    if (vmTypeThreeSelected != null) {
                        // read vm.typeThreeSelected.get()
                        vmTypeThreeSelectedGet = vmTypeThreeSelected.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.typeTwoSelected
                        vmTypeTwoSelected = vm.typeTwoSelected;
                    }
                    updateRegistration(1, vmTypeTwoSelected);


                    if (vmTypeTwoSelected != null) {
                        // read vm.typeTwoSelected.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmTypeTwoSelected = vmTypeTwoSelected.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.typeOneSelected
                        vmTypeOneSelected = vm.typeOneSelected;
                    }
                    updateRegistration(2, vmTypeOneSelected);


                    if (vmTypeOneSelected != null) {
                        // read vm.typeOneSelected.get()
                        vmTypeOneSelectedGet = vmTypeOneSelected.get();
                    }
            }
        }
        // Only a full refresh reaches this branch; setVm and field changes never reattach
        // listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.exportTypeOne.setOnClickListener(mCallback273);
            this.exportTypeThree.setOnClickListener(mCallback275);
            this.exportTypeTwo.setOnClickListener(mCallback274);
        }
        // These guards reuse the read masks, so an image is set only when its boolean was actually
        // re-read and not from the default false.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setSelected(vmTypeOneSelectedGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView4.setSelected(androidxDatabindingViewDataBindingSafeUnboxVmTypeTwoSelected);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView6.setSelected(vmTypeThreeSelectedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selvilia.gardenize.viewmodels.ExportTypeViewModel vm = this.vm;



        // A click with no model does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onType(1);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onType(2);
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onType(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.typeThreeSelected
        flag 1 (0x2L): vm.typeTwoSelected
        flag 2 (0x4L): vm.typeOneSelected
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
