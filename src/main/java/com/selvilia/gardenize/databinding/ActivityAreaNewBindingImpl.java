/*
 * Binds an area screen layout to an AreaViewModel and keeps its views in step with the model. The
 * constructor looks up the inflated views by index, wires three click callbacks and marks
 * everything dirty. Setting vm, or a change in its observable isMyProfile or image, sets bits in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, reads the model,
 * updates only the views whose bits are set, then runs the included toolbar and tab bindings.
 * Clicks reach _internalCallbackOnClick, which picks the view model method by source id.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.util.BindingAdapters;

@SuppressWarnings("unchecked")
public class ActivityAreaNewBindingImpl extends ActivityAreaNewBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots cover indices 0–12 of the bindings array. The toolbar_new layout included
        // inside view 1 lands at index 7, and tablayout_redesign inside view 3 lands at index 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_new"},
            new int[] {7},
            new int[] {com.selvilia.gardenize.R.layout.toolbar_new});
        sIncludes.setIncludes(3, 
            new String[] {"tablayout_redesign"},
            new int[] {8},
            new int[] {com.selvilia.gardenize.R.layout.tablayout_redesign});
        // Views that have ids but no binding expression are mapped to slots 9–12 so the superclass
        // constructor can receive them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.collapsing, 9);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.images_content, 10);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.image_placeholder, 11);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.viewPager, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;

    public ActivityAreaNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 13-element array. The private constructor then pulls
        // each view out by its fixed index, so these indices must match sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAreaNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of locally observed objects, matching localFieldIds 0–4 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.selvilia.gardenize.databinding.TablayoutRedesignBinding) bindings[8]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        this.imageShare.setTag(null);
        this.imgProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        // The included toolbar and tab bindings are registered as children of this binding before
        // setRootTag ties this binding to root.
        setContainedBinding(this.tabLayout);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback201 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        mCallback202 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 3);
        mCallback200 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // Invalidating at the end makes the first executeBindings pass attach the listeners and
        // the placeholder image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 (flag 6) replaces the all-ones start value rather than adding to
                // it. Every mask tested in executeBindings (0x6e, 0x62, 0x6c) contains 0x40, so a
                // full invalidation refreshes every view.
                mDirtyFlags = 0x40L;
        }
        toolbarLayout.invalidateAll();
        tabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this object has any dirty bit set or either included binding
        // reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (tabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the id of vm. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.AreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        tabLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.AreaViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Flag 5 (0x20) is part of all three masks, so replacing vm re-reads isMyProfile and
            // image on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler sets its own bit only
        // when fieldId is 0 and returns true only then.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 1 :
                return onChangeVmIsMyProfile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmImage((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Media>) object, fieldId);
            case 3 :
                return onChangeVmImageGet((com.selvilia.gardenize.data.models.Media) object, fieldId);
            case 4 :
                return onChangeTabLayout((com.selvilia.gardenize.databinding.TablayoutRedesignBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMyProfile(androidx.databinding.ObservableBoolean VmIsMyProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Media> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageGet(com.selvilia.gardenize.data.models.Media VmImageGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabLayout(com.selvilia.gardenize.databinding.TablayoutRedesignBinding TabLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A change that arrives while
        // binding runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsMyProfileGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsMyProfileGet = false;
        com.selvilia.gardenize.data.models.Media vmImageGet = null;
        com.selvilia.gardenize.viewmodels.AreaViewModel vm = this.vm;
        androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Media> vmImage = null;
        boolean vmImageNotNull = false;
        androidx.databinding.ObservableBoolean vmIsMyProfile = null;

        // 0x6e groups isMyProfile (0x2), image (0x4), image.get (0x8), vm (0x20) and invalidateAll
        // (0x40). Registering slot 1 means later changes to isMyProfile call
        // onChangeVmIsMyProfile. A null vm or a null field leaves vmIsMyProfileGet false.
        if ((dirtyFlags & 0x6eL) != 0) {
                if (vm != null) {
                    // read vm.isMyProfile
                    vmIsMyProfile = vm.isMyProfile;
                }
                updateRegistration(1, vmIsMyProfile);

                if (vmIsMyProfile != null) {
                    // read vm.isMyProfile.get()
                    vmIsMyProfileGet = vmIsMyProfile.get();
                }
                // The branch taken is recorded as flag 8 (true) or flag 7 (false). Flag 8 forces
                // the image read further down.
                if((dirtyFlags & 0x6eL) != 0) {
                    if(vmIsMyProfileGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

            // 0x62 covers isMyProfile, vm and invalidateAll. The negation drives imgProfile, which
            // shows only for someone else's profile.
            if ((dirtyFlags & 0x62L) != 0) {
                // read !vm.isMyProfile.get()
                androidxDatabindingViewDataBindingSafeUnboxVmIsMyProfileGet = !vmIsMyProfileGet;
            }

            // Slot 2 tracks the ObservableField and slot 3 tracks the Media it holds. A swap of
            // the field's value or a change in the Media both mark the image views dirty.
            if ((dirtyFlags & 0x6cL) != 0) {
                if (vm != null) {
                    // read vm.image
                    vmImage = vm.image;
                }
                updateRegistration(2, vmImage);

                if (vmImage != null) {
                    // read vm.image.get()
                    vmImageGet = vmImage.get();
                }
                updateRegistration(3, vmImageGet);

                // read vm.image.get() != null
                vmImageNotNull = (vmImageGet) != (null);
            }
        }
        // the share icon needs vm.image as well when the profile is the user's own
        if ((dirtyFlags & 0x100L) != 0) {
            // Example: dirty is 0x2 and isMyProfile is now true. The 0x6c block is skipped, but
            // flag 8 was set, so the image is read here and vmImageNotNull is valid for the share
            // condition.
            if (vm != null) {
                // read vm.image
                vmImage = vm.image;
            }
            updateRegistration(2, vmImage);

            if (vmImage != null) {
                // read vm.image.get()
                vmImageGet = vmImage.get();
            }
            updateRegistration(3, vmImageGet);

            // read vm.image.get() != null
            vmImageNotNull = (vmImageGet) != (null);
        }

        // read vm.isMyProfile.get() && vm.image.get() != null
        boolean vmIsMyProfileGetVmImageNotNull = ((dirtyFlags & 0x6eL) != 0) && vmIsMyProfileGet && vmImageNotNull;

        // This runs only on full invalidation. The click listeners are attached once, and
        // imgProfile gets the profile placeholder drawable.
        if ((dirtyFlags & 0x40L) != 0) {
            this.imageShare.setOnClickListener(mCallback202);
            BindingAdapters.bindImageView(this.imgProfile, null, AppCompatResources.getDrawable(imgProfile.getContext(), R.drawable.icon_profile_image_place_holder), null, Boolean.TRUE, null);
            this.mboundView4.setOnClickListener(mCallback200);
            this.mboundView5.setOnClickListener(mCallback201);
        }
        if ((dirtyFlags & 0x6eL) != 0) {
            // Share shows only for the user's own profile with an image. For example, with
            // isMyProfile true and a null image it stays hidden.
            BindingAdapters.bindVisibility(this.imageShare, vmIsMyProfileGetVmImageNotNull, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // imgProfile and mboundView4 get opposite visibility from the same isMyProfile value.
            BindingAdapters.bindVisibility(this.imgProfile, androidxDatabindingViewDataBindingSafeUnboxVmIsMyProfileGet, null);
            BindingAdapters.bindVisibility(this.mboundView4, vmIsMyProfileGet, null);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            // mboundView5 shows only when vm.image holds a non-null Media.
            BindingAdapters.bindVisibility(this.mboundView5, vmImageNotNull, null);
        }
        // The included bindings apply their own pending changes after this layout's views are
        // updated.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(tabLayout);
    }
    /**
     * vm is read at click time, so each case calls the current view model. If none is set, the
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selvilia.gardenize.viewmodels.AreaViewModel vm = this.vm;

        switch(sourceId) {
            case 1: {
                // vm.onAddPhoto()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onAddPhoto();
                }
                break;
            }
            case 2: {
                // vm.onInfoClick()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onInfoClick();
                }
                break;
            }
            case 3: {
                // vm.onShare()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onShare();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): vm.isMyProfile
        flag 2 (0x4L): vm.image
        flag 3 (0x8L): vm.image.get()
        flag 4 (0x10L): tabLayout
        flag 5 (0x20L): vm
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): vm.isMyProfile.get() is false
        flag 8 (0x100L): vm.isMyProfile.get() is true
    flag mapping end*/
}
