/*
 * Concrete binding for the currency selection screen. It feeds the view model's layoutManager and
 * adapter into a single RecyclerView and forwards lifecycle and invalidation to the included
 * toolbar and search bar. Changes OR a bit into mDirtyFlags under a lock (0x1 toolbar, 0x2 layout
 * manager, 0x4 search bar, 0x8 adapter, 0x10 vm, 0x20 full refresh) and request a rebind.
 * executeBindings consumes the bits, re-reads only what they select, and finishes with the
 * included bindings. The initial -1 marks everything dirty.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.CurrencySelectionViewModel;

public class ActivityCurrencySelectionBindingImpl extends ActivityCurrencySelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four view slots. View 0 holds both includes: the toolbar in bindings[2] and the search bar
    // in bindings[3].
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_new", "search_layout_with_search_view"},
        new int[] {2, 3},
        new int[] {R.layout.toolbar_new,
        R.layout.search_layout_with_search_view});
    // No views are found by id; only the tagged slots are used.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;

  /* flag mapping
      0x1L: toolbarLayout
      0x2L: vm.layoutManager
      0x4L: toolbarSearch
      0x8L: vm.adapter
      0x10L: vm
      0x20L: null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public ActivityCurrencySelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityCurrencySelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 local fields, ids 0 to 3. In this class, id 1 is the layoutManager and id 2 is the search
    // bar, unlike the country screen's order.
    super(bindingComponent, root, 4
        , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[2]
        , (com.selvilia.gardenize.databinding.SearchLayoutWithSearchViewBinding) bindings[3]
        );
    // initialize members fields
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the layout tag used to locate the view, now that it has been captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    // Lets the included bindings route their rebind requests through this binding.
    setContainedBinding(this.toolbarLayout);
    setContainedBinding(this.toolbarSearch);
    // bind view root
    setRootTag(root);
    // Called after all fields are set, so the first pass can fill the RecyclerView even before
    // setVm.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is in every mask used in executeBindings (0x3a, 0x32, 0x38), so setting only this bit
      // re-reads both fields.
      mDirtyFlags = 0x20L;
    }
    toolbarLayout.invalidateAll();
    toolbarSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks this binding's own flags first, then each included binding.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    if (toolbarSearch.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      // 82 is this binding's id for vm, matching setVm's notifyPropertyChanged call. Other ids
      // return false.
      case 82:
        setVm((com.selvilia.gardenize.viewmodels.CurrencySelectionViewModel) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable CurrencySelectionViewModel Vm) {
    this.vm = Vm;
    synchronized(this) {
      // 0x10 is in both 0x32 and 0x38, so a new model refreshes both the layout manager and the
      // adapter.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
    toolbarSearch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // The id order here is toolbar, layoutManager, search bar, adapter, and it must match the
    // updateRegistration calls: 1 for layoutManager, 3 for adapter.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) observable, fieldId);
      case 1 :
        return onChangeVmLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) observable, fieldId);
      case 2 :
        return onChangeToolbarSearch((com.selvilia.gardenize.databinding.SearchLayoutWithSearchViewBinding) observable, fieldId);
      case 3 :
        return onChangeVmAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.CurrencyAdapter>) observable, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
    if (fieldId == com.selvilia.gardenize.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeVmLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmLayoutManager, int fieldId) {
    if (fieldId == com.selvilia.gardenize.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeToolbarSearch(com.selvilia.gardenize.databinding.SearchLayoutWithSearchViewBinding ToolbarSearch, int fieldId) {
    if (fieldId == com.selvilia.gardenize.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeVmAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.CurrencyAdapter> VmAdapter, int fieldId) {
    if (fieldId == com.selvilia.gardenize.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step keeps changes made during this pass for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selvilia.gardenize.viewmodels.CurrencySelectionViewModel vm = this.vm;
    androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmLayoutManager = null;
    androidx.recyclerview.widget.RecyclerView.LayoutManager vmLayoutManagerGet = null;
    androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.CurrencyAdapter> vmAdapter = null;
    com.selvilia.gardenize.ui.adapter.CurrencyAdapter vmAdapterGet = null;

    // 0x3a = 0x20 | 0x10 | 0x8 | 0x2. The toolbar bits 0x1 and 0x4 are excluded, so
    // included-layout changes skip these reads.
    if ((dirtyFlags & 0x3aL) != 0) {
      if ((dirtyFlags & 0x32L) != 0) {
        if (vm != null) {
          // read vm.layoutManager
          vmLayoutManager = vm.layoutManager;
        }
        // Re-points local field 1 at the current model's layoutManager field, or at null, so its
        // later updates set bit 0x2.
        updateRegistration(1, vmLayoutManager);

        if (vmLayoutManager != null) {
          // read vm.layoutManager.get()
          vmLayoutManagerGet = vmLayoutManager.get();
        }
      }
      // 0x38 = 0x20 | 0x10 | 0x8. A change to adapter alone gives flags 0x8; 0x8 & 0x32 = 0, so
      // the layout manager is not re-read.
      if ((dirtyFlags & 0x38L) != 0) {
        if (vm != null) {
          // read vm.adapter
          vmAdapter = vm.adapter;
        }
        updateRegistration(3, vmAdapter);

        if (vmAdapter != null) {
          // read vm.adapter.get()
          vmAdapterGet = vmAdapter.get();
        }
      }
    }
    // The apply masks mirror the read masks. With no model, both setters receive null.
    if ((dirtyFlags & 0x38L) != 0) {

        this.mboundView1.setAdapter(vmAdapterGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        this.mboundView1.setLayoutManager(vmLayoutManagerGet);
    }
    // The included bindings are executed last, in the same pass as this binding's own views.
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(toolbarSearch);
  }
}
