/*
 * Binds the draw-photo screen's root layout to a DrawPhotoViewModel. A DrawImageView shows the
 * vm's bitmap and reports undo state to the vm, eight ImageViews each show one colour entry and
 * select it when clicked, a Button calls onUndo and is shown or hidden by hasUndo, and an included
 * toolbar binding is driven alongside. Observable changes and setVm only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, then
 * re-reads only the values whose masks match. Clicks go through numbered callbacks into
 * _internalCallbackOnClick, which reads mVm at click time; until setVm runs, every read falls back
 * to null, 0 or false.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener interface so the nine click listeners built in the constructor can call
 * back into _internalCallbackOnClick, each with its own source id.
 */
public class ActivityDrawPhotoBindingImpl extends ActivityDrawPhotoBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array is sized to the 12 bound views, and the toolbar_new layout included under the
        // root (index 0) is bound into slot 11 of that array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {11},
            new int[] {com.selvilia.gardenize.R.layout.toolbar_new});
        // Null means no view here is found by id; every bound view comes from its tag during
        // mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * The undo button: clicks reach vm.onUndo through source id 1, and its visibility is fed from
     * vm.hasUndo in executeBindings.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * mboundView3 through mboundView10 show colour entries 0 through 7 in order, so view k shows
     * entry k-3, and clicking view k selects that same entry.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ActivityDrawPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills one 12-slot array from the view tags, with the
        // included toolbar binding in slot 11; the private constructor then takes its views from
        // that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDrawPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local field ids, 0 to 5, that onFieldChange dispatches.
        // Slot 1 supplies imageViewDraw and slot 11 supplies toolbarLayout.
        super(bindingComponent, root, 6
            , (com.selvilia.gardenize.ui.views.DrawImageView) bindings[1]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[11]
            );
        // Tags are cleared once mapBindings has read them, so they no longer hold mapping data on
        // the live views.
        this.imageViewDraw.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the included toolbar binding to this one, so the toolbar is invalidated, given the
        // lifecycle owner and executed together with this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback35 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 8);
        // Source ids go 1 to 9 across mCallback28 to mCallback36: id 1 is undo and ids 2 to 9
        // select colours 0 to 7. The ids must stay in step with the switch cases in
        // _internalCallbackOnClick.
        mCallback30 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 9);
        mCallback32 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 6);
        mCallback29 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 7);
        // The field starts at all ones, but this call overwrites it with 0x80 before the first
        // pass. That pass therefore sees only the full-rebind bit, which every mask in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR, because 0x80 alone already forces every value
                // and listener to be recomputed.
                mDirtyFlags = 0x80L;
        }
        // The toolbar is invalidated too, since executeBindings runs its pass right after this
        // binding's own.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts as pending; otherwise the answer comes from the included
            // toolbar binding.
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
        // 82 is the variable id that setVm also reports through notifyPropertyChanged; any other
        // id returns false and leaves the binding unchanged.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.DrawPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.DrawPhotoViewModel Vm) {
        // The new vm is stored before the 0x40 bit is set, so a pass triggered by the bit always
        // reads the new object. Passing null makes every later read fall back to null, 0 or false.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(82);
        // This only schedules a pass; the bound views change when executeBindings runs, not during
        // this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that the included toolbar observes against the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // selectedColor, 1 hasUndo, 2 the toolbar, 3 colors, 4 colorsChecked, 5 image. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmHasUndo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 3 :
                return onChangeVmColors((androidx.databinding.ObservableField<int[]>) object, fieldId);
            case 4 :
                return onChangeVmColorsChecked((androidx.databinding.ObservableField<int[]>) object, fieldId);
            case 5 :
                return onChangeVmImage((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedColor(androidx.databinding.ObservableInt VmSelectedColor, int fieldId) {
        // fieldId 0 is the whole-value change id; any other property id on the observable is
        // ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasUndo(androidx.databinding.ObservableBoolean VmHasUndo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is outside the 0xfb mask in executeBindings, so a toolbar-only
                    // change skips every vm read and only reaches
                    // executeBindingsOn(toolbarLayout).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmColors(androidx.databinding.ObservableField<int[]> VmColors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmColorsChecked(androidx.databinding.ObservableField<int[]> VmColorsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.databinding.ObservableField<android.graphics.Bitmap> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change that lands during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvilia.gardenize.viewmodels.DrawPhotoViewModel vm = mVm;
        androidx.databinding.ObservableInt vmSelectedColor = null;
        int vmSelectedColorGet = 0;
        boolean vmSelectedColor0 = false;
        boolean vmSelectedColor1 = false;
        boolean vmSelectedColor2 = false;
        boolean vmSelectedColor3 = false;
        boolean vmSelectedColor4 = false;
        boolean vmSelectedColor5 = false;
        boolean vmSelectedColor6 = false;
        boolean vmSelectedColor7 = false;
        androidx.databinding.ObservableBoolean vmHasUndo = null;
        boolean vmHasUndo1 = false;
        androidx.databinding.ObservableField<android.graphics.Bitmap> vmImage = null;
        android.graphics.Bitmap vmImageGet = null;
        androidx.databinding.ObservableField<int[]> vmColors = null;
        int[] vmColorsGet = null;
        int vmColorsGet0 = 0;
        int vmColorsGet1 = 0;
        int vmColorsGet2 = 0;
        int vmColorsGet3 = 0;
        int vmColorsGet4 = 0;
        int vmColorsGet5 = 0;
        int vmColorsGet6 = 0;
        int vmColorsGet7 = 0;
        androidx.databinding.ObservableField<int[]> vmColorsChecked = null;
        int[] vmColorsCheckedGet = null;
        int vmColorsCheckedGet0 = 0;
        int vmColorsCheckedGet1 = 0;
        int vmColorsCheckedGet2 = 0;
        int vmColorsCheckedGet3 = 0;
        int vmColorsCheckedGet4 = 0;
        int vmColorsCheckedGet5 = 0;
        int vmColorsCheckedGet6 = 0;
        int vmColorsCheckedGet7 = 0;
        int imageResource0 = 0;
        int imageResource1 = 0;
        int imageResource2 = 0;
        int imageResource3 = 0;
        int imageResource4 = 0;
        int imageResource5 = 0;
        int imageResource6 = 0;
        int imageResource7 = 0;

        // 0xfb is the low eight bits without the toolbar's 0x4, so this block runs for any vm-side
        // change, a new vm or a full rebind.
        if ((dirtyFlags & 0xfbL) != 0) {

            // 0xd9 covers selectedColor, colors, colorsChecked, a new vm and a full rebind,
            // meaning every input that can change which resource an entry shows.
            if ((dirtyFlags & 0xd9L) != 0) {
                        vmSelectedColor = vm != null ? vm.selectedColor : null;
                        // Registering slot 0 routes later selectedColor changes to
                        // onChangeVmSelectedColor; a null vm registers null here.
                        updateRegistration(0, vmSelectedColor);

                        vmSelectedColorGet = vmSelectedColor != null ? vmSelectedColor.get() : 0;

                        // At most one of these eight flags is true. If the selected value lies
                        // outside 0 to 7, every entry takes its colors bit below, and
                        // colorsChecked is neither read nor registered on this pass.
                        vmSelectedColor2 = vmSelectedColorGet == 2;
                        vmSelectedColor6 = vmSelectedColorGet == 6;
                        vmSelectedColor1 = vmSelectedColorGet == 1;
                        vmSelectedColor5 = vmSelectedColorGet == 5;
                        vmSelectedColor0 = vmSelectedColorGet == 0;
                        vmSelectedColor4 = vmSelectedColorGet == 4;
                        vmSelectedColor3 = vmSelectedColorGet == 3;
                        vmSelectedColor7 = vmSelectedColorGet == 7;

                // the selected entry reads from colorsChecked, every other one from colors
                if ((dirtyFlags & 0xd9L) != 0) {
                    // Example: selectedColor changes from 2 to 5. Only bit 0x1 is set, it matches
                    // 0xd9, and entry 5 gets 0x8000 while the other seven entries get their colors
                    // bits.
                    if (vmSelectedColor2) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xd9L) != 0) {
                    if (vmSelectedColor6) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xd9L) != 0) {
                    if (vmSelectedColor1) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xd9L) != 0) {
                    if (vmSelectedColor5) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xd9L) != 0) {
                    if (vmSelectedColor0) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xd9L) != 0) {
                    if (vmSelectedColor4) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xd9L) != 0) {
                    if (vmSelectedColor3) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xd9L) != 0) {
                    if (vmSelectedColor7) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
            // 0xc2 is hasUndo plus vm plus full rebind, so a colour change alone does not re-read
            // hasUndo or touch the button's visibility.
            if ((dirtyFlags & 0xc2L) != 0) {

                        vmHasUndo = vm != null ? vm.hasUndo : null;
                        updateRegistration(1, vmHasUndo);


                        vmHasUndo1 = vmHasUndo != null ? vmHasUndo.get() : false;
            }
            // 0xe0 is image plus vm plus full rebind; a null vm or image leaves vmImageGet null.
            if ((dirtyFlags & 0xe0L) != 0) {

                        vmImage = vm != null ? vm.image : null;
                        updateRegistration(5, vmImage);

                        vmImageGet = vmImage != null ? vmImage.get() : null;
            }
        }
        // 0x555500 is the union of the per-entry colors bits. These bits are only set inside the
        // 0xd9 branch above, so this block depends on that branch having run in the same pass.
        if ((dirtyFlags & 0x555500L) != 0) {

                        vmColors = vm != null ? vm.colors : null;
                        updateRegistration(3, vmColors);

                        vmColorsGet = vmColors != null ? vmColors.get() : null;
                if ((dirtyFlags & 0x100000L) != 0) {
                        if (vmColorsGet != null) {
                            // getFromArray returns 0 for an index past the end of the array, so a
                            // short array leaves the missing entries at 0 instead of throwing.
                            vmColorsGet6 = getFromArray(vmColorsGet, 6);
                        }
                }
                if ((dirtyFlags & 0x400L) != 0) {
                        if (vmColorsGet != null) {
                            vmColorsGet3 = getFromArray(vmColorsGet, 3);
                        }
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                        if (vmColorsGet != null) {
                            vmColorsGet5 = getFromArray(vmColorsGet, 5);
                        }
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                        if (vmColorsGet != null) {
                            vmColorsGet2 = getFromArray(vmColorsGet, 2);
                        }
                }
                if ((dirtyFlags & 0x100L) != 0) {
                        if (vmColorsGet != null) {
                            vmColorsGet4 = getFromArray(vmColorsGet, 4);
                        }
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                        if (vmColorsGet != null) {
                            vmColorsGet1 = getFromArray(vmColorsGet, 1);
                        }
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                        if (vmColorsGet != null) {
                            vmColorsGet7 = getFromArray(vmColorsGet, 7);
                        }
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                        if (vmColorsGet != null) {
                            vmColorsGet0 = getFromArray(vmColorsGet, 0);
                        }
                }
        }
        // 0xaaaa00 is the union of the per-entry colorsChecked bits. In the example where entry 5
        // is selected, only 0x8000 is set, so only colorsChecked[5] is read.
        if ((dirtyFlags & 0xaaaa00L) != 0) {

                        vmColorsChecked = vm != null ? vm.colorsChecked : null;
                        updateRegistration(4, vmColorsChecked);

                        vmColorsCheckedGet = vmColorsChecked != null ? vmColorsChecked.get() : null;
                if ((dirtyFlags & 0x800000L) != 0) {
                        if (vmColorsCheckedGet != null) {
                            vmColorsCheckedGet1 = getFromArray(vmColorsCheckedGet, 1);
                        }
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                        if (vmColorsCheckedGet != null) {
                            vmColorsCheckedGet5 = getFromArray(vmColorsCheckedGet, 5);
                        }
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                        if (vmColorsCheckedGet != null) {
                            vmColorsCheckedGet2 = getFromArray(vmColorsCheckedGet, 2);
                        }
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                        if (vmColorsCheckedGet != null) {
                            vmColorsCheckedGet6 = getFromArray(vmColorsCheckedGet, 6);
                        }
                }
                if ((dirtyFlags & 0x800L) != 0) {
                        if (vmColorsCheckedGet != null) {
                            vmColorsCheckedGet3 = getFromArray(vmColorsCheckedGet, 3);
                        }
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                        if (vmColorsCheckedGet != null) {
                            vmColorsCheckedGet7 = getFromArray(vmColorsCheckedGet, 7);
                        }
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                        if (vmColorsCheckedGet != null) {
                            vmColorsCheckedGet0 = getFromArray(vmColorsCheckedGet, 0);
                        }
                }
                if ((dirtyFlags & 0x200L) != 0) {
                        if (vmColorsCheckedGet != null) {
                            vmColorsCheckedGet4 = getFromArray(vmColorsCheckedGet, 4);
                        }
                }
        }

        // Each resource takes the checked array's value for the selected entry and the plain
        // array's value elsewhere. In the example, imageResource5 comes from colorsChecked[5] and
        // the other seven come from colors.
        if ((dirtyFlags & 0xd9L) != 0) {
                imageResource4 = vmSelectedColor4 ? vmColorsCheckedGet4 : vmColorsGet4;

                imageResource3 = vmSelectedColor3 ? vmColorsCheckedGet3 : vmColorsGet3;

                imageResource2 = vmSelectedColor2 ? vmColorsCheckedGet2 : vmColorsGet2;

                imageResource5 = vmSelectedColor5 ? vmColorsCheckedGet5 : vmColorsGet5;

                imageResource7 = vmSelectedColor7 ? vmColorsCheckedGet7 : vmColorsGet7;

                imageResource0 = vmSelectedColor0 ? vmColorsCheckedGet0 : vmColorsGet0;

                imageResource6 = vmSelectedColor6 ? vmColorsCheckedGet6 : vmColorsGet6;

                imageResource1 = vmSelectedColor1 ? vmColorsCheckedGet1 : vmColorsGet1;
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Passes the current bitmap, which is null when the vm or its image is absent.
            this.imageViewDraw.setBitmap(vmImageGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The vm itself is the undo-state listener, and it is rebound only when the vm changes
            // or on a full rebind; a null vm is passed on as null.
            this.imageViewDraw.setOnUndoStateChangedListener(vm);
        }
        // The listeners are attached only on a full rebind. They are fixed objects that read mVm
        // when clicked, so a new vm needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView10.setOnClickListener(mCallback36);
            this.mboundView2.setOnClickListener(mCallback28);
            this.mboundView3.setOnClickListener(mCallback29);
            this.mboundView4.setOnClickListener(mCallback30);
            this.mboundView5.setOnClickListener(mCallback31);
            this.mboundView6.setOnClickListener(mCallback32);
            this.mboundView7.setOnClickListener(mCallback33);
            this.mboundView8.setOnClickListener(mCallback34);
            this.mboundView9.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0xd9L) != 0) {

            // A resource of 0 reaches the view whenever the vm, the chosen array or that array
            // entry is missing.
            this.mboundView10.setImageResource(imageResource7);
            this.mboundView3.setImageResource(imageResource0);
            this.mboundView4.setImageResource(imageResource1);
            this.mboundView5.setImageResource(imageResource2);
            this.mboundView6.setImageResource(imageResource3);
            this.mboundView7.setImageResource(imageResource4);
            this.mboundView8.setImageResource(imageResource5);
            this.mboundView9.setImageResource(imageResource6);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The hasUndo value, false when the vm or hasUndo is null, decides the undo button's
            // visibility.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView2, vmHasUndo1, null);
        }
        // The toolbar's own pass runs on every call, after this binding's views, whether or not
        // any local bit was set.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read once at click time, so a click uses whichever vm is set at that moment, not
        // the one present when the listener was attached.
        com.selvilia.gardenize.viewmodels.DrawPhotoViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Case 1 calls undo, and cases 2 to 9 call selectColor with sourceId minus 2. Every case
        // is a no-op while vm is null.
        switch(sourceId) {
            case 8: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    // Source id 8 belongs to mCallback35 on mboundView9, the view showing colour
                    // entry 6.
                    vm.selectColor(6);
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.selectColor(1);
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    // Source id 1 belongs to mCallback28 on the undo button mboundView2.
                    vm.onUndo();
                }
                break;
            }
            case 9: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.selectColor(7);
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.selectColor(3);
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.selectColor(2);
                }
                break;
            }
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.selectColor(4);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    // Source id 2 belongs to mCallback29 on mboundView3, the view showing colour
                    // entry 0.
                    vm.selectColor(0);
                }
                break;
            }
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.selectColor(5);
                }
                break;
            }
            // An id outside 1 to 9 is ignored without touching the vm.
            default:
                break;
        }
    }

    // dirty flag: bits 0-5 observed fields, bit 6 vm, bit 7 full rebind,
    // higher bits choose between colors and colorsChecked per entry
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
