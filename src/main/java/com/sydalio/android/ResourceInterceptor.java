/*
 * Hooks ViewPump inflation so that a NavigationView declared in XML with a menu attribute has that
 * menu localized right after the view is created. Inflation always proceeds first and its result
 * is returned unchanged; only the view's menu is passed to ALInternal's localizeMenu.
 */
package com.sydalio.android;

import android.view.Menu;
import android.view.View;

import com.google.android.material.navigation.NavigationView;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

import org.jetbrains.annotations.NotNull;

public class ResourceInterceptor implements Interceptor {
    @NotNull
    @Override
    public InflateResult intercept(Chain chain) {
        InflateResult result = chain.proceed(chain.request());
        final View view = result.view();

        if (view == null) return result;

        if (view instanceof NavigationView) {
            try {
                for (int i = 0; i < result.attrs().getAttributeCount(); i++) {
                    if (result.attrs().getAttributeName(i).equals("menu")) {
                        int attributeResourceValue = result.attrs().getAttributeResourceValue(i, 0);
                        // getAttributeResourceValue returns the default 0 when the attribute is
                        // not a resource reference, and 0 is never a valid resource id, so such
                        // values are skipped.
                        if (attributeResourceValue != 0) {
                            Menu menu = ((NavigationView) view).getMenu();
                            ALInternal.getInstance().localizeMenu(attributeResourceValue, menu);
                        }
                    }
                }
            } catch (Exception ex) {
                Logger.warn("Error automatically translating navigation view menu: " + ex.getMessage());
            }
        }

        return result;
    }
}
