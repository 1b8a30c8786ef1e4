/*
 * Declares typed references to the views of the fragment_my_garden_new layout, plus a
 * MyGardenViewModel slot and static factories. The factories either inflate that layout or attach
 * to an already inflated view tree. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with this layout id and casts the result, and a subclass supplies setVm.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.MyGardenViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract so the concrete binding decides how setting vm marks state dirty. The view fields are
 * final and are assigned once, in the constructor.
 */
public abstract class FragmentMyGardenNewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clNurtureProfilePanel;
    @NonNull
    public final ConstraintLayout clPremium;
    @NonNull
    public final AppCompatImageView ivFirst;
    @NonNull
    public final AppCompatImageView ivNurtureProfileClose;
    @NonNull
    public final AppCompatImageView ivSecond;
    @NonNull
    public final MagicIndicator magicIndicator1;
    @NonNull
    public final TabLayout tabLayoutRedesign;
    @NonNull
    public final AppCompatTextView tvNurtureProfileBtn;
    @NonNull
    public final AppCompatTextView tvTotorialPanelInfo;
    @NonNull
    public final AppCompatTextView tvYesPlease;
    @NonNull
    public final View vPremium;
    @NonNull
    public final View vPremiumBottomLine;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Holds the current view model for getVm. Only the subclass's setVm writes it.
     */
    protected MyGardenViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register. The
     * views arrive already cast from the subclass's bindings array.
     */
    protected FragmentMyGardenNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNurtureProfilePanel, ConstraintLayout clPremium, AppCompatImageView ivFirst, AppCompatImageView ivNurtureProfileClose, AppCompatImageView ivSecond, MagicIndicator magicIndicator1, TabLayout tabLayoutRedesign, AppCompatTextView tvNurtureProfileBtn, AppCompatTextView tvTotorialPanelInfo, AppCompatTextView tvYesPlease, View vPremium, View vPremiumBottomLine, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNurtureProfilePanel = clNurtureProfilePanel;
        this.clPremium = clPremium;
        this.ivFirst = ivFirst;
        this.ivNurtureProfileClose = ivNurtureProfileClose;
        this.ivSecond = ivSecond;
        this.magicIndicator1 = magicIndicator1;
        this.tabLayoutRedesign = tabLayoutRedesign;
        this.tvNurtureProfileBtn = tvNurtureProfileBtn;
        this.tvTotorialPanelInfo = tvTotorialPanelInfo;
        this.tvYesPlease = tvYesPlease;
        this.vPremium = vPremium;
        this.vPremiumBottomLine = vPremiumBottomLine;
        this.viewPager = viewPager;
    }

    public abstract void setVm(@Nullable MyGardenViewModel Vm);

    @Nullable
    public MyGardenViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentMyGardenNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads all delegate to the deprecated ones, passing DataBindingUtil's
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyGardenNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyGardenNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller has to add the root view
        // to a container itself.
        return (FragmentMyGardenNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_garden_new, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentMyGardenNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FragmentMyGardenNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_garden_new, root, attachToRoot, _bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one.
     */
    public static FragmentMyGardenNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyGardenNewBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Passes the layout id so the base class can look up the matching binding, which is then
        // cast to this type.
        return (FragmentMyGardenNewBinding)bind(_bindingComponent, view, R.layout.fragment_my_garden_new);
    }
}
