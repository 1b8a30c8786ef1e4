/*
 * Concrete binding for dialog_progress that shows ProgressViewModel.message in an unnamed TextView
 * and sets that TextView's visibility from whether the message is non-null. setVm, changes to the
 * observed message field and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later clears those bits and pushes the current values to the views. The only
 * observed field is vm.message, tracked as local field 0.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.ProgressViewModel;

public class DialogProgressBindingImpl extends DialogProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar has an id; mapBindings places it at index 2, while the root at 0
        // and the TextView at 1 are located by their binding tags.
        sViewsWithIds.put(R.id.progress, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public DialogProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover root, TextView and ProgressBar; the array is passed on so each view
        // can be cast from its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observer slot, which executeBindings fills with
        // vm.message.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings writes the text and visibility even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR; 0x4 falls inside the 0x7 mask, so a full rebind
                // happens.
                mDirtyFlags = 0x4L;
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
        // 82 is the variable id this binding treats as vm; any other id is rejected by returning
        // false.
        if (82 == variableId) {
            setVm((ProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ProgressViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Flag 0x2 marks the model as changed; executeBindings re-reads vm.message and moves
            // the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMessage((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMessage(ObservableField<String> VmMessage, int fieldId) {
        // Only fieldId 0 marks the message dirty; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during binding sets a fresh
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmMessageGetBoolean0 = false;
        java.lang.String vmMessageGet = null;
        com.selvilia.gardenize.viewmodels.ProgressViewModel vm = this.vm;
        androidx.databinding.ObservableField<java.lang.String> vmMessage = null;

        // 0x7 covers all three flags, so a change to the message, the model or a full invalidate
        // all take this path.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.message
                    vmMessage = vm.message;
                }
                // Registers slot 0 on the current message field and releases the previous one;
                // with a null vm it passes null and observes nothing.
                updateRegistration(0, vmMessage);


                if (vmMessage != null) {
                    // read vm.message.get()
                    vmMessageGet = vmMessage.get();
                }


                // read vm.message.get() != null
                vmMessageGetBoolean0 = (vmMessageGet) != (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a message of "Saving" sets that text and passes true; with a null vm or
            // null message, the text is null and false is passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMessageGet);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView1, vmMessageGetBoolean0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.message
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
