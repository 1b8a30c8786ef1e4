/*
 * Declares the area information tab binding: five views fixed at construction, plus an Area and an
 * AreaViewModel whose setters a subclass implements and whose getters return the stored fields.
 * Every static factory ends in either inflateInternal or ViewDataBinding.bind with the
 * fragment_area_information_tab layout, and the default component is used when none is passed.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.viewmodels.AreaViewModel;

public abstract class FragmentAreaInformationTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageArea;

  @NonNull
  public final RecyclerView recyclerPlants;

  @NonNull
  public final AppCompatTextView textAreaSize;

  @NonNull
  public final AppCompatTextView tvAddAreaHint;

  @NonNull
  public final AppCompatTextView tvAddDescription;

  /**
   * Returned by getArea; storing it is left to the subclass's setArea, as mVm is left to setVm.
   */
  protected Area mArea;

  protected AreaViewModel mVm;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass tracks.
   */
  protected FragmentAreaInformationTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageArea, RecyclerView recyclerPlants,
      AppCompatTextView textAreaSize, AppCompatTextView tvAddAreaHint,
      AppCompatTextView tvAddDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArea = imageArea;
    this.recyclerPlants = recyclerPlants;
    this.textAreaSize = textAreaSize;
    this.tvAddAreaHint = tvAddAreaHint;
    this.tvAddDescription = tvAddDescription;
  }

  public abstract void setArea(@Nullable Area area);

  @Nullable
  public Area getArea() {
    return mArea;
  }

  public abstract void setVm(@Nullable AreaViewModel vm);

  @Nullable
  public AreaViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAreaInformationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAreaInformationTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAreaInformationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component; the others pass
    // DataBindingUtil's default one.
    return ViewDataBinding.<FragmentAreaInformationTabBinding>inflateInternal(inflater, R.layout.fragment_area_information_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAreaInformationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAreaInformationTabBinding>inflateInternal(inflater, R.layout.fragment_area_information_tab, null, false, component);
  }

  public static FragmentAreaInformationTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaInformationTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds view as the fragment_area_information_tab layout and casts the result to this type.
    return (FragmentAreaInformationTabBinding)ViewDataBinding.bind(component, view, R.layout.fragment_area_information_tab);
  }
}
