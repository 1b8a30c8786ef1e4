/*
 * Binds a PhotoNotesViewModel to a photo-notes screen: one ImageView for the photo and eight
 * EditTexts, plus an included toolbar binding. Each EditText shows a text value and a visibility
 * flag from the view model. Changes in those observables, or a new vm, set bits in mDirtyFlags,
 * and requestRebind leads to executeBindings. executeBindings snapshots and clears the bits,
 * re-reads only the affected observables, re-registers on them and pushes the values into the
 * views. Text typed into the EditTexts goes the other way, through eight TextChangeListener
 * objects into _internalCallbackOnTextChanged, which calls the matching setter on the vm.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.BR;

/**
 * Implements the TextChangeListener.Listener interface so that every per-field text listener can
 * route back into this one object. The sourceId then picks the vm setter to call.
 */
public class ActivityPhotoNotesBindingImpl extends ActivityPhotoNotesBinding implements com.selvilia.gardenize.generated.callback.TextChangeListener.Listener {

    /**
     * Tells mapBindings which include lives in which parent slot, so the toolbar_new layout is
     * captured as a child binding rather than as a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Extra id-based view lookups; this layout has none, so every captured view comes from the
     * numbered slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the number of binding slots: indices 0 to 9 are the root and its nine bound
        // children, and index 10 is the included toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Parent slot 0, the root LinearLayout, holds one include, the toolbar_new layout, whose
        // binding is stored at slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {10},
            new int[] {com.selvilia.gardenize.R.layout.toolbar_new});
        // Left null because no view here needs a lookup by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows vm.image as a bitmap; refreshed when bit 0x2000 or 0x40000/0x80000 is set.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Red note field: text from vm.redNote, visibility from vm.redNoteVisible, edits sent to
     * vm.setRedNote through the listener with id 1.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Blue note field: listener id 2 routes edits to vm.setBlueNote.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Green note field: listener id 3 routes edits to vm.setGreenNote.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Yellow note field: listener id 4 routes edits to vm.setYellowNote.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Orange note field: listener id 5 routes edits to vm.setOrangeNote.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * Pink note field: listener id 6 routes edits to vm.setPinkNote.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    /**
     * Black note field: listener id 7 routes edits to vm.setBlackNote.
     */
    @NonNull
    private final android.widget.EditText mboundView8;
    /**
     * White note field: listener id 8 routes edits to vm.setWhiteNote.
     */
    @NonNull
    private final android.widget.EditText mboundView9;
    // listeners
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback94;
    /**
     * Text listeners are created once in the constructor and attached to their EditTexts only in
     * the first binding pass after invalidateAll.
     */
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback90;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback95;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback91;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback89;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback96;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback92;
    @Nullable
    private final com.selvilia.gardenize.util.BindingAdapters.TextChangeListener mCallback93;

    /**
     * Public entry point: mapBindings walks the inflated root and fills an 11-slot array with the
     * views and the toolbar binding, which the private constructor then casts into fields.
     */
    public ActivityPhotoNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the slot array from mapBindings; the slot numbers must match the layout, or the casts
     * below fail with ClassCastException.
     */
    private ActivityPhotoNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the count of observable registration slots, which are the localFieldId values 0 to
        // 17 handled by onFieldChange; slot 10 of the array is the included toolbar binding.
        super(bindingComponent, root, 18
            , (com.selvilia.gardenize.databinding.ToolbarNewBinding) bindings[10]
            );
        // Each view is captured from its slot, and its tag is then cleared, because the tag was
        // only needed so mapBindings could find the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the toolbar as a child binding of this one, so its changes and lifecycle owner
        // are tied to this binding.
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root view, so the binding can later be retrieved from the
        // root.
        setRootTag(root);
        // listeners
        mCallback94 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 6);
        // Each listener is built with this binding and an id from 1 to 8, the same ids the switch
        // in _internalCallbackOnTextChanged handles; the field names do not follow the id order.
        mCallback90 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 2);
        mCallback95 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 7);
        mCallback91 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 3);
        mCallback89 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 1);
        mCallback96 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 8);
        mCallback92 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 4);
        mCallback93 = new com.selvilia.gardenize.generated.callback.TextChangeListener(this, 5);
        // Must run after the listeners exist: it sets the 0x80000 bit, and the first
        // executeBindings pass then attaches these listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80000 appears in every mask executeBindings
                // tests, so this one bit already forces a full refresh.
                mDirtyFlags = 0x80000L;
        }
        // The included toolbar keeps its own dirty state and must be invalidated separately.
        toolbarLayout.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setVm, invalidateAll and the onChange methods use to
            // write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child toolbar also counts, since executeBindings ends by running it.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the only variable id this layout accepts; it is the one setVm reports through
        // notifyPropertyChanged.
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.PhotoNotesViewModel) variable);
        }
        else {
            // False tells the caller the id belongs to no variable of this layout, so the value
            // was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.PhotoNotesViewModel Vm) {
        // The field is written outside the lock; executeBindings and the text callback copy it
        // into a local before use.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40000 is in every read mask in executeBindings, so a new vm causes every
            // observable to be re-read and re-registered. A null vm clears all views. The
            // listener-attach block needs 0x80000 and does not run again.
            mDirtyFlags |= 0x40000L;
        }
        // Lets observers of this binding's own property 82 see the vm change before the rebind
        // happens.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's LiveData-style bindings follow the same lifecycle as
        // this screen.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; for example,
        // updateRegistration(13, vmImage) means a change in vm.image arrives here as case 13.
        // Returning true tells the base class a rebind is needed.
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
                return onChangeVmBlueNoteVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeVmBlackNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmImage((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 14 :
                return onChangeVmWhiteNoteVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeVmRedNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmGreenNoteVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeVmOrangeNoteVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot changes nothing and requests no rebind.
        return false;
    }
    /**
     * Slot 0: sets bit 0x1 so the next pass re-reads vm.blackNoteVisible and updates the
     * visibility of mboundView8. Only a change reported under BR._all marks the bit; any other
     * field id returns false.
     */
    private boolean onChangeVmBlackNoteVisible(androidx.databinding.ObservableBoolean VmBlackNoteVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: bit 0x2 triggers a re-read of vm.greenNote and new text in mboundView4.
     */
    private boolean onChangeVmGreenNote(androidx.databinding.ObservableField<java.lang.String> VmGreenNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: bit 0x4 triggers a re-read of vm.orangeNote and new text in mboundView6.
     */
    private boolean onChangeVmOrangeNote(androidx.databinding.ObservableField<java.lang.String> VmOrangeNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: bit 0x8 triggers a re-read of vm.yellowNote and new text in mboundView5.
     */
    private boolean onChangeVmYellowNote(androidx.databinding.ObservableField<java.lang.String> VmYellowNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: bit 0x10 triggers a re-read of vm.whiteNote and new text in mboundView9.
     */
    private boolean onChangeVmWhiteNote(androidx.databinding.ObservableField<java.lang.String> VmWhiteNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: sets bit 0x20 for the contained toolbar binding; the toolbar's own views are
     * refreshed by executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeToolbarLayout(com.selvilia.gardenize.databinding.ToolbarNewBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: bit 0x40 triggers a re-read of vm.yellowNoteVisible and the visibility of
     * mboundView5.
     */
    private boolean onChangeVmYellowNoteVisible(androidx.databinding.ObservableBoolean VmYellowNoteVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: bit 0x80 triggers a re-read of vm.redNoteVisible and the visibility of mboundView2.
     */
    private boolean onChangeVmRedNoteVisible(androidx.databinding.ObservableBoolean VmRedNoteVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: bit 0x100 triggers a re-read of vm.pinkNoteVisible and the visibility of
     * mboundView7.
     */
    private boolean onChangeVmPinkNoteVisible(androidx.databinding.ObservableBoolean VmPinkNoteVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9: bit 0x200 triggers a re-read of vm.blueNote and new text in mboundView3.
     */
    private boolean onChangeVmBlueNote(androidx.databinding.ObservableField<java.lang.String> VmBlueNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10: bit 0x400 triggers a re-read of vm.pinkNote and new text in mboundView7.
     */
    private boolean onChangeVmPinkNote(androidx.databinding.ObservableField<java.lang.String> VmPinkNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11: bit 0x800 triggers a re-read of vm.blueNoteVisible and the visibility of
     * mboundView3.
     */
    private boolean onChangeVmBlueNoteVisible(androidx.databinding.ObservableBoolean VmBlueNoteVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12: bit 0x1000 triggers a re-read of vm.blackNote and new text in mboundView8.
     */
    private boolean onChangeVmBlackNote(androidx.databinding.ObservableField<java.lang.String> VmBlackNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13: bit 0x2000 triggers a re-read of vm.image and a new bitmap in mboundView1.
     */
    private boolean onChangeVmImage(androidx.databinding.ObservableField<android.graphics.Bitmap> VmImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14: bit 0x4000 triggers a re-read of vm.whiteNoteVisible and the visibility of
     * mboundView9.
     */
    private boolean onChangeVmWhiteNoteVisible(androidx.databinding.ObservableBoolean VmWhiteNoteVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15: bit 0x8000 triggers a re-read of vm.redNote and new text in mboundView2.
     */
    private boolean onChangeVmRedNote(androidx.databinding.ObservableField<java.lang.String> VmRedNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16: bit 0x10000 triggers a re-read of vm.greenNoteVisible and the visibility of
     * mboundView4.
     */
    private boolean onChangeVmGreenNoteVisible(androidx.databinding.ObservableBoolean VmGreenNoteVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17: bit 0x20000 triggers a re-read of vm.orangeNoteVisible and the visibility of
     * mboundView6.
     */
    private boolean onChangeVmOrangeNoteVisible(androidx.databinding.ObservableBoolean VmOrangeNoteVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Pushes view-model values into the views for every dirty bit. It runs in two stages:
        // first reading and re-registering the observables, then writing to the views. Both stages
        // use the same masks, so a value is only written when it was read in this pass.
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false; if vm or one of its observables is null, the view
        // receives null text, a null bitmap or a false visibility flag.
        java.lang.String vmOrangeNoteGet = null;
        android.graphics.Bitmap vmImageGet = null;
        java.lang.String vmBlueNoteGet = null;
        androidx.databinding.ObservableBoolean vmPinkNoteVisible = null;
        java.lang.String vmGreenNoteGet = null;
        androidx.databinding.ObservableBoolean vmOrangeNoteVisible = null;
        java.lang.String vmYellowNoteGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPinkNote = null;
        androidx.databinding.ObservableField<java.lang.String> vmYellowNote = null;
        java.lang.String vmPinkNoteGet = null;
        java.lang.String vmBlackNoteGet = null;
        androidx.databinding.ObservableBoolean vmRedNoteVisible = null;
        androidx.databinding.ObservableBoolean vmGreenNoteVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmOrangeNote = null;
        androidx.databinding.ObservableField<java.lang.String> vmGreenNote = null;
        androidx.databinding.ObservableBoolean vmBlackNoteVisible = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> vmImage = null;
        androidx.databinding.ObservableField<java.lang.String> vmRedNote = null;
        androidx.databinding.ObservableBoolean vmBlueNoteVisible = null;
        java.lang.String vmWhiteNoteGet = null;
        boolean vmBlackNoteVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmWhiteNote = null;
        // vm is copied once, so a setVm on another thread during this pass cannot mix values from
        // two view models.
        com.selvilia.gardenize.viewmodels.PhotoNotesViewModel vm = mVm;
        java.lang.String vmRedNoteGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmBlackNote = null;
        boolean vmWhiteNoteVisibleGet = false;
        androidx.databinding.ObservableBoolean vmYellowNoteVisible = null;
        androidx.databinding.ObservableBoolean vmWhiteNoteVisible = null;
        boolean vmOrangeNoteVisibleGet = false;
        boolean vmRedNoteVisibleGet = false;
        boolean vmGreenNoteVisibleGet = false;
        boolean vmPinkNoteVisibleGet = false;
        boolean vmYellowNoteVisibleGet = false;
        boolean vmBlueNoteVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmBlueNote = null;

        // 0xfffdf covers bits 0 to 19 except 0x20, so a change reported only by the toolbar skips
        // all view-model reads.
        if ((dirtyFlags & 0xfffdfL) != 0) {


            // Each block's mask is its own bit plus 0x40000 (new vm) and 0x80000 (full refresh).
            // If only blackNoteVisible changed, dirtyFlags is 0x1, and 0x1 & 0xc0001 is non-zero,
            // so only this block runs; blocks whose masks lack 0x1 leave their locals and views
            // alone.
            if ((dirtyFlags & 0xc0001L) != 0) {

                if (vm != null) {
                    // read vm.blackNoteVisible
                    vmBlackNoteVisible = vm.blackNoteVisible;
                }
                // Moves the slot-0 listener onto the current observable, dropping the one it
                // watched before. With a null value, the slot simply stops listening, which keeps
                // an old vm from driving this screen.
                updateRegistration(0, vmBlackNoteVisible);

                // A null observable leaves the flag false instead of throwing.
                if (vmBlackNoteVisible != null) {
                    // read vm.blackNoteVisible.get()
                    vmBlackNoteVisibleGet = vmBlackNoteVisible.get();
                }
            }
            // Same pattern for slot 1, vm.greenNote; mask 0xc0002 is bit 0x2 plus the vm and
            // full-refresh bits.
            if ((dirtyFlags & 0xc0002L) != 0) {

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
            if ((dirtyFlags & 0xc0004L) != 0) {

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
            if ((dirtyFlags & 0xc0008L) != 0) {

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
            if ((dirtyFlags & 0xc0010L) != 0) {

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
            if ((dirtyFlags & 0xc0040L) != 0) {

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
            if ((dirtyFlags & 0xc0080L) != 0) {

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
            if ((dirtyFlags & 0xc0100L) != 0) {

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
            if ((dirtyFlags & 0xc0200L) != 0) {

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
            if ((dirtyFlags & 0xc0400L) != 0) {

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
            if ((dirtyFlags & 0xc0800L) != 0) {

                if (vm != null) {
                    // read vm.blueNoteVisible
                    vmBlueNoteVisible = vm.blueNoteVisible;
                }
                updateRegistration(11, vmBlueNoteVisible);

                if (vmBlueNoteVisible != null) {
                    // read vm.blueNoteVisible.get()
                    vmBlueNoteVisibleGet = vmBlueNoteVisible.get();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                if (vm != null) {
                    // read vm.blackNote
                    vmBlackNote = vm.blackNote;
                }
                updateRegistration(12, vmBlackNote);

                if (vmBlackNote != null) {
                    // read vm.blackNote.get()
                    vmBlackNoteGet = vmBlackNote.get();
                }
            }
            // The bitmap is read by reference, and setImageBitmap below shows whatever object the
            // observable holds, including null.
            if ((dirtyFlags & 0xc2000L) != 0) {

                if (vm != null) {
                    // read vm.image
                    vmImage = vm.image;
                }
                updateRegistration(13, vmImage);

                if (vmImage != null) {
                    // read vm.image.get()
                    vmImageGet = vmImage.get();
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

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
            if ((dirtyFlags & 0xc8000L) != 0) {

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
            // Here the own bit 0x10000 plus 0x40000 and 0x80000 gives 0xd0000.
            if ((dirtyFlags & 0xd0000L) != 0) {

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
            // Here the own bit 0x20000 plus 0x40000 and 0x80000 gives 0xe0000.
            if ((dirtyFlags & 0xe0000L) != 0) {

                if (vm != null) {
                    // read vm.orangeNoteVisible
                    vmOrangeNoteVisible = vm.orangeNoteVisible;
                }
                updateRegistration(17, vmOrangeNoteVisible);

                if (vmOrangeNoteVisible != null) {
                    // read vm.orangeNoteVisible.get()
                    vmOrangeNoteVisibleGet = vmOrangeNoteVisible.get();
                }
            }
        }
        // From here on, views are written using the same masks as the reads above, so each view
        // only changes when its value was re-read in this pass.
        if ((dirtyFlags & 0xc2000L) != 0) {

            this.mboundView1.setImageBitmap(vmImageGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // equals what it already shows, so re-applying a value that came from typing does not
            // reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmRedNoteGet);
        }
        // Bit 0x80000 is set only by invalidateAll, so the eight text listeners are attached in
        // the first pass after construction and not again on setVm or on field changes.
        if ((dirtyFlags & 0x80000L) != 0) {

            // Pairs each EditText with its listener: 89 (id 1) for red, then ids 2 to 8 for blue,
            // green, yellow, orange, pink, black and white, in view order 3 to 9.
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.mboundView2, mCallback89);
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.mboundView3, mCallback90);
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.mboundView4, mCallback91);
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.mboundView5, mCallback92);
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.mboundView6, mCallback93);
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.mboundView7, mCallback94);
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.mboundView8, mCallback95);
            com.selvilia.gardenize.util.BindingAdapters.bindEditTextTextChange(this.mboundView9, mCallback96);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // Visibility is applied after the text; the third argument is passed as null for each
            // of the eight fields.
            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView2, vmRedNoteVisibleGet, null);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmBlueNoteGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView3, vmBlueNoteVisibleGet, null);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmGreenNoteGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView4, vmGreenNoteVisibleGet, null);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmYellowNoteGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView5, vmYellowNoteVisibleGet, null);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmOrangeNoteGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView6, vmOrangeNoteVisibleGet, null);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmPinkNoteGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView7, vmPinkNoteVisibleGet, null);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmBlackNoteGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView8, vmBlackNoteVisibleGet, null);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmWhiteNoteGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.mboundView9, vmWhiteNoteVisibleGet, null);
        }
        // Runs the toolbar's own pending bindings inside this pass, after this layout's views have
        // been updated.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.selvilia.gardenize.viewmodels.PhotoNotesViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.setRedNote((java.lang.String) callbackArg_0)
        boolean vmSetRedNoteCallbackArg_0 = false;
        // vm.setBlackNote((java.lang.String) callbackArg_0)
        boolean vmSetBlackNoteCallbackArg_0 = false;
        // vm.setYellowNote((java.lang.String) callbackArg_0)
        boolean vmSetYellowNoteCallbackArg_0 = false;
        // vm.setPinkNote((java.lang.String) callbackArg_0)
        boolean vmSetPinkNoteCallbackArg_0 = false;
        // vm.setGreenNote((java.lang.String) callbackArg_0)
        boolean vmSetGreenNoteCallbackArg_0 = false;
        // vm.setBlueNote((java.lang.String) callbackArg_0)
        boolean vmSetBlueNoteCallbackArg_0 = false;
        // vm.setOrangeNote((java.lang.String) callbackArg_0)
        boolean vmSetOrangeNoteCallbackArg_0 = false;
        // vm.setWhiteNote((java.lang.String) callbackArg_0)
        boolean vmSetWhiteNoteCallbackArg_0 = false;



        // sourceId is the id each TextChangeListener was built with in the constructor. An id
        // outside 1 to 8 matches no case and does nothing. The order of the cases has no effect
        // because each one ends in break.
        switch(sourceId) {
            // Id 1 comes from mboundView2 and goes to the red note. mVm is read again here; a null
            // vm or null text skips the setter, so no edit is forwarded.
            case 1: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.setRedNote((java.lang.String) callbackArg_0)
                    vmSetRedNoteCallbackArg_0 = (callbackArg_0) != (null);
                    if (vmSetRedNoteCallbackArg_0) {

                        if (vm != null) { vm.setRedNote((java.lang.String) callbackArg_0);}
                    }
                }
                break;
            }
            // Id 6 comes from mboundView7 and goes to the pink note.
            case 6: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.setPinkNote((java.lang.String) callbackArg_0)
                    vmSetPinkNoteCallbackArg_0 = (callbackArg_0) != (null);
                    if (vmSetPinkNoteCallbackArg_0) {

                        if (vm != null) { vm.setPinkNote((java.lang.String) callbackArg_0);}
                    }
                }
                break;
            }
            // Id 7 comes from mboundView8 and goes to the black note.
            case 7: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.setBlackNote((java.lang.String) callbackArg_0)
                    vmSetBlackNoteCallbackArg_0 = (callbackArg_0) != (null);
                    if (vmSetBlackNoteCallbackArg_0) {

                        if (vm != null) { vm.setBlackNote((java.lang.String) callbackArg_0);}
                    }
                }
                break;
            }
            // Id 2 comes from mboundView3 and goes to the blue note.
            case 2: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.setBlueNote((java.lang.String) callbackArg_0)
                    vmSetBlueNoteCallbackArg_0 = (callbackArg_0) != (null);
                    if (vmSetBlueNoteCallbackArg_0) {

                        if (vm != null) { vm.setBlueNote((java.lang.String) callbackArg_0);}
                    }
                }
                break;
            }
            // Id 8 comes from mboundView9 and goes to the white note.
            case 8: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.setWhiteNote((java.lang.String) callbackArg_0)
                    vmSetWhiteNoteCallbackArg_0 = (callbackArg_0) != (null);
                    if (vmSetWhiteNoteCallbackArg_0) {

                        if (vm != null) { vm.setWhiteNote((java.lang.String) callbackArg_0);}
                    }
                }
                break;
            }
            // Id 3 comes from mboundView4 and goes to the green note.
            case 3: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.setGreenNote((java.lang.String) callbackArg_0)
                    vmSetGreenNoteCallbackArg_0 = (callbackArg_0) != (null);
                    if (vmSetGreenNoteCallbackArg_0) {

                        if (vm != null) { vm.setGreenNote((java.lang.String) callbackArg_0);}
                    }
                }
                break;
            }
            // Id 4 comes from mboundView5 and goes to the yellow note.
            case 4: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.setYellowNote((java.lang.String) callbackArg_0)
                    vmSetYellowNoteCallbackArg_0 = (callbackArg_0) != (null);
                    if (vmSetYellowNoteCallbackArg_0) {

                        if (vm != null) { vm.setYellowNote((java.lang.String) callbackArg_0);}
                    }
                }
                break;
            }
            // Id 5 comes from mboundView6 and goes to the orange note.
            case 5: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.setOrangeNote((java.lang.String) callbackArg_0)
                    vmSetOrangeNoteCallbackArg_0 = (callbackArg_0) != (null);
                    if (vmSetOrangeNoteCallbackArg_0) {

                        if (vm != null) { vm.setOrangeNote((java.lang.String) callbackArg_0);}
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
        flag 11 (0x800L): vm.blueNoteVisible
        flag 12 (0x1000L): vm.blackNote
        flag 13 (0x2000L): vm.image
        flag 14 (0x4000L): vm.whiteNoteVisible
        flag 15 (0x8000L): vm.redNote
        flag 16 (0x10000L): vm.greenNoteVisible
        flag 17 (0x20000L): vm.orangeNoteVisible
        flag 18 (0x40000L): vm
        flag 19 (0x80000L): null
    flag mapping end*/
}
