/*
 * Copies an Ambition's image URL, selection state and title onto the row's image view and radio
 * button. Changes are tracked in a bit mask: setAmbition sets 0x1, invalidateAll sets 0x2, and
 * each then calls requestRebind. Later, executeBindings takes and clears the mask under the object
 * lock and, if either bit was set, reads the model and updates the views. A null Ambition gives a
 * null URL and title and an unchecked button.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvilia.gardenize.data.models.Ambition;
import com.selvilia.gardenize.util.BindingAdapters;

public class RawSelectAmbitionsBindingImpl extends RawSelectAmbitionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id map: the three views are found through their binding tags
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RawSelectAmbitionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root container, 1 the image and 2 the radio button, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RawSelectAmbitionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (RadioButton) bindings[2]
            );
        this.clFilterItems.setTag(null);
        this.ivAmbitions.setTag(null);
        this.rbAmbitions.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds even before any Ambition is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value with the single
                // invalidate bit.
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
        // Only variable id 1 is accepted; any other id returns false, telling the caller nothing
        // was set.
        if (1 == variableId) {
            setAmbition((Ambition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmbition(@Nullable Ambition Ambition) {
        this.mAmbition = Ambition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask in one locked step, so a change that arrives during
            // binding sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxAmbitionTitle = null;
        Ambition ambition = mAmbition;
        boolean androidxDatabindingViewDataBindingSafeUnboxAmbitionIsSelected = false;
        String ambitionImageUrl = null;

        // 0x3 covers both the ambition bit and the invalidate bit; after setAmbition alone the
        // mask is 0x1, and 0x1 & 0x3 = 0x1, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (ambition != null) {
                    // read ambition.title
                    androidxDatabindingViewDataBindingSafeUnboxAmbitionTitle = ambition.getTitle();
                    // read ambition.isSelected
                    androidxDatabindingViewDataBindingSafeUnboxAmbitionIsSelected = ambition.isSelected();
                    // read ambition.imageUrl
                    ambitionImageUrl = ambition.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindImageView(this.ivAmbitions, ambitionImageUrl);
            // The radio button carries both the checked state and the title text.
            CompoundButtonBindingAdapter.setChecked(this.rbAmbitions, androidxDatabindingViewDataBindingSafeUnboxAmbitionIsSelected);
            TextViewBindingAdapter.setText(this.rbAmbitions, androidxDatabindingViewDataBindingSafeUnboxAmbitionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ambition
        flag 1 (0x2L): null
    flag mapping end*/
}
