/*
 * Concrete binding for the skip paid package confirmation dialog that routes clicks on the left
 * and right action texts to ClickHandlers. Two shared OnClickListener callbacks carry source ids 1
 * and 2. executeBindings attaches them once, on the full-invalidate flag. At click time
 * _internalCallbackOnClick looks up the current clickHandlers and calls the matching method. No
 * observable fields are tracked, so a handler change needs no view update.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

public class DialogSkipPaidPackageConfirmationBindingImpl extends DialogSkipPaidPackageConfirmationBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three views have ids; the root at 0 and the two action texts at 1 and 2 are
        // found through binding tags, giving six slots in total.
        sViewsWithIds.put(R.id.card_info, 3);
        sViewsWithIds.put(R.id.text_description, 4);
        sViewsWithIds.put(R.id.view_divider_bottom, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;

    public DialogSkipPaidPackageConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSkipPaidPackageConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textLeftAction.setTag(null);
        this.textRightAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback179 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        mCallback180 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag that makes executeBindings attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id treated as clickHandlers; any other id returns false.
        if (11 == variableId) {
            setClickHandlers((com.selvilia.gardenize.feature_package.presentation.dialog.SkipPaidPackageConfirmationDialog.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandlers(@Nullable com.selvilia.gardenize.feature_package.presentation.dialog.SkipPaidPackageConfirmationDialog.ClickHandlers ClickHandlers) {
        this.clickHandlers = ClickHandlers;
        synchronized(this) {
            // Flag 0x1 does not pass the 0x2 check, so a new handler set causes no view writes;
            // the listeners already read the field lazily.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, which the constructor calls, so the listeners are set on
        // the first binding pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textLeftAction.setOnClickListener(mCallback179);
            this.textRightAction.setOnClickListener(mCallback180);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the left action text and source 2 the right; any other id falls through and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // clickHandlers
                com.selvilia.gardenize.feature_package.presentation.dialog.SkipPaidPackageConfirmationDialog.ClickHandlers clickHandlers = null;
                // clickHandlers != null
                boolean clickHandlersJavaLangObjectNull = false;



                // Read at click time, so the handler set most recently is used; when it is null
                // the click is dropped.
                clickHandlers = this.clickHandlers;
                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                if (clickHandlersJavaLangObjectNull) {



                    clickHandlers.onLeftButtonPressed();
                }
                break;
            }
            case 2: {
                // clickHandlers != null
                boolean clickHandlersJavaLangObjectNull = false;
                // clickHandlers
                com.selvilia.gardenize.feature_package.presentation.dialog.SkipPaidPackageConfirmationDialog.ClickHandlers clickHandlers = null;



                clickHandlers = this.clickHandlers;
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
        flag 0 (0x1L): clickHandlers
        flag 1 (0x2L): null
    flag mapping end*/
}
