/*
 * Concrete binding for dialog_evet_marked_to_complete. Setting date or clickHandlers stores the
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the instance lock and writes only the views that the bits cover. The message
 * view shows the date after a check-mark prefix. The two action text views get their click
 * listeners once, on the full bind. Those listeners route through _internalCallbackOnClick by
 * source id to whichever ClickHandlers is set at click time.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

public class DialogEvetMarkedToCompleteBindingImpl extends DialogEvetMarkedToCompleteBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 4–7 of the bindings array.
        // The root and the three bound views are found by their tags in slots 0–3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_info, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.text_description, 6);
        sViewsWithIds.put(R.id.view_divider_bottom, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;

    public DialogEvetMarkedToCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 through 7, which the private constructor
        // indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogEvetMarkedToCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot order: slot 1 is the message, slot 2 the left action and
        // slot 3 the right action. These differ from the argument order of the parent constructor.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags that served only to locate bound views are cleared once mapping is done. setRootTag
        // ties this binding to the root view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        this.textLeftAction.setTag(null);
        this.textMessage.setTag(null);
        this.textRightAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        mCallback204 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flags with just the full-rebind bit, which is enough
        // because every mask in executeBindings includes it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for rebinding everything: masks 0x5 and 0x4 both contain it, so
                // the next pass sets the message and both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the date variable id and 11 the handlers id. Any other id returns false so the
        // caller knows the variable is not part of this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (18 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setClickHandlers((com.selvilia.gardenize.feature_planner.presentation.dialog.EventMarkedToCompleteDialog.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable java.lang.String Date) {
        // The field is written before the flag is raised, so the pass that sees the bit also sees
        // the new value.
        this.date = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClickHandlers(@Nullable com.selvilia.gardenize.feature_planner.presentation.dialog.EventMarkedToCompleteDialog.ClickHandlers ClickHandlers) {
        this.clickHandlers = ClickHandlers;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so new handlers change no view; clicks read
            // the field directly instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setter that runs during this
            // pass sets bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field
        java.lang.String date = this.date;
        // Compute
        java.lang.String javaLangStringDate = null;
        // Mask 0x5 is the date bit 0x1 plus the full-rebind bit 0x4. A pass with only 0x2 set
        // skips the message.
        if ((dirtyFlags & 0x5L) != 0) {
            // Plain string concatenation: a date of "X" gives "✅  X", and a null date gives "✅
            // null".
            javaLangStringDate = ("✅  ") + (date);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMessage, javaLangStringDate);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener objects never change, so they are attached only on the full-rebind
            // pass.
            this.textLeftAction.setOnClickListener(mCallback203);
            this.textRightAction.setOnClickListener(mCallback204);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Id 1 comes from the left action and id 2 from the right. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandlers != null
                boolean clickHandlersJavaLangObjectNull = false;
                // clickHandlers
                com.selvilia.gardenize.feature_planner.presentation.dialog.EventMarkedToCompleteDialog.ClickHandlers clickHandlers = this.clickHandlers;



                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {


                    clickHandlers.onLeftButtonPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandlers != null
                boolean clickHandlersJavaLangObjectNull = false;
                // clickHandlers
                com.selvilia.gardenize.feature_planner.presentation.dialog.EventMarkedToCompleteDialog.ClickHandlers clickHandlers = this.clickHandlers;



                // When no handlers are set, a right-action click is silently ignored.
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {


                    clickHandlers.onRightButtonPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): clickHandlers
        flag 2 (0x4L): null
    flag mapping end*/
}
