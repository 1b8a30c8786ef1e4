/*
 * Builds and shows the app's two custom confirmation dialogs, both styled with
 * R.style.DialogStyle_Planner and created from the Context given to the constructor. Each method
 * wires both buttons so that the dialog dismisses itself before it runs the optional caller
 * callback. It then shows the dialog at once and returns the instance, so callers can keep it or
 * dismiss it later.
 */
package com.selvilia.gardenize.core.utils

import android.content.Context
import com.selvilia.gardenize.R
import com.selvilia.gardenize.feature_planner.presentation.dialog.EventMarkedToCompleteDialog
import com.selvilia.gardenize.feature_plant_identification.presentation.dialog.PlantIdentificationConfirmationDialog

class DialogManager(private val mContext: Context) {

    fun showEventMarkedToCompleteDialog(
        leftButtonListener: (() -> Unit)? = null,
        rightButtonListener: (() -> Unit)? = null
    ): EventMarkedToCompleteDialog {
        val eventMarkedToCompleteDialog = EventMarkedToCompleteDialog(
            mContext,
            R.style.DialogStyle_Planner
        )
        eventMarkedToCompleteDialog.apply {
            // Dismissing before invoking means a callback that opens another dialog or navigates
            // does not leave this one on screen, and a null listener just closes the dialog.
            setLeftButtonListener {
                eventMarkedToCompleteDialog.dismiss()
                leftButtonListener?.invoke()
            }
            setRightButtonListener {
                eventMarkedToCompleteDialog.dismiss()
                rightButtonListener?.invoke()
            }
            show()
        }
        return eventMarkedToCompleteDialog
    }

    fun showPlantIdentificationConfirmationDialog(
        isTitleVisible: Boolean = true,
        title: String,
        message: String,
        leftButtonText: String,
        rightButtonText: String,
        leftButtonListener: (() -> Unit)? = null,
        rightButtonListener: (() -> Unit)? = null
    ): PlantIdentificationConfirmationDialog {
        val plantIdentificationDialog = PlantIdentificationConfirmationDialog(
            mContext,
            R.style.DialogStyle_Planner
        )
        plantIdentificationDialog.apply {
            // All texts and the title visibility are set before show() is called, and only
            // isTitleVisible has a default, so callers must supply every string.
            setIsTitleVisible(isTitleVisible)
            setTitle(title)
            setMessage(message)
            setLeftButtonText(leftButtonText)
            setRightButtonText(rightButtonText)
            setLeftButtonListener {
                plantIdentificationDialog.dismiss()
                leftButtonListener?.invoke()
            }
            setRightButtonListener {
                plantIdentificationDialog.dismiss()
                rightButtonListener?.invoke()
            }
            show()
        }
        return plantIdentificationDialog
    }
}
