/*
 * Stores premium subscription data, with at most one row per user, flattening a Premium and its
 * nested Package into a single table row keyed by user_id. The writers produce ContentValues
 * either with the user id or without it, and they fill the package columns with placeholders when
 * no package is attached. The reader rebuilds both objects from a cursor. selection emits an
 * aliased column list whose "prefix_column" names are exactly what extractPremium looks up, so the
 * two must be given matching prefixes.
 */
package com.selvilia.gardenize.data.tables;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.selvilia.gardenize.data.models.Package;
import com.selvilia.gardenize.data.models.Premium;

/**
 * The column constants also form the suffix of the aliases built by selection, so renaming one
 * changes both the stored column and the alias read back from joins.
 */
public class PremiumTable {

    //TABLE
    public static final String TABLE_NAME = "Premium";
    /**
     * user_id is the primary key, so the table holds at most one row per user.
     */
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_NUMBER_OF_EXPORT = "number_of_export";
    public static final String COLUMN_NUMBER_OF_INSPIRATION_FEEDS = "number_of_inspiration_feeds";
    public static final String COLUMN_EXPIRY_TIME = "expiry_time";
    public static final String COLUMN_SUBSCRIPTION_SOURCE = "subscription_source";
    public static final String COLUMN_GOOGLE_PURCHASE_TOKEN = "google_purchase_token";
    public static final String COLUMN_PACKAGE_ID = "package_id";
    public static final String COLUMN_CREATED_BY = "created_by";
    public static final String COLUMN_REFERENCE_NAME = "reference_name";
    public static final String COLUMN_IOS_IDENTIFIER = "ios_identifier";
    public static final String COLUMN_ANDROID_IDENTIFIER = "android_identifier";
    public static final String COLUMN_PRICE = "price";
    public static final String COLUMN_CREATED_AT = "created_at";
    public static final String COLUMN_UPDATED_AT = "updated_at";
    public static final String COLUMN_COUNT = "count";
    public static final String COLUMN_ACTIVE = "active";

    //CREATE
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME +
            "(" +
            COLUMN_USER_ID + " integer primary key, " +
            COLUMN_NUMBER_OF_EXPORT + " integer, " +
            COLUMN_NUMBER_OF_INSPIRATION_FEEDS + " integer, " +
            COLUMN_EXPIRY_TIME + " integer, " +
            COLUMN_SUBSCRIPTION_SOURCE + " text, " +
            COLUMN_GOOGLE_PURCHASE_TOKEN + " text, " +
            COLUMN_PACKAGE_ID + " integer, " +
            COLUMN_CREATED_BY + " integer, " +
            COLUMN_REFERENCE_NAME + " text, " +
            COLUMN_IOS_IDENTIFIER + " text, " +
            COLUMN_ANDROID_IDENTIFIER + " text, " +
            COLUMN_PRICE + " text, " +
            COLUMN_CREATED_AT + " text, " +
            COLUMN_UPDATED_AT + " text, " +
            COLUMN_COUNT + " integer, " +
            COLUMN_ACTIVE + " integer" +
            ", FOREIGN KEY(" + COLUMN_USER_ID + ") REFERENCES User(id)" +
            "); ";

    /**
     * Delegates to the two-argument form with a placeholder id of 0 and then drops user_id. The
     * result carries every other column, so an update with it never rewrites the row's key.
     */
    public static ContentValues createContentValues(@NonNull Premium premium) {
        ContentValues contentValues = createContentValues(premium, 0);
        contentValues.remove(COLUMN_USER_ID);
        return contentValues;
    }

    /**
     * Builds a complete row that includes the given user id, which comes from the argument rather
     * than from the model. The package columns are copied from the attached Package when there is
     * one.
     */
    public static ContentValues createContentValues(@NonNull Premium premium, long userId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_USER_ID, userId);
        contentValues.put(COLUMN_NUMBER_OF_EXPORT, premium.getNumberOfExports());
        contentValues.put(COLUMN_NUMBER_OF_INSPIRATION_FEEDS, premium.getNumberOfInspirationFeeds());
        contentValues.put(COLUMN_EXPIRY_TIME, premium.getExpiryTime());
        contentValues.put(COLUMN_SUBSCRIPTION_SOURCE, premium.getSubscriptionSource());
        contentValues.put(COLUMN_GOOGLE_PURCHASE_TOKEN, premium.getGooglePurchaseToken());
        Package subscriptionPackage = premium.getSubscriptionPackage();
        // When there is no package, placeholders are written instead of leaving the keys absent: 0
        // for the integer columns and empty strings for the text columns. Every row therefore has
        // the same columns filled, and an update with these values overwrites any package data
        // stored earlier.
        if (null != subscriptionPackage) {
            contentValues.put(COLUMN_PACKAGE_ID, subscriptionPackage.getId());
            contentValues.put(COLUMN_CREATED_BY, subscriptionPackage.getCreatedBy());
            contentValues.put(COLUMN_REFERENCE_NAME, subscriptionPackage.getReferenceName());
            contentValues.put(COLUMN_IOS_IDENTIFIER, subscriptionPackage.getIosIdentifier());
            contentValues.put(COLUMN_ANDROID_IDENTIFIER, subscriptionPackage.getAndroidIdentifier());
            contentValues.put(COLUMN_PRICE, subscriptionPackage.getPrice());
            contentValues.put(COLUMN_CREATED_AT, subscriptionPackage.getCreatedAt());
            contentValues.put(COLUMN_UPDATED_AT, subscriptionPackage.getUpdatedAt());
            contentValues.put(COLUMN_COUNT, subscriptionPackage.getCount());
        } else {
            contentValues.put(COLUMN_PACKAGE_ID, 0L);
            contentValues.put(COLUMN_CREATED_BY, 0L);
            contentValues.put(COLUMN_REFERENCE_NAME, "");
            contentValues.put(COLUMN_IOS_IDENTIFIER, "");
            contentValues.put(COLUMN_ANDROID_IDENTIFIER, "");
            contentValues.put(COLUMN_PRICE, "");
            contentValues.put(COLUMN_CREATED_AT, "");
            contentValues.put(COLUMN_UPDATED_AT, "");
            contentValues.put(COLUMN_COUNT, 0L);
        }
        // extractPremium treats only a stored value of 1 as active.
        contentValues.put(COLUMN_ACTIVE, premium.getActive());
        return contentValues;
    }

    /**
     * tableName is used only as an alias prefix. A non-null value gets "_" appended, so "p" reads
     * "p_number_of_export" and so on, which matches selection("p"); null reads the plain names.
     * Returns null for a null cursor and reads the current row without moving the cursor.
     */
    public static Premium extractPremium(Cursor cursor, String tableName) {
        if (tableName == null) tableName = "";
        else tableName = tableName + "_";
        Premium premium = null;
        if (cursor != null) {
            premium = new Premium();
            // A Package is always created and attached, even for rows written with placeholder
            // values, so any Premium returned here has a non-null package.
            Package subscriptionPackage = new Package();
            // user_id is included by selection but is never read here.
            premium.setNumberOfExports(cursor.getLong(cursor.getColumnIndex(tableName + COLUMN_NUMBER_OF_EXPORT)));
            premium.setNumberOfInspirationFeeds(cursor.getLong(cursor.getColumnIndex(tableName + COLUMN_NUMBER_OF_INSPIRATION_FEEDS)));
            premium.setExpiryTime(cursor.getLong(cursor.getColumnIndex(tableName + COLUMN_EXPIRY_TIME)));
            premium.setSubscriptionSource(cursor.getString(cursor.getColumnIndex(tableName + COLUMN_SUBSCRIPTION_SOURCE)));
            premium.setGooglePurchaseToken(cursor.getString(cursor.getColumnIndex(tableName + COLUMN_GOOGLE_PURCHASE_TOKEN)));
            subscriptionPackage.setId(cursor.getLong(cursor.getColumnIndex(tableName + COLUMN_PACKAGE_ID)));
            subscriptionPackage.setCreatedBy(cursor.getLong(cursor.getColumnIndex(tableName + COLUMN_CREATED_BY)));
            subscriptionPackage.setReferenceName(cursor.getString(cursor.getColumnIndex(tableName + COLUMN_REFERENCE_NAME)));
            subscriptionPackage.setIosIdentifier(cursor.getString(cursor.getColumnIndex(tableName + COLUMN_IOS_IDENTIFIER)));
            subscriptionPackage.setAndroidIdentifier(cursor.getString(cursor.getColumnIndex(tableName + COLUMN_ANDROID_IDENTIFIER)));
            // price, created_at and updated_at are declared text in the schema but are read with
            // getDouble and getLong, which relies on SQLite converting the stored value to a
            // number.
            subscriptionPackage.setPrice(cursor.getDouble(cursor.getColumnIndex(tableName + COLUMN_PRICE)));
            subscriptionPackage.setCreatedAt(cursor.getLong(cursor.getColumnIndex(tableName + COLUMN_CREATED_AT)));
            subscriptionPackage.setUpdatedAt(cursor.getLong(cursor.getColumnIndex(tableName + COLUMN_UPDATED_AT)));
            subscriptionPackage.setCount(cursor.getLong(cursor.getColumnIndex(tableName + COLUMN_COUNT)));
            premium.setActive(1 == cursor.getLong(cursor.getColumnIndex(tableName + COLUMN_ACTIVE)));
            premium.setSubscriptionPackage(subscriptionPackage);
        }
        return premium;
    }

    /**
     * Builds the ordered Premium column list for a join select.
     * With a prefix each column is written as "prefix.column prefix_column";
     * with null each column is written as "column column".
     */
    public static String selection(String prefix) {
        // The dot form qualifies each column so it is unambiguous in a join where several tables
        // share names such as user_id or created_at. The underscore form is the alias the cursor
        // reports, and extractPremium finds it by the same prefix.
        String dot = prefix == null ? "" : prefix + ".";
        String underscore = prefix == null ? "" : prefix + "_";
        return
                dot + COLUMN_USER_ID + " " + underscore + COLUMN_USER_ID + ", "
                        + dot + COLUMN_NUMBER_OF_EXPORT + " " + underscore + COLUMN_NUMBER_OF_EXPORT + ", "
                        + dot + COLUMN_NUMBER_OF_INSPIRATION_FEEDS + " " + underscore + COLUMN_NUMBER_OF_INSPIRATION_FEEDS + ", "
                        + dot + COLUMN_EXPIRY_TIME + " " + underscore + COLUMN_EXPIRY_TIME + ", "
                        + dot + COLUMN_SUBSCRIPTION_SOURCE + " " + underscore + COLUMN_SUBSCRIPTION_SOURCE + ", "
                        + dot + COLUMN_GOOGLE_PURCHASE_TOKEN + " " + underscore + COLUMN_GOOGLE_PURCHASE_TOKEN + ", "
                        + dot + COLUMN_PACKAGE_ID + " " + underscore + COLUMN_PACKAGE_ID + ", "
                        + dot + COLUMN_CREATED_BY + " " + underscore + COLUMN_CREATED_BY + ", "
                        + dot + COLUMN_REFERENCE_NAME + " " + underscore + COLUMN_REFERENCE_NAME + ", "
                        + dot + COLUMN_IOS_IDENTIFIER + " " + underscore + COLUMN_IOS_IDENTIFIER + ", "
                        + dot + COLUMN_ANDROID_IDENTIFIER + " " + underscore + COLUMN_ANDROID_IDENTIFIER + ", "
                        + dot + COLUMN_PRICE + " " + underscore + COLUMN_PRICE + ", "
                        + dot + COLUMN_CREATED_AT + " " + underscore + COLUMN_CREATED_AT + ", "
                        + dot + COLUMN_UPDATED_AT + " " + underscore + COLUMN_UPDATED_AT + ", "
                        + dot + COLUMN_COUNT + " " + underscore + COLUMN_COUNT + ", "
                        + dot + COLUMN_ACTIVE + " " + underscore + COLUMN_ACTIVE;
    }
}
