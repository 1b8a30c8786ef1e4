/*
 * Binds an ExportReportViewModel to the export report layout. The constructor maps eleven views
 * from the inflated root. setVm and the nine change handlers set bits in mDirtyFlags, and
 * executeBindings later reads only the marked values and pushes them into the views. Each
 * observable field of the view model has its own listener slot and flag bit, so a change in one
 * field rebinds only the views that show it. The button's click goes through one callback object
 * to vm.onExportMore(). Flag reads and writes happen under the object's lock, while view updates
 * run outside it.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.BR;

/**
 * Implementing OnClickListener.Listener lets the shared callback object call back into
 * _internalCallbackOnClick with its source id.
 */
public class FragmentExportReportBindingImpl extends FragmentExportReportBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no included-layout or id lookup data for this
     * layout.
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
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback117;

    /**
     * mapBindings walks the root and returns an array of the eleven mapped views, which the
     * private constructor then casts by index.
     */
    public FragmentExportReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentExportReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count and matches the nine listener slots handled in
        // onFieldChange. The five TextViews at indices 5, 6, 1, 8 and 4 go to the base class,
        // which holds them as the text fields used below.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Each mboundViewN field holds bindings[N]. Clearing the tag removes the marker the view
        // carried for mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textAreaCount.setTag(null);
        this.textEventsCount.setTag(null);
        this.textExportType.setTag(null);
        this.textPhotosCount.setTag(null);
        this.textPlantsCount.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback117 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback117 exists, because the full pass it schedules is the one that
        // attaches that listener to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x400 rather than OR-ing it. Every mask in executeBindings includes
                // 0x400, so the next pass redoes everything, and only this bit attaches the click
                // listener.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Looks only at this binding's own flags. It is true while any bit is set, including
            // the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the same id setVm reports through notifyPropertyChanged. Any other id returns
        // false so the caller knows this layout has no such variable.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.ExportReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.ExportReportViewModel Vm) {
        // The field is written before the flag so that the pass triggered by the flag reads the
        // new view model. Bit 0x200 is in every field mask: with flags 0x200, 0x200 & 0x601 is
        // non-zero, so each observable is re-read from the new vm and its listener registration
        // moves over.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and each
        // case casts to the type registered in that slot. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPlantsCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmChangeableText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPhotosCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAreaCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEventsCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmExportType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsTrial((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmShowPhotos((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmSummary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPlantsCount(androidx.databinding.ObservableField<java.lang.String> VmPlantsCount, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true asks for a rebind, and
        // with flags 0x1 only the plantsCount read block and the textPlantsCount update run. Other
        // ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChangeableText(androidx.databinding.ObservableField<java.lang.String> VmChangeableText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhotosCount(androidx.databinding.ObservableField<java.lang.String> VmPhotosCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAreaCount(androidx.databinding.ObservableField<java.lang.String> VmAreaCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventsCount(androidx.databinding.ObservableField<java.lang.String> VmEventsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExportType(androidx.databinding.ObservableField<java.lang.String> VmExportType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the isTrial block, whose negated value drives mboundView2.
     */
    private boolean onChangeVmIsTrial(androidx.databinding.ObservableBoolean VmIsTrial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns the showPhotos block, which feeds mboundView7.
     */
    private boolean onChangeVmShowPhotos(androidx.databinding.ObservableBoolean VmShowPhotos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns the summary block, which sets the text of mboundView3.
     */
    private boolean onChangeVmSummary(androidx.databinding.ObservableField<java.lang.String> VmSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives during
        // this pass then sets fresh bits for a later pass instead of being lost or cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when vm or one of its observables is null:
        // null text and false.
        java.lang.String vmPlantsCountGet = null;
        com.selvilia.gardenize.viewmodels.ExportReportViewModel vm = this.vm;
        java.lang.String vmChangeableTextGet = null;
        androidx.databinding.ObservableBoolean vmIsTrial = null;
        boolean vmIsTrialGet = false;
        java.lang.String vmAreaCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmEventsCount = null;
        java.lang.String vmSummaryGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPlantsCount = null;
        androidx.databinding.ObservableField<java.lang.String> vmChangeableText = null;
        java.lang.String vmPhotosCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmAreaCount = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhotosCount = null;
        java.lang.String vmEventsCountGet = null;
        java.lang.String vmExportTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSummary = null;
        androidx.databinding.ObservableField<java.lang.String> vmExportType = null;
        androidx.databinding.ObservableBoolean vmShowPhotos = null;
        boolean vmShowPhotosGet = false;

        // 0x7ff covers bits 0 to 10. With none of them set, no value is read and no registration
        // changes.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each read mask is that field's bit plus 0x200 (vm replaced) and 0x400 (invalidate
            // all), for example 0x601 = 0x400 | 0x200 | 0x1.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.plantsCount
                        vmPlantsCount = vm.plantsCount;
                    }
                    // Moves listener slot 0 onto the current observable. A null here unregisters
                    // the slot, so a missing vm leaves no listener on the old field.
                    updateRegistration(0, vmPlantsCount);


                    if (vmPlantsCount != null) {
                        // read vm.plantsCount.get()
                        vmPlantsCountGet = vmPlantsCount.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm.changeableText
                        vmChangeableText = vm.changeableText;
                    }
                    updateRegistration(1, vmChangeableText);


                    if (vmChangeableText != null) {
                        // read vm.changeableText.get()
                        vmChangeableTextGet = vmChangeableText.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        // read vm.photosCount
                        vmPhotosCount = vm.photosCount;
                    }
                    updateRegistration(2, vmPhotosCount);


                    if (vmPhotosCount != null) {
                        // read vm.photosCount.get()
                        vmPhotosCountGet = vmPhotosCount.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm.areaCount
                        vmAreaCount = vm.areaCount;
                    }
                    updateRegistration(3, vmAreaCount);


                    if (vmAreaCount != null) {
                        // read vm.areaCount.get()
                        vmAreaCountGet = vmAreaCount.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.eventsCount
                        vmEventsCount = vm.eventsCount;
                    }
                    updateRegistration(4, vmEventsCount);


                    if (vmEventsCount != null) {
                        // read vm.eventsCount.get()
                        vmEventsCountGet = vmEventsCount.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm.exportType
                        vmExportType = vm.exportType;
                    }
                    updateRegistration(5, vmExportType);


                    if (vmExportType != null) {
                        // read vm.exportType.get()
                        vmExportTypeGet = vmExportType.get();
                    }
            }
            // The value is negated after the read, so a null vm or null isTrial ends up as true.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm.isTrial
                        vmIsTrial = vm.isTrial;
                    }
                    updateRegistration(6, vmIsTrial);


                    if (vmIsTrial != null) {
                        // read vm.isTrial.get()
                        vmIsTrialGet = vmIsTrial.get();
                    }
                // read !vm.isTrial.get()
                vmIsTrialGet = !vmIsTrialGet;
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.showPhotos
                        vmShowPhotos = vm.showPhotos;
                    }
                    updateRegistration(7, vmShowPhotos);


                    if (vmShowPhotos != null) {
                        // read vm.showPhotos.get()
                        vmShowPhotosGet = vmShowPhotos.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        // read vm.summary
                        vmSummary = vm.summary;
                    }
                    updateRegistration(8, vmSummary);


                    if (vmSummary != null) {
                        // read vm.summary.get()
                        vmSummaryGet = vmSummary.get();
                    }
            }
        }
        // The click listener is attached only on a full invalidation. mCallback117 never changes,
        // and it reads this.vm at click time, so setVm does not need to reattach it.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView10.setOnClickListener(mCallback117);
        }
        // Each write mask equals its read mask, so a view is set only when its local was just
        // read. Otherwise the local still holds a default that must not overwrite the view.
        if ((dirtyFlags & 0x640L) != 0) {

            // Passes the negated isTrial value: trial false gives true, trial true gives false.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView2, vmIsTrialGet, null);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSummaryGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView7, vmShowPhotosGet, null);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmChangeableTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAreaCount, vmAreaCountGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEventsCount, vmEventsCountGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textExportType, vmExportTypeGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhotosCount, vmPhotosCountGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlantsCount, vmPlantsCountGet);
        }
    }
    /**
     * mCallback117 is built with id 1 and is the only callback, so sourceId is not checked. vm is
     * read at click time, so a vm set after binding is used, and a null vm makes the click do
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.selvilia.gardenize.viewmodels.ExportReportViewModel vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onExportMore();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.plantsCount
        flag 1 (0x2L): vm.changeableText
        flag 2 (0x4L): vm.photosCount
        flag 3 (0x8L): vm.areaCount
        flag 4 (0x10L): vm.eventsCount
        flag 5 (0x20L): vm.exportType
        flag 6 (0x40L): vm.isTrial
        flag 7 (0x80L): vm.showPhotos
        flag 8 (0x100L): vm.summary
        flag 9 (0x200L): vm
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
