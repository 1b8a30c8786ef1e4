/*
 * Connects the select-location layout to a CommonGoalScreenViewModel by wiring three click
 * listeners: the image view calls onBakPressed, the first button onLocationClick and the second
 * onSubmitClick. Setting the view model or calling invalidateAll raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags under the object lock,
 * builds or reuses one listener object per action and assigns them to the views. Each listener
 * object holds the view model and calls it on every click; with a null view model, all three
 * listeners are cleared.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.BR;
import com.selvilia.gardenize.R;

/**
 * Binds the fragment_select_location layout binding: the garden location step of the goal screens, with its map.
 */
public class FragmentSelectLocationBindingImpl extends FragmentSelectLocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the map has to be found by its id; it lands at index 4 of the bindings array, after
        // the four tagged views at indexes 0 to 3.
        sViewsWithIds.put(com.selvilia.gardenize.R.id.map, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    // listeners
    private OnClickListenerImpl0 mOnClickListener0;
    private OnClickListenerImpl1 mOnClickListener1;
    private OnClickListenerImpl2 mOnClickListener2;

    public FragmentSelectLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an array of 5 views: tagged views go to
        // their tag index and the map goes to its id index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the layout observes no fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first rebind assigns the listeners even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it falls inside the 0x3 mask in executeBindings, so
                // every listener is reassigned.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use to write them; any raised bit
            // means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets code set the variable by its BR id; any other id returns false, so the caller can
        // tell it was not taken.
        if (BR.goalViewModel == variableId) {
            setGoalViewModel((com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoalViewModel(@Nullable com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel GoalViewModel) {
        this.goalViewModel = GoalViewModel;
        synchronized(this) {
            // Bit 0x1 records a new view model; it is OR-ed in, so a pending full-refresh bit is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goalViewModel);
        // Schedules executeBindings; several setter calls made before it runs fold into one pass,
        // because their bits accumulate.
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
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // this pass raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel goalViewModel = this.goalViewModel;
        View.OnClickListener goalViewModelOnBakPressedAndroidViewViewOnClickListener = null;
        View.OnClickListener goalViewModelOnLocationClickAndroidViewViewOnClickListener = null;
        View.OnClickListener goalViewModelOnSubmitClickAndroidViewViewOnClickListener = null;

        // Either bit (0x1 for a new view model, 0x2 for a full refresh) rebuilds all three
        // listeners; for example, flags 0x1 give 0x1 & 0x3 = 0x1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (goalViewModel != null) {
                    // The listener object is created once and then reused; setValue points it at
                    // the current view model and returns it.
                    goalViewModelOnBakPressedAndroidViewViewOnClickListener = (((mOnClickListener0 == null) ? (mOnClickListener0 = new OnClickListenerImpl0()) : mOnClickListener0).setValue(goalViewModel));
                }
                if (goalViewModel != null) {
                    goalViewModelOnLocationClickAndroidViewViewOnClickListener = (((mOnClickListener1 == null) ? (mOnClickListener1 = new OnClickListenerImpl1()) : mOnClickListener1).setValue(goalViewModel));
                }
                if (goalViewModel != null) {
                    goalViewModelOnSubmitClickAndroidViewViewOnClickListener = (((mOnClickListener2 == null) ? (mOnClickListener2 = new OnClickListenerImpl2()) : mOnClickListener2).setValue(goalViewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // When the view model is null, the three listener locals stay null, so these calls
            // remove any listener left from an earlier model.
            this.mboundView1.setOnClickListener(goalViewModelOnBakPressedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(goalViewModelOnLocationClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(goalViewModelOnSubmitClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl0 implements android.view.View.OnClickListener{
        private com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel value;
        public OnClickListenerImpl0 setValue(com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel value) {
            this.value = value;
            // Returning null for a null value lets executeBindings give the view no listener at
            // all, rather than one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the view model stored by the last setValue; the clicked view is not passed on.
            this.value.onBakPressed();
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel value;
        public OnClickListenerImpl1 setValue(com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLocationClick();
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel value;
        public OnClickListenerImpl2 setValue(com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goalViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
