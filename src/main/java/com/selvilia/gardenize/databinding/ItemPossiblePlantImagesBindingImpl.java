/*
 * Binds one image URL into a layout holding a root ConstraintLayout and one image view, loading it
 * with an add-image placeholder drawable. setImage and setVariable record changes as bits in a
 * shared dirty-flag field and schedule a rebind. executeBindings later takes and clears those bits
 * under the object lock and pushes the URL to the view. Every access to the flags is synchronized
 * because setters and the binding pass may run on different threads.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

public class ItemPossiblePlantImagesBindingImpl extends ItemPossiblePlantImagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemPossiblePlantImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for two views: index 0 is the root container and index 1 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPossiblePlantImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clearing the tags that were used to locate the views leaves them free for other uses.
        this.imagePhoto.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the all-ones starting value, so after
                // construction the flags read 0x2, which still passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only variable id 37 is handled; any other id changes nothing and returns false, so the
        // caller can tell it was not applied.
        if (37 == variableId) {
            setImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable java.lang.String Image) {
        this.image = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under one lock means a change recorded after this
            // point sets a new bit and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String image = this.image;

        if ((dirtyFlags & 0x3L) != 0) {

                // Runs for either bit, 0x1 after setImage or 0x2 after invalidateAll, so the first
                // pass shows the current URL, which is null if none was set.
                com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.imageUrl(this.imagePhoto, image, androidx.appcompat.content.res.AppCompatResources.getDrawable(imagePhoto.getContext(), R.drawable.ic_add_image_placeholder), false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
