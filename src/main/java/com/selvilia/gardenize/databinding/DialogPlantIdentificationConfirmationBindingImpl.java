/*
 * Concrete binding for dialog_plant_identification_confirmation. Each of the six setters stores
 * its value, raises one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits under the lock, then updates only the views whose mask meets them; bit 0x40 stands for
 * a full rebind and appears in every mask. The title's visibility comes from the unboxed
 * isTitleVisible flag. The left and right action views get listeners once; clicks route through
 * _internalCallbackOnClick to the ClickHandlers set at that moment.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

public class DialogPlantIdentificationConfirmationBindingImpl extends DialogPlantIdentificationConfirmationBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card and the divider have ids but no expressions, so they take slots 5 and 6. The
        // root and the four bound text views are found by tags in slots 0–4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_info, 5);
        sViewsWithIds.put(R.id.view_divider_bottom, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback283;
    @Nullable
    private final android.view.View.OnClickListener mCallback282;

    public DialogPlantIdentificationConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, slots 0 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPlantIdentificationConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 title, 2 message, 3 left action and 4 right action; each cast must
        // follow that order even though the parent constructor's argument order differs.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textLeftAction.setTag(null);
        this.textMessage.setTag(null);
        this.textRightAction.setTag(null);
        this.textTitle.setTag(null);
        // The bound views' tags are cleared after mapping. setRootTag ties this binding to the
        // root view.
        setRootTag(root);
        // listeners
        mCallback283 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        mCallback282 = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is needed, because every mask in executeBindings
                // contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids: 61 right text, 38 title visibility, 44 message, 74 title, 40 left text, 11
        // handlers. Unknown ids return false, and a value of the wrong type throws at its cast.
        if (61 == variableId) {
            setRightButtonText((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setIsTitleVisible((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setLeftButtonText((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setClickHandlers((com.selvilia.gardenize.feature_plant_identification.presentation.dialog.PlantIdentificationConfirmationDialog.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRightButtonText(@Nullable java.lang.String RightButtonText) {
        // Every setter follows the same order: write the field, set its own bit, notify observers
        // of its variable id, then request a rebind. For example, bit 0x1 here is matched only by
        // mask 0x41 in executeBindings.
        this.rightButtonText = RightButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setIsTitleVisible(@Nullable java.lang.Boolean IsTitleVisible) {
        this.isTitleVisible = IsTitleVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setLeftButtonText(@Nullable java.lang.String LeftButtonText) {
        this.leftButtonText = LeftButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setClickHandlers(@Nullable com.selvilia.gardenize.feature_plant_identification.presentation.dialog.PlantIdentificationConfirmationDialog.ClickHandlers ClickHandlers) {
        this.clickHandlers = ClickHandlers;
        synchronized(this) {
            // Bit 0x20 is in no mask, so setting handlers updates no view; the click callback
            // reads the field itself.
            mDirtyFlags |= 0x20L;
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
            // Copying and zeroing inside the lock means a setter that runs mid-pass sets bits for
            // the next pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        // Field
        java.lang.String rightButtonText = this.rightButtonText;
        java.lang.Boolean isTitleVisible = this.isTitleVisible;
        java.lang.String message = this.message;
        java.lang.String title = this.title;
        java.lang.String leftButtonText = this.leftButtonText;
        // Compute
        boolean isTitleVisibleBoolean = false;
        // 0x42 is the visibility bit 0x2 plus 0x40; the unboxed value is computed exactly when the
        // visibility call below will use it.
        if ((dirtyFlags & 0x42L) != 0) {
            // safeUnbox turns null into false, so an unset isTitleVisible passes false to the
            // visibility adapter.
            isTitleVisibleBoolean = ViewDataBinding.safeUnbox(isTitleVisible);
        }

        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLeftAction, leftButtonText);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMessage, message);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRightAction, rightButtonText);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The visibility logic lives in the isVisibleGone adapter; this binding supplies only
            // the view and the unboxed flag.
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.textTitle, isTitleVisibleBoolean);
        }
        // The listener objects are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.textLeftAction.setOnClickListener(mCallback282);
            this.textRightAction.setOnClickListener(mCallback283);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Id 1 is the left action and id 2 the right; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandlers != null
                boolean clickHandlersJavaLangObjectNull = false;
                // clickHandlers
                com.selvilia.gardenize.feature_plant_identification.presentation.dialog.PlantIdentificationConfirmationDialog.ClickHandlers clickHandlers = this.clickHandlers;



                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                // With no handlers set, a left-action click is ignored.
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
                com.selvilia.gardenize.feature_plant_identification.presentation.dialog.PlantIdentificationConfirmationDialog.ClickHandlers clickHandlers = this.clickHandlers;



                clickHandlersJavaLangObjectNull = (clickHandlers) != (null);
                // With no handlers set, a right-action click is ignored.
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
        flag 0 (0x1L): rightButtonText
        flag 1 (0x2L): isTitleVisible
        flag 2 (0x4L): message
        flag 3 (0x8L): title
        flag 4 (0x10L): leftButtonText
        flag 5 (0x20L): clickHandlers
        flag 6 (0x40L): null
    flag mapping end*/
}
