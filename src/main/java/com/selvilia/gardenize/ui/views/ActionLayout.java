/*
 * Compound row that inflates an icon-and-title layout into itself and fills it from XML attributes
 * or from setText calls. Every constructor inflates first, so the icon and text fields exist
 * before any attribute or setter touches them.
 */
package com.selvilia.gardenize.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;

public class ActionLayout extends LinearLayout {

    private ImageView icon;
    private TextView text;

    public ActionLayout(Context context) {
        super(context);
        init(null);
    }

    public ActionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ActionLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * With no attributes, as from the one-argument constructor, the inflated layout's own icon and
     * text stay as they are.
     */
    private void init(AttributeSet attrs){
        initView();
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ActionLayout);
            if (ta != null) {
                // Index 1 of the styled attributes supplies the title through
                // $InternalALPlugin.getStringTypedArray, and index 0 the icon, falling back to
                // ic_web_help when unset; the array is recycled only after both are read.
                text.setText($InternalALPlugin.getStringTypedArray(ta, 1));
                icon.setImageResource(ta.getResourceId(0, R.drawable.ic_web_help));
                ta.recycle();
            }
        }
    }

    private void initView() {
        inflate(getContext(), R.layout.action_layout, this);
        icon = findViewById(R.id.img_logo);
        text = findViewById(R.id.txt_title);
    }

    public void setText(SpannableString text) {
        this.text.setText(text, TextView.BufferType.SPANNABLE);
        invalidate();
    }

    public void setText(String text) {
        this.text.setText(text);
        invalidate();
    }
}
