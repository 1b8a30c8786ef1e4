/*
 * Concrete binding for activity_welcome_redesigned that wires the two buttons to the view model's
 * click methods. setVm stores the model, sets bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. If either
 * bit is set, it points one listener object per button at the current model and installs it; only
 * the 0x2 bit also marks the slider as fixed size. The listener objects are created on first use
 * and kept in fields, so later models reuse them.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

public class ActivityWelcomeRedesignedBindingImpl extends ActivityWelcomeRedesignedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 4 to 9; slot 0 is the root, and slots 1 to
        // 3 hold the slider and the sign-up and login buttons, found by their tags.
        sViewsWithIds.put(R.id.guideline_top, 4);
        sViewsWithIds.put(R.id.guideline_bottom, 5);
        sViewsWithIds.put(R.id.guideline_slider_indicator, 6);
        sViewsWithIds.put(R.id.guideline_left, 7);
        sViewsWithIds.put(R.id.guideline_right, 8);
        sViewsWithIds.put(R.id.iv_totorial_logo, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmOnSignUpClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnLoginClickedAndroidViewViewOnClickListener;

    public ActivityWelcomeRedesignedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, three tagged views and six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeRedesignedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is btnLogin and slot 2 is btnSignup; the arguments follow the parent's parameter
        // order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.btnLogin.setTag(null);
        this.btnSignup.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sliderTutorial.setTag(null);
        setRootTag(root);
        // mDirtyFlags becomes 0x2, so the first pass sets listeners from whatever mVm holds and
        // fixes the slider size.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 82 is the same id that setVm passes to notifyPropertyChanged; any other id changes
        // nothing and makes the method return false.
        if (82 == variableId) {
            // The cast throws ClassCastException if a caller passes another type for this id.
            setVm((com.selvilia.gardenize.viewmodels.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.WelcomeViewModel Vm) {
        // executeBindings reads mVm only when it runs, so several setVm calls before one pass lead
        // to a single rebind that uses the last value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property observers that the variable with id 82 changed.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setVm during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvilia.gardenize.viewmodels.WelcomeViewModel vm = mVm;
        android.view.View.OnClickListener vmOnSignUpClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnLoginClickedAndroidViewViewOnClickListener = null;

        // 0x3 matches both the vm bit and the full-invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With vm null both listeners stay null, so the setters below remove any listeners
                // the buttons had before.
                if (vm != null) {
                    // read vm::onSignUpClicked
                    vmOnSignUpClickedAndroidViewViewOnClickListener = (((mVmOnSignUpClickedAndroidViewViewOnClickListener == null) ? (mVmOnSignUpClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnSignUpClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onLoginClicked
                    vmOnLoginClickedAndroidViewViewOnClickListener = (((mVmOnLoginClickedAndroidViewViewOnClickListener == null) ? (mVmOnLoginClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnLoginClickedAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnLogin.setOnClickListener(vmOnLoginClickedAndroidViewViewOnClickListener);
            this.btnSignup.setOnClickListener(vmOnSignUpClickedAndroidViewViewOnClickListener);
        }
        // Runs only on full invalidation, such as the constructor's first pass, and not after a
        // plain setVm.
        if ((dirtyFlags & 0x2L) != 0) {

            this.sliderTutorial.setHasFixedSize(true);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selvilia.gardenize.viewmodels.WelcomeViewModel value;
        /**
         * Returns null for a null model, so the caller clears the listener instead of installing
         * one whose onClick would throw NullPointerException.
         */
        public OnClickListenerImpl setValue(com.selvilia.gardenize.viewmodels.WelcomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model that was bound at the last binding pass.
            this.value.onSignUpClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selvilia.gardenize.viewmodels.WelcomeViewModel value;
        public OnClickListenerImpl1 setValue(com.selvilia.gardenize.viewmodels.WelcomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
