/*
 * Holds direct references to the views of the view_calender layout: month and year labels, four
 * image views, and a month and a week calendar view from the kizitonwose calendar library. The
 * static inflate and bind overloads without a component forward with DataBindingUtil's default
 * component. The forms taking a component give R.layout.view_calender to ViewDataBinding, which
 * creates the concrete binding and passes the views into this constructor.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.kizitonwose.calendar.view.CalendarView;
import com.kizitonwose.calendar.view.WeekCalendarView;
import com.selvilia.gardenize.R;

/**
 * Base class for the view_calender layout binding: month and week calendars with their month label and arrows.
 */
public abstract class ViewCalenderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageCalender;

  @NonNull
  public final ImageView imageDownArrow;

  @NonNull
  public final ImageView imageLeftArrow;

  @NonNull
  public final ImageView imageRightArrow;

  @NonNull
  public final CalendarView monthlyCalendar;

  @NonNull
  public final TextView textLabelMonth;

  @NonNull
  public final TextView textLabelYear;

  @NonNull
  public final WeekCalendarView weeklyCalendar;

  /**
   * Parameters follow name order, not layout order; the subclass maps each slot to the right
   * parameter, so a new view must be added in both places.
   */
  protected ViewCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCalender,
      ImageView imageDownArrow,
      ImageView imageLeftArrow,
      ImageView imageRightArrow,
      CalendarView monthlyCalendar,
      TextView textLabelMonth,
      TextView textLabelYear,
      WeekCalendarView weeklyCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCalender = imageCalender;
    this.imageDownArrow = imageDownArrow;
    this.imageLeftArrow = imageLeftArrow;
    this.imageRightArrow = imageRightArrow;
    this.monthlyCalendar = monthlyCalendar;
    this.textLabelMonth = textLabelMonth;
    this.textLabelYear = textLabelYear;
    this.weeklyCalendar = weeklyCalendar;
  }

  @NonNull
  public static ViewCalenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the inflated view out of root while still using root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the binding class from the layout id, and the result is cast to this
    // type.
    return (ViewCalenderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_calender, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root view carries no parent layout params.
    return (ViewCalenderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_calender, null, false, component);
  }

  public static ViewCalenderBinding bind(@NonNull View view) {
    // Wraps an already inflated view_calender view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for the view.
    return (ViewCalenderBinding) bind(component, view, R.layout.view_calender);
  }
}
