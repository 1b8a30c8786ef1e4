/*
 * Draws a page title as a text label between two colored bars, all inflated from a layout and
 * found by child position. Construction runs initView first to bind the three views, then applies
 * any XML attributes to them. The attributes set the text, its size, caps, color and side margins,
 * and one color shared by both bars. setColor and setText change the bars and the label
 * afterwards.
 */
package com.selvilia.gardenize.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;

public class PageTitle extends RelativeLayout {

    private TextView text;
    private View viewLeft;
    private View viewRight;

    public PageTitle(Context context) {
        super(context);
        init(null);
    }

    public PageTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PageTitle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        initView();
        if (attrs != null) {
            // The numeric indexes below are positions within R.styleable.PageTitle, so they have
            // to follow that array's order.
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PageTitle);
            if (a != null) {
                text.setText($InternalALPlugin.getStringTypedArray(a, 1));
                // getDimensionPixelSize returns pixels, hence COMPLEX_UNIT_PX; the fallback is the
                // label's current size, so a missing attribute keeps the size from the layout.
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(5, (int) text.getTextSize()));
                text.setAllCaps(a.getBoolean(2, false));
                text.setTextColor(a.getColor(3, ContextCompat.getColor(getContext(), R.color.black)));
                // The cast holds because initView takes the label from inside a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) text.getLayoutParams();
                // One attribute sets both side margins to the same value, defaulting to 0.
                layoutParams.rightMargin = layoutParams.leftMargin = a.getDimensionPixelSize(4, 0);
                text.setLayoutParams(layoutParams);
                // Attribute 0 colors both bars, falling back to colorAccent for each.
                viewLeft.setBackgroundColor(a.getColor(0, ContextCompat.getColor(getContext(), R.color.colorAccent)));
                viewRight.setBackgroundColor(a.getColor(0, ContextCompat.getColor(getContext(), R.color.colorAccent)));
                a.recycle();
            }
        }
    }

    /**
     * Binding is purely positional: the inflated root must be this view's first child, and inside
     * it the left bar, label and right bar must sit at indexes 0, 1 and 2, or the casts fail.
     */
    private void initView() {
        inflate(getContext(), R.layout.page_title, this);
        LinearLayout ll = (LinearLayout) getChildAt(0);
        text = (TextView) ll.getChildAt(1);
        viewLeft = ll.getChildAt(0);
        viewRight = ll.getChildAt(2);
    }

    public void setColor(int color) {
        viewLeft.setBackgroundColor(color);
        viewRight.setBackgroundColor(color);
        invalidate();
    }

    public void setText(String s) {
        text.setText(s);
        invalidate();
    }

}
