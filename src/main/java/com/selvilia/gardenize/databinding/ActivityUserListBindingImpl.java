/*
 * Implements the user-list binding, which binds no values of its own. Its work is mapping the
 * views, linking the included toolbar's binding, and forwarding refresh, pending-state and
 * lifecycle calls to that child. A full refresh invalidates both bindings, and each pass just runs
 * the toolbar's pending bindings.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

public class ActivityUserListBindingImpl extends ActivityUserListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Four binding slots. Slot 1, the LinearLayout, hosts the include of toolbar_new, whose
    // binding goes into slot 2; the container id maps to slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
      new String[] {"toolbar_new"},
      new int[] {2},
      new int[] {R.layout.toolbar_new});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.container, 3);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ActivityUserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used by onFieldChange for the toolbar binding.
    super(bindingComponent, root, 1
      , (android.widget.FrameLayout) bindings[3]
      , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[2]
      );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links the toolbar binding to this one as its container.
    setContainedBinding(this.toolBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit. The toolbar is invalidated too, so that it refreshes along
      // with this binding.
      mDirtyFlags = 0x4L;
    }
    toolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work exists if either this binding or the toolbar still holds unapplied changes.
    if (toolBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (82 == variableId) {
      setVm((com.selvilia.gardenize.viewmodels.UserListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.selvilia.gardenize.viewmodels.UserListViewModel Vm) {
    // Only stores the model: no dirty bit is set and no rebind is requested, so assigning it
    // changes no views by itself.
    this.viewModel = Vm;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included toolbar observes with the same lifecycle owner.
    this.toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolBar((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolBar(ToolbarNewBinding ToolBar, int fieldId) {
    // fieldId 0 is a whole-object change of the toolbar binding; bit 0x1 is then set and true
    // returned.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears all flags without reading them, since no view here depends on them; the toolbar
      // then applies its own pending changes.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolBar);
  }
}
