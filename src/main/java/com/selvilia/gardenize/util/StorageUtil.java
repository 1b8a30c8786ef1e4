/*
 * Stores each user's picture location (0 for the device, 1 for the SD card) under the preference
 * key "storage_location" followed by the user id, using SharedPreferencesUtils. It also decides
 * whether an SD card is usable: the second getExternalMediaDirs entry must exist, be mounted and
 * pass a write probe. PictUtil uses both to pick folders.
 */
package com.selvilia.gardenize.util;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class StorageUtil {

    public static final int LOCATION_DEVICE_STORAGE = 0;
    public static final int LOCATION_DEVICE_SDCARD = 1;
    private static final String LOCATION_PREFS_KEY = "storage_location";

    /**
     * Creates "Gardenize" under basePath if it is missing, then creates and deletes a ".probe"
     * file there. A failed mkdirs, a failed create or an IOException returns false. The Gardenize
     * folder is left in place afterwards.
     */
    private static boolean checkFsWritable(final String basePath) {
        // Create a temporary file to check if the directory its writable
        final String directoryName = basePath + "/Gardenize";
        final File directory = new File(directoryName);
        if (!directory.isDirectory()) {
            if (!directory.mkdirs()) {
                return false;
            }
        }
        final File f = new File(directoryName, ".probe");
        try {
            // Remove stale file if any
            if (f.exists()) {
                f.delete();
            }

            if (!f.createNewFile()) {
                return false;
            }

            f.delete();
            return true;
        } catch (final IOException e) {
            return false;
        }
    }

    public static boolean isSDCardAvailable()  {

        final File [] externalFilesDirs = GardenizeApplication.getContext().getExternalMediaDirs();
        // Entry 0 is the primary external storage, so fewer than two entries means there is no
        // secondary volume.
        if (externalFilesDirs.length < 2){
            return false;
        }
        File externalSdCard = externalFilesDirs[1];
        if (externalSdCard == null) {
            return false;
        }
        final String storageState = Environment.getExternalStorageState(externalSdCard);
        if (Environment.MEDIA_MOUNTED.equals(storageState)) {
            return checkFsWritable(externalSdCard.getPath());
        } else {
            return false;
        }
    }
    /**
     * Device storage is always reported as available; only a saved SD card choice is checked.
     */
    public static boolean isStorageAvailable(final long userID) {
        final int location = getUserStorageLocationsSettings(userID);
        if (location == LOCATION_DEVICE_SDCARD){
            return isSDCardAvailable();
        }
        return true;
    }
    private static String getUserStorageLocationsKey(final long userId) {
        // For example, user 42 gives the key "storage_location42".
        return  LOCATION_PREFS_KEY  + userId;
    }

    public static int getUserStorageLocationsSettings(final long userId) {
        // A user with no saved value reads 0, which is LOCATION_DEVICE_STORAGE.
        return SharedPreferencesUtils.getPrefIntDefault(getUserStorageLocationsKey(userId));
    }

    public static void setDeviceStorageAsDefault(final long userId) {
        SharedPreferencesUtils.putPrefInt(getUserStorageLocationsKey(userId), LOCATION_DEVICE_STORAGE, GardenizeApplication.getContext());
    }

    public static void setSDCardStorageAsDefault(final long userId) {
        SharedPreferencesUtils.putPrefInt(getUserStorageLocationsKey(userId), LOCATION_DEVICE_SDCARD, GardenizeApplication.getContext());
    }

}
