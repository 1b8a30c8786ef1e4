/*
 * Keeps the images screen in step with an ImagesViewModel. setVm, and changes reported by the
 * model's four observables, set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes those bits, re-registers the observers and pushes values into the pager, the counter text
 * and the favourite image. A click on the favourite image comes back through
 * _internalCallbackOnClick to vm.onFavoriteClick. Every read and write of mDirtyFlags happens
 * under synchronized(this).
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.generated.callback.OnClickListener;

public class FragmentImagesBindingImpl extends FragmentImagesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit layout: 0x1 isFavorite, 0x2 canChooseFavorite, 0x4 imagesCounter, 0x8 adapter, 0x10 vm
     * replaced, 0x20 full refresh. 0x40 and 0x80 are only set on executeBindings' local copy. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x20 before any binding
     * pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback130;

    public FragmentImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four bound views into an array: index 0 root, 1 pager,
        // 2 counter, 3 favourite image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the observer slots 0 to 3 that executeBindings passes
        // to updateRegistration.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that were used to find the bound views leaves each view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCounter.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback130 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x20 lies inside every mask tested in executeBindings
                // (0x31, 0x32, 0x34, 0x38), so the next pass refreshes every view and attaches the
                // click listener.
                mDirtyFlags = 0x20L;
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
        // Only variable id 82 is accepted; any other id returns false to tell the caller the
        // variable was not applied.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.ImagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.ImagesViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x10 is also in all four masks, so a new model, or null, makes every observable be
            // read again from it and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isFavorite, 1 canChooseFavorite,
        // 2 imagesCounter, 3 adapter. A true result marks the binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmCanChooseFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmImagesCounter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.ImagesPagerAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsFavorite(androidx.databinding.ObservableBoolean VmIsFavorite, int fieldId) {
        // Only fieldId 0 counts as a change of the whole observable and sets its bit; any other id
        // returns false. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanChooseFavorite(androidx.databinding.ObservableBoolean VmCanChooseFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImagesCounter(androidx.databinding.ObservableField<java.lang.String> VmImagesCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.ImagesPagerAdapter> VmAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // updated sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsFavoriteGet = false;
        androidx.databinding.ObservableBoolean VmIsFavorite = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCanChooseFavoriteGet = false;
        androidx.databinding.ObservableBoolean VmCanChooseFavorite = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmImagesCounterGet = null;
        androidx.databinding.ObservableField<java.lang.String> VmImagesCounter = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmImagesCounterGetNotEmpty = false;
        com.selvilia.gardenize.ui.adapter.ImagesPagerAdapter VmAdapterGet = null;
        com.selvilia.gardenize.viewmodels.ImagesViewModel vm = this.vm;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.ImagesPagerAdapter> VmAdapter = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.isFavorite
                        VmIsFavorite = vm.isFavorite;
                    }
                    // Registration runs even with a null vm, which drops observation of the
                    // previous model's field; the value then stays false and the image is shown
                    // unselected.
                    updateRegistration(0, VmIsFavorite);

                if (VmIsFavorite != null) {
                    // read vm.isFavorite.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsFavoriteGet = VmIsFavorite.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.canChooseFavorite
                        VmCanChooseFavorite = vm.canChooseFavorite;
                    }
                    updateRegistration(1, VmCanChooseFavorite);

                if (VmCanChooseFavorite != null) {
                    // read vm.canChooseFavorite.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmCanChooseFavoriteGet = VmCanChooseFavorite.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.imagesCounter
                        VmImagesCounter = vm.imagesCounter;
                    }
                    updateRegistration(2, VmImagesCounter);

                if (VmImagesCounter != null) {
                    // read vm.imagesCounter.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmImagesCounterGet = VmImagesCounter.get();
                }

                androidxDatabindingViewDataBindingSafeUnboxVmImagesCounterGetNotEmpty = (androidxDatabindingViewDataBindingSafeUnboxVmImagesCounterGet != null) ? androidxDatabindingViewDataBindingSafeUnboxVmImagesCounterGet.isEmpty() : false;
                if ((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmImagesCounterGet != null) {
                        // read androidxDatabindingViewDataBindingSafeUnboxVmImagesCounterGet.isEmpty() ? false : true
                        androidxDatabindingViewDataBindingSafeUnboxVmImagesCounterGetNotEmpty = androidxDatabindingViewDataBindingSafeUnboxVmImagesCounterGet.isEmpty() ? false : true;
                    }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmImagesCounterGet != null) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }



                    // Net result: the counter is visible only for a non-null, non-empty string.
                    // For example, "2/5" gives true, "" gives false, and null gives false because
                    // 0x80 is not set.
                    androidxDatabindingViewDataBindingSafeUnboxVmImagesCounterGetNotEmpty = ((dirtyFlags & 0x80L) != 0)
                        ?  androidxDatabindingViewDataBindingSafeUnboxVmImagesCounterGetNotEmpty
                            :  false;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.adapter
                        VmAdapter = vm.adapter;
                    }
                    // Slot 3 follows the adapter field, so replacing the adapter in the model
                    // triggers onChangeVmAdapter and a new setAdapter.
                    updateRegistration(3, VmAdapter);

                if (VmAdapter != null) {
                    // read vm.adapter.get()
                    VmAdapterGet = VmAdapter.get();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener does not depend on the model, so it is attached only on a full refresh;
            // setVm alone does not reattach it.
            this.mboundView3.setOnClickListener(mCallback130);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setSelected(androidxDatabindingViewDataBindingSafeUnboxVmIsFavoriteGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The favourite image is shown or hidden from canChooseFavorite, which counts as false
            // when the vm or the field is null.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxVmCanChooseFavoriteGet, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCounter, androidxDatabindingViewDataBindingSafeUnboxVmImagesCounterGet);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.tvCounter, androidxDatabindingViewDataBindingSafeUnboxVmImagesCounterGetNotEmpty, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // With a null vm or an empty adapter field the pager receives a null adapter, which
            // drops its previous pages.
            this.viewPager.setAdapter(VmAdapterGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selvilia.gardenize.viewmodels.ImagesViewModel vm = this.vm;



        // Clicks before setVm, or after setVm(null), are ignored without error.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onFavoriteClick();
        }
    }
}
