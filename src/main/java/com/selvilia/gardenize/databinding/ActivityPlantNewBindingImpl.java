/*
 * Implements the plant screen binding by turning PlantViewModel changes into view updates and view
 * clicks into view model calls. Every change source (setVm, the observable fields isMyProfile,
 * image and plant, the values they hold and the two nested bindings) sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and
 * recomputes only the expressions whose masks they hit. Share and add-photo controls follow
 * isMyProfile, the copy and profile image get its inverse, the info control follows whether an
 * image exists, and the status icon's drawable and visibility come from the plant's status. Three
 * click listeners all route through _internalCallbackOnClick by source id.
 */
package com.selvilia.gardenize.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.selvilia.gardenize.R;

/**
 * Acts as the Listener for the callback OnClickListener instances, so all three clicks land in
 * _internalCallbackOnClick.
 */
public class ActivityPlantNewBindingImpl extends ActivityPlantNewBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen binding slots, 0 to 14. The view in slot 1 contains the toolbar_new
        // include, whose binding goes to slot 9, and the view in slot 4 contains
        // tablayout_redesign, whose binding goes to slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_new"},
            new int[] {9},
            new int[] {com.selvilia.gardenize.R.layout.toolbar_new});
        sIncludes.setIncludes(4, 
            new String[] {"tablayout_redesign"},
            new int[] {10},
            new int[] {com.selvilia.gardenize.R.layout.tablayout_redesign});
        // Views with ids but no bound expressions get slots 11 to 14, which the constructor passes
        // straight to the base fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.collapsing, 11);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.images_content, 12);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.image_placeholder, 13);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.viewPager, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * Slot 5 view: the info click target, whose visibility follows whether vm.image holds a value.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    /**
     * Slot 7 view: the add-photo click target, which receives isMyProfile directly as its
     * visibility value.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback293;
    /**
     * mCallback293 above fires source id 2, this one id 3 and mCallback292 id 1; the ids, not the
     * field names, pick the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback294;
    @Nullable
    private final android.view.View.OnClickListener mCallback292;

    public ActivityPlantNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 15-element array using sIncludes
        // and sViewsWithIds; the private constructor then picks views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPlantNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of tracked observable slots, matching local field ids 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.selvilia.gardenize.databinding.TablayoutRedesignBinding) bindings[10]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        this.imageShare.setTag(null);
        this.imgCopy.setTag(null);
        this.imgProfile.setTag(null);
        this.ivFilterPlantStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Registering the included bindings as children ties their change reports and pending work
        // to this binding.
        setContainedBinding(this.tabLayout);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback293 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        mCallback294 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 3);
        mCallback292 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // Requests the first full bind; until it runs, no view reflects the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit, and every mask tested in executeBindings includes
                // it. The next pass therefore recomputes every expression, and it also attaches
                // the click listeners and the profile placeholder, which only this bit triggers.
                // Assigning instead of OR-ing drops other bits, which this one covers.
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated separately because their dirty state is not part of this
        // binding's flags.
        toolbarLayout.invalidateAll();
        tabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here even when this binding's own flags are
        // clear.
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
        // Only variable id 82 is recognised, and it routes to setVm; any other id returns false so
        // the caller can tell it was ignored.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.PlantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.PlantViewModel Vm) {
        // mVm is written before the dirty bit so the rebind reads the new model. 0x80 is in every
        // vm-derived mask, so all expressions are recomputed and the registrations in
        // executeBindings switch to the new model's observables.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding learn that vm changed; requestRebind only schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Nested bindings receive the same owner so their lifecycle-aware bindings follow this
        // screen.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        tabLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map as follows: 0 toolbar binding, 1 vm.isMyProfile, 2 vm.image, 3 the Media
        // it holds, 4 tab binding, 5 the Plant held by vm.plant, 6 vm.plant. Each handler sets its
        // own bit, 0x1, 0x2, 0x4, 0x8, 0x10, 0x20 or 0x40 in that order, and unknown ids return
        // false.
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
            case 5 :
                return onChangeVmPlantGet((com.selvilia.gardenize.data.models.Plant) object, fieldId);
            case 6 :
                return onChangeVmPlant((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Plant>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 marks the bit; any other field id is ignored and returns false, and each
        // handler below keeps the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 appears in no mask in executeBindings, so a toolbar change only leads to
                    // a pass that ends in executeBindingsOn for the children; 0x10 from the tab
                    // layout behaves the same way.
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
    private boolean onChangeVmPlantGet(com.selvilia.gardenize.data.models.Plant VmPlantGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlant(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Plant> VmPlant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives while views
            // are updating sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsMyProfileGet = false;
        boolean vmImageGetIsNotNull = false;
        boolean ivFilterPlantStatusVisibleVmPlantGetPlantStatusMAPIsFuture = false;
        boolean vmPlantGetPlantStatusNotZero = false;
        boolean ivFilterPlantStatusVisibleVmIsMyProfileGetMAPPermissionsPLANTVIEWVISIBILITY = false;
        boolean imageShareVisibleVmIsMyProfileGet = false;
        android.graphics.drawable.Drawable ivFilterPlantStatusAndroidDrawableVmPlantGetPlantStatusMAPIsFutureBooleanTrueAndroidDrawableIcFutureViewplantAndroidDrawableIcArchieveViewplant = null;
        // mVm is read once so every expression in this pass uses the same model.
        com.selvilia.gardenize.viewmodels.PlantViewModel vm = mVm;
        boolean imgCopyVisibleVmIsMyProfileGet = false;
        com.selvilia.gardenize.data.models.Media vmImageGet = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Media> vmImage = null;
        androidx.databinding.ObservableBoolean vmIsMyProfile = null;
        com.selvilia.gardenize.data.models.Plant vmPlantGet = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Plant> vmPlant = null;

        // 0x1ee covers every source except the two nested bindings, so isMyProfile is re-read on
        // almost any change; the later visibility choices depend on it.
        if ((dirtyFlags & 0x1eeL) != 0) {


            if (vm != null) {
                // read vm.isMyProfile
                vmIsMyProfile = vm.isMyProfile;
            }
            // Registration also runs when vmIsMyProfile is null, which replaces any listener left
            // from a previous model in slot 1.
            updateRegistration(1, vmIsMyProfile);

            if (vmIsMyProfile != null) {
                // read vm.isMyProfile.get()
                vmIsMyProfileGet = vmIsMyProfile.get();
            }
            // Branch bits record which side of a ternary is live: 0x1000 when isMyProfile is true
            // means the plant status must be read below, and 0x800 means it can be skipped.
            if((dirtyFlags & 0x1e2L) != 0) {
                if(vmIsMyProfileGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // In the same way, 0x4000 asks for the image null check used by the share icon, and
            // 0x2000 skips it.
            if((dirtyFlags & 0x18eL) != 0) {
                if(vmIsMyProfileGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // read !vm.isMyProfile.get()
            imgCopyVisibleVmIsMyProfileGet = !vmIsMyProfileGet;
        }
        // 0x18c is image field, image value, vm and full refresh; this read feeds the info
        // control's visibility.
        if ((dirtyFlags & 0x18cL) != 0) {


            if (vm != null) {
                // read vm.image
                vmImage = vm.image;
            }
            updateRegistration(2, vmImage);

            if (vmImage != null) {
                // read vm.image.get()
                vmImageGet = vmImage.get();
            }
            // The Media value itself is registered as slot 3, so a change notified by that object
            // also dirties 0x8.
            updateRegistration(3, vmImageGet);


            // read vm.image.get() != null
            vmImageGetIsNotNull = (vmImageGet) != (null);
        }
        // A plant whose getPlantStatus() returns 1 picks ic_future_viewplant; any other status, or
        // a null plant, leaves the flag false and picks ic_archieve_viewplant.
        if ((dirtyFlags & 0x1e0L) != 0) {


                if (vm != null) {
                    // read vm.plant
                    vmPlant = vm.plant;
                }
                updateRegistration(6, vmPlant);

                if (vmPlant != null) {
                    // read vm.plant.get()
                    vmPlantGet = vmPlant.get();
                }
                // The Plant value is registered as slot 5, so notifications from the plant object
                // dirty 0x20.
                updateRegistration(5, vmPlantGet);



                if (vmPlantGet != null) {
                    // read vm.plant.get().getPlantStatus()
                    ivFilterPlantStatusVisibleVmPlantGetPlantStatusMAPIsFuture = (vmPlantGet.getPlantStatus()) == (1);
                }
                if((dirtyFlags & 0x1e0L) != 0) {
                    if(ivFilterPlantStatusVisibleVmPlantGetPlantStatusMAPIsFuture) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read vm.plant.get().getPlantStatus()==1 ? @drawable/ic_future_viewplant : @drawable/ic_archieve_viewplant
                ivFilterPlantStatusAndroidDrawableVmPlantGetPlantStatusMAPIsFutureBooleanTrueAndroidDrawableIcFutureViewplantAndroidDrawableIcArchieveViewplant = ivFilterPlantStatusVisibleVmPlantGetPlantStatusMAPIsFuture ? AppCompatResources.getDrawable(ivFilterPlantStatus.getContext(), R.drawable.ic_future_viewplant) : AppCompatResources.getDrawable(ivFilterPlantStatus.getContext(), R.drawable.ic_archieve_viewplant);
        }
        // The image is read again here because when only isMyProfile changes, bit 0x2 is outside
        // 0x18c, and the share visibility still needs vmImageGetIsNotNull.
        if ((dirtyFlags & 0x4000L) != 0) {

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
            vmImageGetIsNotNull = (vmImageGet) != (null);
        }
        // The plant is read again here because bit 0x2 is outside 0x1e0. A null plant counts as
        // status 0, so the status icon gets false.
        if ((dirtyFlags & 0x1000L) != 0) {

            if (vm != null) {
                // read vm.plant
                vmPlant = vm.plant;
            }
            updateRegistration(6, vmPlant);

            if (vmPlant != null) {
                // read vm.plant.get()
                vmPlantGet = vmPlant.get();
            }
            updateRegistration(5, vmPlantGet);



                // read vm.plant.get().getPlantStatus() != 0
                vmPlantGetPlantStatusNotZero = (vmPlantGet != null ? vmPlantGet.getPlantStatus() : 0) != 0;
        }
        // For example, with isMyProfile true and status 2, 0x1000 is set, the non-zero test is
        // true and the icon gets true with the archive drawable; with isMyProfile false the result
        // is false whatever the status.
        if((dirtyFlags & 0x1e2L) != 0) {


                // read vm.isMyProfile.get() ? vm.plant.get().getPlantStatus() != 0 : false
                ivFilterPlantStatusVisibleVmIsMyProfileGetMAPPermissionsPLANTVIEWVISIBILITY = vmIsMyProfileGet ? vmPlantGetPlantStatusNotZero : false;
        }
        // The share icon gets true only on the user's own profile with a non-null image.
        if((dirtyFlags & 0x18eL) != 0) {


                // read vm.isMyProfile.get() ? vm.image.get() != null : false
                imageShareVisibleVmIsMyProfileGet = vmIsMyProfileGet ? vmImageGetIsNotNull : false;
        }
        // Only the full-refresh bit attaches listeners and the profile placeholder, so these run
        // once per invalidateAll and not on each model change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.imageShare.setOnClickListener(mCallback293);
            Boolean BindingAdaptersCircle = null;
            com.selvilia.gardenize.util.BindingAdapters.bindImageView(this.imgProfile, (String) null, AppCompatResources.getDrawable(this.imgProfile.getContext(), R.drawable.icon_profile_image_place_holder), (Drawable) null, BindingAdaptersCircle, true);
            this.mboundView5.setOnClickListener(mCallback292);
            this.mboundView7.setOnClickListener(mCallback294);
        }
        if ((dirtyFlags & 0x18eL) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.imageShare, imageShareVisibleVmIsMyProfileGet, null);
        }
        // 0x182 is isMyProfile, vm and full refresh. imgCopy and imgProfile receive the inverse of
        // isMyProfile while mboundView7 receives it directly, so the two groups always get
        // opposite values.
        if ((dirtyFlags & 0x182L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.imgCopy, imgCopyVisibleVmIsMyProfileGet, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.imgProfile, imgCopyVisibleVmIsMyProfileGet, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView7, vmIsMyProfileGet, null);
        }
        // Drawable and visibility are set separately, so the drawable follows plant changes
        // (0x1e0) even when the visibility value is false.
        if ((dirtyFlags & 0x1e0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFilterPlantStatus, ivFilterPlantStatusAndroidDrawableVmPlantGetPlantStatusMAPIsFutureBooleanTrueAndroidDrawableIcFutureViewplantAndroidDrawableIcArchieveViewplant);
        }
        if ((dirtyFlags & 0x1e2L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.ivFilterPlantStatus, ivFilterPlantStatusVisibleVmIsMyProfileGetMAPPermissionsPLANTVIEWVISIBILITY, null);
        }
        if ((dirtyFlags & 0x18cL) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView5, vmImageGetIsNotNull, null);
        }
        // Included bindings run after this binding's own views, so each pass also flushes their
        // pending work.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(tabLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the listeners built in the constructor: 1 on mboundView5 calls
        // onInfoClick, 2 on imageShare calls onShare, and 3 on mboundView7 calls onAddPhoto.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.selvilia.gardenize.viewmodels.PlantViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Copying mVm into a local keeps the null check and the call on the same object
                // even if setVm runs meanwhile; a click with no model does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onInfoClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.selvilia.gardenize.viewmodels.PlantViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onShare();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.selvilia.gardenize.viewmodels.PlantViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onAddPhoto();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
