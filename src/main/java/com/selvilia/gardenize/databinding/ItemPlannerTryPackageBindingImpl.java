/*
 * Fills the try-package card from a Planner.TryPackage. setData stores the value, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2 for a full pass. executeBindings
 * takes and clears the mask under the lock. If either bit is set, it loads the photo URL with
 * tutorial1 as the drawable argument and sets the name as the title and the description as the
 * message.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.feature_planner.domain.model.Planner;
import com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt;

public class ItemPlannerTryPackageBindingImpl extends ItemPlannerTryPackageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // No views with ids lack bindings, so only the four bound views are mapped.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ItemPlannerTryPackageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: card 0, photo 1, title 2, message 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPlannerTryPackageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (CardView) bindings[0], (TextView) bindings[3], (TextView) bindings[2]
        );
    this.imgTryPackagePhoto.setTag(null);
    this.itemView.setTag(null);
    this.textTryPackageMessage.setTag(null);
    this.textTryPackageTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 alone triggers a full pass, since executeBindings tests 0x3.
      mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 17 is accepted; any other id returns false.
    if (17 == variableId) {
      setData((Planner.TryPackage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Planner.TryPackage Data) {
    this.data = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing inside the lock means a setData during the pass sets a new bit and causes another
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataMedia = null;
    com.selvilia.gardenize.feature_planner.domain.model.Planner.TryPackage data = this.data;
    java.lang.String dataDescription = null;
    java.lang.String dataName = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null package leaves media, description and name null for the adapters.
      if (data != null) {
        dataMedia = data.getMedia();
        dataDescription = data.getDescription();
        dataName = data.getName();
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // The tutorial1 drawable is looked up on every pass and handed to imageUrl together with the
      // media URL.
      ViewBindingAdaptersKt.imageUrl(this.imgTryPackagePhoto, dataMedia, AppCompatResources.getDrawable(this.imgTryPackagePhoto.getContext(), R.drawable.tutorial1), false);
      TextViewBindingAdapter.setText(this.textTryPackageMessage, dataDescription);
      TextViewBindingAdapter.setText(this.textTryPackageTitle, dataName);
    }
  }
}
