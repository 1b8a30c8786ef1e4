/*
 * Data-binding adapters that turn view-model values into view state: Glide image loading from a
 * URL or local file path, expiry or notification time text, a label with a trailing inline
 * drawable, planner to-do subtitles, a formatted date, and visibility toggles. The binding layer
 * calls each top-level function when a bound attribute changes, and none of them keeps state
 * between calls. Time values arrive as Longs and are turned into dates through DateTimeUtils or
 * the calendar extensions before formatting.
 */
package com.selvilia.gardenize.util.binding_adapters

import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.selvilia.gardenize.R
import com.selvilia.gardenize.core.utils.Utility
import com.selvilia.gardenize.core.utils.VerticalImageSpan
import com.selvilia.gardenize.util.DateTimeUtils
import com.selvilia.gardenize.util.calendar.extensions.utcMillisToLocalDate
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.PeriodFormatterBuilder

/**
 * The attributes are optional, so an omitted isCircular arrives as false and an omitted
 * placeHolder arrives as null.
 */
@BindingAdapter(value = ["imageUrl", "placeHolder", "isCircular"], requireAll = false)
fun imageUrl(imageView: ImageView, url: String?, placeHolder: Drawable?, isCircular: Boolean) {
    // A null url returns early, so the view keeps whatever image it already showed and no
    // placeholder is set.
    if(url == null)
        return

    // Strings that Utility.isValidURL rejects are loaded as local file paths through a file Uri.
    val requestBuilder = Glide.with(imageView.context)
        .load(if(Utility.isValidURL(url)) url else Uri.fromFile(File(url)))

    requestBuilder.centerCrop()

    placeHolder?.let {
        requestBuilder.placeholder(it)
    }

    if(isCircular) {
        requestBuilder.circleCrop()
    }

    requestBuilder
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(imageView)
}

/**
 * A non-zero validUntil switches the view to expiry text in the premium colour, while zero shows
 * notificationTime as a date and time in the soil colour.
 */
@BindingAdapter(value = ["notificationTime", "validUntil"], requireAll = true)
fun notificationTime(view: TextView, notificationTime: Long, validUntilInMillis: Long) {
    val notificationString: String
    val color: Int

    if (validUntilInMillis != 0L) {
        // The current time is taken in a fixed offset built from the raw zone offset plus the DST
        // savings.
        val now = DateTime.now(DateTimeZone.forOffsetMillis(TimeZone.getDefault().rawOffset + TimeZone.getDefault().dstSavings))
        val finalExpirationDate = DateTimeUtils.getDateTimeForLocalZone(validUntilInMillis)
        view.setTextColor(ContextCompat.getColor(view.context, R.color.premium_gold))

        val diff = Period(now, finalExpirationDate, PeriodType.yearMonthDayTime())

        color = ContextCompat.getColor(view.context, R.color.premium_gold)
        val numDays = view.context.getString(R.string.time_days)
        // Prints only the days field followed by the localized days word, so a 5-day period gives
        // "5 " plus that word.
        val periodFormat = PeriodFormatterBuilder().appendDays().appendSuffix(" $numDays").toFormatter()
        val days = periodFormat.print(diff)

        // Only positive day counts report remaining time: a count of 1 uses the expires-today
        // string, and zero or negative counts give the expired string.
        notificationString = when {
            diff.days > 0 -> {
                if(diff.days == 1)
                    view.context.getString(R.string.expires_today)
                else
                    view.context.getString(R.string.expires_in) + ": $days"
            } else -> {
                view.context.getString(R.string.time_expired)
            }
        }
    }
    else {
        val timeString = DateTimeUtils.getDateTimeForLocalZone(notificationTime)
        color = ContextCompat.getColor(view.context, R.color.soil)
        // Joda style "MS" means a medium date and a short time in the default locale.
        notificationString =
            DateTimeFormat.forStyle("MS").withLocale(Locale.getDefault()).print(timeString)
    }

    view.text = notificationString
    view.setTextColor(color)
}

/**
 * When a drawable is present, it is sized to its intrinsic bounds and drawn at the end of the
 * text.
 */
@BindingAdapter(value = ["text", "drawableResource"], requireAll = true)
fun setTextWithImage(view: TextView, text: String, drawableResource: Drawable?) {

    if (drawableResource != null) {
        drawableResource.setBounds(0, 0, drawableResource.intrinsicWidth, drawableResource.intrinsicHeight)

        var rightString = text
        // Texts longer than 45 characters keep their first 45 and gain an ellipsis, so a
        // 60-character text becomes 48 characters.
        if (rightString.length > 45) {
            rightString = text.substring(0, 45)
            rightString += "..."
        }

        // Two spaces are added and the span covers only the last one, so the image replaces it and
        // the other space leaves a gap; for a 48-character string the span runs from index 49 to
        // 50.
        rightString += "  "

        val ssb = SpannableStringBuilder(rightString)
        ssb.setSpan(
            VerticalImageSpan(drawableResource), rightString.length - 1, rightString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        view.text = ssb
    }
    else{
        view.text = text
    }
}

@BindingAdapter(value = ["totalEvents", "isMonthly", "isDateSelectionActive", "selectedDate"], requireAll = true)
fun setToDoLabel(view: TextView, totalEvents: Int, isMonthly: Boolean, isDateSelectionActive: Boolean, selectedDate: LocalDate?) {
    var subtitle: String? = null

    // When date selection is active but selectedDate is null, subtitle stays null and the text is
    // set to null.
    if (isDateSelectionActive) {
        selectedDate?.let { date ->
            subtitle =  if (totalEvents != 0) {
                view.context.getString(R.string.planner_todo_date_dynamic, date.format(DateTimeFormatter.ofPattern("MMMM dd yyyy")), totalEvents)
            } else {
                view.context.getString(R.string.planner_todo_date_dynamic_singledate, date.format(DateTimeFormatter.ofPattern("MMMM dd yyyy")), totalEvents)
            }
        }
    } else {
        // Without date selection, a non-zero count picks the _android resources that take the
        // count as an argument, and zero falls back to the count-less month or week strings.
        subtitle =  if (totalEvents != 0) {
            if (isMonthly) {
                view.context.getString(R.string.homescreen_calendar_month_subtitle_tasks_android, totalEvents)
            } else {
                view.context.getString(R.string.homescreen_calendar_week_subtitle_tasks_android, totalEvents)
            }
        } else {
            if (isMonthly) {
                view.context.getString(R.string.homescreen_calendar_month_subtitle_tasks)
            } else {
                view.context.getString(R.string.homescreen_calendar_week_subtitle_tasks)
            }
        }
    }

    view.text = subtitle
}

/**
 * utcMillis is read as seconds since epoch, because the extension multiplies it by 1000, and the
 * date is taken in UTC.
 */
@BindingAdapter(value = ["utcMillisToLocalDate"], requireAll = true)
fun utcMillisToLocalDate(view: TextView, utcMillis: Long) {
    view.text = utcMillis.utcMillisToLocalDate().format(DateTimeFormatter.ofPattern("dd MMMM yyyy"))
}

/**
 * False gives GONE, which frees the layout space, whereas the next adapter uses INVISIBLE, which
 * keeps it.
 */
@BindingAdapter("isVisibleGone")
fun isVisibleGone(view: View, isVisibleGone: Boolean){
    view.visibility = if (isVisibleGone) View.VISIBLE else View.GONE
}

@BindingAdapter("isVisibleInvisible")
fun isVisibleInvisible(view: View, isVisibleInvisible: Boolean){
    view.visibility = if (isVisibleInvisible) View.VISIBLE else View.INVISIBLE
}
