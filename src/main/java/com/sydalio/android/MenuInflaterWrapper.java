/*
 * Inflates menus through a wrapped MenuInflater when one is given, or through the base
 * implementation otherwise, then passes the resource id and the filled menu to the ALInternal
 * singleton's localizeMenu.
 */
package com.sydalio.android;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;

public class MenuInflaterWrapper extends MenuInflater {

    public MenuInflater delegate;

    public MenuInflaterWrapper(Context context) {
        super(context);
    }

    public MenuInflaterWrapper(Context context, MenuInflater delegate) {
        super(context);
        this.delegate = delegate;
    }

    @Override
    public void inflate(int menuRes, Menu menu) {
        if (delegate != null) {
            delegate.inflate(menuRes, menu);
        } else {
            super.inflate(menuRes, menu);
        }
        ALInternal.getInstance().localizeMenu(menuRes, menu);
    }
}
