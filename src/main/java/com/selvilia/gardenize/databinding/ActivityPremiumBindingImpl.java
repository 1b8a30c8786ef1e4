/*
 * Binds the premium screen layout: it resolves the layout's views and two included layouts from a
 * flat bindings array, wires the contact button to the view model, and forwards lifecycle,
 * invalidation and pending-binding checks to the included toolbar and no-network bindings. Changes
 * are recorded as bits in mDirtyFlags under the instance lock, and executeBindings takes and
 * clears them, then applies only what those bits call for. A click on the contact button goes
 * through mCallback98 to _internalCallbackOnClick, which reads vm when the click happens, so
 * setting or replacing vm needs no listener rebind.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvilia.gardenize.R;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the count given to mapBindings in the constructor; the included
        // toolbar_new and no_network_connection layouts under the root (slot 0) land in slots 2
        // and 3, and the views with ids fill slots 4 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new", "no_network_connection"},
            new int[] {2, 3},
            new int[] {R.layout.toolbar_new,
                R.layout.no_network_connection});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_premium, 4);
        sViewsWithIds.put(R.id.tv_premium_faq_header, 5);
        sViewsWithIds.put(R.id.expandable_1, 6);
        sViewsWithIds.put(R.id.expandable_2, 7);
        sViewsWithIds.put(R.id.expandable_3, 8);
        sViewsWithIds.put(R.id.expandable_4, 9);
        sViewsWithIds.put(R.id.tv_premium_faq_noanswer, 10);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.selvilia.gardenize.databinding.NoNetworkConnectionBinding mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    public ActivityPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable field ids, and onFieldChange handles only id 0,
        // the toolbar binding; each cast relies on the slot layout fixed in the static block, so
        // moving a slot there needs the same change here.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.selvilia.gardenize.ui.views.ExpandableTextView) bindings[6]
            , (com.selvilia.gardenize.ui.views.ExpandableTextView) bindings[7]
            , (com.selvilia.gardenize.ui.views.ExpandableTextView) bindings[8]
            , (com.selvilia.gardenize.ui.views.ExpandableTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.btnPremiumContactUs.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.selvilia.gardenize.databinding.NoNetworkConnectionBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback98 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidate leaves only bit 0x4, the bit
                // executeBindings tests before attaching the click listener.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each included binding; pending work in any of them
            // makes this binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 82 is accepted; any other id returns false and changes nothing.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.PremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.PremiumViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Sets bit 0x2 and requests a rebind, though executeBindings tests only 0x4; the click
            // handler reads vm directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        // Only field id 0 marks the toolbar dirty with bit 0x1 and returns true, signalling that a
        // rebind is needed; any other id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change arriving while views are updated
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnPremiumContactUs.setOnClickListener(mCallback98);
        }
        // The included bindings run their own pending work after this one, whatever bits were set
        // here.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selvilia.gardenize.viewmodels.PremiumViewModel vm = this.vm;



        // A null vm makes the click do nothing instead of throwing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onContactUsClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
