/*
 * Binds an event detail screen to an EventViewModel and an Event. It caches the views found in the
 * inflated layout and watches the view model's observable fields and the event object. It pushes
 * their values into texts, visibility, click handlers and RecyclerView adapters and layout
 * managers. Each change handler only ORs a bit into mDirtyFlags and returns true; executeBindings
 * later snapshots and clears those bits and recomputes just the view groups whose masks intersect
 * them. Clicks go through numbered callback listeners into _internalCallbackOnClick, which
 * forwards them to the current view model. The included toolbar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.selvilia.gardenize.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.BR;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.ui.adapter.EventPlantsAdapter;
import com.selvilia.gardenize.ui.adapter.PlantsAreasAdapter;
import com.selvilia.gardenize.util.BindingAdapters;
import com.selvilia.gardenize.util.DateTimeUtils;
import com.selvilia.gardenize.util.ValuesUtils;
import com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt;
import com.selvilia.gardenize.viewmodels.EventViewModel;

import org.joda.time.DateTime;

/**
 * Implements the callback listener interface so that each numbered click listener built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class ActivityEventNewBindingImpl extends ActivityEventNewBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 41 is the size of the bindings array that mapBindings fills: slots 0 to 29 hold tagged
        // views, slot 30 the included toolbar binding, and slots 31 to 40 the id-only views listed
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // The layout included inside the view at slot 1 is toolbar_new, and its binding object
        // lands in slot 30, which the constructor casts to ToolbarNewBinding.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_new"},
            new int[] {30},
            new int[] {com.selvilia.gardenize.R.layout.toolbar_new});
        // Views that carry an id but no binding expression are located by id and placed into slots
        // 31 to 40, so the base binding can still expose them as named fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.collapsing, 31);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.images_content, 32);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.image_placeholder, 33);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.linear_item_activity_type, 34);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.linear_item_how_to, 35);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.image_how_to, 36);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.image_plant, 37);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.tvAddPlantDescription, 38);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.image_area, 39);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.tvAddAreaDescription, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView25;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView26;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView27;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView28;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView29;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mAddPlantHintClickListener;
    /**
     * Each click listener is created once in the constructor with a fixed source id and is
     * attached either during the full rebind or through the clickability-aware setOnClick calls in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mAddPhotoClickListener;
    @Nullable
    private final android.view.View.OnClickListener mAddAreaClickListener;
    @Nullable
    private final android.view.View.OnClickListener mShareClickListener;
    @Nullable
    private final android.view.View.OnClickListener mViewHelpPageClickListener;
    @Nullable
    private final android.view.View.OnClickListener mAddPlantClickListener;
    @Nullable
    private final android.view.View.OnClickListener mInfoClickListener;
    @Nullable
    private final android.view.View.OnClickListener mAddAreaHintClickListener;
    @Nullable
    private final android.view.View.OnClickListener mMarkEventClickListener;

    /**
     * mapBindings walks the inflated tree under root and fills a 41-slot array using the view
     * tags, the include table and the id table; the private constructor then consumes that array.
     */
    public ActivityEventNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityEventNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable registration slots, matching local field ids 0 to 14 in
        // onFieldChange; the remaining arguments hand the base class its named views by slot
        // index.
        super(bindingComponent, root, 15
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // Tags were only needed to match views to slots, so they are cleared here; each cached
        // view below is taken from its slot and has its tag cleared in the same way.
        this.imageEventMarkUnmark.setTag(null);
        this.imageShare.setTag(null);
        this.imgProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.AppCompatTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.appcompat.widget.AppCompatTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.appcompat.widget.AppCompatTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerAreas.setTag(null);
        this.recyclerPlants.setTag(null);
        // Ties the included toolbar binding to this one as its parent binding.
        setContainedBinding(this.toolbarLayout);
        this.tvAddAreaHint.setTag(null);
        this.tvAddPlantHint.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mAddPlantHintClickListener = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 7);
        // The second argument is the source id that _internalCallbackOnClick switches on; for
        // example, the add-plant row uses 6 and the add-plant hint uses 7.
        mAddPhotoClickListener = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        mAddAreaClickListener = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 8);
        mShareClickListener = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 3);
        mViewHelpPageClickListener = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 5);
        mAddPlantClickListener = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 6);
        mInfoClickListener = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        mAddAreaHintClickListener = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 9);
        mMarkEventClickListener = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 4);
        // Ends with a full invalidation so the first executeBindings pass wires every view.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the dirty bits with 0x10000, the full-rebind bit that every mask
     * in executeBindings includes. That single bit makes the next pass recompute everything; the
     * toolbar is invalidated as well before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included toolbar has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Dispatches a variable by id: 82 goes to setVm and 21 goes to setEvent, the same ids those
     * setters notify with. Any other id changes nothing and returns false, so the caller learns
     * that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.EventViewModel) variable);
        }
        else if (21 == variableId) {
            setEvent((com.selvilia.gardenize.data.models.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike setEvent, this setter registers no listener on the view model itself; only its
     * observable fields are registered, inside executeBindings. Bit 0x8000 is part of every
     * view-model mask, for example 0x18001 for the areas adapter, so setting it re-reads them all.
     */
    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.EventViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Registers the event in slot 7, moving the listener off any previous event, so later
     * notifications from it reach onChangeEvent. Bit 0x80 then selects the event-text block
     * guarded by mask 0x10080.
     */
    @Override
    public void setEvent(@Nullable com.selvilia.gardenize.data.models.Event Event) {
        updateRegistration(7, Event);
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration, so the cases mirror those
     * calls for slots 0 to 14. A true result tells the base class to schedule a rebind; an unknown
     * slot returns false and causes none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAreasAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantsAreasAdapter>) object, fieldId);
            case 1 :
                return onChangeVmHasAreas((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPounds((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmImage((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Media>) object, fieldId);
            case 4 :
                return onChangeVmPlantsLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 5 :
                return onChangeVmImageGet((com.selvilia.gardenize.data.models.Media) object, fieldId);
            case 6 :
                return onChangeVmPlantsAdapter((androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventPlantsAdapter>) object, fieldId);
            case 7 :
                return onChangeEvent((com.selvilia.gardenize.data.models.Event) object, fieldId);
            case 8 :
                return onChangeVmEventGet((com.selvilia.gardenize.data.models.Event) object, fieldId);
            case 9 :
                return onChangeVmHasPlants((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 11 :
                return onChangeVmIsMyProfile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeVmIsEventCompleted((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmEvent((androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Event>) object, fieldId);
            case 14 :
                return onChangeVmAreasLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, it reacts only to BR._all, the id sent when an observable's whole
     * value changes, and ORs in its own bit (here 0x1, flag 0). A notification for any single
     * property id returns false and triggers no rebind.
     */
    private boolean onChangeVmAreasAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.PlantsAreasAdapter> VmAreasAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasAreas(androidx.databinding.ObservableField<java.lang.Boolean> VmHasAreas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPounds(androidx.databinding.ObservableBoolean VmPounds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Media> VmImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlantsLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmPlantsLayoutManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires for changes on the Media object currently held by vm.image, which is registered in
     * slot 5, whereas slot 3 watches the field that holds it.
     */
    private boolean onChangeVmImageGet(com.selvilia.gardenize.data.models.Media VmImageGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlantsAdapter(androidx.databinding.ObservableField<com.selvilia.gardenize.ui.adapter.EventPlantsAdapter> VmPlantsAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvent(com.selvilia.gardenize.data.models.Event Event, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires for changes inside the Event object currently held by vm.event (slot 8), whereas slot
     * 13 watches the field itself being replaced.
     */
    private boolean onChangeVmEventGet(com.selvilia.gardenize.data.models.Event VmEventGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasPlants(androidx.databinding.ObservableField<java.lang.Boolean> VmHasPlants, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMyProfile(androidx.databinding.ObservableBoolean VmIsMyProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEventCompleted(androidx.databinding.ObservableField<java.lang.Boolean> VmIsEventCompleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEvent(androidx.databinding.ObservableField<com.selvilia.gardenize.data.models.Event> VmEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAreasLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> VmAreasLayoutManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to the included toolbar so both bindings observe lifecycle-aware
     * sources with it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * sourceId is the id given to each listener in the constructor: 1 info, 2 add photo, 3 share,
     * 4 mark, 5 help page, 6 and 7 add plant, 8 and 9 add area. A click that arrives while no view
     * model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.selvilia.gardenize.viewmodels.EventViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onInfoClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.selvilia.gardenize.viewmodels.EventViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onAddPhoto();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.selvilia.gardenize.viewmodels.EventViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onShare();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.selvilia.gardenize.viewmodels.EventViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onMarkEvent();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                com.selvilia.gardenize.viewmodels.EventViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onViewHelpPage();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                com.selvilia.gardenize.viewmodels.EventViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onAddClickPlant();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm
                com.selvilia.gardenize.viewmodels.EventViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // The plant hint (7) ends in the same handler as the plant row (6), so tapping
                    // either starts adding a plant.
                    vm.onAddClickPlant();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vm
                com.selvilia.gardenize.viewmodels.EventViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onAddAreaClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // vm
                com.selvilia.gardenize.viewmodels.EventViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // The area hint (9) shares onAddAreaClick with the area row (8).
                    vm.onAddAreaClick();
                }
                break;
            }
        }
    }

    /**
     * Recomputes only the view groups whose dependency masks intersect the dirty bits. The first
     * part reads view-model values, the second reads the bound event, and the last applies the
     * results to views. Bits above 0x10000 are scratch bits on the local copy only, recording
     * which branch a derived value took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a field change that arrives while this pass runs sets
        // a fresh bit in mDirtyFlags and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and event are read once, so the whole pass works on one consistent pair even if a
        // setter runs meanwhile.
        EventViewModel vm = mVm;
        Event event = mEvent;
        boolean vmIsMyProfileNot = false;
        boolean vmHasPlantsNot = false;
        boolean vmIsMyProfileGet = false;
        boolean vmHasAreasNot = false;
        Drawable markEventDrawable = null;
        boolean vmImageNotNull = false;
        Media vmImageGet = null;
        RecyclerView.LayoutManager vmPlantsLayoutManagerGet = null;
        EventPlantsAdapter vmPlantsAdapterGet = null;
        RecyclerView.LayoutManager vmAreasLayoutManagerGet = null;
        PlantsAreasAdapter vmAreasAdapterGet = null;
        String eventWeightText = null;
        String eventTimeUsedText = null;
        String eventCostText = null;
        String eventQuantityText = null;
        ObservableField<Boolean> vmHasAreas = null;
        ObservableField<Media> vmImage = null;
        Boolean vmHasAreasGet = null;
        ObservableField<Boolean> vmHasPlants = null;
        Boolean vmHasPlantsGet = null;

        // 0x1fb7f covers every flag except the bound event (0x80) and the toolbar (0x400), so a
        // pass caused only by setEvent skips all view-model reads.
        if ((dirtyFlags & 0x1fb7fL) != 0) {
            // Each sub-block has the same shape: read the observable from vm, re-register it in
            // its slot (a null vm unregisters it), then take its current value. Each mask is the
            // block's own flag plus 0x8000 (vm replaced) and 0x10000 (full rebind).
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableField<PlantsAreasAdapter> vmAreasAdapter = null;
                if (vm != null) {
                    vmAreasAdapter = vm.areasAdapter;
                }
                updateRegistration(0, vmAreasAdapter);
                if (vmAreasAdapter != null) {
                    vmAreasAdapterGet = vmAreasAdapter.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                if (vm != null) {
                    vmHasAreas = vm.hasAreas;
                }
                updateRegistration(1, vmHasAreas);
                if (vmHasAreas != null) {
                    vmHasAreasGet = vmHasAreas.get();
                }
                // safeUnbox turns a null Boolean into false, so an unset hasAreas counts as having
                // no areas and vmHasAreasNot becomes true.
                vmHasAreasNot = !ViewDataBinding.safeUnbox(vmHasAreasGet);
            }
            // Runs when pounds, vm.event or the event inside it changed. Example: only pounds
            // flips, so dirtyFlags is 0x4; this block runs, but the inner 0x1a100 check gives 0,
            // so only the weight text is recomputed.
            if ((dirtyFlags & 0x1a104L) != 0) {
                ObservableBoolean vmPounds = null;
                ObservableField<Event> vmEvent = null;
                if (vm != null) {
                    vmPounds = vm.pounds;
                    vmEvent = vm.event;
                }
                updateRegistration(2, vmPounds);
                updateRegistration(13, vmEvent);
                // A missing pounds field reads as false, and that false is what convertEventKilos
                // receives.
                boolean vmPoundsGet = vmPounds != null ? vmPounds.get() : false;
                Event vmEventGet = null;
                if (vmEvent != null) {
                    vmEventGet = vmEvent.get();
                }
                // Watches the current event object itself in slot 8, so edits to that object reach
                // onChangeVmEventGet, not only swaps of vm.event.
                updateRegistration(8, vmEventGet);
                if ((dirtyFlags & 0x1a100L) != 0) {
                    String vmEventGetTimeUsed = null;
                    String vmEventGetQuantity = null;
                    String vmEventGetCost = null;
                    if (vmEventGet != null) {
                        vmEventGetTimeUsed = vmEventGet.getTimeUsed();
                        vmEventGetQuantity = vmEventGet.getQuantity();
                        vmEventGetCost = vmEventGet.getCost();
                    }
                    // Quantity, cost and time used come from vm.event, whereas the date, note and
                    // reminder texts further down come from the separately bound event variable.
                    eventTimeUsedText = ValuesUtils.localizeEventDoubleValue(vmEventGetTimeUsed, false, getRoot().getContext());
                    eventQuantityText = ValuesUtils.localizeDoubleValue(vmEventGetQuantity, false);
                    // Cost formatting is delegated to the view model; with no view model the cost
                    // text stays null.
                    eventCostText = vm != null ? vm.getEventCost(vmEventGetCost) : null;
                }
                // Weight depends on both the event and the pounds flag, which is why it sits
                // outside the 0x1a100 check; with no event, a null weight is passed.
                eventWeightText = ValuesUtils.convertEventKilos(vmEventGet != null ? vmEventGet.getWeight() : null, vmPoundsGet, false,
                        getRoot().getContext());
            }
            // 0x18028 joins vm.image (0x8) and the Media it holds (0x20); registering that Media
            // in slot 5 lets changes inside it refresh the info button and share decisions.
            if ((dirtyFlags & 0x18028L) != 0) {
                if (vm != null) {
                    vmImage = vm.image;
                }
                updateRegistration(3, vmImage);
                if (vmImage != null) {
                    vmImageGet = vmImage.get();
                }
                updateRegistration(5, vmImageGet);
                vmImageNotNull = vmImageGet != null;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableField<RecyclerView.LayoutManager> vmPlantsLayoutManager = null;
                if (vm != null) {
                    vmPlantsLayoutManager = vm.plantsLayoutManager;
                }
                updateRegistration(4, vmPlantsLayoutManager);
                if (vmPlantsLayoutManager != null) {
                    vmPlantsLayoutManagerGet = vmPlantsLayoutManager.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableField<EventPlantsAdapter> vmPlantsAdapter = null;
                if (vm != null) {
                    vmPlantsAdapter = vm.plantsAdapter;
                }
                updateRegistration(6, vmPlantsAdapter);
                if (vmPlantsAdapter != null) {
                    vmPlantsAdapterGet = vmPlantsAdapter.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                if (vm != null) {
                    vmHasPlants = vm.hasPlants;
                }
                updateRegistration(9, vmHasPlants);
                if (vmHasPlants != null) {
                    vmHasPlantsGet = vmHasPlants.get();
                }
                vmHasPlantsNot = !ViewDataBinding.safeUnbox(vmHasPlantsGet);
            }
            // isMyProfile feeds several derived values, so this block also runs when image, plants
            // or areas flags change (mask 0x18a2a). It records which branch applies in scratch
            // bits on the local dirtyFlags.
            if ((dirtyFlags & 0x18a2aL) != 0) {
                ObservableBoolean vmIsMyProfile = null;
                if (vm != null) {
                    vmIsMyProfile = vm.isMyProfile;
                }
                updateRegistration(11, vmIsMyProfile);
                if (vmIsMyProfile != null) {
                    vmIsMyProfileGet = vmIsMyProfile.get();
                }
                // Sets 0x100000 for the user's own profile, which later forces vm.image to be read
                // again for the share decision.
                if ((dirtyFlags & 0x18828L) != 0) {
                    if (vmIsMyProfileGet) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // Sets 0x1000000 for the user's own profile, which later re-reads vm.hasAreas for
                // canAddArea.
                if ((dirtyFlags & 0x18802L) != 0) {
                    if (vmIsMyProfileGet) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // Sets 0x10000000 for the user's own profile, which later re-reads vm.hasPlants
                // for canAddPlant.
                if ((dirtyFlags & 0x18a00L) != 0) {
                    if (vmIsMyProfileGet) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // vmIsMyProfileNot is needed only by the profile image's visibility, which is
                // bound under the same 0x18800 mask.
                if ((dirtyFlags & 0x18800L) != 0) {
                    vmIsMyProfileNot = !vmIsMyProfileGet;
                }
            }
            // Picks the mark button's icon: a completed event shows ic_unmark_event, and anything
            // else, including a null field, shows ic_mark_event.
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableField<Boolean> vmIsEventCompleted = null;
                if (vm != null) {
                    vmIsEventCompleted = vm.isEventCompleted;
                }
                updateRegistration(12, vmIsEventCompleted);
                boolean vmIsEventCompletedGet = ViewDataBinding.safeUnbox(vmIsEventCompleted != null ? vmIsEventCompleted.get() : null);
                if ((dirtyFlags & 0x19000L) != 0) {
                    if (vmIsEventCompletedGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                markEventDrawable = AppCompatResources.getDrawable(imageEventMarkUnmark.getContext(),
                        vmIsEventCompletedGet ? R.drawable.ic_unmark_event : R.drawable.ic_mark_event);
            }
            // 0x1c000 is the areas layout manager flag 0x4000 plus the vm and full-rebind bits.
            if ((dirtyFlags & 0x1c000L) != 0) {
                ObservableField<RecyclerView.LayoutManager> vmAreasLayoutManager = null;
                if (vm != null) {
                    vmAreasLayoutManager = vm.areasLayoutManager;
                }
                updateRegistration(14, vmAreasLayoutManager);
                if (vmAreasLayoutManager != null) {
                    vmAreasLayoutManagerGet = vmAreasLayoutManager.get();
                }
            }
        }

        String eventHelpPageLink = null;
        String eventDateText = null;
        boolean eventHelpPageLinkNotNull = false;
        String eventRecurringDateText = null;
        String eventNote = null;
        String eventRecurringFrequencyText = null;
        String eventReminderDateTimeText = null;
        boolean eventReminderTimeNotNull = false;
        String eventHowToTitle = null;
        String eventActivityType = null;
        // Reads the bound event, not vm.event. With a null event every value stays null and both
        // presence checks become false, which hides the reminder, recurring and help rows.
        if ((dirtyFlags & 0x10080L) != 0) {
            DateTime eventReminderDateTime = null;
            DateTime eventRecurringDate = null;
            Long eventDate = null;
            Long eventReminderTime = null;
            String eventRecurringReminderFrequency = null;
            if (event != null) {
                eventReminderDateTime = event.getReminderDateTime();
                eventActivityType = event.getActivityType();
                eventRecurringDate = event.getRecurringDate();
                eventNote = event.getNote();
                eventDate = event.getDate();
                eventReminderTime = event.getReminderTime();
                eventHelpPageLink = event.getHelpPageLink();
                eventRecurringReminderFrequency = event.getRecurringReminderFrequency();
            }
            eventReminderDateTimeText = DateTimeUtils.formatTimeAndDate(eventReminderDateTime);
            // The how-to title is built from R.string.event_how_to_title_dynamic together with the
            // activity type.
            eventHowToTitle = $InternalALPlugin.getStringNoDefaultValue(mboundView9.getResources(),
                    R.string.event_how_to_title_dynamic, eventActivityType);
            eventRecurringDateText = DateTimeUtils.formatTimeAndDate(eventRecurringDate);
            eventDateText = DateTimeUtils.formatDateImageDetails(eventDate);
            eventReminderTimeNotNull = eventReminderTime != null;
            eventHelpPageLinkNotNull = eventHelpPageLink != null;
            eventRecurringFrequencyText = ValuesUtils.getRecurringFrequency(eventRecurringReminderFrequency, getRoot().getContext());
            // 0x400000 means a reminder time exists, and it permits the recurring flag to be read
            // below.
            if ((dirtyFlags & 0x10080L) != 0) {
                if (eventReminderTimeNotNull) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // 0x4000000 means a help link exists, and it permits the emptiness check below.
            if ((dirtyFlags & 0x10080L) != 0) {
                if (eventHelpPageLinkNotNull) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }

        // values only needed when the profile is the user's own
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Example: only isMyProfile changes to true, so dirtyFlags starts as 0x800. The
            // hasAreas block above was skipped, but 0x1000000 was set, so hasAreas is read here
            // and canAddArea reflects the current areas.
            if (vm != null) {
                vmHasAreas = vm.hasAreas;
            }
            updateRegistration(1, vmHasAreas);
            if (vmHasAreas != null) {
                vmHasAreasGet = vmHasAreas.get();
            }
            vmHasAreasNot = !ViewDataBinding.safeUnbox(vmHasAreasGet);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // The same kind of re-read for vm.image and its Media keeps slots 3 and 5 registered
            // and vmImageNotNull current for showShare.
            if (vm != null) {
                vmImage = vm.image;
            }
            updateRegistration(3, vmImage);
            if (vmImage != null) {
                vmImageGet = vmImage.get();
            }
            updateRegistration(5, vmImageGet);
            vmImageNotNull = vmImageGet != null;
        }
        boolean eventHelpPageLinkNotEmpty = false;
        if ((dirtyFlags & 0x4000000L) != 0) {
            // A link that is present but empty gives false here, so the help row stays hidden;
            // only a non-empty link shows it.
            eventHelpPageLinkNotEmpty = !(eventHelpPageLink != null ? eventHelpPageLink.isEmpty() : false);
        }
        // The same kind of re-read for vm.hasPlants, so canAddPlant uses the current plants state
        // when only isMyProfile changed.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (vm != null) {
                vmHasPlants = vm.hasPlants;
            }
            updateRegistration(9, vmHasPlants);
            if (vmHasPlants != null) {
                vmHasPlantsGet = vmHasPlants.get();
            }
            vmHasPlantsNot = !ViewDataBinding.safeUnbox(vmHasPlantsGet);
        }
        boolean eventRecurringReminderEnable = false;
        // The recurring rows need both a reminder time (0x400000) and the event's recurring flag;
        // without a reminder time the flag is never read.
        if ((dirtyFlags & 0x400000L) != 0 && event != null) {
            eventRecurringReminderEnable = event.getRecurringReminderEnable();
        }
        // The conditional operator binds looser than &&, so this reads: if the mask is dirty and
        // the profile is the user's own, show share only when an image exists; otherwise hide it.
        boolean showShare = (dirtyFlags & 0x18828L) != 0 && vmIsMyProfileGet ? vmImageNotNull : false;
        // When the event block ran, a missing reminder time or help link forces the matching flag
        // off even if a value was read above.
        if ((dirtyFlags & 0x10080L) != 0) {
            if (!eventReminderTimeNotNull) {
                eventRecurringReminderEnable = false;
            }
            if (!eventHelpPageLinkNotNull) {
                eventHelpPageLinkNotEmpty = false;
            }
        } else {
            eventRecurringReminderEnable = false;
            eventHelpPageLinkNotEmpty = false;
        }
        // Add-area is clickable only on the user's own profile with no areas yet; own profile with
        // hasAreas false gives true, and any other profile gives false. canAddPlant below follows
        // the same rule with plants.
        boolean canAddArea = (dirtyFlags & 0x18802L) != 0 ? (vmIsMyProfileGet ? vmHasAreasNot : false) : false;
        boolean canAddPlant = (dirtyFlags & 0x18a00L) != 0 ? (vmIsMyProfileGet ? vmHasPlantsNot : false) : false;

        // Only the full-rebind bit installs the fixed click listeners, the profile placeholder
        // image and the fixed-size setting for both lists, since none of them depends on data.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.imageEventMarkUnmark.setOnClickListener(mMarkEventClickListener);
            this.imageShare.setOnClickListener(mShareClickListener);
            BindingAdapters.bindImageView(this.imgProfile, null,
                    AppCompatResources.getDrawable(this.imgProfile.getContext(), R.drawable.icon_profile_image_place_holder),
                    null, Boolean.TRUE, null);
            this.mboundView3.setOnClickListener(mInfoClickListener);
            this.mboundView4.setOnClickListener(mAddPhotoClickListener);
            this.mboundView8.setOnClickListener(mViewHelpPageClickListener);
            this.recyclerAreas.setHasFixedSize(true);
            this.recyclerPlants.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageEventMarkUnmark, markEventDrawable);
        }
        // On the user's own profile the mark and add-photo buttons and both add hints are shown,
        // and the hint containers accept clicks; on another profile the profile image is shown
        // instead. setOnClick also sets clickability from its third argument.
        if ((dirtyFlags & 0x18800L) != 0) {
            BindingAdapters.bindVisibility(this.imageEventMarkUnmark, vmIsMyProfileGet, null);
            BindingAdapters.bindVisibility(this.imgProfile, vmIsMyProfileNot, null);
            ViewBindingAdapter.setOnClick(this.mboundView19, mAddPlantHintClickListener, vmIsMyProfileGet);
            ViewBindingAdapter.setOnClick(this.mboundView23, mAddAreaHintClickListener, vmIsMyProfileGet);
            BindingAdapters.bindVisibility(this.mboundView4, vmIsMyProfileGet, null);
            BindingAdapters.bindVisibility(this.tvAddAreaHint, vmIsMyProfileGet, null);
            BindingAdapters.bindVisibility(this.tvAddPlantHint, vmIsMyProfileGet, null);
        }
        if ((dirtyFlags & 0x18828L) != 0) {
            BindingAdapters.bindVisibility(this.imageShare, showShare, null);
        }
        // All bound-event texts, together with the reminder, recurring and help-row visibility,
        // are applied whenever the event or a full rebind is dirty.
        if ((dirtyFlags & 0x10080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, eventDateText);
            ViewBindingAdaptersKt.isVisibleGone(this.mboundView11, eventReminderTimeNotNull);
            ViewBindingAdaptersKt.isVisibleGone(this.mboundView12, eventReminderTimeNotNull);
            TextViewBindingAdapter.setText(this.mboundView12, eventReminderDateTimeText);
            ViewBindingAdaptersKt.isVisibleGone(this.mboundView13, eventRecurringReminderEnable);
            ViewBindingAdaptersKt.isVisibleGone(this.mboundView14, eventRecurringReminderEnable);
            TextViewBindingAdapter.setText(this.mboundView14, eventRecurringFrequencyText);
            ViewBindingAdaptersKt.isVisibleGone(this.mboundView15, eventRecurringReminderEnable);
            ViewBindingAdaptersKt.isVisibleGone(this.mboundView16, eventRecurringReminderEnable);
            TextViewBindingAdapter.setText(this.mboundView16, eventRecurringDateText);
            TextViewBindingAdapter.setText(this.mboundView25, eventNote);
            TextViewBindingAdapter.setText(this.mboundView6, eventActivityType);
            ViewBindingAdaptersKt.isVisibleGone(this.mboundView8, eventHelpPageLinkNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView9, eventHowToTitle);
        }
        // The add-plant row keeps its listener but is clickable only when canAddPlant holds.
        if ((dirtyFlags & 0x18a00L) != 0) {
            ViewBindingAdapter.setOnClick(this.mboundView17, mAddPlantClickListener, canAddPlant);
        }
        // The empty-plants hint follows the negated value, while the plants list gets the raw
        // Boolean, which may be null.
        if ((dirtyFlags & 0x18200L) != 0) {
            BindingAdapters.bindVisibility(this.mboundView19, vmHasPlantsNot, null);
            BindingAdapters.bindVisibility(this.recyclerPlants, vmHasPlantsGet, null);
        }
        if ((dirtyFlags & 0x18802L) != 0) {
            // The add-area row is clickable only when canAddArea holds.
            ViewBindingAdapter.setOnClick(this.mboundView21, mAddAreaClickListener, canAddArea);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            BindingAdapters.bindVisibility(this.mboundView23, vmHasAreasNot, null);
            BindingAdapters.bindVisibility(this.recyclerAreas, vmHasAreasGet, null);
        }
        // Uses the vm.event texts from the 0x1a100 sub-block; weight is set separately below
        // because a change to pounds alone can alter it.
        if ((dirtyFlags & 0x1a100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView26, eventQuantityText);
            TextViewBindingAdapter.setText(this.mboundView28, eventCostText);
            TextViewBindingAdapter.setText(this.mboundView29, eventTimeUsedText);
        }
        if ((dirtyFlags & 0x1a104L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, eventWeightText);
        }
        // The info button is shown only when vm.image holds a Media.
        if ((dirtyFlags & 0x18028L) != 0) {
            BindingAdapters.bindVisibility(this.mboundView3, vmImageNotNull, null);
        }
        // Adapters and layout managers are applied under their own flags, so replacing one does
        // not reapply the other.
        if ((dirtyFlags & 0x18001L) != 0) {
            this.recyclerAreas.setAdapter(vmAreasAdapterGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            this.recyclerAreas.setLayoutManager(vmAreasLayoutManagerGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            this.recyclerPlants.setAdapter(vmPlantsAdapterGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            this.recyclerPlants.setLayoutManager(vmPlantsLayoutManagerGet);
        }
        // Lets the included toolbar run any pending bindings in the same pass.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.areasAdapter
        flag 1 (0x2L): vm.hasAreas
        flag 2 (0x4L): vm.pounds
        flag 3 (0x8L): vm.image
        flag 4 (0x10L): vm.plantsLayoutManager
        flag 5 (0x20L): vm.image.get()
        flag 6 (0x40L): vm.plantsAdapter
        flag 7 (0x80L): event
        flag 8 (0x100L): vm.event.get()
        flag 9 (0x200L): vm.hasPlants
        flag 10 (0x400L): toolbarLayout
        flag 11 (0x800L): vm.isMyProfile
        flag 12 (0x1000L): vm.isEventCompleted
        flag 13 (0x2000L): vm.event
        flag 14 (0x4000L): vm.areasLayoutManager
        flag 15 (0x8000L): vm
        flag 16 (0x10000L): full rebind, set by invalidateAll
     flag mapping end*/
}
