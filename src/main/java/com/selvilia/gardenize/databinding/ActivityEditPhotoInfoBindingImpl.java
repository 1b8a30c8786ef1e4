/*
 * Binds an edit-photo-info screen to an EditPhotoInfoViewModel held in vm: a note field, a date
 * field and eight colour note fields, each shown or hidden by its own boolean, plus an included
 * toolbar_new layout. Data flows both ways through one bit set, mDirtyFlags: setVm, invalidateAll
 * and the onChangeVm* handlers set bits, and executeBindings reads and clears them, then re-reads
 * only the matching view-model fields and pushes them into views. User edits flow back through
 * TextChangeListener callbacks routed by source id into _internalCallbackOnTextChanged, which
 * calls the view-model setters. The photo note also has a two-way inverse listener that writes
 * vm.photoNote. All listeners are attached once, in the first executeBindings pass after the
 * constructor's invalidateAll.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implements TextChangeListener.Listener so that every text-change callback created in the
 * constructor reports back to this one object, tagged with the integer source id it was built
 * with.
 */
public class ActivityEditPhotoInfoBindingImpl extends ActivityEditPhotoInfoBinding implements com.selvilia.gardenize.generated.callback.TextChangeListener.Listener {

    /**
     * Describes the layouts included inside this one; mapBindings uses it to create the nested
     * toolbar binding and place it in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 entries match the size of the bindings array that mapBindings fills in the public
        // constructor, slots 0 to 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The root view in slot 0 includes the toolbar_new layout, and its binding object is
        // stored at slot 19, which the private constructor passes to super as the toolbar binding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {19},
            new int[] {com.selvilia.gardenize.R.layout.toolbar_new});
        // Views that carry an id but no binding expression still need slots; the two text input
        // layouts here take slots 20 and 21, the last two view arguments passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvilia.gardenize.R.id.til_photo_date, 20);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.til_photo_note, 21);
    }
    /**
     * Two-way half of the photo note binding: when etPhotoNote's text changes, the current text is
     * copied into vm.photoNote so the view model follows what the user typed.
     */
    private InverseBindingListener etPhotoNoteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.photoNote
            //         is vm.photoNote.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhotoNote);
            // localize variables for thread safety
            // vm != null
            boolean viewModelJavaLangObjectNull = false;
            // vm.photoNote != null
            boolean viewModelNoteJavaLangObjectNull = false;
            // vm
            com.selvilia.gardenize.viewmodels.EditPhotoInfoViewModel vm = ActivityEditPhotoInfoBindingImpl.this.vm;
            // vm.photoNote
            androidx.databinding.ObservableField<java.lang.String> viewModelNote = null;

            // The vm reference is copied into a local before the checks, so a concurrent setVm
            // cannot swap it between the null check and the use; a null vm or a null photoNote
            // field makes the edit a no-op.
            viewModelJavaLangObjectNull = (vm) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNote = vm.photoNote;

                viewModelNoteJavaLangObjectNull = (viewModelNote) != (null);
                if (viewModelNoteJavaLangObjectNull) {




                    // Setting the field notifies onChangeVmPhotoNote, which marks bit 0x20000 and
                    // leads to a rebind that writes the same text back into etPhotoNote.
                    viewModelNote.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * One bit per watched source, as listed in the flag mapping at the end of the class. Starting
     * at -1 (all bits set) means hasPendingBindings reports true until the first executeBindings
     * clears the flags; the constructor's invalidateAll overwrites it with 0x100000 before that.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Each of these nine callbacks is bound to one edit text in the listener block of
     * executeBindings; the number it is built with in the constructor decides which view-model
     * setter _internalCallbackOnTextChanged calls.
     */
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback79;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback74;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback82;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback76;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback75;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback77;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback80;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback78;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback81;

    /**
     * Public entry point: mapBindings walks the inflated view tree and returns the 22-slot array
     * of views and nested bindings that the private constructor unpacks.
     */
    public ActivityEditPhotoInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityEditPhotoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 is the count of observable local fields this binding tracks, ids 0 to 18,
        // matching the cases handled in onFieldChange; the array indices that follow pair each
        // slot with the view it holds.
        super(bindingComponent, root, 19
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[19]
            );
        // Clearing each view's tag removes the marker that mapBindings used to locate the view, so
        // the tag is free for other uses once the binding owns the view.
        this.etPhotoColorBlack.setTag(null);
        this.etPhotoColorBlue.setTag(null);
        this.etPhotoColorGreen.setTag(null);
        this.etPhotoColorOrange.setTag(null);
        this.etPhotoColorPink.setTag(null);
        this.etPhotoColorRed.setTag(null);
        this.etPhotoColorWhite.setTag(null);
        this.etPhotoColorYellow.setTag(null);
        this.etPhotoDate.setTag(null);
        this.etPhotoNote.setTag(null);
        // Slot 0 is the root LinearLayoutCompat; it has no base-class field, so it is kept here.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tilPhotoColorBlack.setTag(null);
        this.tilPhotoColorBlue.setTag(null);
        this.tilPhotoColorGreen.setTag(null);
        this.tilPhotoColorOrange.setTag(null);
        this.tilPhotoColorPink.setTag(null);
        this.tilPhotoColorRed.setTag(null);
        this.tilPhotoColorWhite.setTag(null);
        this.tilPhotoColorYellow.setTag(null);
        // Registers the included toolbar binding as a child, so its lifecycle and rebinds are
        // driven from this binding.
        setContainedBinding(this.toolbarLayout);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback79 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 6);
        // Source ids map to setters in _internalCallbackOnTextChanged: 1 note, 2 red, 3 blue, 4
        // green, 5 yellow, 6 orange, 7 pink, 8 black, 9 white; for example, mCallback81 is built
        // with 8 and is bound to etPhotoColorBlack, so its edits reach setBlackNote.
        mCallback74 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 1);
        mCallback82 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 9);
        mCallback76 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 3);
        mCallback75 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 2);
        mCallback77 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 4);
        mCallback80 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 7);
        mCallback78 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 5);
        mCallback81 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 8);
        // Must run after the callbacks are created, because the first executeBindings binds them
        // to the views; it sets bit 0x100000 and requests that first pass.
        invalidateAll();
    }

    /**
     * Marks everything for a full rebind, here and in the included toolbar binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100000 is set, and every mask tested in executeBindings includes it,
                // so all view-model fields are re-read and all listeners re-attached; any earlier
                // pending bits are overwritten but are covered by this bit.
                mDirtyFlags = 0x100000L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit, or if the included toolbar binding has
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending state counts as this binding's pending state, because
        // executeBindings finishes by running the toolbar's bindings.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter by variable id; only id 82, the same id setVm announces through
     * notifyPropertyChanged, is accepted, and any other id returns false without changing
     * anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A variable of the wrong type here throws ClassCastException from the cast below.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.EditPhotoInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and schedules a rebind; a null vm is accepted, and the next pass
     * then writes null text and false visibility to every bound view.
     */
    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.EditPhotoInfoViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x80000 is part of every read mask in executeBindings; for example, 0x180001 &
            // 0x80000 is nonzero, so each field of the new vm is read and its listener
            // re-registered.
            mDirtyFlags |= 0x80000L;
        }
        // Tells observers of this binding that the variable changed before the rebind is
        // requested.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * The included toolbar gets the same lifecycle owner, so any LiveData it observes follows the
     * same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change on the observable registered under localFieldId to the handler that sets
     * its dirty bit; ids 0 to 18 are the ones passed to updateRegistration in executeBindings,
     * with 5 for the toolbar.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBlackNoteVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmGreenNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmOrangeNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmYellowNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmWhiteNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                // The toolbar binding is itself observable, so its changes arrive here like those
                // of the view-model fields.
                return onChangeToolbarLayout((com.selvilia.gardenize.databinding.ToolbarNewBinding) object, fieldId);
            case 6 :
                return onChangeVmYellowNoteVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmRedNoteVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmPinkNoteVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmBlueNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmPinkNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmPhotoDate((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 12 :
                return onChangeVmBlueNoteVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeVmBlackNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmWhiteNoteVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeVmRedNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmGreenNoteVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeVmPhotoNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmOrangeNoteVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown id reports that nothing changed, so no rebind is scheduled.
        return false;
    }
    /**
     * Each onChange handler follows one rule: only fieldId 0, the whole-object change that
     * ObservableField and ObservableBoolean report on set, sets the field's bit and returns true
     * so a rebind is scheduled; any other fieldId returns false and changes nothing.
     */
    private boolean onChangeVmBlackNoteVisible(androidx.databinding.ObservableBoolean VmBlackNoteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Green note text changes mark bit 0x2, which makes the next pass re-read vm.greenNote and set
     * etPhotoColorGreen's text.
     */
    private boolean onChangeVmGreenNote(androidx.databinding.ObservableField<java.lang.String> VmGreenNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Orange note text changes mark bit 0x4; the matching read and setText blocks test mask
     * 0x180004.
     */
    private boolean onChangeVmOrangeNote(androidx.databinding.ObservableField<java.lang.String> VmOrangeNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Yellow note text changes mark bit 0x8, covered by mask 0x180008.
     */
    private boolean onChangeVmYellowNote(androidx.databinding.ObservableField<java.lang.String> VmYellowNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * White note text changes mark bit 0x10, covered by mask 0x180010.
     */
    private boolean onChangeVmWhiteNote(androidx.databinding.ObservableField<java.lang.String> VmWhiteNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes mDirtyFlags nonzero so a rebind runs; the toolbar's own bindings are then
     * executed by executeBindingsOn at the end of executeBindings, which runs on every pass.
     */
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Yellow visibility changes mark bit 0x40; mask 0x180040 then refreshes tilPhotoColorYellow.
     */
    private boolean onChangeVmYellowNoteVisible(androidx.databinding.ObservableBoolean VmYellowNoteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Red visibility changes mark bit 0x80, driving tilPhotoColorRed through mask 0x180080.
     */
    private boolean onChangeVmRedNoteVisible(androidx.databinding.ObservableBoolean VmRedNoteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Pink visibility changes mark bit 0x100, driving tilPhotoColorPink through mask 0x180100.
     */
    private boolean onChangeVmPinkNoteVisible(androidx.databinding.ObservableBoolean VmPinkNoteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Blue note text changes mark bit 0x200, re-reading vm.blueNote under mask 0x180200.
     */
    private boolean onChangeVmBlueNote(androidx.databinding.ObservableField<java.lang.String> VmBlueNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Pink note text changes mark bit 0x400, re-reading vm.pinkNote under mask 0x180400.
     */
    private boolean onChangeVmPinkNote(androidx.databinding.ObservableField<java.lang.String> VmPinkNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Date changes mark bit 0x800, which re-formats the date text under mask 0x180800.
     */
    private boolean onChangeVmPhotoDate(androidx.databinding.ObservableField<java.lang.Long> VmPhotoDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Blue visibility changes mark bit 0x1000, checked by mask 0x181000.
     */
    private boolean onChangeVmBlueNoteVisible(androidx.databinding.ObservableBoolean VmBlueNoteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Black note text changes mark bit 0x2000, checked by mask 0x182000.
     */
    private boolean onChangeVmBlackNote(androidx.databinding.ObservableField<java.lang.String> VmBlackNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * White visibility changes mark bit 0x4000, checked by mask 0x184000.
     */
    private boolean onChangeVmWhiteNoteVisible(androidx.databinding.ObservableBoolean VmWhiteNoteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Red note text changes mark bit 0x8000, checked by mask 0x188000.
     */
    private boolean onChangeVmRedNote(androidx.databinding.ObservableField<java.lang.String> VmRedNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Green visibility changes mark bit 0x10000, checked by mask 0x190000.
     */
    private boolean onChangeVmGreenNoteVisible(androidx.databinding.ObservableBoolean VmGreenNoteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Photo note changes mark bit 0x20000, checked by mask 0x1a0000, which is 0x100000 | 0x80000 |
     * 0x20000.
     */
    private boolean onChangeVmPhotoNote(androidx.databinding.ObservableField<java.lang.String> VmPhotoNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Orange visibility changes mark bit 0x40000, checked by mask 0x1c0000, which is 0x100000 |
     * 0x80000 | 0x40000.
     */
    private boolean onChangeVmOrangeNoteVisible(androidx.databinding.ObservableBoolean VmOrangeNoteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a binding pass in two phases: first it reads each dirty view-model field into a local
     * and refreshes its change registration, then it writes those locals into the views, and
     * finally it runs the toolbar's bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when vm or a field is null: null text and
        // false visibility.
        java.lang.String vmGreenNoteGet = null;
        boolean vmWhiteNoteVisibleGet = false;
        java.lang.String vmOrangeNoteGet = null;
        java.lang.String vmYellowNoteGet = null;
        // A single read of vm keeps the whole pass consistent even if setVm runs on another thread
        // meanwhile.
        com.selvilia.gardenize.viewmodels.EditPhotoInfoViewModel vm = this.vm;
        boolean vmBlackNoteVisibleGet = false;
        java.lang.String vmWhiteNoteGet = null;
        boolean vmOrangeNoteVisibleGet = false;
        java.lang.String vmBlueNoteGet = null;
        java.lang.String vmPinkNoteGet = null;
        java.lang.String valueOfPhotoDateJavaLangObjectNull1 = null;
        boolean vmYellowNoteVisibleGet = false;
        boolean vmBlueNoteVisibleGet = false;
        java.lang.String vmBlackNoteGet = null;
        boolean vmRedNoteVisibleGet = false;
        boolean vmPinkNoteVisibleGet = false;
        java.lang.String vmRedNoteGet = null;
        boolean vmGreenNoteVisibleGet = false;
        java.lang.String vmPhotoNoteGet = null;
        androidx.databinding.ObservableBoolean vmBlackNoteVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmGreenNote = null;
        androidx.databinding.ObservableField<java.lang.String> vmOrangeNote = null;
        androidx.databinding.ObservableField<java.lang.String> vmYellowNote = null;
        androidx.databinding.ObservableField<java.lang.String> vmWhiteNote = null;
        androidx.databinding.ObservableBoolean vmYellowNoteVisible = null;
        androidx.databinding.ObservableBoolean vmRedNoteVisible = null;
        androidx.databinding.ObservableBoolean vmPinkNoteVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmBlueNote = null;
        androidx.databinding.ObservableField<java.lang.String> vmPinkNote = null;
        androidx.databinding.ObservableField<java.lang.Long> vmPhotoDate = null;
        java.lang.Long vmPhotoDateGet = null;
        androidx.databinding.ObservableBoolean vmBlueNoteVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmBlackNote = null;
        androidx.databinding.ObservableBoolean vmWhiteNoteVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmRedNote = null;
        androidx.databinding.ObservableBoolean vmGreenNoteVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhotoNote = null;
        androidx.databinding.ObservableBoolean vmOrangeNoteVisible = null;

        // Each read block tests its own bit together with 0x80000 (vm replaced) and 0x100000 (full
        // invalidate); for example, 0x180001 runs this block when blackNoteVisible changed, when a
        // new vm was set, or on the first pass.
        if ((dirtyFlags & 0x180001L) != 0) {

                if (vm != null) {
                    // read vm.blackNoteVisible
                    vmBlackNoteVisible = vm.blackNoteVisible;
                }
                // Moves the change listener for local field 0 to the current observable, or
                // removes it when the value is null, so changes on an observable from a replaced
                // vm no longer reach onFieldChange.
                updateRegistration(0, vmBlackNoteVisible);

                if (vmBlackNoteVisible != null) {
                    // read vm.blackNoteVisible.get()
                    vmBlackNoteVisibleGet = vmBlackNoteVisible.get();
                }
        }
        if ((dirtyFlags & 0x180002L) != 0) {

                if (vm != null) {
                    // read vm.greenNote
                    vmGreenNote = vm.greenNote;
                }
                updateRegistration(1, vmGreenNote);

                if (vmGreenNote != null) {
                    // read vm.greenNote.get()
                    vmGreenNoteGet = vmGreenNote.get();
                }
        }
        if ((dirtyFlags & 0x180004L) != 0) {

                if (vm != null) {
                    // read vm.orangeNote
                    vmOrangeNote = vm.orangeNote;
                }
                updateRegistration(2, vmOrangeNote);

                if (vmOrangeNote != null) {
                    // read vm.orangeNote.get()
                    vmOrangeNoteGet = vmOrangeNote.get();
                }
        }
        if ((dirtyFlags & 0x180008L) != 0) {

                if (vm != null) {
                    // read vm.yellowNote
                    vmYellowNote = vm.yellowNote;
                }
                updateRegistration(3, vmYellowNote);

                if (vmYellowNote != null) {
                    // read vm.yellowNote.get()
                    vmYellowNoteGet = vmYellowNote.get();
                }
        }
        if ((dirtyFlags & 0x180010L) != 0) {

                if (vm != null) {
                    // read vm.whiteNote
                    vmWhiteNote = vm.whiteNote;
                }
                updateRegistration(4, vmWhiteNote);

                if (vmWhiteNote != null) {
                    // read vm.whiteNote.get()
                    vmWhiteNoteGet = vmWhiteNote.get();
                }
        }
        if ((dirtyFlags & 0x180040L) != 0) {

                if (vm != null) {
                    // read vm.yellowNoteVisible
                    vmYellowNoteVisible = vm.yellowNoteVisible;
                }
                updateRegistration(6, vmYellowNoteVisible);

                if (vmYellowNoteVisible != null) {
                    // read vm.yellowNoteVisible.get()
                    vmYellowNoteVisibleGet = vmYellowNoteVisible.get();
                }
        }
        if ((dirtyFlags & 0x180080L) != 0) {

                if (vm != null) {
                    // read vm.redNoteVisible
                    vmRedNoteVisible = vm.redNoteVisible;
                }
                updateRegistration(7, vmRedNoteVisible);

                if (vmRedNoteVisible != null) {
                    // read vm.redNoteVisible.get()
                    vmRedNoteVisibleGet = vmRedNoteVisible.get();
                }
        }
        if ((dirtyFlags & 0x180100L) != 0) {

                if (vm != null) {
                    // read vm.pinkNoteVisible
                    vmPinkNoteVisible = vm.pinkNoteVisible;
                }
                updateRegistration(8, vmPinkNoteVisible);

                if (vmPinkNoteVisible != null) {
                    // read vm.pinkNoteVisible.get()
                    vmPinkNoteVisibleGet = vmPinkNoteVisible.get();
                }
        }
        if ((dirtyFlags & 0x180200L) != 0) {

                if (vm != null) {
                    // read vm.blueNote
                    vmBlueNote = vm.blueNote;
                }
                updateRegistration(9, vmBlueNote);

                if (vmBlueNote != null) {
                    // read vm.blueNote.get()
                    vmBlueNoteGet = vmBlueNote.get();
                }
        }
        if ((dirtyFlags & 0x180400L) != 0) {

                if (vm != null) {
                    // read vm.pinkNote
                    vmPinkNote = vm.pinkNote;
                }
                updateRegistration(10, vmPinkNote);

                if (vmPinkNote != null) {
                    // read vm.pinkNote.get()
                    vmPinkNoteGet = vmPinkNote.get();
                }
        }
        // The date is both registered and formatted here, so the formatted text is recomputed only
        // when vm.photoDate, vm or the full-invalidate bit is dirty.
        if ((dirtyFlags & 0x180800L) != 0) {

                if (vm != null) {
                    // read vm.photoDate
                    vmPhotoDate = vm.photoDate;
                }
                updateRegistration(11, vmPhotoDate);

                if (vmPhotoDate != null) {
                    // read vm.photoDate.get()
                    vmPhotoDateGet = vmPhotoDate.get();
                }

                // read DateTimeUtils.formatDate(vm.photoDate.get()), a missing date is formatted as 0
                valueOfPhotoDateJavaLangObjectNull1 = com.selvilia.gardenize.util.DateTimeUtils.formatDate(safeUnbox(vmPhotoDateGet));
        }
        // From here the masks still include 0x180000, but the field bit is the higher one, for
        // example 0x181000 = 0x180000 | 0x1000 for blueNoteVisible.
        if ((dirtyFlags & 0x181000L) != 0) {

                if (vm != null) {
                    // read vm.blueNoteVisible
                    vmBlueNoteVisible = vm.blueNoteVisible;
                }
                updateRegistration(12, vmBlueNoteVisible);

                if (vmBlueNoteVisible != null) {
                    // read vm.blueNoteVisible.get()
                    vmBlueNoteVisibleGet = vmBlueNoteVisible.get();
                }
        }
        if ((dirtyFlags & 0x182000L) != 0) {

                if (vm != null) {
                    // read vm.blackNote
                    vmBlackNote = vm.blackNote;
                }
                updateRegistration(13, vmBlackNote);

                if (vmBlackNote != null) {
                    // read vm.blackNote.get()
                    vmBlackNoteGet = vmBlackNote.get();
                }
        }
        if ((dirtyFlags & 0x184000L) != 0) {

                if (vm != null) {
                    // read vm.whiteNoteVisible
                    vmWhiteNoteVisible = vm.whiteNoteVisible;
                }
                updateRegistration(14, vmWhiteNoteVisible);

                if (vmWhiteNoteVisible != null) {
                    // read vm.whiteNoteVisible.get()
                    vmWhiteNoteVisibleGet = vmWhiteNoteVisible.get();
                }
        }
        if ((dirtyFlags & 0x188000L) != 0) {

                if (vm != null) {
                    // read vm.redNote
                    vmRedNote = vm.redNote;
                }
                updateRegistration(15, vmRedNote);

                if (vmRedNote != null) {
                    // read vm.redNote.get()
                    vmRedNoteGet = vmRedNote.get();
                }
        }
        if ((dirtyFlags & 0x190000L) != 0) {

                if (vm != null) {
                    // read vm.greenNoteVisible
                    vmGreenNoteVisible = vm.greenNoteVisible;
                }
                updateRegistration(16, vmGreenNoteVisible);

                if (vmGreenNoteVisible != null) {
                    // read vm.greenNoteVisible.get()
                    vmGreenNoteVisibleGet = vmGreenNoteVisible.get();
                }
        }
        // 0x1a0000 combines the photo note bit 0x20000 with the vm and full-invalidate bits.
        if ((dirtyFlags & 0x1a0000L) != 0) {

                if (vm != null) {
                    // read vm.photoNote
                    vmPhotoNote = vm.photoNote;
                }
                updateRegistration(17, vmPhotoNote);

                if (vmPhotoNote != null) {
                    // read vm.photoNote.get()
                    vmPhotoNoteGet = vmPhotoNote.get();
                }
        }
        // 0x1c0000 combines the orange visibility bit 0x40000 with the vm and full-invalidate
        // bits.
        if ((dirtyFlags & 0x1c0000L) != 0) {

                if (vm != null) {
                    // read vm.orangeNoteVisible
                    vmOrangeNoteVisible = vm.orangeNoteVisible;
                }
                updateRegistration(18, vmOrangeNoteVisible);

                if (vmOrangeNoteVisible != null) {
                    // read vm.orangeNoteVisible.get()
                    vmOrangeNoteVisibleGet = vmOrangeNoteVisible.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x182000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhotoColorBlack, vmBlackNoteGet);
        }
        // Bit 0x100000 is set only by invalidateAll, so listeners are attached on the first pass
        // and on any later full invalidation, not on ordinary field changes.
        if ((dirtyFlags & 0x100000L) != 0) {
            // api target 1

            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.etPhotoColorBlack, mCallback81);
            // Each colour field gets the callback whose source id routes to its own setter, for
            // example mCallback76 (id 3) to setBlueNote for the blue field.
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.etPhotoColorBlue, mCallback76);
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.etPhotoColorGreen, mCallback77);
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.etPhotoColorOrange, mCallback79);
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.etPhotoColorPink, mCallback80);
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.etPhotoColorRed, mCallback75);
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.etPhotoColorWhite, mCallback82);
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.etPhotoColorYellow, mCallback78);
            // The note field gets callback id 1, which routes to vm.setNote, in addition to the
            // inverse listener attached on the next line.
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.etPhotoNote, mCallback74);
            // Only the after-change hook is used, the inverse listener that writes etPhotoNote's
            // text into vm.photoNote; the three null arguments leave the other text watcher hooks
            // unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhotoNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhotoNoteandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhotoColorBlue, vmBlueNoteGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhotoColorGreen, vmGreenNoteGet);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhotoColorOrange, vmOrangeNoteGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhotoColorPink, vmPinkNoteGet);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhotoColorRed, vmRedNoteGet);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhotoColorWhite, vmWhiteNoteGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhotoColorYellow, vmYellowNoteGet);
        }
        // The date field only receives text; it has no text-change callback, so edits made in it
        // are not written back to the view model by this binding.
        if ((dirtyFlags & 0x180800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhotoDate, valueOfPhotoDateJavaLangObjectNull1);
        }
        // TextViewBindingAdapter.setText returns early when the new text equals the current text,
        // which stops the two-way note binding from looping between the view and vm.photoNote.
        if ((dirtyFlags & 0x1a0000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhotoNote, vmPhotoNoteGet);
        }
        // Visibility is applied to the TextInputLayout around each colour field, so a hidden note
        // hides its label and input together; the null third argument is passed through to
        // bindVisibility unchanged.
        if ((dirtyFlags & 0x180001L) != 0) {
            // api target 1

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.tilPhotoColorBlack, vmBlackNoteVisibleGet, null);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            // api target 1

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.tilPhotoColorBlue, vmBlueNoteVisibleGet, null);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            // api target 1

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.tilPhotoColorGreen, vmGreenNoteVisibleGet, null);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            // api target 1

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.tilPhotoColorOrange, vmOrangeNoteVisibleGet, null);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            // api target 1

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.tilPhotoColorPink, vmPinkNoteVisibleGet, null);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            // api target 1

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.tilPhotoColorRed, vmRedNoteVisibleGet, null);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            // api target 1

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.tilPhotoColorWhite, vmWhiteNoteVisibleGet, null);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            // api target 1

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.tilPhotoColorYellow, vmYellowNoteVisibleGet, null);
        }
        // Runs on every pass, after this binding's own views are updated, so pending work in the
        // included toolbar is carried out too.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.String callbackArg_0) {
        // Routes a text change to the setter chosen by the id its TextChangeListener was built
        // with; an id outside 1 to 9 does nothing.
        switch(sourceId) {
            case 6: {
                // vm
                com.selvilia.gardenize.viewmodels.EditPhotoInfoViewModel vm = this.vm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // An edit is dropped when no view model is set or when the reported text is null;
                // the same check guards every case below.
                if (vmJavaLangObjectNull && callbackArg_0 != null) {


                    vm.setOrangeNote(((java.lang.String) callbackArg_0));
                }
                break;
            }
            // Id 1 comes from mCallback74 on etPhotoNote.
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.selvilia.gardenize.viewmodels.EditPhotoInfoViewModel vm = this.vm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull && callbackArg_0 != null) {


                    // Edits to the note field go through setNote, while the inverse listener
                    // separately sets vm.photoNote from the same text.
                    vm.setNote(((java.lang.String) callbackArg_0));
                }
                break;
            }
            // Id 9 comes from mCallback82 on the white colour field.
            case 9: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.selvilia.gardenize.viewmodels.EditPhotoInfoViewModel vm = this.vm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull && callbackArg_0 != null) {


                    vm.setWhiteNote(((java.lang.String) callbackArg_0));
                }
                break;
            }
            // Id 3 comes from mCallback76 on the blue colour field.
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.selvilia.gardenize.viewmodels.EditPhotoInfoViewModel vm = this.vm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull && callbackArg_0 != null) {


                    vm.setBlueNote(((java.lang.String) callbackArg_0));
                }
                break;
            }
            // Id 2 comes from mCallback75 on the red colour field.
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.selvilia.gardenize.viewmodels.EditPhotoInfoViewModel vm = this.vm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull && callbackArg_0 != null) {


                    vm.setRedNote(((java.lang.String) callbackArg_0));
                }
                break;
            }
            // Id 4 comes from mCallback77 on the green colour field.
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.selvilia.gardenize.viewmodels.EditPhotoInfoViewModel vm = this.vm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull && callbackArg_0 != null) {


                    vm.setGreenNote(((java.lang.String) callbackArg_0));
                }
                break;
            }
            // Id 7 comes from mCallback80 on the pink colour field.
            case 7: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.selvilia.gardenize.viewmodels.EditPhotoInfoViewModel vm = this.vm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull && callbackArg_0 != null) {


                    vm.setPinkNote(((java.lang.String) callbackArg_0));
                }
                break;
            }
            // Id 5 comes from mCallback78 on the yellow colour field.
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.selvilia.gardenize.viewmodels.EditPhotoInfoViewModel vm = this.vm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull && callbackArg_0 != null) {


                    vm.setYellowNote(((java.lang.String) callbackArg_0));
                }
                break;
            }
            // Id 8 comes from mCallback81 on the black colour field.
            case 8: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.selvilia.gardenize.viewmodels.EditPhotoInfoViewModel vm = this.vm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull && callbackArg_0 != null) {


                    vm.setBlackNote(((java.lang.String) callbackArg_0));
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.blackNoteVisible
        flag 1 (0x2L): vm.greenNote
        flag 2 (0x4L): vm.orangeNote
        flag 3 (0x8L): vm.yellowNote
        flag 4 (0x10L): vm.whiteNote
        flag 5 (0x20L): toolbarLayout
        flag 6 (0x40L): vm.yellowNoteVisible
        flag 7 (0x80L): vm.redNoteVisible
        flag 8 (0x100L): vm.pinkNoteVisible
        flag 9 (0x200L): vm.blueNote
        flag 10 (0x400L): vm.pinkNote
        flag 11 (0x800L): vm.photoDate
        flag 12 (0x1000L): vm.blueNoteVisible
        flag 13 (0x2000L): vm.blackNote
        flag 14 (0x4000L): vm.whiteNoteVisible
        flag 15 (0x8000L): vm.redNote
        flag 16 (0x10000L): vm.greenNoteVisible
        flag 17 (0x20000L): vm.photoNote
        flag 18 (0x40000L): vm.orangeNoteVisible
        flag 19 (0x80000L): vm
        flag 20 (0x100000L): null
    flag mapping end*/
}
