/*
 * Binds the garden screen: it sets a placeholder drawable on the profile image and hosts the
 * included toolbar binding, and only stores the view model for getVm. The single local field
 * watches the toolbar, whose changes set bit 0x1, while bit 0x4 marks a full refresh.
 * executeBindings clears the bits, applies the image only on a full refresh and always runs the
 * toolbar's own pass afterward.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityGardenBindingImpl extends ActivityGardenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; the include is declared on slot 0, the root, and puts toolbar_new
        // into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_new"}
            , new int[] {2}
            , new int[] {com.selvilia.gardenize.R.layout.toolbar_new});
        sViewsWithIds = new SparseIntArray();
        // Tab layout, indicator and pager have no expressions and are found by id into slots 3, 4
        // and 5.
        sViewsWithIds.put(com.selvilia.gardenize.R.id.tab_layout_redesign, 3);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.magic_indicator1, 4);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGardenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 1 is the profile image, found by the tag the constructor later clears because it
        // receives an image binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGardenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, for the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.imgProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh that triggers the image binding; the toolbar is
                // invalidated separately because its state is not covered by these bits.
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
        // A clean parent can still owe work in the toolbar, so the child is asked as well.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 maps to setVm; other ids return false.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.GardenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.GardenViewModel Vm) {
        // Only stores the view model: no dirty bit is set and no rebind is requested, and no block
        // in executeBindings reads vm.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar observes with the same lifecycle owner.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1; executeBindings has no block for that bit, so it leads only
        // to the executeBindingsOn pass.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full refresh; the placeholder is resolved through AppCompatResources from
        // the image's own context and passed with Boolean.TRUE to bindImageView.
        if ((dirtyFlags & 0x4L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindImageView(this.imgProfile, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgProfile.getContext(), com.selvilia.gardenize.R.drawable.icon_profile_image_place_holder), null, java.lang.Boolean.TRUE, null);
        }
        // Runs the toolbar's pending bindings after this binding's own, on every pass.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
        flag 2 (0x4L): null
    flag mapping end*/
}
