/*
 * Binds the chat screen's views to a ChatViewModel. The constructor maps the inflated layout into
 * view fields. setVm, or a change in any of four observables read from the model, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits, re-reads
 * only the model values whose bits are set, and re-registers observers on them. It then pushes the
 * results into view visibilities, the picked-images adapter and the refresh spinner before binding
 * the included toolbar. Clicks on the profile view and the clip icon come through two
 * OnClickListener objects tagged 1 and 2 and are forwarded to the model when one is set.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;

public class ActivityChatBindingImpl extends ActivityChatBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Binding slot 1 hosts the included toolbar_new layout, whose binding is placed in slot 8
        // of the 12-slot array that mapBindings fills.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_new"},
            new int[] {8},
            new int[] {R.layout.toolbar_new});
        // These views are found by id rather than by a binding expression; they get slots 9 to 11
        // and no expression in executeBindings touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_messages, 9);
        sViewsWithIds.put(R.id.tv_chat_cannot_reply, 10);
        sViewsWithIds.put(R.id.cl_chat_new_message, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-entry array using the two static tables, then
        // hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (ids 0 to 4) used by updateRegistration and
        // onFieldChange; each array index cast here must match the static tables and the layout,
        // or the cast throws ClassCastException.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Each bound view's tag is reset to null once mapping has located it.
        this.etChatNewMessage.setTag(null);
        this.ivClip.setTag(null);
        this.ivSendMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.profile.setTag(null);
        this.rvPickedImages.setTag(null);
        this.swipeRefresh.setTag(null);
        // Rebind requests raised by the toolbar binding are routed through this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback110 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        mCallback111 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass; without it no view would get listeners, the placeholder
        // image or model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every model-dependent mask in executeBindings (0x61,
                // 0x65, 0x68, 0x70) contains it, so a full pass re-reads every value and also
                // attaches the one-time listeners and placeholder.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar is invalidated too and is rebound at the end of the same pass
        // through executeBindingsOn.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is still set or if the toolbar has unfinished bindings
        // of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is routed to setVm; any other id leaves the binding unchanged and
        // returns false so the caller knows it was not handled.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.chat.ChatViewModel Vm) {
        // The field is written outside the lock; bit 0x20 then forces every model-dependent block
        // in executeBindings to run again, and the rebind request schedules that pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's observers follow the same lifecycle owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration, so each case casts the
        // object to the type registered in that slot; unknown slots return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMessagesAreBlocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 2 :
                return onChangeVmPickedImagesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmPickedImagesAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.chat.PickedImagesAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMessagesAreBlocked(androidx.databinding.ObservableBoolean VmMessagesAreBlocked, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id from the observable is ignored and no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPickedImagesVisibility(androidx.databinding.ObservableBoolean VmPickedImagesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls under mask 0x65, so a visibility change recomputes only the
                    // picked-images visibility, and re-reads messagesAreBlocked when that is
                    // needed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.databinding.ObservableBoolean VmIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 falls only under mask 0x68, so a refresh change updates swipeRefresh
                    // alone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPickedImagesAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.chat.PickedImagesAdapter> VmPickedImagesAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 falls only under mask 0x70, so only the recycler view's adapter is
                    // set again.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a change reported during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmMessagesAreBlockedGet = false;
        boolean vmPickedImagesVisibilityGet = false;
        com.selvilia.gardenize.viewmodels.chat.ChatViewModel vm = mVm;
        boolean vmIsRefreshingGet = false;
        androidx.databinding.ObservableBoolean vmPickedImagesVisibility = null;
        int vmMessagesAreBlockedViewGONEViewVISIBLE = 0;
        com.selvilia.gardenize.ui.adapter.chat.PickedImagesAdapter vmPickedImagesAdapterGet = null;
        int vmPickedImagesVisibilityViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.chat.PickedImagesAdapter> vmPickedImagesAdapter = null;
        androidx.databinding.ObservableBoolean vmMessagesAreBlocked = null;
        androidx.databinding.ObservableBoolean vmIsRefreshing = null;
        android.graphics.drawable.Drawable ivProfileAndroidDrawableIcProfileImagePlaceHolder = null;

        // 0x7d is the union of vm (0x20), the fixed bit 0x40 and the four observable bits; the
        // toolbar bit 0x2 is left out.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Covers vm, the fixed bit and messagesAreBlocked. With no model the observable stays
            // null, the slot 0 registration is cleared and the flag reads false, so the input
            // controls stay VISIBLE.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read Vm.messagesAreBlocked
                        vmMessagesAreBlocked = vm.messagesAreBlocked;
                    }
                    updateRegistration(0, vmMessagesAreBlocked);


                    if (vmMessagesAreBlocked != null) {
                        // read Vm.messagesAreBlocked.get()
                        vmMessagesAreBlockedGet = vmMessagesAreBlocked.get();
                    }
                // Bits 0x100 and 0x80 record which branch was taken; they are set only in the
                // local copy, never in mDirtyFlags.
                if((dirtyFlags & 0x61L) != 0) {
                    if(vmMessagesAreBlockedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read Vm.messagesAreBlocked.get() ? View.GONE : View.VISIBLE
                    vmMessagesAreBlockedViewGONEViewVISIBLE = ((vmMessagesAreBlockedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // After the negation below, this variable holds whether the picked images should be
            // hidden; with no model it becomes true.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (vm != null) {
                        // read Vm.pickedImagesVisibility
                        vmPickedImagesVisibility = vm.pickedImagesVisibility;
                    }
                    updateRegistration(2, vmPickedImagesVisibility);


                    if (vmPickedImagesVisibility != null) {
                        // read Vm.pickedImagesVisibility.get()
                        vmPickedImagesVisibilityGet = vmPickedImagesVisibility.get();
                    }
                    // read !Vm.pickedImagesVisibility.get()
                    vmPickedImagesVisibilityGet = !vmPickedImagesVisibilityGet;
                // When the images are not hidden (bit 0x200), the combined condition still depends
                // on messagesAreBlocked, so the next block reads it even if its own bit is clear.
                if((dirtyFlags & 0x65L) != 0) {
                    if(vmPickedImagesVisibilityGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read Vm.isRefreshing
                        vmIsRefreshing = vm.isRefreshing;
                    }
                    updateRegistration(3, vmIsRefreshing);


                    if (vmIsRefreshing != null) {
                        // read Vm.isRefreshing.get()
                        vmIsRefreshingGet = vmIsRefreshing.get();
                    }
            }

            // With no model, or with a null field value, the adapter stays null and the recycler
            // view is given no adapter.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read Vm.pickedImagesAdapter
                        vmPickedImagesAdapter = vm.pickedImagesAdapter;
                    }
                    updateRegistration(4, vmPickedImagesAdapter);


                    if (vmPickedImagesAdapter != null) {
                        // read Vm.pickedImagesAdapter.get()
                        vmPickedImagesAdapterGet = vmPickedImagesAdapter.get();
                    }
            }
        }
        // Reads messagesAreBlocked and registers it in slot 0 for the second operand of the
        // combined condition, so the blocked flag stays observed even when only
        // pickedImagesVisibility changed.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vm != null) {
                    // read Vm.messagesAreBlocked
                    vmMessagesAreBlocked = vm.messagesAreBlocked;
                }
                updateRegistration(0, vmMessagesAreBlocked);


                if (vmMessagesAreBlocked != null) {
                    // read Vm.messagesAreBlocked.get()
                    vmMessagesAreBlockedGet = vmMessagesAreBlocked.get();
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(vmMessagesAreBlockedGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // The reused variable becomes hidden-or-blocked. Shown images with messages not blocked
        // give false, so rvPickedImages becomes VISIBLE; hidden images give true, so it becomes
        // GONE without consulting the blocked flag. Reusing the variable does not affect the send
        // row, whose visibility was already computed.
        if ((dirtyFlags & 0x65L) != 0) {

                // read !Vm.pickedImagesVisibility.get() ? true : Vm.messagesAreBlocked.get()
                if (vmPickedImagesVisibilityGet) {
                    vmMessagesAreBlockedGet = true;
                }
            if((dirtyFlags & 0x65L) != 0) {
                if(vmMessagesAreBlockedGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (!Vm.pickedImagesVisibility.get() || Vm.messagesAreBlocked.get()) ? View.GONE : View.VISIBLE
                vmPickedImagesVisibilityViewGONEViewVISIBLE = ((vmMessagesAreBlockedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The placeholder does not depend on the model, so it is resolved from the profile view's
        // context only on full passes.
        if ((dirtyFlags & 0x40L) != 0) {

                // read @drawable/icon_profile_image_place_holder
                ivProfileAndroidDrawableIcProfileImagePlaceHolder = androidx.appcompat.content.res.AppCompatResources.getDrawable(profile.getContext(), R.drawable.icon_profile_image_place_holder);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The message field, the clip icon and the send button appear or disappear together,
            // depending on whether messages are blocked.
            this.etChatNewMessage.setVisibility(vmMessagesAreBlockedViewGONEViewVISIBLE);
            this.ivClip.setVisibility(vmMessagesAreBlockedViewGONEViewVISIBLE);
            this.ivSendMessage.setVisibility(vmMessagesAreBlockedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on the 0x40 pass; they read mVm at click time, so a
            // later model change needs no new listeners.
            this.ivClip.setOnClickListener(mCallback111);
            this.profile.setOnClickListener(mCallback110);
            com.selvilia.gardenize.util.BindingAdapters.bindImageView(this.profile, null, ivProfileAndroidDrawableIcProfileImagePlaceHolder, null, Boolean.TRUE, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.rvPickedImages.setAdapter(vmPickedImagesAdapterGet);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            this.rvPickedImages.setVisibility(vmPickedImagesVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // With no model the value is false, which stops the spinner.
            this.swipeRefresh.setRefreshing(vmIsRefreshingGet);
        }
        // Binding the toolbar after this binding's own views lets one executeBindings pass cover
        // both layouts.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.selvilia.gardenize.viewmodels.chat.ChatViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        vmJavaLangObjectNull = (vm) != (null);
        // sourceId is the id each listener was built with: 1 for the profile view and 2 for the
        // clip icon. Taps made while no model is set do nothing.
        switch(sourceId) {
            case 1: {
                if (vmJavaLangObjectNull) {
                    vm.onToolBarProfileClicked();
                }
                break;
            }
            case 2: {
                if (vmJavaLangObjectNull) {
                    vm.onAddPhotoClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.messagesAreBlocked
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): vm.pickedImagesVisibility
        flag 3 (0x8L): vm.isRefreshing
        flag 4 (0x10L): vm.pickedImagesAdapter
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.messagesAreBlocked.get() false
        flag 8 (0x100L): vm.messagesAreBlocked.get() true
        flag 9 (0x200L): !vm.pickedImagesVisibility.get() false
        flag 10 (0x400L): !vm.pickedImagesVisibility.get() true
        flag 11 (0x800L): !vm.pickedImagesVisibility.get() || vm.messagesAreBlocked.get() false
        flag 12 (0x1000L): !vm.pickedImagesVisibility.get() || vm.messagesAreBlocked.get() true
    flag mapping end*/
}
