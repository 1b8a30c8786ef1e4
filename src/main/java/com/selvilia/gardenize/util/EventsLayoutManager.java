/*
 * A GridLayoutManager that passes the context and span count straight to its base class and
 * changes nothing else.
 */
package com.selvilia.gardenize.util;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager of the daily events list.
 */
public class EventsLayoutManager extends GridLayoutManager {

    public EventsLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
