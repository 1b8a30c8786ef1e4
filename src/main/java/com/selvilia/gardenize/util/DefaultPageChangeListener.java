package com.selvilia.gardenize.util;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change listener with empty callbacks, so callers override only the ones they need.
 */
public class DefaultPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
}
