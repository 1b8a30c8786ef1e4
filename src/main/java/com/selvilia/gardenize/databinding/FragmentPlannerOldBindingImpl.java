/*
 * Maps the fragment_planner_old view tree into a root LinearLayout, a button and two included
 * layout bindings, then keeps them in step with a PlannerViewModelOld through a bit mask of dirty
 * flags. Setters and observable callbacks only set bits and request a rebind. executeBindings
 * later reads and clears the mask under a lock and refreshes just the parts whose bits are set.
 * Both included bindings receive the view model and share invalidation and the lifecycle owner
 * with this binding.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPlannerOldBindingImpl extends FragmentPlannerOldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: index 0 is the root, whose includes are item_notification_planner at
        // index 2 and title_and_desc_layout at index 3; the button fills index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_notification_planner", "title_and_desc_layout"},
            new int[] {2, 3},
            new int[] {com.selvilia.gardenize.R.layout.item_notification_planner,
                com.selvilia.gardenize.R.layout.title_and_desc_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.selvilia.gardenize.databinding.TitleAndDescLayoutBinding mboundView3;
    /**
     * Bits: 0x1 means the included notification binding changed, 0x2 means enablePermissionVisible
     * changed, 0x4 means a view model was set, and 0x8 means full invalidation. Starting at -1
     * sets every bit, so the first pass refreshes everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentPlannerOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPlannerOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.selvilia.gardenize.databinding.ItemNotificationPlannerBinding) bindings[2]
            );
        this.btnEnableNotification.setTag(null);
        setContainedBinding(this.layoutNotification);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (com.selvilia.gardenize.databinding.TitleAndDescLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone already satisfies both masks tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        layoutNotification.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNotification.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the variable id of plannerViewModel
        if (52 == variableId) {
            setPlannerViewModel((com.selvilia.gardenize.viewmodels.PlannerViewModelOld) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlannerViewModel(@Nullable com.selvilia.gardenize.viewmodels.PlannerViewModelOld PlannerViewModel) {
        this.mPlannerViewModel = PlannerViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both the 0xe and 0xc masks, so a new view model both re-reads the
            // visibility flag and is pushed into the two included bindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so the included layouts observe lifecycle-aware data with the same owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutNotification.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included notification binding and 1 is the view model's
        // enablePermissionVisible observable. Returning true means a bit was set and a rebind is
        // wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNotification((com.selvilia.gardenize.databinding.ItemNotificationPlannerBinding) object, fieldId);
            case 1 :
                return onChangePlannerViewModelEnablePermissionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNotification(com.selvilia.gardenize.databinding.ItemNotificationPlannerBinding LayoutNotification, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlannerViewModelEnablePermissionVisible(androidx.databinding.ObservableBoolean PlannerViewModelEnablePermissionVisible, int fieldId) {
        if (fieldId == 0) {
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
            // Clearing inside the lock means a change arriving during this pass sets fresh bits
            // and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean plannerViewModelEnablePermissionVisibleGet = false;
        com.selvilia.gardenize.viewmodels.PlannerViewModelOld plannerViewModel = mPlannerViewModel;
        androidx.databinding.ObservableBoolean plannerViewModelEnablePermissionVisible = null;

        if ((dirtyFlags & 0xeL) != 0) {



                if (plannerViewModel != null) {
                    // read plannerViewModel.enablePermissionVisible
                    plannerViewModelEnablePermissionVisible = plannerViewModel.getEnablePermissionVisible();
                }
                // Re-registers local field 1 on the current observable so its changes reach
                // onFieldChange. With a null view model this passes null and drops the old
                // registration.
                updateRegistration(1, plannerViewModelEnablePermissionVisible);


                if (plannerViewModelEnablePermissionVisible != null) {
                    // read plannerViewModel.enablePermissionVisible.get()
                    plannerViewModelEnablePermissionVisibleGet = plannerViewModelEnablePermissionVisible.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.btnEnableNotification, plannerViewModelEnablePermissionVisibleGet, null);
        }
        // Example: a change of only enablePermissionVisible sets 0x2, and 0x2 & 0xc is 0, so the
        // included bindings keep their view model and only the button is updated.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutNotification.setViewModel(plannerViewModel);
            this.mboundView3.setViewModel(plannerViewModel);
        }
        executeBindingsOn(layoutNotification);
        executeBindingsOn(mboundView3);
    }
}
