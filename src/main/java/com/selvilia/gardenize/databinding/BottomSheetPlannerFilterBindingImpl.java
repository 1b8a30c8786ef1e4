/*
 * Binds the planner filter bottom sheet layout to a PlannerViewModel and a
 * PlannerFilterBottomSheetDialog.ClickHandler. Setters and LiveData change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits,
 * re-registers observers on the view model's three LiveData values and pushes the results into the
 * views. Bits 0x1, 0x2 and 0x4 mark changes of the list-empty, filter-count and show-results
 * LiveData, 0x8 a new view model, 0x10 a new click handler and 0x20 a full invalidation. Clicks on
 * the close image, clear-filter text and show-results button come back through
 * _internalCallbackOnClick, which forwards them to the handler current at click time.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.feature_planner.presentation.dialog.filter.PlannerFilterBottomSheetDialog;
import com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel;
import com.selvilia.gardenize.generated.callback.OnClickListener;
import com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt;

/**
 * Also acts as the listener for its three click callbacks; each callback reports the source id it
 * was created with, and that id selects the handler method.
 */
public class BottomSheetPlannerFilterBindingImpl extends BottomSheetPlannerFilterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the views that carry no expressions in fixed slots 6 to 12 of the bindings array;
        // the root and the bound views take slots 0 to 5, as the casts in the constructor show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.text_hide_complete, 7);
        sViewsWithIds.put(R.id.switch_hide_complete, 8);
        sViewsWithIds.put(R.id.view_search, 9);
        sViewsWithIds.put(R.id.edittext_search, 10);
        sViewsWithIds.put(R.id.image_no_data, 11);
        sViewsWithIds.put(R.id.text_no_data, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The three click listeners are created once in the constructor with source ids 2, 3 and 1,
     * and are attached to their views on the first full binding pass.
     */
    @Nullable
    private final View.OnClickListener mCallback128;
    @Nullable
    private final View.OnClickListener mCallback129;
    @Nullable
    private final View.OnClickListener mCallback127;

    public BottomSheetPlannerFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 13-slot array, indices 0 to 12, one per view cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetPlannerFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots, matching ids 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (Button) bindings[5]
            , (EditText) bindings[10]
            , (Group) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (RecyclerView) bindings[3]
            , (SwitchCompat) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (View) bindings[9]
            );
        // Clears the tags that were used to locate these views so none keeps a leftover tag; the
        // root tag is then set by setRootTag.
        this.buttonShowResults.setTag(null);
        this.groupNoData.setTag(null);
        this.imageClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.textClearFilter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 2);
        mCallback129 = new OnClickListener(this, 3);
        mCallback127 = new OnClickListener(this, 1);
        // Sets only the 0x20 bit, so the first executeBindings pass attaches the listeners and
        // evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x20 is part of every mask that executeBindings
                // checks, so this bit alone forces every view update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the matching setter; an unknown id changes nothing and
        // returns false, so the caller can tell this layout has no such variable.
        if (52 == variableId) {
            setPlannerViewModel((PlannerViewModel) variable);
        }
        else if (10 == variableId) {
            setClickHandler((PlannerFilterBottomSheetDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlannerViewModel(@Nullable com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel PlannerViewModel) {
        // Stores the view model before setting 0x8, which belongs to every LiveData mask, so the
        // next pass fetches and registers all three LiveData objects again from it.
        this.mPlannerViewModel = PlannerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.selvilia.gardenize.feature_planner.presentation.dialog.filter.PlannerFilterBottomSheetDialog.ClickHandler ClickHandler) {
        // The 0x10 bit is in no mask of executeBindings: the click callbacks read mClickHandler
        // when a click happens, so a new handler needs no view update.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is list-empty, 1 is
        // filter count, 2 is show-results; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePlannerViewModelIsPlannerEventsListOfDatabaseEmpty((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangePlannerViewModelFilterCount((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangePlannerViewModelIsEnableShowResultsButton((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlannerViewModelIsPlannerEventsListOfDatabaseEmpty(LiveData<Boolean> PlannerViewModelIsPlannerEventsListOfDatabaseEmpty, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which leads to a rebind; the other two
        // handlers below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlannerViewModelFilterCount(LiveData<Integer> PlannerViewModelFilterCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlannerViewModelIsEnableShowResultsButton(LiveData<Boolean> PlannerViewModelIsEnableShowResultsButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags inside the lock, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlannerViewModel plannerViewModel = mPlannerViewModel;
        boolean showResultsEnabled;
        Integer filterCountValue;
        boolean eventsListNotEmpty;
        boolean eventsListEmpty;
        float clearFilterAlpha;
        boolean hasFilters;

        // 0x2f covers the three LiveData bits, a new view model and full invalidation; a new click
        // handler alone skips every lookup.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                LiveData<Boolean> plannerViewModelIsPlannerEventsListOfDatabaseEmpty;
                if (plannerViewModel != null) {
                    plannerViewModelIsPlannerEventsListOfDatabaseEmpty = plannerViewModel.isPlannerEventsListOfDatabaseEmpty();
                } else {
                    plannerViewModelIsPlannerEventsListOfDatabaseEmpty = null;
                }
                // Points observer slot 0 at the LiveData just fetched, or at nothing when the view
                // model is null, so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, plannerViewModelIsPlannerEventsListOfDatabaseEmpty);
                // safeUnbox turns a missing LiveData or a null value into false, so with no view
                // model the no-data group gets false and the list gets true.
                eventsListEmpty = ViewDataBinding.safeUnbox(plannerViewModelIsPlannerEventsListOfDatabaseEmpty != null
                        ? plannerViewModelIsPlannerEventsListOfDatabaseEmpty.getValue() : null);
                eventsListNotEmpty = ViewDataBinding.safeUnbox(!eventsListEmpty);
            } else {
                eventsListEmpty = false;
                eventsListNotEmpty = false;
            }
            long filterCountFlags = dirtyFlags & 0x2aL;
            if (filterCountFlags != 0) {
                LiveData<Integer> plannerViewModelFilterCount;
                if (plannerViewModel != null) {
                    plannerViewModelFilterCount = plannerViewModel.getFilterCount();
                } else {
                    plannerViewModelFilterCount = null;
                }
                updateLiveDataRegistration(1, plannerViewModelFilterCount);
                if (plannerViewModelFilterCount != null) {
                    filterCountValue = plannerViewModelFilterCount.getValue();
                } else {
                    filterCountValue = null;
                }
                // A null view model or a null count unboxes to 0, which counts as no filters.
                hasFilters = ViewDataBinding.safeUnbox(filterCountValue) != 0;
                if (filterCountFlags != 0) {
                    // 0x80 selects the clear-filter text that includes the count
                    if (hasFilters) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // Example: a count of 3 gives hasFilters true, alpha 1.0 and the counted
                // clear-filter text; a count of 0 gives alpha 0.5, the plain filter_clear text and
                // a disabled control.
                clearFilterAlpha = hasFilters ? 1.0F : 0.5F;
            } else {
                hasFilters = false;
                filterCountValue = null;
                clearFilterAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                LiveData<Boolean> plannerViewModelIsEnableShowResultsButton;
                if (plannerViewModel != null) {
                    plannerViewModelIsEnableShowResultsButton = plannerViewModel.isEnableShowResultsButton();
                } else {
                    plannerViewModelIsEnableShowResultsButton = null;
                }
                updateLiveDataRegistration(2, plannerViewModelIsEnableShowResultsButton);
                showResultsEnabled = ViewDataBinding.safeUnbox(plannerViewModelIsEnableShowResultsButton != null
                        ? plannerViewModelIsEnableShowResultsButton.getValue() : null);
            } else {
                showResultsEnabled = false;
            }
        } else {
            showResultsEnabled = false;
            eventsListEmpty = false;
            eventsListNotEmpty = false;
            hasFilters = false;
            clearFilterAlpha = 0.0F;
            filterCountValue = null;
        }
        // Built only when the count is non-zero, passing filterCountValue to the
        // filter_clear_android string; the branch below swaps in the plain filter_clear text when
        // there are no filters, and nulls it when the count was not evaluated.
        String clearFilterText = (dirtyFlags & 0x80L) != 0
                ? $InternalALPlugin.getStringNoDefaultValue(this.textClearFilter.getResources(),
                R.string.filter_clear_android, filterCountValue) : null;
        long clearFilterFlags = dirtyFlags & 0x2aL;
        if (clearFilterFlags != 0) {
            if (!hasFilters) {
                clearFilterText = $InternalALPlugin.getStringNoDefaultValue(this.textClearFilter.getResources(), R.string.filter_clear);
            }
        } else {
            clearFilterText = null;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.buttonShowResults.setEnabled(showResultsEnabled);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once;
        // the handler is read at click time, so they need no re-attaching.
        if ((dirtyFlags & 0x20L) != 0) {
            this.buttonShowResults.setOnClickListener(mCallback129);
            this.imageClose.setOnClickListener(mCallback127);
            this.textClearFilter.setOnClickListener(mCallback128);
        }
        // The no-data group and the list receive opposite values from the same LiveData.
        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindingAdaptersKt.isVisibleGone(this.groupNoData, eventsListEmpty);
            ViewBindingAdaptersKt.isVisibleGone(this.recyclerView, eventsListNotEmpty);
        }
        if (clearFilterFlags != 0) {
            // setAlpha exists only from API level 11, so older builds skip the dimming.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.textClearFilter.setAlpha(clearFilterAlpha);
            }
            // With no filters the clear-filter text is both dimmed and disabled, so clicks on it
            // are not delivered.
            this.textClearFilter.setEnabled(hasFilters);
            TextViewBindingAdapter.setText(this.textClearFilter, clearFilterText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each OnClickListener was created with: 1 is the close image and calls
        // onCancel, 2 is the clear-filter text and calls onClearFilter, 3 is the show-results
        // button and calls onShowResult.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                PlannerFilterBottomSheetDialog.ClickHandler clickHandler = mClickHandler;

                // With no handler set, the click does nothing.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                PlannerFilterBottomSheetDialog.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClearFilter();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler
                PlannerFilterBottomSheetDialog.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onShowResult();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
