/*
 * Wires the view_calender views into ViewCalenderBinding with no data bound to them. The
 * constructor looks up eight views by id into slots 1 to 8, passes them to the base fields in that
 * class's parameter order and keeps the root LinearLayout in its own field. No variable is
 * accepted and no field observed, so every rebind just clears the one dirty bit.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.BR;
import com.selvilia.gardenize.R;

/**
 * Binds the view_calender layout binding: month and week calendars with their month label and arrows.
 */
public class ViewCalenderBindingImpl extends ViewCalenderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot map for the eight child views; slot 0 is the root, and the constructor below
        // picks views out by these slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_label_month, 1);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_label_year, 2);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.image_left_arrow, 3);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.image_right_arrow, 4);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.image_calender, 5);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.image_down_arrow, 6);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.monthly_calendar, 7);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.weekly_calendar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewCalenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewCalenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base class's parameter order, not slot order: for example
        // imageCalender comes first but is read from slot 5, and textLabelMonth from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.kizitonwose.calendar.view.CalendarView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.kizitonwose.calendar.view.WeekCalendarView) bindings[8]
            );
        // Only the root's tag is cleared, as the other views were located by id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag; hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // Every variable id is refused, so any setVariable call returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock; with no expressions bound, resetting
            // them is the pass's only effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
        }
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
