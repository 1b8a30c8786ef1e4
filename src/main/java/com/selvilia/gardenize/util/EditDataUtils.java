/*
 * Builds unsaved Media objects from files on the device, and reads stored media back from
 * DBManager by local row id. All timestamps here are whole seconds, and the user id comes from the
 * application context.
 */
package com.selvilia.gardenize.util;

import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.Media;

import java.io.File;
import java.net.URLConnection;
import java.util.List;

import rx.Observable;

/**
 * Helpers for the edit screens: a new Media for a picked or taken photo, and reading saved media
 * back by their local row ids.
 */
public class EditDataUtils {

    private EditDataUtils() {
    }

    /**
     * A new, not yet uploaded Media of the signed-in user for the image file at path, dated now (seconds).
     */
    public static Media createMedia(String path) {
        File file = new File(path);
        // Date and both mobile timestamps get the same value in seconds, so a new media item
        // starts with created equal to updated.
        long now = System.currentTimeMillis() / 1000L;
        Media media = new Media();
        media.setPath(path);
        media.setName(file.getName());
        // The MIME type is guessed from the file extension only, and is null for an extension
        // URLConnection does not know.
        media.setType(URLConnection.guessContentTypeFromName(file.getName()));
        // A missing file gives length 0, and lengths above Integer.MAX_VALUE wrap when cast to
        // int.
        media.setSize((int) file.length());
        media.setDate(now);
        media.setCreatedAtMobile(now);
        media.setUpdatedAtMobile(now);
        media.setUserId(GardenizeApplication.getUserIdNew(GardenizeApplication.getContext()));
        return media;
    }

    /**
     * The media rows with the given local ids, in the same order.
     */
    public static Observable<List<Media>> getMediaByRowIds(List<Long> rowIds) {
        // Nothing is read until a subscriber arrives, and the reads then run on that subscriber's
        // thread. One row is read per id, in order, and the results are collected into a single
        // list.
        return Observable.from(rowIds)
                .map(rowId -> DBManager.getInstance().getMediaById(rowId))
                .toList();
    }
}
