/*
 * Binds the map screen layout to a MapViewModel and sends its clicks back to it. The constructor
 * fills nine view slots, creates four click listeners and marks everything dirty. Setters and
 * observable changes then set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, reads the view model's three ObservableBooleans, derives colors and
 * visibility, and applies only the groups whose bits changed. Clicks pass through
 * _internalCallbackOnClick to the view model by source id, and the included toolbar binding is
 * invalidated, rebound and given the lifecycle owner alongside this one.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.BR;
import com.selvilia.gardenize.R;

public class ActivityMapBindingImpl extends ActivityMapBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    /**
     * Nine binding slots; slot 0, the root, includes the toolbar_new layout, whose binding is
     * stored in slot 7 and reaches the superclass as toolBar.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view that has an id but no expression to slot 8, which the constructor passes on as
     * the relative_continue layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 here must match the slot count passed to mapBindings in the public constructor, or
        // indices 0 to 8 would not line up.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {7},
            new int[] {com.selvilia.gardenize.R.layout.toolbar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.relative_continue, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views without ids are kept privately by slot number: 1 gets a background color, 4 and
     * 5 get text and background colors plus click listeners.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    /**
     * Each listener wraps this binding with a source id that _internalCallbackOnClick switches on:
     * 1 find location, 2 map mode false, 3 map mode true, 4 save location.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public ActivityMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated root's views into a nine-element array indexed by slot and hands it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching slots 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[7]
            );
        // Clears the tags the layout used to mark bound views during mapping.
        this.btnContinue.setTag(null);
        this.igmFindLocation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textMessage.setTag(null);
        // Registers the toolbar as a contained binding so it is rebound with this one.
        setContainedBinding(toolBar);
        setRootTag(root);
        // listeners
        mCallback118 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        mCallback120 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 3);
        mCallback121 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 4);
        mCallback119 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any older bits; 0x20 alone is enough because
                // every group mask in executeBindings (0x37, 0x31, 0x32, 0x34, 0x20) contains it.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated as well because executeBindings only rebinds it through
        // executeBindingsOn.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local bit is set or the toolbar still has its own pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 82, the same id setVm announces, is accepted; any other id leaves state
        // unchanged and returns false.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.MapViewModel Vm) {
        // The field is assigned before bit 0x10 is set, so the next pass reads the new model; 0x10
        // lies in masks 0x31, 0x32 and 0x34, so all three observables are re-read and
        // re-registered.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same lifecycle owner so its bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 to 2), or 3 for the toolbar; any
        // other slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFindLocationVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsSatelliteMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmSearchingLocation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeToolBar((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFindLocationVisibility(androidx.databinding.ObservableBoolean VmFindLocationVisibility, int fieldId) {
        // Only a BR._all notification sets the bit and reports a change; any other field id
        // returns false without a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSatelliteMode(androidx.databinding.ObservableBoolean VmIsSatelliteMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchingLocation(androidx.databinding.ObservableBoolean VmSearchingLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying then zeroing under the lock means a change that arrives while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvilia.gardenize.viewmodels.MapViewModel vm = this.vm;
        androidx.databinding.ObservableBoolean vmFindLocationVisibility = null;
        androidx.databinding.ObservableBoolean vmIsSatelliteMode = null;
        int mboundView5AndroidColorColorGrayTextMboundView5AndroidColorLoginGreen = 0;
        androidx.databinding.ObservableBoolean vmSearchingLocation = null;
        boolean vmFindLocationVisibilityGet = false;
        boolean vmIsSatelliteModeGet = false;
        int mboundView5VmIsSatelliteModeViewDataBindingGetColorFromResourceIdMboundView5AndroidColorWhiteMboundView5AndroidColorColorGrayTextMboundView5VmIsSatelliteModeMboundView5AndroidColorLoginGreenMboundView5AndroidColorWhite = 0;
        int mboundView4VmIsSatelliteModeMboundView4AndroidColorLoginGreenMboundView4AndroidColorWhiteMboundView4AndroidColorWhiteMboundView4AndroidColorColorGrayText = 0;
        int mboundView4AndroidColorWhiteMboundView4AndroidColorWhiteMboundView4AndroidColorColorGrayText = 0;
        boolean vmIsSatelliteModeGetVmIsSatelliteModeGet = false;
        int mboundView1VmSearchingLocationAndroidColorTransparentGoogleRedAndroidColorTransparent = 0;
        boolean vmSearchingLocationGet = false;

        // 0x37 covers bits 0x1, 0x2, 0x4, 0x10 and 0x20, that is, any change touching the view
        // model or a full rebind.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 means findLocationVisibility changed, vm was replaced, or a full rebind was
            // asked.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.findLocationVisibility
                        vmFindLocationVisibility = vm.findLocationVisibility;
                    }
                    // Re-registers slot 0 on the current observable, or on null when vm is null,
                    // so later changes come back through onFieldChange case 0.
                    updateRegistration(0, vmFindLocationVisibility);


                    if (vmFindLocationVisibility != null) {
                        // read vm.findLocationVisibility.get()
                        vmFindLocationVisibilityGet = vmFindLocationVisibility.get();
                    }
            }
            // 0x32 means isSatelliteMode changed, vm was replaced, or a full rebind was asked.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.isSatelliteMode
                        vmIsSatelliteMode = vm.isSatelliteMode;
                    }
                    updateRegistration(1, vmIsSatelliteMode);


                    // With a null vm or observable the value stays false, so the non-satellite
                    // colors are used.
                    if (vmIsSatelliteMode != null) {
                        // read vm.isSatelliteMode.get()
                        vmIsSatelliteModeGet = vmIsSatelliteMode.get();
                    }
                // Example: with satellite mode true, mboundView5 gets white text on login_green
                // and mboundView4 gets gray text on white. With false the two swap, so login_green
                // always marks the view whose click passes the current mode value.
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmIsSatelliteModeGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.isSatelliteMode.get() ? @color/white : @color/colorGrayText
                    mboundView5VmIsSatelliteModeViewDataBindingGetColorFromResourceIdMboundView5AndroidColorWhiteMboundView5AndroidColorColorGrayTextMboundView5VmIsSatelliteModeMboundView5AndroidColorLoginGreenMboundView5AndroidColorWhite = ((vmIsSatelliteModeGet) ? (getColorFromResource(mboundView5, R.color.white)) : (getColorFromResource(mboundView5, R.color.colorGrayText)));
                    // read vm.isSatelliteMode.get() ? @color/login_green : @color/white
                    mboundView5AndroidColorColorGrayTextMboundView5AndroidColorLoginGreen = ((vmIsSatelliteModeGet) ? (getColorFromResource(mboundView5, R.color.login_green)) : (getColorFromResource(mboundView5, R.color.white)));

                    // read !vm.isSatelliteMode.get()
                    vmIsSatelliteModeGetVmIsSatelliteModeGet = !vmIsSatelliteModeGet;
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmIsSatelliteModeGetVmIsSatelliteModeGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read !vm.isSatelliteMode.get() ? @color/white : @color/colorGrayText
                    mboundView4VmIsSatelliteModeMboundView4AndroidColorLoginGreenMboundView4AndroidColorWhiteMboundView4AndroidColorWhiteMboundView4AndroidColorColorGrayText = ((vmIsSatelliteModeGetVmIsSatelliteModeGet) ? (getColorFromResource(mboundView4, R.color.white)) : (getColorFromResource(mboundView4, R.color.colorGrayText)));
                    // read !vm.isSatelliteMode.get() ? @color/login_green : @color/white
                    mboundView4AndroidColorWhiteMboundView4AndroidColorWhiteMboundView4AndroidColorColorGrayText = ((vmIsSatelliteModeGetVmIsSatelliteModeGet) ? (getColorFromResource(mboundView4, R.color.login_green)) : (getColorFromResource(mboundView4, R.color.white)));
            }
            // 0x34 means searchingLocation changed, vm was replaced, or a full rebind was asked.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.searchingLocation
                        vmSearchingLocation = vm.searchingLocation;
                    }
                    updateRegistration(2, vmSearchingLocation);


                    if (vmSearchingLocation != null) {
                        // read vm.searchingLocation.get()
                        vmSearchingLocationGet = vmSearchingLocation.get();
                    }
                // While searching, mboundView1 gets a transparent_google_red background and
                // textMessage's visibility follows true. Otherwise the background is transparent.
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmSearchingLocationGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.searchingLocation.get() ? @color/transparent_google_red : @color/transparent
                    mboundView1VmSearchingLocationAndroidColorTransparentGoogleRedAndroidColorTransparent = ((vmSearchingLocationGet) ? (getColorFromResource(mboundView1, R.color.transparent_google_red)) : (getColorFromResource(mboundView1, R.color.transparent)));
            }
        }
        // Listeners never change, so they are attached only on a full rebind (0x20), not on every
        // model change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnContinue.setOnClickListener(mCallback121);
            this.igmFindLocation.setOnClickListener(mCallback118);
            this.mboundView4.setOnClickListener(mCallback119);
            this.mboundView5.setOnClickListener(mCallback120);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.igmFindLocation, vmFindLocationVisibilityGet, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // convertColorToDrawable turns the color int into a ColorDrawable so it can serve as a
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView1VmSearchingLocationAndroidColorTransparentGoogleRedAndroidColorTransparent));
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.textMessage, vmSearchingLocationGet, null);
        }
        // Text and background colors of views 4 and 5 are applied together, so one satellite-mode
        // change updates both parts of the toggle.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView4.setTextColor(mboundView4VmIsSatelliteModeMboundView4AndroidColorLoginGreenMboundView4AndroidColorWhiteMboundView4AndroidColorWhiteMboundView4AndroidColorColorGrayText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView4AndroidColorWhiteMboundView4AndroidColorWhiteMboundView4AndroidColorColorGrayText));
            this.mboundView5.setTextColor(mboundView5VmIsSatelliteModeViewDataBindingGetColorFromResourceIdMboundView5AndroidColorWhiteMboundView5AndroidColorColorGrayTextMboundView5VmIsSatelliteModeMboundView5AndroidColorLoginGreenMboundView5AndroidColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView5AndroidColorColorGrayTextMboundView5AndroidColorLoginGreen));
        }
        // The toolbar is rebound on every pass, after this layout's own views.
        executeBindingsOn(toolBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.selvilia.gardenize.viewmodels.MapViewModel vm = this.vm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // The local copy is read once, so a setVm on another thread between the null check
                // and the call cannot make the call fail; with no vm the click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSearchLocationClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.selvilia.gardenize.viewmodels.MapViewModel vm = this.vm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // mboundView4's click (source id 2) asks for map mode false.
                    vm.onMapModeClick(false);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.selvilia.gardenize.viewmodels.MapViewModel vm = this.vm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // mboundView5's click (source id 3) asks for map mode true, the mirror of case
                    // 2.
                    vm.onMapModeClick(true);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.selvilia.gardenize.viewmodels.MapViewModel vm = this.vm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // btnContinue's click (source id 4) saves the location.
                    vm.onSaveLocationClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
