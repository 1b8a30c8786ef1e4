/*
 * Connects the new-conversation screen's views to a NewConversationViewModel. The clear-search
 * icon's visibility, the swipe-refresh spinner and the friends list adapter follow three
 * observables on the model, and three click sources call back into it. A new model, an observable
 * firing or invalidateAll only sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and writes just the views whose masks match. The two included
 * layouts, the toolbar and the search bar, are invalidated, given the lifecycle owner and executed
 * together with this binding.
 */
package com.selvilia.gardenize.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.clans.fab.FloatingActionButton;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the three OnClickListener instances built in the
 * constructor route clicks back into _internalCallbackOnClick with their source id.
 */
public class ActivityNewConversationBindingImpl extends ActivityNewConversationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Pending-update bits, guarded by synchronized(this): 0x1 toolbar, 0x2 clear-search
     * visibility, 0x4 search bar, 0x8 refreshing state, 0x10 adapter, 0x20 view model, 0x40 full
     * invalidation. Starting at -1 marks every bit dirty before the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final ImageView clearSearchIcon;
    @NonNull
    private final FloatingActionButton addFriendsFab;
    /**
     * Created once in the constructor and attached to views in executeBindings when the 0x40 bit
     * is set.
     */
    @Nullable
    private final android.view.View.OnClickListener fabClickListener;
    @Nullable
    private final android.view.View.OnClickListener clearSearchListener;
    @Nullable
    private final android.view.View.OnClickListener addFriendsListener;

    static {
        // Slot map for 20 views: the view in slot 1 includes toolbar_new, whose binding lands in
        // slot 8, and the view in slot 3 includes search_layout, landing in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"toolbar_new"}, new int[]{8}, new int[]{R.layout.toolbar_new});
        sIncludes.setIncludes(3, new String[]{"search_layout"}, new int[]{9}, new int[]{R.layout.search_layout});
        // Views reached by id rather than by binding position go to slots 10 through 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_new_conversation_search, 10);
        sViewsWithIds.put(R.id.edit_search, 11);
        sViewsWithIds.put(R.id.cl_empty_data_layout, 12);
        sViewsWithIds.put(R.id.img_empty_data, 13);
        sViewsWithIds.put(R.id.tv_start_conversation, 14);
        sViewsWithIds.put(R.id.tv_take_help_from_other, 15);
        sViewsWithIds.put(R.id.cl_empty_search_layout, 16);
        sViewsWithIds.put(R.id.tv_there_are_no_matching_gardenizers, 17);
        sViewsWithIds.put(R.id.tv_gardenizers, 18);
        sViewsWithIds.put(R.id.tv_try_somethin_else, 19);
    }

    public ActivityNewConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the tree under root and fills a 20-entry array using sIncludes and
        // sViewsWithIds; the private constructor then casts each entry into a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNewConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can watch, matching local field ids
        // 0 to 4 in onFieldChange; each bindings index must agree with the slot maps in the static
        // block.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.selvilia.gardenize.databinding.SearchLayoutBinding) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag each bound view carried in the inflated layout, now that its slot has
        // been resolved into a field.
        this.clSearchLayout.setTag(null);
        this.llNewConversationAddFriends.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.clearSearchIcon = (android.widget.ImageView) bindings[4];
        this.clearSearchIcon.setTag(null);
        this.addFriendsFab = (com.github.clans.fab.FloatingActionButton) bindings[7];
        this.addFriendsFab.setTag(null);
        this.rvNewConversationsFriends.setTag(null);
        // Registers the included search bar as a child of this binding, and the toolbar likewise
        // below.
        setContainedBinding(this.searchLayout);
        this.swipeRefresh.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        this.fabClickListener = new OnClickListener(this, 3);
        this.clearSearchListener = new OnClickListener(this, 1);
        this.addFriendsListener = new OnClickListener(this, 2);
        // invalidate after listeners and callbacks have been set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x40 is part of every mask tested in
                // executeBindings, so the next pass re-reads all three observables and attaches
                // the click listeners again.
                mDirtyFlags = 0x40L;
        }
        // The included layouts are invalidated too, so the next pass redraws them as well.
        toolbarLayout.invalidateAll();
        searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in either included layout counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1, 3 and 4 are registered in executeBindings, while 0 and 2 carry the included
        // toolbar and search bindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 1 :
                return onChangeVmClearSearchVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSearchLayout((com.selvilia.gardenize.databinding.SearchLayoutBinding) object, fieldId);
            case 3 :
                return onChangeVmIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.chat.FriendsAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        // Only a whole-object change (BR._all) is acted on; any other fieldId returns false and
        // marks nothing dirty.
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    // 0x1 matches none of the masks in executeBindings, so a toolbar change leads
                    // only to the executeBindingsOn calls at the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClearSearchVisibility(androidx.databinding.ObservableBoolean VmClearSearchVisibility, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    // 0x2 is in mask 0x62, so the next pass re-reads clearSearchVisibility and
                    // rebinds the clear icon.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchLayout(com.selvilia.gardenize.databinding.SearchLayoutBinding SearchLayout, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    // Like 0x1, the 0x4 bit reaches only executeBindingsOn for the included
                    // layouts.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.databinding.ObservableBoolean VmIsRefreshing, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    // 0x8 is in mask 0x68, which rewrites the swipe-refresh state.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.chat.FriendsAdapter> VmAdapter, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    // 0x10 is in mask 0x70, which re-reads the adapter and sets it on the list.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both included layouts follow the same lifecycle owner as this binding.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the one variable id this binding accepts; any other id leaves state untouched and
        // returns false.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.chat.NewConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.chat.NewConversationViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x20 is in masks 0x62, 0x68 and 0x70 but the listener block needs 0x40. A new model
            // therefore re-reads all three observables without re-attaching listeners. For
            // example, 0x20 & 0x62 = 0x20, so the clear icon's visibility is rebound.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so changes that arrive while views are
        // being written set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading this.vm once keeps the whole pass on one model even if setVm runs meanwhile.
        com.selvilia.gardenize.viewmodels.chat.NewConversationViewModel vm = this.vm;
        // These defaults stand when vm or an observable is null: a hidden-state false, not
        // refreshing, and no adapter.
        boolean vmClearSearchVisibilityGet = false;
        boolean vmIsRefreshingGet = false;
        com.selvilia.gardenize.ui.adapter.chat.FriendsAdapter vmAdapterGet = null;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.chat.FriendsAdapter> vmAdapter = null;
        androidx.databinding.ObservableBoolean vmClearSearchVisibility = null;
        androidx.databinding.ObservableBoolean vmIsRefreshing = null;

        // 0x7a is the union of the three read masks below, so when only the included-layout bits
        // 0x1 or 0x4 are set, every read is skipped.
        if ((dirtyFlags & 0x7aL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.clearSearchVisibility
                        vmClearSearchVisibility = vm.clearSearchVisibility;
                    }
                    // updateRegistration moves slot 1's observer onto the current observable, or
                    // drops it when null, so later changes reach onChangeVmClearSearchVisibility.
                    updateRegistration(1, vmClearSearchVisibility);


                    if (vmClearSearchVisibility != null) {
                        // read vm.clearSearchVisibility.get()
                        vmClearSearchVisibilityGet = vmClearSearchVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.isRefreshing
                        vmIsRefreshing = vm.isRefreshing;
                    }
                    // Slot 3 watches isRefreshing the same way.
                    updateRegistration(3, vmIsRefreshing);


                    if (vmIsRefreshing != null) {
                        // read vm.isRefreshing.get()
                        vmIsRefreshingGet = vmIsRefreshing.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.adapter;
                    }
                    // Slot 4 watches the adapter field the same way.
                    updateRegistration(4, vmAdapter);


                    if (vmAdapter != null) {
                        // read vm.adapter.get()
                        vmAdapterGet = vmAdapter.get();
                    }
            }
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers after
        // creating them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.llNewConversationAddFriends.setOnClickListener(this.addFriendsListener);
            this.clearSearchIcon.setOnClickListener(this.clearSearchListener);
            this.addFriendsFab.setOnClickListener(this.fabClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives false when vm or clearSearchVisibility is null.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.clearSearchIcon, vmClearSearchVisibilityGet, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null value here detaches any adapter from the list.
            this.rvNewConversationsFriends.setAdapter(vmAdapterGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // With no model this passes false and stops the spinner.
            this.swipeRefresh.setRefreshing(vmIsRefreshingGet);
        }
        // Included layouts run their own pending bindings after this binding's views have been
        // written.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(searchLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. The add-friends row
        // (2) and the floating button (3) call the same model method. A click that arrives while
        // no model is set is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.selvilia.gardenize.viewmodels.chat.NewConversationViewModel vm = this.vm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClearSearchClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.selvilia.gardenize.viewmodels.chat.NewConversationViewModel vm = this.vm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.addNewFriendsClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.selvilia.gardenize.viewmodels.chat.NewConversationViewModel vm = this.vm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.addNewFriendsClicked();
                }
                break;
            }
        }
    }
}
