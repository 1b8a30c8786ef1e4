/*
 * Writes a Joda DateTime as a string in the application's date format, or writes JSON null for a
 * null value.
 */
package com.selvilia.gardenize.util.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class DateTimeSerializer implements JsonSerializer<DateTime> {
    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        if (src != null) {
            // The format is looked up on every call, so a later change of setting affects only
            // later output.
            String dateFormat = GardenizeApplication.getDateFormat(GardenizeApplication.getContext());
            return new JsonPrimitive(DateTimeFormat.forPattern(dateFormat).print(src));
        } else {
            return JsonNull.INSTANCE;
        }
    }
}
