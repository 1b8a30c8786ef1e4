/*
 * Connects the areas screen layout to a CommonDataMyGardenViewModel. The constructor maps the
 * inflated views into 23 slots, keeps the ones it updates in fields, and forces a full first bind.
 * Changes arrive by two routes: setVm, and the per-observable handlers that onFieldChange
 * dispatches to. Both routes only set bits in mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings then takes and clears those bits, reads only the view-model observables
 * whose bits are set, re-registers listeners on them, pushes the values into the matching views,
 * and finally binds the included search layout.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the single listener created in the constructor can
 * call back into _internalCallbackOnClick with source id 1.
 */
public class FragmentAreasBindingImpl extends FragmentAreasBinding implements OnClickListener.Listener {

    /**
     * Describes the included search_layout: it sits inside the view at binding slot 1, and its own
     * binding is stored at slot 10 of the 23-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id, each mapped to a fixed slot from 11 to 22. They are only
     * handed to the superclass constructor and are never touched in executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"search_layout"},
            new int[] {10},
            new int[] {R.layout.search_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_nothing_added, 11);
        sViewsWithIds.put(R.id.lottie, 12);
        sViewsWithIds.put(R.id.barrier_nothing_added, 13);
        sViewsWithIds.put(R.id.text_nothing_added_title, 14);
        sViewsWithIds.put(R.id.text_add_first_area_title, 15);
        sViewsWithIds.put(R.id.text_add_first_area_description, 16);
        sViewsWithIds.put(R.id.text_add_first_area_hint, 17);
        sViewsWithIds.put(R.id.text_add_event, 18);
        sViewsWithIds.put(R.id.text_add_event_hint, 19);
        sViewsWithIds.put(R.id.text_no_match, 20);
        sViewsWithIds.put(R.id.text_areas, 21);
        sViewsWithIds.put(R.id.text_try_something_else, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Group at slot 3 whose visibility follows vm.areasSearchViewVisibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    /**
     * Floating button at slot 9. Its visibility follows vm.isMyProfile and its click goes to
     * mCallback109.
     */
    @NonNull
    private final com.github.clans.fab.FloatingActionButton mboundView9;
    /**
     * Created once in the constructor and attached only on a full invalidate (bit 0x800), so
     * replacing the view model does not attach it again.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    // state
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills a 23-entry array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array by slot index.
     */
    public FragmentAreasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentAreasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 10 reserves local field ids 0 to 9, one per registration handled in
        // onFieldChange. Each bindings[n] index here must match the slot that mapBindings filled.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.selvilia.gardenize.databinding.SearchLayoutBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        // Clearing the tags removes the binding markers once the views have been captured in
        // fields.
        this.groupAddEvent.setTag(null);
        this.groupNoData.setTag(null);
        this.groupNoDataMyProfile.setTag(null);
        this.groupNoDataOtherProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (com.github.clans.fab.FloatingActionButton) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        // Makes this binding the parent of the included search binding, which executeBindingsOn at
        // the end of executeBindings binds in the same pass.
        setContainedBinding(this.searchView);
        setRootTag(root);
        // listeners
        mCallback109 = new OnClickListener(this, 1);
        // Sets bit 0x800, which is part of every view mask in executeBindings, so the first pass
        // reads every observable and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: other pending bits can be dropped because 0x800
                // already forces every value to be re-read.
                mDirtyFlags = 0x800L;
        }
        // The nested search binding is invalidated too, so it is fully refreshed along with this
        // one.
        searchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work either here or in the included search layout counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 82 is accepted, the same id that setVm reports through notifyPropertyChanged.
        // Any other id returns false, meaning the variable does not belong to this layout.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x400 is in every mask of executeBindings, so a new view model makes each
            // observable be re-read and re-registered. With a null view model, each view receives
            // false or null, for example setAdapter(null).
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(82);
        // Schedules a rebind rather than binding at once, so several setters in a row cost one
        // pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included search binding observes the same lifecycle.
        searchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: slots 0 to 3 and 5 to 9
        // are view-model observables, and slot 4 is the included search binding. Returning true
        // asks for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAreasSearchViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsMyProfile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmAreasAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.AreasAdapter>) object, fieldId);
            case 3 :
                return onChangeVmAreasLoaderVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSearchView((com.selvilia.gardenize.databinding.SearchLayoutBinding) object, fieldId);
            case 5 :
                return onChangeVmAreasLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 6 :
                return onChangeVmNoAreas((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmAreasRecyclerViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmAreasLayoutNoDataVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmAddEventVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable, marks a bit; any other property id is
     * ignored and causes no rebind. Each handler below follows the same pattern with its own bit,
     * 0x1 through 0x200 in slot order.
     */
    private boolean onChangeVmAreasSearchViewVisibility(androidx.databinding.ObservableBoolean VmAreasSearchViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMyProfile(androidx.databinding.ObservableBoolean VmIsMyProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAreasAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.AreasAdapter> VmAreasAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAreasLoaderVisibility(androidx.databinding.ObservableBoolean VmAreasLoaderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is left out of the 0xfef mask in executeBindings, so a change in the search layout
     * alone reads no view-model value; executeBindingsOn handles the nested binding instead.
     */
    private boolean onChangeSearchView(com.selvilia.gardenize.databinding.SearchLayoutBinding SearchView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAreasLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmAreasLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoAreas(androidx.databinding.ObservableField<java.lang.Boolean> VmNoAreas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAreasRecyclerViewVisibility(androidx.databinding.ObservableBoolean VmAreasRecyclerViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAreasLayoutNoDataVisibility(androidx.databinding.ObservableBoolean VmAreasLayoutNoDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddEventVisibility(androidx.databinding.ObservableBoolean VmAddEventVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every step of this pass uses the same view model even if setVm runs
        // meanwhile.
        com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel vm = this.vm;
        androidx.databinding.ObservableBoolean vmAreasSearchViewVisibility = null;
        boolean vmAreasSearchViewVisibilityGetVm = false;
        androidx.databinding.ObservableBoolean vmIsMyProfile = null;
        boolean vmIsMyProfileGetVm = false;
        boolean vmIsMyProfileGetVmInverse = false;
        androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.AreasAdapter> vmAreasAdapter = null;
        com.selvilia.gardenize.ui.adapter.AreasAdapter vmAreasAdapterGetVm = null;
        androidx.databinding.ObservableBoolean vmAreasLoaderVisibility = null;
        boolean vmAreasLoaderVisibilityGetVm = false;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> vmAreasLayoutManager = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager vmAreasLayoutManagerGetVm = null;
        androidx.databinding.ObservableBoolean vmAreasRecyclerViewVisibility = null;
        boolean vmAreasRecyclerViewVisibilityGetVm = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmNoAreas = null;
        java.lang.Boolean vmNoAreasGetVmVm = null;
        boolean vmNoAreasGetVm = false;
        boolean vmIsMyProfileGetVmVmNoAreasGetVm = false;
        boolean vmIsMyProfileGetVmVmNoAreasGetVmInverse = false;
        androidx.databinding.ObservableBoolean vmAreasLayoutNoDataVisibility = null;
        boolean vmAreasLayoutNoDataVisibilityGetVm = false;
        androidx.databinding.ObservableBoolean vmAddEventVisibility = null;
        boolean vmAddEventVisibilityGetVm = false;

        // 0xfef covers every source bit except 0x10, the search layout's own bit. Each inner mask
        // is one observable's bit plus 0x400 and 0x800; for example, 0xc08 = 0x8 | 0x400 | 0x800
        // for the loader.
        if ((dirtyFlags & 0xfefL) != 0) {

                if ((dirtyFlags & 0xc01L) != 0) {
                        if (vm != null) {
                            // read vm.areasSearchViewVisibility
                            vmAreasSearchViewVisibility = vm.areasSearchViewVisibility;
                        }
                        // Registering slot 0 with the current observable, even a null one, moves
                        // the listener when the view model is replaced, so later changes reach
                        // onChangeVmAreasSearchViewVisibility.
                        updateRegistration(0, vmAreasSearchViewVisibility);

                        if (vmAreasSearchViewVisibility != null) {
                            // read vm.areasSearchViewVisibility.get()
                            vmAreasSearchViewVisibilityGetVm = vmAreasSearchViewVisibility.get();
                        }
                }
                // 0xc42 also includes 0x40, the noAreas bit, because the two no-data groups depend
                // on isMyProfile and noAreas together.
                if ((dirtyFlags & 0xc42L) != 0) {
                        if (vm != null) {
                            // read vm.isMyProfile
                            vmIsMyProfile = vm.isMyProfile;
                        }
                        updateRegistration(1, vmIsMyProfile);

                        if (vmIsMyProfile != null) {
                            // read vm.isMyProfile.get()
                            vmIsMyProfileGetVm = vmIsMyProfile.get();
                        }
                        // Bits 0x1000 to 0x8000 live only in the local copy and record which
                        // branch the profile value took. For isMyProfile true, 0x2000 and 0x4000
                        // are set; for false, 0x1000 and 0x8000 are set. The 0xa000 check below
                        // then tests these bits.
                        if((dirtyFlags & 0xc42L) != 0) {
                            if(vmIsMyProfileGetVm) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }

                    // read !vm.isMyProfile.get()
                    vmIsMyProfileGetVmInverse = !vmIsMyProfileGetVm;
                        if((dirtyFlags & 0xc42L) != 0) {
                            if(vmIsMyProfileGetVmInverse) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        if (vm != null) {
                            // read vm.areasAdapter
                            vmAreasAdapter = vm.areasAdapter;
                        }
                        updateRegistration(2, vmAreasAdapter);

                        if (vmAreasAdapter != null) {
                            // read vm.areasAdapter.get()
                            vmAreasAdapterGetVm = vmAreasAdapter.get();
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        if (vm != null) {
                            // read vm.areasLoaderVisibility
                            vmAreasLoaderVisibility = vm.areasLoaderVisibility;
                        }
                        updateRegistration(3, vmAreasLoaderVisibility);

                        if (vmAreasLoaderVisibility != null) {
                            // read vm.areasLoaderVisibility.get()
                            vmAreasLoaderVisibilityGetVm = vmAreasLoaderVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        if (vm != null) {
                            // read vm.areasLayoutManager
                            vmAreasLayoutManager = vm.areasLayoutManager;
                        }
                        updateRegistration(5, vmAreasLayoutManager);

                        if (vmAreasLayoutManager != null) {
                            // read vm.areasLayoutManager.get()
                            vmAreasLayoutManagerGetVm = vmAreasLayoutManager.get();
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        if (vm != null) {
                            // read vm.areasRecyclerViewVisibility
                            vmAreasRecyclerViewVisibility = vm.areasRecyclerViewVisibility;
                        }
                        updateRegistration(7, vmAreasRecyclerViewVisibility);

                        if (vmAreasRecyclerViewVisibility != null) {
                            // read vm.areasRecyclerViewVisibility.get()
                            vmAreasRecyclerViewVisibilityGetVm = vmAreasRecyclerViewVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xd00L) != 0) {
                        if (vm != null) {
                            // read vm.areasLayoutNoDataVisibility
                            vmAreasLayoutNoDataVisibility = vm.areasLayoutNoDataVisibility;
                        }
                        updateRegistration(8, vmAreasLayoutNoDataVisibility);

                        if (vmAreasLayoutNoDataVisibility != null) {
                            // read vm.areasLayoutNoDataVisibility.get()
                            vmAreasLayoutNoDataVisibilityGetVm = vmAreasLayoutNoDataVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xe00L) != 0) {
                        if (vm != null) {
                            // read vm.addEventVisibility
                            vmAddEventVisibility = vm.addEventVisibility;
                        }
                        updateRegistration(9, vmAddEventVisibility);

                        if (vmAddEventVisibility != null) {
                            // read vm.addEventVisibility.get()
                            vmAddEventVisibilityGetVm = vmAddEventVisibility.get();
                        }
                }
        }
        // vm.noAreas is read whenever one of the profile flags was set above
        if ((dirtyFlags & 0xa000L) != 0) {
                if (vm != null) {
                    // read vm.noAreas
                    vmNoAreas = vm.noAreas;
                }
                updateRegistration(6, vmNoAreas);

                if (vmNoAreas != null) {
                    // read vm.noAreas.get()
                    vmNoAreasGetVmVm = vmNoAreas.get();
                }
                // safeUnbox turns a null Boolean, from a missing view model, a missing field or an
                // unset value, into false.
                vmNoAreasGetVm = safeUnbox(vmNoAreasGetVmVm);
        }
        // Worked example: isMyProfile true with noAreas true gives true for groupNoDataMyProfile
        // and false for groupNoDataOtherProfile. isMyProfile false with noAreas true gives the
        // reverse. noAreas false or null gives false for both.
        if ((dirtyFlags & 0xc42L) != 0) {
                // read vm.isMyProfile.get() ? vm.noAreas.get() : false
                vmIsMyProfileGetVmVmNoAreasGetVm = ((vmIsMyProfileGetVm) ? (vmNoAreasGetVm) : false);
                // read !vm.isMyProfile.get() ? vm.noAreas.get() : false
                vmIsMyProfileGetVmVmNoAreasGetVmInverse = ((vmIsMyProfileGetVmInverse) ? (vmNoAreasGetVm) : false);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // Each visibility value is handed as a boolean to the isVisibleGone adapter, and only
            // when its own mask matched.
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.groupAddEvent, vmAddEventVisibilityGetVm);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.groupNoData, vmAreasLayoutNoDataVisibilityGetVm);
        }
        if ((dirtyFlags & 0xc42L) != 0) {
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.groupNoDataMyProfile, vmIsMyProfileGetVmVmNoAreasGetVm);
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.groupNoDataOtherProfile, vmIsMyProfileGetVmVmNoAreasGetVmInverse);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.mboundView3, vmAreasSearchViewVisibilityGetVm);
        }
        // Done only on a full invalidate, such as the constructor's, since neither step depends on
        // the view model.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView9.setOnClickListener(mCallback109);
            this.recyclerView.setHasFixedSize(true);
        }
        // 0xc02 omits 0x40, so the button follows isMyProfile alone, whatever noAreas holds.
        if ((dirtyFlags & 0xc02L) != 0) {
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.mboundView9, vmIsMyProfileGetVm);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.progressBar, vmAreasLoaderVisibilityGetVm);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // A null adapter, from an empty field or a null view model, is passed through
            // unchanged.
            this.recyclerView.setAdapter(vmAreasAdapterGetVm);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.recyclerView, vmAreasRecyclerViewVisibilityGetVm);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.recyclerView.setLayoutManager(vmAreasLayoutManagerGetVm);
        }
        // The included search layout is bound last in every pass, whatever bits were set.
        executeBindingsOn(searchView);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, because only the button's listener, with id 1, is routed here.
        // A null view model makes the click do nothing.
        com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel vm = this.vm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.addAreaClick();
        }
    }

}
