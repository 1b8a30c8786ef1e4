/*
 * Binds the my-garden layout to a MyGardenViewModel. It shows vm.bannerPremiumText in one text
 * view and sends clicks on tvYesPlease to vm.onPremiumBannerClicked. Three dirty bits drive it:
 * 0x1 for the text observable, 0x2 for vm and 0x4 for a full refresh. setVm and onFieldChange set
 * bits, and executeBindings takes them, re-reads from vm and rewrites only the views those bits
 * affect. One OnClickListenerImpl is kept and re-pointed at each new view model.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

public class FragmentMyGardenNewBindingImpl extends FragmentMyGardenNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3–14 of the bindings array. Slots 0–2 (root, the banner text view
        // and tvYesPlease) are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_premium, 3);
        sViewsWithIds.put(R.id.v_premium, 4);
        sViewsWithIds.put(R.id.v_premium_bottom_line, 5);
        sViewsWithIds.put(R.id.iv_first, 6);
        sViewsWithIds.put(R.id.iv_second, 7);
        sViewsWithIds.put(R.id.cl_nurture_profile_panel, 8);
        sViewsWithIds.put(R.id.iv_nurture_profile_close, 9);
        sViewsWithIds.put(R.id.tv_totorial_panel_info, 10);
        sViewsWithIds.put(R.id.tv_nurture_profile_btn, 11);
        sViewsWithIds.put(R.id.tab_layout_redesign, 12);
        sViewsWithIds.put(R.id.magic_indicator1, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    /**
     * Cached click listener, created the first time a non-null vm is bound and reused after that
     * through setValue.
     */
    private FragmentMyGardenNewBindingImpl.OnClickListenerImpl mVmOnPremiumBannerClickedAndroidViewViewOnClickListener;

    public FragmentMyGardenNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMyGardenNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable count: only vm.bannerPremiumText is registered, as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvYesPlease.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces a full rebind, because both write masks, 0x7 and 0x6, include
                // it.
                mDirtyFlags = 0x4L;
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
        // Only variable id 82 is accepted and routed to setVm; any other id returns false.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.MyGardenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.MyGardenViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Both 0x6 and 0x7 include 0x2. So a new vm rebuilds the click listener and also
            // re-reads and re-registers the banner text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered observable here.
                return onChangeVmBannerPremiumText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBannerPremiumText(androidx.databinding.ObservableField<java.lang.String> VmBannerPremiumText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls only under mask 0x7, so a text change resets the text and leaves
                    // the click listener alone.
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
        java.lang.String vmBannerPremiumTextGet = null;
        com.selvilia.gardenize.viewmodels.MyGardenViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmBannerPremiumText = null;
        FragmentMyGardenNewBindingImpl.OnClickListenerImpl vmOnPremiumBannerClickedAndroidViewViewOnClickListener = null;

        // Example: if only the banner text changed, dirtyFlags is 0x1. Then 0x1 & 0x7 is non-zero,
        // so the text is re-read, and 0x1 & 0x6 is zero, so the listener branch is skipped.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null vm the local stays null, so tvYesPlease is given a null listener
                    // below.
                    if (vm != null) {
                        // read vm::onPremiumBannerClicked
                        vmOnPremiumBannerClickedAndroidViewViewOnClickListener = (((mVmOnPremiumBannerClickedAndroidViewViewOnClickListener == null) ? (mVmOnPremiumBannerClickedAndroidViewViewOnClickListener = new FragmentMyGardenNewBindingImpl.OnClickListenerImpl()) : mVmOnPremiumBannerClickedAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
                // This read runs for any dirty bit. A new vm therefore moves the registration to
                // its own bannerPremiumText, and a null vm drops the registration and leaves the
                // text null.
                if (vm != null) {
                    // read vm.bannerPremiumText
                    vmBannerPremiumText = vm.bannerPremiumText;
                }
                updateRegistration(0, vmBannerPremiumText);


                if (vmBannerPremiumText != null) {
                    // read vm.bannerPremiumText.get()
                    vmBannerPremiumTextGet = vmBannerPremiumText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmBannerPremiumTextGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvYesPlease.setOnClickListener(vmOnPremiumBannerClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, set through setValue before the listener is
         * attached.
         */
        private com.selvilia.gardenize.viewmodels.MyGardenViewModel value;
        public OnClickListenerImpl setValue(com.selvilia.gardenize.viewmodels.MyGardenViewModel value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener. The stored value
            // is still replaced.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's handler.
            this.value.onPremiumBannerClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.bannerPremiumText
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
