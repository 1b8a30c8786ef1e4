/*
 * Gives the app one gateway to its local SQLite database, wrapped by SqlBrite so that a read is
 * either a one-shot cursor lookup or an Observable that re-runs its query whenever a watched table
 * name is triggered by a write through the same BriteDatabase. Callers create the singleton once
 * with initialize and then reach it through getInstance, and every instance method works on the
 * one db field. Plants, areas, events and media live in entity tables tied together by link tables
 * (PlantArea, EventPlant, EventArea and the *Media tables), and many readers fold several joined
 * rows into one model object. Readers ending in Map return objects keyed by local id, filtered by
 * deleted and updated flags, while the list readers shape results by filter, search text and sort
 * option. Writes either update columns in place, set a deleted flag, or remove rows outright
 * through the delete* and clear* methods.
 */
package com.selvilia.gardenize.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.selvilia.gardenize.data.models.ActivityType;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.AreaType;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.PlantType;
import com.selvilia.gardenize.data.models.Premium;
import com.selvilia.gardenize.data.models.RelationMedia;
import com.selvilia.gardenize.data.models.Supplier;
import com.selvilia.gardenize.data.models.User;
import com.selvilia.gardenize.data.models.UserImage;
import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.data.models.UserSettings;
import com.selvilia.gardenize.data.models.filtering.FilterItem;
import com.selvilia.gardenize.data.models.sorting.SortingItem;
import com.selvilia.gardenize.data.tables.ActivityTypeTable;
import com.selvilia.gardenize.data.tables.AreaMediaTable;
import com.selvilia.gardenize.data.tables.AreaTable;
import com.selvilia.gardenize.data.tables.AreaTypeTable;
import com.selvilia.gardenize.data.tables.CoverImageTable;
import com.selvilia.gardenize.data.tables.EventAreaTable;
import com.selvilia.gardenize.data.tables.EventMediaTable;
import com.selvilia.gardenize.data.tables.EventPlantTable;
import com.selvilia.gardenize.data.tables.EventTable;
import com.selvilia.gardenize.data.tables.MediaTable;
import com.selvilia.gardenize.data.tables.PlantAreaTable;
import com.selvilia.gardenize.data.tables.PlantMediaTable;
import com.selvilia.gardenize.data.tables.PlantTable;
import com.selvilia.gardenize.data.tables.PlantTypeTable;
import com.selvilia.gardenize.data.tables.PremiumTable;
import com.selvilia.gardenize.data.tables.ProfileImageTable;
import com.selvilia.gardenize.data.tables.ProfileTable;
import com.selvilia.gardenize.data.tables.SupplierTable;
import com.selvilia.gardenize.data.tables.UserSettingsTable;
import com.selvilia.gardenize.data.tables.UserTable;
import com.selvilia.gardenize.util.DateTimeUtils;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The constructor is private, so initialize is the only way to create the instance and getInstance
 * the only way to reach it.
 */
@SuppressWarnings({"WeakerAccess", "ConstantConditions", "unused", "UnusedReturnValue", "TryFinallyCanBeTryWithResources"})
public class DBManager {

    // Used as the log tag only by deleteAllUserData; the insertOrUpdate* methods log under the
    // class's simple name and getPlantEvents uses its own tag.
    private static final String TAG = "DBManager";

    // Set once by initialize and never cleared, so after the first call every later initialize
    // call throws for the rest of the process.
    private static DBManager instance;
    // All reads and writes go through this wrapper, so its insert, update, delete and
    // executeAndTrigger calls notify every Observable that createQuery built for the same table
    // name.
    private final BriteDatabase db;

    /**
     * Provides access to DBManager class methods
     *
     * @return DBManager instance
     */
    public static DBManager getInstance() {
        // Fails fast instead of creating the instance lazily, because building it needs a Context
        // that this accessor has no way to obtain.
        if (instance == null) {
            throw new IllegalStateException("Not initialized call initialize(Context) first");
        }
        return instance;
    }

    /**
     * Initializes DBManager instance.
     *
     * @param context Context used for opening DB. Preferable Application context.
     */
    public static void initialize(Context context) {
        // Refuses to replace an existing instance, so Observables already obtained from it keep
        // watching the same database.
        if (instance != null) {
            throw new IllegalStateException("Already initialized");
        }
        instance = new DBManager(context);
    }

    private DBManager(Context context) {
        SqlBrite sqlBrite = new SqlBrite.Builder().build();
        SQLiteOpenHelper openHelper = new GardenizeDBHelper(context);
        // The immediate scheduler means change notifications are not moved to another thread: a
        // query re-runs on the thread that subscribed or performed the triggering write, so
        // callers pick threads themselves.
        db = sqlBrite.wrapDatabaseHelper(openHelper, Schedulers.immediate());

        // SQLite leaves foreign key enforcement off by default and the setting applies per
        // connection, so it is switched on right after the connection is wrapped; any foreign key
        // rules in the schema are only enforced from this point.
        db.execute("PRAGMA foreign_keys=on;");
    }

    // Writes plant_status for the row with this local id in the table named by tableType, and
    // stamps updated_at_mobile in seconds since the epoch so the row reads as changed to the
    // readers whose updated flag compares updated_at_mobile with updated_at.
    public void archivePlant(String tableType, long id, int archiveStatus) {
        ContentValues cv = new ContentValues();
        cv.put("plant_status", archiveStatus);
        cv.put("updated_at_mobile", System.currentTimeMillis() / 1000);

        db.update(tableType, cv, "id=" + id);
    }

    // Wipes one user's local data table by table. Events go before their ActivityType rows and
    // plants before PlantType rows, so no remaining row of the user still points at a type that
    // was just removed. Any exception is logged and swallowed, and the deletes after the failing
    // step are skipped, leaving a partial wipe.
    public void deleteAllUserData(long userId) {
        try {
            db.delete("Event", "user_id=" + userId);
            db.delete("ActivityType", "user_id=" + userId);
            db.delete("Area", "user_id=" + userId);
            db.delete("Plant", "user_id=" + userId);
            db.delete("PlantType", "user_id=" + userId);
            db.delete("UserSettings", "user_id=" + userId);
            // Suppliers are not filtered by user: this removes every supplier no longer referenced
            // by any remaining Plant row. If any Plant row has a NULL supplier_id, NOT IN yields
            // NULL for every supplier and nothing is deleted.
            db.delete("Supplier", "id NOT IN (SELECT supplier_id FROM Plant)");
            // Walks the user's Media rows and deletes the image file on disk for each one that has a
            // local path. The file must go before the row, since the row holds the only record of
            // where the file lives.
            Cursor cursorManager = db.query("SELECT * FROM Media WHERE user_id=?", String.valueOf(userId));
            if (cursorManager != null) {
                try {
                    while (cursorManager.moveToNext()) {
                        Media media = MediaTable.extractMedia(cursorManager);
                        // Rows without a path are skipped, and the result of File.delete is
                        // ignored, so a file that cannot be removed stays on disk while its row is
                        // still deleted below.
                        if (media != null && media.getPath() != null) {
                            File image = new File(media.getPath());
                            if (image.exists()) {
                                image.delete();
                            }
                        }
                    }
                } finally {
                    cursorManager.close();
                }
            }
            // Runs after the file loop because the paths were read from these rows; rows go even
            // for files that could not be deleted.
            db.delete("Media", "user_id=" + userId);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    // One-shot lookup of a user's activity type by server id, with both ids bound as query
    // arguments. Returns null when nothing matches; if several rows match, only the first is read.
    public ActivityType getActivityType(long serverId, long userId) {
        ActivityType activityType = null;
        Cursor cursorActivityType = null;

        try {
            cursorActivityType = db.query("SELECT * FROM ActivityType WHERE server_id=? AND user_id=?", String.valueOf(serverId), String.valueOf(userId));
            if (cursorActivityType != null && cursorActivityType.moveToFirst()) {
                activityType = ActivityTypeTable.extractActivityType(cursorActivityType);
            }
        } finally {
            if (cursorActivityType != null) {
                cursorActivityType.close();
            }
        }

        return activityType;
    }

    // Convenience overload that hides deleted types; see the full overload for the used flag.
    public Observable<List<ActivityType>> getActivityTypes(String tableSufix, long userId) {
        return getActivityTypes(tableSufix, userId, false);
    }

    // Builds a map keyed by local id. includeDeleted=false adds deleted=0; updated=true keeps only
    // rows whose updated_at_mobile is later than updated_at or whose server_id is 0. With
    // includeDeleted true and updated false the map holds every type of the user, and an empty
    // result gives an empty map, never null.
    @NonNull
    public Map<Long, ActivityType> getActivityTypesMap(long userId, boolean includeDeleted, boolean updated) {
        String query = "SELECT * FROM ActivityType WHERE user_id=?" + (!includeDeleted ? " AND deleted=0" : "") + (updated ? " AND (updated_at_mobile>updated_at OR server_id=0)" : "");

        Cursor cursorActivityTypes = null;
        Map<Long, ActivityType> activityTypesMap = new HashMap<>();

        try {
            cursorActivityTypes = db.query(query, String.valueOf(userId));
            if (cursorActivityTypes != null) {
                while (cursorActivityTypes.moveToNext()) {
                    ActivityType type = ActivityTypeTable.extractActivityType(cursorActivityTypes);
                    activityTypesMap.put(type.getId(), type);
                }
            }
        } finally {
            if (cursorActivityTypes != null) {
                cursorActivityTypes.close();
            }
        }

        return activityTypesMap;
    }

    // Live list of every Media row of the user, deleted ones included, re-emitted whenever the
    // Media table name is triggered; the cursor is closed in the mapper even when extraction
    // throws.
    @NonNull
    public Observable<List<Media>> getAllUserMedia(long userId) {
        String query = "SELECT " + MediaTable.selection(null) +
                " FROM Media" +
                " WHERE user_id=" + userId;

        return db.createQuery("Media", query)
                .map(new Func1<SqlBrite.Query, List<Media>>() {
                    @Override
                    public List<Media> call(SqlBrite.Query query) {
                        Cursor cursor = query.run();
                        List<Media> medias = new ArrayList<>();
                        if (cursor != null) {
                            try {
                                while (cursor.moveToNext()) {
                                    Media media = MediaTable.extractMedia(cursor);
                                    medias.add(media);
                                }
                            } finally {
                                cursor.close();
                            }
                        }
                        return medias;
                    }
                });
    }

    // Watches one area by server id and owner, emitting null when no row matches, so subscribers
    // must handle null. tableSuffix only changes the notification key: the SQL reads Area either
    // way, so a suffixed observable re-emits only when that suffixed name is triggered.
    public Observable<Area> getArea(String tableSuffix, long serverId, long userId) {
        String selection = "SELECT * FROM Area WHERE server_id=" + serverId + " AND user_id=" + userId;
        String tableType = tableSuffix != null ? "Area" + tableSuffix : "Area";

        return db.createQuery(tableType, selection).map(new Func1<SqlBrite.Query, Area>() {
            @Override
            public Area call(SqlBrite.Query query) {
                Cursor cursor = query.run();
                Area value = null;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            value = AreaTable.extractArea(cursor);
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return value;
            }
        });
    }

    // Hides deleted rows; areaId is matched against EventArea.area_id in the full overload.
    public Observable<List<Event>> getAreaEvents(String tableSuffix, long areaId) {
        return getAreaEvents(tableSuffix, areaId, false);
    }

    // Counts media links of the user's areas; a media linked to two areas counts twice because the
    // join yields one row per AreaMedia link. Deleted media are excluded unless showDeleted, and
    // filterFavorite keeps favorite=1 only. The observable is keyed to Media plus suffix, so
    // writes to AreaMedia alone do not re-emit it.
    public Observable<Integer> getAreaMediaCount(String tableNameSuffix, long userId, boolean showDeleted, boolean filterFavorite) {
        String selection = "SELECT COUNT(*) area_media_count FROM Media m , AreaMedia am , Area a  WHERE a. id = am. area_id AND am. media_id = m. id"
                + (!showDeleted ? " AND m. deleted = 0" : "")
                + (filterFavorite ? " AND m. favorite = 1 " : "")
                + " AND m. user_id = " + userId;

        String tableName = tableNameSuffix != null ? "Media" + tableNameSuffix : "Media";

        return db.createQuery(tableName, selection)
                .map(new Func1<SqlBrite.Query, Integer>() {
                    @Override
                    public Integer call(SqlBrite.Query query) {
                        Cursor cursor = query.run();
                        int value = 0;

                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    // COUNT(*) returns exactly one row, so moveToFirst fails only
                                    // on a missing cursor result and 0 stays as the fallback.
                                    value = cursor.getInt(cursor.getColumnIndex("area_media_count"));
                                }
                            } finally {
                                cursor.close();
                            }
                        }

                        return value;
                    }
                });
    }

    // Media of one area identified by its server id, keyed by local media id. deleted=false drops
    // soft-deleted media; an unknown server id gives an empty map.
    @NonNull
    public Map<Long, Media> getAreaMediasMap(long areaServerId, boolean deleted) {
        String query = "SELECT " + MediaTable.selection("m") + " FROM Media m, AreaMedia am, Area a WHERE m.id=am.media_id AND am.area_id=a.id AND a.server_id=" + areaServerId +
                (!deleted ? " AND m.deleted=0" : "");

        Cursor cursorMediaAreaPlants = null;
        Map<Long, Media> mediasMap = new HashMap<>();

        try {
            cursorMediaAreaPlants = db.query(query);
            if (cursorMediaAreaPlants != null) {
                while (cursorMediaAreaPlants.moveToNext()) {
                    Media media = MediaTable.extractMedia(cursorMediaAreaPlants, "m");
                    mediasMap.put(media.getId(), media);
                }
            }
        } finally {
            if (cursorMediaAreaPlants != null) {
                cursorMediaAreaPlants.close();
            }
        }

        return mediasMap;
    }

    // Hides deleted rows; the value is matched against PlantArea.area_id, a local id, in the full
    // overload.
    public Observable<List<Plant>> getAreaPlants(String tableSuffix, long areapServerId) {
        return getAreaPlants(tableSuffix, areapServerId, false);
    }

    // One-shot lookup of a user's area type by server id with bound arguments; null when nothing
    // matches.
    public AreaType getAreaType(long serverId, long userId) {
        AreaType areaType = null;
        Cursor cursorAreaType = null;

        try {
            cursorAreaType = db.query("SELECT * FROM AreaType WHERE server_id=? AND user_id=?", String.valueOf(serverId), String.valueOf(userId));
            if (cursorAreaType != null && cursorAreaType.moveToFirst()) {
                areaType = AreaTypeTable.extractAreaType(cursorAreaType);
            }
        } finally {
            if (cursorAreaType != null) {
                cursorAreaType.close();
            }
        }

        return areaType;
    }

    // Convenience overload that hides deleted area types and keeps the name order of the full
    // overload.
    public Observable<List<AreaType>> getAreaTypes(String tableSuffix, long userId) {
        return getAreaTypes(tableSuffix, userId, false);
    }

    // Same includeDeleted and updated rules as getActivityTypesMap, applied to AreaType and keyed
    // by local id.
    @NonNull
    public Map<Long, AreaType> getAreaTypesMap(long userId, boolean includeDeleted, boolean updated) {
        String query = "SELECT * FROM AreaType WHERE user_id=?" + (!includeDeleted ? " AND deleted=0" : "") + (updated ? " AND (updated_at_mobile>updated_at OR server_id=0)" : "");

        Cursor cursorAreaTypes = null;
        Map<Long, AreaType> areaTypesMap = new HashMap<>();

        try {
            cursorAreaTypes = db.query(query, String.valueOf(userId));
            if (cursorAreaTypes != null) {
                while (cursorAreaTypes.moveToNext()) {
                    AreaType type = AreaTypeTable.extractAreaType(cursorAreaTypes);
                    areaTypesMap.put(type.getId(), type);
                }
            }
        } finally {
            if (cursorAreaTypes != null) {
                cursorAreaTypes.close();
            }
        }

        return areaTypesMap;
    }

    // Hides deleted rows and looks up by local id, because byServerId is false: despite its name,
    // serverId is compared with a.id.
    public Observable<Area> getAreaWithMedia(String tableSuffix, long userId, long serverId) {
        return getAreaWithMedia(tableSuffix, userId, serverId, false, false);
    }

    // Convenience overload that hides deleted areas.
    public Observable<List<Area>> getAreas(String tableSuffix, long userId) {
        return getAreas(tableSuffix, userId, false);
    }

    // Counts the user's areas. With favoriteFilter the Media and AreaMedia tables join in and the
    // count becomes one per favorite media link, so an area with two favorite photos counts 2.
    // Deleted areas are dropped unless showDeleted; media deletion is not checked here.
    public Observable<Integer> getAreasCount(String tableNameSufix, long userId, boolean favoriteFilter, boolean showDeleted) {
        String selection = "SELECT COUNT (*) areas_count  FROM Area a "
                + (favoriteFilter ? " , Media m , AreaMedia am " : "")
                + " WHERE a.user_id = " + userId
                + (!showDeleted ? " AND a. deleted = 0 " : "")
                + (favoriteFilter ? " AND am. area_id = a. id AND am. media_id = m. id AND m. favorite = 1 " : "");

        String tableName = tableNameSufix != null ? "Area" + tableNameSufix : "Area";

        return db.createQuery(tableName, selection)
                .map(new Func1<SqlBrite.Query, Integer>() {
                    @Override
                    public Integer call(SqlBrite.Query query) {
                        Cursor cursor = query.run();
                        int value = 0;

                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    value = cursor.getInt(cursor.getColumnIndex("areas_count"));
                                }
                            } finally {
                                cursor.close();
                            }
                        }

                        return value;
                    }
                });
    }

    // Builds Area objects keyed by local id, each carrying the ids of its linked plants and
    // events. The LEFT JOINs give one row per plant-and-event pair of an area: an area with 2
    // plants and 3 events yields 6 rows, one with neither yields a single row of NULL plant and
    // event columns. The loop folds those rows into one Area per id, and the deleted filters sit
    // inside the ON clauses so a deleted plant or event only blanks its columns instead of
    // dropping the area.
    @NonNull
    public Map<Long, Area> getAreasMap(long userId, boolean includeDeleted, boolean updated) {
        String query = "SELECT " + AreaTable.selection("a") + ", " + PlantTable.selection("p") + ", " +
                EventTable.selection("e") + ", at.server_id at_server_id FROM Area a" +
                " LEFT JOIN PlantArea pa ON pa.area_id=a.id" +
                " LEFT JOIN Plant p ON p.id=pa.plant_id" + (!includeDeleted ? " AND p.deleted=0" : "") +
                " LEFT JOIN EventArea ea ON ea.area_id=a.id" +
                " LEFT JOIN Event e ON e.id=ea.event_id" + (!includeDeleted ? " AND e.deleted=0" : "") +
                " LEFT JOIN AreaType at ON at.id= a.area_type_id" +
                " WHERE a.user_id=" + userId + (!includeDeleted ? " AND a.deleted=0" : "") + (updated ? " AND (a.updated_at_mobile>a.updated_at OR a.server_id=0)" : "");
        Cursor cursorObjects = null;
        Map<Long, Area> objectsMap = new HashMap<>();

        try {
            cursorObjects = db.query(query);
            if (cursorObjects != null) {
                while (cursorObjects.moveToNext()) {
                    Area area = AreaTable.extractArea(cursorObjects, "a");
                    // A missing area type shows up as a server id of 0 or less and is stored as
                    // -1.
                    area.setAreaTypeServerId(cursorObjects.getLong(cursorObjects.getColumnIndex("at_server_id")));
                    if (area.getAreaTypeServerId() <= 0) {
                        area.setAreaTypeServerId(-1);
                    }

                    // Reuses the Area built from an earlier row of the same id so the ids
                    // collected so far are kept; the copy just extracted is dropped, type server
                    // id included.
                    Area existingArea = objectsMap.get(area.getId());
                    if (existingArea != null) {
                        area = existingArea;
                    }

                    // A plant whose id is not above 0 is treated as absent, which is how the row
                    // of an unmatched LEFT JOIN comes through.
                    Plant plant = PlantTable.extractPlant(cursorObjects, "p");
                    if (plant != null && plant.getId() > 0) {
                        if (area.getPlantIds() != null) {
                            if (!area.getPlantIds().contains(plant.getId())) {
                                area.addPlantId(plant.getId());
                            }
                        }
                        if (area.getPlantServerIds() != null) {
                            // Server ids are kept as strings, and only plants with a server id
                            // above 0 are listed, so a plant that has none contributes its local
                            // id only.
                            if (plant.getServerId() > 0 && !area.getPlantServerIds().contains(String.valueOf(plant.getServerId()))) {
                                area.addPlantServerId(String.valueOf(plant.getServerId()));
                            }
                        }
                    }

                    // An area with no plant ids gets a one-element list holding "-1" as its plant
                    // server ids instead of an empty list.
                    if (area.getPlantIds().isEmpty()) {
                        area.setPlantServerIds(Arrays.asList("-1"));
                    }

                    // Same folding as the plant block above, for events linked through EventArea.
                    Event event = EventTable.extractEvent(cursorObjects, "e");
                    if (event != null && event.getId() > 0) {
                        if (area.getEventIds() != null) {
                            if (!area.getEventIds().contains(event.getId())) {
                                area.addEventId(event.getId());
                            }
                        }
                        if (area.getEventServerIds() != null) {
                            if (event.getServerId() > 0 && !area.getEventServerIds().contains(String.valueOf(event.getServerId()))) {
                                area.addEventServerId(String.valueOf(event.getServerId()));
                            }
                        }
                    }

                    // Marks an area with no event ids with the one-element "-1" list, like the
                    // plant case.
                    if (area.getEventIds().isEmpty()) {
                        area.setEventServerIds(Arrays.asList("-1"));
                    }

                    // Stores the Area the first time its id appears; for later rows it puts back
                    // the same object.
                    objectsMap.put(area.getId(), area);
                }
            }
        } finally {
            if (cursorObjects != null) {
                cursorObjects.close();
            }
        }

        return objectsMap;
    }

    // Pairs each media of the user's areas with its owning area's local and server id. The map is
    // keyed by media id, so a media linked to several areas keeps only the owner from the last row
    // read.
    @NonNull
    public Map<Long, RelationMedia> getAreasMediasMap(long userId, boolean includeDeleted, boolean updated) {
        // This query covers every area of the given user.
        String query = "SELECT " + MediaTable.selection("m") + ", a.id area_id, a.server_id area_server_id FROM Media m, AreaMedia am, Area a WHERE m.id=am.media_id AND am.area_id=a.id AND a.user_id=?" +
                (!includeDeleted ? " AND m.deleted=0" : "") +
                (updated ? " AND (m.updated_at_mobile>m.updated_at OR m.server_id=0)" : "");

        Cursor cursorObjects = null;
        Map<Long, RelationMedia> objectsMap = new HashMap<>();

        try {
            cursorObjects = db.query(query, String.valueOf(userId));
            if (cursorObjects != null) {
                while (cursorObjects.moveToNext()) {
                    RelationMedia media = new RelationMedia(MediaTable.extractMedia(cursorObjects, "m"));
                    media.setOwnerId(cursorObjects.getLong(cursorObjects.getColumnIndex("area_id")));
                    media.setOwnerServerId(cursorObjects.getLong(cursorObjects.getColumnIndex("area_server_id")));
                    objectsMap.put(media.getId(), media);
                }
            }
        } finally {
            if (cursorObjects != null) {
                cursorObjects.close();
            }
        }

        return objectsMap;
    }

    // Hides deleted areas; delegates with no filter, no status list and newest-updated-first
    // order.
    public Observable<List<Area>> getAreasWithMedia(String tableSuffix, long userId) {
        return getAreasWithMedia(tableSuffix, userId, false);
    }

    // Watches a single row by SQLite's implicit rowid and hands back the raw Query, so the
    // subscriber runs it, reads the columns itself and must close the cursor.
    public Observable<SqlBrite.Query> getByRowId(String tableNameSuffix, String tableName, long id) {
        String query = "SELECT * FROM " + tableName + " WHERE rowid=" + id;
        String tableType = tableNameSuffix != null ? tableName + tableNameSuffix : tableName;
        return db.createQuery(tableType, query);
    }

    // Emits the email of the User row with this local id, or an empty string when there is none.
    // The observable is keyed to the Event table name plus suffix, so it re-emits on triggers of
    // that name. Only column 0 is selected; if several rows matched, the last one read would win.
    public Observable<String> getEmailForUser(String tableSuffix, long userId) {
        String selection = "SELECT email FROM User WHERE id = " + userId;

        String tableType = tableSuffix != null ? "Event" + tableSuffix : "Event";

        return db.createQuery(tableType, selection)
                .map(new Func1<SqlBrite.Query, String>() {
                    @Override
                    public String call(SqlBrite.Query query) {
                        Cursor cursor = query.run();
                        String value = "";

                        if (cursor != null) {
                            try {
                                while (cursor.moveToNext()) {
                                    value = cursor.getString(0);
                                }
                            } finally {
                                cursor.close();
                            }
                        }

                        return value;
                    }
                });
    }

    // Watches one event by server id without a user condition, emitting null when no row matches.
    public Observable<Event> getEvent(String tableSuffix, long serverId) {
        String selection = "SELECT * FROM Event WHERE server_id=" + serverId;
        String tableType = tableSuffix != null ? "Event" + tableSuffix : "Event";

        return db.createQuery(tableType, selection).map(new Func1<SqlBrite.Query, Event>() {
            @Override
            public Event call(SqlBrite.Query query) {
                Cursor cursor = query.run();
                Event value = null;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            value = EventTable.extractEvent(cursor);
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return value;
            }
        });
    }

    // Hides deleted rows; eventId is matched against EventArea.event_id in the full overload.
    public Observable<List<Area>> getEventAreas(String tableSuffix, long eventId) {
        return getEventAreas(tableSuffix, eventId, false);
    }

    // Emits the local id of the event with this server id, or -1 when there is none.
    public Observable<Long> getEventId(String tableNameSuffix, long serverId) {

        String selection = "SELECT id FROM Event WHERE server_id=" + serverId;
        String tableType = tableNameSuffix != null ? "Event" + tableNameSuffix : "Event";

        return db.createQuery(tableType, selection).map(new Func1<SqlBrite.Query, Long>() {
            @Override
            public Long call(SqlBrite.Query query) {
                Cursor cursor = query.run();
                long value = -1L;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            value = cursor.getLong(cursor.getColumnIndex("id"));
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return value;
            }
        });
    }

    // One-shot: returns getPathOrUrl of the first media linked to the event in whatever order
    // SQLite returns the rows, or an empty string when the event has no media. Deleted media are
    // not excluded here.
    public String getEventMediaByEventServerId(long eventServerId) {
        String selection = "SELECT " + MediaTable.selection("m") + " FROM Media m, EventMedia em, Event e WHERE m.id=em.media_id AND em.event_id=e.id AND e.server_id=" + eventServerId;

        String value = "";
        Cursor cursor = null;
        try {
            cursor = db.query(selection);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    Media media = MediaTable.extractMedia(cursor, "m");
                    value = media.getPathOrUrl();
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return value;
    }

    // Counts media links of the user's events, optionally favorites only. A non-zero startDate or
    // endDate bounds e.created_at inclusively and 0 disables that end: start 0 and end 500 counts
    // only events created at or before 500. This range is on created_at, whereas getEventsCount
    // ranges over date.
    public Observable<Integer> getEventMediaCount(String tableNameSuffix, long userId, long startDate, long endDate, boolean showDeleted, boolean filterFavorite) {
        String selection = " SELECT COUNT(*) event_media_count FROM Media m, EventMedia em, Event e  WHERE e. id = em. event_id AND m. id = em. media_id"
                + (!showDeleted ? " AND m.deleted = 0" : "")
                + " AND m.user_id = " + userId
                + (filterFavorite ? " AND m. favorite = 1 " : "")
                + (startDate != 0 ? " AND e. created_at >= " + startDate : "")
                + (endDate != 0 ? " AND  e. created_at <= " + endDate : "");

        String tableName = tableNameSuffix != null ? "Media" + tableNameSuffix : "Media";

        return db.createQuery(tableName, selection)
                .map(new Func1<SqlBrite.Query, Integer>() {
                    @Override
                    public Integer call(SqlBrite.Query query) {
                        Cursor cursor = query.run();
                        int value = 0;
                        if (cursor != null) {
                            try {
                                // COUNT returns a single row, so the loop reads it once and 0
                                // stays when the cursor is empty.
                                while (cursor.moveToNext()) {
                                    value = cursor.getInt(cursor.getColumnIndex("event_media_count"));
                                }
                            } finally {
                                cursor.close();
                            }
                        }

                        return value;
                    }
                });
    }

    // Media of one event identified by its server id, keyed by local media id; deleted=false drops
    // soft-deleted media and an unknown server id gives an empty map.
    @NonNull
    public Map<Long, Media> getEventMediasMap(long eventServerId, boolean deleted) {
        String query = "SELECT " + MediaTable.selection("m") + " FROM Media m, EventMedia em, Event e WHERE m.id=em.media_id AND em.event_id=e.id AND e.server_id=" + eventServerId +
                (!deleted ? " AND m.deleted=0" : "");

        Cursor cursorMediaEventsPlants = null;
        Map<Long, Media> mediasMap = new HashMap<>();

        try {
            cursorMediaEventsPlants = db.query(query);
            if (cursorMediaEventsPlants != null) {
                while (cursorMediaEventsPlants.moveToNext()) {
                    Media media = MediaTable.extractMedia(cursorMediaEventsPlants, "m");
                    mediasMap.put(media.getId(), media);
                }
            }
        } finally {
            if (cursorMediaEventsPlants != null) {
                cursorMediaEventsPlants.close();
            }
        }

        return mediasMap;
    }

    // Reads original_timestamp from the row of tableType matched by server_id or by local id,
    // depending on isFromServer. Returns 0 when no row matches, which updateEventStatus treats as
    // no saved original.
    public long getEventOriginalTimeStamp(String tableType, long eventTypeId, boolean isFromServer) {
        String selection1 = "SELECT * FROM " + tableType + " WHERE " + (isFromServer ? "server_id" : "id") + "=" + eventTypeId;
        Cursor cursor1 = db.query(selection1);
        if (cursor1 != null) {
            try {
                if (cursor1.moveToFirst()) {
                    return cursor1.getLong(cursor1.getColumnIndex("original_timestamp"));
                }
            } finally {
                cursor1.close();
            }
        }
        return 0;
    }

    public Observable<List<Plant>> getEventPlants(String tableSuffix, long eventId) {
        return getEventPlants(tableSuffix, eventId, false);
    }

    // Reads the date column the same way as getEventOriginalTimeStamp, with 0 when no row matches;
    // updateEventStatus uses it as the date to remember or fall back to.
    public long getEventTimeStamp(String tableType, long eventTypeId, boolean isFromServer) {
        String selection1 = "SELECT * FROM " + tableType + " WHERE " + (isFromServer ? "server_id" : "id") + "=" + eventTypeId;
        Cursor cursor1 = db.query(selection1);

        if (cursor1 != null) {
            try {
                if (cursor1.moveToFirst()) {
                    return cursor1.getLong(cursor1.getColumnIndex("date"));
                }
            } finally {
                cursor1.close();
            }
        }
        return 0;
    }

    // Hides deleted rows and matches by local id because byServerId is false, whatever the
    // parameter is named.
    public Observable<Event> getEventWithMedia(String tableSuffix, long userId, long serverId) {
        return getEventWithMedia(tableSuffix, userId, serverId, false, false);
    }

    // Convenience overload that hides deleted events.
    public Observable<List<Event>> getEvents(String tableSuffix, long userId) {
        return getEvents(tableSuffix, userId, false);
    }

    // Counts the user's events in an inclusive range on e.date, where 0 disables either end. With
    // favoriteFilter each favorite media link adds a row, so an event with two favorite photos
    // counts twice.
    public Observable<Integer> getEventsCount(String tableNameSufix, long userId, long startDate, long endDate, boolean favoriteFilter, boolean showDeleted) {
        String selection = "SELECT COUNT (*) events_count  FROM Event e "
                + (favoriteFilter ? " , Media m , EventMedia em " : "")
                + " WHERE e. user_id = " + userId
                + (!showDeleted ? " AND e. deleted = 0 " : "")
                + (startDate != 0 ? " AND e. date >= " + startDate : "")
                + (endDate != 0 ? " AND  e. date <= " + endDate : "")
                + (favoriteFilter ? " AND em. event_id = e. id AND em. media_id = m. id AND m. favorite = 1 " : "");

        String tableName = tableNameSufix != null ? "Event" + tableNameSufix : "Event";

        return db.createQuery(tableName, selection)
                .map(new Func1<SqlBrite.Query, Integer>() {
                    @Override
                    public Integer call(SqlBrite.Query query) {
                        Cursor cursor = query.run();
                        int value = 0;

                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    value = cursor.getInt(cursor.getColumnIndex("events_count"));
                                }
                            } finally {
                                cursor.close();
                            }
                        }

                        return value;
                    }
                });
    }

    // Event counterpart of getAreasMap: plants and areas linked through EventPlant and EventArea
    // are folded into one Event per local id, and the joined ActivityType supplies the activity
    // server id. A row count per event equals plants times areas, at least one.
    @NonNull
    public Map<Long, Event> getEventsMap(long userId, boolean includeDeleted, boolean updated) {
        String query = "SELECT " + EventTable.selection("e") + ", " + PlantTable.selection("p") + ", " +
                AreaTable.selection("a") + ", at.server_id at_server_id FROM Event e" +
                " LEFT JOIN EventPlant ep ON ep.event_id=e.id" +
                " LEFT JOIN Plant p ON p.id=ep.plant_id" + (!includeDeleted ? " AND p.deleted=0" : "") +
                " LEFT JOIN EventArea ea ON ea.event_id=e.id" +
                " LEFT JOIN Area a ON a.id=ea.area_id" + (!includeDeleted ? " AND a.deleted=0" : "") +
                " LEFT JOIN ActivityType at ON at.id= e.activity_id" +
                " WHERE e.user_id=" + userId + (!includeDeleted ? " AND e.deleted=0" : "") + (updated ? " AND (e.updated_at_mobile>e.updated_at OR e.server_id=0)" : "");
        Cursor cursorObjects = null;
        Map<Long, Event> objectsMap = new HashMap<>();

        try {
            cursorObjects = db.query(query);
            if (cursorObjects != null) {
                while (cursorObjects.moveToNext()) {
                    Event event = EventTable.extractEvent(cursorObjects, "e");
                    event.setActivityServerId(cursorObjects.getLong(cursorObjects.getColumnIndex("at_server_id")));
                    // A missing activity type shows up as a server id of 0 or less and is stored
                    // as -1.
                    if (event.getActivityServerId() <= 0) {
                        event.setActivityServerId(-1);
                    }

                    // Reuses the Event built from an earlier row of the same id so ids already
                    // collected are kept.
                    Event existingEvent = objectsMap.get(event.getId());
                    if (existingEvent != null) {
                        event = existingEvent;
                    }

                    Plant plant = PlantTable.extractPlant(cursorObjects, "p");
                    if (plant != null && plant.getId() > 0) {
                        if (event.getPlantIds() != null) {
                            if (!event.getPlantIds().contains(plant.getId())) {
                                event.addPlantId(plant.getId());
                            }
                        }
                        if (event.getPlantServerIds() != null) {
                            if (plant.getServerId() > 0 && !event.getPlantServerIds().contains(String.valueOf(plant.getServerId()))) {
                                event.addPlantServerId(String.valueOf(plant.getServerId()));
                            }
                        }
                    }

                    // An event with no plant ids gets the one-element "-1" list as its plant
                    // server ids.
                    if (event.getPlantIds().isEmpty()) {
                        event.setPlantServerIds(Arrays.asList("-1"));
                    }

                    // Same folding for areas: only areas with an id above 0 count, and only those
                    // with a server id above 0 add a server id string.
                    Area area = AreaTable.extractArea(cursorObjects, "a");
                    if (area != null && area.getId() > 0) {
                        if (event.getAreaIds() != null) {
                            if (!event.getAreaIds().contains(area.getId())) {
                                event.addAreaId(area.getId());
                            }
                        }
                        if (event.getAreaServerIds() != null) {
                            if (area.getServerId() > 0 && !event.getAreaServerIds().contains(String.valueOf(area.getServerId()))) {
                                event.addAreaServerId(String.valueOf(area.getServerId()));
                            }
                        }
                    }

                    // An event with no area ids gets the one-element "-1" list as its area server
                    // ids.
                    if (event.getAreaIds().isEmpty()) {
                        event.setAreaServerIds(Arrays.asList("-1"));
                    }

                    objectsMap.put(event.getId(), event);
                }
            }
        } finally {
            if (cursorObjects != null) {
                cursorObjects.close();
            }
        }

        return objectsMap;
    }

    // Pairs each media of the user's events with its owning event's local and server id. Keyed by
    // media id, so a media linked to several events keeps only the owner from the last row read.
    @NonNull
    public Map<Long, RelationMedia> getEventsMediasMap(long userId, boolean includeDeleted, boolean updated) {
        String query = "SELECT " + MediaTable.selection("m") + ", e.id event_id, e.server_id event_server_id FROM Media m, EventMedia em, Event e WHERE m.id=em.media_id AND em.event_id=e.id AND e.user_id=?" +
                (!includeDeleted ? " AND m.deleted=0" : "") +
                (updated ? " AND (m.updated_at_mobile>m.updated_at OR m.server_id=0)" : "");

        Cursor cursorObjects = null;
        Map<Long, RelationMedia> objectsMap = new HashMap<>();

        try {
            cursorObjects = db.query(query, String.valueOf(userId));
            if (cursorObjects != null) {
                while (cursorObjects.moveToNext()) {
                    RelationMedia media = new RelationMedia(MediaTable.extractMedia(cursorObjects, "m"));
                    media.setOwnerId(cursorObjects.getLong(cursorObjects.getColumnIndex("event_id")));
                    media.setOwnerServerId(cursorObjects.getLong(cursorObjects.getColumnIndex("event_server_id")));
                    objectsMap.put(media.getId(), media);
                }
            }
        } finally {
            if (cursorObjects != null) {
                cursorObjects.close();
            }
        }

        return objectsMap;
    }

    // Watches one media row by server id, emitting null when no row matches; there is no user
    // condition.
    public Observable<Media> getMedia(String tableSuffix, long serverId) {
        String selection = "SELECT * FROM Media WHERE server_id=" + serverId;
        String tableType = tableSuffix != null ? "Media" + tableSuffix : "Media";

        return db.createQuery(tableType, selection).map(new Func1<SqlBrite.Query, Media>() {
            @Override
            public Media call(SqlBrite.Query query) {
                Cursor cursor = query.run();
                Media value = null;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            value = MediaTable.extractMedia(cursor);
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return value;
            }
        });
    }

    // One-shot lookup by local id; null when no row matches.
    public Media getMediaById(long mediaId) {
        String selection = "SELECT * FROM Media WHERE id=" + mediaId;
        Cursor cursor = null;
        Media media = null;
        try {
            cursor = db.query(selection);
            if (cursor != null && cursor.moveToFirst()) {
                media = MediaTable.extractMedia(cursor);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return media;
    }

    // Delegates to the full overload, whose query returns the rows with server_id 0.
    public Observable<List<Media>> getMedias(String tableSuffix) {
        return getMedias(tableSuffix, false);
    }

    // No filter, no plant status list, every date, newest event date first, deleted rows hidden.
    public Observable<List<Event>> getMyDiary(String tableSuffix, long userId) {
        return getMyDiary(tableSuffix, userId, false, null, "", false, SortingItem.SortingOption.EVENT_UPDATED_NEWEST);
    }

    // Watches one plant by server id and owner, emitting null when no row matches.
    public Observable<Plant> getPlant(String tableSuffix, long serverId, long userId) {
        String selection = "SELECT * FROM Plant WHERE server_id=" + serverId + " AND user_id=" + userId;
        String tableType = tableSuffix != null ? "Plant" + tableSuffix : "Plant";

        return db.createQuery(tableType, selection).map(new Func1<SqlBrite.Query, Plant>() {
            @Override
            public Plant call(SqlBrite.Query query) {
                Cursor cursor = query.run();
                Plant value = null;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            value = PlantTable.extractPlant(cursor);
                        }
                    } finally {
                        cursor.close();
                    }
                }

                return value;
            }
        });
    }

    // Hides deleted rows; plantId is matched against PlantArea.plant_id in the full overload.
    public Observable<List<Area>> getPlantAreas(String tableSuffix, long plantId) {
        return getPlantAreas(tableSuffix, plantId, false);
    }

    // Watches the user's plant whose global_plant_id equals the argument, emitting null when the
    // user has none; if several match, only the first row is read.
    public Observable<Plant> getPlantByGlobalId(String tableSuffix, long globalPlantId, long userId) {
        String selection = "SELECT * FROM Plant WHERE global_plant_id=" + globalPlantId + " AND user_id=" + userId;
        String tableType = tableSuffix != null ? "Plant" + tableSuffix : "Plant";

        return db.createQuery(tableType, selection).map(new Func1<SqlBrite.Query, Plant>() {
            @Override
            public Plant call(SqlBrite.Query query) {
                Cursor cursor = query.run();
                Plant value = null;

                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            value = PlantTable.extractPlant(cursor);
                        }
                    } finally {
                        cursor.close();
                    }
                }

                return value;
            }
        });
    }

    // Watches one event by local id, keyed to the unsuffixed Event name, emitting null when it is
    // missing.
    public Observable<Event> getPlantEvent(long eventId) {

        String selection = "SELECT * FROM Event WHERE id=" + eventId;

        return db.createQuery("Event", selection).map(new Func1<SqlBrite.Query, Event>() {
            @Override
            public Event call(SqlBrite.Query query) {
                Cursor cursor = query.run();
                Event value = null;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            value = EventTable.extractEvent(cursor);
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return value;
            }
        });
    }

    // Hides deleted rows; plantId is bound against EventPlant.plant_id in the full overload.
    public Observable<List<Event>> getPlantEvents(String tableSuffix, long plantId) {
        return getPlantEvents(tableSuffix, plantId, false);
    }

    // Emits the local id of the plant with this server id, or -1 when there is none.
    public Observable<Long> getPlantId(String tableSuffix, long serverId) {
        String selection = "SELECT id FROM Plant WHERE server_id=" + serverId;
        String tableType = tableSuffix != null ? "Plant" + tableSuffix : "Plant";

        return db.createQuery(tableType, selection).map(new Func1<SqlBrite.Query, Long>() {
            @Override
            public Long call(SqlBrite.Query query) {
                Cursor cursor = query.run();
                long value = -1L;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            value = cursor.getLong(cursor.getColumnIndex("id"));
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return value;
            }
        });
    }

    // Counts media links of the user's plants; a media linked to two plants counts twice. Deleted
    // media are excluded unless showDeleted, and filterFavorite keeps favorite=1 only.
    public Observable<Integer> getPlantMediaCount(String tableNameSuffix, long userId, boolean showDeleted, boolean filterFavorite) {
        String selection = "SELECT COUNT(*) plant_media_count FROM Media m, PlantMedia pm, Plant p  WHERE p.id = pm. plant_id AND pm. media_id = m. id"
                + (filterFavorite ? " AND m. favorite = 1 " : "")
                + (!showDeleted ? " AND m.deleted = 0 " : "")
                + " AND m.user_id = " + userId;

        String tableName = tableNameSuffix != null ? "Media" + tableNameSuffix : "Media";

        return db.createQuery(tableName, selection)
                .map(new Func1<SqlBrite.Query, Integer>() {
                    @Override
                    public Integer call(SqlBrite.Query query) {
                        Cursor cursor = query.run();
                        int value = 0;

                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    value = cursor.getInt(cursor.getColumnIndex("plant_media_count"));
                                }
                            } finally {
                                cursor.close();
                            }
                        }

                        return value;
                    }
                });
    }

    // Media of one plant identified by its server id, keyed by local media id; deleted=false drops
    // soft-deleted media and an unknown server id gives an empty map.
    @NonNull
    public Map<Long, Media> getPlantMediasMap(long plantServerId, boolean deleted) {

        String query = "SELECT " + MediaTable.selection("m") + " FROM Media m, PlantMedia pm, Plant p WHERE m.id=pm.media_id AND pm.plant_id=p.id AND p.server_id=" + plantServerId +
                (!deleted ? " AND m.deleted=0" : "");

        Cursor cursorMediaPlants = null;
        Map<Long, Media> mediasMap = new HashMap<>();

        try {
            cursorMediaPlants = db.query(query);
            if (cursorMediaPlants != null) {
                while (cursorMediaPlants.moveToNext()) {
                    Media media = MediaTable.extractMedia(cursorMediaPlants, "m");
                    mediasMap.put(media.getId(), media);
                }
            }
        } finally {
            if (cursorMediaPlants != null) {
                cursorMediaPlants.close();
            }
        }

        return mediasMap;
    }

    // Resolves the supplier through the plant's supplier_id with an inner join, so an unknown
    // plant id or a plant without a supplier emits null. The logo comes from a LEFT JOIN; without
    // a logo the supplier still gets an empty media list rather than none.
    public Observable<Supplier> getPlantSupplier(String tableSuffix, long plantId) {
        String selection =
                "SELECT " + SupplierTable.selection("s") +
                        ", " + MediaTable.selection("m") +
                        " FROM Supplier s, Plant p " +
                        "LEFT JOIN Media m ON s.logo_id=m.id " +
                        "WHERE s.id=p.supplier_id AND p.id=" + plantId;
        String tableType = tableSuffix != null ? "Supplier" + tableSuffix : "Supplier";


        return db.createQuery(tableType, selection).map(new Func1<SqlBrite.Query, Supplier>() {
            @Override
            public Supplier call(SqlBrite.Query query) {
                Cursor cursor = query.run();
                Supplier value = null;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            value = SupplierTable.extractSupplier(cursor, "s");
                            List<Media> medias = new ArrayList<>();
                            Media media = MediaTable.extractMedia(cursor, "m");
                            if (media != null && media.getId() > 0) {
                                medias.add(media);
                            }
                            value.setMedia(medias);
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return value;
            }
        });
    }

    // One-shot lookup of a user's plant type by server id with bound arguments; null when nothing
    // matches.
    public PlantType getPlantType(long serverId, long userId) {
        PlantType plantType = null;
        Cursor cursorPlantType = null;

        try {
            cursorPlantType = db.query("SELECT * FROM PlantType WHERE server_id=? AND user_id=?", String.valueOf(serverId), String.valueOf(userId));
            if (cursorPlantType != null && cursorPlantType.moveToFirst()) {
                plantType = PlantTypeTable.extractPlantType(cursorPlantType);
            }
        } finally {
            if (cursorPlantType != null) {
                cursorPlantType.close();
            }
        }

        return plantType;
    }

    // Convenience overload that hides deleted plant types.
    public Observable<List<PlantType>> getPlantTypes(String tableSuffix, long userId) {
        return getPlantTypes(tableSuffix, userId, false);
    }


    // Same includeDeleted and updated rules as getActivityTypesMap, applied to PlantType and keyed
    // by local id.
    @NonNull
    public Map<Long, PlantType> getPlantTypesMap(long userId, boolean includeDeleted, boolean updated) {
        String query = "SELECT * FROM PlantType WHERE user_id=?" + (!includeDeleted ? " AND deleted=0" : "") + (updated ? " AND (updated_at_mobile>updated_at OR server_id=0)" : "");

        Cursor cursorPlantTypes = null;
        Map<Long, PlantType> plantTypesMap = new HashMap<>();

        try {
            cursorPlantTypes = db.query(query, String.valueOf(userId));
            if (cursorPlantTypes != null) {
                while (cursorPlantTypes.moveToNext()) {
                    PlantType type = PlantTypeTable.extractPlantType(cursorPlantTypes);
                    plantTypesMap.put(type.getId(), type);
                }
            }
        } finally {
            if (cursorPlantTypes != null) {
                cursorPlantTypes.close();
            }
        }

        return plantTypesMap;
    }

    // Hides deleted rows and matches by local id because byServerId is false, whatever the
    // parameter is named.
    public Observable<Plant> getPlantWithMedia(String tableSuffix, long userId, long serverId) {
        return getPlantWithMedia(tableSuffix, userId, serverId, false, false);
    }

    // Convenience overload that hides deleted plants.
    public Observable<List<Plant>> getPlants(String tableSufix, long userId) {
        return getPlants(tableSufix, userId, false);
    }

    // Counts the user's plants. With favoriteFilter each favorite media link adds a row, so a
    // plant with three favorite photos counts 3. Deleted plants are dropped unless showDeleted;
    // media deletion is not checked.
    public Observable<Integer> getPlantsCount(String tableNameSufix, long userId, boolean favoriteFilter, boolean showDeleted) {
        String selection = "SELECT COUNT (*) plants_count  FROM Plant p "
                + (favoriteFilter ? " , Media m , PlantMedia pm " : "")
                + " WHERE p.user_id = " + userId
                + (!showDeleted ? " AND p. deleted = 0 " : "")
                + (favoriteFilter ? " AND pm. plant_id = p. id AND pm. media_id = m. id AND m. favorite = 1 " : "");

        String tableName = tableNameSufix != null ? "Plant" + tableNameSufix : "Plant";

        return db.createQuery(tableName, selection)
                .map(new Func1<SqlBrite.Query, Integer>() {
                    @Override
                    public Integer call(SqlBrite.Query query) {
                        Cursor cursor = query.run();
                        int value = 0;
                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    value = cursor.getInt(cursor.getColumnIndex("plants_count"));
                                }
                            } finally {
                                cursor.close();
                            }
                        }

                        return value;
                    }
                });
    }

    // Like getAreasMap for plants, with extra joins for the supplier and its logo. A plant yields
    // areas times events rows (at least one), and the supplier columns repeat on every row. The
    // plant type server id is copied as read, without the -1 normalization the area and event maps
    // apply.
    @NonNull
    public Map<Long, Plant> getPlantsMap(long userId, boolean includeDeleted, boolean updated) {
        String query = "SELECT " + PlantTable.selection("p") + ", " + AreaTable.selection("a") + ", " +
                EventTable.selection("e") + ", " + SupplierTable.selection("s") + ", " + MediaTable.selection("sm") + ", pt.server_id pt_server_id FROM Plant p" +
                " LEFT JOIN PlantArea pa ON pa.plant_id=p.id" +
                " LEFT JOIN Area a ON a.id=pa.area_id" + (!includeDeleted ? " AND a.deleted=0" : "") +
                " LEFT JOIN EventPlant ep ON ep.plant_id=p.id" +
                " LEFT JOIN Event e ON e.id=ep.event_id" + (!includeDeleted ? " AND e.deleted=0" : "") +
                " LEFT JOIN Supplier s ON s.id=p.supplier_id" +
                " LEFT JOIN Media sm ON sm.id=s.logo_id" +
                " LEFT JOIN PlantType pt ON pt.id= p.plant_type_id" +
                " WHERE p.user_id=" + userId + (!includeDeleted ? " AND p.deleted=0" : "") + (updated ? " AND (p.updated_at_mobile>p.updated_at OR p.server_id=0)" : "");

        Cursor cursorObjects = null;
        Map<Long, Plant> objectsMap = new HashMap<>();

        try {
            cursorObjects = db.query(query);
            if (cursorObjects != null) {
                while (cursorObjects.moveToNext()) {
                    Plant plant = PlantTable.extractPlant(cursorObjects, "p");
                    plant.setPlantTypeServerId(cursorObjects.getLong(cursorObjects.getColumnIndex("pt_server_id")));

                    // Reuses the Plant built from an earlier row of the same id so collected ids
                    // survive.
                    Plant existingPlant = objectsMap.get(plant.getId());
                    if (existingPlant != null) {
                        plant = existingPlant;
                    }

                    Area area = AreaTable.extractArea(cursorObjects, "a");
                    // Unlike the area and event maps, getAreaIds and getEventIds are used here
                    // without a null check, so the model must hand out non-null lists.
                    if (area != null && area.getId() > 0 && !plant.getAreaIds().contains(area.getId())) {
                        plant.addAreaId(area.getId());
                    }
                    if (area != null && plant.getAreaServerIds() != null && area.getServerId() > 0 && !plant.getAreaServerIds().contains(String.valueOf(area.getServerId()))) {
                        plant.addAreaServerId(String.valueOf(area.getServerId()));
                    }
                    // A plant with no area ids gets the one-element "-1" list as its area server
                    // ids.
                    if (plant.getAreaIds().isEmpty()) {
                        plant.setAreaServerIds(Arrays.asList("-1"));
                    }

                    Event event = EventTable.extractEvent(cursorObjects, "e");
                    if (event != null && event.getId() > 0 && !plant.getEventIds().contains(event.getId())) {
                        plant.addEventId(event.getId());
                    }
                    if (event != null && event.getServerId() > 0 && plant.getEventServerIds() != null && !plant.getEventServerIds().contains(String.valueOf(event.getServerId()))) {
                        plant.addEventServerId(String.valueOf(event.getServerId()));
                    }
                    // A plant with no event ids gets the one-element "-1" list as its event server
                    // ids.
                    if (plant.getEventIds().isEmpty()) {
                        plant.setEventServerIds(Arrays.asList("-1"));
                    }

                    // The supplier is rebuilt from every row and set again on the folded plant;
                    // since the supplier columns are the same on every row, the result is that one
                    // supplier, with its logo only when the logo id is above 0.
                    Supplier supplier = SupplierTable.extractSupplier(cursorObjects, "s");
                    Media logo = MediaTable.extractMedia(cursorObjects, "sm");
                    if (supplier != null && supplier.getId() > 0) {
                        if (logo != null && logo.getId() > 0) {
                            List<Media> medias = new ArrayList<>();
                            medias.add(logo);
                            supplier.setMedia(medias);
                        }
                        plant.setSupplier(supplier);
                    }
                    objectsMap.put(plant.getId(), plant);
                }
            }
        } finally {
            if (cursorObjects != null) {
                cursorObjects.close();
            }
        }

        return objectsMap;
    }

    // Pairs each media of the user's plants with its owning plant's local and server id. Keyed by
    // media id, so a media linked to several plants keeps only the owner from the last row read.
    @NonNull
    public Map<Long, RelationMedia> getPlantsMediasMap(long userId, boolean includeDeleted, boolean updated) {
        String query = "SELECT " + MediaTable.selection("m") + ", p.id plant_id, p.server_id plant_server_id FROM Media m, PlantMedia pm, Plant p WHERE m.id=pm.media_id AND pm.plant_id=p.id AND p.user_id=?" +
                (!includeDeleted ? " AND m.deleted=0" : "") +
                (updated ? " AND (m.updated_at_mobile>m.updated_at OR m.server_id=0)" : "");

        Cursor cursorObjects = null;
        Map<Long, RelationMedia> objectsMap = new HashMap<>();

        try {
            cursorObjects = db.query(query, String.valueOf(userId));
            if (cursorObjects != null) {
                while (cursorObjects.moveToNext()) {
                    RelationMedia media = new RelationMedia(MediaTable.extractMedia(cursorObjects, "m"));
                    media.setOwnerId(cursorObjects.getLong(cursorObjects.getColumnIndex("plant_id")));
                    media.setOwnerServerId(cursorObjects.getLong(cursorObjects.getColumnIndex("plant_server_id")));
                    objectsMap.put(media.getId(), media);
                }
            }
        } finally {
            if (cursorObjects != null) {
                cursorObjects.close();
            }
        }

        return objectsMap;
    }

    // No filter, no status list, active-only off, newest updated first.
    public Observable<List<Plant>> getPlantsWithMedia(String tableSuffix, long userId) {
        return getPlantsWithMedia(tableSuffix, userId, null, "", false, SortingItem.SortingOption.PLANT_UPDATED_NEWEST);
    }

    // One-shot lookup of a supplier by local id together with its logo; null when the id is
    // unknown, and an empty media list when it has no logo.
    public Supplier getSupplier(long supplierId) {
        Supplier supplier = null;
        String selection =
                "SELECT " + SupplierTable.selection("s") + ", " + MediaTable.selection("m") +
                        " FROM Supplier s " +
                        "LEFT JOIN Media m ON s.logo_id=m.id " +
                        "WHERE s.id=" + supplierId;

        Cursor cursor = null;
        try {
            cursor = db.query(selection);
            if (cursor != null && cursor.moveToFirst()) {
                supplier = SupplierTable.extractSupplier(cursor, "s");
                List<Media> medias = new ArrayList<>();
                Media media = MediaTable.extractMedia(cursor, "m");
                if (media != null && media.getId() > 0) {
                    medias.add(media);
                }
                supplier.setMedia(medias);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return supplier;
    }

    // Returns the user whether or not it changed locally.
    public User getUser(long userId) {
        return getUser(userId, false);
    }

    // Watches the settings row of one user, emitting null when the user has none.
    public Observable<UserSettings> getUserSettings(@Nullable String tableSuffix, long userId) {
        String selection = "SELECT " + UserSettingsTable.selection(null) + " FROM UserSettings" +
                " WHERE user_id=" + userId;
        String tableType = tableSuffix != null ? "UserSettings" + tableSuffix : "UserSettings";

        return db.createQuery(tableType, selection)
                .map(query -> {
                    Cursor cursor = query.run();
                    UserSettings settings = null;
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                settings = UserSettingsTable.extractUserSettings(cursor);
                            }
                        } finally {
                            cursor.close();
                        }
                    }
                    return settings;
                });
    }

    // Links an area and a media given both by server id: each is resolved to its local id by its
    // own query, then the link is written with CONFLICT_REPLACE, so repeating the call for the
    // same pair rewrites the row instead of failing. An unresolved server id leaves -1 in the
    // values, and any insert exception is logged and swallowed.
    public void insertOrUpdateAreaMedia(long areaId, long mediaId) {
        Cursor cursorArea = null;
        long internalAreaId = -1;
        String selectionArea = "SELECT id FROM Area WHERE server_id=" + areaId;

        try {
            cursorArea = db.query(selectionArea);
            if (cursorArea != null && cursorArea.moveToFirst()) {
                internalAreaId = cursorArea.getLong(cursorArea.getColumnIndex("id"));
            }
        } finally {
            if (cursorArea != null) {
                cursorArea.close();
            }
        }

        Cursor cursorMedia = null;
        long internalMediaId = -1;
        String selectionMedia = "SELECT id FROM Media WHERE server_id=" + mediaId;

        try {
            cursorMedia = db.query(selectionMedia);
            if (cursorMedia != null && cursorMedia.moveToFirst()) {
                internalMediaId = cursorMedia.getLong(cursorMedia.getColumnIndex("id"));
            }
        } finally {
            if (cursorMedia != null) {
                cursorMedia.close();
            }
        }


        ContentValues contentValues = AreaMediaTable.createContentValues(internalAreaId, internalMediaId);
        // Logs the resolved local ids, which shows a -1 when a server id was not found.
        Log.d(DBManager.class.getSimpleName(), "Inserting area media: " + contentValues);
        try {
            db.insert("AreaMedia", contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            Log.e(DBManager.class.getSimpleName(), e.getMessage(), e);
        }
    }

    // Event version of insertOrUpdateAreaMedia: both server ids resolved to local ids, -1 when
    // missing, replace on conflict, failures logged.
    public void insertOrUpdateEventMedia(long eventId, long mediaId) {
        Cursor cursorEvent = null;
        long internalEventId = -1;
        String selectionEvent = "SELECT id FROM Event WHERE server_id=" + eventId;

        try {
            cursorEvent = db.query(selectionEvent);
            if (cursorEvent != null && cursorEvent.moveToFirst()) {
                internalEventId = cursorEvent.getLong(cursorEvent.getColumnIndex("id"));
            }
        } finally {
            if (cursorEvent != null) {
                cursorEvent.close();
            }
        }

        Cursor cursorMedia = null;
        long internalMediaId = -1;
        String selectionMedia = "SELECT id FROM Media WHERE server_id=" + mediaId;

        try {
            cursorMedia = db.query(selectionMedia);
            if (cursorMedia != null && cursorMedia.moveToFirst()) {
                internalMediaId = cursorMedia.getLong(cursorMedia.getColumnIndex("id"));
            }
        } finally {
            if (cursorMedia != null) {
                cursorMedia.close();
            }
        }


        ContentValues contentValues = EventMediaTable.createContentValues(internalEventId, internalMediaId);
        Log.d(DBManager.class.getSimpleName(), "Inserting event media: " + contentValues);
        try {
            db.insert("EventMedia", contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            Log.e(DBManager.class.getSimpleName(), e.getMessage(), e);
        }
    }

    // Plant version of insertOrUpdateAreaMedia: both server ids resolved to local ids, -1 when
    // missing, replace on conflict, failures logged.
    public void insertOrUpdatePlantMedia(long plantId, long mediaId) {
        Cursor cursorPlant = null;
        long internalPlantId = -1;
        String selectionPlant = "SELECT id FROM Plant WHERE server_id=" + plantId;

        try {
            cursorPlant = db.query(selectionPlant);
            if (cursorPlant != null && cursorPlant.moveToFirst()) {
                internalPlantId = cursorPlant.getLong(cursorPlant.getColumnIndex("id"));
            }
        } finally {
            if (cursorPlant != null) {
                cursorPlant.close();
            }
        }

        Cursor cursorMedia = null;
        long internalMediaId = -1;
        String selectionMedia = "SELECT id FROM Media WHERE server_id=" + mediaId;

        try {
            cursorMedia = db.query(selectionMedia);
            if (cursorMedia != null && cursorMedia.moveToFirst()) {
                internalMediaId = cursorMedia.getLong(cursorMedia.getColumnIndex("id"));
            }
        } finally {
            if (cursorMedia != null) {
                cursorMedia.close();
            }
        }


        ContentValues contentValues = PlantMediaTable.createContentValues(internalPlantId, internalMediaId);
        Log.d(DBManager.class.getSimpleName(), "Inserting plant media: " + contentValues);
        try {
            db.insert("PlantMedia", contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            Log.e(DBManager.class.getSimpleName(), e.getMessage(), e);
        }
    }

    // Inserts the User row, then the profile, settings and premium rows, each only when present.
    // Profile and premium rows are keyed by user.getId(), settings by the settings' own user id.
    // There is no transaction, so a failure part way leaves the rows written before it.
    public void insertUser(@NonNull User user) {
        ContentValues userValues = UserTable.createContentValues(user, true);
        db.insert("User", userValues);

        if (user.getProfile() != null) {
            insertUserProfile(user.getId(), user.getProfile());
        }

        if (user.getSettings() != null) {
            insertUserSettings(user.getSettings());
        }

        if (user.getPremium() != null) {
            insertUserPremium(user.getId(), user.getPremium());
        }
    }

    // Inserts the profile row, then a ProfileImage and CoverImage row for each image that is
    // present.
    public void insertUserProfile(long userId, @NonNull UserProfile profile) {
        ContentValues profileValues = ProfileTable.createContentValues(profile, userId);
        db.insert("Profile", profileValues);

        if (profile.getProfileImage() != null) {
            insertUserProfileImage(userId, profile.getProfileImage());
        }

        if (profile.getCoverImage() != null) {
            insertUserCoverImage(userId, profile.getCoverImage());
        }
    }

    // Soft delete: sets deleted=1 and stamps updated_at_mobile in seconds, leaving the row and its
    // links in place. Readers that add deleted=0 stop returning it, while the *Map readers with
    // includeDeleted still see it.
    public void markDeleted(String tableType, long id) {
        ContentValues cv = new ContentValues();
        cv.put("deleted", 1);
        cv.put("updated_at_mobile", System.currentTimeMillis() / 1000);
        db.update(tableType, cv, "id=" + id);
    }

    // Live search over the user's non-deleted events matching a plant, area or activity type name.
    // The inner query joins every media, plant and area link and orders rows by activity, plant
    // and area name, then non-favorite media first and older first; the outer GROUP BY e_id
    // collapses this to one row per event, ordered by event date newest first, then
    // updated_at_mobile, then id.
    public Observable<List<Event>> searchEvents(long userId, String searchText) {
        String searchQuery = "";
        if (searchText != null) {
            // Doubling single quotes keeps the text inside the SQL string literal; % and _ in the
            // text still act as LIKE wildcards.
            searchText = searchText.replaceAll("'", "''");
            // Texts shorter than 3 characters match name prefixes only, longer ones match
            // anywhere: "ro" becomes LIKE 'ro%' and "ros" becomes LIKE '%ros%'. SQLite's LIKE
            // ignores case for ASCII letters.
            String taraInStage = searchText.length() < 3 ? " LIKE '" : " LIKE '%";
            // With a null searchText no name condition is added, so every non-deleted event of the
            // user is returned.
            searchQuery = " AND (p.name" + taraInStage + searchText + "%'" +
                    " OR a.name" + taraInStage + searchText + "%'" +
                    " OR at.name" + taraInStage + searchText + "%')";
        }

        String query = "SELECT * FROM (" +
                "SELECT " + EventTable.selection("e") + ", " + MediaTable.selection("m") + ", " + PlantTable.selection("p") + ", " + AreaTable.selection("a") + ", " + ActivityTypeTable.selection("at") +
                " FROM Event e" +
                " LEFT JOIN EventMedia em ON em.event_id=e.id" +
                " LEFT JOIN Media m ON m.id=em.media_id AND m.deleted=0" +
                " LEFT JOIN EventPlant ep ON ep.event_id=e.id" +
                " LEFT JOIN Plant p ON p.id=ep.plant_id AND p.deleted=0" +
                " LEFT JOIN EventArea ea ON ea.event_id=e.id" +
                " LEFT JOIN Area a ON a.id=ea.area_id AND a.deleted=0" +
                " LEFT JOIN ActivityType at ON at.id= e.activity_id" +
                " WHERE e.user_id=" + userId + " AND e.deleted=0" + searchQuery +
                " ORDER BY at.name COLLATE NOCASE, p.name COLLATE NOCASE DESC," +
                " a.name COLLATE NOCASE DESC, m.favorite ASC, m.date ASC" +
                ") t GROUP BY e_id ORDER BY e_date DESC, e_updated_at_mobile DESC, e_id ASC";

        // The query re-runs on writes to these six names; Plant and Area are not among them, so
        // editing a plant or area name alone does not refresh the results.
        List<String> tables = new ArrayList<>();
        tables.add("Event");
        tables.add("ActivityType");
        tables.add("EventPlant");
        tables.add("EventArea");
        tables.add("EventMedia");
        tables.add("Media");


        return db.createQuery(tables, query)
                .map(queryResult -> {
                    Cursor cursor = queryResult.run();
                    List<Event> eventList = new ArrayList<>();
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                Event event = EventTable.extractEvent(cursor, "e");
                                // at_name, p_name and a_name are the aliases the *Table.selection
                                // calls produce; each is NULL when that join found nothing.
                                event.setActivityType(cursor.getString(cursor.getColumnIndex("at_name")));
                                event.setPlantName(cursor.getString(cursor.getColumnIndex("p_name")));
                                event.setAreaName(cursor.getString(cursor.getColumnIndex("a_name")));
                                Media media = MediaTable.extractMedia(cursor, "m");
                                // A media id of 0 or less means the LEFT JOIN found no media for
                                // this event.
                                if (media.getId() > 0) {
                                    event.addMedia(media);
                                }
                                eventList.add(event);
                            }
                        } finally {
                            cursor.close();
                        }
                    }

                    return eventList;
                });
    }

    // Same search as searchEvents except that the inner order puts favorite media first
    // (m.favorite DESC).
    public Observable<List<Event>> searchEventsForMyGarden(long userId, String searchText) {
        String searchQuery = "";
        if (searchText != null) {
            searchText = searchText.replaceAll("'", "''");
            String taraInStage = searchText.length() < 3 ? " LIKE '" : " LIKE '%";
            searchQuery = " AND (p.name" + taraInStage + searchText + "%'" +
                    " OR a.name" + taraInStage + searchText + "%'" +
                    " OR at.name" + taraInStage + searchText + "%')";
        }

        String query = "SELECT * FROM (" +
                "SELECT " + EventTable.selection("e") + ", " + MediaTable.selection("m") + ", " + PlantTable.selection("p") + ", " + AreaTable.selection("a") + ", " + ActivityTypeTable.selection("at") +
                " FROM Event e" +
                " LEFT JOIN EventMedia em ON em.event_id=e.id" +
                " LEFT JOIN Media m ON m.id=em.media_id AND m.deleted=0" +
                " LEFT JOIN EventPlant ep ON ep.event_id=e.id" +
                " LEFT JOIN Plant p ON p.id=ep.plant_id AND p.deleted=0" +
                " LEFT JOIN EventArea ea ON ea.event_id=e.id" +
                " LEFT JOIN Area a ON a.id=ea.area_id AND a.deleted=0" +
                " LEFT JOIN ActivityType at ON at.id= e.activity_id" +
                " WHERE e.user_id=" + userId + " AND e.deleted=0" + searchQuery +
                " ORDER BY at.name COLLATE NOCASE, p.name COLLATE NOCASE DESC," +
                " a.name COLLATE NOCASE DESC, m.favorite DESC, m.date ASC" +
                ") t GROUP BY e_id ORDER BY e_date DESC, e_updated_at_mobile DESC, e_id ASC";

        List<String> tables = new ArrayList<>();
        tables.add("Event");
        tables.add("ActivityType");
        tables.add("EventPlant");
        tables.add("EventArea");
        tables.add("EventMedia");
        tables.add("Media");

        return db.createQuery(tables, query)
                .map(queryResult -> {
                    Cursor cursor = queryResult.run();
                    List<Event> eventList = new ArrayList<>();
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                Event event = EventTable.extractEvent(cursor, "e");
                                event.setActivityType(cursor.getString(cursor.getColumnIndex("at_name")));
                                event.setPlantName(cursor.getString(cursor.getColumnIndex("p_name")));
                                event.setAreaName(cursor.getString(cursor.getColumnIndex("a_name")));
                                Media media = MediaTable.extractMedia(cursor, "m");
                                if (media.getId() > 0) {
                                    event.addMedia(media);
                                }
                                eventList.add(event);
                            }
                        } finally {
                            cursor.close();
                        }
                    }

                    return eventList;
                });
    }

    // Live, name-filtered list of the user's activity types that have is_available_for_admin=1,
    // ordered case-insensitively. The used flag comes from a per-activity count over all Event
    // rows: COUNT(...)>0 is 1 for any type an event points at, and IFNULL turns the missing join
    // row of an unused type into 0. Event deletion and ownership are not part of that count.
    public Observable<List<ActivityType>> searchForActivityType(@Nullable String searchText, String tableSuffix, long userId, boolean showDeleted) {
        String selection = "SELECT " + ActivityTypeTable.selection("act") + ", IFNULL(e.used, 0) used FROM ActivityType act LEFT JOIN (SELECT COUNT(activity_id) > 0 used, activity_id FROM Event GROUP BY activity_id) e ON act.id=e.activity_id WHERE user_id=? AND act.is_available_for_admin=1";
        String searchQuery = "";
        // A null text adds no condition; an empty text becomes LIKE '%', which matches every
        // non-NULL name.
        if (searchText != null) {
            searchText = searchText.replaceAll("'", "''");
            String taraInStage = searchText.length() < 3 ? " LIKE '" : " LIKE '%";
            searchQuery = " AND act.name" + taraInStage + searchText + "%'";
        }

        selection = selection + searchQuery;
        if (!showDeleted) {
            selection = selection + " AND act.deleted=0";
        }
        selection = selection + " ORDER BY act.name COLLATE NOCASE";

        final String tableType = tableSuffix != null ? "ActivityType" + tableSuffix : "ActivityType";

        // Only userId is bound; the search text is inlined after the quote doubling above.
        return db.createQuery(tableType, selection, String.valueOf(userId))
                .map(new Func1<SqlBrite.Query, List<ActivityType>>() {
                    @Override
                    public List<ActivityType> call(SqlBrite.Query query) {
                        Cursor cursor = query.run();
                        List<ActivityType> activityTypeList = new ArrayList<>();
                        if (cursor != null) {
                            try {
                                while (cursor.moveToNext()) {
                                    ActivityType activityType = ActivityTypeTable.extractActivityType(cursor, "act");
                                    // Any non-zero used value marks the type as used.
                                    activityType.setUsed(cursor.getInt(cursor.getColumnIndex("used")) != 0);
                                    activityTypeList.add(activityType);
                                }
                            } finally {
                                cursor.close();
                            }
                        }

                        return activityTypeList;
                    }
                });
    }

    // Live, name-filtered list of the user's area types with the same prefix or substring rule,
    // deleted ones hidden unless showDeleted, ordered by name case-insensitively.
    public Observable<List<AreaType>> searchForAreaType(@Nullable String searchText, String tableSuffix, long userId, boolean showDeleted) {
        String selection = "SELECT * FROM AreaType WHERE user_id = " + userId;
        String searchQuery = "";
        if (searchText != null) {
            searchText = searchText.replaceAll("'", "''");
            String taraInStage = searchText.length() < 3 ? " LIKE '" : " LIKE '%";
            searchQuery = " AND name" + taraInStage + searchText + "%'";
        }
        selection = selection + searchQuery;
        if (!showDeleted) {
            selection = selection + " AND deleted=0";
        }
        selection = selection + " ORDER BY name COLLATE NOCASE";

        final String tableType = tableSuffix != null ? "AreaType" + tableSuffix : "AreaType";

        return db.createQuery(tableType, selection)
                .map(new Func1<SqlBrite.Query, List<AreaType>>() {
                    @Override
                    public List<AreaType> call(SqlBrite.Query query) {
                        Cursor cursor = query.run();
                        List<AreaType> list = new ArrayList<>();
                        if (cursor != null) {
                            try {
                                while (cursor.moveToNext()) {
                                    list.add(AreaTypeTable.extractAreaType(cursor));
                                }
                            } finally {
                                cursor.close();
                            }
                        }

                        return list;
                    }
                });
    }

    // Live search over the user's areas by area type name, using the prefix-or-substring rule, or
    // by area name, which is always a prefix match whatever the length. Unlike the other searches
    // an empty text adds no condition. The inner query orders media non-favorite and older first,
    // and GROUP BY a_id keeps one row per area, ordered by name case-insensitively with a_id
    // breaking ties.
    public Observable<List<Area>> searchForAreaWithMedia(@Nullable String searchText, String tableSuffix, long userId, boolean showDeleted) {
        String searchQuery = "";
        if (searchText != null && !searchText.isEmpty()) {
            searchText = searchText.replaceAll("'", "''");
            final String taraInStage = searchText.length() < 3 ? " LIKE '" : " LIKE '%";
            // a_area_type is the result alias of art.name; SQLite lets the WHERE clause refer to
            // it.
            searchQuery = " AND (" +
                    "a_area_type" + taraInStage + searchText + "%'" +
                    " OR a.name LIKE '" + searchText + "%'" +
                    ")";
        }

        String query = "SELECT * FROM (" +
                "SELECT " + AreaTable.selection("a") + ", " + MediaTable.selection("m") + ", " +
                "art.name a_area_type" +
                " FROM Area a" +
                " LEFT JOIN AreaMedia am ON am.area_id=a.id" +
                " LEFT JOIN Media m ON m.id=am.media_id" +
                (!showDeleted ? " AND m.deleted=0" : "") +
                " LEFT JOIN AreaType art ON art.id=a.area_type_id" +
                (!showDeleted ? " AND art.deleted=0" : "") +
                " WHERE a.user_id=?" + searchQuery +
                (!showDeleted ? " AND a.deleted=0" : "") +
                " ORDER BY m.favorite ASC, m.date ASC" +
                ") t GROUP BY a_id ORDER BY a_name COLLATE NOCASE, a_id ASC";


        List<String> tables = new ArrayList<>();

        // With a suffix every watched name is suffixed, while the SQL still reads the unsuffixed
        // tables.
        if (tableSuffix != null) {
            tables.add("Area" + tableSuffix);
            tables.add("AreaType" + tableSuffix);
            tables.add("AreaMedia" + tableSuffix);
            tables.add("Media" + tableSuffix);
        } else {
            tables.add("Area");
            tables.add("AreaType");
            tables.add("AreaMedia");
            tables.add("Media");
        }

        return db.createQuery(tables, query, String.valueOf(userId))
                .map(queryResult -> {
                    Cursor cursor = queryResult.run();
                    List<Area> list = new ArrayList<>();
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                Area area = AreaTable.extractArea(cursor, "a");
                                // NULL when the area has no type or, with showDeleted off, its
                                // type is deleted.
                                area.setAreaType(cursor.getString(cursor.getColumnIndex("a_area_type")));
                                Media media = MediaTable.extractMedia(cursor, "m");
                                if (media.getId() > 0) {
                                    area.addMedia(media);
                                }
                                list.add(area);
                            }
                        } finally {
                            cursor.close();
                        }
                    }

                    return list;
                });
    }

    // Same search as searchForAreaWithMedia except that the inner order puts favorite media first
    // and newer media before older.
    public Observable<List<Area>> searchForAreaWithMediaInMyGarden(@Nullable String searchText, String tableSuffix, long userId, boolean showDeleted) {
        String searchQuery = "";
        if (searchText != null && !searchText.isEmpty()) {
            searchText = searchText.replaceAll("'", "''");
            final String taraInStage = searchText.length() < 3 ? " LIKE '" : " LIKE '%";
            searchQuery = " AND (" +
                    "a_area_type" + taraInStage + searchText + "%'" +
                    " OR a.name LIKE '" + searchText + "%'" +
                    ")";
        }

        String query = "SELECT * FROM (" +
                "SELECT " + AreaTable.selection("a") + ", " + MediaTable.selection("m") + ", " +
                "art.name a_area_type" +
                " FROM Area a" +
                " LEFT JOIN AreaMedia am ON am.area_id=a.id" +
                " LEFT JOIN Media m ON m.id=am.media_id" +
                (!showDeleted ? " AND m.deleted=0" : "") +
                " LEFT JOIN AreaType art ON art.id=a.area_type_id" +
                (!showDeleted ? " AND art.deleted=0" : "") +
                " WHERE a.user_id=?" + searchQuery +
                (!showDeleted ? " AND a.deleted=0" : "") +
                " ORDER BY m.favorite DESC, m.date DESC" +
                ") t GROUP BY a_id ORDER BY a_name COLLATE NOCASE, a_id ASC";


        List<String> tables = new ArrayList<>();

        if (tableSuffix != null) {
            tables.add("Area" + tableSuffix);
            tables.add("AreaType" + tableSuffix);
            tables.add("AreaMedia" + tableSuffix);
            tables.add("Media" + tableSuffix);
        } else {
            tables.add("Area");
            tables.add("AreaType");
            tables.add("AreaMedia");
            tables.add("Media");
        }

        return db.createQuery(tables, query, String.valueOf(userId))
                .map(queryResult -> {
                    Cursor cursor = queryResult.run();
                    List<Area> list = new ArrayList<>();
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                Area area = AreaTable.extractArea(cursor, "a");
                                area.setAreaType(cursor.getString(cursor.getColumnIndex("a_area_type")));
                                Media media = MediaTable.extractMedia(cursor, "m");
                                if (media.getId() > 0) {
                                    area.addMedia(media);
                                }
                                list.add(area);
                            }
                        } finally {
                            cursor.close();
                        }
                    }

                    return list;
                });
    }

    // Live, name-filtered list of the user's plant types with the same prefix or substring rule,
    // deleted ones hidden unless showDeleted, ordered by name case-insensitively.
    public Observable<List<PlantType>> searchForPlantType(@Nullable String searchText, String tableSuffix, long userId, boolean showDeleted) {
        String selection = "SELECT * FROM PlantType WHERE user_id = " + userId;
        String searchQuery = "";
        if (searchText != null) {
            searchText = searchText.replaceAll("'", "''");
            String taraInStage = searchText.length() < 3 ? " LIKE '" : " LIKE '%";
            searchQuery = " AND name" + taraInStage + searchText + "%'";
        }
        selection = selection + searchQuery;
        if (!showDeleted) {
            selection = selection + " AND deleted=0";
        }
        selection = selection + " ORDER BY name COLLATE NOCASE";

        final String tableType = tableSuffix != null ? "PlantType" + tableSuffix : "PlantType";

        return db.createQuery(tableType, selection)
                .map(new Func1<SqlBrite.Query, List<PlantType>>() {
                    @Override
                    public List<PlantType> call(SqlBrite.Query query) {
                        Cursor cursor = query.run();
                        List<PlantType> list = new ArrayList<>();
                        if (cursor != null) {
                            try {
                                while (cursor.moveToNext()) {
                                    list.add(PlantTypeTable.extractPlantType(cursor));
                                }
                            } finally {
                                cursor.close();
                            }
                        }

                        return list;
                    }
                });
    }

    // Live search over the user's plants by name, Latin name, plant type name, supplier name or
    // plant_sort, each with the prefix-or-substring rule; null text adds no condition. Supplier
    // and logo come through LEFT JOINs, the inner media order is non-favorite and older first, and
    // GROUP BY p_id keeps one row per plant ordered by name, then id.
    public Observable<List<Plant>> searchForPlantsWithMedia(@Nullable String searchText, String tableSuffix, long userId, boolean showDeleted) {
        String searchQuery = "";
        if (searchText != null) {
            searchText = searchText.replaceAll("'", "''");
            final String taraInStage = searchText.length() < 3 ? " LIKE '" : " LIKE '%";
            searchQuery = " AND (" +
                    "p.name" + taraInStage + searchText + "%'" +
                    " OR p.latin_name" + taraInStage + searchText + "%'" +
                    " OR p_plant_type" + taraInStage + searchText + "%'" +
                    " OR sup_name" + taraInStage + searchText + "%'" +
                    " OR p.plant_sort" + taraInStage + searchText + "%'" +
                    ")";
        }

        String query = "SELECT * FROM (" +
                "SELECT " + PlantTable.selection("p") + ", " + MediaTable.selection("m") + ", " +
                "pt.name p_plant_type, " + SupplierTable.selection("sup") + ", " + MediaTable.selection("sm") +
                " FROM Plant p" +
                " LEFT JOIN PlantMedia pm ON pm.plant_id=p.id" +
                " LEFT JOIN Media m ON m.id=pm.media_id" + (!showDeleted ? " AND m.deleted=0" : "") +
                " LEFT JOIN PlantType pt ON pt.id=p.plant_type_id" + (!showDeleted ? " AND pt.deleted=0" : "") +
                " LEFT JOIN Supplier sup ON sup.id=p.supplier_id" +
                " LEFT JOIN Media sm ON sm.id=sup.logo_id" +
                " WHERE p.user_id=" + userId + searchQuery + (!showDeleted ? " AND p.deleted=0" : "") +
                " ORDER BY m.favorite ASC, m.date ASC" +
                ") t GROUP BY p_id ORDER BY p_name COLLATE NOCASE, p_id ASC";


        List<String> tables = new ArrayList<>();

        if (tableSuffix != null) {
            tables.add("Plant" + tableSuffix);
            tables.add("PlantType" + tableSuffix);
            tables.add("PlantMedia" + tableSuffix);
            tables.add("Media" + tableSuffix);
        } else {
            tables.add("Plant");
            tables.add("PlantType");
            tables.add("PlantMedia");
            tables.add("Media");
        }

        return db.createQuery(tables, query)
                .map(queryResult -> {
                    Cursor cursor = queryResult.run();
                    List<Plant> list = new ArrayList<>();
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                Plant plant = PlantTable.extractPlant(cursor, "p");
                                plant.setPlantTypeName(cursor.getString(cursor.getColumnIndex("p_plant_type")));
                                // The supplier is attached only when its id is above 0, and its
                                // logo only when the logo id is above 0.
                                Supplier supplier = SupplierTable.extractSupplier(cursor, "sup");
                                Media logo = MediaTable.extractMedia(cursor, "sm");
                                if (supplier != null && supplier.getId() > 0) {
                                    if (logo != null && logo.getId() > 0) {
                                        List<Media> mediaList = new ArrayList<>();
                                        mediaList.add(logo);
                                        supplier.setMedia(mediaList);
                                    }
                                    plant.setSupplier(supplier);
                                }
                                Media media = MediaTable.extractMedia(cursor, "m");
                                if (media.getId() > 0) {
                                    plant.addMedia(media);
                                }
                                list.add(plant);
                            }
                        } finally {
                            cursor.close();
                        }
                    }

                    return list;
                });
    }

    // Variant of searchForPlantsWithMedia that orders media favorite and newest first and can add
    // a plant_status filter. filterPlantStatuses is appended as given, so it must already be a
    // parenthesised list such as "(0,1)"; it is read only when searchText is non-null, and must
    // then be non-null itself.
    public Observable<List<Plant>> searchForPlantsWithMediaInMyGarden(@Nullable String searchText, String tableSuffix, long userId, boolean showDeleted,String filterPlantStatuses) {
        String searchQuery = "";

        if (searchText != null) {
            searchText = searchText.replaceAll("'", "''");
            final String taraInStage = searchText.length() < 3 ? " LIKE '" : " LIKE '%";
            searchQuery = " AND (" +
                    "p.name" + taraInStage + searchText + "%'" +
                    " OR p.latin_name" + taraInStage + searchText + "%'" +
                    " OR p_plant_type" + taraInStage + searchText + "%'" +
                    " OR sup_name" + taraInStage + searchText + "%'" +
                    " OR p.plant_sort" + taraInStage + searchText + "%'" +
                    ")";
            // An empty status string leaves the status filter out.
            if (!filterPlantStatuses.equals("")){
                searchQuery+=" AND p.plant_status IN "+filterPlantStatuses;
            }
        }


        String query = "SELECT * FROM (" +
                "SELECT " + PlantTable.selection("p") + ", " + MediaTable.selection("m") + ", " +
                "pt.name p_plant_type, " + SupplierTable.selection("sup") + ", " + MediaTable.selection("sm") +
                " FROM Plant p" +
                " LEFT JOIN PlantMedia pm ON pm.plant_id=p.id" +
                " LEFT JOIN Media m ON m.id=pm.media_id" + (!showDeleted ? " AND m.deleted=0" : "") +
                " LEFT JOIN PlantType pt ON pt.id=p.plant_type_id" + (!showDeleted ? " AND pt.deleted=0" : "") +
                " LEFT JOIN Supplier sup ON sup.id=p.supplier_id" +
                " LEFT JOIN Media sm ON sm.id=sup.logo_id" +
                " WHERE p.user_id=" + userId + searchQuery + (!showDeleted ? " AND p.deleted=0" : "") +
                " ORDER BY m.favorite DESC, m.date DESC" +
                ") t GROUP BY p_id ORDER BY p_name COLLATE NOCASE, p_id ASC";


        List<String> tables = new ArrayList<>();

        if (tableSuffix != null) {
            tables.add("Plant" + tableSuffix);
            tables.add("PlantType" + tableSuffix);
            tables.add("PlantMedia" + tableSuffix);
            tables.add("Media" + tableSuffix);
        } else {
            tables.add("Plant");
            tables.add("PlantType");
            tables.add("PlantMedia");
            tables.add("Media");
        }

        return db.createQuery(tables, query)
                .map(queryResult -> {
                    Cursor cursor = queryResult.run();
                    List<Plant> list = new ArrayList<>();
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                Plant plant = PlantTable.extractPlant(cursor, "p");
                                plant.setPlantTypeName(cursor.getString(cursor.getColumnIndex("p_plant_type")));
                                Supplier supplier = SupplierTable.extractSupplier(cursor, "sup");
                                Media logo = MediaTable.extractMedia(cursor, "sm");
                                if (supplier != null && supplier.getId() > 0) {
                                    if (logo != null && logo.getId() > 0) {
                                        List<Media> mediaList = new ArrayList<>();
                                        mediaList.add(logo);
                                        supplier.setMedia(mediaList);
                                    }
                                    plant.setSupplier(supplier);
                                }
                                Media media = MediaTable.extractMedia(cursor, "m");
                                if (media.getId() > 0) {
                                    plant.addMedia(media);
                                }
                                list.add(plant);
                            }
                        } finally {
                            cursor.close();
                        }
                    }

                    return list;
                });
    }

    // Links a local area id to each media's local id with CONFLICT_REPLACE; existing links are
    // kept, not removed, and each insert triggers AreaMedia separately.
    public void setAreaMedias(long areaId, List<Media> medias) {
        for (Media media : medias) {
            ContentValues contentValues = AreaMediaTable.createContentValues(areaId, media.getId());
            db.insert("AreaMedia", contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    // Replaces the whole plant set of an area given server ids: resolve the area, resolve the
    // plants, delete the area's old PlantArea rows, then insert the new ones in one multi-row
    // INSERT. Example: area server id 7 stored as id 3 and plants ["10","11"] stored as 5 and 6
    // give "INSERT INTO PlantArea (area_id, plant_id) VALUES (3, 5), (3, 6)". A null or empty list
    // just clears the links; no transaction wraps the steps.
    public void setAreaPlants(long areaServerId, List<String> plantServerIds) {
        Log.d(DBManager.class.getSimpleName(), "Inserting area plants: " + areaServerId + ", " + plantServerIds);
        // Stays -1 when no area has this server id, and the delete and insert below then use -1.
        long areaId = -1;
        String selectionArea = "SELECT id FROM Area WHERE server_id=" + areaServerId;
        Cursor cursorArea = db.query(selectionArea);

        if (cursorArea != null) {
            try {
                if (cursorArea.moveToFirst()) {
                    areaId = cursorArea.getLong(cursorArea.getColumnIndex("id"));
                }
            } finally {
                cursorArea.close();
            }
        }

        List<Long> plantIds = new ArrayList<>();
        Cursor cursorPlants = null;
        if (plantServerIds != null && !plantServerIds.isEmpty()) {
            // One bound ? per server id, so the ids are passed as arguments rather than inlined.
            String selectionPlant = "SELECT id FROM Plant WHERE server_id IN (" + inPlaceholders(plantServerIds.size()) + ")";

            cursorPlants = db.query(selectionPlant, toArgs(plantServerIds));
        }
        if (cursorPlants != null) {
            try {
                while (cursorPlants.moveToNext()) {
                    long plantId = cursorPlants.getLong(cursorPlants.getColumnIndex("id"));
                    plantIds.add(plantId);
                }
            } finally {
                cursorPlants.close();
            }
        }

        // Deleting first makes the INSERT below the complete new set; plants missing from the list
        // are unlinked.
        db.delete("PlantArea", "area_id=" + areaId);
        if (plantIds.size() > 0) {
            String plantAreaQuery = "INSERT INTO PlantArea (area_id, plant_id) VALUES ";
            boolean firstPlantArea = true;
            for (long plantId : plantIds) {
                if (firstPlantArea) {
                    firstPlantArea = false;
                } else {
                    plantAreaQuery += ", ";
                }

                plantAreaQuery += "(" + areaId + ", " + plantId + ")";
            }

            // Raw SQL gives SqlBrite no table to notify, so executeAndTrigger names PlantArea and
            // its observers fire once for the whole batch.
            db.executeAndTrigger("PlantArea", plantAreaQuery);
        }
    }

    // Event-to-area version of setAreaPlants: resolve the event, resolve the areas, delete the
    // event's EventArea rows, then insert the new pairs in one statement. A null or empty list
    // only clears the links.
    public void setEventAreas(long eventServerId, @Nullable List<String> areaServerIds) {
        Log.d(DBManager.class.getSimpleName(), "Inserting event area: " + eventServerId + ", " + areaServerIds);
        long eventId = -1;
        String selectionEvent = "SELECT id FROM Event WHERE server_id=" + eventServerId;
        Cursor cursorEvent = db.query(selectionEvent);

        if (cursorEvent != null) {
            try {
                if (cursorEvent.moveToFirst()) {
                    eventId = cursorEvent.getLong(cursorEvent.getColumnIndex("id"));
                }
            } finally {
                cursorEvent.close();
            }
        }

        List<Long> areaIds = new ArrayList<>();
        Cursor cursorAreas = null;
        if (areaServerIds != null && !areaServerIds.isEmpty()) {
            String selectionArea = "SELECT id FROM Area WHERE server_id IN (" + inPlaceholders(areaServerIds.size()) + ")";

            cursorAreas = db.query(selectionArea, toArgs(areaServerIds));
        }
        if (cursorAreas != null) {
            try {
                while (cursorAreas.moveToNext()) {
                    long areaId = cursorAreas.getLong(cursorAreas.getColumnIndex("id"));
                    // Skips an id already collected, so the multi-row INSERT never lists the same
                    // pair twice.
                    if (!areaIds.contains(areaId)) {
                        areaIds.add(areaId);
                    }
                }
            } finally {
                cursorAreas.close();
            }
        }

        db.delete("EventArea", "event_id=" + eventId);
        if (areaIds.size() > 0) {
            String plantAreaQuery = "INSERT INTO EventArea (event_id, area_id) VALUES ";
            boolean first = true;
            for (long areaId : areaIds) {
                if (first) {
                    first = false;
                } else {
                    plantAreaQuery += ", ";
                }

                plantAreaQuery += "(" + eventId + ", " + areaId + ")";
            }

            // Triggers EventArea observers once, since the raw INSERT names no table to SqlBrite.
            db.executeAndTrigger("EventArea", plantAreaQuery);
        }
    }

    // Links a local event id to each media's local id with CONFLICT_REPLACE, keeping existing
    // links.
    public void setEventMedias(long eventId, List<Media> medias) {
        for (Media media : medias) {
            ContentValues contentValues = EventMediaTable.createContentValues(eventId, media.getId());
            db.insert("EventMedia", contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    // Event-to-plant version of setEventAreas: resolve ids, delete the event's EventPlant rows,
    // insert the new pairs once, then trigger EventPlant.
    public void setEventPlants(long eventServerId, @Nullable List<String> plantServerIds) {
        Log.d(DBManager.class.getSimpleName(), "Inserting event plant: " + eventServerId + ", " + plantServerIds);
        long eventId = -1;
        String selectionEvent = "SELECT id FROM Event WHERE server_id=" + eventServerId;
        Cursor cursorEvent = db.query(selectionEvent);

        if (cursorEvent != null) {
            try {
                if (cursorEvent.moveToFirst()) {
                    eventId = cursorEvent.getLong(cursorEvent.getColumnIndex("id"));
                }
            } finally {
                cursorEvent.close();
            }
        }

        List<Long> plantIds = new ArrayList<>();
        Cursor cursorPlants = null;
        if (plantServerIds != null && !plantServerIds.isEmpty()) {
            String selectionPlant = "SELECT id FROM Plant WHERE server_id IN (" + inPlaceholders(plantServerIds.size()) + ")";

            cursorPlants = db.query(selectionPlant, toArgs(plantServerIds));
        }
        if (cursorPlants != null) {
            try {
                while (cursorPlants.moveToNext()) {
                    long plantId = cursorPlants.getLong(cursorPlants.getColumnIndex("id"));
                    if (!plantIds.contains(plantId)) {
                        plantIds.add(plantId);
                    }
                }
            } finally {
                cursorPlants.close();
            }
        }

        db.delete("EventPlant", "event_id=" + eventId);
        if (plantIds.size() > 0) {
            String eventPlantQuery = "INSERT INTO EventPlant (event_id, plant_id) VALUES ";
            boolean first = true;
            for (long plantId : plantIds) {
                if (first) {
                    first = false;
                } else {
                    eventPlantQuery += ", ";
                }

                eventPlantQuery += "(" + eventId + ", " + plantId + ")";
            }

            db.executeAndTrigger("EventPlant", eventPlantQuery);
        }
    }

    // Returns count question marks joined by commas: 3 gives "?,?,?" and 0 gives an empty string;
    // the callers only use it for non-empty lists.
    private static String inPlaceholders(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append('?');
        }
        return builder.toString();
    }

    // Copies the list into the String array that BriteDatabase.query takes for bound arguments, in
    // the same order as the markers from inPlaceholders.
    private static String[] toArgs(List<String> values) {
        String[] args = new String[values.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = String.valueOf(values.get(i));
        }
        return args;
    }

    // Sets the local file path of the media with this server id; no timestamp is touched, so the
    // row does not read as changed to updated-only readers.
    public void setMediaPath(long serverId, String path) {
        ContentValues cv = new ContentValues();
        cv.put("path", path);

        db.update("Media", cv, "server_id=" + serverId);
    }

    // Links a local plant id to each media's local id with CONFLICT_REPLACE, keeping existing
    // links.
    public void setPlantMedias(long plantId, List<Media> medias) {
        for (Media media : medias) {
            ContentValues contentValues = PlantMediaTable.createContentValues(plantId, media.getId());
            db.insert("PlantMedia", contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    // Overwrites updated_at_mobile with the caller's value, which decides whether the row counts
    // as changed for readers that compare it with updated_at.
    public void setUpdatedAtMobile(String tableType, long id, long updatedAtMobile) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("updated_at_mobile", updatedAtMobile);
        db.update(tableType, contentValues, "id=" + id);
    }

    // Toggles an event's completion. Completing moves date to the current time and saves the
    // previous date in original_timestamp; un-completing restores original_timestamp, or keeps the
    // current date when no original was saved (0). Example: date 1000 and original 0, completed at
    // 5000, give date 5000 and original 1000; un-completing then gives date 1000.
    public void updateEventStatus(String tableType, long id, boolean eventStatus, boolean isIdServer) {
        long timestamp = System.currentTimeMillis();

        // Both values are read before the update, so the date being replaced can still be saved as
        // original_timestamp.
        long originalTimeStamp = getEventOriginalTimeStamp(tableType, id, isIdServer);
        long eventTimeStamp = getEventTimeStamp(tableType, id, isIdServer);

        ContentValues cv = new ContentValues();
        cv.put("is_completed", eventStatus);
        cv.put("date", eventStatus ? timestamp : (originalTimeStamp == 0 ? eventTimeStamp : originalTimeStamp));
        // original_timestamp is written only when completing; un-completing leaves the saved value
        // in place.
        if (eventStatus) {
            cv.put("original_timestamp", eventTimeStamp);
        }
        // Stamped with DateTimeUtils.currentMillisToUTCMillis, whereas markDeleted and
        // archivePlant store seconds.
        cv.put("updated_at_mobile", DateTimeUtils.currentMillisToUTCMillis());

        // Matches by server_id or by local id, the same column the two reads above used.
        db.update(tableType, cv, (isIdServer ? "server_id=" : "id=") + id);
    }

    // Writes each media's path inside one transaction: every update is committed when
    // markSuccessful is reached, and if one throws, closing the transaction rolls them all back. A
    // null list does nothing.
    public void updateMediasPath(List<Media> medias) {
        if (medias != null) {
            try (BriteDatabase.Transaction transaction = db.newTransaction()) {
                for (Media media : medias) {
                    ContentValues cv = MediaTable.createContentValuesForPathUpdate(media);
                    db.update("Media", cv, "id=" + media.getId(), null);
                }
                transaction.markSuccessful();
            }
        }
    }

    // Updates the User row, then makes profile, settings and premium match the object: present
    // parts are updated in place and absent parts have their rows deleted. Updates never insert,
    // so a part that had no row before is still missing afterwards.
    public void updateUser(@NonNull User user) {
        ContentValues userValues = UserTable.createContentValues(user, false);
        db.update("User", userValues, "id=?", String.valueOf(user.getId()));

        if (user.getProfile() != null) {
            updateUserProfile(user.getId(), user.getProfile());
        } else {
            deleteUserProfile(user.getId());
        }

        if (user.getSettings() != null) {
            updateUserSettings(user.getSettings());
        } else {
            deleteUserSettings(user.getId());
        }

        if (user.getPremium() != null) {
            updateUserPremium(user.getServerId(), user.getPremium());
        } else {
            deleteUserPremium(user.getServerId());
        }
    }

    // Updates the Profile row by user id, then always rewrites both images; a null image is
    // replaced by UserImage.getEmptyUserImage, so the stored image columns are reset rather than
    // left with the previous picture.
    public void updateUserProfile(long userId, @NonNull UserProfile profile) {
        ContentValues profileValues = ProfileTable.createContentValues(profile);
        db.update("Profile", profileValues, "user_id=?", String.valueOf(userId));

        updateUserProfileImage(userId, profile.getProfileImage() != null ? profile.getProfileImage() : UserImage.getEmptyUserImage());
        updateUserCoverImage(userId, profile.getCoverImage() != null ? profile.getCoverImage() : UserImage.getEmptyUserImage());
    }

    // Same query and used flag as searchForActivityType without a name filter, bound to the user
    // id and ordered by name case-insensitively.
    @NonNull
    public Observable<List<ActivityType>> getActivityTypes(String tableSuffix, long userId, boolean showDeleted) {
        String selection = "SELECT " + ActivityTypeTable.selection("act") + ", IFNULL(e.used, 0) used FROM ActivityType act LEFT JOIN (SELECT COUNT(activity_id) > 0 used, activity_id FROM Event GROUP BY activity_id) e ON act.id=e.activity_id WHERE user_id=? AND act.is_available_for_admin=1";
        if (!showDeleted) {
            selection = selection + " AND act.deleted=0";
        }
        selection = selection + " ORDER BY act.name COLLATE NOCASE";

        final String tableType = tableSuffix != null ? "ActivityType" + tableSuffix : "ActivityType";

        return db.createQuery(tableType, selection, String.valueOf(userId))
                .map(new Func1<SqlBrite.Query, List<ActivityType>>() {
                    @Override
                    public List<ActivityType> call(SqlBrite.Query query) {
                        Cursor cursor = query.run();
                        List<ActivityType> activityTypeList = new ArrayList<>();
                        if (cursor != null) {
                            try {
                                while (cursor.moveToNext()) {
                                    ActivityType activityType = ActivityTypeTable.extractActivityType(cursor, "act");
                                    activityType.setUsed(cursor.getInt(cursor.getColumnIndex("used")) != 0);
                                    activityTypeList.add(activityType);
                                }
                            } finally {
                                cursor.close();
                            }
                        }

                        return activityTypeList;
                    }
                });
    }

    // Live list of events linked to a local area id, with media, activity type, plant and area
    // names. The join yields one row per media and plant link of each event, ordered by event date
    // newest first and, within an event, favorite and newest media first. Deleted plants, areas
    // and activity types only blank their name columns.
    @NonNull
    public Observable<List<Event>> getAreaEvents(String tableSuffix, long areaId, boolean showDeleted) {
        String event_query = "SELECT " + EventTable.selection("e") + ", " + MediaTable.selection("m") + ", act.name e_activity_type, p.name e_plant_name, a.name e_area_name, p.id e_plant_id, a.id e_area_id " +
                " FROM Event e, EventArea ea LEFT JOIN " +
                "EventMedia em ON em. event_id=e.id LEFT JOIN " +
                "Media m ON m.id=em.media_id" + (!showDeleted ? " AND m.deleted=0" : "") + " LEFT JOIN " +
                "ActivityType act ON act.id=e.activity_id AND act.deleted=0 LEFT JOIN " +
                "EventPlant ep ON ep.event_id=e.id LEFT JOIN " +
                "Plant p ON p.id=ep.plant_id AND p.deleted=0 LEFT JOIN " +
                "Area a ON a.id=ea.area_id AND a.deleted=0" +
                " WHERE e.id=ea.event_id AND ea.area_id=?" + (!showDeleted ? " AND e.deleted=0" : "") +
                " ORDER BY e.date DESC, e.updated_at_mobile DESC, e.id ASC, m.favorite DESC, m.date DESC";

        List<String> tables = new ArrayList<>();

        if (tableSuffix != null) {
            tables.add("Event" + tableSuffix);
            tables.add("EventArea" + tableSuffix);
            tables.add("ActivityType" + tableSuffix);
        } else {
            tables.add("Event");
            tables.add("EventArea");
            tables.add("ActivityType");
        }

        // Re-runs on writes to Event, EventArea and ActivityType only, not on media or plant
        // changes.
        return db.createQuery(tables, event_query, String.valueOf(areaId))
                .map(query -> {
                    Cursor cursor = query.run();
                    List<Event> events = new ArrayList<>();
                    Map<Long, Integer> eventPositions = new HashMap<>();
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                Event event = EventTable.extractEvent(cursor, "e");
                                Integer position = eventPositions.get(event.getId());
                                if (position != null) {
                                    event = events.get(position);
                                }
                                // The id lists are rebuilt from this row alone, so each holds at
                                // most the one plant and one area of this row.
                                List<Long> plantIds = new ArrayList<>();
                                List<Long> areaIds = new ArrayList<>();
                                // getString detects the NULL of an unmatched LEFT JOIN before the
                                // id is parsed.
                                if (cursor.getString(cursor.getColumnIndex("e_plant_id")) != null) {
                                    plantIds.add(Long.valueOf(cursor.getString(cursor.getColumnIndex("e_plant_id"))));
                                }
                                if (cursor.getString(cursor.getColumnIndex("e_area_id")) != null) {
                                    areaIds.add(Long.valueOf(cursor.getString(cursor.getColumnIndex("e_area_id"))));
                                }
                                event.setPlantIds(plantIds);
                                event.setAreaIds(areaIds);
                                event.setPlantName(cursor.getString(cursor.getColumnIndex("e_plant_name")));
                                event.setActivityType(cursor.getString(cursor.getColumnIndex("e_activity_type")));
                                event.setAreaName(cursor.getString(cursor.getColumnIndex("e_area_name")));
                                Media media = MediaTable.extractMedia(cursor, "m");
                                if (media.getId() > 0) {
                                    event.addMedia(media);
                                }
                                events.add(event);
                            }
                        } finally {
                            cursor.close();
                        }
                    }

                    return events;
                });
    }

    // Live list of plants linked to a local area id, one entry per plant, each with its media.
    // Rows arrive ordered by plant name, then favorite and newest media, so each plant's media
    // list keeps that order. Deleted media and plant types only blank their columns.
    public Observable<List<Plant>> getAreaPlants(String tableSuffix, long areaId, boolean showDeleted) {
        String query = "SELECT " + PlantTable.selection("p") + ", " + MediaTable.selection("m") + ", pt.name p_plant_type  FROM Plant p, PlantArea pa" +
                " LEFT JOIN PlantMedia pm ON pm.plant_id=p.id" +
                " LEFT JOIN Media m ON m.id=pm.media_id" + (!showDeleted ? " AND m.deleted=0" : "") +
                " LEFT JOIN PlantType pt ON pt.id=p.plant_type_id" + (!showDeleted ? " AND pt.deleted=0" : "") +
                " WHERE p.id=pa.plant_id AND pa.area_id=" + areaId + (!showDeleted ? " AND p.deleted=0" : "") +
                " ORDER BY p.name COLLATE NOCASE, m.favorite DESC, m.date DESC";

        List<String> tables = new ArrayList<>();

        if (tableSuffix != null) {
            tables.add("Plant" + tableSuffix);
            tables.add("PlantArea" + tableSuffix);
        } else {
            tables.add("Plant");
            tables.add("PlantArea");
        }

        return db.createQuery(tables, query)
                .map(queryResult -> {
                    Cursor cursor = queryResult.run();
                    List<Plant> plants = new ArrayList<>();
                    Map<Long, Integer> plantPositions = new HashMap<>();
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                Plant plant = PlantTable.extractPlant(cursor, "p");
                                plant.setPlantTypeName(cursor.getString(cursor.getColumnIndex("p_plant_type")));
                                Plant existingPlant = null;
                                // plantPositions maps a plant id to its index in plants, so later
                                // rows of the same plant find the entry without scanning. Example:
                                // rows for plant 4 carrying media 9 then 8 give one Plant at index
                                // 0 holding media [9, 8].
                                Integer position = plantPositions.get(plant.getId());
                                if (position != null) {
                                    existingPlant = plants.get(position);
                                }
                                if (existingPlant != null) {
                                    plant = existingPlant;
                                }
                                Media media = MediaTable.extractMedia(cursor, "m");
                                if (media.getId() > 0) {
                                    plant.addMedia(media);
                                }
                                // First row of a plant: append it, record its index and skip the
                                // replace step.
                                if (position == null) {
                                    plants.add(plant);
                                    plantPositions.put(plant.getId(), plants.size() - 1);
                                    continue;
                                }
                                // Puts the same object back at its index, so the order set by each
                                // plant's first row is kept.
                                plants.remove(position.intValue());
                                plants.add(position.intValue(), plant);
                            }
                        } finally {
                            cursor.close();
                        }
                    }

                    return plants;
                });
    }

    // Live list of the user's area types, bound to the user id, ordered by name
    // case-insensitively, deleted ones hidden unless showDeleted.
    public Observable<List<AreaType>> getAreaTypes(String tableSuffix, long userId, boolean showDeleted) {
        String selection = (!showDeleted ? "SELECT * FROM AreaType WHERE user_id=?" + " AND deleted=0" : "SELECT * FROM AreaType WHERE user_id=?") + " ORDER BY name COLLATE NOCASE";
        String tableType = tableSuffix != null ? "AreaType" + tableSuffix : "AreaType";

        return db.createQuery(tableType, selection, String.valueOf(userId)).map(new Func1<SqlBrite.Query, List<AreaType>>() {
            @Override
            public List<AreaType> call(SqlBrite.Query query) {
                Cursor cursor = query.run();
                List<AreaType> list = new ArrayList<>();
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            list.add(AreaTypeTable.extractAreaType(cursor));
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return list;
            }
        });
    }

    // Live single area with all its media, matched by server id or local id depending on
    // byServerId, and by owner. The first row supplies the area and its type name; every row adds
    // its media in favorite-first, newest-first order, media id breaking ties. Emits null when no
    // area matches.
    public Observable<Area> getAreaWithMedia(String tableSuffix, long userId, long areaId, boolean showDeleted, boolean byServerId) {
        String query = "SELECT " + AreaTable.selection("a") + ", " + MediaTable.selection("m") + ", art.name a_area_type FROM Area a" +
                " LEFT JOIN AreaMedia am ON am.area_id=a.id" +
                " LEFT JOIN Media m ON m.id=am.media_id" + (!showDeleted ? " AND m.deleted=0" : "") +
                " LEFT JOIN AreaType art ON art.id=a.area_type_id" + (!showDeleted ? " AND art.deleted=0" : "") +
                " WHERE a.user_id=" + userId +
                (byServerId ? " AND a.server_id" : " AND a.id") + "=" + areaId + (!showDeleted ? " AND a.deleted=0" : "") +
                " ORDER BY m.favorite DESC, m.date DESC, m.id DESC";

        List<String> tables = new ArrayList<>();

        if (tableSuffix != null) {
            tables.add("Area" + tableSuffix);
            tables.add("AreaType" + tableSuffix);
            tables.add("AreaMedia" + tableSuffix);
            tables.add("Media" + tableSuffix);
        } else {
            tables.add("Area");
            tables.add("AreaType");
            tables.add("AreaMedia");
            tables.add("Media");
        }

        return db.createQuery(tables, query)
                .map(queryResult -> {
                    Cursor cursor = queryResult.run();
                    Area area = null;
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                if (area == null) {
                                    area = AreaTable.extractArea(cursor, "a");
                                    area.setAreaType(cursor.getString(cursor.getColumnIndex("a_area_type")));
                                }
                                Media media = MediaTable.extractMedia(cursor, "m");
                                if (media.getId() > 0) {
                                    area.addMedia(media);
                                }
                            }
                        } finally {
                            cursor.close();
                        }
                    }

                    return area;
                });
    }

    // Live list of the user's areas ordered by name case-insensitively, then most recently changed
    // first.
    public Observable<List<Area>> getAreas(String tableSuffix, long userId, boolean showDeleted) {
        String selection = (!showDeleted ? "SELECT * FROM Area WHERE user_id=?" + " AND deleted=0" : "SELECT * FROM Area WHERE user_id=?") + " ORDER BY name COLLATE NOCASE, updated_at_mobile DESC";
        String tableType = tableSuffix != null ? "Area" + tableSuffix : "Area";

        return db.createQuery(tableType, selection, String.valueOf(userId)).map(new Func1<SqlBrite.Query, List<Area>>() {
            @Override
            public List<Area> call(SqlBrite.Query query) {
                Cursor cursor = query.run();
                List<Area> list = new ArrayList<>();
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            list.add(AreaTable.extractArea(cursor));
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return list;
            }
        });
    }

    // Shows deleted areas hidden, no status list and newest updated first, with the given filter.
    public Observable<List<Area>> getAreasWithMedia(String tableSuffix, long userId, FilterItem filterItem) {
        return getAreasWithMedia(tableSuffix, userId, false, filterItem, "", SortingItem.SortingOption.AREA_UPDATED_NEWEST);
    }

    // Live list of areas linked to a local event id, one entry per area carrying its media, folded
    // with the same index map as getAreaPlants.
    public Observable<List<Area>> getEventAreas(String tableSuffix, long eventId, boolean showDeleted) {
        String query = "SELECT " + AreaTable.selection("a") + ", " + MediaTable.selection("m") + " FROM Area a, EventArea ea" +
                " LEFT JOIN AreaMedia am ON am.area_id=a.id" +
                " LEFT JOIN Media m ON m.id=am.media_id" + (!showDeleted ? " AND m.deleted=0" : "") +
                " WHERE a.id=ea.area_id AND ea.event_id=" + eventId + (!showDeleted ? " AND a.deleted=0" : "") +
                " ORDER BY a.name COLLATE NOCASE, m.favorite DESC, m.date DESC";

        List<String> tables = new ArrayList<>();

        if (tableSuffix != null) {
            tables.add("Area" + tableSuffix);
            tables.add("EventArea" + tableSuffix);
        } else {
            tables.add("Area");
            tables.add("EventArea");
        }

        return db.createQuery(tables, query)
                .map(queryResult -> {
                    Cursor cursor = queryResult.run();
                    List<Area> areas = new ArrayList<>();
                    Map<Long, Integer> areaPositions = new HashMap<>();
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                // Rows arrive ordered by area name, then favorite and newest
                                // media, and the first row of each area fixes its place in the
                                // list.
                                Area area = AreaTable.extractArea(cursor, "a");
                                Area existingArea = null;
                                Integer position = areaPositions.get(area.getId());
                                if (position != null) {
                                    existingArea = areas.get(position);
                                }
                                if (existingArea != null) {
                                    area = existingArea;
                                }
                                Media media = MediaTable.extractMedia(cursor, "m");
                                if (media.getId() > 0) {
                                    area.addMedia(media);
                                }
                                if (position == null) {
                                    areas.add(area);
                                    areaPositions.put(area.getId(), areas.size() - 1);
                                    continue;
                                }
                                areas.remove(position.intValue());
                                areas.add(position.intValue(), area);
                            }
                        } finally {
                            cursor.close();
                        }
                    }

                    return areas;
                });
    }

    // Live list of plants linked to a local event id, one entry per plant carrying its media,
    // folded with the same index map as getAreaPlants.
    public Observable<List<Plant>> getEventPlants(String tableSuffix, long eventId, boolean showDeleted) {
        String query = "SELECT " + PlantTable.selection("p") + ", " + MediaTable.selection("m") + " FROM Plant p, EventPlant ep" +
                " LEFT JOIN PlantMedia pm ON pm. plant_id=p.id" +
                " LEFT JOIN Media m ON m.id=pm.media_id" + (!showDeleted ? " AND m.deleted=0" : "") +
                " WHERE p.id=ep.plant_id AND ep.event_id=" + eventId + (!showDeleted ? " AND p.deleted=0" : "") +
                " ORDER BY p.name COLLATE NOCASE, m.favorite DESC, m.date DESC";

        List<String> tables = new ArrayList<>();

        if (tableSuffix != null) {
            tables.add("Plant" + tableSuffix);
            tables.add("EventPlant" + tableSuffix);
        } else {
            tables.add("Plant");
            tables.add("EventPlant");
        }

        return db.createQuery(tables, query)
                .map(queryResult -> {
                    Cursor cursor = queryResult.run();
                    List<Plant> plants = new ArrayList<>();
                    Map<Long, Integer> plantPositions = new HashMap<>();
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                Plant plant = PlantTable.extractPlant(cursor, "p");
                                Plant existingPlant = null;
                                Integer position = plantPositions.get(plant.getId());
                                if (position != null) {
                                    existingPlant = plants.get(position);
                                }
                                if (existingPlant != null) {
                                    plant = existingPlant;
                                }
                                Media media = MediaTable.extractMedia(cursor, "m");
                                if (media.getId() > 0) {
                                    plant.addMedia(media);
                                }
                                if (position == null) {
                                    plants.add(plant);
                                    plantPositions.put(plant.getId(), plants.size() - 1);
                                    continue;
                                }
                                plants.remove(position.intValue());
                                plants.add(position.intValue(), plant);
                            }
                        } finally {
                            cursor.close();
                        }
                    }

                    return plants;
                });
    }

    // Live single event with its media and activity type name, matched by server id or local id
    // depending on byServerId, and by owner. The first row supplies the event; every row adds its
    // media in favorite-first, newest-first order. Emits null when nothing matches.
    public Observable<Event> getEventWithMedia(String tableSuffix, long userId, long eventId, boolean showDeleted, boolean byServerId) {
        String query = "SELECT " + EventTable.selection("e") + ", " + MediaTable.selection("m") + ", act.name e_activity_type FROM Event e" +
                " LEFT JOIN EventMedia em ON em.event_id=e.id" +
                " LEFT JOIN Media m ON m.id=em.media_id" + (!showDeleted ? " AND m.deleted=0" : "") +
                " LEFT JOIN ActivityType act ON act.id=e.activity_id" + (!showDeleted ? " AND act.deleted=0" : "") +
                " WHERE e.user_id=" + userId +
                (byServerId ? " AND e.server_id" : " AND e.id") + "=" + eventId + (!showDeleted ? " AND e.deleted=0" : "") +
                " ORDER BY m.favorite DESC, m.date DESC, m.id DESC";

        List<String> tables = new ArrayList<>();

        if (tableSuffix != null) {
            tables.add("Event" + tableSuffix);
            tables.add("ActivityType" + tableSuffix);
            tables.add("EventMedia" + tableSuffix);
            tables.add("Media" + tableSuffix);
        } else {
            tables.add("Event");
            tables.add("ActivityType");
            tables.add("EventMedia");
            tables.add("Media");
        }

        return db.createQuery(tables, query).map(new Func1<SqlBrite.Query, Event>() {
            @Override
            public Event call(SqlBrite.Query query) {
                Cursor cursor = query.run();
                Event event = null;
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            if (event == null) {
                                event = EventTable.extractEvent(cursor, "e");
                                event.setActivityType(cursor.getString(cursor.getColumnIndex("e_activity_type")));
                            }
                            Media media = MediaTable.extractMedia(cursor, "m");
                            if (media.getId() > 0) {
                                // Skips a media id already on the event, so a media reached
                                // through more than one EventMedia row is listed once.
                                boolean alreadyAdded = false;
                                if (event.getMedia() != null) {
                                    for (Media existingMedia : event.getMedia()) {
                                        if (existingMedia.getId() == media.getId()) {
                                            alreadyAdded = true;
                                        }
                                    }
                                }
                                if (!alreadyAdded) {
                                    event.addMedia(media);
                                }
                            }
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return event;
            }
        });
    }

    // Live, unordered list of the user's events, deleted ones hidden unless showDeleted.
    public Observable<List<Event>> getEvents(String tableSuffix, long userId, boolean showDeleted) {
        String selection = "SELECT * FROM Event WHERE user_id=" + userId;
        if (!showDeleted) {
            selection = selection + " AND deleted=0";
        }
        String tableType = tableSuffix != null ? "Event" + tableSuffix : "Event";

        return db.createQuery(tableType, selection).map(new Func1<SqlBrite.Query, List<Event>>() {
            @Override
            public List<Event> call(SqlBrite.Query query) {
                Cursor cursor = query.run();
                List<Event> list = new ArrayList<>();
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            list.add(EventTable.extractEvent(cursor));
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return list;
            }
        });
    }

    // Emits the Media rows with server_id 0, deleted or not and of every user; showDeleted does
    // not change the query.
    public Observable<List<Media>> getMedias(String tableSuffix, boolean showDeleted) {
        String tableType = tableSuffix != null ? "Media" + tableSuffix : "Media";

        return db.createQuery(tableType, "SELECT * FROM Media WHERE server_id=0").map(new Func1<SqlBrite.Query, List<Media>>() {
            @Override
            public List<Media> call(SqlBrite.Query query) {
                Cursor cursor = query.run();
                List<Media> list = new ArrayList<>();
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            list.add(MediaTable.extractMedia(cursor));
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return list;
            }
        });
    }

    // Shows deleted events hidden, no status list, every date and newest date first, with the
    // given filter.
    public Observable<List<Event>> getMyDiary(String tableSuffix, long userId, FilterItem filterItem) {
        return getMyDiary(tableSuffix, userId, false, filterItem, "", false, SortingItem.SortingOption.EVENT_UPDATED_NEWEST);
    }

    // Live list of areas linked to a local plant id, each with its type name and media, folded one
    // entry per area as in getAreaPlants; a deleted area type only blanks the type name.
    public Observable<List<Area>> getPlantAreas(String tableSuffix, long plantId, boolean showDeleted) {
        String query = "SELECT " + AreaTable.selection("a") + ", " + MediaTable.selection("m") + ", art.name a_area_type FROM Area a, PlantArea pa" +
                " LEFT JOIN AreaMedia am ON am.area_id=a.id" +
                " LEFT JOIN Media m ON m.id=am.media_id" + (!showDeleted ? " AND m.deleted=0" : "") +
                " LEFT JOIN AreaType art ON art.id=a.area_type_id AND art.deleted=0" +
                " WHERE a.id=pa.area_id AND pa.plant_id=" + plantId + (!showDeleted ? " AND a.deleted=0" : "") +
                " ORDER BY a.name COLLATE NOCASE, m.favorite DESC, m.date DESC";

        List<String> tables = new ArrayList<>();

        if (tableSuffix != null) {
            tables.add("Area" + tableSuffix);
            tables.add("PlantArea" + tableSuffix);
        } else {
            tables.add("Area");
            tables.add("PlantArea");
        }

        return db.createQuery(tables, query)
                .map(queryResult -> {
                    Cursor cursor = queryResult.run();
                    List<Area> areas = new ArrayList<>();
                    Map<Long, Integer> areaPositions = new HashMap<>();
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                Area area = AreaTable.extractArea(cursor, "a");
                                // The type name is set on the freshly extracted copy; for an area
                                // already in the list only its media is added.
                                area.setAreaType(cursor.getString(cursor.getColumnIndex("a_area_type")));
                                Area existingArea = null;
                                Integer position = areaPositions.get(area.getId());
                                if (position != null) {
                                    existingArea = areas.get(position);
                                }
                                if (existingArea != null) {
                                    area = existingArea;
                                }
                                Media media = MediaTable.extractMedia(cursor, "m");
                                if (media.getId() > 0) {
                                    area.addMedia(media);
                                }
                                if (position == null) {
                                    areas.add(area);
                                    areaPositions.put(area.getId(), areas.size() - 1);
                                    continue;
                                }
                                areas.remove(position.intValue());
                                areas.add(position.intValue(), area);
                            }
                        } finally {
                            cursor.close();
                        }
                    }

                    return areas;
                });
    }

    // Live list of events linked to a local plant id, one Event per row, each carrying that row's
    // plant id, area id, media and names. The rows are ordered by event date newest first, with
    // favorite and newest media first within an event.
    public Observable<List<Event>> getPlantEvents(String tableSuffix, long plantId, boolean showDeleted) {
        String event_query = "SELECT " + EventTable.selection("e") + ", " + MediaTable.selection("m") + ", act.name e_activity_type, p.name e_plant_name, a.name e_area_name, ep.plant_id e_plant_id, a.id e_area_id " +
                " FROM Event e, EventPlant ep LEFT JOIN " +
                "EventMedia em ON em. event_id=e.id LEFT JOIN " +
                "Media m ON m.id=em.media_id" + (!showDeleted ? " AND m.deleted=0" : "") + " LEFT JOIN " +
                "ActivityType act ON act.id=e.activity_id AND act.deleted=0 LEFT JOIN " +
                "Plant p ON p.id=ep.plant_id AND p.deleted=0 LEFT JOIN  " +
                "EventArea ea ON ea.event_id=e.id LEFT JOIN " +
                "Area a ON a.id=ea.area_id AND a.deleted=0" +
                " WHERE e.id=ep.event_id AND ep.plant_id=?" + (!showDeleted ? " AND e.deleted=0" : "") +
                " ORDER BY e.date DESC, e.updated_at_mobile DESC, e.id ASC, m.favorite DESC, m.date DESC";

        List<String> tables = new ArrayList<>();

        if (tableSuffix != null) {
            tables.add("Event" + tableSuffix);
            tables.add("EventPlant" + tableSuffix);
            tables.add("ActivityType" + tableSuffix);
        } else {
            tables.add("Event");
            tables.add("EventPlant");
            tables.add("ActivityType");
        }

        return db.createQuery(tables, event_query, String.valueOf(plantId))
                .map(query -> {
                    Cursor cursor = query.run();
                    List<Event> events = new ArrayList<>();
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                Event event = EventTable.extractEvent(cursor, "e");
                                List<Long> plantIds = new ArrayList<>();
                                List<Long> areaIds = new ArrayList<>();
                                if (cursor.getString(cursor.getColumnIndex("e_plant_id")) != null) {
                                    plantIds.add(Long.valueOf(cursor.getString(cursor.getColumnIndex("e_plant_id"))));
                                }
                                if (cursor.getString(cursor.getColumnIndex("e_area_id")) != null) {
                                    areaIds.add(Long.valueOf(cursor.getString(cursor.getColumnIndex("e_area_id"))));
                                }
                                event.setPlantIds(plantIds);
                                event.setAreaIds(areaIds);
                                Media media = MediaTable.extractMedia(cursor, "m");
                                if (media.getId() > 0) {
                                    event.addMedia(media);
                                }
                                event.setPlantName(cursor.getString(cursor.getColumnIndex("e_plant_name")));
                                event.setActivityType(cursor.getString(cursor.getColumnIndex("e_activity_type")));
                                event.setAreaName(cursor.getString(cursor.getColumnIndex("e_area_name")));
                                events.add(event);
                            }
                        } catch (Exception e) {
                            // Any exception while reading is logged and the events read so far are
                            // still emitted.
                            Log.e("PlantEvent==>", e.getMessage());
                        } finally {
                            cursor.close();
                        }
                    }

                    return events;
                });
    }

    // Live list of the user's plant types, bound to the user id, ordered by name
    // case-insensitively, deleted ones hidden unless showDeleted.
    public Observable<List<PlantType>> getPlantTypes(String tableSuffix, long userId, boolean showDeleted) {
        String selection = (!showDeleted ? "SELECT * FROM PlantType WHERE user_id=?" + " AND deleted=0" : "SELECT * FROM PlantType WHERE user_id=?") + " ORDER BY name COLLATE NOCASE";
        String tableType = tableSuffix != null ? "PlantType" + tableSuffix : "PlantType";

        return db.createQuery(tableType, selection, String.valueOf(userId)).map(new Func1<SqlBrite.Query, List<PlantType>>() {
            @Override
            public List<PlantType> call(SqlBrite.Query query) {
                Cursor cursor = query.run();
                List<PlantType> list = new ArrayList<>();
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            list.add(PlantTypeTable.extractPlantType(cursor));
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return list;
            }
        });
    }

    // Live single plant with its media, type name and supplier, matched by server id or local id
    // depending on byServerId, and by owner; null when nothing matches. The supplier comes without
    // a logo here.
    public Observable<Plant> getPlantWithMedia(String tableSuffix, long userId, long plantId, boolean showDeleted, boolean byServerId) {
        String query = "SELECT " + PlantTable.selection("p") + ", " + MediaTable.selection("m") + ", pt.name p_plant_type, " + SupplierTable.selection("sup") + " FROM Plant p" +
                " LEFT JOIN PlantMedia pm ON pm.plant_id=p.id" +
                " LEFT JOIN Media m ON m.id=pm.media_id" + (!showDeleted ? " AND m.deleted=0" : "") +
                " LEFT JOIN PlantType pt ON pt.id=p.plant_type_id" + (!showDeleted ? " AND pt.deleted=0" : "") +
                " LEFT JOIN Supplier sup ON sup.id=p.supplier_id" +
                " WHERE p.user_id=" + userId +
                (byServerId ? " AND p.server_id" : " AND p.id") + "=" + plantId + (!showDeleted ? " AND p.deleted=0" : "") +
                " ORDER BY m.favorite DESC, m.date DESC, m.id DESC";

        List<String> tables = new ArrayList<>();

        if (tableSuffix != null) {
            tables.add("Plant" + tableSuffix);
            tables.add("PlantType" + tableSuffix);
            tables.add("PlantMedia" + tableSuffix);
            tables.add("Media" + tableSuffix);
        } else {
            tables.add("Plant");
            tables.add("PlantType");
            tables.add("PlantMedia");
            tables.add("Media");
        }

        return db.createQuery(tables, query).map(new Func1<SqlBrite.Query, Plant>() {
            @Override
            public Plant call(SqlBrite.Query query) {
                Cursor cursor = query.run();
                Plant plant = null;
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            if (plant == null) {
                                plant = PlantTable.extractPlant(cursor, "p");
                                plant.setPlantTypeName(cursor.getString(cursor.getColumnIndex("p_plant_type")));
                                // The supplier is attached only when the plant's supplier_id is
                                // above 0, so a plant without one keeps no supplier.
                                if (cursor.getLong(cursor.getColumnIndex("p_supplier_id")) > 0) {
                                    plant.setSupplier(SupplierTable.extractSupplier(cursor, "sup"));
                                }
                            }
                            Media media = MediaTable.extractMedia(cursor, "m");
                            if (media.getId() > 0) {
                                plant.addMedia(media);
                            }
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return plant;
            }
        });
    }

    // Live list of the user's plants ordered by name case-insensitively, then most recently
    // changed first.
    public Observable<List<Plant>> getPlants(String tableSuffix, long userId, boolean showDeleted) {
        String selection = "SELECT * FROM Plant WHERE user_id=" + userId;
        selection = (!showDeleted ? selection + " AND deleted=0" : selection) + " ORDER BY name COLLATE NOCASE, updated_at_mobile DESC";
        String tableType = tableSuffix != null ? "Plant" + tableSuffix : "Plant";

        return db.createQuery(tableType, selection).map(new Func1<SqlBrite.Query, List<Plant>>() {
            @Override
            public List<Plant> call(SqlBrite.Query query) {
                Cursor cursor = query.run();
                List<Plant> list = new ArrayList<>();
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            list.add(PlantTable.extractPlant(cursor));
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return list;
            }
        });
    }

    // Deleted plants hidden, no status list, active-only off, newest updated first, with the given
    // filter.
    public Observable<List<Plant>> getPlantsWithMedia(String tableSuffix, long userId, FilterItem filterItem) {
        return getPlantsWithMedia(tableSuffix, userId, false, filterItem, "", false, SortingItem.SortingOption.PLANT_UPDATED_NEWEST);
    }

    // One-shot user with profile and both images from a single joined row. With updated=true the
    // user is returned only when updated_at_mobile is newer than updated_at; otherwise, or when
    // the id is unknown, the result is null.
    public User getUser(long userId, boolean updated) {
        String selection = "SELECT " + UserTable.selection("u") + ", " + ProfileTable.selection("p") + ", " +
                ProfileImageTable.selection("i") + ", " + CoverImageTable.selection("c") +
                " FROM User u" +
                " LEFT JOIN Profile p ON p.user_id=u.id" +
                " LEFT JOIN ProfileImage i ON i.user_id=u.id" +
                " LEFT JOIN CoverImage c ON c.user_id=u.id" +
                " WHERE u.id=" + userId + (updated ? " AND u.updated_at_mobile>u.updated_at" : "");

        User user = null;
        Cursor cursor = null;
        try {
            cursor = db.query(selection);
            if (cursor != null && cursor.moveToFirst()) {
                user = UserTable.extractUser(cursor, "u");
                UserProfile profile = ProfileTable.extractProfile(cursor, "p");
                profile.setProfileImage(ProfileImageTable.extractImage(cursor, "i"));
                profile.setCoverImage(CoverImageTable.extractImage(cursor, "c"));
                user.setProfile(profile);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return user;
    }

    // Hides deleted areas and passes the filter, status list and sort option through.
    public Observable<List<Area>> getAreasWithMedia(String tableSuffix, long userId, FilterItem filterItem, String plantStatuses,
            SortingItem.SortingOption sortingOption) {
        return getAreasWithMedia(tableSuffix, userId, false, filterItem, plantStatuses, sortingOption);
    }

    // One-shot read of one row by SQLite's implicit rowid; the caller owns the returned cursor and
    // must close it.
    public Cursor getByRowId(String tableName, long id) {
        return db.query("SELECT * FROM " + tableName + " WHERE rowid=" + id);
    }

    // Hides deleted events and passes the filter, status list, date limit and sort option through.
    public Observable<List<Event>> getMyDiary(String tableSuffix, long userId, FilterItem filterItem, String plantStatuses, boolean beforeTomorrow,
            SortingItem.SortingOption sortingOption) {
        return getMyDiary(tableSuffix, userId, false, filterItem, plantStatuses, beforeTomorrow, sortingOption);
    }

    // Hides deleted plants and passes the filter, status list, active-only flag and sort option
    // through.
    public Observable<List<Plant>> getPlantsWithMedia(String tableSuffix, long userId, FilterItem filterItem, String plantStatuses, boolean activeOnly,
            SortingItem.SortingOption sortingOption) {
        return getPlantsWithMedia(tableSuffix, userId, false, filterItem, plantStatuses, activeOnly, sortingOption);
    }

    // No filter, no status list, newest updated first.
    public Observable<List<Area>> getAreasWithMedia(String tableSuffix, long userId, boolean showDeleted) {
        return getAreasWithMedia(tableSuffix, userId, showDeleted, null, "", SortingItem.SortingOption.AREA_UPDATED_NEWEST);
    }

    // Live diary: the user's events with media, activity type, plant and area names, narrowed by
    // filter and date limit, then sorted. The filter decides the FROM clause, the remaining links
    // come in as LEFT JOINs, and the outer DISTINCT drops rows that match in every column.
    public Observable<List<Event>> getMyDiary(String tableSuffix, long userId, boolean showDeleted, FilterItem filterItem, String plantStatuses,
            boolean beforeTomorrow, SortingItem.SortingOption sortingOption) {
        String fromClause = " FROM Event e";
        String filterQuery;
        // Filters that need another table put it in the FROM clause as an inner join, so only
        // events linked to the matching plant, area or activity type remain. Example: AREA with
        // item 12 adds ", EventArea ea, Area a" and "AND e.id=ea.event_id AND ea.area_id=a.id AND
        // a.id=12".
        if (filterItem != null && filterItem.getFilterType() != null) {
            switch (filterItem.getFilterType()) {
                case PLANT:
                    fromClause = " FROM Event e" + ", EventPlant ep, Plant p";
                    filterQuery = " AND e.id=ep.event_id AND ep.plant_id=p.id AND p.id=" + filterItem.getItemId();
                    break;
                case PLANT_STATUS:
                    fromClause = " FROM Event e" + ", EventPlant ep, Plant p";
                    // plantStatuses is inlined as given, so it must be a parenthesised list such
                    // as "(0,1)".
                    filterQuery = " AND e.id=ep.event_id AND ep.plant_id=p.id AND p.plant_status IN " + plantStatuses;
                    break;
                case AREA:
                    fromClause = " FROM Event e" + ", EventArea ea, Area a";
                    filterQuery = " AND e.id=ea.event_id AND ea.area_id=a.id AND a.id=" + filterItem.getItemId();
                    break;
                case ACTIVITY_TYPE:
                    fromClause = " FROM Event e" + ", ActivityType act";
                    filterQuery = " AND e.activity_id=" + filterItem.getItemId() + " AND e.activity_id= act.id";
                    break;
                default:
                    filterQuery = "";
                    break;
            }
        } else {
            filterQuery = "";
        }

        String query = "SELECT DISTINCT * FROM (SELECT " + EventTable.selection("e") + ", " + MediaTable.selection("m")
                + ", act.name e_activity_type, p.name e_plant_name, p.id e_plant_id, a.name e_area_name, a.id e_area_id "
                + fromClause;
        // Tables already joined by the filter are not joined again
        if (filterItem == null || filterItem.getFilterType() != FilterItem.FilterType.ACTIVITY_TYPE) {
            query = query + " LEFT JOIN ActivityType act ON act.id=e.activity_id" + (!showDeleted ? " AND act.deleted=0" : "");
        }
        // && binds tighter than ||, so the plant joins are added unless the filter is PLANT or
        // PLANT_STATUS, which already bring ep and p into the FROM clause.
        if (filterItem == null || filterItem.getFilterType() != FilterItem.FilterType.PLANT
                && filterItem.getFilterType() != FilterItem.FilterType.PLANT_STATUS) {
            query = query + " LEFT JOIN EventPlant ep ON ep.event_id=e.id LEFT JOIN Plant p ON p.id=ep.plant_id" + (!showDeleted ? " AND p.deleted=0" : "");
        }
        if (filterItem == null || filterItem.getFilterType() != FilterItem.FilterType.AREA) {
            query = query + " LEFT JOIN EventArea ea ON ea.event_id=e.id LEFT JOIN Area a ON a.id=ea.area_id" + (!showDeleted ? " AND a.deleted=0" : "");
        }
        // Media is always a LEFT JOIN, so events without media still appear, with NULL media
        // columns.
        query = query + " LEFT JOIN EventMedia em ON em.event_id=e.id LEFT JOIN Media m ON m.id=em.media_id" + (!showDeleted ? " AND m.deleted=0" : "")
                + " WHERE e.user_id=" + userId + filterQuery + (!showDeleted ? " AND e.deleted=0" : "");
        if (beforeTomorrow) {
            // Keeps only events dated before the start of tomorrow as DateTimeUtils reports it.
            query = query + " AND e.date < " + DateTimeUtils.getTomorrowDateInMillis();
        }
        // The NAME options sort by activity type name, and the DATE options by e_date.
        switch (sortingOption) {
            case EVENT_UPDATED_NEWEST:
                query = query + " ORDER BY e_date DESC) t";
                break;
            case EVENT_UPDATED_OLDEST:
                query = query + " ORDER BY e_date ASC) t";
                break;
            case EVENT_NAME_A_TO_Z:
                query = query + " ORDER BY act.name ASC) t";
                break;
            case EVENT_NAME_Z_TO_A:
                query = query + " ORDER BY act.name DESC) t";
                break;
            default:
                break;
        }

        List<String> tables = new ArrayList<>();

        if (tableSuffix != null) {
            tables.add("Event" + tableSuffix);
            tables.add("ActivityType" + tableSuffix);
            tables.add("EventPlant" + tableSuffix);
            tables.add("EventArea" + tableSuffix);
            tables.add("EventMedia" + tableSuffix);
            tables.add("Media" + tableSuffix);
        } else {
            tables.add("Event");
            tables.add("ActivityType");
            tables.add("EventPlant");
            tables.add("EventArea");
            tables.add("EventMedia");
            tables.add("Media");
        }

        return db.createQuery(tables, query)
                .map(queryResult -> {
                    Cursor cursor = queryResult.run();
                    List<Event> events = new ArrayList<>();
                    List<String> plantNames = new ArrayList<>();
                    StringBuilder plantNamesBuilder = new StringBuilder();
                    if (cursor != null) {
                        Event previousEvent = null;
                        try {
                            while (cursor.moveToNext()) {
                                // Each row becomes its own Event, so an event with two linked
                                // plants or two media appears once per row, each copy holding that
                                // row's single plant id, area id and media.
                                Event event = EventTable.extractEvent(cursor, "e");
                                if (cursor.getString(cursor.getColumnIndex("e_plant_name")) != null
                                        && !plantNames.contains(cursor.getString(cursor.getColumnIndex("e_plant_name")))) {
                                    plantNames.add(cursor.getString(cursor.getColumnIndex("e_plant_name")));
                                }
                                if (previousEvent != null && previousEvent.getId() != event.getId()) {
                                    for (int i = 0; i < plantNames.size(); i++) {
                                        plantNamesBuilder.append(plantNames.get(i));
                                        if (i != 0 && i == plantNames.size() - 1) {
                                            plantNamesBuilder.append(",");
                                        }
                                    }
                                    plantNames.clear();
                                }
                                List<Long> plantIds = new ArrayList<>();
                                List<Long> areaIds = new ArrayList<>();
                                if (cursor.getString(cursor.getColumnIndex("e_plant_id")) != null) {
                                    plantIds.add(Long.valueOf(cursor.getString(cursor.getColumnIndex("e_plant_id"))));
                                }
                                if (cursor.getString(cursor.getColumnIndex("e_area_id")) != null) {
                                    areaIds.add(Long.valueOf(cursor.getString(cursor.getColumnIndex("e_area_id"))));
                                }
                                event.setPlantIds(plantIds);
                                event.setAreaIds(areaIds);
                                event.setActivityType(cursor.getString(cursor.getColumnIndex("e_activity_type")));
                                event.setPlantName(cursor.getString(cursor.getColumnIndex("e_plant_name")));
                                event.setAreaName(cursor.getString(cursor.getColumnIndex("e_area_name")));
                                Media media = MediaTable.extractMedia(cursor, "m");
                                if (media.getId() > 0) {
                                    event.addMedia(media);
                                }
                                plantNamesBuilder = new StringBuilder();
                                events.add(event);
                                previousEvent = event;
                            }
                        } finally {
                            cursor.close();
                        }
                    }

                    return events;
                });
    }

    // No filter, no status list, active-only off, newest updated first.
    public Observable<List<Plant>> getPlantsWithMedia(String tableSuffix, long userId, boolean showDeleted) {
        return getPlantsWithMedia(tableSuffix, userId, showDeleted, null, "", false, SortingItem.SortingOption.PLANT_UPDATED_NEWEST);
    }

    // Overwrites only the location columns of the user's profile.
    public void updateUserProfile(long userId, LatLng location) {
        db.update("Profile", ProfileTable.createLocationContentValues(location), "user_id=?", String.valueOf(userId));
    }

    // Live list of the user's areas for an area list, each with at most one cover media and its
    // type name, narrowed by the filter and ordered by the sort option.
    public Observable<List<Area>> getAreasWithMedia(String tableSuffix, long userId, boolean showDeleted, FilterItem filterItem, String plantStatuses,
            SortingItem.SortingOption sortingOption) {
        String fromClause = " FROM Area a";
        String filterQuery;
        // PLANT, PLANT_STATUS and ACTIVITY_TYPE add inner joins, so an area can appear once per
        // matching plant or event; SELECT DISTINCT below merges those rows when every column
        // matches.
        if (filterItem != null && filterItem.getFilterType() != null) {
            switch (filterItem.getFilterType()) {
                case PLANT:
                    fromClause = " FROM Area a" + ", Plant p, PlantArea pa";
                    filterQuery = " AND a.id=pa.area_id AND pa.plant_id=p.id AND p.id=" + filterItem.getItemId();
                    break;
                case PLANT_STATUS:
                    fromClause = " FROM Area a" + ", Plant p, PlantArea pa";
                    filterQuery = " AND a.id=pa.area_id AND pa.plant_id=p.id AND p.plant_status IN " + plantStatuses;
                    break;
                case AREA:
                    filterQuery = " AND a.id=" + filterItem.getItemId();
                    break;
                case ACTIVITY_TYPE:
                    fromClause = " FROM Area a" + ", EventArea ea, Event e";
                    filterQuery = " AND a.id=ea.area_id AND ea.event_id=e.id AND e.activity_id=" + filterItem.getItemId();
                    break;
                default:
                    filterQuery = "";
                    break;
            }
        } else {
            filterQuery = "";
        }

        // Each area is joined with a single cover media: favorite first, then the newest
        String query = "SELECT DISTINCT " + AreaTable.selection("a") + ", " + MediaTable.selection("m")
                + ", art.name a_area_type" + fromClause
                + " LEFT JOIN (SELECT * FROM AreaMedia am LEFT JOIN Media m ON am.media_id=m.id AND m.deleted=0 WHERE user_id=? AND am.media_id = (SELECT media_id FROM Media m2 LEFT JOIN AreaMedia am2 ON am2.media_id=m2.id WHERE am2.area_id=am.area_id ORDER BY CASE m2.favorite WHEN \"0\" THEN 0 WHEN \"1\" THEN 1 WHEN \"null\" THEN 0 END DESC, m2.date DESC, m2.id ASC LIMIT 1)) m ON m.area_id=a.id LEFT JOIN AreaType art ON art.id=a.area_type_id AND art.deleted=0 WHERE a.user_id=? "
                + filterQuery + (!showDeleted ? " AND a.deleted=0" : "");
        // The CASE maps favorite "1" to 1 and "0" or "null" to 0, so favorites come first; on
        // equal favorite and date the lowest media id wins. Options not listed here leave SQLite's
        // order.
        switch (sortingOption) {
            case AREA_UPDATED_NEWEST:
                query = query + " ORDER BY a_updated_at_mobile DESC";
                break;
            case AREA_UPDATED_OLDEST:
                query = query + " ORDER BY a_updated_at_mobile ASC";
                break;
            case AREA_NAME_A_TO_Z:
                query = query + " ORDER BY a_name ASC";
                break;
            case AREA_NAME_Z_TO_A:
                query = query + " ORDER BY a_name DESC";
                break;
            default:
                break;
        }

        List<String> tables = new ArrayList<>();

        if (tableSuffix != null) {
            tables.add("Area" + tableSuffix);
            tables.add("AreaType" + tableSuffix);
            tables.add("AreaMedia" + tableSuffix);
            tables.add("Media" + tableSuffix);
        } else {
            tables.add("Area");
            tables.add("AreaType");
            tables.add("AreaMedia");
            tables.add("Media");
        }

        // userId is bound twice: first for the inner media subquery's user_id, then for a.user_id.
        return db.createQuery(tables, query, String.valueOf(userId), String.valueOf(userId))
                .map(new Func1<SqlBrite.Query, List<Area>>() {
                    @Override
                    public List<Area> call(SqlBrite.Query query) {
                        Cursor cursor = query.run();
                        List<Area> list = new ArrayList<>();
                        if (cursor != null) {
                            try {
                                while (cursor.moveToNext()) {
                                    Area area = AreaTable.extractArea(cursor, "a");
                                    area.setAreaType(cursor.getString(cursor.getColumnIndex("a_area_type")));
                                    Media media = MediaTable.extractMedia(cursor, "m");
                                    if (media.getId() > 0) {
                                        area.addMedia(media);
                                    }
                                    list.add(area);
                                }
                            } finally {
                                cursor.close();
                            }
                        }
                        return list;
                    }
                });
    }

    // Live list of the user's plants with one cover media, type name, supplier and logo, narrowed
    // by filter and ordered by sort option. When filterItem is given its filter type must be
    // non-null, since the switch reads it directly.
    public Observable<List<Plant>> getPlantsWithMedia(String tableSuffix, long userId, boolean showDeleted, FilterItem filterItem, String plantStatuses,
            boolean activeOnly, SortingItem.SortingOption sortingOption) {
        String fromClause = " FROM Plant p";
        String filterQuery;
        if (filterItem != null) {
            switch (filterItem.getFilterType()) {
                case PLANT:
                    filterQuery = " AND p.id=" + filterItem.getItemId();
                    break;
                case PLANT_STATUS:
                    filterQuery = " AND p.plant_status IN " + plantStatuses;
                    break;
                case AREA:
                    fromClause = " FROM Plant p" + ", PlantArea pa, Area a";
                    filterQuery = " AND p.id=pa.plant_id AND pa.area_id=a.id AND a.id=" + filterItem.getItemId();
                    break;
                case ACTIVITY_TYPE:
                    fromClause = " FROM Plant p" + ", EventPlant ep, Event e";
                    filterQuery = " AND p.id=ep.plant_id AND ep.event_id=e.id AND e.activity_id=" + filterItem.getItemId();
                    break;
                default:
                    filterQuery = "";
                    break;
            }
        } else if (activeOnly) {
            // activeOnly applies only when there is no filter and keeps plants whose plant_status
            // is 0 or 1.
            filterQuery = " AND p.plant_status IN (0,1)";
        } else {
            filterQuery = "";
        }

        // Each plant is joined with a single cover media: favorite first, then the newest
        String query = "SELECT DISTINCT " + PlantTable.selection("p") + ", " + MediaTable.selection("m") + ", pt.name p_plant_type, "
                + SupplierTable.selection("sup") + ", " + MediaTable.selection("sm") + fromClause
                + " LEFT JOIN ( SELECT * FROM PlantMedia pm  LEFT JOIN Media m ON pm.media_id = m.id AND m.deleted = 0 WHERE user_id = " + userId
                + " AND pm.media_id = ( SELECT media_id FROM Media m2 LEFT JOIN PlantMedia pm2 ON pm2.media_id = m2.id WHERE pm2.plant_id = pm.plant_id"
                + " ORDER BY CASE m2.favorite WHEN \"0\" THEN 0 WHEN \"1\" THEN 1 WHEN \"null\" THEN 0 END DESC, m2.date DESC, m2.id DESC LIMIT 1)  ) m on m.plant_id=p.id"
                + " LEFT JOIN PlantType pt ON pt.id=p.plant_type_id" + (!showDeleted ? " AND pt.deleted=0" : "")
                + " LEFT JOIN Supplier sup ON sup.id=p.supplier_id"
                + " LEFT JOIN Media sm ON sm.id=sup.logo_id"
                + " WHERE p.user_id=" + userId + filterQuery + (!showDeleted ? " AND p.deleted=0" : "");
        // On equal favorite and date the highest media id becomes the cover, unlike the lowest id
        // in the area query. The LATIN options sort by p_latin_name.
        switch (sortingOption) {
            case PLANT_UPDATED_NEWEST:
                query = query + " ORDER BY p_updated_at_mobile DESC";
                break;
            case PLANT_UPDATED_OLDEST:
                query = query + " ORDER BY p_updated_at_mobile ASC";
                break;
            case PLANT_NAME_A_TO_Z:
                query = query + " ORDER BY p_name ASC";
                break;
            case PLANT_NAME_Z_TO_A:
                query = query + " ORDER BY p_name DESC";
                break;
            case LATIN_NAME_A_TO_Z:
                query = query + " ORDER BY p_latin_name ASC";
                break;
            case LATIN_NAME_Z_TO_A:
                query = query + " ORDER BY p_latin_name DESC";
                break;
            default:
                break;
        }

        List<String> tables = new ArrayList<>();

        if (tableSuffix != null) {
            tables.add("Plant" + tableSuffix);
            tables.add("PlantType" + tableSuffix);
            tables.add("PlantMedia" + tableSuffix);
            tables.add("Media" + tableSuffix);
        } else {
            tables.add("Plant");
            tables.add("PlantType");
            tables.add("PlantMedia");
            tables.add("Media");
        }

        return db.createQuery(tables, query)
                .map(queryResult -> {
                    Cursor cursor = queryResult.run();
                    List<Plant> list = new ArrayList<>();
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                Plant plant = PlantTable.extractPlant(cursor, "p");
                                plant.setPlantTypeName(cursor.getString(cursor.getColumnIndex("p_plant_type")));
                                Supplier supplier = SupplierTable.extractSupplier(cursor, "sup");
                                Media logo = MediaTable.extractMedia(cursor, "sm");
                                if (supplier != null && supplier.getId() > 0) {
                                    if (logo != null && logo.getId() > 0) {
                                        List<Media> mediaList = new ArrayList<>();
                                        mediaList.add(logo);
                                        supplier.setMedia(mediaList);
                                    }
                                    plant.setSupplier(supplier);
                                }
                                Media media = MediaTable.extractMedia(cursor, "m");
                                if (media.getId() > 0) {
                                    plant.addMedia(media);
                                }
                                list.add(plant);
                            }
                        } finally {
                            cursor.close();
                        }
                    }

                    return list;
                });
    }

    // Returns the settings whether or not they changed locally.
    public UserSettings getUserSettings(long userId) {
        return getUserSettings(userId, false);
    }

    // Overwrites only the location columns of the user's profile from the two values given.
    public void updateUserProfile(long userId, long latitude, long longitude) {
        db.update("Profile", ProfileTable.createLocationContentValues(latitude, longitude), "user_id=?", String.valueOf(userId));
    }

    // Watches a user's activity type by server id with bound arguments, emitting null when nothing
    // matches.
    public Observable<ActivityType> getActivityType(String tableSuffix, long serverId, long userId) {
        String tableType = tableSuffix != null ? "ActivityType" + tableSuffix : "ActivityType";

        return db.createQuery(tableType, "SELECT * FROM ActivityType WHERE server_id=? AND user_id=?", String.valueOf(serverId),
                String.valueOf(userId)).map(new Func1<SqlBrite.Query, ActivityType>() {
            @Override
            public ActivityType call(SqlBrite.Query query) {
                Cursor cursor = query.run();
                ActivityType value = null;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            value = ActivityTypeTable.extractActivityType(cursor);
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return value;
            }
        });
    }

    // Watches a user's area type by server id with bound arguments, emitting null when nothing
    // matches.
    public Observable<AreaType> getAreaType(String tableSuffix, long serverId, long userId) {
        String tableType = tableSuffix != null ? "AreaType" + tableSuffix : "AreaType";

        return db.createQuery(tableType, "SELECT * FROM AreaType WHERE server_id=? AND user_id=?", String.valueOf(serverId),
                String.valueOf(userId)).map(new Func1<SqlBrite.Query, AreaType>() {
            @Override
            public AreaType call(SqlBrite.Query query) {
                Cursor cursor = query.run();
                AreaType value = null;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            value = AreaTypeTable.extractAreaType(cursor);
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return value;
            }
        });
    }

    // One-shot settings read; with updated=true the row is returned only when updated_at_mobile is
    // newer than updated_at, and null otherwise or when the user has no settings.
    public UserSettings getUserSettings(long userId, boolean updated) {
        UserSettings settings = null;
        Cursor cursor = null;
        String selection = "SELECT " + UserSettingsTable.selection(null) + " FROM UserSettings WHERE user_id=" + userId +
                (updated ? " AND updated_at_mobile>updated_at" : "");
        try {
            cursor = db.query(selection);
            if (cursor != null && cursor.moveToFirst()) {
                settings = UserSettingsTable.extractUserSettings(cursor);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return settings;
    }

    // Live user with profile, images, settings and premium from one joined row, re-emitted on
    // writes to any of the six watched names, suffixed when tableSuffix is given. Emits null when
    // no User row has this local id.
    public Observable<User> getUser(@Nullable String tableSuffix, long userId) {
        String selection = "SELECT " + UserTable.selection("u") + ", " + ProfileTable.selection("p") + ", "
                + ProfileImageTable.selection("i") + ", " + CoverImageTable.selection("c") + ", "
                + UserSettingsTable.selection("s") + ", " + PremiumTable.selection("pt")
                + " FROM User u LEFT JOIN Profile p ON p.user_id=u.id LEFT JOIN ProfileImage i ON i.user_id=u.id LEFT JOIN CoverImage c ON c.user_id=u.id LEFT JOIN UserSettings s ON s.user_id=u.id LEFT JOIN Premium pt ON pt.user_id=u.id WHERE u.id="
                + userId;

        List<String> tables = new ArrayList<>();
        if (tableSuffix == null) {
            tables.add("User");
            tables.add("Profile");
            tables.add("ProfileImage");
            tables.add("CoverImage");
            tables.add("UserSettings");
            tables.add("Premium");
        } else {
            tables.add("User" + tableSuffix);
            tables.add("Profile" + tableSuffix);
            tables.add("ProfileImage" + tableSuffix);
            tables.add("CoverImage" + tableSuffix);
            tables.add("UserSettings" + tableSuffix);
            tables.add("Premium" + tableSuffix);
        }

        return db.createQuery(tables, selection)
                .map(query -> {
                    Cursor cursor = query.run();
                    User user = null;
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                user = UserTable.extractUser(cursor, "u");
                                UserProfile profile = ProfileTable.extractProfile(cursor, "p");
                                profile.setProfileImage(ProfileImageTable.extractImage(cursor, "i"));
                                profile.setCoverImage(CoverImageTable.extractImage(cursor, "c"));
                                Premium premium = PremiumTable.extractPremium(cursor, "pt");
                                user.setProfile(profile);
                                user.setSettings(UserSettingsTable.extractUserSettings(cursor, "s"));
                                user.setPremium(premium);
                            }
                        } finally {
                            cursor.close();
                        }
                    }
                    return user;
                });
    }

    // Used by updateUser when the user has no premium.
    private void deleteUserPremium(long userId) {
        db.delete("Premium", "user_id=?", String.valueOf(userId));
    }

    // Used by insertUser when the user has a premium part.
    private void insertUserPremium(long userId, Premium premium) {
        db.insert("Premium", PremiumTable.createContentValues(premium, userId));
    }

    // Links a local plant and media id, replacing a conflicting link row.
    public void addPlantMedia(long plantId, long mediaId) {
        db.insert("PlantMedia", PlantMediaTable.createContentValues(plantId, mediaId), SQLiteDatabase.CONFLICT_REPLACE);
    }

    // Hard-deletes only link rows; the areas and events stay.
    public void clearAreaEvents(long areaId) {
        db.delete("EventArea", "area_id=" + areaId);
    }

    // Hard-deletes only link rows; the areas and plants stay.
    public void clearAreaPlants(long areaId) {
        db.delete("PlantArea", "area_id=" + areaId);
    }

    // Hard-deletes only the event's area links.
    public void clearEventAreas(long eventId) {
        db.delete("EventArea", "event_id=" + eventId);
    }

    // Hard-deletes only the event's plant links.
    public void clearEventPlants(long eventId) {
        db.delete("EventPlant", "event_id=" + eventId);
    }

    // Hard-deletes only the plant's area links.
    public void clearPlantAreas(long plantId) {
        db.delete("PlantArea", "plant_id=" + plantId);
    }

    // Hard-deletes only the plant's event links.
    public void clearPlantEvents(long plantId) {
        db.delete("EventPlant", "plant_id=" + plantId);
    }

    // Removes the row by local id, unlike markDeleted, which keeps it with deleted=1.
    public void deleteActivityType(long id) {
        db.delete("ActivityType", "id=" + id);
    }

    public void deleteArea(long id) {
        db.delete("Area", "id=" + id);
    }

    public void deleteAreaType(long id) {
        db.delete("AreaType", "id=" + id);
    }

    public void deleteEvent(long id) {
        db.delete("Event", "id=" + id);
    }

    // Removes only the row; any image file on disk is left untouched.
    public void deleteMedia(long id) {
        db.delete("Media", "id=" + id);
    }

    public void deletePlant(long id) {
        db.delete("Plant", "id=" + id);
    }

    public void deletePlantType(long id) {
        db.delete("PlantType", "id=" + id);
    }

    // Removes the supplier row by local id regardless of plants still pointing at it.
    public void deleteSupplier(long id) {
        db.delete("Supplier", "id=" + id);
    }

    // Used by updateUser when the user has no profile.
    public void deleteUserProfile(long userId) {
        db.delete("Profile", "user_id=?", String.valueOf(userId));
    }

    // Used by updateUser when the user has no settings.
    public void deleteUserSettings(long userId) {
        db.delete("UserSettings", "user_id=?", String.valueOf(userId));
    }

    // Matches a.server_id and hides deleted rows.
    public Observable<Area> getAreaWithMediaByAreaServerId(String tableSuffix, long userId, long areaServerId) {
        return getAreaWithMedia(tableSuffix, userId, areaServerId, false, true);
    }

    // Matches e.server_id and hides deleted rows.
    public Observable<Event> getEventWithMediaByServerEventId(String tableSuffix, long userId, long eventServerId) {
        return getEventWithMedia(tableSuffix, userId, eventServerId, false, true);
    }

    // Matches p.server_id and hides deleted rows.
    public Observable<Plant> getPlantWithMediaByPlantServerId(String tableSuffix, long userId, long plantServerId) {
        return getPlantWithMedia(tableSuffix, userId, plantServerId, false, true);
    }

    // With CONFLICT_REPLACE a colliding unique key makes SQLite delete the old row and insert the
    // new one, returning the new row id. Null input returns -1 without touching the database; the
    // same holds for the inserts below.
    public long insertActivityType(ActivityType activityType) {
        if (activityType != null) {
            return db.insert("ActivityType", ActivityTypeTable.createContentValues(activityType, false), SQLiteDatabase.CONFLICT_REPLACE);
        }
        return -1L;
    }

    public long insertArea(Area area) {
        if (area != null) {
            return db.insert("Area", AreaTable.createContentValues(area, false, true), SQLiteDatabase.CONFLICT_REPLACE);
        }
        return -1L;
    }

    public long insertAreaType(AreaType areaType) {
        if (areaType != null) {
            return db.insert("AreaType", AreaTypeTable.createContentValues(areaType, false), SQLiteDatabase.CONFLICT_REPLACE);
        }
        return -1L;
    }

    public long insertEvent(Event event) {
        if (event != null) {
            return db.insert("Event", EventTable.createContentValues(event, false, true), SQLiteDatabase.CONFLICT_REPLACE);
        }
        return -1L;
    }

    public long insertMedia(Media media) {
        if (media != null) {
            return db.insert("Media", MediaTable.createContentValues(media, false, true), SQLiteDatabase.CONFLICT_REPLACE);
        }
        return -1L;
    }

    public long insertPlant(Plant plant) {
        if (plant != null) {
            return db.insert("Plant", PlantTable.createContentValues(plant, false, true), SQLiteDatabase.CONFLICT_REPLACE);
        }
        return -1L;
    }

    public long insertPlantType(PlantType plantType) {
        if (plantType != null) {
            return db.insert("PlantType", PlantTypeTable.createContentValues(plantType, false), SQLiteDatabase.CONFLICT_REPLACE);
        }
        return -1L;
    }

    // Plain insert with no conflict strategy; tableSuffix is not used.
    public long insertSupplier(String tableSuffix, Supplier supplier) {
        if (supplier != null) {
            return db.insert("Supplier", SupplierTable.createContentValues(supplier, true));
        }
        return -1L;
    }

    // Plain insert; updateUserCoverImage only updates, so the row must exist before it can be
    // changed.
    public void insertUserCoverImage(long userId, @NonNull UserImage image) {
        db.insert("CoverImage", CoverImageTable.createContentValues(image, userId));
    }

    public void insertUserProfileImage(long userId, @NonNull UserImage image) {
        db.insert("ProfileImage", ProfileImageTable.createContentValues(image, userId));
    }

    // Plain insert keyed by the settings' own user id.
    public void insertUserSettings(@NonNull UserSettings settings) {
        db.insert("UserSettings", UserSettingsTable.createContentValues(settings, true));
    }

    // Passes the ids in the order EventAreaTable expects, so setAreaEvent and setEventArea write
    // the same link row.
    public void setAreaEvent(long areaId, long eventId) {
        db.insert("EventArea", EventAreaTable.createContentValues(eventId, areaId), SQLiteDatabase.CONFLICT_REPLACE);
    }

    // Passes the ids in the order PlantAreaTable expects, so setAreaPlant and setPlantArea write
    // the same link row.
    public void setAreaPlant(long areaId, long plantId) {
        db.insert("PlantArea", PlantAreaTable.createContentValues(plantId, areaId), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void setEventArea(long eventId, long areaId) {
        db.insert("EventArea", EventAreaTable.createContentValues(eventId, areaId), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void setEventPlant(long eventId, long plantId) {
        db.insert("EventPlant", EventPlantTable.createContentValues(eventId, plantId), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void setPlantArea(long plantId, long areaId) {
        db.insert("PlantArea", PlantAreaTable.createContentValues(plantId, areaId), SQLiteDatabase.CONFLICT_REPLACE);
    }

    // Passes the ids in the order EventPlantTable expects, so setPlantEvent and setEventPlant
    // write the same link row.
    public void setPlantEvent(long plantId, long eventId) {
        db.insert("EventPlant", EventPlantTable.createContentValues(eventId, plantId), SQLiteDatabase.CONFLICT_REPLACE);
    }

    // Rewrites the full column set by local id; null input is ignored, as in every update method
    // below.
    public void updateActivityType(ActivityType activityType) {
        if (activityType != null) {
            db.update("ActivityType", ActivityTypeTable.createContentValues(activityType, false), "id=" + activityType.getId());
        }
    }

    // Writes only the values createTimesContentValues builds, by local id.
    public void updateActivityTypeTimes(ActivityType activityType) {
        if (activityType != null) {
            db.update("ActivityType", ActivityTypeTable.createTimesContentValues(activityType), "id=" + activityType.getId());
        }
    }

    // updateTimes is passed to createContentValues to choose whether time columns are included.
    public void updateArea(Area area, boolean updateTimes) {
        if (area != null) {
            db.update("Area", AreaTable.createContentValues(area, false, updateTimes), "id=" + area.getId());
        }
    }

    public void updateAreaTimes(Area area) {
        if (area != null) {
            db.update("Area", AreaTable.createTimesContentValues(area), "id=" + area.getId());
        }
    }

    public void updateAreaType(AreaType areaType) {
        if (areaType != null) {
            db.update("AreaType", AreaTypeTable.createContentValues(areaType, false), "id=" + areaType.getId());
        }
    }

    public void updateAreaTypeTimes(AreaType areaType) {
        if (areaType != null) {
            db.update("AreaType", AreaTypeTable.createTimesContentValues(areaType), "id=" + areaType.getId());
        }
    }

    public void updateEvent(Event event, boolean updateTimes) {
        if (event != null) {
            db.update("Event", EventTable.createContentValues(event, false, updateTimes), "id=" + event.getId());
        }
    }

    public void updateEventTimes(Event event) {
        if (event != null) {
            db.update("Event", EventTable.createTimesContentValues(event), "id=" + event.getId());
        }
    }

    public void updateMedia(Media media, boolean updateTimes) {
        if (media != null) {
            db.update("Media", MediaTable.createContentValues(media, false, updateTimes), "id=" + media.getId());
        }
    }

    // The row is chosen by the mediaId argument, not by media.getId().
    public void updateMediaServerId(Media media, long mediaId) {
        if (media != null) {
            db.update("Media", MediaTable.createContentValuesForMediaServerIdUpdate(media), "id=" + mediaId);
        }
    }

    public void updateMediaTimes(Media media) {
        if (media != null) {
            db.update("Media", MediaTable.createTimesContentValues(media), "id=" + media.getId());
        }
    }

    // Writes PlantTable.createTimesContentValues, the same values as updatePlantTimes.
    public void updatePlanServerId(Plant plant) {
        if (plant != null) {
            db.update("Plant", PlantTable.createTimesContentValues(plant), "id=" + plant.getId());
        }
    }

    public void updatePlant(Plant plant, boolean updateTimes) {
        if (plant != null) {
            db.update("Plant", PlantTable.createContentValues(plant, false, updateTimes), "id=" + plant.getId());
        }
    }

    public void updatePlantTimes(Plant plant) {
        if (plant != null) {
            db.update("Plant", PlantTable.createTimesContentValues(plant), "id=" + plant.getId());
        }
    }

    public void updatePlantType(PlantType plantType) {
        if (plantType != null) {
            db.update("PlantType", PlantTypeTable.createContentValues(plantType, false), "id=" + plantType.getId());
        }
    }

    public void updatePlantTypeTimes(PlantType plantType) {
        if (plantType != null) {
            db.update("PlantType", PlantTypeTable.createTimesContentValues(plantType), "id=" + plantType.getId());
        }
    }

    public void updateSupplier(Supplier supplier) {
        if (supplier != null) {
            db.update("Supplier", SupplierTable.createContentValues(supplier, false), "id=" + supplier.getId());
        }
    }

    public void updateSupplierTimes(Supplier supplier) {
        if (supplier != null) {
            db.update("Supplier", SupplierTable.createTimesContentValues(supplier, false), "id=" + supplier.getId());
        }
    }

    // Update only; a user without a CoverImage row still has none afterwards.
    public void updateUserCoverImage(long userId, @NonNull UserImage image) {
        db.update("CoverImage", CoverImageTable.createContentValues(image), "user_id=?", String.valueOf(userId));
    }

    // Changes only the email column of the User row with this local id.
    public void updateUserEmail(String email, long userId) {
        db.update("User", UserTable.createEmailContentValues(email), "id=?", String.valueOf(userId));
    }

    // Update only; a user without a Premium row still has none afterwards.
    public void updateUserPremium(long userId, Premium premium) {
        db.update("Premium", PremiumTable.createContentValues(premium), "user_id=?", String.valueOf(userId));
    }

    public void updateUserProfileImage(long userId, @NonNull UserImage image) {
        db.update("ProfileImage", ProfileImageTable.createContentValues(image), "user_id=?", String.valueOf(userId));
    }

    // The row is chosen by settings.getUserId(), not by a separate argument.
    public void updateUserSettings(@NonNull UserSettings settings) {
        db.update("UserSettings", UserSettingsTable.createContentValues(settings, false), "user_id=?",
                String.valueOf(settings.getUserId()));
    }

    public void updateUserSettingsTimes(@NonNull UserSettings settings) {
        db.update("UserSettings", UserSettingsTable.createTimesContentValues(settings), "user_id=?",
                String.valueOf(settings.getUserId()));
    }

    // Compares the User id column with user.getServerId().
    public void updateUserTimes(@NonNull User user) {
        db.update("User", UserTable.createTimesContentValues(user), "id=?", String.valueOf(user.getServerId()));
    }
}
