/*
 * Renders a row of dot views, one per page, and fills some of them to mark progress through the
 * pages. Each dot is inflated from a shared layout. selectPage then walks every child and picks
 * the filled or plain background from the current mode and page, so each setter stores its value
 * and reruns it. Changing the page count adds or removes dots at the end of the row instead of
 * rebuilding it.
 */
package com.selvilia.gardenize.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.selvilia.gardenize.R;

public class DotsPageIndicator extends LinearLayout {

    /**
     * For page 1 of 3 the dots read plain, filled, plain.
     */
    public static final int MODE_INDICATE_ONE = 1; //show filled only one page
    /**
     * Page 2 fills dots 0 and 1, page 0 fills none, and a page equal to the count fills every dot.
     */
    public static final int MODE_INDICATE_LOWER = 2; //show filled all pages lower than selected

    public static final int DEFAULT_PAGE_COUNT = 3;

    private int indicatorMode;
    private int page;
    private int pageCount;

    public DotsPageIndicator(Context context) {
        super(context);
        init();
    }

    /**
     * Styleable indices 2, 1 and 0 give count, page and mode. Without attributes, as in the
     * one-argument constructor, all three stay 0, so init builds no dots.
     */
    public DotsPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.DotsPageIndicator, 0, 0);
            try {
                pageCount = a.getInt(2, DEFAULT_PAGE_COUNT);
                page = a.getInt(1, 0);
                indicatorMode = a.getInt(0, MODE_INDICATE_ONE);
            } finally {
                a.recycle();
            }
        }
        init();
    }

    /**
     * Clears and re-inflates the whole row, so count and mode must already be set when it runs.
     */
    private void init() {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());

            for (int i = 0; i < pageCount; i++) {
                View pageIndicator = inflater.inflate(R.layout.dot_page_indicator, this, false);
                if (indicatorMode == MODE_INDICATE_ONE) {
                    pageIndicator.setBackgroundResource(R.drawable.dot_page_indicator_background);
                } else if (indicatorMode == MODE_INDICATE_LOWER) {
                    pageIndicator.setBackgroundResource(R.drawable.dot_page_indicator_background);
                }
                addView(pageIndicator);
            }
        selectPage();
    }

    private void selectPage() {
        // A mode other than the two constants matches neither branch, so backgrounds are left as
        // they were.
        for (int i = 0; i < getChildCount(); i++) {
            if (indicatorMode == MODE_INDICATE_ONE) {
                if (i == page) {
                    getChildAt(i).setBackgroundResource(R.drawable.dot_page_indicator_selected_background);
                } else {
                    getChildAt(i).setBackgroundResource(R.drawable.dot_page_indicator_background);
                }
            } else if (indicatorMode == MODE_INDICATE_LOWER) {
                if (i < page) {
                    getChildAt(i).setBackgroundResource(R.drawable.dot_page_indicator_selected_background);
                } else {
                    getChildAt(i).setBackgroundResource(R.drawable.dot_page_indicator_background);
                }
            }
        }
    }

    public int getIndicatorMode() {
        return indicatorMode;
    }

    public int getPage() {
        return page;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setIndicatorMode(int indicatorMode) {
        this.indicatorMode = indicatorMode;
        selectPage();
    }

    public void setPage(int page) {
        this.page = page;
        selectPage();
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        // Page is clamped to the new count, so shrinking to 3 while on page 4 leaves page 3.
        if (page > pageCount) {
            page = pageCount;
        }
        // Shrinking removes the tail: going from 5 to 3 drops the views at indices 3 and 4.
        // Growing inflates only the missing dots and leaves their backgrounds to selectPage.
        if (pageCount < getChildCount()) {
            removeViews(pageCount, getChildCount() - pageCount);
            selectPage();
        } else {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            int childCount = getChildCount();
            for (int i = childCount; i < this.pageCount; i++) {
                View pageIndicator = inflater.inflate(R.layout.dot_page_indicator, this, false);
                addView(pageIndicator);
            }
            selectPage();
        }
    }
}
