/*
 * A ScrollView that gives a gesture up to its children once the finger has travelled farther
 * sideways than vertically, so horizontally scrolling content inside it keeps receiving the touch.
 */
package com.selvilia.gardenize.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView {

    private float lastY;
    private float lastX;
    private float xDistance;
    private float yDistance;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Distances are sums of absolute steps since ACTION_DOWN. For example, moves of (10,3) and
        // then (8,4) give 18 against 7, so interception is refused and the child keeps the
        // gesture.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.xDistance = this.yDistance = 0f;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                xDistance += Math.abs(curX - lastX);
                yDistance += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;
                if (xDistance > yDistance) {
                    return false;
                }
        }

        return super.onInterceptTouchEvent(ev);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
