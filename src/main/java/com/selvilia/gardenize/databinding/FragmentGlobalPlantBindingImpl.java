/*
 * Keeps a plant form in step with a GlobalPlantViewModel. Seven observable fields of the view
 * model fill five EditTexts, show or hide their TextInputLayouts, switch whether the inputs can be
 * edited and supply an image to an ImageView; a click on that image calls back into the view
 * model. setVm, invalidateAll and onFieldChange record each change as bits in mDirtyFlags.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits were
 * set. Every method shares this bit layout, so a mask used in one place must agree with the flag
 * mapping at the end of the class.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.BR;

public class FragmentGlobalPlantBindingImpl extends FragmentGlobalPlantBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings looks up no included layouts and no separate
        // id-only views; it finds every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The layouts and EditTexts form pairs: each TextInputLayout (1, 3, 5, 7, 9) has its
     * visibility bound to the same string that its EditText (2, 4, 6, 8, 10) shows.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback210;

    public FragmentGlobalPlantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of tagged views that mapBindings collects, one for each mboundView
        // field (indexes 0 to 11 of the bindings array).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGlobalPlantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding registers, matching local ids 0 to 6
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback210 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // mCallback210 is assigned first because the first binding pass, started here through flag
        // 0x100, hands it to the logo image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is set, not every bit. Each mask in executeBindings includes
                // 0x100, so this one bit makes every field be read again and every view refresh.
                // It is also the only bit that attaches the click listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. This returns false again
            // once executeBindings has cleared mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id maps to the view model. Any other id leaves the binding unchanged
        // and returns false, so the caller learns the variable is not part of this layout.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.GlobalPlantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.GlobalPlantViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Every field mask in executeBindings includes bit 0x80, so a new view model makes all
            // seven fields be read and registered again. The bit leaves out 0x100, so the click
            // listener is not attached a second time; the listener reads this.vm when it is
            // clicked.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration, from 0
        // (producer) to 6 (plantName). Each case sets bit 1 << id, for example 3 gives 0x8 for
        // inputEnabled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProducer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSupplierLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmInputEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmSupplier((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmLatinName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmPlantName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeVmProducer(androidx.databinding.ObservableField<java.lang.String> VmProducer, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty, and returning true
        // makes the base class schedule a rebind. Any other fieldId returns false, and the views
        // keep their current values. The six handlers below follow the same rule, each with its
        // own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSort(androidx.databinding.ObservableField<java.lang.String> VmSort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSupplierLogo(androidx.databinding.ObservableField<java.lang.String> VmSupplierLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputEnabled(androidx.databinding.ObservableBoolean VmInputEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 controls the enabled and focus state of all five EditTexts at once.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSupplier(androidx.databinding.ObservableField<java.lang.String> VmSupplier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLatinName(androidx.databinding.ObservableField<java.lang.String> VmLatinName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlantName(androidx.databinding.ObservableField<java.lang.String> VmPlantName, int fieldId) {
        if (fieldId == BR._all) {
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
        // The flags are copied and reset under the lock. A change that arrives while the views are
        // being updated sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or false. With no view model every field keeps these defaults,
        // so the texts are set to null and all inputs are disabled.
        androidx.databinding.ObservableField<java.lang.String> vmProducer = null;
        androidx.databinding.ObservableField<java.lang.String> vmSupplier = null;
        androidx.databinding.ObservableBoolean vmInputEnabled = null;
        java.lang.String vmProducerGet = null;
        com.selvilia.gardenize.viewmodels.GlobalPlantViewModel vm = this.vm;
        java.lang.String vmPlantNameGet = null;
        java.lang.String vmSortGet = null;
        java.lang.String vmSupplierLogoGet = null;
        java.lang.String vmSupplierGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmLatinName = null;
        java.lang.String vmLatinNameGet = null;
        boolean vmInputEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmPlantName = null;
        androidx.databinding.ObservableField<java.lang.String> vmSort = null;
        androidx.databinding.ObservableField<java.lang.String> vmSupplierLogo = null;

        // 0x1ff covers all nine bits. Each inner mask is the field's own bit plus 0x80 (vm) and
        // 0x100 (invalidateAll); for producer, 0x181 = 0x100 | 0x80 | 0x1.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    if (vm != null) {
                        // read vm.producer
                        vmProducer = vm.producer;
                    }
                    // Registration happens even when vmProducer is null, so a listener on a field
                    // of an earlier view model is replaced. Later changes to that old field then
                    // no longer reach onFieldChange.
                    updateRegistration(0, vmProducer);


                    if (vmProducer != null) {
                        // read vm.producer.get()
                        vmProducerGet = vmProducer.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (vm != null) {
                        // read vm.sort
                        vmSort = vm.sort;
                    }
                    updateRegistration(1, vmSort);


                    if (vmSort != null) {
                        // read vm.sort.get()
                        vmSortGet = vmSort.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (vm != null) {
                        // read vm.supplierLogo
                        vmSupplierLogo = vm.supplierLogo;
                    }
                    updateRegistration(2, vmSupplierLogo);


                    if (vmSupplierLogo != null) {
                        // read vm.supplierLogo.get()
                        vmSupplierLogoGet = vmSupplierLogo.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (vm != null) {
                        // read vm.inputEnabled
                        vmInputEnabled = vm.inputEnabled;
                    }
                    // If vm or inputEnabled is null, vmInputEnabledGet stays false and the inputs
                    // end up disabled.
                    updateRegistration(3, vmInputEnabled);


                    if (vmInputEnabled != null) {
                        // read vm.inputEnabled.get()
                        vmInputEnabledGet = vmInputEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (vm != null) {
                        // read vm.supplier
                        vmSupplier = vm.supplier;
                    }
                    updateRegistration(4, vmSupplier);


                    if (vmSupplier != null) {
                        // read vm.supplier.get()
                        vmSupplierGet = vmSupplier.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (vm != null) {
                        // read vm.latinName
                        vmLatinName = vm.latinName;
                    }
                    updateRegistration(5, vmLatinName);


                    if (vmLatinName != null) {
                        // read vm.latinName.get()
                        vmLatinNameGet = vmLatinName.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (vm != null) {
                        // read vm.plantName
                        vmPlantName = vm.plantName;
                    }
                    updateRegistration(6, vmPlantName);


                    if (vmPlantName != null) {
                        // read vm.plantName.get()
                        vmPlantNameGet = vmPlantName.get();
                    }
            }
        }
        // The views are updated outside the lock, using only the locals read above and the same
        // bit groups, so each view changes only when its own field, the view model or
        // invalidateAll changed.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView1, vmPlantNameGet, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPlantNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // One boolean sets enabled, focusable and focusable-in-touch-mode on the plant name,
            // sort, Latin name, producer and supplier inputs, so turning input off also stops them
            // from taking focus.
            this.mboundView10.setEnabled(vmInputEnabledGet);
            this.mboundView10.setFocusable(vmInputEnabledGet);
            this.mboundView10.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView2.setEnabled(vmInputEnabledGet);
            this.mboundView2.setFocusable(vmInputEnabledGet);
            this.mboundView2.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView4.setEnabled(vmInputEnabledGet);
            this.mboundView4.setFocusable(vmInputEnabledGet);
            this.mboundView4.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView6.setEnabled(vmInputEnabledGet);
            this.mboundView6.setFocusable(vmInputEnabledGet);
            this.mboundView6.setFocusableInTouchMode(vmInputEnabledGet);
            this.mboundView8.setEnabled(vmInputEnabledGet);
            this.mboundView8.setFocusable(vmInputEnabledGet);
            this.mboundView8.setFocusableInTouchMode(vmInputEnabledGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmSupplierGet);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView9, vmSupplierGet, null);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // This runs only on the 0x100 pass. The listener object never changes and looks up
            // this.vm at click time, so swapping the view model does not require attaching it
            // again.
            this.mboundView11.setOnClickListener(mCallback210);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // vmSupplierLogoGet is null when there is no view model or no logo field; the other
            // arguments never change.
            com.selvilia.gardenize.util.BindingAdapters.bindImageView(this.mboundView11, vmSupplierLogoGet, null, null, null, true);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView3, vmSortGet, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmSortGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView5, vmLatinNameGet, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmLatinNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibilityString(this.mboundView7, vmProducerGet, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmProducerGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // this.vm is read once into a local so that the null check and the call use the same
        // instance. sourceId is not compared, because 1 is the only callback id this binding
        // creates.
        com.selvilia.gardenize.viewmodels.GlobalPlantViewModel vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // A click while no view model is set does nothing.
        if (vmJavaLangObjectNull) {



            vm.onSupplierLogoClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.producer
        flag 1 (0x2L): vm.sort
        flag 2 (0x4L): vm.supplierLogo
        flag 3 (0x8L): vm.inputEnabled
        flag 4 (0x10L): vm.supplier
        flag 5 (0x20L): vm.latinName
        flag 6 (0x40L): vm.plantName
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
