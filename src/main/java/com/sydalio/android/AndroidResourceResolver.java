/*
 * Resolves an Android Context, its Resources and resource lookups for the translation layer. The
 * first usable context is cached as an application context, together with its Resources. Most
 * lookups go through resolveResources or resolveContext. These return the cached values when set;
 * otherwise they derive them from a passed Context, Resources, platform Fragment (API M and up) or
 * androidx Fragment, caching the context through setContext on the way. When no Resources can be
 * found, string lookups call getString or getStringArray on the passed object by reflection.
 * Deriving values from an argument or using reflection sets usedFallback, which isEnabled reports.
 */
package com.sydalio.android;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;

import androidx.annotation.Nullable;

public class AndroidResourceResolver implements ResourceAccess
{
    /**
     * Notified once, with the stored context, the first time setContext stores one; may be null.
     */
    public final ContextCallback contextListener;
    /**
     * Set by setContext to an Application or to the application context of what was passed;
     * setContext never replaces it once set.
     */
    public Context context = null;
    /**
     * Filled from the stored context on the first setContext; once non-null, resolveResources
     * ignores its argument entirely.
     */
    public Resources resources = null;
    public final Versioned sdkInfo;
    /**
     * Becomes true as soon as a lookup has to derive context or resources from an argument or use
     * reflection, and is never reset here.
     */
    public boolean usedFallback = false;

    public AndroidResourceResolver(ContextCallback listener)
    {
        this.contextListener = listener;
        this.sdkInfo = new DefaultBuildVersionProvider();
    }

    /**
     * Lets the caller supply the API level that decides whether platform Fragments are handled.
     */
    public AndroidResourceResolver(ContextCallback listener, Versioned sdkInfo)
    {
        this.contextListener = listener;
        this.sdkInfo = sdkInfo;
    }

    /**
     * Returns the resource id of the input string. Allows checking for resources that do not exist.
     *
     * @param name      Name of resource.
     * @param type      Type of resource.
     * @param packageId Package of resource.
     * @return the resource id; -1 without resources or when the name is the numeric id itself.
     */
    @Override
    public int getResourceId(final String name, final String type, final String packageId)
    {
        // Only cached Resources are used; nothing in this method derives them from an argument.
        if (resources == null)
        {
            return -1;
        }
        int id = resources.getIdentifier(name, type, packageId);
        if (id == -1)
        {
            return id;
        }
        try
        {
            // A purely numeric name that equals the identifier found is treated as not found, e.g.
            // name "2131230720" resolving to 2131230720 yields -1, so raw ids passed as names are
            // not taken for keys.
            int keyToInt = Integer.parseInt(name);
            if (keyToInt == id)
            {
                id = -1;
            }
        } catch (NumberFormatException ignored)
        {

        }
        return id;
    }

    /**
     * @return the package name.
     */
    @Nullable
    @Override
    public String getLanguageCode()
    {
        // Passing null means only an already stored context counts, so before setContext this
        // returns null.
        return getStringForContext(null);
    }

    /**
     * Returns the resource entry name for a given id.
     *
     * @param id id to look up.
     * @return resource entry name for given id
     */
    @Nullable
    @Override
    public String getStringById(int id)
    {
        // Uses only cached Resources and returns the id's entry name rather than its text, or null
        // when nothing is cached.
        return getPluralString(null, id);
    }

    @Override
    @Nullable
    public String getStringForContext(@Nullable Context context)
    {
        // With a stored context the argument is ignored; otherwise the argument is stored via
        // setContext, but its own package name is returned.
        if (this.context == null)
        {
            if (context == null)
            {
                return null;
            }
            setContext(context);
        }
        else
        {
            context = this.context;
        }

        return context.getPackageName();
    }

    @Override
    @Nullable
    public String getStringForContextById(@Nullable Context context, int id)
    {
        Resources res = null;

        if (context != null)
        {
            // Because setContext fills the cached Resources, the lookup below uses those instead
            // of res whenever caching succeeded.
            setContext(context);

            res = context.getResources();
        }

        return getStringFromResources(res, id);
    }

    @Override
    @Nullable
    public String getStringFromResources(@Nullable Resources resources, int id)
    {
        // Returns the resource's entry name, not the string's text.
        return getPluralString(resources, id);
    }


    /**
     * @param object the object to load the context from.
     * @return the package name
     */
    @Nullable
    @Override
    public String getStringForObject(@Nullable Object object)
    {
        return getStringForContext(resolveContext(object));
    }

    @Nullable
    @Override
    public String getStringForObjectById(@Nullable Object object, int id)
    {
        Resources res = resolveResources(object);
        if (res == null)
        {
            // No Resources could be derived, so the text is read from the object itself, either as
            // a TypedArray or via a getString(int) method found by reflection.
            return getStringViaReflection(object, id);
        }

        return res.getString(id);
    }

    @Override
    public String getFormattedString(Object context, int id, int quantity, Object... objects)
    {
        String output = null;
        Resources resources = resolveResources(context);
        if (resources == null)
        {
            return null;
        }
        // With arguments the quantity string is formatted; without them it is returned as stored.
        if (objects != null && objects.length > 0)
        {
            output = resources.getQuantityString(id, quantity, objects);
        }
        else
        {
            output = resources.getQuantityString(id, quantity);
        }
        return output;
    }

    @Nullable
    @Override
    public String getFormattedStringById(@Nullable Object object, int id, Object... args)
    {
        Resources res = resolveResources(object);
        if (res == null)
        {
            return getStringViaReflection(object, id, args);
        }

        if (args != null && args.length > 0)
        {
            return res.getString(id, args);
        }

        return res.getString(id);
    }

    /**
     * @param context    the context to work on.
     * @param key        key to lookup.
     * @param id         id to lookup.
     * @param quantity   quantity.
     * @param parameters parameters of quantityString.
     * @return the pluralized string.
     */
    @Override
    public String getFormattedStringForKey(Object context, String key, int id, int quantity, Object... parameters)
    {
        // A positive id is used as is; otherwise the key is searched as a plurals resource in the
        // package of the object's context. Any exception, such as an unknown id, yields null.
        try
        {
            //search for id first
            if (id <= 0)
            {
                id = getResourceId(key, "plurals", getStringForObject(context));
            }

            if (id > 0)
            {
                return getFormattedString(context, id, quantity, parameters);
            }
        }
        catch (Exception e)
        {
        }

        return null;
    }

    @Override
    @Nullable
    public String getFormattedStringForKeyArgs(@Nullable Object object, String key, int id, Object... parameters)
    {
        try
        {
            //search for id first
            if (id <= 0)
            {
                // Same id-first pattern as above, searching the key as a string resource.
                id = getResourceId(key, "string", getStringForObject(object));
            }

            if (id > 0)
            {
                return getFormattedStringById(object, id, parameters);
            }
        }
        catch (Exception e)
        {
        }

        return null;
    }

    @Override
    public String[] getStringsForKey(@Nullable Object object, String key, int id)
    {
        try
        {
            //search for id first
            if (id <= 0)
            {
                // Same id-first pattern, searching the key as an array resource.
                id = getResourceId(key, "array", getStringForObject(object));
            }

            if (id > 0)
            {
                return getStringArrayById(object, id);
            }
        }
        catch (Exception e)
        {
        }

        return null;
    }

    @SuppressLint("NewApi")
    @Nullable
    public final Context resolveContext(@Nullable Object object)
    {
        // The cached context always wins; a null object returns null before usedFallback is
        // touched.
        if (this.context != null)
        {
            return this.context;
        }
        else if (object == null)
        {
            return null;
        }
        usedFallback = true;


        Context context = null;

        if (object instanceof Context)
        {
            // A Context is returned as given and is not stored, unlike the Fragment cases below.
            return (Context) object;
        }
        else if (object instanceof Fragment && (sdkInfo.getVersion() >= Build.VERSION_CODES.M))
        {
            // Below API M a platform Fragment skips this branch and then fails the androidx check,
            // so null is returned.
            context = ((Fragment) object).getContext();
        }
        else
        {
            if ((object instanceof androidx.fragment.app.Fragment))
            {
                context = ((androidx.fragment.app.Fragment) object).getContext();
            }
            else
            {
                return null;
            }
        }

        // A detached Fragment can report a null context; setContext then only logs and nothing is
        // cached.
        setContext(context);

        return context;
    }

    @Nullable
    public final String getStringViaReflection(@Nullable Object object, int id, Object... args)
    {
        if (object == null)
        {
            return null;
        }
        usedFallback = true;

        // For a TypedArray the id is used as an attribute index rather than a resource id.
        if (object instanceof TypedArray)
        {
            return ((TypedArray) object).getString(id);
        }

        Logger.warn("Warning 22 - getString fallback via reflection. Please contact Sydalio support.");
        String stringValue = null;
        try
        {
            // getString(int) is looked up when there are no args, getString(int, Object[])
            // otherwise; a missing method or failing call is swallowed and leaves null.
            if (args == null || args.length == 0)
            {
                stringValue = (String) object.getClass().getMethod("getString", int.class).invoke(object, id);
            }
            else
            {
                stringValue = (String) object.getClass().getMethod("getString", int.class, Object[].class).invoke(object, id, args);
            }
        }
        catch (Exception ignored)
        {
        }

        return stringValue;
    }

    @Override
    public void setContext(@Nullable Context context)
    {
        // Null is ignored, so an earlier context is never cleared.
        if (context == null)
        {
            Logger.debug("The given context was null.");
            return;
        }

        if (this.context == null)
        {
            // An Application is kept as is; anything else is reduced to its application context,
            // so short-lived contexts such as an Activity are not held.
            if (context instanceof Application)
            {
                this.context = context;
            }
            else
            {
                this.context = context.getApplicationContext();
            }
            Logger.debug("Context set.");
            if (this.contextListener != null)
            {
                this.contextListener.onContextSet(this.context);
            }
        }

        // Resources come from the stored context, not the argument, so a later call with a
        // different context does not change them.
        if (resources == null)
        {
            resources = this.context.getResources();
            Logger.debug("Resources set.");
        }
    }

    /**
     * @return if the resources are initialized
     */
    @Override
    public boolean isInitialized()
    {
        return resources != null;
    }

    /**
     * Looks up an array of String resources.
     *
     * @param object object to look up.
     * @param id     id to look up.
     * @return the String array for the id.
     */
    @Nullable
    @Override
    public String[] getStringArrayById(@Nullable Object object, int id)
    {
        String[] results = null;
        Resources res = resolveResources(object);
        if (res != null)
        {
            results = res.getStringArray(id);
        }
        else if (object != null)
        {
            // Reflection fallback for objects exposing getStringArray(int); any failure leaves
            // null.
            usedFallback = true;
            try
            {
                results = (String[]) object.getClass().getMethod("getStringArray", int.class).invoke(object, id);
            }
            catch (Exception ignored)
            {
            }
        }

        return results;
    }

    @SuppressLint("NewApi")
    @Nullable
    public final Resources resolveResources(@Nullable Object object)
    {
        // Cached Resources win regardless of the argument.
        if (resources != null)
        {
            return resources;
        }
        else if (object == null)
        {
            return null;
        }
        usedFallback = true;

        Resources res = null;

        // A Resources object is used directly and nothing is stored; the Context and Fragment
        // cases below also store the context.
        if (object instanceof Resources)
        {
            res = (Resources) object;
        }
        else if (object instanceof Context)
        {
            Context context = ((Context) object);
            setContext(context);
            res = context.getResources();
        }
        else if (object instanceof Fragment && (sdkInfo.getVersion() >= Build.VERSION_CODES.M))
        {
            Fragment fragment = (Fragment) object;
            setContext(fragment.getContext());
            res = fragment.getResources();
        }
        else if (object instanceof androidx.fragment.app.Fragment)
        {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) object;
            setContext(fragment.getContext());
            res = fragment.getResources();
        }

        return res;
    }

    @Override
    @Nullable
    public String getPluralString(@Nullable Object object, int id)
    {
        Resources res = resolveResources(object);
        if (res == null)
        {
            Logger.debug("getResourceEntryName no resources found.");
            return null;
        }

        // Yields the entry name for the id, e.g. "app_name" for a string declared with that name;
        // Resources throws for an unknown id.
        return res.getResourceEntryName(id);
    }

    @Override
    public boolean isEnabled()
    {
        // Reports whether any lookup had to use an argument or reflection, not a general enabled
        // state.
        return usedFallback;
    }

    @Override
    @Nullable
    public Context getContext()
    {
        return context;
    }

    @Override
    public boolean isReady()
    {
        return context != null;
    }
}
