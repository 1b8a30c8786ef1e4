/*
 * Binds a tutorial dialog to a TutorialViewModel. Four observables of the model (page count,
 * single-mode flag, current page and last-page flag) drive the visibility of a header area and two
 * buttons, the page dots indicator, and the text of the closing button. Three buttons send clicks
 * back to the model. Each observable change or setVm call sets a bit in mDirtyFlags and requests a
 * rebind; executeBindings then takes and clears those bits and refreshes only the views whose
 * masks match. Bit 0x20 marks a full pass, which also attaches the click listeners, so the
 * constructor ends with invalidateAll.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;

public class DialogTutorialBindingImpl extends DialogTutorialBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the tutorial container needs an id lookup; it lands in slot 6 of the seven-slot
        // bindings array, which the constructor hands to the base class as a FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tutorial_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final com.selvilia.gardenize.ui.views.DotsPageIndicator mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to the base class is the number of observable slots that updateRegistration may
     * use, matching cases 0 to 3 in onFieldChange.
     */
    private DialogTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selvilia.gardenize.ui.views.DotsPageIndicator) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback182 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        // Each listener carries the source id that _internalCallbackOnClick switches on:
        // mCallback181 is 1, mCallback182 is 2 and mCallback183 is 3.
        mCallback183 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 3);
        mCallback181 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 page count, 0x2 single mode, 0x4 page, 0x8 last page, 0x10 view
                // model, 0x20 full refresh. Setting only 0x20 is enough for a full pass because
                // every read mask in executeBindings (0x31, 0x32, 0x34, 0x38) contains it.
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
        // Only variable id 82 is accepted; any other id leaves the model alone and returns false.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.TutorialViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x10 lies in all four field masks, so a new model, or null, makes the next pass
            // re-read every observable and move its registration to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot 0 must stay the page
        // count, 1 the single-mode flag, 2 the page and 3 the last-page flag; an unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPageCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmIsSingleMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmPage((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmIsLastPage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPageCount(androidx.databinding.ObservableInt VmPageCount, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the field dirty; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSingleMode(androidx.databinding.ObservableBoolean VmIsSingleMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPage(androidx.databinding.ObservableInt VmPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLastPage(androidx.databinding.ObservableBoolean VmIsLastPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults flow through unchanged: single mode and last page read
        // as false, so both negated values come out true.
        int vmPageCountGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSingleModeGet = false;
        java.lang.String vmIsSingleModeBooleanCloseVmIsSingleModeBooleanOkMboundView5AndroidStringOnboardingClose = null;
        int vmPageGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLastPageGet = false;
        boolean notVmIsSingleModeGet = false;
        boolean notVmIsLastPageGet = false;
        com.selvilia.gardenize.viewmodels.TutorialViewModel vm = this.vm;

        // Example: a page change alone gives 0x4, which passes this check and the 0x34 mask but
        // fails 0x31, 0x32 and 0x38, so only setPage runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                        // read vm.pageCount
                        androidx.databinding.ObservableInt vmPageCount = (vm != null) ? vm.pageCount : null;
                        // updateRegistration moves slot 0's listener to the current observable, or
                        // drops it when the model or field is null, so later changes keep reaching
                        // onChangeVmPageCount.
                        updateRegistration(0, vmPageCount);
                        if (vmPageCount != null) {
                            // read vm.pageCount.get()
                            vmPageCountGet = vmPageCount.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                        // read vm.isSingleMode
                        androidx.databinding.ObservableBoolean vmIsSingleMode = (vm != null) ? vm.isSingleMode : null;
                        updateRegistration(1, vmIsSingleMode);
                        if (vmIsSingleMode != null) {
                            // read vm.isSingleMode.get()
                            androidxDatabindingViewDataBindingSafeUnboxVmIsSingleModeGet = vmIsSingleMode.get();
                        }

                        // The 0x80 and 0x40 bits record which branch of the single-mode choice was
                        // taken, in the local copy only.
                        if((dirtyFlags & 0x32L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxVmIsSingleModeGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read vm.isSingleMode.get() ? @string/ok : @string/onboarding_close
                        vmIsSingleModeBooleanCloseVmIsSingleModeBooleanOkMboundView5AndroidStringOnboardingClose = com.sydalio.android.$InternalALPlugin.getStringNoDefaultValue(mboundView5.getResources(), androidxDatabindingViewDataBindingSafeUnboxVmIsSingleModeGet ? R.string.ok : R.string.onboarding_close);
            // read vm.isSingleMode.get() ? false : true
            notVmIsSingleModeGet = androidxDatabindingViewDataBindingSafeUnboxVmIsSingleModeGet ? false : true;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                        // read vm.page
                        androidx.databinding.ObservableInt vmPage = (vm != null) ? vm.page : null;
                        updateRegistration(2, vmPage);
                        if (vmPage != null) {
                            // read vm.page.get()
                            vmPageGet = vmPage.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                        // read vm.isLastPage
                        androidx.databinding.ObservableBoolean vmIsLastPage = (vm != null) ? vm.isLastPage : null;
                        updateRegistration(3, vmIsLastPage);
                        if (vmIsLastPage != null) {
                            // read vm.isLastPage.get()
                            androidxDatabindingViewDataBindingSafeUnboxVmIsLastPageGet = vmIsLastPage.get();
                        }
                        // read !vm.isLastPage.get()
                        notVmIsLastPageGet = !androidxDatabindingViewDataBindingSafeUnboxVmIsLastPageGet;
            }
        }
        // Example: with isSingleMode true, mboundView1 and the dots indicator get false and the
        // last button's text comes from R.string.ok; with it false both get true and the text
        // comes from R.string.onboarding_close.
        if ((dirtyFlags & 0x32L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView1, notVmIsSingleModeGet, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView3, notVmIsSingleModeGet, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmIsSingleModeBooleanCloseVmIsSingleModeBooleanOkMboundView5AndroidStringOnboardingClose);
        }
        // Listeners are set only on a full pass; setVm alone does not reattach them, and each
        // listener reads this.vm at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(mCallback181);
            this.mboundView4.setOnClickListener(mCallback182);
            this.mboundView5.setOnClickListener(mCallback183);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView3.setPage(vmPageGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setPageCount(vmPageCountGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The two buttons get opposite values: on the last page mboundView4 gets false and
            // mboundView5 gets true.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView4, notVmIsLastPageGet, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxVmIsLastPageGet, null);
        }
    }
    // dispatches clicks by callback source id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source 1 comes from mboundView2 and calls onSkip, 2 from mboundView4 and calls onNext, 3
    // from mboundView5 and calls onClose; with no model set, the click is dropped.
    if(sourceId == 1) {
        // localize variables for thread safety
        com.selvilia.gardenize.viewmodels.TutorialViewModel vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onSkip();
        }
    }
    else if(sourceId == 2) {
        // localize variables for thread safety
        com.selvilia.gardenize.viewmodels.TutorialViewModel vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onNext();
        }
    }
    else if(sourceId == 3) {
        // localize variables for thread safety
        com.selvilia.gardenize.viewmodels.TutorialViewModel vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClose();
        }
    }
    }
}
