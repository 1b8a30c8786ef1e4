/*
 * Binds the select-goal screen's views to a CommonGoalScreenViewModel through a bit set of dirty
 * flags. Setting the view model, calling invalidateAll, or a change in one of its four observables
 * each sets a bit and asks for a rebind. executeBindings then takes and clears the bits under the
 * object lock, reads only the observables whose bits are set, and pushes their values into the
 * views. Each of the three click listeners created in the constructor routes back into
 * _internalCallbackOnClick with its own source id, which forwards the click to whichever view
 * model is set at that moment.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectGoalBindingImpl extends ActivitySelectGoalBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array; slots 8 to 16 hold views the binding
        // keeps by id, while slots 0 to 7 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.iv_goal_one, 8);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.viewOne, 9);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.iv_goal_two, 10);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.viewTwo, 11);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.iv_goal_three, 12);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.viewThree, 13);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.iv_goal_four, 14);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.ll_tutorial_text, 15);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.content, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySelectGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array length, covering slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySelectGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one for each observable slot (0 to 3) that
        // executeBindings registers.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            );
        this.btnContinue.setTag(null);
        this.btnSkipProfiling.setTag(null);
        this.clGoalTop.setTag(null);
        this.imageBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTutorialHeader.setTag(null);
        this.tvTutorialInfo.setTag(null);
        // The callbacks are built after the views, and invalidateAll runs last, so the first
        // executeBindings finds the listeners ready to attach.
        setRootTag(root);
        // listeners
        mCallback2 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone marks a full rebind, and every mask tested
                // in executeBindings includes that bit, so every view gets refreshed. This also
                // replaces the all-ones starting value of mDirtyFlags.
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
        // 29 is the only variable id this binding accepts, and it is the same id setGoalViewModel
        // announces; any other id leaves the state untouched and returns false.
        if (29 == variableId) {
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
            // Bit 0x10 marks a new view model, and each of the four read masks includes it, so all
            // four observables are re-read and re-registered against the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so slot 0 is
        // intro-hide, 1 details text, 2 title text and 3 submit-clickable. An unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeGoalViewModelGoalIntroHide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeGoalViewModelGoalDetailsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGoalViewModelGoalTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGoalViewModelSubmitClickable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoalViewModelGoalIntroHide(androidx.databinding.ObservableBoolean GoalViewModelGoalIntroHide, int fieldId) {
        // Only fieldId 0 (a change to the whole value) marks the bit; any other field id is
        // ignored and returns false. The three handlers below follow the same pattern with bits
        // 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoalViewModelGoalDetailsText(androidx.databinding.ObservableField<java.lang.String> GoalViewModelGoalDetailsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoalViewModelGoalTitleText(androidx.databinding.ObservableField<java.lang.String> GoalViewModelGoalTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoalViewModelSubmitClickable(androidx.databinding.ObservableBoolean GoalViewModelSubmitClickable, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and is handled by the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean goalViewModelGoalIntroHideGet = false;
        androidx.databinding.ObservableBoolean goalViewModelGoalIntroHide = null;
        androidx.databinding.ObservableField<java.lang.String> goalViewModelGoalDetailsText = null;
        boolean goalViewModelSubmitClickableGetValue = false;
        androidx.databinding.ObservableBoolean goalViewModelSubmitClickable = null;
        java.lang.String goalViewModelGoalDetailsTextGetValue = null;
        java.lang.String goalViewModelGoalTitleTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> goalViewModelGoalTitleText = null;
        com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel goalViewModel = this.goalViewModel;

        // 0x3f is the union of all six bits, so an empty flag set skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask combines one observable's own bit with 0x10 (new view model) and 0x20
            // (full rebind). For example, a title-text change alone sets 0x4, which passes 0x34
            // but fails 0x31, 0x32 and 0x38, so only the header text is refreshed.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (goalViewModel != null) {
                        // read goalViewModel.goalIntroHide
                        goalViewModelGoalIntroHide = goalViewModel.getGoalIntroHide();
                    }
                    // Runs even when the view model is null, pointing slot 0 at null so that a
                    // field on a replaced view model no longer triggers rebinds here.
                    updateRegistration(0, goalViewModelGoalIntroHide);


                    // A null view model or field leaves the default false, and that default is
                    // what gets bound to the views below.
                    if (goalViewModelGoalIntroHide != null) {
                        // read goalViewModel.goalIntroHide.get()
                        goalViewModelGoalIntroHideGet = goalViewModelGoalIntroHide.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (goalViewModel != null) {
                        // read goalViewModel.goalDetailsText
                        goalViewModelGoalDetailsText = goalViewModel.getGoalDetailsText();
                    }
                    updateRegistration(1, goalViewModelGoalDetailsText);


                    if (goalViewModelGoalDetailsText != null) {
                        // read goalViewModel.goalDetailsText.get()
                        goalViewModelGoalDetailsTextGetValue = goalViewModelGoalDetailsText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (goalViewModel != null) {
                        // read goalViewModel.goalTitleText
                        goalViewModelGoalTitleText = goalViewModel.getGoalTitleText();
                    }
                    updateRegistration(2, goalViewModelGoalTitleText);


                    if (goalViewModelGoalTitleText != null) {
                        // read goalViewModel.goalTitleText.get()
                        goalViewModelGoalTitleTextGetValue = goalViewModelGoalTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (goalViewModel != null) {
                        // read goalViewModel.submitClickable
                        goalViewModelSubmitClickable = goalViewModel.getSubmitClickable();
                    }
                    updateRegistration(3, goalViewModelSubmitClickable);


                    if (goalViewModelSubmitClickable != null) {
                        // read goalViewModel.submitClickable.get()
                        goalViewModelSubmitClickableGetValue = goalViewModelSubmitClickable.get();
                    }
            }
        }
        // The continue button's enabled state follows submitClickable and falls back to false when
        // the view model or field is missing.
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnContinue.setEnabled(goalViewModelSubmitClickableGetValue);
        }
        // Listeners are attached only on a full rebind. Swapping the view model does not need to
        // re-attach them, because each callback reads this.goalViewModel when it fires.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnContinue.setOnClickListener(mCallback3);
            this.btnSkipProfiling.setOnClickListener(mCallback2);
            this.imageBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A single intro-hide flag drives the visibility of three views, so they always switch
            // together.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.btnContinue, goalViewModelGoalIntroHideGet, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.clGoalTop, goalViewModelGoalIntroHideGet, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView6, goalViewModelGoalIntroHideGet, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The text is null when the view model or field is missing, and that null is passed
            // straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTutorialHeader, goalViewModelGoalTitleTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTutorialInfo, goalViewModelGoalDetailsTextGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click that arrives while no view model is set is dropped. An unknown source id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // goalViewModel
                com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel goalViewModel = this.goalViewModel;
                // goalViewModel != null
                boolean goalViewModelJavaLangObjectNull = false;



                goalViewModelJavaLangObjectNull = (goalViewModel) != (null);
                if (goalViewModelJavaLangObjectNull) {



                    goalViewModel.onBakPressed();
                }
                break;
            }
            case 2: {
                // goalViewModel
                com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel goalViewModel = this.goalViewModel;
                // goalViewModel != null
                boolean goalViewModelJavaLangObjectNull = false;



                goalViewModelJavaLangObjectNull = (goalViewModel) != (null);
                if (goalViewModelJavaLangObjectNull) {



                    goalViewModel.onSkipClick();
                }
                break;
            }
            case 3: {
                // goalViewModel
                com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel goalViewModel = this.goalViewModel;
                // goalViewModel != null
                boolean goalViewModelJavaLangObjectNull = false;



                goalViewModelJavaLangObjectNull = (goalViewModel) != (null);
                if (goalViewModelJavaLangObjectNull) {



                    goalViewModel.onSubmitClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
