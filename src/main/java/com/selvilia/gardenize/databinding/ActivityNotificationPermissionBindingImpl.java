/*
 * Connects the notification-permission screen's two buttons to an OnBoardViewModel. setVm stores
 * the model, sets a dirty bit and asks for a rebind. executeBindings later takes and clears the
 * dirty bits under the lock, builds or reuses one click listener per button, and installs them.
 * The root LinearLayout and both AppCompatButtons come from the three-slot array that mapBindings
 * fills. No observable field is tracked, so only setVm and invalidateAll start a new pass.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.BR;
import com.selvilia.gardenize.R;

/**
 * Binds the activity_notification_permission layout binding: the ask to turn notifications on, or skip.
 */
public class ActivityNotificationPermissionBindingImpl extends ActivityNotificationPermissionBinding {

    /**
     * Both statics are null, so mapBindings has no included layouts and no id-to-slot map to
     * consult when it fills the bindings array.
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
    /**
     * mboundView1 receives the enable-notifications listener and mboundView2 the skip listener in
     * executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    private OnClickListenerImpl0 mOnClickListener0;
    /**
     * Each listener object is created the first time a non-null model is bound and is reused after
     * that; setValue only swaps the model it calls.
     */
    private OnClickListenerImpl1 mOnClickListener1;

    public ActivityNotificationPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: slot 0 is the root and slots 1 and 2 are the
        // buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked, which is why onFieldChange simply returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that located this view during mapBindings, once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass runs and installs listeners even before
        // setVm; with no model yet, those listeners are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It is assigned rather than ORed because mask 0x3 in
                // executeBindings already covers every other bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; this includes the all-ones start value that
            // exists before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException from the cast.
        if (BR.vm == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.OnBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.OnBoardViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // The bit is ORed under the same lock that executeBindings uses to take and clear the
            // flags, so a concurrent pass cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the vm property first, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so a bit set while this pass runs survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvilia.gardenize.viewmodels.OnBoardViewModel vm = this.vm;
        View.OnClickListener vmOnNotificationEnableClickAndroidViewViewOnClickListener = null;
        View.OnClickListener vmOnSkipClickAndroidViewViewOnClickListener = null;

        // 0x3 is the model bit or the full-refresh bit. For example, after setVm alone the flags
        // are 0x1, 0x1 & 0x3 is non-zero, and both listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both locals stay null, so the buttons receive null listeners
                // and taps do nothing.
                if (vm != null) {
                    vmOnNotificationEnableClickAndroidViewViewOnClickListener = (((mOnClickListener0 == null) ? (mOnClickListener0 = new OnClickListenerImpl0()) : mOnClickListener0).setValue(vm));
                }
                if (vm != null) {
                    vmOnSkipClickAndroidViewViewOnClickListener = (((mOnClickListener1 == null) ? (mOnClickListener1 = new OnClickListenerImpl1()) : mOnClickListener1).setValue(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both buttons are updated in the same pass from listeners computed above from the
            // same model snapshot.
            this.mboundView1.setOnClickListener(vmOnNotificationEnableClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmOnSkipClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl0 implements android.view.View.OnClickListener{
        /**
         * Model the click is forwarded to; it is replaced on every setValue.
         */
        private com.selvilia.gardenize.viewmodels.OnBoardViewModel value;
        /**
         * Returns null for a null model so the caller installs no listener; otherwise it returns
         * this same object, now aimed at the new model.
         */
        public OnClickListenerImpl0 setValue(com.selvilia.gardenize.viewmodels.OnBoardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onNotificationEnableClick. The model is non-null here
            // because setValue hands out this listener only for a non-null model.
            this.value.onNotificationEnableClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl0, but clicks go to onSkipClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selvilia.gardenize.viewmodels.OnBoardViewModel value;
        public OnClickListenerImpl1 setValue(com.selvilia.gardenize.viewmodels.OnBoardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSkipClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
