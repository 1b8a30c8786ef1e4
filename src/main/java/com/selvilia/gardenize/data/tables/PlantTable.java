/*
 * Maps plant records between the Plant model and a local SQLite table. It holds the column names,
 * the DDL for the table and its three indexes, and helpers that all use those same names.
 * selection builds a projection that renames each column to alias_column, and extractPlant reads a
 * cursor row back by the same alias_column names, so a query must pass the same alias to both or
 * the lookups miss. createContentValues turns a Plant into column values for insert or update,
 * while createTimesContentValues writes only the server id and timestamps. Several model fields
 * are strings kept in REAL columns, so they are parsed on write and turned back into strings on
 * read.
 */
package com.selvilia.gardenize.data.tables;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.Supplier;

/**
 * Holds only static members and keeps no state of its own; every method works solely on the Plant,
 * cursor or alias it is given.
 */
public class PlantTable {

    /* BASICS */
    public static final String TABLE_NAME = "Plant";
    /**
     * Local row key assigned by autoincrement; COLUMN_SERVER_ID is a separate column, which
     * createContentValues writes only when forAdd is true.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_LATIN_NAME = "latin_name";
    public static final String COLUMN_NOTE = "note";
    public static final String COLUMN_SERVER_ID = "server_id";
    /**
     * Written on every insert and update from the model; the foreign key in CREATE_TABLE ties it
     * to User(id) and CREATE_INDEX_USER_ID indexes it.
     */
    public static final String COLUMN_USER_ID = "user_id";

    /**
     * Stored as NULL rather than 0 when the model holds no positive plant type id, and read back
     * as 0, so 0 is the model's value for no type on both sides of the round trip.
     */
    public static final String COLUMN_PLANT_TYPE_ID = "plant_type_id";
    public static final String COLUMN_PLANT_TYPE_SERVER_ID = "plant_type_server_id";
    public static final String COLUMN_PLANT_SORT = "plant_sort";

    /**
     * Unlike the other integer columns, which extractPlant reads with getLong so that NULL arrives
     * as 0, the date is checked with isNull and keeps null in the model.
     */
    public static final String COLUMN_DATE = "date";
    /**
     * The seeding, harvest, blooming and trimming columns, both the start and end pairs and the
     * single values, are TEXT copied to and from the model's strings with no parsing.
     */
    public static final String COLUMN_SEEDING_TIME_START = "seeding_time_start";
    public static final String COLUMN_SEEDING_TIME_END = "seeding_time_end";
    public static final String COLUMN_HARVEST_TIME_START = "harvest_time_start";
    public static final String COLUMN_HARVEST_TIME_END = "harvest_time_end";
    public static final String COLUMN_BLOOMING_TIME_START = "blooming_time_start";
    public static final String COLUMN_BLOOMING_TIME_END = "blooming_time_end";
    public static final String COLUMN_TRIMMING_TIME_START = "trimming_time_start";
    public static final String COLUMN_TRIMMING_TIME_END = "trimming_time_end";
    public static final String COLUMN_SEEDING_TIME = "seeding_time";
    public static final String COLUMN_HARVEST_TIME = "harvest_time";
    public static final String COLUMN_BLOOMING_TIME = "blooming_time";
    public static final String COLUMN_TRIMMING_TIME = "trimming_time";

    public static final String COLUMN_SUPPLIER_ID = "supplier_id";
    public static final String COLUMN_SUPPLIER_NOTE = "supplier_note";
    public static final String COLUMN_COLOR = "color";
    /**
     * REAL in the table but a String in the model: createContentValues parses it with
     * Double.parseDouble and extractPlant formats it with String.valueOf, so "12" is stored as
     * 12.0 and read back as "12.0". The seeding depth and distance columns work the same way.
     */
    public static final String COLUMN_HEIGHT_FROM = "height_from";
    public static final String COLUMN_HEIGHT = "height";
    public static final String COLUMN_RATING = "rating";
    public static final String COLUMN_CREATED_AT = "created_at";
    public static final String COLUMN_UPDATED_AT = "updated_at";
    public static final String COLUMN_CREATED_AT_MOBILE = "created_at_mobile";
    public static final String COLUMN_UPDATED_AT_MOBILE = "updated_at_mobile";
    public static final String COLUMN_STATUS = "status";

    public static final String COLUMN_SCENT = "scent";
    public static final String COLUMN_PH = "ph";
    public static final String COLUMN_SOIL = "soil";
    public static final String COLUMN_LIGHT = "light";
    public static final String COLUMN_AMOUNT_OF_WATER = "amount_of_water";
    public static final String COLUMN_SEEDING_DEPTH = "seeding_depth";
    public static final String COLUMN_SEEDING_DISTANCE = "seeding_distance";
    /**
     * REAL columns that map to a nullable Double in the model, so no string conversion happens; a
     * null width is left out of the content values rather than written as NULL.
     */
    public static final String COLUMN_WIDTH_FROM = "width_from";
    public static final String COLUMN_WIDTH_TO = "width_to";
    public static final String COLUMN_GLOBAL_PLANT_ID = "global_plant_id";
    public static final String COLUMN_GLOBAL_TYPE_ID = "global_type_id";

    public static final String COLUMN_LIFETIME = "lifetime";
    public static final String COLUMN_PRODUCER = "producer";
    public static final String COLUMN_WAY_OF_SEEDING = "way_of_seeding";
    /**
     * Stored as 1 or 0 from the model's boolean, and on read any non-zero value counts as true;
     * COLUMN_IS_NEW_PLANT uses the same encoding.
     */
    public static final String COLUMN_DELETED = "deleted";
    public static final String COLUMN_IS_NEW_PLANT = "is_new_plant";
    public static final String COLUMN_PLANT_STATUS = "plant_status";


    /**
     * Column order here differs from the order in selection; nothing depends on position, because
     * every read looks a column up by name. The foreign keys name User(id) and Supplier(id) by
     * literal table names, and SQLite enforces them only when foreign key support is turned on for
     * the connection.
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "(" +
                    COLUMN_ID + " integer primary key autoincrement, " +
                    COLUMN_SERVER_ID + " integer, " +
                    COLUMN_USER_ID + " integer, " +
                    COLUMN_PLANT_TYPE_ID + " integer, " +
                    COLUMN_PLANT_TYPE_SERVER_ID + " integer, " +
                    COLUMN_PLANT_SORT + " text, " +
                    COLUMN_NAME + " text, " +
                    COLUMN_LATIN_NAME + " text, " +
                    COLUMN_DATE + " integer, " +
                    COLUMN_SEEDING_TIME_START + " text, " +
                    COLUMN_SEEDING_TIME_END + " text, " +
                    COLUMN_HARVEST_TIME_START + " text, " +
                    COLUMN_HARVEST_TIME_END + " text, " +
                    COLUMN_BLOOMING_TIME_START + " text, " +
                    COLUMN_BLOOMING_TIME_END + " text, " +
                    COLUMN_TRIMMING_TIME_START + " text, " +
                    COLUMN_TRIMMING_TIME_END + " text, " +
                    COLUMN_SEEDING_TIME + " text, " +
                    COLUMN_HARVEST_TIME + " text, " +
                    COLUMN_BLOOMING_TIME + " text, " +
                    COLUMN_TRIMMING_TIME + " text, " +
                    COLUMN_COLOR + " text, " +
                    COLUMN_HEIGHT_FROM + " real, " +
                    COLUMN_HEIGHT + " real, " +
                    COLUMN_RATING + " text, " +
                    COLUMN_NOTE + " text, " +
                    COLUMN_SUPPLIER_NOTE + " text, " +
                    COLUMN_CREATED_AT + " integer, " +
                    COLUMN_UPDATED_AT + " integer, " +
                    COLUMN_CREATED_AT_MOBILE + " integer, " +
                    COLUMN_UPDATED_AT_MOBILE + " integer, " +
                    COLUMN_STATUS + " integer, " +
                    COLUMN_SCENT + " integer, " +
                    COLUMN_PH + " text, " +
                    COLUMN_SOIL + " text, " +
                    COLUMN_LIGHT + " text, " +
                    COLUMN_AMOUNT_OF_WATER + " text, " +
                    COLUMN_SEEDING_DEPTH + " real, " +
                    COLUMN_SEEDING_DISTANCE + " real, " +
                    COLUMN_WIDTH_FROM + " real, " +
                    COLUMN_WIDTH_TO + " real, " +
                    COLUMN_GLOBAL_PLANT_ID + " integer, " +
                    COLUMN_GLOBAL_TYPE_ID + " integer, " +
                    COLUMN_LIFETIME + " text, " +
                    COLUMN_PRODUCER + " text, " +
                    COLUMN_WAY_OF_SEEDING + " text, " +
                    COLUMN_SUPPLIER_ID + " integer, " +
                    COLUMN_DELETED + " integer, " +
                    COLUMN_IS_NEW_PLANT + " integer, " +
                    COLUMN_PLANT_STATUS + " integer, " +
                    "FOREIGN KEY(" + COLUMN_USER_ID + ") REFERENCES User(id), " +
                    "FOREIGN KEY(" + COLUMN_SUPPLIER_ID + ") REFERENCES Supplier(id)" +
                    ");";

    /**
     * Index statements are separate from CREATE_TABLE and must run after the table exists. The
     * index names are fixed and there is no IF NOT EXISTS, so running one of these twice on the
     * same database fails.
     */
    public static final String CREATE_INDEX_SERVER_ID =
            "CREATE INDEX index_plant_server_id ON " + TABLE_NAME + " (" + COLUMN_SERVER_ID + ");";

    public static final String CREATE_INDEX_USER_ID =
            "CREATE INDEX index_plant_user_id ON " + TABLE_NAME + " (" + COLUMN_USER_ID + ");";

    public static final String CREATE_INDEX_SUPPLIER_ID =
            "CREATE INDEX index_plant_supplier_id ON " + TABLE_NAME + " (" + COLUMN_SUPPLIER_ID + ");";


    /**
     * Builds a comma-separated projection in which each column is written as prefix.column
     * followed by the output name prefix_column, using SQLite's alias form without AS. For alias
     * "p" the text starts "p.id p_id, p.server_id p_server_id"; for null it starts "id id,
     * server_id server_id", with each column renamed to itself. The alias keeps these columns
     * apart from same-named columns of joined tables, and extractPlant must be given the same
     * alias to find them.
     */
    public static String selection(@Nullable String entityAlias) {
        // Qualifier for the table reference, such as "p."; it is empty when there is no alias, so
        // the bare column names are used.
        String entityPrefix = entityAlias == null ? "" : entityAlias + ".";
        // Output name prefix, joined with an underscore so that each alias stays a single
        // identifier; it matches the prefix built in extractPlant.
        String itemPrefix = entityAlias == null ? "" : entityAlias + "_";
        StringBuilder builder = new StringBuilder("");
        // Every column in CREATE_TABLE appears here once. A column added to the table must also be
        // added here and in extractPlant, or getColumnIndex there will not find it. The last entry
        // has no trailing comma, so the text can be followed directly by FROM.
        builder.append(entityPrefix).append(COLUMN_ID).append(" ").append(itemPrefix).append(COLUMN_ID).append(", ")
                .append(entityPrefix).append(COLUMN_SERVER_ID).append(" ").append(itemPrefix).append(COLUMN_SERVER_ID).append(", ")
                .append(entityPrefix).append(COLUMN_USER_ID).append(" ").append(itemPrefix).append(COLUMN_USER_ID).append(", ")
                .append(entityPrefix).append(COLUMN_PLANT_TYPE_ID).append(" ").append(itemPrefix).append(COLUMN_PLANT_TYPE_ID).append(", ")
                .append(entityPrefix).append(COLUMN_PLANT_TYPE_SERVER_ID).append(" ").append(itemPrefix).append(COLUMN_PLANT_TYPE_SERVER_ID).append(", ")
                .append(entityPrefix).append(COLUMN_PLANT_SORT).append(" ").append(itemPrefix).append(COLUMN_PLANT_SORT).append(", ")
                .append(entityPrefix).append(COLUMN_NAME).append(" ").append(itemPrefix).append(COLUMN_NAME).append(", ")
                .append(entityPrefix).append(COLUMN_LATIN_NAME).append(" ").append(itemPrefix).append(COLUMN_LATIN_NAME).append(", ")
                .append(entityPrefix).append(COLUMN_DATE).append(" ").append(itemPrefix).append(COLUMN_DATE).append(", ")
                .append(entityPrefix).append(COLUMN_SEEDING_TIME_START).append(" ").append(itemPrefix).append(COLUMN_SEEDING_TIME_START).append(", ")
                .append(entityPrefix).append(COLUMN_SEEDING_TIME_END).append(" ").append(itemPrefix).append(COLUMN_SEEDING_TIME_END).append(", ")
                .append(entityPrefix).append(COLUMN_BLOOMING_TIME_START).append(" ").append(itemPrefix).append(COLUMN_BLOOMING_TIME_START).append(", ")
                .append(entityPrefix).append(COLUMN_BLOOMING_TIME_END).append(" ").append(itemPrefix).append(COLUMN_BLOOMING_TIME_END).append(", ")
                .append(entityPrefix).append(COLUMN_HARVEST_TIME_START).append(" ").append(itemPrefix).append(COLUMN_HARVEST_TIME_START).append(", ")
                .append(entityPrefix).append(COLUMN_HARVEST_TIME_END).append(" ").append(itemPrefix).append(COLUMN_HARVEST_TIME_END).append(", ")
                .append(entityPrefix).append(COLUMN_TRIMMING_TIME_START).append(" ").append(itemPrefix).append(COLUMN_TRIMMING_TIME_START).append(", ")
                .append(entityPrefix).append(COLUMN_TRIMMING_TIME_END).append(" ").append(itemPrefix).append(COLUMN_TRIMMING_TIME_END).append(", ")
                .append(entityPrefix).append(COLUMN_SEEDING_TIME).append(" ").append(itemPrefix).append(COLUMN_SEEDING_TIME).append(", ")
                .append(entityPrefix).append(COLUMN_BLOOMING_TIME).append(" ").append(itemPrefix).append(COLUMN_BLOOMING_TIME).append(", ")
                .append(entityPrefix).append(COLUMN_HARVEST_TIME).append(" ").append(itemPrefix).append(COLUMN_HARVEST_TIME).append(", ")
                .append(entityPrefix).append(COLUMN_TRIMMING_TIME).append(" ").append(itemPrefix).append(COLUMN_TRIMMING_TIME).append(", ")
                .append(entityPrefix).append(COLUMN_COLOR).append(" ").append(itemPrefix).append(COLUMN_COLOR).append(", ")
                .append(entityPrefix).append(COLUMN_HEIGHT_FROM).append(" ").append(itemPrefix).append(COLUMN_HEIGHT_FROM).append(", ")
                .append(entityPrefix).append(COLUMN_HEIGHT).append(" ").append(itemPrefix).append(COLUMN_HEIGHT).append(", ")
                .append(entityPrefix).append(COLUMN_RATING).append(" ").append(itemPrefix).append(COLUMN_RATING).append(", ")
                .append(entityPrefix).append(COLUMN_NOTE).append(" ").append(itemPrefix).append(COLUMN_NOTE).append(", ")
                .append(entityPrefix).append(COLUMN_SUPPLIER_NOTE).append(" ").append(itemPrefix).append(COLUMN_SUPPLIER_NOTE).append(", ")
                .append(entityPrefix).append(COLUMN_CREATED_AT).append(" ").append(itemPrefix).append(COLUMN_CREATED_AT).append(", ")
                .append(entityPrefix).append(COLUMN_UPDATED_AT).append(" ").append(itemPrefix).append(COLUMN_UPDATED_AT).append(", ")
                .append(entityPrefix).append(COLUMN_CREATED_AT_MOBILE).append(" ").append(itemPrefix).append(COLUMN_CREATED_AT_MOBILE).append(", ")
                .append(entityPrefix).append(COLUMN_UPDATED_AT_MOBILE).append(" ").append(itemPrefix).append(COLUMN_UPDATED_AT_MOBILE).append(", ")
                .append(entityPrefix).append(COLUMN_STATUS).append(" ").append(itemPrefix).append(COLUMN_STATUS).append(", ")
                .append(entityPrefix).append(COLUMN_SCENT).append(" ").append(itemPrefix).append(COLUMN_SCENT).append(", ")
                .append(entityPrefix).append(COLUMN_PH).append(" ").append(itemPrefix).append(COLUMN_PH).append(", ")
                .append(entityPrefix).append(COLUMN_SOIL).append(" ").append(itemPrefix).append(COLUMN_SOIL).append(", ")
                .append(entityPrefix).append(COLUMN_LIGHT).append(" ").append(itemPrefix).append(COLUMN_LIGHT).append(", ")
                .append(entityPrefix).append(COLUMN_AMOUNT_OF_WATER).append(" ").append(itemPrefix).append(COLUMN_AMOUNT_OF_WATER).append(", ")
                .append(entityPrefix).append(COLUMN_SEEDING_DEPTH).append(" ").append(itemPrefix).append(COLUMN_SEEDING_DEPTH).append(", ")
                .append(entityPrefix).append(COLUMN_SEEDING_DISTANCE).append(" ").append(itemPrefix).append(COLUMN_SEEDING_DISTANCE).append(", ")
                .append(entityPrefix).append(COLUMN_WIDTH_FROM).append(" ").append(itemPrefix).append(COLUMN_WIDTH_FROM).append(", ")
                .append(entityPrefix).append(COLUMN_WIDTH_TO).append(" ").append(itemPrefix).append(COLUMN_WIDTH_TO).append(", ")
                .append(entityPrefix).append(COLUMN_GLOBAL_PLANT_ID).append(" ").append(itemPrefix).append(COLUMN_GLOBAL_PLANT_ID).append(", ")
                .append(entityPrefix).append(COLUMN_GLOBAL_TYPE_ID).append(" ").append(itemPrefix).append(COLUMN_GLOBAL_TYPE_ID).append(", ")
                .append(entityPrefix).append(COLUMN_LIFETIME).append(" ").append(itemPrefix).append(COLUMN_LIFETIME).append(", ")
                .append(entityPrefix).append(COLUMN_PRODUCER).append(" ").append(itemPrefix).append(COLUMN_PRODUCER).append(", ")
                .append(entityPrefix).append(COLUMN_WAY_OF_SEEDING).append(" ").append(itemPrefix).append(COLUMN_WAY_OF_SEEDING).append(", ")
                .append(entityPrefix).append(COLUMN_SUPPLIER_ID).append(" ").append(itemPrefix).append(COLUMN_SUPPLIER_ID).append(", ")
                .append(entityPrefix).append(COLUMN_DELETED).append(" ").append(itemPrefix).append(COLUMN_DELETED).append(", ")
                .append(entityPrefix).append(COLUMN_IS_NEW_PLANT).append(" ").append(itemPrefix).append(COLUMN_IS_NEW_PLANT).append(", ")
                .append(entityPrefix).append(COLUMN_PLANT_STATUS).append(" ").append(itemPrefix).append(COLUMN_PLANT_STATUS);
        // Has no leading SELECT and no trailing FROM; callers place this text inside their own
        // query.
        return builder.toString();
    }

    /**
     * Fills one ContentValues object from a Plant. withId adds the local key and forAdd adds the
     * server id. A key is only present if the code reaches its put: with SQLiteDatabase.update an
     * absent key leaves that column as it was, while on insert the column stays NULL, since no
     * column has a default. That difference matters for the parsed numbers, the widths and the
     * supplier id below.
     */
    @NonNull
    public static ContentValues createContentValues(@NonNull Plant plant, boolean withId, boolean forAdd) {
        ContentValues contentValues = new ContentValues();
        // Left out by default, so an insert lets autoincrement choose the id and an update does
        // not rewrite the key.
        if (withId) {
            contentValues.put(COLUMN_ID, plant.getId());
        }
        // Only included when forAdd is true, so an update built with forAdd false keeps the stored
        // server id; createTimesContentValues writes it separately.
        if (forAdd) {
            contentValues.put(COLUMN_SERVER_ID, plant.getServerId());
        }
        contentValues.put(COLUMN_USER_ID, plant.getUserId());

        // Zero or negative ids become SQL NULL; for example, a model type id of 0 is stored as
        // NULL and extractPlant reads that NULL back as 0.
        if (plant.getPlantTypeId() > 0) {
            contentValues.put(COLUMN_PLANT_TYPE_ID, plant.getPlantTypeId());
        } else {
            // The cast to Long selects the put(String, Long) overload; a bare null would match
            // several overloads and not compile.
            contentValues.put(COLUMN_PLANT_TYPE_ID, (Long) null);
        }
        contentValues.put(COLUMN_PLANT_TYPE_SERVER_ID, plant.getPlantTypeServerId());
        contentValues.put(COLUMN_PLANT_SORT, plant.getPlantSort());
        contentValues.put(COLUMN_NAME, plant.getName());
        contentValues.put(COLUMN_LATIN_NAME, plant.getLatinName());
        // A null date is written as NULL, which extractPlant keeps as null.
        contentValues.put(COLUMN_DATE, plant.getDate());

        contentValues.put(COLUMN_SEEDING_TIME_START, plant.getSeedingTimeStart());
        contentValues.put(COLUMN_SEEDING_TIME_END, plant.getSeedingTimeEnd());
        contentValues.put(COLUMN_HARVEST_TIME_START, plant.getHarvestTimeStart());
        contentValues.put(COLUMN_HARVEST_TIME_END, plant.getHarvestTimeEnd());
        contentValues.put(COLUMN_BLOOMING_TIME_START, plant.getBloomingTimeStart());
        contentValues.put(COLUMN_BLOOMING_TIME_END, plant.getBloomingTimeEnd());
        contentValues.put(COLUMN_TRIMMING_TIME_START, plant.getTrimmingTimeStart());
        contentValues.put(COLUMN_TRIMMING_TIME_END, plant.getTrimmingTimeEnd());
        contentValues.put(COLUMN_SEEDING_TIME, plant.getSeedingTime());
        contentValues.put(COLUMN_HARVEST_TIME, plant.getHarvestTime());
        contentValues.put(COLUMN_BLOOMING_TIME, plant.getBloomingTime());
        contentValues.put(COLUMN_TRIMMING_TIME, plant.getTrimmingTime());

        contentValues.put(COLUMN_COLOR, plant.getColor());
        // The parse runs before put, so a string that Double.parseDouble rejects, such as "12,5"
        // or "", throws before anything is stored and the key is simply absent. A null string puts
        // SQL NULL instead. Both height blocks behave the same way.
        try {
            contentValues.put(COLUMN_HEIGHT_FROM,
                    plant.getHeightFrom() != null ? Double.parseDouble(plant.getHeightFrom()) : null);
        } catch (Exception ignored) {
        }
        try {
            contentValues.put(COLUMN_HEIGHT,
                    plant.getHeight() != null ? Double.parseDouble(plant.getHeight()) : null);
        } catch (Exception ignored) {
        }
        contentValues.put(COLUMN_RATING, plant.getRating());
        contentValues.put(COLUMN_NOTE, plant.getNote());
        contentValues.put(COLUMN_SUPPLIER_NOTE, plant.getSupplierNote());

        contentValues.put(COLUMN_CREATED_AT, plant.getCreatedAt());
        contentValues.put(COLUMN_UPDATED_AT, plant.getUpdatedAt());
        contentValues.put(COLUMN_CREATED_AT_MOBILE, plant.getCreatedAtMobile());
        contentValues.put(COLUMN_UPDATED_AT_MOBILE, plant.getUpdatedAtMobile());
        contentValues.put(COLUMN_STATUS, plant.getStatus());

        contentValues.put(COLUMN_SCENT, plant.getScent());
        contentValues.put(COLUMN_PH, plant.getPh());
        contentValues.put(COLUMN_SOIL, plant.getSoil());
        contentValues.put(COLUMN_LIGHT, plant.getLight());
        contentValues.put(COLUMN_AMOUNT_OF_WATER, plant.getAmountOfWater());
        // Same parse-or-omit rule as the heights: "3.5" is stored as 3.5, while an unparseable
        // string drops the seeding depth or seeding distance key.
        try {
            contentValues.put(COLUMN_SEEDING_DEPTH,
                    plant.getSeedingDepth() != null ? Double.parseDouble(plant.getSeedingDepth()) : null);
        } catch (Exception ignored) {
        }
        try {
            contentValues.put(COLUMN_SEEDING_DISTANCE,
                    plant.getSeedingDistance() != null ? Double.parseDouble(plant.getSeedingDistance()) : null);
        } catch (Exception ignored) {
        }

        // Null widths are skipped rather than stored as NULL, so on update a null width in the
        // model keeps whatever value the row already had.
        if (plant.getWidthFrom() != null) {
            contentValues.put(COLUMN_WIDTH_FROM, plant.getWidthFrom());
        }
        if (plant.getWidthTo() != null) {
            contentValues.put(COLUMN_WIDTH_TO, plant.getWidthTo());
        }
        contentValues.put(COLUMN_GLOBAL_PLANT_ID, plant.getGlobalPlantId());
        contentValues.put(COLUMN_GLOBAL_TYPE_ID, plant.getGlobalTypeId());

        contentValues.put(COLUMN_LIFETIME, plant.getLifetime());
        contentValues.put(COLUMN_PRODUCER, plant.getProducer());
        contentValues.put(COLUMN_WAY_OF_SEEDING, plant.getWayOfSeeding());

        // The supplier id is written only for a supplier with a positive id. With no supplier the
        // key is absent, so an update leaves any stored supplier id unchanged and an insert leaves
        // it NULL.
        if (plant.getSupplier() != null && plant.getSupplier().getId() > 0) {
            contentValues.put(COLUMN_SUPPLIER_ID, plant.getSupplier().getId());
        }
        // Booleans are stored as 1 or 0, since SQLite has no boolean type.
        contentValues.put(COLUMN_DELETED, plant.isDeleted() ? 1 : 0);
        contentValues.put(COLUMN_IS_NEW_PLANT, plant.isNewPlant() ? 1 : 0);
        contentValues.put(COLUMN_PLANT_STATUS, plant.getPlantStatus());
        return contentValues;
    }

    /**
     * Builds values for only the server id and the four timestamp columns, so an update with them
     * touches nothing else in the row. Unlike createContentValues, this always includes the server
     * id.
     */
    @NonNull
    public static ContentValues createTimesContentValues(@NonNull Plant plant) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_SERVER_ID, plant.getServerId());
        contentValues.put(COLUMN_CREATED_AT, plant.getCreatedAt());
        contentValues.put(COLUMN_UPDATED_AT, plant.getUpdatedAt());
        contentValues.put(COLUMN_CREATED_AT_MOBILE, plant.getCreatedAtMobile());
        contentValues.put(COLUMN_UPDATED_AT_MOBILE, plant.getUpdatedAtMobile());
        return contentValues;
    }

    /**
     * Reads the cursor's current row into a new Plant. The caller must already have moved the
     * cursor onto a row, and the cursor is left open and in place. A null cursor gives null;
     * otherwise the row must contain every expected column under the alias prefix, so "p" looks up
     * p_id, p_name and so on, matching selection("p").
     */
    @Nullable
    public static Plant extractPlant(@Nullable Cursor cursor, @Nullable String entityAlias) {
        // Only the underscore form is needed here, because result columns carry the output names
        // produced by selection and not the table qualifier.
        String prefix = entityAlias == null ? "" : entityAlias + "_";
        Plant plant = null;

        if (cursor != null) {
            plant = new Plant();
            // With Android's SQLite cursor, getLong and getInt return 0 for SQL NULL, so a missing
            // server id, user id or timestamp arrives as 0 rather than null.
            plant.setId(cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_ID)));
            plant.setServerId(cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_SERVER_ID)));
            plant.setUserId(cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_USER_ID)));
            plant.setPlantTypeId(cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_PLANT_TYPE_ID)));
            plant.setPlantTypeServerId(cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_PLANT_TYPE_SERVER_ID)));
            plant.setPlantSort(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_PLANT_SORT)));
            plant.setName(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_NAME)));
            plant.setLatinName(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_LATIN_NAME)));

            // The date is the one integer field checked for NULL first, so the model gets null
            // rather than 0 for a missing date. The index is looked up a second time for the read,
            // which gives the same result.
            int dateColumnIndex = cursor.getColumnIndex(prefix + COLUMN_DATE);
            plant.setDate(cursor.isNull(dateColumnIndex) ? null
                    : cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_DATE)));

            plant.setSeedingTimeStart(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_SEEDING_TIME_START)));
            plant.setSeedingTimeEnd(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_SEEDING_TIME_END)));
            plant.setHarvestTimeStart(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_HARVEST_TIME_START)));
            plant.setHarvestTimeEnd(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_HARVEST_TIME_END)));
            plant.setBloomingTimeStart(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_BLOOMING_TIME_START)));
            plant.setBloomingTimeEnd(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_BLOOMING_TIME_END)));
            plant.setTrimmingTimeStart(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_TRIMMING_TIME_START)));
            plant.setTrimmingTimeEnd(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_TRIMMING_TIME_END)));

            plant.setSeedingTime(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_SEEDING_TIME)));
            plant.setHarvestTime(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_HARVEST_TIME)));
            plant.setBloomingTime(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_BLOOMING_TIME)));
            plant.setTrimmingTime(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_TRIMMING_TIME)));

            plant.setColor(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_COLOR)));

            // REAL values come back as text: a stored 12.0 becomes "12.0" and NULL stays null,
            // which reverses the parse done in createContentValues.
            int heightFromColumnIndex = cursor.getColumnIndex(prefix + COLUMN_HEIGHT_FROM);
            plant.setHeightFrom(!cursor.isNull(heightFromColumnIndex) ?
                    String.valueOf(cursor.getDouble(heightFromColumnIndex)) : null);

            int heightColumnIndex = cursor.getColumnIndex(prefix + COLUMN_HEIGHT);
            plant.setHeight(!cursor.isNull(heightColumnIndex) ?
                    String.valueOf(cursor.getDouble(heightColumnIndex)) : null);

            plant.setRating(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_RATING)));
            plant.setNote(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_NOTE)));
            plant.setSupplierNote(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_SUPPLIER_NOTE)));

            plant.setCreatedAt(cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_CREATED_AT)));
            plant.setUpdatedAt(cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_UPDATED_AT)));
            plant.setCreatedAtMobile(cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_CREATED_AT_MOBILE)));
            plant.setUpdatedAtMobile(cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_UPDATED_AT_MOBILE)));
            plant.setStatus(cursor.getInt(cursor.getColumnIndex(prefix + COLUMN_STATUS)));

            plant.setScent(cursor.getInt(cursor.getColumnIndex(prefix + COLUMN_SCENT)));
            plant.setPh(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_PH)));
            plant.setSoil(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_SOIL)));
            plant.setLight(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_LIGHT)));
            plant.setAmountOfWater(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_AMOUNT_OF_WATER)));

            int seedingDepthColumnIndex = cursor.getColumnIndex(prefix + COLUMN_SEEDING_DEPTH);
            plant.setSeedingDepth(!cursor.isNull(seedingDepthColumnIndex) ?
                    String.valueOf(cursor.getDouble(seedingDepthColumnIndex)) : null);

            int seedingDistanceColumnIndex = cursor.getColumnIndex(prefix + COLUMN_SEEDING_DISTANCE);
            plant.setSeedingDistance(!cursor.isNull(seedingDistanceColumnIndex) ?
                    String.valueOf(cursor.getDouble(seedingDistanceColumnIndex)) : null);

            // Widths stay as Double, with NULL mapping to null.
            int widthFromColumnIndex = cursor.getColumnIndex(prefix + COLUMN_WIDTH_FROM);
            plant.setWidthFrom(!cursor.isNull(widthFromColumnIndex) ? cursor.getDouble(widthFromColumnIndex)
                    : null);

            int widthToColumnIndex = cursor.getColumnIndex(prefix + COLUMN_WIDTH_TO);
            plant.setWidthTo(!cursor.isNull(widthToColumnIndex) ? cursor.getDouble(widthToColumnIndex)
                    : null);

            plant.setGlobalPlantId(cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_GLOBAL_PLANT_ID)));
            plant.setGlobalTypeId(cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_GLOBAL_TYPE_ID)));

            plant.setLifetime(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_LIFETIME)));
            plant.setProducer(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_PRODUCER)));
            plant.setWayOfSeeding(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_WAY_OF_SEEDING)));
            // Any non-zero value counts as deleted, matching the 1 or 0 written by
            // createContentValues.
            plant.setDeleted(cursor.getInt(cursor.getColumnIndex(prefix + COLUMN_DELETED)) != 0);

            // NULL reads as 0 here, so only a positive id produces a Supplier.
            long supplierId = cursor.getLong(cursor.getColumnIndex(prefix + COLUMN_SUPPLIER_ID));
            if (supplierId > 0) {
                // The Supplier carries only its id; the projection has no supplier columns, so its
                // other fields stay unset.
                Supplier supplier = new Supplier();
                supplier.setId(supplierId);
                plant.setSupplier(supplier);
            }
            plant.setSupplierNote(cursor.getString(cursor.getColumnIndex(prefix + COLUMN_SUPPLIER_NOTE)));

            plant.setIsNewPlant(cursor.getInt(cursor.getColumnIndex(prefix + COLUMN_IS_NEW_PLANT)) != 0);
            plant.setPlantStatus(cursor.getInt(cursor.getColumnIndex(prefix + COLUMN_PLANT_STATUS)));
        }

        // Null only when the cursor argument was null.
        return plant;
    }

    /**
     * Shortcut for rows whose columns carry their plain names, as produced by selection(null) or a
     * query that lists the bare columns.
     */
    public static Plant extractPlant(Cursor cursor) {
        return extractPlant(cursor, null);
    }
}
