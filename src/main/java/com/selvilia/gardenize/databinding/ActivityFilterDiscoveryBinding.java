/*
 * Declares the typed view holder for the filter discovery layout. Its final fields give direct
 * references to the apply button, the toolbar container, the list, two nested bindings and two
 * text views, and the protected vm field holds the screen's view model. Every static inflate and
 * bind overload ends in ViewDataBinding with R.layout.activity_filter_discovery, and passes the
 * default binding component when the caller gives none. The object returned is the concrete
 * subclass mapped to that layout. setVm is abstract, so storing the model and scheduling a rebind
 * are left to that subclass.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.filtering.FilterDiscoveryViewModel;

public abstract class ActivityFilterDiscoveryBinding extends ViewDataBinding {

    @NonNull public final AppCompatButton btnApply;
    @NonNull public final ConstraintLayout clToolbar;
    @NonNull public final RecyclerView rvFilterDiscovery;
    @NonNull public final SearchLayoutWithSearchViewBinding searchLayoutFilterDiscovery;
    @NonNull public final ToolbarNewBinding toolbarLayout;
    @NonNull public final AppCompatTextView tvClearFilter;
    @NonNull public final AppCompatTextView tvToolbarTitle;
    /**
     * Read by getVm and by the subclass when it rebinds; it stays null until setVm stores a model.
     */
    protected FilterDiscoveryViewModel vm;

    /**
     * Receives views that are already located; _localFieldCount tells the base class how many
     * observable slots it must track.
     */
    protected ActivityFilterDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnApply, ConstraintLayout clToolbar, RecyclerView rvFilterDiscovery,
        SearchLayoutWithSearchViewBinding searchLayoutFilterDiscovery, ToolbarNewBinding toolbarLayout,
        AppCompatTextView tvClearFilter, AppCompatTextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.clToolbar = clToolbar;
        this.rvFilterDiscovery = rvFilterDiscovery;
        this.searchLayoutFilterDiscovery = searchLayoutFilterDiscovery;
        this.toolbarLayout = toolbarLayout;
        this.tvClearFilter = tvClearFilter;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * Implementations must store the model in vm, because getVm only returns that field.
     */
    public abstract void setVm(@Nullable FilterDiscoveryViewModel vm);

    @Nullable
    public FilterDiscoveryViewModel getVm() {
        return vm;
    }

    @NonNull
    public static ActivityFilterDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view and without attaching, through the overload that takes a
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilterDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; the cast holds only because this
     * layout maps to this binding type.
     */
    @Deprecated
    @NonNull
    public static ActivityFilterDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFilterDiscoveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_filter_discovery, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFilterDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityFilterDiscoveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_filter_discovery, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one.
     */
    public static ActivityFilterDiscoveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFilterDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFilterDiscoveryBinding)ViewDataBinding.bind(component, view, R.layout.activity_filter_discovery);
    }
}
