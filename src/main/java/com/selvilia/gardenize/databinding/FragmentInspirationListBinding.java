/*
 * Binds the fragment_inspiration_list layout to an InspirationListViewModel and exposes three
 * views as public fields: the no-data layout, the recycler list and the swipe-to-refresh
 * container. Every bind and inflate overload ends in ViewDataBinding's bind or inflateInternal
 * with R.layout.fragment_inspiration_list; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Setting the model goes through the abstract setVm, which
 * a concrete subclass implements.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.InspirationListViewModel;

public abstract class FragmentInspirationListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Filled in by the subclass's setVm and returned unchanged by getVm; it is null until a model is
   * set.
   */
  protected InspirationListViewModel vm;

  protected FragmentInspirationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutNoData, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setVm(@Nullable InspirationListViewModel vm);

  @Nullable
  public InspirationListViewModel getVm() {
    return vm;
  }

  public static FragmentInspirationListBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component, so both entry points share
    // one lookup against the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInspirationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInspirationListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view's tree came from fragment_inspiration_list; a binding for
    // another layout would not be of this type.
    return (FragmentInspirationListBinding)bind(bindingComponent, view, R.layout.fragment_inspiration_list);
  }

  @Deprecated
  @NonNull
  public static FragmentInspirationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentInspirationListBinding)inflateInternal(inflater, R.layout.fragment_inspiration_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentInspirationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInspirationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so layout params from a container are not
    // applied and the caller must add getRoot() itself.
    return (FragmentInspirationListBinding)inflateInternal(inflater, R.layout.fragment_inspiration_list, null, false, bindingComponent);
  }
}
