/*
 * Binds the package screen's layout to a PackageViewModel and a PackageActivity.ClickHandler. The
 * constructor maps the inflated views into 22 slots and hands them to ActivityPackageBinding,
 * wires the included view_progress binding and two click listeners, then marks a full rebind.
 * Setters and LiveData change callbacks set bits in mDirtyFlags under the object lock and request
 * a rebind. executeBindings later snapshots and clears those bits and recomputes only the view
 * properties whose masks intersect them. Five observed Boolean LiveData values drive the group
 * visibilities, the skip text, the button label and the button's enabled state, which depends on
 * plants, areas and events together.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;

/**
 * Implements the click listener interface so the two OnClickListener instances can route clicks
 * back into _internalCallbackOnClick by their numeric source id.
 */
public class ActivityPackageBindingImpl extends ActivityPackageBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the total number of binding slots; root slot 0 owns the view_progress include,
        // which lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"view_progress"},
            new int[] {6},
            new int[] {com.selvilia.gardenize.R.layout.view_progress});
        // Views reached only by resource id, not by binding expressions, get slots 7 to 21;
        // mapBindings fills those slots so the base class can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.nested_scroll, 7);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.space_left, 8);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_title, 9);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_sub_title, 10);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_plant, 11);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_plant_info, 12);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.recyclerview_plant, 13);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_area, 14);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_area_info, 15);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.recyclerview_area, 16);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_event, 17);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_event_info, 18);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.recyclerview_event, 19);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.space_right, 20);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.view_shadow, 21);
    }
    /**
     * Slot 0, the layout root; it is kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached only on a full rebind; each carries a source id
     * (2 here, 1 for mCallback99) that selects the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;

    public ActivityPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 22 entries using sIncludes and
        // sViewsWithIds; the private constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots: five view-model LiveData fields and the
        // included viewProgress binding, matching the cases in onFieldChange. The indices below (1
        // to 5 for tagged views, 6 for the include, 7 to 21 for id-only views) must match the
        // static block.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.selvilia.gardenize.databinding.ViewProgressBinding) bindings[6]
            , (android.view.View) bindings[21]
            );
        // Clears the tag mapBindings used to locate each bound view; the root gets its own tag
        // from setRootTag below.
        this.buttonAddAccount.setTag(null);
        this.groupArea.setTag(null);
        this.groupEvent.setTag(null);
        this.groupPlant.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSkip.setTag(null);
        // Registers viewProgress as a child binding, so it is rebound from this binding's pass
        // through executeBindingsOn.
        setContainedBinding(this.viewProgress);
        setRootTag(root);
        // Listener ids: 2 drives the add-to-account button and 1 drives the skip text.
        mCallback100 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        mCallback99 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR, because 0x100 alone satisfies every mask in
        // executeBindings and so already stands for a full recompute.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The include is invalidated too, so a full rebind of this screen also redraws the
        // progress view.
        viewProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit of this binding is set or if the included progress binding
        // still has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps numeric variable ids to typed setters: 10 selects the click handler and 50 the view
     * model, the same ids passed to notifyPropertyChanged. Any other id returns false, which tells
     * the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            // The cast throws ClassCastException for a value of another type; null passes through
            // and clears the handler.
            setClickHandler((com.selvilia.gardenize.feature_package.presentation.PackageActivity.ClickHandler) variable);
        }
        else if (50 == variableId) {
            setPackageViewModel((com.selvilia.gardenize.feature_package.presentation.viewmodel.PackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.selvilia.gardenize.feature_package.presentation.PackageActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x40 is in no mask in executeBindings, so a new handler changes no view; the
            // listeners read mClickHandler when a click happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPackageViewModel(@Nullable com.selvilia.gardenize.feature_package.presentation.viewmodel.PackageViewModel PackageViewModel) {
        this.mPackageViewModel = PackageViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask, so a new view model re-reads and re-registers
            // all five LiveData values on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the include so both bindings observe LiveData with the same owner; LiveData
        // observation in data binding needs a lifecycle owner to deliver updates.
        super.setLifecycleOwner(lifecycleOwner);
        viewProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // events, 1 plants, 2 skip, 3 free package, 4 areas, and 5 is the included progress
        // binding. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePackageViewModelIsEventsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePackageViewModelIsPlantsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePackageViewModelShouldShowSkip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePackageViewModelIsFreePackage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePackageViewModelIsAreasEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewProgress((com.selvilia.gardenize.databinding.ViewProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePackageViewModelIsEventsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> PackageViewModelIsEventsEmpty, int fieldId) {
        // Only a whole-object change (fieldId 0, the id a LiveData change reports) sets the bit;
        // any other fieldId returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePackageViewModelIsPlantsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> PackageViewModelIsPlantsEmpty, int fieldId) {
        // Bit 0x2 feeds both the plant group and the button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePackageViewModelShouldShowSkip(androidx.lifecycle.LiveData<java.lang.Boolean> PackageViewModelShouldShowSkip, int fieldId) {
        // Bit 0x4 feeds only the skip text visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePackageViewModelIsFreePackage(androidx.lifecycle.LiveData<java.lang.Boolean> PackageViewModelIsFreePackage, int fieldId) {
        // Bit 0x8 feeds only the button label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePackageViewModelIsAreasEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> PackageViewModelIsAreasEmpty, int fieldId) {
        // Bit 0x10 feeds the area group and the button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewProgress(com.selvilia.gardenize.databinding.ViewProgressBinding ViewProgress, int fieldId) {
        // Bit 0x20 is in no mask in executeBindings; the include is still rebound through
        // executeBindingsOn at the end of every pass.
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
        // Snapshot and clear under the lock: a setter or LiveData change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every read in this pass uses the same view model instance.
        com.selvilia.gardenize.feature_package.presentation.viewmodel.PackageViewModel packageViewModel = mPackageViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> packageViewModelIsEventsEmpty = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> packageViewModelIsPlantsEmpty = null;
        // Locals start as false or null; each view setter at the end uses the same mask as the
        // branch that fills its value, so an unset default is never written to a view.
        boolean buttonAddAccountEnabledJavaLangBooleanFalseBooleanFalse = false;
        boolean groupAreaVisibilityGone = false;
        java.lang.Boolean packageViewModelIsAreasEmptyGetValue = null;
        java.lang.Boolean packageViewModelIsPlantsEmptyGetValue = null;
        java.lang.String buttonAddAccountAndroidStringContinue_nextAndroidStringPackage_confirmation_button = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> packageViewModelShouldShowSkip = null;
        java.lang.Boolean packageViewModelShouldShowSkipGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> packageViewModelIsFreePackage = null;
        java.lang.Boolean packageViewModelIsFreePackageGetValue = null;
        boolean groupPlantVisibilityGone = false;
        java.lang.Boolean packageViewModelIsEventsEmptyGetValue = null;
        boolean packageViewModelIsFreePackageValue = false;
        boolean packageViewModelShouldShowSkipValueUnboxedPackageViewModelShouldShowSkipViewVISIBLEViewINVISIBLE = false;
        boolean packageViewModelIsAreasEmptyValue = false;
        boolean packageViewModelIsEventsEmptyValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> packageViewModelIsAreasEmpty = null;
        boolean packageViewModelIsPlantsEmptyValue = false;
        boolean groupEventVisibilityGone = false;

        // 0x19f is the union of every bit any observed-value branch below depends on: the five
        // LiveData bits, the view model (0x80) and the full rebind (0x100).
        if ((dirtyFlags & 0x19fL) != 0) {

                // 0x181 covers an events change, a replaced view model or a full rebind.
                if (((dirtyFlags & 0x181L) != 0) && ((dirtyFlags & 0x181L) != 0)) {

                                if (packageViewModel != null) {
                                    // read packageViewModel.isEventsEmpty
                                    packageViewModelIsEventsEmpty = packageViewModel.isEventsEmpty();
                                }
                        // Points slot 0 at the current LiveData and replaces any earlier
                        // registration; with no view model the LiveData is null and the slot is
                        // cleared.
                        updateLiveDataRegistration(0, packageViewModelIsEventsEmpty);

                                // getValue may be null; safeUnbox turns null into false, so the
                                // negated value below is true and null is handled the same as
                                // isEventsEmpty being false.
                                if (packageViewModelIsEventsEmpty != null) {
                                    // read packageViewModel.isEventsEmpty.getValue()
                                    packageViewModelIsEventsEmptyGetValue = packageViewModelIsEventsEmpty.getValue();
                                }

                        // read !ViewDataBinding.safeUnbox(packageViewModel.isEventsEmpty.getValue())
                        packageViewModelIsEventsEmptyValue = !ViewDataBinding.safeUnbox(packageViewModelIsEventsEmptyGetValue);
                        // read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(packageViewModel.isEventsEmpty.getValue()))
                        groupEventVisibilityGone = ViewDataBinding.safeUnbox(packageViewModelIsEventsEmptyValue);
                }
                // 0x193 includes plants, areas and events because this branch also seeds the
                // button's enabled state, which needs all three.
                if (((dirtyFlags & 0x193L) != 0) && ((dirtyFlags & 0x193L) != 0)) {

                                if (packageViewModel != null) {
                                    // read packageViewModel.isPlantsEmpty
                                    packageViewModelIsPlantsEmpty = packageViewModel.isPlantsEmpty();
                                }
                        updateLiveDataRegistration(1, packageViewModelIsPlantsEmpty);

                                if (packageViewModelIsPlantsEmpty != null) {
                                    // read packageViewModel.isPlantsEmpty.getValue()
                                    packageViewModelIsPlantsEmptyGetValue = packageViewModelIsPlantsEmpty.getValue();
                                }

                        // read !ViewDataBinding.safeUnbox(packageViewModel.isPlantsEmpty.getValue())
                        packageViewModelIsPlantsEmptyValue = !ViewDataBinding.safeUnbox(packageViewModelIsPlantsEmptyGetValue);
                    // Derived bits choose the follow-up reads: 0x200 (isPlantsEmpty true) means
                    // areas must be consulted next, while 0x400 (false or null) means plants alone
                    // already enable the button.
                    if((dirtyFlags & 0x193L) != 0) {
                        if(packageViewModelIsPlantsEmptyValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // The plant group is refreshed only on its own narrower mask 0x182, not when
                    // only areas or events changed.
                    if ((dirtyFlags & 0x182L) != 0) {
                        // read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(packageViewModel.isPlantsEmpty.getValue()))
                        groupPlantVisibilityGone = ViewDataBinding.safeUnbox(packageViewModelIsPlantsEmptyValue);
                    }
                }
                // 0x184 covers a skip change, a replaced view model or a full rebind; this value
                // is not negated, so null unboxes to false.
                if (((dirtyFlags & 0x184L) != 0) && ((dirtyFlags & 0x184L) != 0)) {

                                if (packageViewModel != null) {
                                    // read packageViewModel.shouldShowSkip
                                    packageViewModelShouldShowSkip = packageViewModel.getShouldShowSkip();
                                }
                        updateLiveDataRegistration(2, packageViewModelShouldShowSkip);

                                if (packageViewModelShouldShowSkip != null) {
                                    // read packageViewModel.shouldShowSkip.getValue()
                                    packageViewModelShouldShowSkipGetValue = packageViewModelShouldShowSkip.getValue();
                                }

                        // read ViewDataBinding.safeUnbox(packageViewModel.shouldShowSkip.getValue())
                        packageViewModelShouldShowSkipValueUnboxedPackageViewModelShouldShowSkipViewVISIBLEViewINVISIBLE = ViewDataBinding.safeUnbox(packageViewModelShouldShowSkipGetValue);
                }
                // Button label: isFreePackage true selects continue_next, false or null selects
                // package_confirmation_button, and the string is resolved through
                // $InternalALPlugin.getStringNoDefaultValue with the button's own resources.
                if (((dirtyFlags & 0x188L) != 0) && ((dirtyFlags & 0x188L) != 0)) {

                                if (packageViewModel != null) {
                                    // read packageViewModel.isFreePackage
                                    packageViewModelIsFreePackage = packageViewModel.isFreePackage();
                                }
                        updateLiveDataRegistration(3, packageViewModelIsFreePackage);

                                if (packageViewModelIsFreePackage != null) {
                                    // read packageViewModel.isFreePackage.getValue()
                                    packageViewModelIsFreePackageGetValue = packageViewModelIsFreePackage.getValue();
                                }

                        // read ViewDataBinding.safeUnbox(packageViewModel.isFreePackage.getValue())
                        packageViewModelIsFreePackageValue = ViewDataBinding.safeUnbox(packageViewModelIsFreePackageGetValue);
                    if((dirtyFlags & 0x188L) != 0) {
                        if(packageViewModelIsFreePackageValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                        // read packageViewModel.isFreePackage ? @string/continue_next : @string/package_confirmation_button
                        buttonAddAccountAndroidStringContinue_nextAndroidStringPackage_confirmation_button = $InternalALPlugin.getStringNoDefaultValue(buttonAddAccount.getResources(), packageViewModelIsFreePackageValue ? R.string.continue_next : R.string.package_confirmation_button);
                }
                // 0x190 covers the area group; the negated areas value computed here is also
                // reused by the enabled computation below.
                if (((dirtyFlags & 0x190L) != 0) && ((dirtyFlags & 0x190L) != 0)) {

                                if (packageViewModel != null) {
                                    // read packageViewModel.isAreasEmpty
                                    packageViewModelIsAreasEmpty = packageViewModel.isAreasEmpty();
                                }
                        updateLiveDataRegistration(4, packageViewModelIsAreasEmpty);

                                if (packageViewModelIsAreasEmpty != null) {
                                    // read packageViewModel.isAreasEmpty.getValue()
                                    packageViewModelIsAreasEmptyGetValue = packageViewModelIsAreasEmpty.getValue();
                                }

                        // read !ViewDataBinding.safeUnbox(packageViewModel.isAreasEmpty.getValue())
                        packageViewModelIsAreasEmptyValue = !ViewDataBinding.safeUnbox(packageViewModelIsAreasEmptyGetValue);
                        // read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(packageViewModel.isAreasEmpty.getValue()))
                        groupAreaVisibilityGone = ViewDataBinding.safeUnbox(packageViewModelIsAreasEmptyValue);
                }
        }
        // plants are empty: the areas still have to be read for the enabled state
        if((dirtyFlags & 0x200L) != 0) {

                // Re-reads isAreasEmpty even when the 0x190 branch was skipped, because a
                // plants-only change (0x2) is outside 0x190 but still needs areas for the enabled
                // state.
                if (packageViewModel != null) {
                    // read packageViewModel.isAreasEmpty
                    packageViewModelIsAreasEmpty = packageViewModel.isAreasEmpty();
                }
            // Registering slot 4 here keeps areas observed whenever they affect the button, so a
            // later areas change sets 0x10 and reruns this chain.
            updateLiveDataRegistration(4, packageViewModelIsAreasEmpty);

                if (packageViewModelIsAreasEmpty != null) {
                    // read packageViewModel.isAreasEmpty.getValue()
                    packageViewModelIsAreasEmptyGetValue = packageViewModelIsAreasEmpty.getValue();
                }

            // read !ViewDataBinding.safeUnbox(packageViewModel.isAreasEmpty.getValue())
            packageViewModelIsAreasEmptyValue = !ViewDataBinding.safeUnbox(packageViewModelIsAreasEmptyGetValue);
        }
        if ((dirtyFlags & 0x193L) != 0) {

            // Short circuit: when plants are present the areas value is forced true, so the button
            // is enabled without consulting events.
            if(packageViewModelIsPlantsEmptyValue) {
                packageViewModelIsAreasEmptyValue = true;
            }
            // 0x800 means neither plants nor areas are present, so events must decide; 0x1000
            // means the button is already enabled.
            if((dirtyFlags & 0x193L) != 0) {
                if(packageViewModelIsAreasEmptyValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        else {
            // Outside 0x193 the enabled state is not rewritten, so the button keeps its current
            // value.
            packageViewModelIsAreasEmptyValue = false;
        }
        // plants and areas are empty: the events decide the enabled state
        if ((0x800L & dirtyFlags) != 0) {

                if (packageViewModel != null) {
                    // read packageViewModel.isEventsEmpty
                    packageViewModelIsEventsEmpty = packageViewModel.isEventsEmpty();
                }
            // Events are registered in slot 0 here too, so the button follows event changes even
            // when a plants-only or areas-only change skipped the 0x181 branch.
            updateLiveDataRegistration(0, packageViewModelIsEventsEmpty);

                if (packageViewModelIsEventsEmpty != null) {
                    // read packageViewModel.isEventsEmpty.getValue()
                    packageViewModelIsEventsEmptyGetValue = packageViewModelIsEventsEmpty.getValue();
                }

            // read !ViewDataBinding.safeUnbox(packageViewModel.isEventsEmpty.getValue())
            packageViewModelIsEventsEmptyValue = !ViewDataBinding.safeUnbox(packageViewModelIsEventsEmptyGetValue);
        }
        if ((dirtyFlags & 0x193L) != 0) {

            // Enabled means plants, areas or events are present. Trace: isPlantsEmpty true,
            // isAreasEmpty true, isEventsEmpty false gives 0x200, an areas value of false, then
            // 0x800 and an events value of true, so the button is enabled; all three true disables
            // it.
            buttonAddAccountEnabledJavaLangBooleanFalseBooleanFalse = packageViewModelIsAreasEmptyValue ? true : packageViewModelIsEventsEmptyValue;
        }

        if ((dirtyFlags & 0x193L) != 0) {

            this.buttonAddAccount.setEnabled(buttonAddAccountEnabledJavaLangBooleanFalseBooleanFalse);
        }
        // Listeners are attached only on a full rebind; they never need replacing because they
        // dispatch by id and read the handler at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonAddAccount.setOnClickListener(mCallback100);
            this.textSkip.setOnClickListener(mCallback99);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.buttonAddAccount, buttonAddAccountAndroidStringContinue_nextAndroidStringPackage_confirmation_button);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Passes the negated isAreasEmpty value, true when areas are present or the value is
            // null, to the isVisibleGone adapter.
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.groupArea, groupAreaVisibilityGone);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.groupEvent, groupEventVisibilityGone);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.groupPlant, groupPlantVisibilityGone);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Passes shouldShowSkip unboxed, with null as false, to the isVisibleInvisible
            // adapter.
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleInvisible(this.textSkip, packageViewModelShouldShowSkipValueUnboxedPackageViewModelShouldShowSkipViewVISIBLEViewINVISIBLE);
        }
        // The included progress binding runs its own pending bindings last, on every pass.
        executeBindingsOn(viewProgress);
    }

    /**
     * Id 1 comes from mCallback99 on textSkip and calls onSkip; id 2 comes from mCallback100 on
     * the button and calls onAddToMyAccount. A null handler makes the click do nothing, and other
     * ids match no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // Copied to a local so the null check and the call use the same reference.
                com.selvilia.gardenize.feature_package.presentation.PackageActivity.ClickHandler clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onSkip();
                }
                break;
            }
            case 2: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                com.selvilia.gardenize.feature_package.presentation.PackageActivity.ClickHandler clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onAddToMyAccount();
                }
                break;
            }
        }
    }
    // 0x1-0x20: observed fields, 0x40: clickHandler, 0x80: packageViewModel, 0x100: full rebind;
    // higher bits are set while executing bindings for derived values
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
