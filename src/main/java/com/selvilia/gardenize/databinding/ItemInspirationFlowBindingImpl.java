/*
 * Binds one inspiration-feed row to an InspirationFlowViewModel in the inherited vm field, keeping
 * texts, images, marker visibility and a checkbox in step with the model's observables. Each
 * observable change or setVm call raises a bit in mDirtyFlags under a lock and asks for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected observables,
 * re-registers their listeners and writes the views. Two click listeners send taps back to the
 * model, and two inverse text listeners write edited count text into vm.count. Listeners are
 * attached only on the pass that invalidateAll requests from the constructor.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;

public class ItemInspirationFlowBindingImpl extends ItemInspirationFlowBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    /**
     * Both are handed to mapBindings as null, so no included layouts and no extra id-only views
     * are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0, mboundView4 and mboundView6 have no named field in the base class; mboundView4
     * and mboundView6 carry the two click listeners.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener viewCountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when viewCount's text changes. It reads the current text and stores it in vm.count
        // only if both vm and vm.count are non-null; otherwise the edit is dropped. Setting
        // vm.count fires onChangeVmCount, which raises bit 0x20, so the next executeBindings
        // copies the same text into both viewCount and viewCountNew.
        @Override
        public void onChange() {
            // Inverse of vm.count
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(viewCount);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.count
            androidx.databinding.ObservableField<java.lang.String> vmCount = null;
            // vm
            com.selvilia.gardenize.viewmodels.InspirationFlowViewModel vm = ItemInspirationFlowBindingImpl.this.vm;
            // vm.count != null
            boolean vmCountJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCount = vm.count;

                vmCountJavaLangObjectNull = (vmCount) != (null);
                if (vmCountJavaLangObjectNull) {




                    // set notifies vm.count's observers, including this binding's own registration
                    // in local slot 5.
                    vmCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This is the same write-back, driven by viewCountNew, so editing either count view updates
     * vm.count and both views show the new value after the next rebind.
     */
    private androidx.databinding.InverseBindingListener viewCountNewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.count
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(viewCountNew);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.count
            androidx.databinding.ObservableField<java.lang.String> vmCount = null;
            // vm
            com.selvilia.gardenize.viewmodels.InspirationFlowViewModel vm = ItemInspirationFlowBindingImpl.this.vm;
            // vm.count != null
            boolean vmCountJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCount = vm.count;

                vmCountJavaLangObjectNull = (vmCount) != (null);
                if (vmCountJavaLangObjectNull) {




                    vmCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings collects the 14 bound views into an array indexed 0 to 13 by their binding tags,
     * and the private constructor hands them out from that array.
     */
    public ItemInspirationFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemInspirationFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching local field ids 0 to 9 in
        // updateRegistration and onFieldChange. The casts pass the named views to the base class,
        // while indices 0, 4 and 6 are kept in this class.
        super(bindingComponent, root, 10
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag each view carried from the layout, once mapping has found the views.
        this.checkboxPin.setTag(null);
        this.imageFeed.setTag(null);
        this.imagePublisherLogo.setTag(null);
        this.imgIconPodcast.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.txtContent.setTag(null);
        this.txtIndicatorNew.setTag(null);
        this.txtPublisherName.setTag(null);
        this.txtSponsored.setTag(null);
        this.txtTitle.setTag(null);
        this.viewCount.setTag(null);
        this.viewCountNew.setTag(null);
        // Stores this binding on the root view, so later binding lookups on that root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback271 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // The source ids 1 and 2 are what _internalCallbackOnClick switches on. 1 belongs to
        // mCallback271 and leads to onPinClick; 2 belongs to mCallback272 and leads to
        // onFeedClick.
        mCallback272 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        // Runs last, so every view field and both callbacks exist before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed, which also replaces the all-ones
                // starting value during construction. Dropping pending bits loses nothing, because
                // 0x800 is in every mask in executeBindings, so every field is re-read anyway.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, setVm or invalidateAll, counts as pending
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the only variable id this binding accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.InspirationFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.InspirationFlowViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x400 is in every field mask, so the next pass re-reads and re-registers all ten
            // observables from the new model, null included. It does not re-attach the listeners,
            // because that needs 0x800.
            mDirtyFlags |= 0x400L;
        }
        // Outside observers of this binding learn that the vm variable changed, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, 0 to 9. Each
        // case sends one observable to the handler that raises its bit from the flag mapping, and
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImagePublisherPhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNewIndicator((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSponsored((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmPublisherName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmImageFeedPhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmSaved((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmIconType((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImagePublisherPhoto(androidx.databinding.ObservableField<java.lang.String> VmImagePublisherPhoto, int fieldId) {
        // fieldId 0 is what these observables report when their whole value is set. Only then is
        // the bit raised and true returned so that a rebind follows; any other id returns false.
        // Each handler below follows this pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewIndicator(androidx.databinding.ObservableBoolean VmNewIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSponsored(androidx.databinding.ObservableBoolean VmSponsored, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPublisherName(androidx.databinding.ObservableField<java.lang.String> VmPublisherName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCount(androidx.databinding.ObservableField<java.lang.String> VmCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageFeedPhoto(androidx.databinding.ObservableField<java.lang.String> VmImageFeedPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaved(androidx.databinding.ObservableBoolean VmSaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.databinding.ObservableField<java.lang.String> VmContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIconType(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmIconType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being written therefore sets fresh bits and causes another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String vmImagePublisherPhotoGet = null;
        // These defaults reach the views when vm or the matching observable is null. For example,
        // after setVm(null) every text gets null and both markers and the checkbox get false.
        boolean vmNewIndicatorGet = false;
        java.lang.String vmTitleGet = null;
        boolean vmSponsoredGet = false;
        java.lang.String vmPublisherNameGet = null;
        java.lang.String vmCountGet = null;
        java.lang.String vmImageFeedPhotoGet = null;
        boolean vmSavedGet = false;
        java.lang.String vmContentGet = null;
        android.graphics.drawable.Drawable vmIconTypeGet = null;
        // localize variables for thread safety
        // vm
        com.selvilia.gardenize.viewmodels.InspirationFlowViewModel vm = this.vm;
        // vm.saved
        androidx.databinding.ObservableBoolean vmSaved = null;
        // vm.iconType
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmIconType = null;
        // vm.newIndicator
        androidx.databinding.ObservableBoolean vmNewIndicator = null;
        // vm.title
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        // vm.imagePublisherPhoto
        androidx.databinding.ObservableField<java.lang.String> vmImagePublisherPhoto = null;
        // vm.content
        androidx.databinding.ObservableField<java.lang.String> vmContent = null;
        // vm.sponsored
        androidx.databinding.ObservableBoolean vmSponsored = null;
        // vm.count
        androidx.databinding.ObservableField<java.lang.String> vmCount = null;
        // vm.imageFeedPhoto
        androidx.databinding.ObservableField<java.lang.String> vmImageFeedPhoto = null;
        // vm.publisherName
        androidx.databinding.ObservableField<java.lang.String> vmPublisherName = null;

        // 0xfff covers all twelve bits in use, 0x1 to 0x800. Each inner mask is one field's bit
        // plus 0x400 for a new vm and 0x800 for a full refresh.
        if ((dirtyFlags & 0xfffL) != 0) {


            // For example, when only vm.imagePublisherPhoto changes, dirtyFlags is 0x1, and 0x1 &
            // 0xc01 is non-zero, so this block and the logo update run alone. After setVm, 0x400
            // matches here and in every block below.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (vm != null) {
                        // read vm.imagePublisherPhoto
                        vmImagePublisherPhoto = vm.imagePublisherPhoto;
                    }
                    // Moves slot 0 onto the current observable, so changes on a replaced or
                    // missing observable no longer mark this binding dirty.
                    updateRegistration(0, vmImagePublisherPhoto);

                    if (vmImagePublisherPhoto != null) {
                        // read vm.imagePublisherPhoto.get()
                        vmImagePublisherPhotoGet = vmImagePublisherPhoto.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (vm != null) {
                        // read vm.newIndicator
                        vmNewIndicator = vm.newIndicator;
                    }
                    updateRegistration(1, vmNewIndicator);

                    if (vmNewIndicator != null) {
                        // read vm.newIndicator.get()
                        vmNewIndicatorGet = vmNewIndicator.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    updateRegistration(2, vmTitle);

                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (vm != null) {
                        // read vm.sponsored
                        vmSponsored = vm.sponsored;
                    }
                    updateRegistration(3, vmSponsored);

                    if (vmSponsored != null) {
                        // read vm.sponsored.get()
                        vmSponsoredGet = vmSponsored.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (vm != null) {
                        // read vm.publisherName
                        vmPublisherName = vm.publisherName;
                    }
                    updateRegistration(4, vmPublisherName);

                    if (vmPublisherName != null) {
                        // read vm.publisherName.get()
                        vmPublisherNameGet = vmPublisherName.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (vm != null) {
                        // read vm.count
                        vmCount = vm.count;
                    }
                    updateRegistration(5, vmCount);

                    if (vmCount != null) {
                        // read vm.count.get()
                        vmCountGet = vmCount.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (vm != null) {
                        // read vm.imageFeedPhoto
                        vmImageFeedPhoto = vm.imageFeedPhoto;
                    }
                    updateRegistration(6, vmImageFeedPhoto);

                    if (vmImageFeedPhoto != null) {
                        // read vm.imageFeedPhoto.get()
                        vmImageFeedPhotoGet = vmImageFeedPhoto.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (vm != null) {
                        // read vm.saved
                        vmSaved = vm.saved;
                    }
                    updateRegistration(7, vmSaved);

                    if (vmSaved != null) {
                        // read vm.saved.get()
                        vmSavedGet = vmSaved.get();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the content bit; the next block uses 0xe00 for the
            // icon bit 0x200.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.content;
                    }
                    updateRegistration(8, vmContent);

                    if (vmContent != null) {
                        // read vm.content.get()
                        vmContentGet = vmContent.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (vm != null) {
                        // read vm.iconType
                        vmIconType = vm.iconType;
                    }
                    updateRegistration(9, vmIconType);

                    if (vmIconType != null) {
                        // read vm.iconType.get()
                        vmIconTypeGet = vmIconType.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc80L) != 0) {

            // Views are written only after all reads, each under the same mask as its read block,
            // so a view updates exactly when its value was re-read.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxPin, vmSavedGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The feed image passes no placeholder or other options. The publisher logo below
            // passes a placeholder drawable and true to the same adapter.
            com.selvilia.gardenize.util.BindingAdapters.bindImageView(this.imageFeed, vmImageFeedPhotoGet, null, null, null, null);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindImageView(this.imagePublisherLogo, vmImagePublisherPhotoGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(imagePublisherLogo.getContext(), R.drawable.icon_gardenize_image_place_jolder_new), null, true, null);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.imgIconPodcast, vmIconTypeGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the 0x800 bit from invalidateAll opens this block. The click listeners and text
            // watchers are attached once, not on every value change.
            this.mboundView4.setOnClickListener(mCallback271);
            this.mboundView6.setOnClickListener(mCallback272);
            // The watchers carry only the inverse listeners, so typing in either count view goes
            // back to vm.count through the onChange methods above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.viewCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, viewCountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.viewCountNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, viewCountNewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, vmContentGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Both marker views take their visibility from a boolean through bindVisibility, with
            // null as the third argument.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.txtIndicatorNew, vmNewIndicatorGet, null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPublisherName, vmPublisherNameGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.txtSponsored, vmSponsoredGet, null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, vmTitleGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Both count views show the same vm.count value. Because each view also writes back
            // into vm.count, an edit in one appears in the other on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCount, vmCountGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountNew, vmCountGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.selvilia.gardenize.viewmodels.InspirationFlowViewModel vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        // With a null vm, a click does nothing. A source id other than 1 or 2 matches no case and
        // is ignored.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onPinClick();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onFeedClick();
                }
                break;
            }
        }
    }
    // listener fields
    @Nullable
    private final android.view.View.OnClickListener mCallback271;
    /**
     * mCallback272, like mCallback271, is created in the constructor and attached only in the
     * 0x800 block of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback272;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.imagePublisherPhoto
        flag 1 (0x2L): vm.newIndicator
        flag 2 (0x4L): vm.title
        flag 3 (0x8L): vm.sponsored
        flag 4 (0x10L): vm.publisherName
        flag 5 (0x20L): vm.count
        flag 6 (0x40L): vm.imageFeedPhoto
        flag 7 (0x80L): vm.saved
        flag 8 (0x100L): vm.content
        flag 9 (0x200L): vm.iconType
        flag 10 (0x400L): vm
    flag mapping end*/
}
