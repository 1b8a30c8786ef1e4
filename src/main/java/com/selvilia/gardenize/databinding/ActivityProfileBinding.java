/*
 * Declares the views of the profile layout as public final fields, holds a nullable
 * ProfileViewModel, and supplies static entry points that inflate or attach the activity_profile
 * layout and return it typed as this class. Each inflate and bind overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and passes control to the deprecated
 * overload that takes one, which calls ViewDataBinding. The constructor only stores views that a
 * subclass has already found; storing the view model and applying it to views is left to setVm and
 * the subclass's binding logic.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

/**
 * This class holds all View declarations specified in the layout.
 * Includes:  - direct child Views with IDs which need to be assigned
 * Excludes:  - included layout Views
 *            - Views without IDs
*/
public abstract class ActivityProfileBinding extends ViewDataBinding {

    // variables
    /**
     * Bind vm to the layout.
     * Will be injected by data-binding library.
     */
    @Nullable
    protected com.selvilia.gardenize.viewmodels.ProfileViewModel mVm;

    /**
     * Declarations of db Views.
     */
    @NonNull
    public final android.widget.LinearLayout anchor;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;
    @NonNull
    public final android.widget.ImageView imgProfileBackground;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSetting;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNewFollowRequestBadge;
    @NonNull
    public final android.widget.LinearLayout llAbout;
    @NonNull
    public final android.widget.LinearLayout llContact;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Unlike the other fields, this holds the binding of an included layout rather than a view, so
     * the toolbar's own views are reached through it.
     */
    @NonNull
    public final com.selvilia.gardenize.databinding.ToolbarNewBinding toolBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAreasCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEventsCount;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvMyGarden;
    @NonNull
    public final android.widget.TextView tvMyLocation;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPlantsCount;
    @NonNull
    public final android.widget.TextView txtFollow;
    @NonNull
    public final android.widget.TextView txtHardinessZone;
    @NonNull
    public final android.widget.TextView txtLocalHardinessZone;
    @NonNull
    public final android.widget.TextView txtWebsite;
    @NonNull
    public final android.view.View viewSpliteLineContact;

    /**
     * Arguments arrive in the same order as the fields; the subclass casts each one from its
     * bindings array, and _localFieldCount tells the base class how many observable fields the
     * subclass may register.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout anchor
        , androidx.constraintlayout.widget.ConstraintLayout clToolbar
        , android.widget.ImageView imgProfileBackground
        , androidx.appcompat.widget.AppCompatImageView imgSetting
        , androidx.appcompat.widget.AppCompatImageView ivNewFollowRequestBadge
        , android.widget.LinearLayout llAbout
        , android.widget.LinearLayout llContact
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , com.selvilia.gardenize.databinding.ToolbarNewBinding toolBar
        , androidx.appcompat.widget.AppCompatTextView tvAreasCount
        , androidx.appcompat.widget.AppCompatTextView tvEdit
        , androidx.appcompat.widget.AppCompatTextView tvEventsCount
        , android.widget.TextView tvLocation
        , android.widget.TextView tvMyGarden
        , android.widget.TextView tvMyLocation
        , android.widget.TextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvPlantsCount
        , android.widget.TextView txtFollow
        , android.widget.TextView txtHardinessZone
        , android.widget.TextView txtLocalHardinessZone
        , android.widget.TextView txtWebsite
        , android.view.View viewSpliteLineContact
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor = anchor;
        this.clToolbar = clToolbar;
        this.imgProfileBackground = imgProfileBackground;
        this.imgSetting = imgSetting;
        this.ivNewFollowRequestBadge = ivNewFollowRequestBadge;
        this.llAbout = llAbout;
        this.llContact = llContact;
        this.swipeRefresh = swipeRefresh;
        this.toolBar = toolBar;
        this.tvAreasCount = tvAreasCount;
        this.tvEdit = tvEdit;
        this.tvEventsCount = tvEventsCount;
        this.tvLocation = tvLocation;
        this.tvMyGarden = tvMyGarden;
        this.tvMyLocation = tvMyLocation;
        this.tvName = tvName;
        this.tvPlantsCount = tvPlantsCount;
        this.txtFollow = txtFollow;
        this.txtHardinessZone = txtHardinessZone;
        this.txtLocalHardinessZone = txtLocalHardinessZone;
        this.txtWebsite = txtWebsite;
        this.viewSpliteLineContact = viewSpliteLineContact;
    }

    /**
     * getVm reads mVm, so a view model passed here shows up there only once the implementation has
     * stored it in that field.
     */
    public abstract void setVm(@Nullable com.selvilia.gardenize.viewmodels.ProfileViewModel Vm);

    @Nullable
    public com.selvilia.gardenize.viewmodels.ProfileViewModel getVm() {
        // Null until a view model has been stored.
        return mVm;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through unchanged; with attachToRoot false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast assumes the library builds an ActivityProfileBinding for this layout id; a
        // different layout id here would fail at the cast.
        return (ActivityProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same as the overload above but with a caller-chosen parent and attach flag; every public
        // inflate variant ends at one of these two.
        return (ActivityProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
    }
    public static ActivityProfileBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from activity_profile instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for the view, and the result is
        // cast to this type.
        return (ActivityProfileBinding)bind(bindingComponent, view, R.layout.activity_profile);
    }
}
