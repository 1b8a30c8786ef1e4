/*
 * Static entry points route Android UI calls through ALInternal: menu inflation, string and plural
 * lookup, dialog builders, text, hints, titles, preferences and navigation. Every call looks
 * ALInternal up through getInstance() and never caches it. Overloads that take a resource id hand
 * the id to ALInternal or its executor. The dialog-builder and setText overloads that take a
 * CharSequence call the builder or view directly. Targets typed as Object are checked with
 * instanceof, and a mismatch only logs an error through Logger and returns. reset() discards the
 * singleton, and every method here then reaches whatever instance getInstance() provides next.
 */
package com.sydalio.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Build;
import android.preference.PreferenceFragment;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.HashMap;

public final class $InternalALPlugin {
    /**
     * Only the three-argument AutoCompleteTextView setText below reads this. Because it is public,
     * static and non-final, another BuildVersionProvider can be put here to change the SDK level
     * that check sees.
     */
    public static BuildVersionProvider buildVersionProvider = new DefaultBuildVersionProvider();

    /**
     * The three getMenuInflater overloads differ only in the static type of their source:
     * Activity, AppCompat PopupMenu or platform PopupMenu. That type picks the matching ALInternal
     * overload.
     */
    public static MenuInflater getMenuInflater(final Activity activity) {
        return ALInternal.getInstance().getMenuInflater(activity);
    }

    public static MenuInflater getMenuInflater(final androidx.appcompat.widget.PopupMenu popupMenu) {
        return ALInternal.getInstance().getMenuInflater(popupMenu);
    }

    public static MenuInflater getMenuInflater(final PopupMenu popupMenu) {
        return ALInternal.getInstance().getMenuInflater(popupMenu);
    }

    /**
     * Plural lookups pass null as the executor's first argument and the caller's string in the
     * default slot. This overload and its String-keyed twin supply new Object[0] rather than null
     * when there are no format arguments.
     */
    public static String getQuantityString(final int n, final String s, final int n2) {
        return ALInternal.getInstance().executor.getQuantityString(null, n, s, n2, new Object[0]);
    }

    public static String getQuantityString(final int n, final String s, final int n2, final Object... array) {
        return ALInternal.getInstance().executor.getQuantityString(null, n, s, n2, array);
    }

    /**
     * Same executor call, keyed by a String instead of an int. The second String lands in the slot
     * that the NoDefaultValue variants fill with null.
     */
    public static String getQuantityString(final String s, final String s2, final int n) {
        return ALInternal.getInstance().executor.getQuantityString(null, s, s2, n, new Object[0]);
    }

    public static String getQuantityString(final String s, final String s2, final int n, final Object... array) {
        return ALInternal.getInstance().executor.getQuantityString(null, s, s2, n, array);
    }

    /**
     * The caller's object goes in the first slot and null in the default slot. For example,
     * getQuantityStringNoDefaultValue(o, id, 3) becomes executor.getQuantityString(o, id, null, 3,
     * new Object[0]).
     */
    public static String getQuantityStringNoDefaultValue(final Object o, final int n, final int n2) {
        return ALInternal.getInstance().executor.getQuantityString(o, n, null, n2, new Object[0]);
    }

    public static String getQuantityStringNoDefaultValue(final Object o, final int n, final int n2, final Object... array) {
        return ALInternal.getInstance().executor.getQuantityString(o, n, null, n2, array);
    }

    /**
     * Array lookups reach executor.getStringArray in one of two forms: the caller's object with an
     * int id, or null with a String key.
     */
    public static String[] getStringArray(final Object o, final int n) {
        return ALInternal.getInstance().executor.getStringArray(o, n);
    }

    public static String[] getStringArray(final String s) {
        return ALInternal.getInstance().executor.getStringArray(null, s);
    }

    /**
     * Hands the executor the object and then the first int, reversing the order in which they
     * arrive here.
     */
    public static String[] getStringArrayCompose(final int n, final Object o, final int n2) {
        return ALInternal.getInstance().executor.getStringArray(o, n);
    }

    /**
     * Resolves id n through the two-argument executor.getString, with null as the first argument.
     */
    public static String getStringCompose(final int n, final Object o, final int n2) {
        return ALInternal.getInstance().executor.getString(null, n);
    }

    /**
     * With format arguments, the four-argument executor.getString is used, and null fills both the
     * first and third slots.
     */
    public static String getStringCompose(final int n, final Object[] array, Object o, final int n2) {
        return ALInternal.getInstance().executor.getString(null, n, null, array);
    }

    /**
     * The NoDefaultValue string lookups pass the caller's object through. With format arguments
     * the third slot stays null, just as the plural variants leave out a default.
     */
    public static String getStringNoDefaultValue(final Object o, final int n) {
        return ALInternal.getInstance().executor.getString(o, n);
    }

    public static String getStringNoDefaultValue(final Object o, final int n, final Object... array) {
        return ALInternal.getInstance().executor.getString(o, n, null, array);
    }

    /**
     * Reads entry n of the TypedArray through the executor's getTypedString rather than
     * TypedArray.getString.
     */
    public static String getStringTypedArray(final TypedArray typedArray, final int n) {
        return ALInternal.getInstance().executor.getTypedString(typedArray, n);
    }

    /**
     * Menus are localized by three routes: a bottom-navigation menu by id, a plain menu by id, or
     * a menu paired with an owner object, which goes to onMenuInflate.
     */
    public static void localizeBottomNavigationMenu(final int n, final Menu menu) {
        ALInternal.getInstance().localizeBottomNavigation(n, menu);
    }

    public static void localizeMenu(final int n, final Menu menu) {
        ALInternal.getInstance().localizeMenu(n, menu);
    }

    public static void localizeMenu(final Object o, final int n, final Menu menu) {
        ALInternal.getInstance().onMenuInflate(o, n, menu);
    }

    /**
     * The two-argument form passes only the id and the target. The three-argument form adds a
     * leading object and goes through translateWithContext instead.
     */
    public static void localizePreferences(final int n, final Object o) {
        ALInternal.getInstance().localizePreferences(n, o);
    }

    public static void localizePreferences(final Object o, final int n, final Object o2) {
        ALInternal.getInstance().translateWithContext(o, n, o2);
    }

    /**
     * Hands back the map from ALInternal.getTranslations() as it is; no copy is made here.
     */
    public static HashMap<String, String> localizedStringsForCurrentLanguage() {
        return ALInternal.getInstance().getTranslations();
    }

    /**
     * Of the three arguments, only the Context is used; it is passed to updateLocaleIfChanged each
     * time this hook runs.
     */
    public static void onCreateView(final String s, final Context context, final AttributeSet set) {
        ALInternal.getInstance().updateLocaleIfChanged(context);
    }

    /**
     * Calls the static resetInstance(). No method in this class keeps a reference, so each later
     * call reaches ALInternal through getInstance() again.
     */
    public static void reset() {
        ALInternal.resetInstance();
    }

    /**
     * Hands both objects to translateToolbar without checking their types here.
     */
    public static void setActionBar(final Object o, final Object o2) {
        ALInternal.getInstance().translateToolbar(o, o2);
    }

    public static void setActionBarSubTitle(final Object o, final CharSequence charSequence) {
        ALInternal.getInstance().setActionBarTitle(o, charSequence);
    }

    /**
     * The id is boxed with Integer.valueOf and goes to the same ALInternal method as the
     * CharSequence overload. The title setters below box their ids the same way.
     */
    public static void setActionBarSubTitle(final Object o, final int n) {
        ALInternal.getInstance().setActionBarTitle(o, Integer.valueOf(n));
    }

    public static void setActionBarTitle(Object o, CharSequence charSequence) {
        ALInternal.getInstance().setSupportBarTitle(o, charSequence);
    }

    public static void setActionBarTitle(Object o, int n) {
        ALInternal.getInstance().setSupportBarTitle(o, Integer.valueOf(n));
    }

    public static void setActivityTitle(Object o, CharSequence charSequence) {
        ALInternal.getInstance().setActivityTitle(o, charSequence);
    }

    public static void setActivityTitle(Object o, int n) {
        ALInternal.getInstance().setActivityTitle(o, Integer.valueOf(n));
    }

    public static void setHint(final Object o, final CharSequence charSequence) {
        // A non-View target is logged and ignored, so no hint is set and no exception is thrown.
        if (!(o instanceof View)) {
            Logger.error("Sydalio: SetHint error (1). Contact support and/or use @NoSydalio for your class");
            return;
        }
        // A literal hint goes to the static ALInternal.setViewHint without getInstance(). The id
        // overload below calls translateHint on the instance.
        ALInternal.setViewHint((View)o, charSequence);
    }

    public static void setHint(final Object o, final int n) {
        if (!(o instanceof View)) {
            Logger.error("Sydalio: SetHint error (2). Contact support and/or use @NoSydalio for your class");
            return;
        }
        ALInternal.getInstance().translateHint((View)o, n);
    }

    /**
     * Dialog builders follow one pattern for message, buttons and title. A CharSequence goes
     * straight to the builder, an id goes to ALInternal, and the builder type is returned either
     * way so chaining keeps working.
     */
    public static AlertDialog.Builder setMessage(final AlertDialog.Builder builder, final CharSequence charSequence) {
        return builder.setMessage(charSequence);
    }

    /**
     * One ALInternal method name, setMessageFromResource, serves the platform, AppCompat and
     * Material builders.
     */
    public static AlertDialog.Builder setMessage(final AlertDialog.Builder builder, final int n) {
        return ALInternal.getInstance().setMessageFromResource(builder, n);
    }

    public static androidx.appcompat.app.AlertDialog.Builder setMessage(final androidx.appcompat.app.AlertDialog.Builder builder, final CharSequence charSequence) {
        return builder.setMessage(charSequence);
    }

    public static androidx.appcompat.app.AlertDialog.Builder setMessage(final androidx.appcompat.app.AlertDialog.Builder builder, final int n) {
        return ALInternal.getInstance().setMessageFromResource(builder, n);
    }

    public static MaterialAlertDialogBuilder setMessage(final MaterialAlertDialogBuilder materialAlertDialogBuilder, final CharSequence charSequence) {
        return materialAlertDialogBuilder.setMessage(charSequence);
    }

    public static MaterialAlertDialogBuilder setMessage(final MaterialAlertDialogBuilder materialAlertDialogBuilder, final int n) {
        return ALInternal.getInstance().setMessageFromResource(materialAlertDialogBuilder, n);
    }

    public static AlertDialog.Builder setNegativeButton(final AlertDialog.Builder builder, final CharSequence charSequence, final DialogInterface.OnClickListener onClickListener) {
        return builder.setNegativeButton(charSequence, onClickListener);
    }

    /**
     * Negative-button ids go through setNegativeButtonFromResource for all three builder types,
     * with the click listener passed along unchanged.
     */
    public static AlertDialog.Builder setNegativeButton(final AlertDialog.Builder builder, final int n, final DialogInterface.OnClickListener onClickListener) {
        return ALInternal.getInstance().setNegativeButtonFromResource(builder, n, onClickListener);
    }

    public static androidx.appcompat.app.AlertDialog.Builder setNegativeButton(final androidx.appcompat.app.AlertDialog.Builder builder, final CharSequence charSequence, final DialogInterface.OnClickListener onClickListener) {
        return builder.setNegativeButton(charSequence, onClickListener);
    }

    public static androidx.appcompat.app.AlertDialog.Builder setNegativeButton(final androidx.appcompat.app.AlertDialog.Builder builder, final int n, final DialogInterface.OnClickListener onClickListener) {
        return ALInternal.getInstance().setNegativeButtonFromResource(builder, n, onClickListener);
    }

    public static MaterialAlertDialogBuilder setNegativeButton(final MaterialAlertDialogBuilder materialAlertDialogBuilder, final CharSequence charSequence, final DialogInterface.OnClickListener onClickListener) {
        return materialAlertDialogBuilder.setNegativeButton(charSequence, onClickListener);
    }

    public static MaterialAlertDialogBuilder setNegativeButton(final MaterialAlertDialogBuilder materialAlertDialogBuilder, final int n, final DialogInterface.OnClickListener onClickListener) {
        return ALInternal.getInstance().setNegativeButtonFromResource(materialAlertDialogBuilder, n, onClickListener);
    }

    public static AlertDialog.Builder setNeutralButton(final AlertDialog.Builder builder, final CharSequence charSequence, final DialogInterface.OnClickListener onClickListener) {
        return builder.setNeutralButton(charSequence, onClickListener);
    }

    /**
     * Neutral-button ids, unlike negative ones, go to a separate ALInternal method for each
     * builder type: platform, AppCompat or Material.
     */
    public static AlertDialog.Builder setNeutralButton(final AlertDialog.Builder builder, final int n, final DialogInterface.OnClickListener onClickListener) {
        return ALInternal.getInstance().setPlatformDialogNeutralButton(builder, n, onClickListener);
    }

    public static androidx.appcompat.app.AlertDialog.Builder setNeutralButton(androidx.appcompat.app.AlertDialog.Builder builder, final int n, final DialogInterface.OnClickListener onClickListener) {
        return ALInternal.getInstance().setAppCompatDialogNeutralButton(builder, n, onClickListener);
    }

    /**
     * The literal-text AppCompat overload takes Object and casts it. Passing anything other than
     * an androidx AlertDialog.Builder therefore throws ClassCastException instead of logging an
     * error.
     */
    public static androidx.appcompat.app.AlertDialog.Builder setNeutralButton(Object o, final CharSequence charSequence, final DialogInterface.OnClickListener onClickListener) {
        return ((androidx.appcompat.app.AlertDialog.Builder)o).setNeutralButton(charSequence, onClickListener);
    }

    public static MaterialAlertDialogBuilder setNeutralButton(final MaterialAlertDialogBuilder materialAlertDialogBuilder, final CharSequence charSequence, final DialogInterface.OnClickListener onClickListener) {
        return materialAlertDialogBuilder.setNeutralButton(charSequence, onClickListener);
    }

    public static MaterialAlertDialogBuilder setNeutralButton(final MaterialAlertDialogBuilder materialAlertDialogBuilder, final int n, final DialogInterface.OnClickListener onClickListener) {
        return ALInternal.getInstance().setMaterialDialogNeutralButton(materialAlertDialogBuilder, n, onClickListener);
    }

    /**
     * Positive-button ids use one ALInternal method name, setPositiveButton, for all three builder
     * types.
     */
    public static AlertDialog.Builder setPositiveButton(final AlertDialog.Builder builder, final int n, final DialogInterface.OnClickListener onClickListener) {
        return ALInternal.getInstance().setPositiveButton(builder, n, onClickListener);
    }

    public static AlertDialog.Builder setPositiveButton(final AlertDialog.Builder builder, final CharSequence charSequence, final DialogInterface.OnClickListener onClickListener) {
        return builder.setPositiveButton(charSequence, onClickListener);
    }

    public static androidx.appcompat.app.AlertDialog.Builder setPositiveButton(final androidx.appcompat.app.AlertDialog.Builder builder, final int n, final DialogInterface.OnClickListener onClickListener) {
        return ALInternal.getInstance().setPositiveButton(builder, n, onClickListener);
    }

    public static androidx.appcompat.app.AlertDialog.Builder setPositiveButton(final androidx.appcompat.app.AlertDialog.Builder builder, final CharSequence charSequence, final DialogInterface.OnClickListener onClickListener) {
        return builder.setPositiveButton(charSequence, onClickListener);
    }

    public static MaterialAlertDialogBuilder setPositiveButton(final MaterialAlertDialogBuilder materialAlertDialogBuilder, final CharSequence charSequence, final DialogInterface.OnClickListener onClickListener) {
        return materialAlertDialogBuilder.setPositiveButton(charSequence, onClickListener);
    }

    public static MaterialAlertDialogBuilder setPositiveButton(final MaterialAlertDialogBuilder materialAlertDialogBuilder, final int n, final DialogInterface.OnClickListener onClickListener) {
        return ALInternal.getInstance().setPositiveButton(materialAlertDialogBuilder, n, onClickListener);
    }

    /**
     * Writes ALInternal's static screenshotListener field directly instead of going through
     * getInstance().
     */
    public static void setScreenshotInterface(final SydalioScreenshotInterface screenshotListener) {
        ALInternal.screenshotListener = screenshotListener;
    }

    public static void setText(final Object o, final CharSequence text) {
        // These setText overloads mirror TextView.setText. A target that is not a TextView is
        // logged with a numbered SetText error and left unchanged.
        if (o instanceof TextView) {
            ((TextView)o).setText(text);
            return;
        }
        Logger.error("Sydalio: SetText error (2). Contact support and/or use @NoSydalio for your class");
    }

    @SuppressLint("NewApi")
    public static void setText(final Object o, final CharSequence s, final boolean b) {
        // Both conditions must hold. On SDK 16 even an AutoCompleteTextView falls through to the
        // error log, and so does any other view on SDK 17 or later.
        if (buildVersionProvider.getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN_MR1 && o instanceof AutoCompleteTextView) {
            ((AutoCompleteTextView)o).setText(s, b);
            return;
        }
        Logger.error("Sydalio: AutoCompleteTextView SetText error (4). Contact support and/or use @NoSydalio for your class");
    }

    public static void setText(final Object o, final CharSequence s, final TextView.BufferType type) {
        if (o instanceof TextView) {
            ((TextView)o).setText(s, type);
            return;
        }
        Logger.error("Sydalio: SetText error (4). Contact support and/or use @NoSydalio for your class");
    }

    /**
     * Sets n2 characters of the array, starting at offset n, as TextView.setText(char[], int, int)
     * defines.
     */
    public static void setText(final Object o, final char[] array, final int n, final int n2) {
        if (o instanceof TextView) {
            ((TextView)o).setText(array, n, n2);
            return;
        }
        Logger.error("Sydalio: SetText error (5). Contact support and/or use @NoSydalio for your class");
    }

    public static void setText(final Object o, final int n) {
        if (o instanceof TextView) {
            // The id is handed to ALInternal's translateText instead of TextView.setText(int), so
            // the TextView never resolves it itself.
            ALInternal.getInstance().translateText((TextView)o, n);
            return;
        }
        Logger.error("Sydalio: SetText error (1). Contact support and/or use @NoSydalio for your class");
    }

    public static void setText(final Object o, final int n, final TextView.BufferType bufferType) {
        if (o instanceof TextView) {
            // With a BufferType, the id goes to translateTextWithType, which receives the type
            // unchanged.
            ALInternal.getInstance().translateTextWithType((TextView)o, n, bufferType);
            return;
        }
        Logger.error("Sydalio: SetText error (3). Contact support and/or use @NoSydalio for your class");
    }

    public static AlertDialog.Builder setTitle(final AlertDialog.Builder builder, final CharSequence title) {
        return builder.setTitle(title);
    }

    public static AlertDialog.Builder setTitle(final AlertDialog.Builder builder, final int n) {
        // Title ids, like neutral-button ids, use a dedicated ALInternal method for each builder
        // type.
        return ALInternal.getInstance().setPlatformDialogTitle(builder, n);
    }

    public static androidx.appcompat.app.AlertDialog.Builder setTitle(final androidx.appcompat.app.AlertDialog.Builder builder, final CharSequence title) {
        return builder.setTitle(title);
    }

    public static androidx.appcompat.app.AlertDialog.Builder setTitle(final androidx.appcompat.app.AlertDialog.Builder builder, final int n) {
        return ALInternal.getInstance().setAppCompatDialogTitle(builder, n);
    }

    public static MaterialAlertDialogBuilder setTitle(final MaterialAlertDialogBuilder materialAlertDialogBuilder, final CharSequence title) {
        return materialAlertDialogBuilder.setTitle(title);
    }

    public static MaterialAlertDialogBuilder setTitle(final MaterialAlertDialogBuilder materialAlertDialogBuilder, final int n) {
        return ALInternal.getInstance().setMaterialDialogTitle(materialAlertDialogBuilder, n);
    }

    public static void setupNavController(final AppCompatActivity appCompatActivity, final Object o) {
        // Passes the activity and an untyped navigation object to addNavigationListener; no type
        // check is made here.
        ALInternal.getInstance().addNavigationListener(appCompatActivity, o);
    }

    public static ALContextWrapper wrap(final Context context) {
        // Each call builds a new ALContextWrapper, whose constructor also initializes ALInternal
        // with the given context.
        return new ALContextWrapper(context);
    }

    public static void addPreferencesFromResource(final PreferenceFragmentCompat preferenceFragmentCompat, final int n) {
        // Preference inflation goes through ALInternal rather than the fragment's own method, for
        // both the androidx PreferenceFragmentCompat and the platform PreferenceFragment.
        ALInternal.getInstance().addPreferencesFromResource(preferenceFragmentCompat, n);
    }

    public static void addPreferencesFromResource(PreferenceFragment fragment, final int n) {
        ALInternal.getInstance().addPreferencesFromResource(fragment, n);
    }

    public static void setPreferencesFromResource(final PreferenceFragmentCompat preferenceFragmentCompat, final int n, final String s) {
        // Forwards the id and the string unchanged, matching the shape of
        // PreferenceFragmentCompat.setPreferencesFromResource(int, String).
        ALInternal.getInstance().setPreferencesFromResource(preferenceFragmentCompat, n, s);
    }
}
