/*
 * A two-button dialog whose clicks run callbacks the caller sets beforehand. onCreate removes the
 * title, makes the window background transparent, inflates the layout binding and gives it a
 * ClickHandlers instance whose methods call the stored left or right callback. Either callback may
 * be null, and then that button's click does nothing.
 */
package com.selvilia.gardenize.feature_package.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.core.content.ContextCompat
import com.selvilia.gardenize.R
import com.selvilia.gardenize.databinding.DialogSkipPaidPackageConfirmationBinding

/**
 * Asks whether a paid package is to be skipped: the left button skips it, the right one adds it.
 */
class SkipPaidPackageConfirmationDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    private var mLeftButtonClickListener: (() -> Unit)? = null
    private var mRightButtonClickListener: (() -> Unit)? = null

    /**
     * Set only in onCreate, so it must not be read before the dialog is created.
     */
    private lateinit var mBinding: DialogSkipPaidPackageConfirmationBinding

    /**
     * The handler reads this field at click time, so calling it before or after show works, and a
     * later call replaces the earlier action.
     */
    fun setLeftButtonListener(buttonClickListener: (() -> Unit)?) {
        mLeftButtonClickListener = buttonClickListener
    }

    fun setRightButtonListener(buttonClickListener: (() -> Unit)?) {
        mRightButtonClickListener = buttonClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to run before setContentView, which follows below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // to make background transparent
        window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))
        mBinding = DialogSkipPaidPackageConfirmationBinding.inflate(LayoutInflater.from(context))
        mBinding.clickHandlers = ClickHandlers()
        setContentView(mBinding.root)
    }

    /**
     * Inner, so each handler reads the dialog's current listener fields when clicked rather than a
     * copy taken when the handlers were made.
     */
    inner class ClickHandlers {
        fun onLeftButtonPressed() {
            mLeftButtonClickListener?.invoke()
        }

        fun onRightButtonPressed() {
            mRightButtonClickListener?.invoke()
        }
    }
}
