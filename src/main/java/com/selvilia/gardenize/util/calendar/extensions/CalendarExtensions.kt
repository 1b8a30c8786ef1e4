package com.selvilia.gardenize.util.calendar.extensions

import android.content.Context
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale

/**
 * An extension to create a string representation
 * of this year month.
 *
 * The result will be in the format "November 2019",
 * or "Nov 2019" when [short] is set.
 */
fun YearMonth.displayText(short: Boolean = false): String {
  return "${month.displayText(short = short)} $year"
}

/**
 * Returns a list of [DayOfWeek] starting from [firstDayOfWeek].
 * The list is of fixed size (7) and can be zipped with a [DayOfWeek]
 * series to create "calendar days". If [firstDayOfWeek] is not provided
 * resolve one using [firstDayOfWeekFromLocale] function.
 */
fun getDaysOfWeek(firstDayOfWeek: DayOfWeek = firstDayOfWeekFromLocale()): List<DayOfWeek> {
  val daysOfWeek = DayOfWeek.values()
  // Order `daysOfWeek` array so that firstDayOfWeek is at the start position.
  val dayOfWeek = daysOfWeek.size - firstDayOfWeek.ordinal
  return daysOfWeek.takeLast(dayOfWeek) + daysOfWeek.dropLast(dayOfWeek)
}

/**
 * The first day of the week used by the calendar, which is always Monday.
 */
fun firstDayOfWeekFromLocale(): DayOfWeek = DayOfWeek.MONDAY

/**
 * Returns the start of this [LocalDate] in UTC as seconds since epoch,
 * or 0 when the date is null.
 */
fun LocalDate?.toUtcMillis(): Long {
  // Despite the name, the result is in seconds: midnight UTC divided by 1000.
  return (this?.atStartOfDay(ZoneId.of("UTC"))?.toInstant()?.toEpochMilli() ?: 0L) / 1000
}

/**
 * A utility function to convert local milliseconds to seconds since epoch
 * of the start of that local date in UTC.
 */
fun Long.localMillisToUTCMillis(): Long {
  // The local calendar date is kept and re-anchored to UTC midnight, so times late in the evening
  // map to that day, not the next UTC day.
  return Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDate().atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli() / 1000
}

/**
 * A utility function that will return milliseconds of a [LocalDate] in a certain timezone
 *
 * @param date [LocalDate] that we want to convert to milli seconds
 * @param timeZone [String] timezone that we want returning value to be
 */
fun toMillis(date: LocalDate?, timeZone: String): Long {
  return date?.atStartOfDay(ZoneId.of(timeZone))?.toInstant()?.toEpochMilli() ?: 0
}

/**
 * A utility function to convert seconds since epoch to a LocalDate in UTC timezone
 */
fun Long.utcMillisToLocalDate(): LocalDate {
  // The receiver is in seconds and is multiplied by 1000; it pairs with toUtcMillis, whose result
  // is also in seconds.
  return Instant.ofEpochMilli(this * 1000).atZone(ZoneId.of("UTC")).toLocalDate()
}

/**
 * A utility function to convert milliseconds to a LocalDate in UTC timezone
 */
fun Long.localMillisToLocalDate(): LocalDate {
  // Despite the name, the date is taken in UTC, not in the system zone.
  return Instant.ofEpochMilli(this).atZone(ZoneId.of("UTC")).toLocalDate()
}

/**
 * A function to convert unix time in seconds to the millis of the start of
 * that UTC date in the system default timezone
 */
fun Long.utcMillisToLocalMillis(): Long {
  // Input is in seconds, output is in milliseconds: local midnight of the UTC date.
  return Instant.ofEpochMilli(this * 1000).atZone(ZoneId.of("UTC")).toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
}

/**
 * Extension function to convert a [Month] to it's text
 * representation. There are two styles, [short] will do
 * an abrv. representation. e.g. Nov, Feb.
 */
fun Month.displayText(short: Boolean = true): String {
  val style = if (short) TextStyle.SHORT else TextStyle.FULL
  // English is fixed so month names do not follow the device locale.
  return getDisplayName(style, Locale.ENGLISH)
}

/** Extension function to convert a [DayOfWeek] to it's text
 * representation. There are two styles, [uppercase] will do
 * an uppercase representation. e.g. MON, TUE.
 */
fun DayOfWeek.displayText(uppercase: Boolean = false): String {
  return getDisplayName(TextStyle.SHORT, Locale.ENGLISH).let { value ->
    if (uppercase) value.uppercase(Locale.ENGLISH) else value
  }
}

/** Get's the color from [colorRes] */
fun Context.getColorCompat(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

/** Set's the text color using [colorRes] */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) =
  setTextColor(context.getColorCompat(colorRes))

/** Routine to get the next [YearMonth] from this [YearMonth] */
fun YearMonth.getNextMonth(): YearMonth = plusMonths(1)

/** Routine to get the previous [YearMonth] from this [YearMonth] */
fun YearMonth.getPreviousMonth(): YearMonth = minusMonths(1)

/** Routine to get month from this [LocalDate] */
fun LocalDate.getYearMonth(): YearMonth {
  return YearMonth.of(year, month)
}

/** Routine to get first day of month */
fun YearMonth.atStartOfMonth(): LocalDate = atDay(1)
