/*
 * Declares the views of the calendar_day layout, a single day TextView, and the ways to obtain a
 * binding for it, either by inflating the layout or by binding an existing view. Each shorter
 * overload fills in DataBindingUtil's default component and delegates to a longer one, ending in
 * inflateInternal or bind with R.layout.calendar_day.
 */
package com.selvilia.gardenize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.R;

public abstract class CalendarDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDay;

  /**
   * _localFieldCount goes to the base class as the number of observer slots;
   * CalendarDayBindingImpl passes 0.
   */
  protected CalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDay = textDay;
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarDayBinding>inflateInternal(inflater, R.layout.calendar_day, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view itself.
    return ViewDataBinding.<CalendarDayBinding>inflateInternal(inflater, R.layout.calendar_day, null, false, component);
  }

  public static CalendarDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.calendar_day so the binding is resolved for that layout, then casts the
    // result to this type.
    return (CalendarDayBinding)bind(component, view, R.layout.calendar_day);
  }
}
