/*
 * A SearchView that tells optional listeners when it collapses or expands as an action view. The
 * listener fields have package access and no setters, so code in this package assigns them
 * directly. Each listener is called before the superclass handles the event, so it runs while the
 * view is still in its previous state. A null listener is skipped.
 */
package com.selvilia.gardenize.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SearchView;

public class CustomSearchView extends SearchView {

    public interface OnSearchViewCollapsedEventListener
    {
        void onSearchViewCollapsed();
    }

    public interface OnSearchViewExpandedEventListener
    {
        void onSearchViewExpanded();
    }

    OnSearchViewCollapsedEventListener collapsedListener;
    OnSearchViewExpandedEventListener expandedListener;

    public CustomSearchView(Context context) {
        super(context);
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onActionViewCollapsed() {

        if (collapsedListener != null)
            collapsedListener.onSearchViewCollapsed();

        super.onActionViewCollapsed();
    }

    @Override
    public void onActionViewExpanded() {
        if (expandedListener != null)
            expandedListener.onSearchViewExpanded();

        super.onActionViewExpanded();
    }
}
