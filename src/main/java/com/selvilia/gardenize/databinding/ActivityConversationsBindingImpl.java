/*
 * Binds the conversations screen to a ConversationsViewModel. Construction maps 14 binding slots
 * into view fields, takes in the search_layout binding and prepares one click listener for the
 * floating action button. A new model or a change in its isRefreshing observable sets bits in
 * mDirtyFlags. executeBindings reads and clears those bits, updates the swipe-refresh spinner,
 * attaches the button listener on full passes and then binds the search layout. A tap on the
 * button calls onConversationClicked on the current model, if there is one.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.clans.fab.FloatingActionButton;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.generated.callback.OnClickListener;
import com.selvilia.gardenize.viewmodels.chat.ConversationsViewModel;

public class ActivityConversationsBindingImpl extends ActivityConversationsBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(14);
        // Slot 0, the root, includes search_layout, whose binding is placed in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"search_layout"},
            new int[] {3},
            new int[] {R.layout.search_layout});
        // Views reached only by id take slots 4 to 13; no expression in executeBindings touches
        // them, so only their fields are filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_empty_data_layout, 4);
        sViewsWithIds.put(R.id.img_empty_data, 5);
        sViewsWithIds.put(R.id.tv_start_conversation, 6);
        sViewsWithIds.put(R.id.tv_take_help_from_other, 7);
        sViewsWithIds.put(R.id.cl_empty_search_layout, 8);
        sViewsWithIds.put(R.id.tv_there_are_no_matching_gardenizers, 9);
        sViewsWithIds.put(R.id.tv_gardenizers, 10);
        sViewsWithIds.put(R.id.tv_try_somethin_else, 11);
        sViewsWithIds.put(R.id.rv_conversations, 12);
        sViewsWithIds.put(R.id.tv_conversations_empty_view, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FloatingActionButton mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback112;

    public ActivityConversationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-entry array from the root using both static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityConversationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for isRefreshing and 1 for the search layout, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[12]
            , (SearchLayoutBinding) bindings[3]
            , (SwipeRefreshLayout) bindings[1]
            , (AppCompatTextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FloatingActionButton) bindings[2];
        this.mboundView2.setTag(null);
        // Rebind requests raised by the search layout are routed through this binding.
        setContainedBinding(this.searchLayout);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough: the refresh mask 0xd contains it, so a full pass
                // re-reads isRefreshing and also attaches the button listener.
                mDirtyFlags = 0x8L;
        }
        // The search layout is invalidated as well and is rebound at the end of the same pass.
        searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is routed to setVm; any other id returns false and changes nothing.
        if (82 == variableId) {
            setVm((ConversationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ConversationsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of mask 0xd, so a new model makes the next pass re-read isRefreshing
            // and re-register slot 0 on the new model's observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the search layout's observers follow the same lifecycle owner.
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsRefreshing((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSearchLayout((SearchLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(ObservableBoolean VmIsRefreshing, int fieldId) {
        // Only fieldId 0 marks the value dirty; other ids are ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchLayout(SearchLayoutBinding SearchLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // The copy and reset happen under the lock, so changes reported during the pass set
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        ConversationsViewModel vm = mVm;
        ObservableBoolean vmIsRefreshing = null;
        boolean vmIsRefreshingGet = false;

        // 0xd combines vm (0x4), the fixed bit (0x8) and isRefreshing (0x1); the search-layout bit
        // 0x2 is left out, and the inner check repeats the same mask.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read Vm.isRefreshing
                        vmIsRefreshing = vm.isRefreshing;
                    }
                    // With no model the slot 0 registration is cleared, the value stays false and
                    // the spinner is stopped.
                    updateRegistration(0, vmIsRefreshing);


                    if (vmIsRefreshing != null) {
                        // read Vm.isRefreshing.get()
                        vmIsRefreshingGet = vmIsRefreshing.get();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the 0x8 pass; the callback reads mVm at click time, so a new model
            // needs no new listener.
            this.mboundView2.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.swipeRefresh.setRefreshing(vmIsRefreshingGet);
        }
        // The search layout is bound after this binding's own views, in the same pass.
        executeBindingsOn(searchLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ConversationsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        vmJavaLangObjectNull = (vm) != (null);
        // Taps made before setVm, or after the model is set to null, do nothing.
        if (vmJavaLangObjectNull) {
            vm.onConversationClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isRefreshing
        flag 1 (0x2L): searchLayout
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
