/*
 * Declares the garden screen's view fields, namely a profile image, a ViewPager2, a TabLayout, a
 * MagicIndicator and the included toolbar binding, plus the GardenViewModel slot. The static
 * inflate overloads build the activity_garden layout with or without a parent and attach flag, and
 * bind wraps an existing view. The variants without a component pass DataBindingUtil's default
 * component. A concrete subclass fills the fields through the protected constructor and implements
 * setVm.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selvilia.gardenize.viewmodels.GardenViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityGardenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgProfile;
    @NonNull
    public final MagicIndicator magicIndicator1;
    @NonNull
    public final TabLayout tabLayoutRedesign;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Assigned only by setVm in a subclass; getVm returns it, null until set.
     */
    protected GardenViewModel mVm;

    protected ActivityGardenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgProfile
        , MagicIndicator magicIndicator1
        , TabLayout tabLayoutRedesign
        , ToolbarNewBinding toolBar
        , ViewPager2 viewPager
    ) {
        // The local field count tells the base class how many observables the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProfile = imgProfile;
        this.magicIndicator1 = magicIndicator1;
        this.tabLayoutRedesign = tabLayoutRedesign;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }
//getters and setters
    public abstract void setVm(@Nullable GardenViewModel vm);
    @Nullable
    public GardenViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityGardenBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGardenBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated view is added to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityGardenBinding>inflateInternal(inflater, com.selvilia.gardenize.R.layout.activity_garden, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGardenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGardenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGardenBinding>inflateInternal(inflater, com.selvilia.gardenize.R.layout.activity_garden, null, false, component);
    }
    public static ActivityGardenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGardenBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view holds the activity_garden layout, whose id is passed to the
        // lookup.
        return (ActivityGardenBinding)bind(component, view, com.selvilia.gardenize.R.layout.activity_garden);
    }

    /**
     * Binding of the included toolbar layout, assigned in the constructor.
     */
    @NonNull
    public final com.selvilia.gardenize.databinding.ToolbarNewBinding toolBar;
}
