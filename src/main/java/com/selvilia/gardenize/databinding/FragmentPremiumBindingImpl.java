/*
 * Keeps the premium subscription screen's views in step with a PremiumFragmentViewModel through
 * Android data binding. Eighteen observable fields of the view model are registered under local
 * ids 0 to 17. A change to one of them sets its bit in mDirtyFlags and asks for a rebind. The next
 * executeBindings pass reads only the fields whose bits, or the view-model or invalidate-all bits,
 * are set, and pushes their values into the views. Several section visibilities are combined from
 * the free-tier, other-source, just-paid and fullscreen flags, and a tap on the buy button comes
 * back through _internalCallbackOnClick to vm.onBuyClicked.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.generated.callback.OnClickListener;
import com.selvilia.gardenize.ui.views.SubscriptionTierView;
import com.selvilia.gardenize.util.BindingAdapters;
import com.selvilia.gardenize.viewmodels.PremiumFragmentViewModel;

/**
 * Implements OnClickListener.Listener so that the single click callback created in the constructor
 * can call back into this binding with its source id.
 */
public class FragmentPremiumBindingImpl extends FragmentPremiumBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 21 to 29 of the bindings array; those views carry no binding
     * tag and are found by id instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root LinearLayoutCompat taken from slot 0; its binding tag is cleared in the constructor.
     */
    @NonNull
    private final LinearLayoutCompat mboundView0;
    /**
     * Single click listener for the buy button, created with source id 1 and attached only on the
     * invalidate-all pass.
     */
    @Nullable
    private final View.OnClickListener mCallback188;
    /**
     * Bits 0 to 17 mark changed observable fields, bit 18 (0x40000) a new vm, and bit 19 (0x80000)
     * invalidate-all, as listed in the flag mapping at the end; all access is under
     * synchronized(this). The starting value of -1 is replaced with 0x80000 by the constructor's
     * invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    static {
        // The static block runs once per class load, and each instance shares the resulting table
        // through mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.s_premium_margin_bottom_for_stv, 21);
        sViewsWithIds.put(R.id.tv_premium_trial_text, 22);
        sViewsWithIds.put(R.id.iv_thank_you, 23);
        sViewsWithIds.put(R.id.tv_thank_you, 24);
        sViewsWithIds.put(R.id.tv_subscription, 25);
        sViewsWithIds.put(R.id.btn_continue, 26);
        sViewsWithIds.put(R.id.tv_premium_cur_subs, 27);
        sViewsWithIds.put(R.id.tv_premium_gardenize_plus, 28);
        sViewsWithIds.put(R.id.tv_premium_gardenize_plus_price, 29);
    }
    // views
    @NonNull
    private final Space mboundView19;

    /**
     * Collects 30 view slots from the inflated root: slots 0 to 20 come from binding tags, and
     * slots 21 to 29 come from sViewsWithIds.
     */
    public FragmentPremiumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; the fixed index of each view in that array must match
     * the order in which the superclass constructor expects its fields.
     */
    private FragmentPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 passed here is the number of local observable ids (0 to 17) that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 18
            , (AppCompatButton) bindings[26]
            , (AppCompatButton) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[23]
            , (ConstraintLayout) bindings[11]
            , (LinearLayoutCompat) bindings[15]
            , (Space) bindings[21]
            , (Space) bindings[4]
            , (Space) bindings[5]
            , (SubscriptionTierView) bindings[6]
            , (SubscriptionTierView) bindings[8]
            , (SubscriptionTierView) bindings[7]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[24]
            );
        // Clearing the binding tags on the bound views stops the tag lookup from matching them
        // again once they are wired to fields.
        this.btnPremiumBuy.setTag(null);
        this.clPremiumFreeSubs.setTag(null);
        this.llPaidSubs.setTag(null);
        this.llPremiumPlusSubs.setTag(null);
        // The root and the Space in slot 19 are kept as private fields here because they are bound
        // in this class but are not exposed by the superclass.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (Space) bindings[19];
        this.mboundView19.setTag(null);
        this.spaceLeft.setTag(null);
        this.spaceRight.setTag(null);
        this.stvPremiumTierMonth.setTag(null);
        this.stvPremiumTierThreeMonths.setTag(null);
        this.stvPremiumTierYear.setTag(null);
        this.tvGardenizePlusPeriod.setTag(null);
        this.tvPremiumCompareFeatures.setTag(null);
        this.tvPremiumGardenizePlusPeriod.setTag(null);
        this.tvPremiumHeadline.setTag(null);
        this.tvPremiumIntro.setTag(null);
        this.tvPremiumManageSubs.setTag(null);
        this.tvPremiumPlusDesc.setTag(null);
        this.tvPremiumTrialCancel.setTag(null);
        this.tvSubscriptionConfirmation.setTag(null);
        this.tvSubscriptionManageSubs.setTag(null);
        // Marks the root view so that the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback188 = new OnClickListener(this, 1);
        // Sets only the invalidate-all bit, so the first executeBindings pass runs every block,
        // including the one-time setup guarded by 0x80000.
        invalidateAll();
    }

    /**
     * Reports pending work whenever any dirty bit, including a derived or invalidate-all bit, is
     * still set from an earlier notification.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites rather than ORs the flags, because 0x80000 appears in every section mask and
     * already forces a full rebind on its own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Only variable id 82 is accepted and routed to setVm; any other id returns false so that the
     * caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((PremiumFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swapping the view model sets bit 0x40000, which every section mask contains, so each field
     * is re-read from the new vm and re-registered under its local id.
     */
    @Override
    public void setVm(@Nullable PremiumFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Uses the same id 82 as setVariable, so observers of this binding hear about the vm
        // change before the rebind is scheduled.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable fires; localFieldId is the id that was
     * passed to updateRegistration in executeBindings. A true return tells the base class that a
     * rebind is needed, and ids outside 0 to 17 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPlusThreeMonthsPrice((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmTextPlusTierPeriodHeadline((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmPlusThreeMonthsTotalPrice((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmTextCurrentTimeStamp((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmPlusOneMonthTotalPrice((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmBtnPremiumText((ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmPlusYearTotalPrice((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeVmIsFreeTier((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeVmPlusYearConcurrency((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeVmTextIntro((ObservableInt) object, fieldId);
            case 10 :
                return onChangeVmPlusThreeMonthsConcurrency((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeVmPlusYearPrice((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeVmTextHeadline((ObservableInt) object, fieldId);
            case 13 :
                return onChangeVmActiveSubscriptionDesc((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeVmPlusOneMonthConcurrency((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeVmSubscriptionFromOtherSource((ObservableField<Boolean>) object, fieldId);
            case 16 :
                return onChangeVmIsJustPaid((ObservableField<Boolean>) object, fieldId);
            case 17 :
                return onChangeVmIsFullscreen((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0, the whole-value change that ObservableField
     * and ObservableInt send, and ORs in the single bit for that field under the lock.
     */
    private boolean onChangeVmPlusThreeMonthsPrice(ObservableField<String> VmPlusThreeMonthsPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextPlusTierPeriodHeadline(ObservableField<String> VmTextPlusTierPeriodHeadline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlusThreeMonthsTotalPrice(ObservableField<String> VmPlusThreeMonthsTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextCurrentTimeStamp(ObservableField<String> VmTextCurrentTimeStamp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlusOneMonthTotalPrice(ObservableField<String> VmPlusOneMonthTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnPremiumText(ObservableInt VmBtnPremiumText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlusYearTotalPrice(ObservableField<String> VmPlusYearTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 lies in the 0xd8080, 0xd0080, 0xc8080 and 0xc0080 masks, so a free-tier change
     * re-evaluates every section that depends on the tier.
     */
    private boolean onChangeVmIsFreeTier(ObservableField<Boolean> VmIsFreeTier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlusYearConcurrency(ObservableField<String> VmPlusYearConcurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextIntro(ObservableInt VmTextIntro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlusThreeMonthsConcurrency(ObservableField<String> VmPlusThreeMonthsConcurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlusYearPrice(ObservableField<String> VmPlusYearPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextHeadline(ObservableInt VmTextHeadline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActiveSubscriptionDesc(ObservableField<String> VmActiveSubscriptionDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlusOneMonthConcurrency(ObservableField<String> VmPlusOneMonthConcurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 is part of 0xd8080, so a change here re-reads isFreeTier as well; the source flag
     * itself is read only when that re-read finds a paid tier.
     */
    private boolean onChangeVmSubscriptionFromOtherSource(ObservableField<Boolean> VmSubscriptionFromOtherSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 drives the compare-features text, the paid and plus sections, and the
     * manage-subscription link through the 0xd0000, 0xd0080 and 0xd8080 masks.
     */
    private boolean onChangeVmIsJustPaid(ObservableField<Boolean> VmIsJustPaid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 affects only the 0xe0000 block, which covers the spacers and the trial-cancel
     * text.
     */
    private boolean onChangeVmIsFullscreen(ObservableBoolean VmIsFullscreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The sourceId is not checked, because mCallback188 is the only callback and it was created
     * with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        PremiumFragmentViewModel vm = mVm;

        // Reads mVm once into a local, so a concurrent setVm cannot swap it between the null check
        // and the call; with no vm the tap does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onBuyClicked();
        }
    }

    /**
     * Runs on the UI thread when a rebind is due, and only the blocks whose masks overlap the
     * snapshot of dirty bits are recomputed and applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step, so a field that changes during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below starts at null, false or 0, so a missing vm or a missing observable
        // field leaves the bound views with those defaults.
        PremiumFragmentViewModel vm = mVm;
        ObservableField<String> vmPlusThreeMonthsPrice = null;
        ObservableField<String> vmTextPlusTierPeriodHeadline = null;
        ObservableField<String> vmPlusThreeMonthsTotalPrice = null;
        ObservableField<String> vmTextCurrentTimeStamp = null;
        ObservableField<String> vmPlusOneMonthTotalPrice = null;
        ObservableInt vmBtnPremiumText = null;
        ObservableField<String> vmPlusYearTotalPrice = null;
        ObservableField<Boolean> vmIsFreeTier = null;
        ObservableField<String> vmPlusYearConcurrency = null;
        ObservableInt vmTextIntro = null;
        ObservableField<String> vmPlusThreeMonthsConcurrency = null;
        ObservableField<String> vmPlusYearPrice = null;
        ObservableInt vmTextHeadline = null;
        ObservableField<String> vmActiveSubscriptionDesc = null;
        ObservableField<String> vmPlusOneMonthConcurrency = null;
        ObservableField<Boolean> vmIsJustPaid = null;
        ObservableBoolean vmIsFullscreen = null;
        ObservableField<Boolean> vmSubscriptionFromOtherSource = null;
        String vmPlusThreeMonthsPriceGet = null;
        String vmTextPlusTierPeriodHeadlineGet = null;
        String plusTierPeriodText = null;
        String vmPlusThreeMonthsTotalPriceGet = null;
        String vmTextCurrentTimeStampGet = null;
        String subscriptionConfirmationText = null;
        String vmPlusOneMonthTotalPriceGet = null;
        int vmBtnPremiumTextGet = 0;
        String vmPlusYearTotalPriceGet = null;
        Boolean vmIsFreeTierGet = null;
        boolean notFreeTier = false;
        String vmPlusYearConcurrencyGet = null;
        int vmTextIntroGet = 0;
        String vmPlusThreeMonthsConcurrencyGet = null;
        String vmPlusYearPriceGet = null;
        int vmTextHeadlineGet = 0;
        String vmActiveSubscriptionDescGet = null;
        String vmPlusOneMonthConcurrencyGet = null;
        Boolean vmIsJustPaidGet = null;
        boolean justPaid = false;
        boolean notJustPaid = false;
        boolean vmIsFullscreenGet = false;
        boolean notFullscreen = false;
        int sideSpaceVisibility = 0;
        int mboundView19Visibility = 0;
        Boolean vmSubscriptionFromOtherSourceGet = null;

        // 0xfffff covers bits 0 to 19, the field, vm and invalidate-all bits; derived bits are
        // only added inside this block.
        if ((dirtyFlags & 0xfffffL) != 0) {
            // Each mask is 0xc0000 (new vm or invalidate-all) plus one field bit; for example, a
            // change to plusThreeMonthsPrice alone gives 0x1 & 0xc0001 = 0x1, so only this block
            // and its matching view setter run.
            if ((dirtyFlags & 0xc0001L) != 0) {
                    if (vm != null) {
                        // read vm.plusThreeMonthsPrice
                        vmPlusThreeMonthsPrice = vm.plusThreeMonthsPrice;
                    }
                    // Registers this binding as listener for the field under local id 0, or
                    // unregisters when it is null, so later changes reach onFieldChange case 0.
                    updateRegistration(0, vmPlusThreeMonthsPrice);

                    if (vmPlusThreeMonthsPrice != null) {
                        // read vm.plusThreeMonthsPrice.get()
                        vmPlusThreeMonthsPriceGet = vmPlusThreeMonthsPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                    if (vm != null) {
                        // read vm.textPlusTierPeriodHeadline
                        vmTextPlusTierPeriodHeadline = vm.textPlusTierPeriodHeadline;
                    }
                    updateRegistration(1, vmTextPlusTierPeriodHeadline);

                    if (vmTextPlusTierPeriodHeadline != null) {
                        // read vm.textPlusTierPeriodHeadline.get()
                        vmTextPlusTierPeriodHeadlineGet = vmTextPlusTierPeriodHeadline.get();
                    }

                    // Calls $InternalALPlugin.getStringNoDefaultValue with the
                    // subscription_confirmation_length_android resource and the headline value;
                    // the result goes to tvGardenizePlusPeriod, while the raw headline goes to
                    // tvPremiumGardenizePlusPeriod.
                    plusTierPeriodText = $InternalALPlugin.getStringNoDefaultValue(tvGardenizePlusPeriod.getResources(),
                            R.string.subscription_confirmation_length_android, vmTextPlusTierPeriodHeadlineGet);
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                    if (vm != null) {
                        // read vm.plusThreeMonthsTotalPrice
                        vmPlusThreeMonthsTotalPrice = vm.plusThreeMonthsTotalPrice;
                    }
                    updateRegistration(2, vmPlusThreeMonthsTotalPrice);

                    if (vmPlusThreeMonthsTotalPrice != null) {
                        // read vm.plusThreeMonthsTotalPrice.get()
                        vmPlusThreeMonthsTotalPriceGet = vmPlusThreeMonthsTotalPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                    if (vm != null) {
                        // read vm.textCurrentTimeStamp
                        vmTextCurrentTimeStamp = vm.textCurrentTimeStamp;
                    }
                    updateRegistration(3, vmTextCurrentTimeStamp);

                    if (vmTextCurrentTimeStamp != null) {
                        // read vm.textCurrentTimeStamp.get()
                        vmTextCurrentTimeStampGet = vmTextCurrentTimeStamp.get();
                    }

                    // Calls $InternalALPlugin.getStringNoDefaultValue with the confirmation-title
                    // resource and the timestamp text, both taken from vm.textCurrentTimeStamp.
                    subscriptionConfirmationText = $InternalALPlugin.getStringNoDefaultValue(tvSubscriptionConfirmation.getResources(),
                            R.string.subscription_confirmation_length_title_android, vmTextCurrentTimeStampGet);
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                    if (vm != null) {
                        // read vm.plusOneMonthTotalPrice
                        vmPlusOneMonthTotalPrice = vm.plusOneMonthTotalPrice;
                    }
                    updateRegistration(4, vmPlusOneMonthTotalPrice);

                    if (vmPlusOneMonthTotalPrice != null) {
                        // read vm.plusOneMonthTotalPrice.get()
                        vmPlusOneMonthTotalPriceGet = vmPlusOneMonthTotalPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                    if (vm != null) {
                        // read vm.btnPremiumText
                        vmBtnPremiumText = vm.btnPremiumText;
                    }
                    updateRegistration(5, vmBtnPremiumText);

                    if (vmBtnPremiumText != null) {
                        // read vm.btnPremiumText.get()
                        vmBtnPremiumTextGet = vmBtnPremiumText.get();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                    if (vm != null) {
                        // read vm.plusYearTotalPrice
                        vmPlusYearTotalPrice = vm.plusYearTotalPrice;
                    }
                    updateRegistration(6, vmPlusYearTotalPrice);

                    if (vmPlusYearTotalPrice != null) {
                        // read vm.plusYearTotalPrice.get()
                        vmPlusYearTotalPriceGet = vmPlusYearTotalPrice.get();
                    }
            }
            // 0xd8080 joins invalidate-all, vm, isJustPaid, subscriptionFromOtherSource and
            // isFreeTier, because each of those feeds the visibility rules that start from the
            // tier.
            if ((dirtyFlags & 0xd8080L) != 0) {
                    if (vm != null) {
                        // read vm.isFreeTier
                        vmIsFreeTier = vm.isFreeTier;
                    }
                    updateRegistration(7, vmIsFreeTier);

                    if (vmIsFreeTier != null) {
                        // read vm.isFreeTier.get()
                        vmIsFreeTierGet = vmIsFreeTier.get();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing or unset isFreeTier
                    // counts as a paid tier and notFreeTier becomes true.
                    notFreeTier = !ViewDataBinding.safeUnbox(vmIsFreeTierGet);
                if((dirtyFlags & 0xd8080L) != 0) {
                    // The high bits chosen here record which branch applies. 0x800000 means a paid
                    // tier, so subscriptionFromOtherSource is read below; 0x400000 means a free
                    // tier, and that read is skipped.
                    if(notFreeTier) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0xd0080L) != 0) {
                    // In a paid tier, 0x2000000 and 0x8000000 make the later block re-read
                    // isJustPaid; in a free tier, 0x1000000 and 0x4000000 leave the just-paid
                    // values unread.
                    if(notFreeTier) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                    if (vm != null) {
                        // read vm.plusYearConcurrency
                        vmPlusYearConcurrency = vm.plusYearConcurrency;
                    }
                    updateRegistration(8, vmPlusYearConcurrency);

                    if (vmPlusYearConcurrency != null) {
                        // read vm.plusYearConcurrency.get()
                        vmPlusYearConcurrencyGet = vmPlusYearConcurrency.get();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                    if (vm != null) {
                        // read vm.textIntro
                        vmTextIntro = vm.textIntro;
                    }
                    updateRegistration(9, vmTextIntro);

                    if (vmTextIntro != null) {
                        // read vm.textIntro.get()
                        vmTextIntroGet = vmTextIntro.get();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                    if (vm != null) {
                        // read vm.plusThreeMonthsConcurrency
                        vmPlusThreeMonthsConcurrency = vm.plusThreeMonthsConcurrency;
                    }
                    updateRegistration(10, vmPlusThreeMonthsConcurrency);

                    if (vmPlusThreeMonthsConcurrency != null) {
                        // read vm.plusThreeMonthsConcurrency.get()
                        vmPlusThreeMonthsConcurrencyGet = vmPlusThreeMonthsConcurrency.get();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                    if (vm != null) {
                        // read vm.plusYearPrice
                        vmPlusYearPrice = vm.plusYearPrice;
                    }
                    updateRegistration(11, vmPlusYearPrice);

                    if (vmPlusYearPrice != null) {
                        // read vm.plusYearPrice.get()
                        vmPlusYearPriceGet = vmPlusYearPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                    if (vm != null) {
                        // read vm.textHeadline
                        vmTextHeadline = vm.textHeadline;
                    }
                    updateRegistration(12, vmTextHeadline);

                    if (vmTextHeadline != null) {
                        // read vm.textHeadline.get()
                        vmTextHeadlineGet = vmTextHeadline.get();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                    if (vm != null) {
                        // read vm.activeSubscriptionDesc
                        vmActiveSubscriptionDesc = vm.activeSubscriptionDesc;
                    }
                    updateRegistration(13, vmActiveSubscriptionDesc);

                    if (vmActiveSubscriptionDesc != null) {
                        // read vm.activeSubscriptionDesc.get()
                        vmActiveSubscriptionDescGet = vmActiveSubscriptionDesc.get();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                    if (vm != null) {
                        // read vm.plusOneMonthConcurrency
                        vmPlusOneMonthConcurrency = vm.plusOneMonthConcurrency;
                    }
                    updateRegistration(14, vmPlusOneMonthConcurrency);

                    if (vmPlusOneMonthConcurrency != null) {
                        // read vm.plusOneMonthConcurrency.get()
                        vmPlusOneMonthConcurrencyGet = vmPlusOneMonthConcurrency.get();
                    }
            }
            // 0xd0000 computes justPaid and notJustPaid for the compare-features text even when
            // the tier is free; for example, with isJustPaid null both end as false and true.
            if ((dirtyFlags & 0xd0000L) != 0) {
                    if (vm != null) {
                        // read vm.isJustPaid
                        vmIsJustPaid = vm.isJustPaid;
                    }
                    updateRegistration(16, vmIsJustPaid);

                    if (vmIsJustPaid != null) {
                        // read vm.isJustPaid.get()
                        vmIsJustPaidGet = vmIsJustPaid.get();
                    }

                    justPaid = ViewDataBinding.safeUnbox(vmIsJustPaidGet);
                    notJustPaid = !justPaid;
            }
            // Fullscreen swaps the spacers: with isFullscreen true, spaceLeft and spaceRight
            // become VISIBLE and the Space in slot 19 becomes GONE, and with it false the reverse
            // holds.
            if ((dirtyFlags & 0xe0000L) != 0) {
                    if (vm != null) {
                        // read vm.isFullscreen
                        vmIsFullscreen = vm.isFullscreen;
                    }
                    updateRegistration(17, vmIsFullscreen);

                    if (vmIsFullscreen != null) {
                        // read vm.isFullscreen.get()
                        vmIsFullscreenGet = vmIsFullscreen.get();
                    }
                if((dirtyFlags & 0xe0000L) != 0) {
                    if(vmIsFullscreenGet) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // tvPremiumTrialCancel is shown only outside fullscreen.
                    notFullscreen = !vmIsFullscreenGet;
                    sideSpaceVisibility = vmIsFullscreenGet ? View.VISIBLE : View.GONE;
                    mboundView19Visibility = vmIsFullscreenGet ? View.GONE : View.VISIBLE;
            }
        }
        // first holds "not from other source", then is narrowed to paid tiers below
        boolean notFromOtherSource = false;
        // Reached only in a paid tier, so the other-source flag is read and registered under id 15
        // only when isFreeTier is false or null.
        if ((dirtyFlags & 0x800000L) != 0) {
                if (vm != null) {
                    // read vm.subscriptionFromOtherSource
                    vmSubscriptionFromOtherSource = vm.subscriptionFromOtherSource;
                }
                updateRegistration(15, vmSubscriptionFromOtherSource);

                if (vmSubscriptionFromOtherSource != null) {
                    // read vm.subscriptionFromOtherSource.get()
                    vmSubscriptionFromOtherSourceGet = vmSubscriptionFromOtherSource.get();
                }

                // A null subscriptionFromOtherSource unboxes to false, so notFromOtherSource
                // becomes true.
                notFromOtherSource = !ViewDataBinding.safeUnbox(vmSubscriptionFromOtherSourceGet);
        }
        // 0xa000000 holds the two paid-tier bits set at the tier check, so isJustPaid is read
        // again here even if the 0xd0000 block already read it.
        if ((dirtyFlags & 0xa000000L) != 0) {
                if (vm != null) {
                    // read vm.isJustPaid
                    vmIsJustPaid = vm.isJustPaid;
                }
                updateRegistration(16, vmIsJustPaid);

                if (vmIsJustPaid != null) {
                    // read vm.isJustPaid.get()
                    vmIsJustPaidGet = vmIsJustPaid.get();
                }

                justPaid = ViewDataBinding.safeUnbox(vmIsJustPaidGet);
                // notJustPaid is recomputed only when 0x8000000 is set, so in a free tier it keeps
                // the value from the 0xd0000 block.
                if ((dirtyFlags & 0x8000000L) != 0) {
                    notJustPaid = !justPaid;
                }
        }
        // A free tier forces notFromOtherSource to false. The branch bit then records whether
        // isJustPaid must be read for the manage-subscription link: 0x80000000 means it must,
        // 0x40000000 means it need not.
        if ((dirtyFlags & 0xd8080L) != 0) {
                if (!notFreeTier) {
                    notFromOtherSource = false;
                }
            if((dirtyFlags & 0xd8080L) != 0) {
                if(notFromOtherSource) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        else {
                // With none of the 0xd8080 bits dirty, no visibility that uses notFromOtherSource
                // is applied in this pass, so false is only a placeholder.
                notFromOtherSource = false;
        }
        boolean plusSubsVisible = false;
        // Plus-tier section: isFreeTier false and isJustPaid false makes it visible. Any free tier
        // hides both the plus and the paid sections because justPaid is forced false.
        if ((dirtyFlags & 0xd0080L) != 0) {
                if (!notFreeTier) {
                    justPaid = false;
                }
                // For example, isFreeTier=false and isJustPaid=true gives notFreeTier=true and
                // notJustPaid=false, so the paid list shows and the plus list is hidden.
                plusSubsVisible = notFreeTier ? notJustPaid : false;
        }
        else {
                justPaid = false;
        }
        // Set only when the tier is paid and the subscription is not from another source; it
        // re-reads isJustPaid so that the manage link uses a fresh value.
        if ((dirtyFlags & 0x80000000L) != 0) {
                if (vm != null) {
                    // read vm.isJustPaid
                    vmIsJustPaid = vm.isJustPaid;
                }
                updateRegistration(16, vmIsJustPaid);

                // If the vm has no isJustPaid field, this falls back to the value read earlier,
                // and a null value counts as not paid, so notJustPaid becomes true.
                notJustPaid = !ViewDataBinding.safeUnbox(vmIsJustPaid != null ? vmIsJustPaid.get() : vmIsJustPaidGet);
        }
        boolean manageSubsVisible = false;
        // The manage link shows only when paid, not from another source and not just paid; for
        // example, false, false and false for free, other-source and just-paid shows it.
        if ((dirtyFlags & 0xd8080L) != 0 && notFromOtherSource) {
                manageSubsVisible = notJustPaid;
        }
        // btnPremiumText and the headline and intro values are ints handed to
        // $InternalALPlugin.setText, unlike the String fields, which go through
        // TextViewBindingAdapter.
        if ((dirtyFlags & 0xc0020L) != 0) {
            $InternalALPlugin.setText(this.btnPremiumBuy, vmBtnPremiumTextGet);
        }
        // Runs only on the invalidate-all pass: it attaches the buy click listener and fixes the
        // three tier cards with periods of 1, 3 and 12 months.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.btnPremiumBuy.setOnClickListener(mCallback188);
            this.stvPremiumTierMonth.setPeriod(1);
            this.stvPremiumTierMonth.setPopular(false);
            this.stvPremiumTierThreeMonths.setPeriod(3);
            this.stvPremiumTierThreeMonths.setPopular(false);
            this.stvPremiumTierYear.setPeriod(12);
            // Of the three tier cards, only the yearly card is marked popular.
            this.stvPremiumTierYear.setPopular(true);
            // The compare-features text comes from a fixed resource, so it is set once here; its
            // visibility is updated separately from notJustPaid.
            TextViewBindingAdapter.setText(this.tvPremiumCompareFeatures,
                    $InternalALPlugin.getStringNoDefaultValue(this.tvPremiumCompareFeatures.getResources(),
                    R.string.upgrade_compare_features));
        }
        // Passes the boxed isFreeTier value straight to BindingAdapters.bindVisibility, unlike the
        // other sections, which receive derived primitive booleans.
        if ((dirtyFlags & 0xc0080L) != 0) {
            BindingAdapters.bindVisibility(this.clPremiumFreeSubs, vmIsFreeTierGet, null);
        }
        // The paid and plus sections share the 0xd0080 mask because both derive from isFreeTier
        // and isJustPaid.
        if ((dirtyFlags & 0xd0080L) != 0) {
            BindingAdapters.bindVisibility(this.llPaidSubs, justPaid, null);
            BindingAdapters.bindVisibility(this.llPremiumPlusSubs, plusSubsVisible, null);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            this.mboundView19.setVisibility(mboundView19Visibility);
            this.spaceLeft.setVisibility(sideSpaceVisibility);
            this.spaceRight.setVisibility(sideSpaceVisibility);
            BindingAdapters.bindVisibility(this.tvPremiumTrialCancel, notFullscreen, null);
        }
        // Each tier card setter is guarded by the bit of its own field, so a change to one price
        // redraws only the matching card value.
        if ((dirtyFlags & 0xc0010L) != 0) {
            this.stvPremiumTierMonth.setTotalPrice(vmPlusOneMonthTotalPriceGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            this.stvPremiumTierMonth.setConcurrency(vmPlusOneMonthConcurrencyGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            this.stvPremiumTierThreeMonths.setPrice(vmPlusThreeMonthsPriceGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            this.stvPremiumTierThreeMonths.setTotalPrice(vmPlusThreeMonthsTotalPriceGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            this.stvPremiumTierThreeMonths.setConcurrency(vmPlusThreeMonthsConcurrencyGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            this.stvPremiumTierYear.setPrice(vmPlusYearPriceGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            this.stvPremiumTierYear.setTotalPrice(vmPlusYearTotalPriceGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            this.stvPremiumTierYear.setConcurrency(vmPlusYearConcurrencyGet);
        }
        // Both period texts come from the same field bit 0x2, so the formatted label and the raw
        // headline always refresh together.
        if ((dirtyFlags & 0xc0002L) != 0) {
            TextViewBindingAdapter.setText(this.tvGardenizePlusPeriod, plusTierPeriodText);
            TextViewBindingAdapter.setText(this.tvPremiumGardenizePlusPeriod, vmTextPlusTierPeriodHeadlineGet);
        }
        // The compare-features text hides once isJustPaid is true; a null value keeps it visible.
        if ((dirtyFlags & 0xd0000L) != 0) {
            BindingAdapters.bindVisibility(this.tvPremiumCompareFeatures, notJustPaid, null);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            $InternalALPlugin.setText(this.tvPremiumHeadline, vmTextHeadlineGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            $InternalALPlugin.setText(this.tvPremiumIntro, vmTextIntroGet);
        }
        // Applied under the same 0xd8080 mask that computed manageSubsVisible, so the link never
        // reads a stale placeholder.
        if ((dirtyFlags & 0xd8080L) != 0) {
            BindingAdapters.bindVisibility(this.tvPremiumManageSubs, manageSubsVisible, null);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            TextViewBindingAdapter.setText(this.tvPremiumPlusDesc, vmActiveSubscriptionDescGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubscriptionConfirmation, subscriptionConfirmationText);
        }
        // The second manage-subscription text follows notFromOtherSource alone, without the
        // just-paid check, and is therefore hidden in a free tier or for a subscription from
        // another source.
        if ((dirtyFlags & 0xc8080L) != 0) {
            BindingAdapters.bindVisibility(this.tvSubscriptionManageSubs, notFromOtherSource, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.plusThreeMonthsPrice
        flag 1 (0x2L): vm.textPlusTierPeriodHeadline
        flag 2 (0x4L): vm.plusThreeMonthsTotalPrice
        flag 3 (0x8L): vm.textCurrentTimeStamp
        flag 4 (0x10L): vm.plusOneMonthTotalPrice
        flag 5 (0x20L): vm.btnPremiumText
        flag 6 (0x40L): vm.plusYearTotalPrice
        flag 7 (0x80L): vm.isFreeTier
        flag 8 (0x100L): vm.plusYearConcurrency
        flag 9 (0x200L): vm.textIntro
        flag 10 (0x400L): vm.plusThreeMonthsConcurrency
        flag 11 (0x800L): vm.plusYearPrice
        flag 12 (0x1000L): vm.textHeadline
        flag 13 (0x2000L): vm.activeSubscriptionDesc
        flag 14 (0x4000L): vm.plusOneMonthConcurrency
        flag 15 (0x8000L): vm.subscriptionFromOtherSource
        flag 16 (0x10000L): vm.isJustPaid
        flag 17 (0x20000L): vm.isFullscreen
        flag 18 (0x40000L): vm
        flag 19 (0x80000L): invalidate all
    flag mapping end*/
}
