/*
 * Concrete binding for the country selection screen. It maps the inflated views, watches the view
 * model's layoutManager, adapter and noSearchResult fields, and pushes their values into a
 * RecyclerView and a second LinearLayout. Each change ORs one bit into mDirtyFlags under a lock
 * (0x1 toolbar, 0x2 search bar, 0x4 layout manager, 0x8 adapter, 0x10 noSearchResult, 0x20 vm,
 * 0x40 full refresh) and requests a rebind. executeBindings then takes those bits, re-reads only
 * the groups whose mask they hit, applies them, and runs the two included bindings. mDirtyFlags
 * starts at -1, so every bit is set before the first pass.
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
import com.selvilia.gardenize.viewmodels.CountrySelectionViewModel;

public class ActivityCountrySelectionBindingImpl extends ActivityCountrySelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six view slots. View 0 includes the search bar, whose binding lands in bindings[5]. View 1,
    // the ConstraintLayout, includes the toolbar in bindings[4].
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"search_layout_with_search_view"},
        new int[] {5},
        new int[] {R.layout.search_layout_with_search_view});
    sIncludes.setIncludes(1, 
        new String[] {"toolbar_new"},
        new int[] {4},
        new int[] {R.layout.toolbar_new});
    // No extra views are looked up by id, so the four views and two includes all come from the
    // tagged slots.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView2;

  @NonNull
  private final android.widget.LinearLayout mboundView3;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /* flag mapping
      0x1L: toolbarLayout
      0x2L: toolbarSearch
      0x4L: vm.layoutManager
      0x8L: vm.adapter
      0x10L: vm.noSearchResult
      0x20L: vm
      0x40L: null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public ActivityCountrySelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Resolves the six slots from the inflated tree before the private constructor casts them into
    // fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityCountrySelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 is the count of observed local fields, ids 0 to 4, matching the cases in onFieldChange.
    super(bindingComponent, root, 5
        , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[4]
        , (com.selvilia.gardenize.databinding.SearchLayoutWithSearchViewBinding) bindings[5]
        );
    // initialize members fields
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag each view was found by, now that the view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    // Links each included binding to this one, so their rebind requests are routed through this
    // binding.
    setContainedBinding(this.toolbarLayout);
    setContainedBinding(this.toolbarSearch);
    // bind view root
    setRootTag(root);
    // Runs last, once every field is assigned, so the first pass sees all views even before setVm
    // is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. Bit 0x40 is in every read mask (0x7c, 0x64, 0x70, 0x68), so
      // on its own it forces every value to be re-read; for example, 0x40 & 0x64 = 0x40.
      mDirtyFlags = 0x40L;
    }
    // The included bindings are marked here too, because executeBindings only runs them and never
    // sets their flags.
    toolbarLayout.invalidateAll();
    toolbarSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock the writers use, then asks each included binding in
      // turn.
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
      // 82 is the id this binding uses for vm, the same one setVm reports. Any other id returns
      // false, telling the caller the layout has no such variable.
      case 82:
        setVm((com.selvilia.gardenize.viewmodels.CountrySelectionViewModel) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable CountrySelectionViewModel Vm) {
    // The field is written before the flag, so the next executeBindings, which reads this.vm after
    // taking the flags, sees the new model.
    this.vm = Vm;
    synchronized(this) {
      // 0x20 is part of the masks 0x64, 0x70 and 0x68, so a new model re-reads all three of its
      // fields.
      mDirtyFlags |= 0x20L;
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
    // Local ids 0 to 4 map to the toolbar, the search bar, layoutManager, adapter and
    // noSearchResult. Only a BR._all change sets a flag, and a true result tells ViewDataBinding
    // to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) observable, fieldId);
      case 1 :
        return onChangeToolbarSearch((com.selvilia.gardenize.databinding.SearchLayoutWithSearchViewBinding) observable, fieldId);
      case 2 :
        return onChangeVmLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) observable, fieldId);
      case 3 :
        return onChangeVmAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.CountryAdapterNew>) observable, fieldId);
      case 4 :
        return onChangeVmNoSearchResult((androidx.databinding.ObservableBoolean) observable, fieldId);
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
  private boolean onChangeToolbarSearch(com.selvilia.gardenize.databinding.SearchLayoutWithSearchViewBinding ToolbarSearch, int fieldId) {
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
  private boolean onChangeVmLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmLayoutManager, int fieldId) {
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
  private boolean onChangeVmAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.CountryAdapterNew> VmAdapter, int fieldId) {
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
  private boolean onChangeVmNoSearchResult(androidx.databinding.ObservableBoolean VmNoSearchResult, int fieldId) {
    if (fieldId == com.selvilia.gardenize.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared in one locked step. A change that arrives while the views
    // are being updated sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selvilia.gardenize.viewmodels.CountrySelectionViewModel vm = this.vm;
    androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmLayoutManager = null;
    androidx.recyclerview.widget.RecyclerView.LayoutManager vmLayoutManagerGet = null;
    androidx.databinding.ObservableBoolean vmNoSearchResult = null;
    androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.CountryAdapterNew> vmAdapter = null;
    com.selvilia.gardenize.ui.adapter.CountryAdapterNew vmAdapterGet = null;
    boolean vmNoSearchResultGet = false;
    boolean vmNoSearchResultGetBooleanFalseGetVmNoSearchResultGetBooleanFalse = false;

    // 0x7c is the union of the three read masks below. The toolbar bits 0x1 and 0x2 are in none of
    // them, so a toolbar change alone re-reads nothing here.
    if ((dirtyFlags & 0x7cL) != 0) {
      // 0x64 = 0x40 | 0x20 | 0x4, so this group runs on invalidateAll, on a new vm, or when the
      // layoutManager field itself changes.
      if ((dirtyFlags & 0x64L) != 0) {
        if (vm != null) {
          // read vm.layoutManager
          vmLayoutManager = vm.layoutManager;
        }
        // Called even when vmLayoutManager is null, so local field 2 follows the current model's
        // field; later set calls on it come back through onChangeVmLayoutManager.
        updateRegistration(2, vmLayoutManager);

        if (vmLayoutManager != null) {
          // read vm.layoutManager.get()
          vmLayoutManagerGet = vmLayoutManager.get();
        }
      }
      // 0x70 = 0x40 | 0x20 | 0x10. If only noSearchResult changes, the flags are 0x10; 0x10 & 0x64
      // and 0x10 & 0x68 are both 0, so only this group runs. With no model, vmNoSearchResultGet
      // stays false and its negation is true.
      if ((dirtyFlags & 0x70L) != 0) {
        if (vm != null) {
          // read vm.noSearchResult
          vmNoSearchResult = vm.noSearchResult;
        }
        updateRegistration(4, vmNoSearchResult);

        if (vmNoSearchResult != null) {
          // read vm.noSearchResult.get()
          vmNoSearchResultGet = vmNoSearchResult.get();
        }


        // read !vm.noSearchResult.get()
        vmNoSearchResultGetBooleanFalseGetVmNoSearchResultGetBooleanFalse = !vmNoSearchResultGet;
      }
      if ((dirtyFlags & 0x68L) != 0) {
        if (vm != null) {
          // read vm.adapter
          vmAdapter = vm.adapter;
        }
        // Same pattern as the layout manager: local field 3 is re-pointed to the current model's
        // adapter field, or to null.
        updateRegistration(3, vmAdapter);

        if (vmAdapter != null) {
          // read vm.adapter.get()
          vmAdapterGet = vmAdapter.get();
        }
      }
    }
    // The apply steps reuse the read masks, so each setter runs only when its value was re-read.
    // With a null model, the RecyclerView receives a null adapter and a null layout manager.
    if ((dirtyFlags & 0x68L) != 0) {

        this.mboundView2.setAdapter(vmAdapterGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        this.mboundView2.setLayoutManager(vmLayoutManagerGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        // The RecyclerView receives the negated noSearchResult and mboundView3 receives the value
        // itself, so the two views always get opposite flags.
        com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView2, vmNoSearchResultGetBooleanFalseGetVmNoSearchResultGetBooleanFalse, null);
        com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView3, vmNoSearchResultGet, (boolean) false);
    }
    // The included bindings run after this binding's own views, within the same pass.
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(toolbarSearch);
  }
}
