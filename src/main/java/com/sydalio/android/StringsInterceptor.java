/*
 * Lets inflation finish first, then reads the inflated view's layout attributes. For each one that
 * points at a string resource, it hands the view and resource id to ALInternal.
 */
package com.sydalio.android;

import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

/**
 * ViewPump interceptor that puts the SDK's strings into inflated views whose text or hint comes
 * from a string resource in the layout.
 */
public class StringsInterceptor implements Interceptor {
    /**
     * proceed runs the rest of the chain first, so the view already exists when its attributes are
     * read; the result is returned unchanged either way.
     */
    @Override
    public InflateResult intercept(Chain chain) {
        InflateResult result = chain.proceed(chain.request());
        View view = result.view();
        AttributeSet attrs = result.attrs();
        // Inflation can yield no view or no attribute set, and then there is nothing to look at.
        if (view == null || attrs == null) return result;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            // Attributes that are not resource references come back as the default 0, and 0
            // shifted right by 24 is not 0x7f, so the check below skips them.
            int id = attrs.getAttributeResourceValue(i, 0);
            // only the app's own string resources (package id 0x7f), not the platform's
            if (id >>> 24 != 0x7f || !"string".equals(view.getResources().getResourceTypeName(id))) continue;
            // Only attributes named text or hint are handled. Text needs a TextView, while a hint
            // is passed for any view type. Several matching attributes on one view each trigger a
            // call.
            switch (attrs.getAttributeName(i)) {
                case "text":
                    if (view instanceof TextView) ALInternal.getInstance().translateText((TextView) view, id);
                    break;
                case "hint":
                    ALInternal.getInstance().translateHint(view, id);
                    break;
            }
        }
        return result;
    }
}
