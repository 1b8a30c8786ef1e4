package com.sydalio.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Provides Sydalio SharedPreferences
 */
public abstract class PreferenceStore {

    /**
     * The file name is the app's package name plus this suffix, so each app gets its own private
     * preferences file.
     */
    public static final String PREFS_NAME_SUFFIX = ".SydalioPreferences";

    public static final String LANGUAGE_KEY = "SydalioLanguage";
    public static final String BRANCH_ID_KEY = "SydalioBranchId";
    public static final String DEVICE_ID_KEY = "device_id_2022";

    /**
     * Every read and write in this class goes through this one file; subclasses only choose the
     * Context.
     */
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName() + PREFS_NAME_SUFFIX, Context.MODE_PRIVATE);
    }

    /**
     * clear branch id stored in SharedPreferences
     */
    public void clearBranchId() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(BRANCH_ID_KEY);
        // apply() writes to disk in the background, so a crash right after this may keep the old
        // branch id.
        editor.apply();
    }

    /**
     * Synchronously persists the id of the given branch in shared preferences
     * as standard string
     */
    @SuppressLint("ApplySharedPref")
    public void saveBranch(@NonNull Branch branch) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(BRANCH_ID_KEY, branch.branchId);
        // commit() blocks until written, because the caller may close the app right after this
        // returns.
        editor.commit();
    }

    public void setDeviceId(String deviceId) {
        // Written with commit() so the id is on disk before this returns.
        prefs.edit().putString(DEVICE_ID_KEY, deviceId).commit();
    }

    /**
     * clear locale stored in SharedPreferences
     */
    public void clearLanguage() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(LANGUAGE_KEY);
        editor.apply();
    }

    /**
     * set locale to SharedPreferences
     */
    public void setLanguage(@NonNull String language) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(LANGUAGE_KEY, language);
        editor.apply();
    }

    @Nullable
    public String getDeviceId() {
        // Returns null when no device id has been stored yet.
        return prefs.getString(DEVICE_ID_KEY, null);
    }

    public String getBranchId() {
        // Returns null when no branch was saved or after clearBranchId().
        return prefs.getString(BRANCH_ID_KEY, null);
    }

    /**
     * get locale stored in SharedPreferences as string
     *
     * @return <b>String</b> with the current locale
     */
    @Nullable
    public String getLanguage() {
        return prefs.getString(LANGUAGE_KEY, null);
    }

    /**
     * @return SharedPreferences object itself
     */
    @Deprecated
    public SharedPreferences getPreferences() {
        return prefs;
    }
}
