/*
 * Serves as the handler of a dynamic proxy that receives navigation destination changes and sets
 * the activity's ActionBar title to translated text. For each onDestinationChanged call it reads
 * the destination id by reflection, resolves it to a string through labelResolver, looks that
 * string up in ALDeviceUtil.sdkRegistry and asks translator.executor for the text of the resulting
 * identifier.
 */
package com.sydalio.android;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NavigationProxyHandler implements InvocationHandler {
    public final ALInternal translator;
    public final ResourceAccess labelResolver;
    /**
     * Held weakly so the handler does not keep a finished activity alive; once cleared, each
     * change is ignored.
     */
    public final WeakReference<AppCompatActivity> activityRef;

    public NavigationProxyHandler(ALInternal translator, ResourceAccess labelResolver, AppCompatActivity activity) {
        this.translator = translator;
        this.labelResolver = labelResolver;
        this.activityRef = new WeakReference<>(activity);
    }

    public void handleDestinationChanged(Object controller, Object destination, Object arguments) {
        Logger.debug("ProxyOnDestinationChangedListener - onDestinationChanged");
        AppCompatActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        try {
            Method getId = destination.getClass().getMethod("getId");
            // getId is looked up on the runtime class, so any destination type with a public
            // no-argument getId works; the int cast unboxes an Integer result.
            int id = (int) getId.invoke(destination);
            String label = labelResolver.getStringForContextById(activity, id);
            String identifier = ALDeviceUtil.sdkRegistry.findEntry(label)
                    .getValue();

            String navigationTitle = translator.executor.getString(activity, identifier, null);
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(navigationTitle);
            }
        } catch (NoSuchMethodException e) {
            Logger.error("Error 196e - Error while translating NavigationController. Please contact Sydalio support.");
        } catch (InvocationTargetException e) {
            Logger.error("Error 196f - Error while translating NavigationController. Please contact Sydalio support.");
        } catch (IllegalAccessException e) {
            Logger.error("Error 196g - Error while translating NavigationController. Please contact Sydalio support.");
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        try {
            // Every proxied call returns null; only onDestinationChanged with a non-null argument
            // array is handled, and it needs at least three arguments.
            if (args != null && method.getName().equals("onDestinationChanged")) {
                handleDestinationChanged(args[0], args[1], args[2]);
            }
        } catch (Exception e) {
            Logger.error("Error 196h - Error while translating NavigationController. Please contact Sydalio support.");
        }

        return null;
    }
}
