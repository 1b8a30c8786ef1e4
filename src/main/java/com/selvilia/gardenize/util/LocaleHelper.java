/*
 * Builds a Context whose resources use the language saved under the "Language" preference, mapped
 * through GardenizeApplication.getLocalizationKey and falling back to "en" when the mapped key is
 * empty. It also sets the process-wide default Locale and the layout direction, then returns the
 * derived context wrapped in a LocaleHelper.
 */
package com.selvilia.gardenize.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.util.Log;

import java.util.Locale;

public class LocaleHelper extends ContextWrapper {

    private static final String TAG = LocaleHelper.class.getSimpleName();

    public LocaleHelper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, String newLocale) {
        Configuration configuration = null;
        try {
            String key = "Language";
            String localeShort = SharedPreferencesUtils.getPrefString(key, context);
            localeShort = GardenizeApplication.getLocalizationKey(localeShort);
            configuration = context.getResources().getConfiguration();
            if (localeShort.equals("") || localeShort.isEmpty()) {
                localeShort = "en";
            }
            Locale newLocal = new Locale(localeShort);
            // Setting the JVM default makes code that formats with Locale.getDefault() agree with
            // the language of the resources.
            Locale.setDefault(newLocal);
            configuration.setLocale(newLocal);
            configuration.setLayoutDirection(newLocal);
            // createConfigurationContext returns a new context and leaves the original unchanged,
            // so this reassignment is what carries the locale into the returned wrapper.
            context = context.createConfigurationContext(configuration);

        } catch (NoSuchMethodError e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
        // When a NoSuchMethodError is caught, it is logged and the context as it stood at that
        // point is wrapped instead.
        return new LocaleHelper(context);
    }


}
