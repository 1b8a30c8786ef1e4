/*
 * Connects an ExportToolStepsViewModel to a three-step export screen made of three ExportStepView
 * rows, an email text field, an export button and two included layouts: one sits inside step one
 * and the other inside step two. Each observable field of the view model is registered under a
 * local id from 0 to 23. When one notifies, the matching bit in mDirtyFlags is set and a rebind is
 * requested, and executeBindings later rereads only the dirty fields and pushes them to their
 * views. Replacing the view model through setVm, or calling invalidateAll, sets higher bits that
 * force every field to be reread. Clicks on the three steps and on the button go through numbered
 * OnClickListener instances to _internalCallbackOnClick, which calls onStep or onExport. Edits to
 * the email field flow back into vm.email through an InverseBindingListener.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.generated.callback.OnClickListener;

/**
 * This object is the OnClickListener.Listener for every numbered click listener it creates, so a
 * single switch in _internalCallbackOnClick decides what each click does. It also owns the
 * dirty-bit state for itself; the two included bindings, mboundView1 and item1, keep their own.
 */
public class FragmentExportToolStepsBindingImpl extends FragmentExportToolStepsBinding implements OnClickListener.Listener {

    /**
     * Describes the nine-slot bindings array filled by mapBindings. The view at slot 1
     * (exportStepOne) holds an include of partial_export_type_view whose binding lands in slot 6.
     * The view at slot 2 (exportStepTwo) holds layout_export_items, whose binding lands in slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view that is found by its resource id, rather than by a binding tag, to its slot;
     * linear_steps_container goes to slot 8, which is how the constructor can pass bindings[8] to
     * the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Arguments are the parent slot 1, the included layout's name, the slot 6 that receives
        // its binding, and its layout resource.
        sIncludes.setIncludes(1, new String[] {"partial_export_type_view"}, new int[] {6}, new int[] {R.layout.partial_export_type_view});
        sIncludes.setIncludes(2, new String[] {"layout_export_items"}, new int[] {7}, new int[] {R.layout.layout_export_items});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_steps_container, 8);
    }

    /**
     * Holds one bit per reason to rebind. Bits 0x1 through 0x800000 match local ids 0 to 23 from
     * onFieldChange and updateRegistration; for example 0x80 is id 7, vm.isTrial, and 0x20000 is
     * id 17, item1. 0x1000000 means setVm ran and 0x2000000 means invalidateAll ran. The initial
     * -1 sets every bit, but the constructor's invalidateAll overwrites it with 0x2000000 before
     * any bind happens. Every read and write of this field is done inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Binding of the partial_export_type_view include taken from slot 6. It receives
     * vm.exportTypeViewModel and is invalidated, checked for pending work and given the lifecycle
     * owner together with this binding.
     */
    @Nullable
    private final PartialExportTypeViewBinding mboundView1;
    /**
     * Email input. Its text is written from vm.email, and through
     * mboundView4androidTextAttrChanged it is read back into vm.email.
     */
    @NonNull
    private final TextInputEditText mboundView4;
    /**
     * Export button. It is enabled from vm.exportButtonEnabled and wired to mCallback209, which
     * ends in vm.onExport().
     */
    @NonNull
    private final Button mboundView5;
    /**
     * The four click listeners are created with source ids 4, 1, 2 and 3 in declaration order, not
     * in name order. The id, not the field name, selects the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback209;
    @Nullable
    private final View.OnClickListener mCallback206;
    @Nullable
    private final View.OnClickListener mCallback207;
    @Nullable
    private final View.OnClickListener mCallback208;

    /**
     * Entry point after inflation. mapBindings walks the view tree once and fills a nine-element
     * array using sIncludes and sViewsWithIds; the private constructor then unpacks that array.
     */
    public FragmentExportToolStepsBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private FragmentExportToolStepsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // 24 is the number of local observable ids, 0 to 23, matching the cases of onFieldChange.
        // Slots 1, 3, 2, 7 and 8 become exportStepOne, exportStepThree, exportStepTwo, item1 and
        // the steps container in the base class.
        super(component, view, 24
            , (com.selvilia.gardenize.ui.views.ExportStepView) bindings[1]
            , (com.selvilia.gardenize.ui.views.ExportStepView) bindings[3]
            , (com.selvilia.gardenize.ui.views.ExportStepView) bindings[2]
            , (com.selvilia.gardenize.databinding.LayoutExportItemsBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the marker tag each bound view carried in the layout; mapBindings has already
        // used it to place the view in its slot.
        this.exportStepOne.setTag(null);
        this.exportStepThree.setTag(null);
        this.exportStepTwo.setTag(null);
        // Marks item1 as contained in this binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.item1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 6 holds the binding of the include inside exportStepOne, as declared in sIncludes,
        // not a plain view.
        this.mboundView1 = (com.selvilia.gardenize.databinding.PartialExportTypeViewBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(view);
        // listeners
        mCallback209 = new OnClickListener(this, 4);
        // Each OnClickListener forwards to _internalCallbackOnClick on this object with its fixed
        // source id. The listeners are created once here and are attached only when the
        // invalidateAll bit is set in executeBindings.
        mCallback206 = new OnClickListener(this, 1);
        mCallback207 = new OnClickListener(this, 2);
        mCallback208 = new OnClickListener(this, 3);
        // Runs last, after every view field is assigned, because it touches mboundView1 and item1
        // and requests the first bind.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of both included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2000000 is part of every field mask in
                // executeBindings, each of which is 0x3000000 plus one field bit, so this single
                // bit already rereads all 24 fields and also attaches the listeners. Any other
                // pending bit would add nothing.
                mDirtyFlags = 0x2000000L;
        }
        // The included bindings keep their own flags, so they are invalidated separately. This
        // relies on the constructor having assigned both fields first.
        this.mboundView1.invalidateAll();
        this.item1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are non-zero or if either included binding
     * has any. The own check runs under the lock; the child checks run after it is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Called when a registered observable notifies. localFieldId is the id that executeBindings
     * passed to updateRegistration, and each case casts the source to the type registered under
     * that id. Returning true marks the change as relevant, so the base class schedules a rebind;
     * an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmStepOneCollapsed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmStepThreeCompletedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmStepOneCompletedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmExportTypeViewModel((androidx.databinding.ObservableField<com.selvilia.gardenize.viewmodels.ExportTypeViewModel>) object, fieldId);
            case 4 :
                return onChangeVmStepOneCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmStepTwoCollapsed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmStepOneUncompletedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmIsTrial((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmExportButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmStepTwoSetStepNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmStepOneEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeVmStepThreeSetStepNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmStepOneSetStepNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmStepTwoCompletedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmExportItemViewModel((androidx.databinding.ObservableField<com.selvilia.gardenize.viewmodels.ExportItemViewModel>) object, fieldId);
            case 15 :
                return onChangeVmStepTwoUncompletedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmStepThreeCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
            // Id 17 is the included item1 binding, not a view-model field. Its bit 0x20000 is left
            // out of the 0x3fdffff mask in executeBindings, and no view update reads it.
            case 17 :
                return onChangeItem1((com.selvilia.gardenize.databinding.LayoutExportItemsBinding) object, fieldId);
            case 18 :
                return onChangeVmStepThreeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeVmStepThreeCollapsed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeVmStepTwoCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeVmStepThreeUncompletedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmStepTwoEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeVmEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            default:
                return false;
        }
    }
    /**
     * Every onChange method below follows this pattern with its own bit. Only fieldId 0, the id
     * that ObservableBoolean and ObservableField report from set, marks the field dirty; a
     * notification for any other property id is ignored and returns false.
     */
    private boolean onChangeVmStepOneCollapsed(androidx.databinding.ObservableBoolean VmStepOneCollapsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 is bit 0, the same index as the local id in the switch. For stepOneCollapsed
                // it drives the exportStepOne.setCollapsed update in the next pass.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStepThreeCompletedText(androidx.databinding.ObservableField<java.lang.String> VmStepThreeCompletedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStepOneCompletedText(androidx.databinding.ObservableField<java.lang.String> VmStepOneCompletedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExportTypeViewModel(androidx.databinding.ObservableField<com.selvilia.gardenize.viewmodels.ExportTypeViewModel> VmExportTypeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStepOneCompleted(androidx.databinding.ObservableBoolean VmStepOneCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStepTwoCollapsed(androidx.databinding.ObservableBoolean VmStepTwoCollapsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStepOneUncompletedText(androidx.databinding.ObservableField<java.lang.String> VmStepOneUncompletedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTrial(androidx.databinding.ObservableBoolean VmIsTrial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExportButtonEnabled(androidx.databinding.ObservableBoolean VmExportButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStepTwoSetStepNumber(androidx.databinding.ObservableField<java.lang.String> VmStepTwoSetStepNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStepOneEnabled(androidx.databinding.ObservableBoolean VmStepOneEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStepThreeSetStepNumber(androidx.databinding.ObservableField<java.lang.String> VmStepThreeSetStepNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStepOneSetStepNumber(androidx.databinding.ObservableField<java.lang.String> VmStepOneSetStepNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStepTwoCompletedText(androidx.databinding.ObservableField<java.lang.String> VmStepTwoCompletedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExportItemViewModel(androidx.databinding.ObservableField<com.selvilia.gardenize.viewmodels.ExportItemViewModel> VmExportItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStepTwoUncompletedText(androidx.databinding.ObservableField<java.lang.String> VmStepTwoUncompletedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStepThreeCompleted(androidx.databinding.ObservableBoolean VmStepThreeCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17, bit 0x20000. executeBindings updates no view for this bit alone; item1 is rebound by
     * the executeBindingsOn call at the end of every pass.
     */
    private boolean onChangeItem1(com.selvilia.gardenize.databinding.LayoutExportItemsBinding Item1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStepThreeEnabled(androidx.databinding.ObservableBoolean VmStepThreeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStepThreeCollapsed(androidx.databinding.ObservableBoolean VmStepThreeCollapsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStepTwoCompleted(androidx.databinding.ObservableBoolean VmStepTwoCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStepThreeUncompletedText(androidx.databinding.ObservableField<java.lang.String> VmStepThreeUncompletedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStepTwoEnabled(androidx.databinding.ObservableBoolean VmStepTwoEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 rereads vm.email and rewrites the email field's text. This is how a change made
     * by the view model, or one written back by the inverse listener, reaches the screen.
     */
    private boolean onChangeVmEmail(androidx.databinding.ObservableField<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same lifecycle owner to both included bindings, so all three observe under one
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.item1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable id 82 is the only one accepted, and it is routed to setVm. The cast throws
     * ClassCastException for an object of another type. Any other id returns false without
     * changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.ExportToolStepsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, sets bit 0x1000000, notifies this binding's observers under the
     * same id 82 and requests a rebind. Passing null is accepted; the next pass then writes null
     * or false to every bound view.
     */
    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.ExportToolStepsViewModel Vm) {
        // Assigned before the flag is set, so the pass triggered by that flag reads the new
        // instance.
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x1000000 appears in every field mask, so the next pass rereads all 24
            // observables from the new instance. Because updateRegistration runs for each of them,
            // listeners move off the old instance's fields.
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Runs one bind pass. It snapshots and clears the dirty bits, reads into locals every
     * observable whose own bit or a full-rebind bit is set while re-registering it, writes each
     * local to its view under the same mask, and finally lets the included bindings run their own
     * passes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a notification that arrives
            // during this pass sets a fresh bit for the next pass instead of being erased here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or false. These defaults are what the views receive when vm, or
        // one of its fields, is null.
        java.lang.String vmStepThreeCompletedText = null;
        java.lang.String vmStepThreeSetStepNumber = null;
        java.lang.String vmStepThreeUncompletedText = null;
        boolean vmStepThreeCollapsed = false;
        java.lang.String vmStepOneCompletedText = null;
        boolean vmIsTrialGetValue = false;
        java.lang.String vmStepTwoSetStepNumber = null;
        java.lang.String vmStepOneSetStepNumber = null;
        boolean vmStepThreeCompleted = false;
        java.lang.String vmStepTwoCompletedText = null;
        boolean vmStepTwoCompleted = false;
        boolean vmStepOneEnabled = false;
        boolean vmStepOneCollapsed = false;
        boolean vmStepTwoCollapsed = false;
        java.lang.String vmEmail = null;
        java.lang.String vmStepTwoUncompletedText = null;
        boolean vmStepOneCompleted = false;
        boolean vmStepThreeEnabled = false;
        java.lang.String vmStepOneUncompletedText = null;
        com.selvilia.gardenize.viewmodels.ExportItemViewModel vmExportItemViewModel = null;
        com.selvilia.gardenize.viewmodels.ExportToolStepsViewModel vm = this.vm;
        boolean vmStepTwoEnabled = false;
        boolean vmExportButtonEnabled = false;
        com.selvilia.gardenize.viewmodels.ExportTypeViewModel vmExportTypeViewModel = null;

        // 0x3fdffff covers all 26 bits except 0x20000, item1's bit, so a pass caused only by item1
        // skips every read here.
        if ((dirtyFlags & 0x3fdffffL) != 0) {


            // Worked case: vm.stepOneCollapsed.set(true) sets bit 0x1. Since 0x1 & 0x3000001 is
            // non-zero, this block rereads the field, and the matching block further down calls
            // exportStepOne.setCollapsed(true); every other block is skipped.
            if ((dirtyFlags & 0x3000001L) != 0) {
                    androidx.databinding.ObservableBoolean vmStepOneCollapsedField = null;
                    if (vm != null) {
                        // read vm.stepOneCollapsed
                        vmStepOneCollapsedField = vm.stepOneCollapsed;
                    }
                    // Called even when the field is null, so switching to a vm whose field is
                    // null, or to a null vm, drops the listener on the previously registered
                    // observable for id 0.
                    updateRegistration(0, vmStepOneCollapsedField);
                    if (vmStepOneCollapsedField != null) {
                        vmStepOneCollapsed = vmStepOneCollapsedField.get();
                    }
            }
            if ((dirtyFlags & 0x3000002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmStepThreeCompletedTextField = null;
                    if (vm != null) {
                        // read vm.stepThreeCompletedText
                        vmStepThreeCompletedTextField = vm.stepThreeCompletedText;
                    }
                    updateRegistration(1, vmStepThreeCompletedTextField);
                    if (vmStepThreeCompletedTextField != null) {
                        vmStepThreeCompletedText = vmStepThreeCompletedTextField.get();
                    }
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmStepOneCompletedTextField = null;
                    if (vm != null) {
                        // read vm.stepOneCompletedText
                        vmStepOneCompletedTextField = vm.stepOneCompletedText;
                    }
                    updateRegistration(2, vmStepOneCompletedTextField);
                    if (vmStepOneCompletedTextField != null) {
                        vmStepOneCompletedText = vmStepOneCompletedTextField.get();
                    }
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                    androidx.databinding.ObservableField<com.selvilia.gardenize.viewmodels.ExportTypeViewModel> vmExportTypeViewModelField = null;
                    if (vm != null) {
                        // read vm.exportTypeViewModel
                        vmExportTypeViewModelField = vm.exportTypeViewModel;
                    }
                    updateRegistration(3, vmExportTypeViewModelField);
                    if (vmExportTypeViewModelField != null) {
                        vmExportTypeViewModel = vmExportTypeViewModelField.get();
                    }
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                    androidx.databinding.ObservableBoolean vmStepOneCompletedField = null;
                    if (vm != null) {
                        // read vm.stepOneCompleted
                        vmStepOneCompletedField = vm.stepOneCompleted;
                    }
                    updateRegistration(4, vmStepOneCompletedField);
                    if (vmStepOneCompletedField != null) {
                        vmStepOneCompleted = vmStepOneCompletedField.get();
                    }
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                    androidx.databinding.ObservableBoolean vmStepTwoCollapsedField = null;
                    if (vm != null) {
                        // read vm.stepTwoCollapsed
                        vmStepTwoCollapsedField = vm.stepTwoCollapsed;
                    }
                    updateRegistration(5, vmStepTwoCollapsedField);
                    if (vmStepTwoCollapsedField != null) {
                        vmStepTwoCollapsed = vmStepTwoCollapsedField.get();
                    }
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmStepOneUncompletedTextField = null;
                    if (vm != null) {
                        // read vm.stepOneUncompletedText
                        vmStepOneUncompletedTextField = vm.stepOneUncompletedText;
                    }
                    updateRegistration(6, vmStepOneUncompletedTextField);
                    if (vmStepOneUncompletedTextField != null) {
                        vmStepOneUncompletedText = vmStepOneUncompletedTextField.get();
                    }
            }
            // The value passed on is the negation of vm.isTrial: isTrial true gives false, and
            // isTrial false gives true. With vm or vm.isTrial null the local stays false and is
            // then negated, so true is passed in that case.
            if ((dirtyFlags & 0x3000080L) != 0) {
                    androidx.databinding.ObservableBoolean vmIsTrialField = null;
                    if (vm != null) {
                        // read vm.isTrial
                        vmIsTrialField = vm.isTrial;
                    }
                    updateRegistration(7, vmIsTrialField);
                    if (vmIsTrialField != null) {
                        vmIsTrialGetValue = vmIsTrialField.get();
                    }


                    // read !vm.isTrial.get()
                    vmIsTrialGetValue = !vmIsTrialGetValue;
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                    androidx.databinding.ObservableBoolean vmExportButtonEnabledField = null;
                    if (vm != null) {
                        // read vm.exportButtonEnabled
                        vmExportButtonEnabledField = vm.exportButtonEnabled;
                    }
                    updateRegistration(8, vmExportButtonEnabledField);
                    if (vmExportButtonEnabledField != null) {
                        vmExportButtonEnabled = vmExportButtonEnabledField.get();
                    }
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmStepTwoSetStepNumberField = null;
                    if (vm != null) {
                        // read vm.stepTwoSetStepNumber
                        vmStepTwoSetStepNumberField = vm.stepTwoSetStepNumber;
                    }
                    updateRegistration(9, vmStepTwoSetStepNumberField);
                    if (vmStepTwoSetStepNumberField != null) {
                        vmStepTwoSetStepNumber = vmStepTwoSetStepNumberField.get();
                    }
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                    androidx.databinding.ObservableBoolean vmStepOneEnabledField = null;
                    if (vm != null) {
                        // read vm.stepOneEnabled
                        vmStepOneEnabledField = vm.stepOneEnabled;
                    }
                    updateRegistration(10, vmStepOneEnabledField);
                    if (vmStepOneEnabledField != null) {
                        vmStepOneEnabled = vmStepOneEnabledField.get();
                    }
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmStepThreeSetStepNumberField = null;
                    if (vm != null) {
                        // read vm.stepThreeSetStepNumber
                        vmStepThreeSetStepNumberField = vm.stepThreeSetStepNumber;
                    }
                    updateRegistration(11, vmStepThreeSetStepNumberField);
                    if (vmStepThreeSetStepNumberField != null) {
                        vmStepThreeSetStepNumber = vmStepThreeSetStepNumberField.get();
                    }
            }
            if ((dirtyFlags & 0x3001000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmStepOneSetStepNumberField = null;
                    if (vm != null) {
                        // read vm.stepOneSetStepNumber
                        vmStepOneSetStepNumberField = vm.stepOneSetStepNumber;
                    }
                    updateRegistration(12, vmStepOneSetStepNumberField);
                    if (vmStepOneSetStepNumberField != null) {
                        vmStepOneSetStepNumber = vmStepOneSetStepNumberField.get();
                    }
            }
            if ((dirtyFlags & 0x3002000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmStepTwoCompletedTextField = null;
                    if (vm != null) {
                        // read vm.stepTwoCompletedText
                        vmStepTwoCompletedTextField = vm.stepTwoCompletedText;
                    }
                    updateRegistration(13, vmStepTwoCompletedTextField);
                    if (vmStepTwoCompletedTextField != null) {
                        vmStepTwoCompletedText = vmStepTwoCompletedTextField.get();
                    }
            }
            // The child view model is only handed to item1 further down; its own fields are bound
            // by item1's pass, not here.
            if ((dirtyFlags & 0x3004000L) != 0) {
                    androidx.databinding.ObservableField<com.selvilia.gardenize.viewmodels.ExportItemViewModel> vmExportItemViewModelField = null;
                    if (vm != null) {
                        // read vm.exportItemViewModel
                        vmExportItemViewModelField = vm.exportItemViewModel;
                    }
                    updateRegistration(14, vmExportItemViewModelField);
                    if (vmExportItemViewModelField != null) {
                        vmExportItemViewModel = vmExportItemViewModelField.get();
                    }
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmStepTwoUncompletedTextField = null;
                    if (vm != null) {
                        // read vm.stepTwoUncompletedText
                        vmStepTwoUncompletedTextField = vm.stepTwoUncompletedText;
                    }
                    updateRegistration(15, vmStepTwoUncompletedTextField);
                    if (vmStepTwoUncompletedTextField != null) {
                        vmStepTwoUncompletedText = vmStepTwoUncompletedTextField.get();
                    }
            }
            if ((dirtyFlags & 0x3010000L) != 0) {
                    androidx.databinding.ObservableBoolean vmStepThreeCompletedField = null;
                    if (vm != null) {
                        // read vm.stepThreeCompleted
                        vmStepThreeCompletedField = vm.stepThreeCompleted;
                    }
                    updateRegistration(16, vmStepThreeCompletedField);
                    if (vmStepThreeCompletedField != null) {
                        vmStepThreeCompleted = vmStepThreeCompletedField.get();
                    }
            }
            if ((dirtyFlags & 0x3040000L) != 0) {
                    androidx.databinding.ObservableBoolean vmStepThreeEnabledField = null;
                    if (vm != null) {
                        // read vm.stepThreeEnabled
                        vmStepThreeEnabledField = vm.stepThreeEnabled;
                    }
                    // Registration ids skip 17, which belongs to item1, so stepThreeEnabled uses
                    // id 18 and bit 0x40000.
                    updateRegistration(18, vmStepThreeEnabledField);
                    if (vmStepThreeEnabledField != null) {
                        vmStepThreeEnabled = vmStepThreeEnabledField.get();
                    }
            }
            if ((dirtyFlags & 0x3080000L) != 0) {
                    androidx.databinding.ObservableBoolean vmStepThreeCollapsedField = null;
                    if (vm != null) {
                        // read vm.stepThreeCollapsed
                        vmStepThreeCollapsedField = vm.stepThreeCollapsed;
                    }
                    updateRegistration(19, vmStepThreeCollapsedField);
                    if (vmStepThreeCollapsedField != null) {
                        vmStepThreeCollapsed = vmStepThreeCollapsedField.get();
                    }
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                    androidx.databinding.ObservableBoolean vmStepTwoCompletedField = null;
                    if (vm != null) {
                        // read vm.stepTwoCompleted
                        vmStepTwoCompletedField = vm.stepTwoCompleted;
                    }
                    updateRegistration(20, vmStepTwoCompletedField);
                    if (vmStepTwoCompletedField != null) {
                        vmStepTwoCompleted = vmStepTwoCompletedField.get();
                    }
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmStepThreeUncompletedTextField = null;
                    if (vm != null) {
                        // read vm.stepThreeUncompletedText
                        vmStepThreeUncompletedTextField = vm.stepThreeUncompletedText;
                    }
                    updateRegistration(21, vmStepThreeUncompletedTextField);
                    if (vmStepThreeUncompletedTextField != null) {
                        vmStepThreeUncompletedText = vmStepThreeUncompletedTextField.get();
                    }
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                    androidx.databinding.ObservableBoolean vmStepTwoEnabledField = null;
                    if (vm != null) {
                        // read vm.stepTwoEnabled
                        vmStepTwoEnabledField = vm.stepTwoEnabled;
                    }
                    updateRegistration(22, vmStepTwoEnabledField);
                    if (vmStepTwoEnabledField != null) {
                        vmStepTwoEnabled = vmStepTwoEnabledField.get();
                    }
            }
            // Reads vm.email for display only; writes in the other direction go through
            // mboundView4androidTextAttrChanged.
            if ((dirtyFlags & 0x3800000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmEmailField = null;
                    if (vm != null) {
                        // read vm.email
                        vmEmailField = vm.email;
                    }
                    updateRegistration(23, vmEmailField);
                    if (vmEmailField != null) {
                        vmEmail = vmEmailField.get();
                    }
            }
        }
        // The click listeners and the text watcher are attached only on invalidateAll, which
        // includes the constructor's call; setVm does not reattach them. The listeners read
        // this.vm at the moment of the event, so they still reach the new view model after it is
        // replaced.
        if ((dirtyFlags & 0x2000000L) != 0) {

            this.exportStepOne.setOnClickListener(mCallback206);
            this.exportStepThree.setOnClickListener(mCallback208);
            this.exportStepTwo.setOnClickListener(mCallback207);
            // The before, on and after callbacks are null; only the last argument, the inverse
            // listener, is set. It runs on each text change and copies the text into vm.email.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback209);
        }
        // Each view update below uses the same mask as the read of its value, so a view is touched
        // only when its value was reread in this pass.
        if ((dirtyFlags & 0x3000001L) != 0) {

            this.exportStepOne.setCollapsed(vmStepOneCollapsed);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {

            this.exportStepOne.setCompleted(vmStepOneCompleted);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {

            this.exportStepOne.setEnabled(vmStepOneEnabled);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {

            this.exportStepOne.setStepNumber(vmStepOneSetStepNumber);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {

            this.exportStepOne.setTextCompleted(vmStepOneCompletedText);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {

            this.exportStepOne.setTextUncompleted(vmStepOneUncompletedText);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {

            this.exportStepThree.setCollapsed(vmStepThreeCollapsed);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {

            this.exportStepThree.setCompleted(vmStepThreeCompleted);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {

            this.exportStepThree.setEnabled(vmStepThreeEnabled);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {

            this.exportStepThree.setStepNumber(vmStepThreeSetStepNumber);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {

            this.exportStepThree.setTextCompleted(vmStepThreeCompletedText);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {

            this.exportStepThree.setTextUncompleted(vmStepThreeUncompletedText);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {

            this.exportStepTwo.setCollapsed(vmStepTwoCollapsed);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {

            this.exportStepTwo.setCompleted(vmStepTwoCompleted);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {

            this.exportStepTwo.setEnabled(vmStepTwoEnabled);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {

            this.exportStepTwo.setStepNumber(vmStepTwoSetStepNumber);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {

            this.exportStepTwo.setTextCompleted(vmStepTwoCompletedText);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {

            this.exportStepTwo.setTextUncompleted(vmStepTwoUncompletedText);
        }
        // Only step two's visibility depends on isTrial; the third argument is passed as null.
        // With isTrial true the adapter receives false.
        if ((dirtyFlags & 0x3000080L) != 0) {

            com.selvilia.gardenize.util.BindingAdapters.bindVisibility(this.exportStepTwo, vmIsTrialGetValue, null);
        }
        // Set before executeBindingsOn below, so item1's pass in this same call already sees the
        // new child view model.
        if ((dirtyFlags & 0x3004000L) != 0) {

            this.item1.setVm(vmExportItemViewModel);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {

            this.mboundView1.setVm(vmExportTypeViewModel);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new value has the same
        // content as the current text. That stops the email round trip (edit, inverse listener
        // sets vm.email, bit 0x800000, rebind) from rewriting the field it came from.
        if ((dirtyFlags & 0x3800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmEmail);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {

            this.mboundView5.setEnabled(vmExportButtonEnabled);
        }
        // Runs after the setVm calls on the children, so they bind with the values just assigned.
        // These two calls run on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.mboundView1);
        ViewDataBinding.executeBindingsOn(this.item1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Ids 1, 2 and 3 come
        // from the three step views and call onStep with that same number; id 4 comes from the
        // export button and calls onExport. this.vm is read at click time, and a click while vm is
        // null does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.selvilia.gardenize.viewmodels.ExportToolStepsViewModel vm = this.vm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // For example, a tap on exportStepOne goes through mCallback206 with id 1 and
                    // arrives here as vm.onStep(1).
                    vm.onStep(1);
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.selvilia.gardenize.viewmodels.ExportToolStepsViewModel vm = this.vm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onStep(2);
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.selvilia.gardenize.viewmodels.ExportToolStepsViewModel vm = this.vm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onStep(3);
                }
                break;
            }
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.selvilia.gardenize.viewmodels.ExportToolStepsViewModel vm = this.vm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // The export button's listener, mCallback209 with id 4, lands here.
                    vm.onExport();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher attached in executeBindings on each change to the email
        // field. It copies the current text into vm.email and skips the write when vm or vm.email
        // is null. As a field initializer it runs before the constructor body, so the listener
        // exists by the time invalidateAll triggers the first bind.
        @Override
        public void onChange() {
            // Inverse of vm.email.get()
            //         is vm.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm
            com.selvilia.gardenize.viewmodels.ExportToolStepsViewModel vm = FragmentExportToolStepsBindingImpl.this.vm;
            // vm.email
            androidx.databinding.ObservableField<java.lang.String> vmEmail = null;


            // vm is read from the outer instance on every call, so the text always goes to the
            // currently bound view model.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEmail = vm.email;

                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {




                    // This set makes vm.email notify id 23. onChangeVmEmail then marks bit
                    // 0x800000, and the next pass writes the same text back, which setText
                    // recognises as unchanged.
                    vmEmail.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
}
