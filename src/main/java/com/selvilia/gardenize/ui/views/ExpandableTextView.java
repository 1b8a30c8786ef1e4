/*
 * Composite view with a header that expands or collapses a content text when tapped. It inflates
 * its layout into itself and fills the header and content from XML attributes. A click listener on
 * the root toggles the ExpandableLayout, switching the header font and rotating the icon to match.
 */
package com.selvilia.gardenize.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ExpandableTextView extends FrameLayout {

    private ConstraintLayout rootCL;
    private TextView headerTV;
    private TextView contentTV;
    private ImageView iconIV;
    private ExpandableLayout expandableLayout;

    public ExpandableTextView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {

        View.inflate(context, R.layout.view_expandable, this);
        rootCL = (ConstraintLayout)findViewById(R.id.cv_expandable_text);
        headerTV = (TextView)findViewById(R.id.tv_expandable_text_header);
        contentTV = (TextView)findViewById(R.id.tv_expandable_text_content);
        iconIV = (ImageView) findViewById(R.id.iv_expandable_text_icon);
        expandableLayout = (ExpandableLayout) findViewById(R.id.el_expandable_layout_content);

        // Styleable index 2 supplies the header text and index 1 the content; with no attributes
        // both keep the layout's own text.
        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, 0, 0);
            try {
                headerTV.setText($InternalALPlugin.getStringTypedArray(ta, 2));
                contentTV.setText($InternalALPlugin.getStringTypedArray(ta, 1));
            } finally {
                ta.recycle();
            }
        }

        // Both fonts are loaded once here and captured by the click listener.
        Typeface interBoldTypeface = ResourcesCompat.getFont(context, R.font.inter_bold);
        Typeface interMediumTypeface = ResourcesCompat.getFont(context, R.font.inter_medium);

        rootCL.setOnClickListener(v -> {
            // When expanded, the header switches to medium weight, the icon rotates back to 0
            // degrees over 200 ms and the content collapses. When collapsed it does the reverse,
            // with bold and 180 degrees.
            if(expandableLayout.isExpanded()){
                headerTV.setTypeface(interMediumTypeface);
                iconIV.animate().rotation(0f).setDuration(200);
                expandableLayout.collapse();
            } else {
                headerTV.setTypeface(interBoldTypeface);
                iconIV.animate().rotation(180f).setDuration(200);
                expandableLayout.expand();
            }
        });
    }

    @Override
    public boolean isInEditMode() {
        return false;
    }
}
