/*
 * Connects the package web-view layout to a PlannerViewModel and a
 * PackageWebViewActivity.ClickHandler. The constructor maps six view slots, wires the included
 * progress binding and two click listeners, and marks a full rebind. Changes to the view model,
 * the handler or the observed isMyPackage LiveData set bits in mDirtyFlags under the object lock.
 * executeBindings snapshots and clears those bits, attaches the listeners on a full rebind, and
 * sets the visibility of the continue button and its shadow from the negated isMyPackage value.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.generated.callback.OnClickListener;

public class ActivityPackageWebViewBindingImpl extends ActivityPackageWebViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 back image, 2 shadow, 3 button, 4 the included view_progress, 5 the
        // web view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_progress"},
            new int[] {4},
            new int[] {com.selvilia.gardenize.R.layout.view_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.webView, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source ids: 2 for the button and 1 for the back image; the id selects the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback306;
    @Nullable
    private final android.view.View.OnClickListener mCallback305;

    public ActivityPackageWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPackageWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots: 0 for the included progress binding and 1 for the isMyPackage LiveData,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.selvilia.gardenize.databinding.ViewProgressBinding) bindings[4]
            , (android.view.View) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        this.buttonAddAccount.setTag(null);
        this.imageBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewProgress);
        this.viewShadow.setTag(null);
        setRootTag(root);
        mCallback306 = new OnClickListener(this, 2);
        mCallback305 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies both masks in executeBindings (0x10 and 0x16), so it forces
                // a full pass.
                mDirtyFlags = 0x10L;
        }
        viewProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 52 routes to the view model and 10 to the click handler; any other id
        // returns false.
        if (52 == variableId) {
            setPlannerViewModel((com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel) variable);
        }
        else if (10 == variableId) {
            setClickHandler((com.selvilia.gardenize.feature_planner.presentation.web.PackageWebViewActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlannerViewModel(@Nullable com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel PlannerViewModel) {
        this.mPlannerViewModel = PlannerViewModel;
        synchronized(this) {
            // 0x4 lies inside mask 0x16, so a new view model re-reads and re-registers
            // isMyPackage.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.selvilia.gardenize.feature_planner.presentation.web.PackageWebViewActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x8 lies in no mask; the listeners read mClickHandler at click time, so no view
            // needs updating.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewProgress((com.selvilia.gardenize.databinding.ViewProgressBinding) object, fieldId);
            case 1 :
                return onChangePlannerViewModelIsMyPackage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewProgress(com.selvilia.gardenize.databinding.ViewProgressBinding ViewProgress, int fieldId) {
        // Only fieldId 0, a whole-object change, marks a bit; 0x1 lies in no mask, and the include
        // is rebound through executeBindingsOn on every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlannerViewModelIsMyPackage(androidx.lifecycle.LiveData<java.lang.Boolean> PlannerViewModelIsMyPackage, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving during the pass sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> plannerViewModelIsMyPackage = null;
        java.lang.Boolean plannerViewModelIsMyPackageGetValue = null;
        boolean plannerViewModelIsMyPackageValue = false;
        com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel plannerViewModel = mPlannerViewModel;

        // Mask 0x16 covers an isMyPackage change, a replaced view model or a full rebind.
        if ((dirtyFlags & 0x16L) != 0) {

                if (plannerViewModel != null) {
                    // read plannerViewModel.isMyPackage
                    plannerViewModelIsMyPackage = plannerViewModel.isMyPackage();
                }
                // Slot 1 follows the current LiveData; with a null view model it is cleared and
                // the value falls back to null.
                updateLiveDataRegistration(1, plannerViewModelIsMyPackage);

                // Trace: isMyPackage true gives false; false or null gives true, because
                // safeUnbox(null) is false before the negation.
                if (plannerViewModelIsMyPackage != null) {
                    // read plannerViewModel.isMyPackage.getValue()
                    plannerViewModelIsMyPackageGetValue = plannerViewModelIsMyPackage.getValue();
                }

                // read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(plannerViewModel.isMyPackage.getValue()))
                plannerViewModelIsMyPackageValue = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(plannerViewModelIsMyPackageGetValue));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonAddAccount.setOnClickListener(mCallback306);
            this.imageBack.setOnClickListener(mCallback305);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The same negated value drives both the button and its shadow, so the two always
            // share visibility.
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.buttonAddAccount, plannerViewModelIsMyPackageValue);
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.viewShadow, plannerViewModelIsMyPackageValue);
        }
        // The include's pending bindings run last, on every pass.
        executeBindingsOn(viewProgress);
    }

    /**
     * Id 1 (back image) calls onBack and id 2 (button) calls onContinue; with no handler set the
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Read into a local so the null check and the call use the same reference.
                com.selvilia.gardenize.feature_planner.presentation.web.PackageWebViewActivity.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onBack();
                }
                break;
            }
            case 2: {
                com.selvilia.gardenize.feature_planner.presentation.web.PackageWebViewActivity.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onContinue();
                }
                break;
            }
        }
    }
    // 0x1: viewProgress, 0x2: plannerViewModel.isMyPackage, 0x4: plannerViewModel,
    // 0x8: clickHandler, 0x10: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
