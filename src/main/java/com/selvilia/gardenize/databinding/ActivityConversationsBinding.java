/*
 * Holds the views of the conversations screen for subclasses that bind them. The constructor
 * stores each located view, and the included search-layout binding, in a public final field. mVm
 * keeps the ConversationsViewModel for subclasses. The static factories inflate or bind the
 * activity_conversations layout through ViewDataBinding and fall back to the default binding
 * component.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.viewmodels.chat.ConversationsViewModel;

public abstract class ActivityConversationsBinding extends ViewDataBinding {

    /**
     * Written by a subclass's setVm and returned unchanged by getVm; it is null until a model is
     * set.
     */
    protected ConversationsViewModel mVm;
    @NonNull
    public final ConstraintLayout clEmptyDataLayout;
    @NonNull
    public final ConstraintLayout clEmptySearchLayout;
    @NonNull
    public final ImageView imgEmptyData;
    @NonNull
    public final RecyclerView rvConversations;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final SearchLayoutBinding searchLayout;
    @NonNull
    public final AppCompatTextView tvConversationsEmptyView;
    @NonNull
    public final TextView tvGardenizers;
    @NonNull
    public final TextView tvStartConversation;
    @NonNull
    public final TextView tvTakeHelpFromOther;
    @NonNull
    public final TextView tvThereAreNoMatchingGardenizers;
    @NonNull
    public final TextView tvTrySomethinElse;

    /**
     * _localFieldCount goes to ViewDataBinding and must cover every observable slot the subclass
     * registers; the views arrive already cast by the subclass.
     */
    protected ActivityConversationsBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout clEmptyDataLayout,
            ConstraintLayout clEmptySearchLayout,
            ImageView imgEmptyData,
            RecyclerView rvConversations,
            SearchLayoutBinding searchLayout,
            SwipeRefreshLayout swipeRefresh,
            AppCompatTextView tvConversationsEmptyView,
            TextView tvGardenizers,
            TextView tvStartConversation,
            TextView tvTakeHelpFromOther,
            TextView tvThereAreNoMatchingGardenizers,
            TextView tvTrySomethinElse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEmptyDataLayout = clEmptyDataLayout;
        this.clEmptySearchLayout = clEmptySearchLayout;
        this.imgEmptyData = imgEmptyData;
        this.rvConversations = rvConversations;
        this.searchLayout = searchLayout;
        this.swipeRefresh = swipeRefresh;
        this.tvConversationsEmptyView = tvConversationsEmptyView;
        this.tvGardenizers = tvGardenizers;
        this.tvStartConversation = tvStartConversation;
        this.tvTakeHelpFromOther = tvTakeHelpFromOther;
        this.tvThereAreNoMatchingGardenizers = tvThereAreNoMatchingGardenizers;
        this.tvTrySomethinElse = tvTrySomethinElse;
    }

    /**
     * Implementations store the model and schedule a rebind; passing null clears the model.
     */
    public abstract void setVm(@Nullable ConversationsViewModel vm);

    @Nullable
    public ConversationsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityConversationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConversationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no parent layout params are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityConversationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The result is cast, so the layout must map to this binding type or a ClassCastException
        // is thrown.
        return (ActivityConversationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_conversations, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityConversationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityConversationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_conversations, null, false, component);
    }

    public static ActivityConversationsBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, for example by setContentView, instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConversationsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_conversations layout for the lookup by layout id to
        // yield this type.
        return (ActivityConversationsBinding)ViewDataBinding.bind(component, view, R.layout.activity_conversations);
    }
}
