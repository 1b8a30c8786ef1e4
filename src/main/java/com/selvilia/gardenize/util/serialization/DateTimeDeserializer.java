/*
 * Turns a JSON value into a Joda DateTime by trying three text patterns in turn and finally a
 * count of seconds. Each failed attempt is logged as a warning before the next is tried.
 * Non-primitive values, and values that match none of the forms, give null.
 */
package com.selvilia.gardenize.util.serialization;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class DateTimeDeserializer implements JsonDeserializer<DateTime> {
    private final static String TAG = DateTimeDeserializer.class.getSimpleName();

    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        // Order settles ambiguous text: "04/05/2018" matches day-first and becomes 4 May. The US
        // pattern is reached only when day-first parsing fails, as for "04/26/2018", where 26 is
        // no valid month.
        if (json.isJsonPrimitive()) {
            // Day-first date format (e.g. "23/01/2017")
            try {
                return DateTimeFormat.forPattern("dd/MM/yyyy").parseDateTime(json.getAsString());
            } catch (Exception e) {
                Log.w(TAG, e.getMessage());
            }

            // ISO8601 date format (e.g. "2017-01-23")
            try {
                return DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(json.getAsString());
            } catch (Exception e) {
                Log.w(TAG, e.getMessage());
            }

            //US format 04/26/2018
            try{
                return DateTimeFormat.forPattern("MM/dd/yyyy").parseDateTime(json.getAsString());
            }catch (Exception e){
                Log.w(TAG,e.getMessage());
            }

            // Timestamp
            try {
                // The value is read as seconds since the epoch, so 1500000000 becomes
                // 1500000000000 ms. Non-numeric text makes getAsLong throw, which ends in null.
                return new DateTime(json.getAsLong() * 1000);
            } catch (Exception e) {
                Log.w(TAG, e.getMessage());
            }
        }

        return null;
    }
}
