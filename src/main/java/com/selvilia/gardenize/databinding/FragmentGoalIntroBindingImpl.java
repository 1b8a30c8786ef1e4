/*
 * Connects the goal intro layout to a CommonGoalScreenViewModel. The constructor locates all
 * views, and two click listeners route the continue and skip buttons back into this class. Each
 * click calls onSubmitClick or onSkipClick on whatever view model is set at that moment. The long
 * mDirtyFlags tracks pending work: setters and invalidateAll set bits under a lock and request a
 * rebind, and executeBindings later takes and clears the bits in one step. Nothing here observes
 * fields of the view model, so the only real binding work is attaching the two listeners.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;

public class FragmentGoalIntroBindingImpl extends FragmentGoalIntroBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 3);
        sViewsWithIds.put(R.id.guideline_bottom, 4);
        sViewsWithIds.put(R.id.guideline_slider_indicator, 5);
        sViewsWithIds.put(R.id.guideline_left, 6);
        sViewsWithIds.put(R.id.guideline_right, 7);
        sViewsWithIds.put(R.id.iv_totorial_logo, 8);
        sViewsWithIds.put(R.id.iv_goal_intro, 9);
        sViewsWithIds.put(R.id.guideline_tutorial_left, 10);
        sViewsWithIds.put(R.id.guideline_tutorial_right, 11);
        sViewsWithIds.put(R.id.ll_tutorial_text, 12);
        sViewsWithIds.put(R.id.tv_tutorial_header, 13);
        sViewsWithIds.put(R.id.tv_tutorial_info, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;

    public FragmentGoalIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each indexed view from 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentGoalIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is ever registered. The slot order must
        // match the superclass parameters; for example, guidelineBottom takes slot 4 and
        // guidelineTop takes slot 3, as assigned in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clears the tags that were used to locate the buttons and the root.
        btnContinue.setTag(null);
        btnSkip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // The source id tells _internalCallbackOnClick which button fired. mCallback126 carries 2
        // and goes on btnSkip; mCallback125 carries 1 and goes on btnContinue.
        mCallback126 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        mCallback125 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings, which is what attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This replaces the all-ones start value with only bit
                // 0x2, the bit that attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears it, including 0x1 left by
            // setGoalViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the variable id this binding maps to goalViewModel. Any other id returns false,
        // telling the caller the variable was not set here.
        if (29 == variableId) {
            setGoalViewModel((com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoalViewModel(@Nullable com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel GoalViewModel) {
        // The field is written before the dirty bit is set, so a rebind that follows sees the new
        // value. Clicks read this field directly, so they pick up the new model even though bit
        // 0x1 triggers no view update.
        this.goalViewModel = GoalViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            // Copying and zeroing under the same lock means bits set by another thread while views
            // update are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 from invalidateAll attaches the listeners; a pass started only by
        // setGoalViewModel (0x1) changes nothing on screen.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnContinue.setOnClickListener(mCallback125);
            this.btnSkip.setOnClickListener(mCallback126);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // goalViewModel != null
        boolean goalViewModelJavaLangObjectNull = false;
        // goalViewModel
        com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel goalViewModel = null;



        // The view model is read at click time, and a null model turns the click into a no-op. For
        // example, tapping btnSkip before setGoalViewModel runs takes case 2, finds null and
        // returns.
        switch(sourceId) {
            case 1: {
                // goalViewModel
                goalViewModel = this.goalViewModel;
                // goalViewModel != null
                goalViewModelJavaLangObjectNull = (goalViewModel) != (null);
                if (goalViewModelJavaLangObjectNull) {




                    goalViewModel.onSubmitClick();
                }
                break;
            }
            case 2: {
                // goalViewModel
                goalViewModel = this.goalViewModel;
                // goalViewModel != null
                goalViewModelJavaLangObjectNull = (goalViewModel) != (null);
                if (goalViewModelJavaLangObjectNull) {




                    goalViewModel.onSkipClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any rebind reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goalViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
