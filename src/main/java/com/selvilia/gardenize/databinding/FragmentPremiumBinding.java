/*
 * Holds the views of the fragment_premium layout and a slot for a PremiumFragmentViewModel, and
 * provides the static factories that create a binding for that layout. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_premium. The shorter forms supply DataBindingUtil's default component. The
 * constructor only stores the views it is handed, and the vm is kept in mVm; how it reaches the
 * views is up to the subclass that implements setVm.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.ui.views.SubscriptionTierView;
import com.selvilia.gardenize.viewmodels.PremiumFragmentViewModel;

/**
 * Abstract because setVm is left to a subclass; the static factories below return a
 * FragmentPremiumBinding without naming that subclass.
 */
public abstract class FragmentPremiumBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it keeps pointing at the
   * same view for the binding's lifetime.
   */
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnPremiumBuy;

  @NonNull
  public final ConstraintLayout clPremiumFreeSubs;

  @NonNull
  public final AppCompatImageView ivThankYou;

  @NonNull
  public final ConstraintLayout llPaidSubs;

  @NonNull
  public final LinearLayoutCompat llPremiumPlusSubs;

  @NonNull
  public final Space sPremiumMarginBottomForStv;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final SubscriptionTierView stvPremiumTierMonth;

  @NonNull
  public final SubscriptionTierView stvPremiumTierThreeMonths;

  @NonNull
  public final SubscriptionTierView stvPremiumTierYear;

  @NonNull
  public final AppCompatTextView tvGardenizePlusPeriod;

  @NonNull
  public final AppCompatTextView tvPremiumCompareFeatures;

  @NonNull
  public final AppCompatTextView tvPremiumCurSubs;

  @NonNull
  public final AppCompatTextView tvPremiumGardenizePlus;

  @NonNull
  public final AppCompatTextView tvPremiumGardenizePlusPeriod;

  @NonNull
  public final AppCompatTextView tvPremiumGardenizePlusPrice;

  @NonNull
  public final AppCompatTextView tvPremiumHeadline;

  @NonNull
  public final AppCompatTextView tvPremiumIntro;

  @NonNull
  public final AppCompatTextView tvPremiumManageSubs;

  @NonNull
  public final AppCompatTextView tvPremiumPlusDesc;

  @NonNull
  public final AppCompatTextView tvPremiumTrialCancel;

  @NonNull
  public final AppCompatTextView tvPremiumTrialText;

  @NonNull
  public final AppCompatTextView tvSubscription;

  @NonNull
  public final AppCompatTextView tvSubscriptionConfirmation;

  @NonNull
  public final AppCompatTextView tvSubscriptionManageSubs;

  @NonNull
  public final AppCompatTextView tvThankYou;

  /**
   * Protected so the subclass can store the vm here; getVm returns whatever was stored, or null if
   * nothing was.
   */
  protected PremiumFragmentViewModel mVm;

  /**
   * Receives views already located by the subclass and assigns them in this fixed order; the order
   * must match the subclass's call. _localFieldCount is the number of observable slots handed to
   * ViewDataBinding.
   */
  protected FragmentPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, AppCompatButton btnPremiumBuy,
      ConstraintLayout clPremiumFreeSubs, AppCompatImageView ivThankYou,
      ConstraintLayout llPaidSubs, LinearLayoutCompat llPremiumPlusSubs,
      Space sPremiumMarginBottomForStv, Space spaceLeft, Space spaceRight,
      SubscriptionTierView stvPremiumTierMonth, SubscriptionTierView stvPremiumTierThreeMonths,
      SubscriptionTierView stvPremiumTierYear, AppCompatTextView tvGardenizePlusPeriod,
      AppCompatTextView tvPremiumCompareFeatures, AppCompatTextView tvPremiumCurSubs,
      AppCompatTextView tvPremiumGardenizePlus, AppCompatTextView tvPremiumGardenizePlusPeriod,
      AppCompatTextView tvPremiumGardenizePlusPrice, AppCompatTextView tvPremiumHeadline,
      AppCompatTextView tvPremiumIntro, AppCompatTextView tvPremiumManageSubs,
      AppCompatTextView tvPremiumPlusDesc, AppCompatTextView tvPremiumTrialCancel,
      AppCompatTextView tvPremiumTrialText, AppCompatTextView tvSubscription,
      AppCompatTextView tvSubscriptionConfirmation, AppCompatTextView tvSubscriptionManageSubs,
      AppCompatTextView tvThankYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnPremiumBuy = btnPremiumBuy;
    this.clPremiumFreeSubs = clPremiumFreeSubs;
    this.ivThankYou = ivThankYou;
    this.llPaidSubs = llPaidSubs;
    this.llPremiumPlusSubs = llPremiumPlusSubs;
    this.sPremiumMarginBottomForStv = sPremiumMarginBottomForStv;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.stvPremiumTierMonth = stvPremiumTierMonth;
    this.stvPremiumTierThreeMonths = stvPremiumTierThreeMonths;
    this.stvPremiumTierYear = stvPremiumTierYear;
    this.tvGardenizePlusPeriod = tvGardenizePlusPeriod;
    this.tvPremiumCompareFeatures = tvPremiumCompareFeatures;
    this.tvPremiumCurSubs = tvPremiumCurSubs;
    this.tvPremiumGardenizePlus = tvPremiumGardenizePlus;
    this.tvPremiumGardenizePlusPeriod = tvPremiumGardenizePlusPeriod;
    this.tvPremiumGardenizePlusPrice = tvPremiumGardenizePlusPrice;
    this.tvPremiumHeadline = tvPremiumHeadline;
    this.tvPremiumIntro = tvPremiumIntro;
    this.tvPremiumManageSubs = tvPremiumManageSubs;
    this.tvPremiumPlusDesc = tvPremiumPlusDesc;
    this.tvPremiumTrialCancel = tvPremiumTrialCancel;
    this.tvPremiumTrialText = tvPremiumTrialText;
    this.tvSubscription = tvSubscription;
    this.tvSubscriptionConfirmation = tvSubscriptionConfirmation;
    this.tvSubscriptionManageSubs = tvSubscriptionManageSubs;
    this.tvThankYou = tvThankYou;
  }

  /**
   * Left abstract; getVm only reads what the implementation stores in mVm.
   */
  public abstract void setVm(@Nullable PremiumFragmentViewModel vm);

  @Nullable
  public PremiumFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form with the default component; with attachToRoot true
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_premium through inflateInternal with the given component, which may be
    // null.
    return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached from any view group.
    return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, null, false, component);
  }

  public static FragmentPremiumBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for fragment_premium on view, and the result is cast
    // to this type.
    return (FragmentPremiumBinding)ViewDataBinding.bind(component, view, R.layout.fragment_premium);
  }
}
