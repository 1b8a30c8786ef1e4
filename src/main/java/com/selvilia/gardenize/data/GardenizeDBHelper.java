/*
 * Builds and migrates the app's local SQLite database. SQLiteOpenHelper calls onCreate when no
 * database file exists, and that method writes the full current schema in one pass. It calls
 * onUpgrade when the stored version is below DATABASE_VERSION, and that method chains the
 * per-version steps from the old version up to ten. Two migration steps also seed rows for each
 * existing User, using model classes and their table helpers to build ContentValues. A public
 * static flag records whether the version-six step failed, so other code can read it after the
 * database has been opened.
 */
package com.selvilia.gardenize.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selvilia.gardenize.data.models.Premium;
import com.selvilia.gardenize.data.models.UserImage;
import com.selvilia.gardenize.data.tables.CoverImageTable;
import com.selvilia.gardenize.data.tables.PremiumTable;

/**
 * Hands out the database through SQLiteOpenHelper; the constructor runs no SQL, which only happens
 * when the inherited open methods first need the database.
 */
public class GardenizeDBHelper extends SQLiteOpenHelper {

	/**
	 * File name of the database; changing it would make the helper create a new empty database
	 * instead of opening the existing one.
	 */
	private static final String DATABASE_NAME = "GardenizeDatabase";
	/**
	 * Must be raised together with a new guarded step in onUpgrade and the matching change in
	 * onCreate, since a fresh install must end with the same schema that the chain of upgrades
	 * produces.
	 */
	private static final int DATABASE_VERSION = 10;
	/**
	 * Starts true and is cleared only by dbUpdateToVersionSix; being static, it is shared by every
	 * helper instance for the life of the process.
	 */
	public static boolean isUpgradeSuccessful = true;

	/**
	 * Passing a null cursor factory makes the framework use its default cursors.
	 */
	public GardenizeDBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Runs only for a new database, so it must contain every column and index that all the upgrade
	 * steps add together; a column added here but not in a migration would be missing for upgraded
	 * users.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// User is the parent row that most foreign keys below point at through its id.
		db.execSQL("CREATE TABLE User(id integer primary key, username text not null, email text not null, social_network_type text, created_at long, updated_at long, created_at_mobile long, updated_at_mobile long, app_version integer);");

		// Profile uses user_id as its own primary key, so there is at most one profile per user,
		// and the declared cascade ties it to the user row.
		db.execSQL("CREATE TABLE Profile(user_id integer primary key, first_name text, last_name text, email text, contact_email text, country text, state text, city text, language text, social_network_image text, webpage text, description text, address text, phone_number text, visibility text, location_visibility text, latitude real, longitude real, local_hardiness_zone text, global_hardiness_zone text, followers_counter integer, following_counter integer, copy_data text, CONSTRAINT fk_profile_user FOREIGN KEY (user_id) REFERENCES User (id) ON DELETE CASCADE);");

		// Same one-row-per-user shape as Profile, keyed by user_id.
		db.execSQL("CREATE TABLE ProfileImage(user_id integer primary key, name text, type text, size integer, created_at integer, updated_at integer, url text, thumb text, path text, CONSTRAINT fk_profile_image_user FOREIGN KEY (user_id) REFERENCES User (id) ON DELETE CASCADE);");
		db.execSQL("CREATE INDEX index_profile_image_user ON ProfileImage (user_id);");

		// Unlike ProfileImage, CoverImage has its own autoincrement id, so several cover rows may
		// share a user_id; the statement must stay identical to the one in dbUpdateToVersionThree.
		db.execSQL("CREATE TABLE CoverImage(id integer primary key autoincrement, user_id integer, name text, type text, size integer, created_at integer, updated_at integer, url text, thumb text, path text, CONSTRAINT fk_profile_image_user FOREIGN KEY (user_id) REFERENCES User (id) ON DELETE CASCADE);");
		db.execSQL("CREATE INDEX index_cover_image_user ON CoverImage (user_id);");

		// One settings row per user; receive_emails and notification_enabled hold their on and off
		// values as integers.
		db.execSQL("CREATE TABLE UserSettings(user_id integer primary key, zone text, temperature_unit text, currency text, measuring_unit text, latitude real, longitude real, created_at integer, updated_at integer, created_at_mobile integer, updated_at_mobile integer, date_format text, receive_emails integer, notification_enabled integer, CONSTRAINT fk_settings_user FOREIGN KEY (user_id) REFERENCES User (id) ON DELETE CASCADE);");
		db.execSQL("CREATE INDEX index_settings_user ON UserSettings (user_id);");

		// Synced tables such as PlantType keep a local autoincrement id next to server_id, and
		// server_id is indexed so rows can be found by either key.
		db.execSQL("CREATE TABLE PlantType(id integer primary key autoincrement, server_id integer, user_id integer, name text, created_at integer, updated_at integer, created_at_mobile integer, updated_at_mobile integer, deleted integer, FOREIGN KEY(user_id) REFERENCES User(id));");
		db.execSQL("CREATE INDEX index_plant_type_server_id ON PlantType (server_id);");
		db.execSQL("CREATE INDEX index_plant_type_user_id ON PlantType (user_id);");

		// Media follows the same local id plus server_id pattern, with both server_id and user_id
		// indexed.
		db.execSQL("CREATE TABLE Media(id integer primary key autoincrement, server_id integer, user_id integer, name text, type text, size integer, created_at integer, updated_at integer, created_at_mobile integer, updated_at_mobile integer, date text, path text, url text, thumb text, small_thumb text, medium_thumb text, large_thumb text, note_red text, note_blue text, note_black text, note_yellow text, note_orange text, note_white text, note_green text, note_pink text, photo_note text, drawn integer, favorite integer, deleted integer, FOREIGN KEY(user_id) REFERENCES User(id));");
		db.execSQL("CREATE INDEX media_server_id ON Media(server_id);");
		db.execSQL("CREATE INDEX media_user_id ON Media(user_id);");

		// Supplier's logo refers to a Media row by its local id.
		db.execSQL("CREATE TABLE Supplier(id integer primary key, name text, note text, country text, logo_id integer, created_at integer, updated_at integer, link text, FOREIGN KEY(logo_id) REFERENCES Media(id));");

		// Plant refers to its type twice, by local plant_type_id and by plant_type_server_id, with
		// no declared foreign key on either.
		db.execSQL("CREATE TABLE Plant(id integer primary key autoincrement, server_id integer, user_id integer, plant_type_id integer, plant_type_server_id integer, plant_sort text, name text, latin_name text, date integer, seeding_time_start text, seeding_time_end text, harvest_time_start text, harvest_time_end text, blooming_time_start text, blooming_time_end text, trimming_time_start text, trimming_time_end text, seeding_time text, harvest_time text, blooming_time text, trimming_time text, color text, height_from real, height real, rating text, note text, supplier_note text, created_at integer, updated_at integer, created_at_mobile integer, updated_at_mobile integer, status integer, scent integer, ph text, soil text, light text, amount_of_water text, seeding_depth real, seeding_distance real, width_from real, width_to real, global_plant_id integer, global_type_id integer, lifetime text, producer text, way_of_seeding text, supplier_id integer, deleted integer, is_new_plant integer, plant_status integer, FOREIGN KEY(user_id) REFERENCES User(id), FOREIGN KEY(supplier_id) REFERENCES Supplier(id));");
		db.execSQL("CREATE INDEX index_plant_server_id ON Plant (server_id);");
		db.execSQL("CREATE INDEX index_plant_user_id ON Plant (user_id);");
		db.execSQL("CREATE INDEX index_plant_supplier_id ON Plant (supplier_id);");

		// Unlike PlantType, AreaType declares no user foreign key, and only server_id is indexed.
		db.execSQL("CREATE TABLE AreaType(id integer primary key autoincrement, server_id integer, user_id integer, name text, created_at integer, updated_at integer, created_at_mobile integer, updated_at_mobile integer, deleted integer);");
		db.execSQL("CREATE INDEX index_area_type_server_id ON AreaType (server_id);");

		// Area links to AreaType by local id through a declared key and also stores
		// area_type_server_id.
		db.execSQL("CREATE TABLE Area(id integer primary key autoincrement, server_id integer, user_id integer, area_type_id integer, area_type_server_id integer, name text, soil text, light text, ph text, size real, note text, created_at integer, updated_at integer, created_at_mobile integer, updated_at_mobile integer, status integer, deleted integer, global_area_id integer, FOREIGN KEY(user_id) REFERENCES User(id), FOREIGN KEY(area_type_id) REFERENCES AreaType(id));");
		db.execSQL("CREATE INDEX index_area_server_id ON Area (server_id);");
		db.execSQL("CREATE INDEX index_area_user_id ON Area (user_id);");

		// Already includes the four columns that dbUpdateToVersionNine adds for upgraded
		// databases.
		db.execSQL("CREATE TABLE ActivityType(id integer primary key autoincrement, server_id integer, user_id integer, name text, photo_name text, created_at integer, updated_at integer, created_at_mobile integer, updated_at_mobile integer, deleted integer, global_activity_type_id integer, help_page_link text, for_free_user integer, is_available_for_admin integer, FOREIGN KEY(user_id) REFERENCES User(id));");
		db.execSQL("CREATE INDEX index_activity_type_server_id ON ActivityType (server_id);");

		// Event holds the reminder columns from versions two and seven and the columns from
		// version nine; activity_id refers to ActivityType's local id.
		db.execSQL("CREATE TABLE Event(id integer primary key autoincrement, server_id integer, user_id integer, activity_id integer, activity_server_id integer, global_event_id integer, date integer, quantity integer, cost real, weight real, time_used text, note text, reminder_timestamp integer, recurring_reminder_end_timestamp integer, recurring_reminder_frequency text, is_recurring_reminder_enable integer, is_recurring_reminder_modified integer, created_at integer, updated_at integer, created_at_mobile integer, updated_at_mobile integer, deleted integer, global_activity_type_id integer, help_page_link text, for_free_user integer, is_available_for_admin integer, is_completed integer, deeplink_slug text, original_timestamp integer, FOREIGN KEY (user_id) REFERENCES User(id), FOREIGN KEY (activity_id) REFERENCES ActivityType(id));");
		db.execSQL("CREATE INDEX index_event_server_id ON Event(server_id);");
		db.execSQL("CREATE INDEX index_event_user_id ON Event(user_id);");

		// Join tables: the composite primary key allows one row per pair, so inserting the same
		// pair twice fails, and cascades are declared on both sides.
		db.execSQL("CREATE TABLE PlantArea(plant_id integer not null, area_id integer not null, PRIMARY KEY(plant_id, area_id), FOREIGN KEY(plant_id) REFERENCES Plant(id) ON DELETE CASCADE, FOREIGN KEY(area_id) REFERENCES Area(id) ON DELETE CASCADE);");

		db.execSQL("CREATE TABLE EventPlant(event_id integer not null, plant_id integer not null, PRIMARY KEY(event_id, plant_id), FOREIGN KEY(event_id) REFERENCES Event(id) ON DELETE CASCADE, FOREIGN KEY(plant_id) REFERENCES Plant(id) ON DELETE CASCADE);");

		db.execSQL("CREATE TABLE EventArea(event_id integer not null, area_id integer not null, PRIMARY KEY(event_id, area_id), FOREIGN KEY(event_id) REFERENCES Event(id) ON DELETE CASCADE, FOREIGN KEY(area_id) REFERENCES Area(id) ON DELETE CASCADE);");

		// The media links for plants, areas and events use the same two-column shape.
		db.execSQL("CREATE TABLE PlantMedia(plant_id integer not null, media_id integer not null, PRIMARY KEY(plant_id, media_id), FOREIGN KEY(plant_id) REFERENCES Plant(id) ON DELETE CASCADE, FOREIGN KEY(media_id) REFERENCES Media(id) ON DELETE CASCADE);");

		db.execSQL("CREATE TABLE AreaMedia(area_id integer not null, media_id integer not null, PRIMARY KEY(area_id, media_id), FOREIGN KEY(area_id) REFERENCES Area(id) ON DELETE CASCADE, FOREIGN KEY(media_id) REFERENCES Media(id) ON DELETE CASCADE);");

		db.execSQL("CREATE TABLE EventMedia(event_id integer not null, media_id integer not null, PRIMARY KEY(event_id, media_id), FOREIGN KEY(event_id) REFERENCES Event(id) ON DELETE CASCADE, FOREIGN KEY(media_id) REFERENCES Media(id) ON DELETE CASCADE);");

		// Must match the CREATE in dbUpdateToVersionFive column for column; created_at and
		// updated_at are text here, unlike the integer timestamps of other tables.
		db.execSQL("CREATE TABLE Premium(" +
				"user_id integer primary key, " +
				"number_of_export integer, " +
				"number_of_inspiration_feeds integer, " +
				"expiry_time integer, " +
				"subscription_source text, " +
				"google_purchase_token text, " +
				"package_id integer, " +
				"created_by integer, " +
				"reference_name text, " +
				"ios_identifier text, " +
				"android_identifier text, " +
				"price text, " +
				"created_at text, " +
				"updated_at text, " +
				"count integer, " +
				"active integer, " +
				"FOREIGN KEY(user_id) REFERENCES User(id)" +
				"); ");

		// Holds per-user counters of saved plants, areas and events; no foreign key to User is
		// declared.
		db.execSQL("CREATE TABLE UserAdMobSettings(" +
				"user_id integer primary key, " +
				"plant_saved_number integer, " +
				"area_saved_number integer, " +
				"event_saved_number integer" +
				")");
	}

	/**
	 * The checks are separate ifs, not else-ifs, so every step above the old version runs in
	 * ascending order. For example, oldVersion 7 runs steps eight, nine and ten, while oldVersion
	 * 1 runs all nine. newVersion is never read, so the chain always ends at version ten.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Each guard compares against the version the step produces, so a database already at that
		// version skips it.
		if(oldVersion < 2) {
			dbUpdateToVersionTwo(db);
		}

		if(oldVersion < 3) {
			dbUpdateToVersionThree(db);
		}

		if(oldVersion < 4) {
			dbUpdateToVersionFour(db);
		}

		if(oldVersion < 5) {
			dbUpdateToVersionFive(db);
		}

		if(oldVersion < 6) {
			dbUpdateToVersionSix(db);
		}

		if(oldVersion < 7){
			dbUpdateToVersionSeven(db);
		}

		if(oldVersion < 8){
			dbUpdateToVersionEight(db);
		}

		if(oldVersion < 9){
			dbUpdateToVersionNine(db);
		}

		if(oldVersion < 10){
			dbUpdateToVersionTen(db);
		}
	}

	/**
	 * Adds the unit and date-format settings and the single reminder timestamp on Event.
	 */
	private void dbUpdateToVersionTwo(SQLiteDatabase db) {
		db.execSQL("ALTER TABLE UserSettings ADD COLUMN measuring_unit string;");
		db.execSQL("ALTER TABLE UserSettings ADD COLUMN date_format string;");
		db.execSQL("ALTER TABLE Event ADD COLUMN reminder_timestamp integer;");
	}

	/**
	 * Adds the profile detail columns and creates CoverImage, then inserts a cover row for each
	 * user that existed before the upgrade.
	 */
	private void dbUpdateToVersionThree(SQLiteDatabase db) {
		db.execSQL("ALTER TABLE Profile ADD COLUMN contact_email text;");
		db.execSQL("ALTER TABLE Profile ADD COLUMN webpage text;");
		db.execSQL("ALTER TABLE Profile ADD COLUMN description text;");
		db.execSQL("ALTER TABLE Profile ADD COLUMN address text;");
		db.execSQL("ALTER TABLE Profile ADD COLUMN phone_number text;");
		db.execSQL("ALTER TABLE Profile ADD COLUMN visibility text;");
		db.execSQL("ALTER TABLE Profile ADD COLUMN location_visibility text;");
		// The defaults fill existing rows: a profile present before the upgrade reads 0 for
		// latitude, longitude and both counters instead of null.
		db.execSQL("ALTER TABLE Profile ADD COLUMN latitude real default 0;");
		db.execSQL("ALTER TABLE Profile ADD COLUMN longitude real default 0;");
		db.execSQL("ALTER TABLE Profile ADD COLUMN local_hardiness_zone text;");
		db.execSQL("ALTER TABLE Profile ADD COLUMN global_hardiness_zone text;");
		db.execSQL("ALTER TABLE Profile ADD COLUMN followers_counter integer default 0;");
		db.execSQL("ALTER TABLE Profile ADD COLUMN following_counter integer default 0;");
		// The new visibility columns start out null, so existing profiles are marked private
		// explicitly; neither UPDATE has a WHERE clause, so each touches every row.
		db.execSQL("UPDATE Profile SET email=\"\", visibility='private'");
		db.execSQL("UPDATE Profile SET location_visibility='private'");

		// Identical to the CoverImage statement in onCreate, so both paths end with the same
		// table.
		db.execSQL("CREATE TABLE CoverImage(id integer primary key autoincrement, user_id integer, name text, type text, size integer, created_at integer, updated_at integer, url text, thumb text, path text, CONSTRAINT fk_profile_image_user FOREIGN KEY (user_id) REFERENCES User (id) ON DELETE CASCADE);");
		db.execSQL("CREATE INDEX index_cover_image_user ON CoverImage (user_id);");

		// every existing user gets an empty cover image row
		Cursor cursor = db.rawQuery("SELECT id FROM User", null);
		// The cursor is read to the end inside the transaction and is closed in the finally block
		// even if an insert throws.
		if (cursor != null) {
			try {
				// Grouping the inserts in one transaction commits the whole batch together instead
				// of one write per user.
				db.beginTransaction();
				while (cursor.moveToNext()) {
					// The query selects only id, so this resolves to the single column of the
					// result.
					long id = cursor.getLong(cursor.getColumnIndex("id"));
					// Ids of zero or below are skipped and get no cover row.
					if(id > 0) {
						UserImage coverImage = new UserImage();
						// Seconds since the epoch; for example 1,234,567,000 ms becomes 1,234,567
						// s, and both timestamps share this one value.
						long currentDate = System.currentTimeMillis() / 1000;
						coverImage.setCreatedAt(currentDate);
						coverImage.setUpdatedAt(currentDate);
						// CoverImageTable builds the values from the otherwise empty model, with
						// the user id passed alongside it.
						db.insert("CoverImage", null, CoverImageTable.createContentValues(coverImage, id));
					}
				}
				// Without setTransactionSuccessful, endTransaction would roll back every insert
				// made in the loop.
				db.setTransactionSuccessful();
				db.endTransaction();
			} finally {
				cursor.close();
			}
		}
	}

	/**
	 * The defaults apply to existing rows: each settings row gets receive_emails 1, and each
	 * profile gets copy_data 'forbidden'.
	 */
	private void dbUpdateToVersionFour(SQLiteDatabase db) {
		db.execSQL("ALTER TABLE UserSettings ADD COLUMN receive_emails integer default 1;");
		db.execSQL("ALTER TABLE Profile ADD COLUMN copy_data string default 'forbidden';");
	}

	/**
	 * Creates the premium and ad-counter tables with the same statements as onCreate, then seeds
	 * one Premium row per existing user.
	 */
	private void dbUpdateToVersionFive(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE Premium(" +
				"user_id integer primary key, " +
				"number_of_export integer, " +
				"number_of_inspiration_feeds integer, " +
				"expiry_time integer, " +
				"subscription_source text, " +
				"google_purchase_token text, " +
				"package_id integer, " +
				"created_by integer, " +
				"reference_name text, " +
				"ios_identifier text, " +
				"android_identifier text, " +
				"price text, " +
				"created_at text, " +
				"updated_at text, " +
				"count integer, " +
				"active integer, " +
				"FOREIGN KEY(user_id) REFERENCES User(id)" +
				"); ");

		// Existing users get no UserAdMobSettings row here; only Premium is seeded below.
		db.execSQL("CREATE TABLE UserAdMobSettings(" +
				"user_id integer primary key, " +
				"plant_saved_number integer, " +
				"area_saved_number integer, " +
				"event_saved_number integer" +
				")");

		// every existing user gets a default premium row
		Cursor cursor = db.rawQuery("SELECT id FROM User", null);
		if (cursor != null) {
			try {
				// As in version three, the inserts share one transaction and the cursor is closed
				// in finally.
				db.beginTransaction();
				while (cursor.moveToNext()) {
					long id = cursor.getLong(cursor.getColumnIndex("id"));
					if (id > 0) {
						// A freshly constructed Premium supplies whatever values the model starts
						// with; PremiumTable turns it and the user id into the row's values.
						Premium premium = new Premium();
						ContentValues contentValues = PremiumTable.createContentValues(premium, id);
						// Because user_id is the primary key, a second row for the same user would
						// be rejected; SQLiteDatabase.insert reports such an error by returning -1
						// rather than throwing.
						db.insert("Premium", null, contentValues);
					}
				}
				db.setTransactionSuccessful();
				db.endTransaction();
			} finally {
				cursor.close();
			}
		}
	}

	/**
	 * Unlike the other steps, this one catches any exception from its ALTER, records the failure
	 * in isUpgradeSuccessful and lets onUpgrade go on with steps seven to ten.
	 */
	private void dbUpdateToVersionSix(SQLiteDatabase db) {
		try {
			db.execSQL("ALTER TABLE Premium ADD COLUMN google_purchase_token text;");
		} catch (Exception e) {
			isUpgradeSuccessful = false;
		}
	}

	/**
	 * Adds the recurring-reminder columns to Event; existing events read null in all four, since
	 * none has a default.
	 */
	private void dbUpdateToVersionSeven(SQLiteDatabase db) {
		db.execSQL("ALTER TABLE Event ADD COLUMN recurring_reminder_end_timestamp integer;");
		db.execSQL("ALTER TABLE Event ADD COLUMN recurring_reminder_frequency text;");
		db.execSQL("ALTER TABLE Event ADD COLUMN is_recurring_reminder_enable integer;");
		db.execSQL("ALTER TABLE Event ADD COLUMN is_recurring_reminder_modified integer;");
	}

	/**
	 * Existing settings rows get notification_enabled 0 through the default.
	 */
	private void dbUpdateToVersionEight(SQLiteDatabase db) {
		db.execSQL("ALTER TABLE UserSettings ADD COLUMN notification_enabled integer default 0;");
	}

	/**
	 * Adds the global-id, help-link and availability columns to ActivityType and Event, a global
	 * id on Area and a status on Plant.
	 */
	private void dbUpdateToVersionNine(SQLiteDatabase db) {
		db.execSQL("ALTER TABLE ActivityType ADD COLUMN global_activity_type_id integer;");
		db.execSQL("ALTER TABLE ActivityType ADD COLUMN help_page_link text;");
		db.execSQL("ALTER TABLE ActivityType ADD COLUMN for_free_user integer;");
		// Existing activity types read is_available_for_admin 1, while the Event column of the
		// same name below has no default and reads null.
		db.execSQL("ALTER TABLE ActivityType ADD COLUMN is_available_for_admin integer default 1;");
		db.execSQL("ALTER TABLE Event ADD COLUMN global_activity_type_id integer;");
		db.execSQL("ALTER TABLE Event ADD COLUMN global_event_id integer;");
		db.execSQL("ALTER TABLE Event ADD COLUMN help_page_link text;");
		db.execSQL("ALTER TABLE Event ADD COLUMN for_free_user integer;");
		db.execSQL("ALTER TABLE Event ADD COLUMN is_available_for_admin integer;");
		// Existing events read is_completed 1 and original_timestamp 0 after this step.
		db.execSQL("ALTER TABLE Event ADD COLUMN is_completed integer default 1;");
		db.execSQL("ALTER TABLE Event ADD COLUMN deeplink_slug text;");
		db.execSQL("ALTER TABLE Event ADD COLUMN original_timestamp integer default 0;");
		db.execSQL("ALTER TABLE Area ADD COLUMN global_area_id integer;");
		// Existing plants read plant_status 0.
		db.execSQL("ALTER TABLE Plant ADD COLUMN plant_status integer default 0;");
	}

	/**
	 * Adds state and city to Profile; existing profiles read null for both.
	 */
	private void dbUpdateToVersionTen(SQLiteDatabase db) {
		db.execSQL("ALTER TABLE Profile ADD COLUMN state text;");
		db.execSQL("ALTER TABLE Profile ADD COLUMN city text;");
	}
}
