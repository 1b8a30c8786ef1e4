/*
 * Fills the notification-detail screen from a NotificationDetailViewModel. It sets the title, body
 * and received-ago texts, a remote image by URL and a local drawable, with a flag choosing which
 * of the two image views shows. Setting the model, a watched observable firing or invalidateAll
 * each only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes those bits,
 * reads just the observables whose masks match and writes the matching views. The included toolbar
 * is invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.selvilia.gardenize.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

public class ActivityNotificationDetailBindingImpl extends ActivityNotificationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Pending-update bits, guarded by synchronized(this): 0x1 title, 0x2 isLocalImage, 0x4
     * imageDrawable, 0x8 receivedAgo, 0x10 imageUrl, 0x20 toolbar, 0x40 body, 0x80 view model,
     * 0x100 full invalidation. Starting at -1 marks all of them dirty before the first pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views that only this subclass reaches, taken from slots 0, 1, 2, 3 and 5.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final ImageView localImageView;
    @NonNull
    private final TextView receivedAgoView;
    @NonNull
    private final TextView bodyView;

    static {
        // Slot map for 8 views: the root in slot 0 includes toolbar_new, whose binding lands in
        // slot 6, and button_container is found by id into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_new"}, new int[]{6}, new int[]{R.layout.toolbar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_container, 7);
    }

    public ActivityNotificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 7 observable slots, matching local field ids 0 to 6 in onFieldChange; slots 7, 4 and 6
        // feed the base class's buttonContainer, textTitle and toolbarNotifications.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.localImageView = (android.widget.ImageView) bindings[2];
        this.localImageView.setTag(null);
        this.receivedAgoView = (android.widget.TextView) bindings[3];
        this.receivedAgoView.setTag(null);
        this.bodyView = (android.widget.TextView) bindings[5];
        this.bodyView.setTag(null);
        // textTitle is a base-class field assigned by super, so only its tag is cleared here.
        this.textTitle.setTag(null);
        setContainedBinding(this.toolbarNotifications);
        setRootTag(root);
        // Runs last so the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 appears in every mask in executeBindings, so a full invalidation re-reads
                // all six observables and rewrites every view.
                mDirtyFlags = 0x100L;
        }
        // The toolbar is invalidated too, so it redraws in the same pass.
        toolbarNotifications.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarNotifications.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 and 6 are registered in executeBindings, while 5 carries the included
        // toolbar; unmatched ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsLocalImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmImageDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeVmReceivedAgo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeToolbarNotifications((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 6 :
                return onChangeVmBody((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only a whole-value change (BR._all) is acted on; other fieldIds return false and mark
        // nothing.
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    // 0x1 is in mask 0x181, which re-reads title and rewrites textTitle.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLocalImage(androidx.databinding.ObservableBoolean VmIsLocalImage, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    // 0x2 is in mask 0x182, so the visibility of both image views is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmImageDrawable, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    // 0x4 is in mask 0x184, which resets the local image view's drawable.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReceivedAgo(androidx.databinding.ObservableField<java.lang.String> VmReceivedAgo, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    // 0x8 is in mask 0x188, which rewrites the received-ago text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageUrl(androidx.databinding.ObservableField<java.lang.String> VmImageUrl, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    // 0x10 is in mask 0x190, which reloads the remote image from the URL.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarNotifications(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarNotifications, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    // 0x20 matches none of the masks in executeBindings, so a toolbar change
                    // reaches only executeBindingsOn at the end.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBody(androidx.databinding.ObservableField<java.lang.String> VmBody, int fieldId) {
        if (fieldId == com.selvilia.gardenize.BR._all) {
            synchronized(this) {
                    // 0x40 is in mask 0x1c0, which rewrites the body text.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar follows the same lifecycle owner.
        this.toolbarNotifications.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the one variable id accepted here; any other id changes nothing and returns false.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.NotificationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.NotificationDetailViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x80 is in all six read masks, so a new model re-reads every observable. For
            // example, 0x80 & 0x190 = 0x80, so the URL is read again and the image view reloaded.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so changes made during this pass set
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading this.vm once keeps the whole pass on one model.
        com.selvilia.gardenize.viewmodels.NotificationDetailViewModel vm = this.vm;
        // These defaults of false and null stand when vm or an observable is null.
        boolean vmIsLocalImageGet = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmImageDrawable = null;
        java.lang.String vmBodyGet = null;
        java.lang.String vmReceivedAgoGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmBody = null;
        java.lang.String vmTitleGet = null;
        android.graphics.drawable.Drawable vmImageDrawableGet = null;
        boolean notVmIsLocalImageGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmReceivedAgo = null;
        java.lang.String vmImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmImageUrl = null;
        androidx.databinding.ObservableBoolean vmIsLocalImage = null;

        // 0x1df is the union of the six read masks and leaves out 0x20, so a toolbar-only change
        // skips every read.
        if ((dirtyFlags & 0x1dfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // updateRegistration moves slot 0's observer onto the current observable, or
                    // drops it when null; the slots below work the same way.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.isLocalImage
                        vmIsLocalImage = vm.isLocalImage;
                    }
                    updateRegistration(1, vmIsLocalImage);


                    if (vmIsLocalImage != null) {
                        // read vm.isLocalImage.get()
                        vmIsLocalImageGet = vmIsLocalImage.get();
                    }


                    // read !vm.isLocalImage.get()
                    notVmIsLocalImageGet = !vmIsLocalImageGet;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.imageDrawable
                        vmImageDrawable = vm.imageDrawable;
                    }
                    updateRegistration(2, vmImageDrawable);


                    if (vmImageDrawable != null) {
                        // read vm.imageDrawable.get()
                        vmImageDrawableGet = vmImageDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.receivedAgo
                        vmReceivedAgo = vm.receivedAgo;
                    }
                    updateRegistration(3, vmReceivedAgo);


                    if (vmReceivedAgo != null) {
                        // read vm.receivedAgo.get()
                        vmReceivedAgoGet = vmReceivedAgo.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.imageUrl
                        vmImageUrl = vm.imageUrl;
                    }
                    updateRegistration(4, vmImageUrl);


                    if (vmImageUrl != null) {
                        // read vm.imageUrl.get()
                        vmImageUrlGet = vmImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.body
                        vmBody = vm.body;
                    }
                    updateRegistration(6, vmBody);


                    if (vmBody != null) {
                        // read vm.body.get()
                        vmBodyGet = vmBody.get();
                    }
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // ic_notification is resolved through AppCompatResources from the image view's context
            // each time this block runs, and is passed along with the URL.
            com.selvilia.gardenize.util.BindingAdapters.bindImageView(this.imageView, vmImageUrlGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_notification), null, true, true);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The two views take opposite values. If isLocalImage is true, imageView gets false
            // and localImageView gets true. With no model both reads stay false, so imageView gets
            // true and localImageView false.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.imageView, notVmIsLocalImageGet, null);
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.localImageView, vmIsLocalImageGet, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Receives null when vm or imageDrawable is unset.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.localImageView, vmImageDrawableGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receivedAgoView, vmReceivedAgoGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyView, vmBodyGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // textTitle lives in the base class but is written here under mask 0x181.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, vmTitleGet);
        }
        // The included toolbar runs its own pending bindings after this binding's views are
        // written.
        executeBindingsOn(toolbarNotifications);
    }
}
