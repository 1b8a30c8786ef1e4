package com.selvilia.gardenize.util.calendar

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sydalio.android.`$InternalALPlugin`
import com.selvilia.gardenize.R
import com.selvilia.gardenize.databinding.ViewCalenderBinding
import com.selvilia.gardenize.feature_planner.domain.model.Planner.CalendarEvent
import com.selvilia.gardenize.feature_planner.domain.model.Planner.CalendarEvent.CalenderEventType
import com.selvilia.gardenize.util.calendar.extensions.*
import com.selvilia.gardenize.util.calendar.extensions.atStartOfMonth
import com.selvilia.gardenize.util.calendar.utils.CalendarUtils
import com.kizitonwose.calendar.core.*
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.WeekDayBinder
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CalendarView : FrameLayout, View.OnClickListener {

    /**
     * Property that enables/disables selection on calendar
     */
    internal var mIsDateSelectionEnabled: Boolean = false

    /**
     * Property that enables/disables changing calendar view on calendar
     */
    private var mIsChangeCalendarViewEnabled: Boolean = false

    /**
     * Property that enables/disables calendar to go to next or previous calendar view
     */
    private var mCanCalendarGoNext: Boolean = false
    private var mCanCalendarGoPrevious: Boolean = true

    /**
     * Property that enables/disables scrolling calendar view
     */
    private var mIsScrollingEnabled: Boolean = false

    private var mIsMonthView: Boolean = false
    private var mFirstVisibleDate: LocalDate? = null
    private var mLastVisibleDate: LocalDate? = null
    private var mSelectedDate: LocalDate? = null
    private val mCalendarEvents: MutableMap<LocalDate, CalendarEvent> = mutableMapOf()
    private val mTodayDate: LocalDate = LocalDate.now()
    private lateinit var mBinding: ViewCalenderBinding
    private val mMainDispatcher: MainCoroutineDispatcher = Dispatchers.Main

    /**
     * Listeners
     */
    private var mCalendarViewChangedListener: ((firstDate: LocalDate?, lastDate: LocalDate?) -> Unit)? =
        null
    private var mDateSelectedListener: ((LocalDate) -> Unit)? = null
    private var mDateDeselectedListener: (() -> Unit)? = null
    private var mCalendarChangeViewSelectedListener: (() -> Unit)? = null
    private var mCalendarGotoNextSelectedListener: (() -> Unit)? = null
    private var mCalendarGotoPreviousSelectedListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_calender, this, true
        )

        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_calender, this, true
        )

        initView()
    }

    constructor(
        context: Context, attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_calender, this, true
        )

        initView()
    }

    /**
     * @param date - changed date
     * Selects changed date. If date was selected it removes selection, else it adds the selection. If that date was already selected it
     * removes it's selection.
     */
    @SuppressLint("ClickableViewAccessibility")
    internal fun selectDate(date: LocalDate) {
        // Selecting the already selected date toggles it off; any other date replaces the old
        // selection.
        if (mSelectedDate != date) {
            // The old date is captured before manageDateSelection overwrites mSelectedDate, so its
            // cell can still be redrawn without the selection style.
            val oldDate = mSelectedDate
            manageDateSelection(date, isSelected = true)
            oldDate?.run {
                // Both calendars are notified because the same date can be bound in the hidden
                // calendar, and it would keep stale styling when the view is switched.
                mBinding.monthlyCalendar.notifyDateChanged(this)
                mBinding.weeklyCalendar.notifyDateChanged(this)
            }
            mBinding.monthlyCalendar.notifyDateChanged(date)
            mBinding.weeklyCalendar.notifyDateChanged(date)
        } else {
            manageDateSelection(selectedDate = null, isSelected = false)
            mBinding.monthlyCalendar.notifyDateChanged(date)
            mBinding.weeklyCalendar.notifyDateChanged(date)
        }
    }

    /**
     *  Changing between week and month view
     */
    private fun changeCalendarView() {
        // mIsMonthView still holds the state before the switch; it is flipped only in
        // onAnimationEnd, so every branch here reads the old mode.
        if (mIsMonthView) {
            val firstDate =
                mBinding.monthlyCalendar.findFirstVisibleMonth()?.yearMonth ?: return
            // When leaving the current month, the week view lands on today's week instead of the
            // first row of the month, so the user sees today.
            val currentStartDate = if (firstDate == mTodayDate.yearMonth) {
                CalendarUtils.startDateOfCurrentWeek
            } else {
                // A null here means no visible day (for example before layout), and the switch is
                // skipped silently without animating.
                mBinding.monthlyCalendar.findFirstVisibleDay()?.date ?: return
            }
            mBinding.weeklyCalendar.scrollToWeek(currentStartDate)
        } else {
            val firstDate =
                mBinding.weeklyCalendar.findFirstVisibleDay()?.date?.yearMonth ?: return
            mBinding.monthlyCalendar.scrollToMonth(firstDate)
        }
        // The month height is derived as week height times the number of week rows, e.g. 48 px
        // times 5 rows gives 240 px; if no month is visible it becomes 0.
        val weekCalendarHeight = mBinding.weeklyCalendar.height
        val monthCalendarHeight =
            weekCalendarHeight * (mBinding.monthlyCalendar.findFirstVisibleMonth()?.weekDays?.count()
                ?: 0)
        // The animation runs from month height to week height when collapsing and from week height
        // to month height when expanding.
        val animator = ValueAnimator.ofInt(
            if (mIsMonthView) monthCalendarHeight else weekCalendarHeight,
            if (!mIsMonthView) monthCalendarHeight else weekCalendarHeight
        )
        animator.addUpdateListener { valueAnimator ->
            mBinding.monthlyCalendar.updateLayoutParams {
                height = valueAnimator.animatedValue as Int
            }
            // Children are asked to relayout on every frame so the month rows follow the changing
            // height during the animation.
            mBinding.monthlyCalendar.children.forEach { it.requestLayout() }
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            // On collapse the month calendar is made INVISIBLE rather than GONE, so it keeps its
            // layout for the next expand.
            override fun onAnimationEnd(animator: Animator) {
                if (mIsMonthView) {
                    mBinding.weeklyCalendar.visibility = VISIBLE
                    mBinding.monthlyCalendar.visibility = INVISIBLE
                    mBinding.imageDownArrow.rotation = 180.0f
                } else {
                    // After expanding, the fixed animated height is replaced by WRAP_CONTENT so
                    // months with a different number of weeks size themselves.
                    mBinding.monthlyCalendar.updateLayoutParams {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    mBinding.imageDownArrow.rotation = 0.0f
                }
                // The mode is flipped only after the animation ends, so updateTitle reads the new
                // mode; a second tap during the 250 ms still sees the old mode.
                mIsMonthView = !mIsMonthView
                updateTitle()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // On expand, the month calendar must be visible from the first frame, or the
                // height animation would run on a hidden view.
                if (!mIsMonthView) {
                    mBinding.monthlyCalendar.visibility = VISIBLE
                    mBinding.weeklyCalendar.visibility = INVISIBLE
                }
            }

            override fun onAnimationEnd(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        animator.duration = 250
        animator.start()
    }

    /**
     * @param textView - calendar day view text
     * @param textColor  - color of the text
     * @param backGroundRes - calendar day view background resources
     * @param isBold - weight of font
     * Decorates calendar day view text view color, weight and background
     */
    private fun decorateText(
        textView: TextView,
        @ColorRes textColor: Int,
        @DrawableRes backGroundRes: Int?,
        isBold: Boolean
    ) {
        with(textView) {
            setTextColorRes(textColor)
            // A null background resource clears the background, so a recycled cell loses the
            // decoration of its previous day.
            backGroundRes?.let { setBackgroundResource(it) } ?: run { background = null }
            typeface = if (isBold) {
                ResourcesCompat.getFont(this@CalendarView.context, R.font.inter_bold)
            } else {
                ResourcesCompat.getFont(this@CalendarView.context, R.font.inter_regular)
            }
        }
    }

    /**
     * @param date - calendar work day date
     * @param textView - calendar day view text
     * Method for decorating calendar events
     */
    private fun decorateTextForEvent(date: LocalDate, textView: TextView) {
        // Branches are chosen by the event's stored type, not by comparing the date with today; a
        // date with no event falls to the plain style.
        if (isFutureDate(date)) {
            decorateTextForFutureEvent(date, textView)
        } else if (isPresentDate(date)) {
            decorateTextForPresentEvent(date, textView)
        } else if (isPastDate(date)) {
            decorateTextForPastEvent(date, textView)
        } else {
            decorateText(textView, R.color.jord, null, false)
        }
    }

    /**
     * @param date - calendar work day date
     * @param textView - calendar day view text
     * Method for decorating future calendar events
     */
    private fun decorateTextForFutureEvent(date: LocalDate, textView: TextView) {
        if (isEventCompleted(date)) {
            decorateText(
                textView, R.color.jord,
                R.drawable.calendar_future_complete_event_background, false
            )
        } else {
            decorateText(
                textView, R.color.jord,
                R.drawable.calendar_future_incomplete_event_background, false
            )
        }
    }

    /**
     * @param date - calendar work day date
     * @param textView - calendar day view text
     * Method for decorating past calendar events
     */
    private fun decorateTextForPastEvent(date: LocalDate, textView: TextView) {
        if (isEventCompleted(date)) {
            decorateText(
                textView, R.color.jord,
                R.drawable.calendar_past_complete_event_background, false
            )
        } else {
            decorateText(
                textView, R.color.jord,
                R.drawable.calendar_past_incomplete_event_background, false
            )
        }
    }

    /**
     * @param date - calendar work day date
     * @param textView - calendar day view text
     * Method for decorating present calendar events
     */
    private fun decorateTextForPresentEvent(date: LocalDate, textView: TextView) {
        if (isEventCompleted(date)) {
            decorateText(
                textView, R.color.white,
                R.drawable.calendar_present_complete_event_background, false
            )
        } else {
            decorateText(
                textView, R.color.white,
                R.drawable.calendar_present_incomplete_event_background, false
            )
        }
    }

    /**
     * @param startDate - start date of week View calendar
     * @param endDate - end date of week View calendar
     * Returns String of start and end date of a week
     * @return label of the week
     */
    private fun getWeeksLabel(startDate: LocalDate, endDate: LocalDate): String {
        // Example: 30 Dec 2024 to 5 Jan 2025 gives "30 Dec 2024 - 5 Jan 2025"; the start year
        // appears only when the two years differ.
        return StringBuilder().apply {
            append(startDate.dayOfMonth.toString())
            append(" ")
            append(startDate.month.displayText(true))
            if (startDate.yearMonth.year != endDate.yearMonth.year) {
                append(" ")
                append(startDate.year.toString())
            }
            append(" ")
            append("-")
            append(" ")
            append(endDate.dayOfMonth.toString())
            append(" ")
            append(endDate.month.displayText(true))
            append(" ")
            append(endDate.year.toString())
        }.toString()
    }

    /**
     * Loading view, setting views click listeners and setup calendars
     */
    private fun initView() {
        mBinding.imageDownArrow.setOnClickListener(this)
        mBinding.imageRightArrow.setOnClickListener(this)
        mBinding.imageLeftArrow.setOnClickListener(this)
        mBinding.imageCalender.setOnClickListener(this)
        mBinding.textLabelMonth.setOnClickListener(this)

        val daysOfWeek = getDaysOfWeek()
        val currentMonth = YearMonth.now()
        // Both calendars span 100 months before and after the current month, so navigation beyond
        // that range is not possible.
        val startMonth = currentMonth.minusMonths(100)
        val endMonth = currentMonth.plusMonths(100)

        setupMonthCalendar(startMonth, endMonth, currentMonth, daysOfWeek)
        setupWeekCalendar(startMonth, endMonth, daysOfWeek)
        // The initial visibility follows mIsMonthView, which starts false, so the view opens in
        // week mode.
        mBinding.monthlyCalendar.visibility = if (mIsMonthView) VISIBLE else GONE
        mBinding.weeklyCalendar.visibility = if (mIsMonthView) GONE else VISIBLE
    }

    /**
     * Checks current visible date range to see if it contains a current date
     * Only applies to the week view
     * Checks if current date is between the first and last visible date or equal to one of them
     * @return true if current week is visible false otherwise
     */
    private fun isCurrentWeekVisible(): Boolean {
        if (mIsMonthView) {
            return false
        }
        // Today counts as visible when it lies strictly inside the range or equals either end;
        // before updateTitle runs both ends are null.
        if (mFirstVisibleDate == null || mLastVisibleDate == null) {
            return false
        }
        if (mTodayDate.isBefore(mLastVisibleDate) && mTodayDate.isAfter(mFirstVisibleDate)
            || (mTodayDate.isEqual(mFirstVisibleDate) || mTodayDate.isEqual(mLastVisibleDate))
        ) {
            return true
        }
        return false
    }

    /**
     * @param selectedDate - selected/deselected date
     * @param isSelected - decide to select or deselect date, true select, false deselect
     */
    private fun manageDateSelection(selectedDate: LocalDate?, isSelected: Boolean) {
        if (isSelected) {
            selectedDate?.let { date ->
                mSelectedDate = date
                // The listener is invoked only after mSelectedDate is set, so a caller reading the
                // state inside it sees the new date.
                mDateSelectedListener?.invoke(date)
                // The month label is regular while a date is selected and bold when nothing is
                // selected.
                mBinding.textLabelMonth.typeface =
                    ResourcesCompat.getFont(context, R.font.inter_regular)
            }
        } else {
            mSelectedDate = null
            // The deselect listener fires on every call, even when no date was selected before.
            mDateDeselectedListener?.invoke()
            mBinding.textLabelMonth.typeface =
                ResourcesCompat.getFont(context, R.font.inter_bold)
        }
    }

    /**
     * @param date - calendar day date
     * @param textView - calendar day view text
     * @param inRange - date that is in calendar range
     * Sets date to calendar
     * If date is
     * 1) out of date range of calendar it decorates it
     * 2) selected, it decorates it differently from a regular
     * 3) current calendar date it decorates it differently from a regular
     * 4) event date it decorates it differently and checks if date has event
     */
    @SuppressLint("SetTextI18n")
    private fun setDate(date: LocalDate, textView: TextView, inRange: Boolean) {
        textView.text = date.dayOfMonth.toString()
        if (inRange) {
            when {
                // Selection takes priority over today and event styling, so a selected event day
                // shows only the selection style.
                date == mSelectedDate -> {
                    decorateText(
                        textView, R.color.calendar_selected_day_text_color, null, true
                    )
                }
                date == mTodayDate -> {
                    if (hasEvent(date)) {
                        decorateTextForEvent(date, textView)
                    } else {
                        decorateText(
                            textView, R.color.calendar_today_text_color,
                            R.drawable.calendar_today_background, false
                        )
                    }
                }
                hasEvent(date) -> {
                    decorateTextForEvent(date, textView)
                }
                else -> {
                    decorateText(textView, R.color.jord, null, false)
                }
            }
        } else {
            // Days outside the range (padding days of other months) get the light colour and no
            // event styling.
            decorateText(textView, R.color.calendar_white_light, null, false)
        }
    }

    /**
     * @param startMonth - min value of month
     * @param endMonth - max value of month
     * @param currentMonth - today's date month
     * @param daysOfWeek - days of week, day that is shown is first
     * Sets up month calendar with all parameters
     * Sets day binder for month calendar and passes needed parameters
     * It's also creating view container for the calendar, and decorating the view
     * Checks if scrolling is enabled
     */
    private fun setupMonthCalendar(
        startMonth: YearMonth,
        endMonth: YearMonth,
        currentMonth: YearMonth,
        daysOfWeek: List<DayOfWeek>
    ) {
        mBinding.monthlyCalendar.dayBinder =
            object : MonthDayBinder<MonthDayViewContainer> {

                override fun create(view: View) = MonthDayViewContainer(this@CalendarView, view)
                override fun bind(container: MonthDayViewContainer, data: CalendarDay) {
                    container.day = data
                    setDate(
                        data.date, container.textView,
                        data.position == DayPosition.MonthDate
                    )
                }
            }

        mBinding.monthlyCalendar.monthScrollListener = { updateTitle() }

        // The first entry of daysOfWeek sets which weekday starts each row.
        mBinding.monthlyCalendar.setup(startMonth, endMonth, daysOfWeek.first())
        mBinding.monthlyCalendar.scrollToMonth(currentMonth)

        mBinding.monthlyCalendar.addOnItemTouchListener(
            object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(
                    rv: RecyclerView, e: MotionEvent
                ): Boolean {
                    // Returning true for ACTION_MOVE intercepts drag gestures, which blocks swipe
                    // scrolling while scrolling is disabled; taps still pass to the day cells.
                    return if (e.action == MotionEvent.ACTION_MOVE) !mIsScrollingEnabled
                    else super.onInterceptTouchEvent(rv, e)
                }
            })
    }

    /**
     * @param startMonth - min value of month
     * @param endMonth - max value of month
     * @param daysOfWeek - days of week, day that is shown is first
     * Set up calendar for week view
     * Ranges from the start of the min month to the end of the max month and scrolls to the current week
     */
    private fun setupWeekCalendar(
        startMonth: YearMonth,
        endMonth: YearMonth,
        daysOfWeek: List<DayOfWeek>
    ) {
        mBinding.weeklyCalendar.dayBinder =
            object : WeekDayBinder<WeekDayViewContainer> {

                override fun create(view: View) =
                    WeekDayViewContainer(this@CalendarView, view)

                override fun bind(container: WeekDayViewContainer, data: WeekDay) {
                    container.day = data
                    setDate(
                        data.date, container.textView,
                        data.position == WeekDayPosition.RangeDate
                    )
                }
            }

        mBinding.weeklyCalendar.weekScrollListener = {
            updateTitle()
        }

        // The week range is widened to whole months at both ends, matching the month calendar's
        // range.
        val firstDayOfWeek = startMonth.atStartOfMonth()
        val lastDayOfWeek = endMonth.atEndOfMonth()

        mBinding.weeklyCalendar.setup(firstDayOfWeek, lastDayOfWeek, daysOfWeek.first())
        mBinding.weeklyCalendar.scrollToWeek(CalendarUtils.startDateOfCurrentWeek)

        mBinding.weeklyCalendar.addOnItemTouchListener(
            object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(
                    rv: RecyclerView,
                    e: MotionEvent
                ): Boolean {
                    return if (e.action == MotionEvent.ACTION_MOVE) !mIsScrollingEnabled
                    else super.onInterceptTouchEvent(rv, e)
                }
            })
    }

    /**
     * Updates the title labels and the visible date range from the first visible month or week
     * and notifies the calendar view changed listener
     */
    @SuppressLint("SetTextI18n")
    private fun updateTitle() {
        if (mIsMonthView) {
            // A null result means nothing is laid out yet; the title, visible range and listener
            // are all left untouched.
            val month = mBinding.monthlyCalendar.findFirstVisibleMonth()?.yearMonth ?: return
            mBinding.textLabelYear.text = month.year.toString()
            mBinding.textLabelMonth.text = month.month.displayText(false)
            mBinding.textLabelYear.visibility = VISIBLE
            val yearMonth = YearMonth.of(month.year, month.month)
            // In month mode the visible range is the whole month, not the padded days from
            // adjacent months shown in the grid.
            mFirstVisibleDate = yearMonth.atDay(1)
            mLastVisibleDate = yearMonth.atEndOfMonth()
        } else {
            val week = mBinding.weeklyCalendar.findFirstVisibleWeek() ?: return
            val startDate = week.days.first().date
            val endDate = week.days.last().date
            // Only the current week gets the week subtitle with the range on the year label; any
            // other week shows the range on the month label and hides the year.
            if (startDate == CalendarUtils.startDateOfCurrentWeek && endDate == CalendarUtils.endDateOfCurrentWeek) {
                mBinding.textLabelYear.text = getWeeksLabel(startDate, endDate)
                mBinding.textLabelMonth.text =
                    `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.homescreen_calendar_subtitle_week)
                mBinding.textLabelYear.visibility = VISIBLE
            } else {
                mBinding.textLabelMonth.text = getWeeksLabel(startDate, endDate)
                mBinding.textLabelYear.visibility = GONE
            }
            mFirstVisibleDate = startDate
            mLastVisibleDate = endDate
        }
        // The listener receives the range just stored; it is called on every scroll and on every
        // view switch.
        mCalendarViewChangedListener?.invoke(
            mFirstVisibleDate, mLastVisibleDate
        )
    }

    fun addEvents(events: List<CalendarEvent>) {
        // Events replace the previous set entirely, and each is keyed by its UTC date, so two
        // events on one day keep only the last.
        mCalendarEvents.clear()
        events.forEach {
            mCalendarEvents[it.date.utcMillisToLocalDate()] = it
        }
        mBinding.monthlyCalendar.notifyCalendarChanged()
        mBinding.weeklyCalendar.notifyCalendarChanged()
    }

    /**
     * Removes all events from calendar
     * Does nothing while a date is selected
     */
    fun removeAllEvents() {
        // Events are kept while a date is selected, so the selected context keeps its markers.
        if (mSelectedDate != null) {
            return
        }
        mCalendarEvents.clear()
        mBinding.monthlyCalendar.notifyCalendarChanged()
        mBinding.weeklyCalendar.notifyCalendarChanged()
    }

    /**
     * OnClick method for calendar buttons
     * @param view
     * Change calendar view, on right or left sroll, on calendar icon to go currentDate on calendar
     * Every option implements its own extra checks and implementations if needed
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.image_down_arrow -> {
                // The listener fires even when changing the view is disabled.
                mCalendarChangeViewSelectedListener?.invoke()
                if (!mIsChangeCalendarViewEnabled) {
                    return
                }
                changeCalendarView()
            }
            R.id.image_right_arrow -> {
                // With going next disallowed in week mode, the listener fires only when today's
                // week is visible, and that case returns without scrolling.
                if (mCanCalendarGoNext) {
                    manageDateSelection(selectedDate = null, isSelected = false)
                    mCalendarGotoNextSelectedListener?.invoke()
                } else {
                    if (mIsMonthView) {
                        manageDateSelection(selectedDate = null, isSelected = false)
                        mCalendarGotoNextSelectedListener?.invoke()
                    } else {
                        if (isCurrentWeekVisible()) {
                            manageDateSelection(selectedDate = null, isSelected = false)
                            mCalendarGotoNextSelectedListener?.invoke()
                            return
                        }
                    }
                }

                // Scrolling is reached when going next is allowed, in month mode, or in week mode
                // when today's week is not visible.
                if (mIsMonthView) {
                    mBinding.monthlyCalendar.scrollToMonth(getNextMonth() ?: return)
                } else {
                    mBinding.weeklyCalendar.scrollToWeek(getStartDateOfNextWeek() ?: return)
                }
            }
            R.id.image_left_arrow -> {
                // Selection is cleared and the listener fires before the check, so both happen
                // even when going back is disabled.
                manageDateSelection(selectedDate = null, isSelected = false)
                mCalendarGotoPreviousSelectedListener?.invoke()
                if (!mCanCalendarGoPrevious) {
                    return
                }

                if (mIsMonthView) {
                    mBinding.monthlyCalendar.scrollToMonth(getPreviousMonth() ?: return)
                } else {
                    // The day before the first visible day falls inside the previous week, so
                    // scrollToWeek lands on that week.
                    mBinding.weeklyCalendar.scrollToWeek(getEndDateOfPreviousWeek() ?: return)
                }
            }
            R.id.image_calender -> {
                manageDateSelection(selectedDate = null, isSelected = false)
                // Both calendars are rebound so the cleared selection and today's style are
                // redrawn before scrolling to today.
                mBinding.monthlyCalendar.notifyCalendarChanged()
                mBinding.weeklyCalendar.notifyCalendarChanged()
                if (mIsMonthView) {
                    mBinding.monthlyCalendar.scrollToMonth(LocalDate.now().yearMonth)
                } else {
                    mBinding.weeklyCalendar.scrollToWeek(LocalDate.now())
                }
            }
            R.id.text_label_month -> {
                manageDateSelection(selectedDate = null, isSelected = false)
                mBinding.monthlyCalendar.notifyCalendarChanged()
                mBinding.weeklyCalendar.notifyCalendarChanged()
            }
        }
    }

    /**
     * Helpers for finding the neighbouring week or month of the visible calendar
     */
    private fun getEndDateOfPreviousWeek(): LocalDate? {
        return mBinding.weeklyCalendar.findFirstVisibleDay()?.date?.minusDays(1)
    }

    private fun getNextMonth(): YearMonth? {
        return mBinding.monthlyCalendar.findFirstVisibleMonth()?.yearMonth?.nextMonth
    }

    private fun getPreviousMonth(): YearMonth? {
        return mBinding.monthlyCalendar.findFirstVisibleMonth()?.yearMonth?.previousMonth
    }

    private fun getStartDateOfNextWeek(): LocalDate? {
        // The day after the last visible day is the first day of the next week.
        return mBinding.weeklyCalendar.findLastVisibleDay()?.date?.plusDays(1)
    }

    /**
     * @param date
     * @return true if date has event, false otherwise
     */
    private fun hasEvent(date: LocalDate): Boolean {
        return mCalendarEvents[date] != null
    }

    /**
     * Checks if current calendar is in visible range of month calendar
     * @return true if today's date is in range of visible month calendar, false otherwise
     */
    private fun isCurrentMonthVisible(): Boolean {
        if (mIsMonthView) {
            // Only month and year of the first visible date are compared, which is enough because
            // in month mode it is always the first day of the month.
            if (mTodayDate.month == mFirstVisibleDate?.month
                && mTodayDate.year == mFirstVisibleDate?.year
            ) {
                return true
            }
        }
        return false
    }

    /**
     * @param date - calendar day date
     * Checks if event is complete
     * @return true if event is complete, false otherwise
     */
    private fun isEventCompleted(date: LocalDate): Boolean {
        return mCalendarEvents[date]?.isCompleted ?: false
    }

    /**
     * @param date - calendar day date
     * Checks if date is in future
     * @return true if date is in future, false otherwise
     */
    private fun isFutureDate(date: LocalDate): Boolean {
        return mCalendarEvents[date]?.type == CalenderEventType.FUTURE
    }

    /**
     * @param date - calendar day date
     * Checks if date is in past
     * @return true if date is in past, false otherwise
     */
    private fun isPastDate(date: LocalDate): Boolean {
        return mCalendarEvents[date]?.type == CalenderEventType.PAST
    }

    /**
     * @param date - calendar day date
     * Checks if date is in present
     * @return true if date is in present, false otherwise
     */
    private fun isPresentDate(date: LocalDate): Boolean {
        // The PRESET constant is what marks present events here.
        return mCalendarEvents[date]?.type == CalenderEventType.PRESET
    }

    /**
     * Move calendarView
     * @param time -Millis
     */
    fun moveCalendarTo(time: Long) {
        // The scroll is delayed by one second; the coroutine runs on the main dispatcher in a new
        // scope that is never cancelled.
        CoroutineScope(mMainDispatcher).launch {
            delay(DELAY_IN_MILLIS)
            if (mIsMonthView) {
                // The time is converted as local millis, while addEvents converts event dates from
                // UTC millis.
                mBinding.monthlyCalendar.scrollToDate(time.localMillisToLocalDate())
            } else {
                mBinding.weeklyCalendar.scrollToDate(time.localMillisToLocalDate())
            }
        }
    }

    /**
     * @return first visible date
     */
    fun getFirstVisibleDate(): LocalDate? = mFirstVisibleDate

    /**
     * @return first visible date in Millis
     */
    fun getFirstVisibleDateInMillis(): Long? = mFirstVisibleDate?.toUtcMillis()

    /**
     * @return last visible date
     */
    fun getLastVisibleDate(): LocalDate? = mLastVisibleDate

    /**
     * @return last visible date in Millis
     */
    fun getLastVisibleDateInMillis(): Long? = mLastVisibleDate?.toUtcMillis()

    /**
     * Is today's date in range of mFirstVisibleDate and mLastVisibleDate
     * @return true if current date is in range, false otherwise
     */
    fun isCurrentWeekOrMonthVisible(): Boolean {
        return isCurrentWeekVisible() || isCurrentMonthVisible()
    }

    /**
     * Is month calendar view visible
     * @return true if month calendar view is visible, false if week calendar view is visible
     */
    fun isMonthlyCalendarVisible(): Boolean {
        return mIsMonthView;
    }

    /**
     * Only setter
     * @param calendarChangeViewSelectedListener - listener to check if calendar changed view
     * Listener is invoked when calendar changes view
     */
    fun setCalendarChangeViewSelectedListener(calendarChangeViewSelectedListener: () -> Unit) {
        mCalendarChangeViewSelectedListener = calendarChangeViewSelectedListener
    }

    /**
     * Only setter
     * @param goToNextSelectedListener - listener to check if go to next from calendar is selected
     */
    fun setCalendarGoToNextSelectedListener(goToNextSelectedListener: () -> Unit) {
        mCalendarGotoNextSelectedListener = goToNextSelectedListener
    }

    /**
     * Only setter
     * @param goToPreviousSelectedListener - listener to check if go to previous from calendar is selected
     */
    fun setCalendarGoToPreviousSelectedListener(goToPreviousSelectedListener: () -> Unit) {
        mCalendarGotoPreviousSelectedListener = goToPreviousSelectedListener
    }

    /**
     * Only setter
     * @param calendarViewChangedListener - listener to check if calendar view changed
     */
    fun setCalendarViewChangedListener(calendarViewChangedListener: (LocalDate?, LocalDate?) -> Unit) {
        this.mCalendarViewChangedListener = calendarViewChangedListener
    }

    /**
     * Only setter
     * @param canCalendarGoNext - whether the calendar can go to next
     */
    fun setCanCalendarGoNext(canCalendarGoNext: Boolean) {
        mCanCalendarGoNext = canCalendarGoNext
    }

    /**
     * Only setter
     * @param canCalendarGoPrevious - whether the calendar can go to previous
     */
    fun setCanCalendarGoPrevious(canCalendarGoPrevious: Boolean) {
        mCanCalendarGoPrevious = canCalendarGoPrevious
    }

    /**
     * Only setter
     * @param isEnabled - enable or disable changing calendar view
     */
    fun setChangeCalendarViewEnabled(isEnabled: Boolean) {
        mIsChangeCalendarViewEnabled = isEnabled
    }

    /**
     * Only setter
     * @param dateDeselectedListener - listener to check if user deselected date
     */
    fun setDateDeselectedListener(dateDeselectedListener: () -> Unit) {
        mDateDeselectedListener = dateDeselectedListener
    }

    /**
     * Only setter
     * @param dateSelectedListener - listener to check if user selected date
     */
    fun setDateSelectedListener(dateSelectedListener: (LocalDate) -> Unit) {
        mDateSelectedListener = dateSelectedListener
    }

    /**
     * Only setter
     * @param isEnabled - enable or disable date selection
     */
    fun setDateSelectionEnabled(isEnabled: Boolean) {
        mIsDateSelectionEnabled = isEnabled
    }

    /**
     * Only setter
     * @param isEnabled - enable or disable scrolling on calendar
     */
    fun setScrollingEnabled(isEnabled: Boolean) {
        mIsScrollingEnabled = isEnabled
    }

    companion object {

        /**
         * Delay used by moveCalendarTo before scrolling.
         */
        private const val DELAY_IN_MILLIS = 1000L

        private val TAG = CalendarView::class.java.canonicalName
    }
}
