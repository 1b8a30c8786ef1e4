/*
 * A title-less Dialog with a transparent window, whose layout binds the current date and a
 * ClickHandlers object. The two handlers pass each press on to whatever listeners are set at that
 * moment. The setters can be called before or after show(), and null clears a listener so that its
 * button does nothing. The binding exists only once onCreate has run.
 */
package com.selvilia.gardenize.feature_planner.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.core.content.ContextCompat
import com.selvilia.gardenize.R
import com.selvilia.gardenize.databinding.DialogEvetMarkedToCompleteBinding
import com.selvilia.gardenize.util.DateTimeUtils

/**
 * Tells that an event was marked done today, with a left and a right action (the callers rate the
 * app on the left one and edit the event on the right one).
 */
class EventMarkedToCompleteDialog : Dialog {

    /** Variables */
    private var mLeftButtonClickListener: ClickListener? = null
    private var mRightButtonClickListener: ClickListener? = null

    fun interface ClickListener {
        fun onClicked()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    fun setLeftButtonListener(buttonClickListener: ClickListener?) {
        mLeftButtonClickListener = buttonClickListener
    }

    fun setRightButtonListener(buttonClickListener: ClickListener?) {
        mRightButtonClickListener = buttonClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before setContentView, which is why this step comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // to make background transparent
        window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))
        // Inflated without a parent; the window receives the root through setContentView below.
        mBinding = DialogEvetMarkedToCompleteBinding.inflate(LayoutInflater.from(context))

        // The event counts as done at the moment it is marked.
        mBinding.date = DateTimeUtils.displayDefaultDate(System.currentTimeMillis())
        mBinding.clickHandlers = ClickHandlers()
        setContentView(mBinding.root)
    }

    /* Binding */
    private lateinit var mBinding: DialogEvetMarkedToCompleteBinding

    /**
     * Inner, so the handlers read this dialog's listener fields at each press rather than copies
     * taken when they were bound.
     */
    inner class ClickHandlers {
        fun onLeftButtonPressed() {
            mLeftButtonClickListener?.onClicked()
        }

        fun onRightButtonPressed() {
            mRightButtonClickListener?.onClicked()
        }
    }
}
