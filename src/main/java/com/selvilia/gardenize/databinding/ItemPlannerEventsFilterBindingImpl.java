/*
 * Binds a PlannerEvent to the filter row. setData stores the event, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then copies the event's selected state into the check box and
 * its name into the title. A full invalidate uses bit 0x2, and mDirtyFlags is guarded by
 * synchronizing on this.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.feature_planner.domain.model.Planner;

public class ItemPlannerEventsFilterBindingImpl extends ItemPlannerEventsFilterBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemPlannerEventsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings,
      @NonNull View root) {
    // The layout has three bound views and no id-only views. mapBindings returns slot 0 for the
    // container, slot 1 for the title and slot 2 for the check box.
    this(bindings, root, mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemPlannerEventsFilterBindingImpl(androidx.databinding.DataBindingComponent bindings,
      android.view.View root, Object[] bindings1) {
    super(bindings, root, 0, (android.widget.CheckedTextView) bindings1[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings1[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings1[1]
    );
    this.checkBox.setTag(null);
    this.itemView.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first pass runs even before any data arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 17 is accepted. The value must be a PlannerEvent, otherwise the cast throws
    // ClassCastException.
    if (17 == variableId) {
      setData((Planner.PlannerEvent) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Planner.PlannerEvent Data) {
    this.mData = Data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and then zeroing under the lock means a setData during the pass triggers a fresh
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean dataSelected = false;
    com.selvilia.gardenize.feature_planner.domain.model.Planner.PlannerEvent data = mData;
    java.lang.String dataGetName = null;

    // Either 0x1 or 0x2 forces a full reread. With a null event, the box is set unchecked and the
    // title gets null text.
    if ((dirtyFlags & 0x3L) != 0) {


      if (data != null) {
        // read data.isSelected
        dataSelected = data.isSelected();
        // read data.name
        dataGetName = data.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.checkBox.setChecked(dataSelected);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, dataGetName);
    }
  }
}
