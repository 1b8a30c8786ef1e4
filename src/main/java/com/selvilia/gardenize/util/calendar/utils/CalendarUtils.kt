/*
 * Finds the Monday that starts and the Sunday that ends the current week by stepping one day at a
 * time from today.
 */
package com.selvilia.gardenize.util.calendar.utils

import java.time.DayOfWeek
import java.time.LocalDate

object CalendarUtils {

    /**
     * On a Monday the loop never runs and today is returned as is.
     */
    val startDateOfCurrentWeek: LocalDate get() {
        var date = LocalDate.now()
        while (date.dayOfWeek != DayOfWeek.MONDAY) {
            date = date.minusDays(1)
        }
        return date
    }

    val endDateOfCurrentWeek: LocalDate get() {
        var date = LocalDate.now()
        while (date.dayOfWeek != DayOfWeek.SUNDAY) {
            date = date.plusDays(1)
        }
        return date
    }
}
