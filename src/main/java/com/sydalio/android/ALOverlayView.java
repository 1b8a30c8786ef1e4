/*
 * A FrameLayout that adds no behavior: each of its four constructors passes its arguments
 * unchanged to the matching FrameLayout constructor. The @TargetApi marks tell lint to check the
 * three- and four-argument forms against API 11 and 21.
 */
package com.sydalio.android;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ALOverlayView extends FrameLayout
{
    public ALOverlayView(final Context context) {
        super(context);
    }
    
    public ALOverlayView(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    @TargetApi(11)
    public ALOverlayView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }
    
    @TargetApi(21)
    public ALOverlayView(final Context context, final AttributeSet set, final int n, final int n2) {
        super(context, set, n, n2);
    }
}
