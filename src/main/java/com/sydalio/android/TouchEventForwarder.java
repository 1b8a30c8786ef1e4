/*
 * Acts only in onActivityCreated, where it swaps the activity window's callback for a dynamic
 * proxy. The proxy sends every Window.Callback call on to the original callback. For
 * dispatchTouchEvent it first passes the event and activity to ALInternal. The other lifecycle
 * callbacks are empty because the interface requires them.
 */
package com.sydalio.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * Hands every touch of every activity to ALInternal.handleTouchEvent (the draft mode gesture and
 * the touch listeners) before the activity gets it, by wrapping each activity window's callback.
 */
public class TouchEventForwarder implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
        // Captured before setCallback replaces it, so the proxy can delegate to the activity's own
        // callback.
        final Window.Callback original = activity.getWindow().getCallback();
        // The proxy implements Window.Callback and nothing else, so each call on the window
        // callback arrives at the handler below.
        activity.getWindow().setCallback((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class[]{Window.Callback.class}, (proxy, method, args) -> {
                    // Matched by name only, so every dispatchTouchEvent call is seen, whatever the
                    // overload. ALInternal's return value is not used, so it can observe a touch
                    // but cannot stop the activity from getting it.
                    if (method.getName().equals("dispatchTouchEvent")) {
                        ALInternal.getInstance().handleTouchEvent((MotionEvent) args[0], activity);
                    }
                    try {
                        // The original's return value, such as whether a touch was consumed, is
                        // returned to the window unchanged.
                        return method.invoke(original, args);
                    } catch (InvocationTargetException e) {
                        // Rethrows the original callback's own exception instead of the reflection
                        // wrapper, so the window sees the same exception it would without the
                        // proxy.
                        throw e.getCause();
                    }
                }));
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
