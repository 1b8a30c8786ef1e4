/*
 * Binds a MyPackage to its card. setData stores the package, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then loads the media into the photo, the description into the message
 * and the name into the title. A full invalidate uses bit 0x2, and mDirtyFlags is guarded by
 * synchronizing on this.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.feature_planner.domain.model.Planner;

public class ItemPlannerMyPackageBindingImpl extends ItemPlannerMyPackageBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemPlannerMyPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings,
      @NonNull View root) {
    // Four bound views and no id-only views. Slot 0 is the card, 1 the photo, 2 the title and 3
    // the message.
    this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPlannerMyPackageBindingImpl(androidx.databinding.DataBindingComponent bindings,
      android.view.View root, Object[] bindings1) {
    super(bindings, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings1[1]
        , (androidx.cardview.widget.CardView) bindings1[0]
        , (android.widget.TextView) bindings1[3]
        , (android.widget.TextView) bindings1[2]
    );
    // Removes the tags that mapBindings used to locate these views.
    this.imgTryPackagePhoto.setTag(null);
    this.itemView.setTag(null);
    this.textTryPackageMessage.setTag(null);
    this.textTryPackageTitle.setTag(null);
    setRootTag(root);
    // Runs last, so the first pass is scheduled only after all four view fields are set.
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
    // Only variable id 17 is accepted. The value must be a MyPackage, otherwise the cast throws
    // ClassCastException.
    if (17 == variableId) {
      setData((Planner.MyPackage) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Planner.MyPackage Data) {
    // The data is stored before bit 0x1 is set, so a pass started by the rebind request reads the
    // new package.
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
      // Snapshot and clear under the lock: a setData arriving mid-pass sets 0x1 again and causes
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selvilia.gardenize.feature_planner.domain.model.Planner.MyPackage data = mData;
    java.lang.String dataMedia = null;
    java.lang.String dataDescription = null;
    java.lang.String dataGetName = null;

    if ((dirtyFlags & 0x3L) != 0) {


      // With a null package, all three strings stay null and are still written to the views below.
      if (data != null) {
        // read data.media
        dataMedia = data.getMedia();
        // read data.description
        dataDescription = data.getDescription();
        // read data.name
        dataGetName = data.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Media goes through the imageUrl adapter, with ic_add_image_placeholder passed as the
      // drawable argument.
      com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.imageUrl(this.imgTryPackagePhoto, dataMedia, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgTryPackagePhoto.getContext(), R.drawable.ic_add_image_placeholder), false);
      // The description fills the message view and the name fills the title, matching slots 3 and
      // 2.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTryPackageMessage, dataDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTryPackageTitle, dataGetName);
    }
  }
}
