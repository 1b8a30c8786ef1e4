/*
 * Binds one filter row of the item_filter layout to an ItemFilterViewModel. Changes to the model's
 * observable fields set bits in mDirtyFlags, and executeBindings later reads those bits so it
 * updates only the affected views. Bits 0x1 to 0x100 stand for the nine observed fields, in the
 * order of onFieldChange's cases; 0x200 marks a new model from setVm and 0x400 marks
 * invalidateAll. Higher bits are set only on the local copy during a pass, to record which branch
 * of a conditional value is needed. The row switches between category, item and plant-status
 * sections from three mode flags, shows a placeholder or a loaded image from the image URL, and
 * forwards clicks on the root to the model's onClick.
 */
package com.selvilia.gardenize.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.generated.callback.OnClickListener;
import com.selvilia.gardenize.util.BindingAdapters;
import com.selvilia.gardenize.viewmodels.filtering.ItemFilterViewModel;

public class ItemFilterBindingImpl extends ItemFilterBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id rather than by binding tag,
     * and are stored at the mapped index of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 13 is the last of the 14 slots passed to mapBindings, and the constructor reads
        // ivFilterNext back from bindings[13].
        sViewsWithIds.put(R.id.iv_filter_next, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * The root view and this image have no public field; this view shows the loaded picture, and
     * placeholder takes its place when there is no usable URL.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback241;

    /**
     * mapBindings walks the root and fills 14 slots. The private constructor then takes each view
     * from its slot by index, so these indices must match the layout's binding tags.
     */
    public ItemFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 matches the registration slots 0 to 8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the binding tags left by mapping. ivFilterNext is skipped because it was found by
        // id and carries no binding tag.
        this.clFilterCategory.setTag(null);
        this.clFilterItems.setTag(null);
        this.clFilterPlantStatus.setTag(null);
        this.flSortingImage.setTag(null);
        this.ivFilterPlantStatus.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.placeholder.setTag(null);
        this.radioBtn.setTag(null);
        this.tvFilterCategory.setTag(null);
        this.tvFilterItemSubtitle.setTag(null);
        this.tvFilterItemTitle.setTag(null);
        this.tvFilterPlantStatus.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the root view.
        setRootTag(root);
        // listeners
        mCallback241 = new OnClickListener(this, 1);
        // The first pass sets every view, including the click listener, which depends only on the
        // 0x400 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them, which also clears the all-ones
                // initial value. 0x400 alone is enough because every mask built from field bits in
                // executeBindings includes it.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings; it does not run it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the bits from construction before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the variable id that setVm passes to notifyPropertyChanged. Any other id returns
        // false and leaves the binding unchanged.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.filtering.ItemFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.filtering.ItemFilterViewModel Vm) {
        // Only the reference is stored here; the listeners move to the new model's observables
        // during the next executeBindings.
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x200 is part of every field mask, so a new model causes every observed field to
            // be re-read.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts to the
        // observable type registered in that slot. A true result tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSelectedCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmShowIndicator((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsSimpleMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmIsCategoryMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmIsPlantStatusMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImageUrl(androidx.databinding.ObservableField<java.lang.String> VmImageUrl, int fieldId) {
        // Only field id 0, which BaseObservable.notifyChange reports when an ObservableField or
        // similar value is set, marks the field dirty; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtitle(androidx.databinding.ObservableField<java.lang.String> VmSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies inside the 0x634 mask only, so a count change rebuilds the category label and
     * leaves the other views alone.
     */
    private boolean onChangeVmSelectedCount(androidx.databinding.ObservableInt VmSelectedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowIndicator(androidx.databinding.ObservableBoolean VmShowIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelected(androidx.databinding.ObservableBoolean VmSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSimpleMode(androidx.databinding.ObservableBoolean VmIsSimpleMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the 0x780 mask, which recomputes both the items and the category visibility.
     */
    private boolean onChangeVmIsCategoryMode(androidx.databinding.ObservableBoolean VmIsCategoryMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in both 0x700 and 0x780 because plant-status mode shows its own section and
     * also hides the other two.
     */
    private boolean onChangeVmIsPlantStatusMode(androidx.databinding.ObservableBoolean VmIsPlantStatusMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock. A field change that arrives while
        // views are updating then sets a fresh bit and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so a setVm during the pass takes effect in the next pass.
        ItemFilterViewModel vm = this.vm;
        boolean vmImageUrlNonNull;
        boolean vmImageUrlNull;
        boolean vmSelectedGet;
        Drawable plantStatusDrawable;
        ObservableField<String> vmTitle;
        boolean notSimpleMode;
        boolean vmIsCategoryModeGet;
        boolean notCategoryMode;
        boolean vmShowIndicatorGet;
        String vmImageUrlGet;
        ObservableBoolean vmIsPlantStatusMode;
        boolean vmIsPlantStatusModeGet;
        String vmSubtitleGet;
        String vmTitleGet;

        // 0x7ff covers every field bit plus the model and full-rebind bits. When none of them is
        // set, no field is re-read.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> vmImageUrl = null;
                if (vm != null) {
                    vmImageUrl = vm.imageUrl;
                }
                // updateRegistration moves slot 0's listener to the current model's field, or
                // drops it when the model is null, so set calls on an old model stop marking this
                // binding.
                updateRegistration(0, vmImageUrl);
                vmImageUrlGet = null;
                if (vmImageUrl != null) {
                    vmImageUrlGet = vmImageUrl.get();
                }
                vmImageUrlNonNull = vmImageUrlGet != null;
                vmImageUrlNull = vmImageUrlGet == null;
                // Records which later branches need the URL: 0x40000 for a non-null URL and
                // 0x20000 otherwise, plus 0x4000 or 0x2000 for the null test.
                if ((dirtyFlags & 0x601L) != 0) {
                    if (vmImageUrlNonNull) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= vmImageUrlNull ? 0x4000L : 0x2000L;
                }
            }
            else {
                vmImageUrlNonNull = false;
                vmImageUrlNull = false;
                vmImageUrlGet = null;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> vmSubtitle = null;
                if (vm != null) {
                    vmSubtitle = vm.subtitle;
                }
                updateRegistration(1, vmSubtitle);
                vmSubtitleGet = null;
                if (vmSubtitle != null) {
                    vmSubtitleGet = vmSubtitle.get();
                }
            }
            else {
                vmSubtitleGet = null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableBoolean vmShowIndicator = null;
                if (vm != null) {
                    vmShowIndicator = vm.showIndicator;
                }
                updateRegistration(3, vmShowIndicator);
                vmShowIndicatorGet = false;
                if (vmShowIndicator != null) {
                    vmShowIndicatorGet = vmShowIndicator.get();
                }
            }
            else {
                vmShowIndicatorGet = false;
            }
            // 0x634 includes the title and count bits because the category label built from them
            // depends on the selected state.
            if ((dirtyFlags & 0x634L) != 0) {
                ObservableBoolean vmSelected = null;
                if (vm != null) {
                    vmSelected = vm.selected;
                }
                updateRegistration(4, vmSelected);
                vmSelectedGet = false;
                if (vmSelected != null) {
                    vmSelectedGet = vmSelected.get();
                }
                // 0x1000 and 0x800 mark the checked or unchecked drawable branch; 0x400000 and
                // 0x200000 decide whether the label includes the count.
                if ((dirtyFlags & 0x610L) != 0) {
                    dirtyFlags |= vmSelectedGet ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x634L) != 0) {
                    if (vmSelectedGet) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // The drawable is loaded only when the selected, model or full bit changed. A pure
                // title or count change leaves it null, and the 0x610 block that would apply it is
                // skipped as well.
                plantStatusDrawable = (dirtyFlags & 0x610L) != 0
                        ? (vmSelectedGet
                        ? AppCompatResources.getDrawable(ivFilterPlantStatus.getContext(), R.drawable.cb_soil_checked)
                        : AppCompatResources.getDrawable(ivFilterPlantStatus.getContext(), R.drawable.cb_soil_unchecked))
                        : null;
            }
            else {
                plantStatusDrawable = null;
                vmSelectedGet = false;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                vmTitle = null;
                if (vm != null) {
                    vmTitle = vm.title;
                }
                updateRegistration(5, vmTitle);
                vmTitleGet = null;
                if (vmTitle != null) {
                    vmTitleGet = vmTitle.get();
                }
            }
            else {
                vmTitle = null;
                vmTitleGet = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableBoolean vmIsSimpleMode = null;
                if (vm != null) {
                    vmIsSimpleMode = vm.isSimpleMode;
                }
                updateRegistration(6, vmIsSimpleMode);
                // A missing model or field counts as not simple, so the sorting image and subtitle
                // are shown by default.
                notSimpleMode = !(vmIsSimpleMode != null ? vmIsSimpleMode.get() : false);
            }
            else {
                notSimpleMode = false;
            }
            if ((dirtyFlags & 0x780L) != 0) {
                ObservableBoolean vmIsCategoryMode = null;
                if (vm != null) {
                    vmIsCategoryMode = vm.isCategoryMode;
                }
                updateRegistration(7, vmIsCategoryMode);
                vmIsCategoryModeGet = false;
                if (vmIsCategoryMode != null) {
                    vmIsCategoryModeGet = vmIsCategoryMode.get();
                }
                // 0x100000 and 0x80000 record the category-mode value, and 0x10000 and 0x8000
                // record its negation. 0x100000 and 0x10000 are the bits that later call for the
                // plant-status value.
                if ((dirtyFlags & 0x780L) != 0) {
                    dirtyFlags |= vmIsCategoryModeGet ? 0x100000L : 0x80000L;
                }
                notCategoryMode = !vmIsCategoryModeGet;
                if ((dirtyFlags & 0x780L) != 0) {
                    dirtyFlags |= notCategoryMode ? 0x10000L : 0x8000L;
                }
            }
            else {
                vmIsCategoryModeGet = false;
                notCategoryMode = false;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                vmIsPlantStatusMode = null;
                if (vm != null) {
                    vmIsPlantStatusMode = vm.isPlantStatusMode;
                }
                updateRegistration(8, vmIsPlantStatusMode);
                vmIsPlantStatusModeGet = vmIsPlantStatusMode != null ? vmIsPlantStatusMode.get() : false;
            }
            else {
                vmIsPlantStatusModeGet = false;
                vmIsPlantStatusMode = null;
            }
        }
        else {
            // Nothing relevant changed, so every local gets a neutral value and the blocks below,
            // whose masks are now unset, still have defined inputs.
            vmShowIndicatorGet = false;
            vmIsPlantStatusModeGet = false;
            vmSubtitleGet = null;
            vmIsPlantStatusMode = null;
            vmImageUrlGet = null;
            plantStatusDrawable = null;
            vmTitle = null;
            vmSelectedGet = false;
            notSimpleMode = false;
            vmIsCategoryModeGet = false;
            notCategoryMode = false;
            vmTitleGet = null;
            vmImageUrlNonNull = false;
            vmImageUrlNull = false;
        }

        boolean placeholderVisible;
        boolean imageVisible;
        // Reached only for a non-null URL, since 0x40000 and 0x2000 are both set from a non-null
        // value. Example: "" gives placeholder shown and image hidden; "a.jpg" gives placeholder
        // hidden and image shown.
        if ((dirtyFlags & 0x42000L) != 0) {
            placeholderVisible = vmImageUrlGet != null ? vmImageUrlGet.isEmpty() : false;
            if ((dirtyFlags & 0x40000L) != 0) {
                imageVisible = !placeholderVisible;
            }
            else {
                imageVisible = false;
            }
        }
        else {
            placeholderVisible = false;
            imageVisible = false;
        }

        // The count is read and registered only while the item is selected, because only the
        // selected label shows it.
        long selectedCountFlags = dirtyFlags & 0x400000L;
        int vmSelectedCountGet;
        if (selectedCountFlags != 0) {
            ObservableInt vmSelectedCount = null;
            if (vm != null) {
                vmSelectedCount = vm.selectedCount;
            }
            updateRegistration(2, vmSelectedCount);
            vmSelectedCountGet = vmSelectedCount != null ? vmSelectedCount.get() : 0;
        }
        else {
            vmSelectedCountGet = 0;
        }

        String categoryText;
        // The title is fetched again because vmTitle stays null when only the selected or count
        // bit changed and the 0x620 block was skipped. Example: title "Roses" with count 3 gives
        // "Roses (3)".
        if ((dirtyFlags & 0x600000L) != 0) {
            if (vm != null) {
                vmTitle = vm.title;
            }
            updateRegistration(5, vmTitle);
            if (vmTitle != null) {
                vmTitleGet = vmTitle.get();
            }
            if (selectedCountFlags != 0) {
                categoryText = vmTitleGet + " (" + vmSelectedCountGet + ")";
            }
            else {
                categoryText = null;
            }
        }
        else {
            categoryText = null;
        }

        boolean notPlantStatusMode;
        // Plant-status mode is re-read here because a change to category mode alone (0x80) leaves
        // 0x700 unset, yet both visibility results below need the value.
        if ((dirtyFlags & 0x110000L) != 0) {
            if (vm != null) {
                vmIsPlantStatusMode = vm.isPlantStatusMode;
            }
            updateRegistration(8, vmIsPlantStatusMode);
            if (vmIsPlantStatusMode != null) {
                vmIsPlantStatusModeGet = vmIsPlantStatusMode.get();
            }
            notPlantStatusMode = !vmIsPlantStatusModeGet;
        }
        else {
            notPlantStatusMode = false;
        }

        // The placeholder shows for a missing or empty image URL, the image otherwise.
        long imageUrlFlags = dirtyFlags & 0x601L;
        if (imageUrlFlags != 0) {
            // For a null URL the non-null block above was skipped and both flags started false.
            // Here the placeholder is switched on and the image stays hidden.
            if (vmImageUrlNull) {
                placeholderVisible = true;
            }
            if (!vmImageUrlNonNull) {
                imageVisible = false;
            }
        }
        else {
            placeholderVisible = false;
            imageVisible = false;
        }

        long modeFlags = dirtyFlags & 0x780L;
        boolean itemsVisible;
        boolean categoryVisible;
        if (modeFlags != 0) {
            // Items show only when neither category mode nor plant-status mode is on; the category
            // section shows only in category mode without plant-status mode. Example: category
            // true and plant status false shows the category section and hides the items.
            itemsVisible = notCategoryMode ? notPlantStatusMode : false;
            categoryVisible = vmIsCategoryModeGet ? notPlantStatusMode : false;
        }
        else {
            itemsVisible = false;
            categoryVisible = false;
        }

        // The category label carries the selected count only while the item is selected.
        long selectedFlags = dirtyFlags & 0x634L;
        if (selectedFlags != 0) {
            // An unselected row falls back to the bare title; a selected row keeps the "title
            // (count)" string built above.
            if (!vmSelectedGet) {
                categoryText = vmTitleGet;
            }
        }
        else {
            categoryText = null;
        }

        // Each view is written only when its block's bits were set, so unchanged views are not
        // touched.
        if (modeFlags != 0) {
            BindingAdapters.bindVisibility(this.clFilterCategory, categoryVisible, null);
            BindingAdapters.bindVisibility(this.clFilterItems, itemsVisible, null);
        }
        // The plant-status section shows exactly when that mode is on; a null model or field hides
        // it.
        if ((dirtyFlags & 0x700L) != 0) {
            BindingAdapters.bindVisibility(this.clFilterPlantStatus, vmIsPlantStatusModeGet, null);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            BindingAdapters.bindVisibility(this.flSortingImage, notSimpleMode, null);
            BindingAdapters.bindVisibility(this.tvFilterItemSubtitle, notSimpleMode, null);
        }
        // The selected state drives the indicator drawable, the radio button's check and the
        // selected state of the three text views together.
        if ((dirtyFlags & 0x610L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivFilterPlantStatus, plantStatusDrawable);
            CompoundButtonBindingAdapter.setChecked(this.radioBtn, vmSelectedGet);
            this.tvFilterCategory.setSelected(vmSelectedGet);
            this.tvFilterItemTitle.setSelected(vmSelectedGet);
            this.tvFilterPlantStatus.setSelected(vmSelectedGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The listener is attached only on a full rebind. It reads the model at click time, so
            // it needs no re-attaching when setVm changes the model.
            this.mboundView0.setOnClickListener(mCallback241);
        }
        if (imageUrlFlags != 0) {
            // Passes the URL, which may be null or empty, to the image binder, then applies image
            // and placeholder visibility from the values computed above.
            BindingAdapters.bindImageView(this.mboundView5, vmImageUrlGet, null, null, Boolean.FALSE, null);
            BindingAdapters.bindVisibility(this.mboundView5, imageVisible, null);
            BindingAdapters.bindVisibility(this.placeholder, placeholderVisible, null);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The radio button shows only when showIndicator is true; a null model or field hides
            // it.
            BindingAdapters.bindVisibility(this.radioBtn, vmShowIndicatorGet, null);
        }
        if (selectedFlags != 0) {
            // Label text comes from the selected-dependent string: the title alone, or the title
            // with the count.
            TextViewBindingAdapter.setText(this.tvFilterCategory, categoryText);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.tvFilterItemSubtitle, vmSubtitleGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.tvFilterItemTitle, vmTitleGet);
            // The same title feeds both the item title and the plant-status label.
            TextViewBindingAdapter.setText(this.tvFilterPlantStatus, vmTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selvilia.gardenize.viewmodels.filtering.ItemFilterViewModel vm = this.vm;

        // sourceId is not checked, since 1 is the only callback id this class creates. A click
        // with no model set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
