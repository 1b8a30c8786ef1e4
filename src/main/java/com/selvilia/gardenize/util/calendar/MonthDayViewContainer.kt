package com.selvilia.gardenize.util.calendar

import android.view.View
import android.widget.TextView
import com.selvilia.gardenize.databinding.CalendarDayBinding
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.ViewContainer

/**
 * ViewContainer represents a reference to every view in a Day cell
 * For another calendar view, change a view to the binding file you want
 * Sets the view for a calendar
 * Selects the day on click
 * @property day - CalendarDay value
 * @property textView - TextView that is changing with selection
 */
class MonthDayViewContainer(
    calendarView: CalendarView,
    view: View
) : ViewContainer(view) {

    /**
     * Set in bind before the cell can be clicked; the click handler reads it.
     */
    lateinit var day: CalendarDay
    val textView: TextView = CalendarDayBinding.bind(view).textDay

    /**
     * Init that connects view with calendar and selects a day on click
     */
    init {
        view.setOnClickListener {
            // Clicks select only days of the bound month and only when selection is enabled;
            // padding days from other months are ignored.
            if (day.position == DayPosition.MonthDate && calendarView.mIsDateSelectionEnabled) {
                calendarView.selectDate(day.date)
            }
        }
    }
}
