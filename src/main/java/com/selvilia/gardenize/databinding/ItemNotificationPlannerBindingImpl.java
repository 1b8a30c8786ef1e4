/*
 * Implements the notification-planner item binding. It records which view-model observables
 * changed in the bit mask mDirtyFlags, then copies their current values into the views on rebind.
 * setViewModel and the four onChange handlers set bits in the mask under the object lock.
 * executeBindings snapshots and clears the mask, re-reads only the observables whose bits are set
 * and re-registers listeners on them through updateRegistration. It then updates the root's
 * visibility, the header text and the RecyclerView adapter. The constructor maps the inflated
 * views by index and calls invalidateAll, so the first pass binds everything.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.PlannerViewModelOld;

@SuppressWarnings("unchecked")
public class ItemNotificationPlannerBindingImpl extends ItemNotificationPlannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_allNotifications is found by its id, in slot 3; slots 0 to 2 are found by their
        // binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.tv_allNotifications, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first pass, even
     * before invalidateAll narrows the mask to 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemNotificationPlannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of view slots (indices 0 to 3) that mapBindings fills from the
        // inflated tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNotificationPlannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is a different count: the observable registration slots 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerNotifications.setTag(null);
        // Links this binding to the root view, so a later bind call on the same root can return
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than OR-ing it in. That bit alone reaches every branch of
                // executeBindings, because each mask tested there (0x3f, 0x31, 0x36, 0x38)
                // contains 0x20.
                mDirtyFlags = 0x20L;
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
        // Id 81 is routed to setViewModel. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (81 == variableId) {
            setViewModel((PlannerViewModelOld) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlannerViewModelOld ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x31, 0x36 and 0x38, so a new model refreshes the adapter,
            // the visibility and the text together.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the viewModel property, id 81, has changed.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is adapter,
        // 1 enablePermissionVisible, 2 noDataVisible and 3 notificationText. Unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.NotificationAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelEnablePermissionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNoDataVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelNotificationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.NotificationAdapter> ViewModelAdapter, int fieldId) {
        // Only a BR._all change marks the adapter dirty, via bit 0x1 in mask 0x31. Returning true
        // makes the runtime schedule a rebind.
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnablePermissionVisible(androidx.databinding.ObservableBoolean ViewModelEnablePermissionVisible, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies in mask 0x36, so a change here re-runs the whole visibility
                    // computation, including the noDataVisible read.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoDataVisible(androidx.databinding.ObservableBoolean ViewModelNoDataVisible, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    // Bit 0x4 lies in mask 0x36, which recomputes the root's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationText(androidx.databinding.ObservableField<java.lang.String> ViewModelNotificationText, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    // Bit 0x8 lies in mask 0x38, which re-reads and re-sets the header text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask inside the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlannerViewModelOld viewModel = mViewModel;
        boolean viewModelNoDataVisibleGet = false;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.NotificationAdapter> viewModelAdapter = null;
        boolean viewModelEnablePermissionVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelNoDataVisible = null;
        java.lang.String viewModelNotificationTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNotificationText = null;
        androidx.databinding.ObservableBoolean viewModelEnablePermissionVisible = null;
        com.selvilia.gardenize.ui.adapter.NotificationAdapter viewModelAdapterGet = null;


        // 0x3f covers bits 0 to 5: any observable, the model itself or a full invalidation.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                        // read viewModel.adapter
                        viewModelAdapter = viewModel != null ? viewModel.getAdapter() : null;
                        // Moves the slot-0 listener to the current adapter field. With a null
                        // model, the old listener is dropped and nothing new is observed.
                        updateRegistration(0, viewModelAdapter);


                        if (viewModelAdapter != null) {
                            // read viewModel.adapter.get()
                            viewModelAdapterGet = viewModelAdapter.get();
                        }
            }
            if ((dirtyFlags & 0x36L) != 0) {

                        // read viewModel.noDataVisible
                        viewModelNoDataVisible = viewModel != null ? viewModel.getNoDataVisible() : null;
                        // Keeps slot 2 listening to the current noDataVisible, so later changes
                        // reach onChangeViewModelNoDataVisible.
                        updateRegistration(2, viewModelNoDataVisible);


                        if (viewModelNoDataVisible != null) {
                            // read viewModel.noDataVisible.get()
                            viewModelNoDataVisibleGet = viewModelNoDataVisible.get();
                        }


                        // read !viewModel.noDataVisible.get()
                        viewModelNoDataVisibleGet = !viewModelNoDataVisibleGet;
                // Chooses whether enablePermissionVisible must be read. Example: noDataVisible
                // false gives negation true, so 0x80 is set and the next block reads it.
                // noDataVisible true instead sets 0x40, and the read is skipped.
                if((dirtyFlags & 0x36L) != 0) {
                    if(viewModelNoDataVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        // read viewModel.notificationText
                        viewModelNotificationText = viewModel != null ? viewModel.getNotificationText() : null;
                        updateRegistration(3, viewModelNotificationText);


                        if (viewModelNotificationText != null) {
                            // read viewModel.notificationText.get()
                            viewModelNotificationTextGet = viewModelNotificationText.get();
                        }
            }
        }
        // Runs only under 0x80. When noDataVisible is true, slot 1 is not re-registered in this
        // pass and its value stays false.
        if ((dirtyFlags & 0x80L) != 0) {

                // read viewModel.enablePermissionVisible
                viewModelEnablePermissionVisible = viewModel != null ? viewModel.getEnablePermissionVisible() : null;
                updateRegistration(1, viewModelEnablePermissionVisible);


                if (viewModelEnablePermissionVisible != null) {
                    // read viewModel.enablePermissionVisible.get()
                    viewModelEnablePermissionVisibleGet = viewModelEnablePermissionVisible.get();
                }


                // read !viewModel.enablePermissionVisible.get()
                viewModelEnablePermissionVisibleGet = !viewModelEnablePermissionVisibleGet;
        }

        boolean viewModelNoDataVisibleViewModelEnablePermissionVisibl = false;

        if ((dirtyFlags & 0x36L) != 0) {

                // read (!viewModel.noDataVisible.get()) ? (!viewModel.enablePermissionVisible.get()) : false
                viewModelNoDataVisibleViewModelEnablePermissionVisibl = ((viewModelNoDataVisibleGet) ? (viewModelEnablePermissionVisibleGet) : (false));
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // The root LinearLayout's visibility follows the combined flag through
            // BindingAdapters.bindVisibility.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView0, viewModelNoDataVisibleViewModelEnablePermissionVisibl, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // Passes null when the model or its notificationText field is null.
                TextViewBindingAdapter.setText(this.mboundView1, viewModelNotificationTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Sets a null adapter when the model or the adapter field is null.
            this.recyclerNotifications.setAdapter(viewModelAdapterGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.adapter
        flag 1 (0x2L): viewModel.enablePermissionVisible
        flag 2 (0x4L): viewModel.noDataVisible
        flag 3 (0x8L): viewModel.notificationText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): !viewModel.noDataVisible.get() is false
        flag 7 (0x80L): !viewModel.noDataVisible.get() is true, enablePermissionVisible is read
    flag mapping end*/
}
