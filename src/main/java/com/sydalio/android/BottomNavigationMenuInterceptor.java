/*
 * Lets ViewPump inflation proceed, then checks whether the inflated view is a bottom navigation
 * view. If so, it scans the view's XML attributes for "menu" and passes that menu's resource id,
 * together with the view's live Menu, to the plugin for localization. The inflated result is
 * always returned unchanged. Any exception from the reflective menu lookup or from localization is
 * printed, not thrown, so inflation still succeeds.
 */
package com.sydalio.android;

import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

public class BottomNavigationMenuInterceptor implements Interceptor {

    public final boolean isBottomNavigationView(View view) {
        return view instanceof FrameLayout &&
                ALDeviceUtil.isSubclassNamed(view.getClass(), "BottomNavigationView");
    }

    @Override
    public InflateResult intercept(Chain chain) {
        InflateResult result = chain.proceed(chain.request());
        View view = result.view();
        AttributeSet attrs = result.attrs();
        result.context();
        if(view != null && isBottomNavigationView(view) && attrs != null) {
            for(int i=0; i<attrs.getAttributeCount(); i++) {
                attrs.getAttributeValue(i);
                String attrName = attrs.getAttributeName(i);
                switch(attrName) {
                    case "menu":
                        try {
                            // getMenu is invoked by reflection because the view is only known here
                            // as a FrameLayout matched by class name.
                            Menu menu = (Menu)
                                    view.getClass().getMethod("getMenu").invoke(view);
                            // A default of 0 is returned when the attribute is not a resource
                            // reference.
                            int resource = attrs.getAttributeResourceValue(i, 0);
                            $InternalALPlugin.localizeBottomNavigationMenu(resource, menu);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }
        return result;
    }
}
