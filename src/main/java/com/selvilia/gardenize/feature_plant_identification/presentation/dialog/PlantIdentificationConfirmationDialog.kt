/*
 * Shows a two-button confirmation dialog whose title visibility, title, message, button labels and
 * click callbacks are kept by setters and copied into a data-bound layout only in onCreate. The
 * setters must therefore run before the dialog is first shown, because later changes to the texts
 * are not pushed to the binding. Button presses reach the layout through ClickHandlers, which
 * reads the current listener at click time, so listeners, unlike texts, still take effect when
 * replaced later.
 */
package com.selvilia.gardenize.feature_plant_identification.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.core.content.ContextCompat
import com.selvilia.gardenize.R
import com.selvilia.gardenize.databinding.DialogPlantIdentificationConfirmationBinding

class PlantIdentificationConfirmationDialog : Dialog {

    /** Variables */
    private var mIsTitleVisible: Boolean = false
    private var mTitle: String? = null
    private var mMessage: String? = null
    private var mLeftButtonText: String? = null
    private var mRightButtonText: String? = null
    private var mLeftButtonClickListener: ClickListener? = null
    private var mRightButtonClickListener: ClickListener? = null

    fun interface ClickListener {
        fun onClicked()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(
        context,
        themeResId
    )

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    fun setLeftButtonListener(buttonClickListener: ClickListener?) {
        mLeftButtonClickListener = buttonClickListener
    }

    fun setRightButtonListener(buttonClickListener: ClickListener?) {
        mRightButtonClickListener = buttonClickListener
    }

    fun setIsTitleVisible(isVisible: Boolean) {
        mIsTitleVisible = isVisible
    }

    /**
     * Overloads rather than overrides Dialog.setTitle(CharSequence): this String version only
     * stores the text for the layout and leaves the window title untouched.
     */
    fun setTitle(title: String) {
        mTitle = title
    }

    fun setMessage(message: String) {
        mMessage = message
    }

    fun setLeftButtonText(leftButtonText: String) {
        mLeftButtonText = leftButtonText
    }

    fun setRightButtonText(rightButtonText: String) {
        mRightButtonText = rightButtonText
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setContentView below, since window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // to make background transparent
        window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))
        mBinding = DialogPlantIdentificationConfirmationBinding.inflate(LayoutInflater.from(context))

        mBinding.isTitleVisible = mIsTitleVisible
        mBinding.title = mTitle
        mBinding.message = mMessage
        mBinding.leftButtonText = mLeftButtonText
        mBinding.rightButtonText = mRightButtonText
        mBinding.clickHandlers = ClickHandlers()
        setContentView(mBinding.root)
    }

    /* Binding */
    private lateinit var mBinding: DialogPlantIdentificationConfirmationBinding

    inner class ClickHandlers {
        fun onLeftButtonPressed() {
            // With no listener set, the press does nothing; the dialog is not dismissed here in
            // either case.
            mLeftButtonClickListener?.onClicked()
        }

        fun onRightButtonPressed() {
            mRightButtonClickListener?.onClicked()
        }
    }
}
