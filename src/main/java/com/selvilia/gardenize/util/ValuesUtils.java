/*
 * Converts unit values from the server (centimetres, kilograms, square metres, inches, pounds)
 * into display strings, maps stored option keys such as colours, soils, light levels, pH, watering
 * amounts, months and languages to localized labels, and builds the option arrays that pickers
 * offer for them. The converters parse a string or take a Double, scale it by one of the class
 * constants when imperial output is asked for, and print it either unrounded or rounded to two
 * places with the default locale; a parse failure is logged and turned into null, "" or "-".
 * Lookups are exact-match switches that fall back to "-" or a default label. Several pairs depend
 * on each other's order or keys, for example getLanguages with getLanguageKey, getLights with
 * getLight, and getPlantColorKeys with getPlantColors, so changing one side means changing the
 * other.
 */
package com.selvilia.gardenize.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.KeyValueItem;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.sorting.SortingItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static com.sydalio.android.$InternalALPlugin.getStringNoDefaultValue;

/**
 * Static helpers only: the class keeps no mutable state, so each result depends on the arguments,
 * the resources reached through the Context, the default Locale and, in a few methods, the
 * application context obtained from a static getter.
 */
public class ValuesUtils {
    /**
     * Log tag for the warnings written when a numeric string fails to parse.
     */
    private static final String TAG = ValuesUtils.class.getSimpleName();
    /**
     * Metres per inch, used by convertInches when centimetres are not requested, so 10 inches
     * becomes about 0.254.
     */
    private static final Double INCH_TO_METER = 0.0254;
    /**
     * Centimetres per inch; centimetre values are divided by it for imperial display, so 254 cm
     * shows as 100.00.
     */
    private static final Double INCH_TO_CENTIMETER = 2.54;
    /**
     * Square feet per square metre; convertSquareMeters multiplies by it and convertSquareFeet
     * divides by it.
     */
    private static final Double SQR_METER_TO_SQR_FT = 10.7639;
    /**
     * Pounds per kilogram; kilos are multiplied by it for imperial display and convertPounds
     * divides by it, so 2 kg becomes 4.41 when rounded.
     */
    private static final Double POUND = 2.20462262;

    /**
     * Joins the area names with ", " for a one-line summary. Returns null for a null or empty
     * list, but an empty string when every area has a null or empty name.
     */
    public static String areasToString(List<Area> areas) {
        if (areas == null || areas.size() == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        // first holds back the separator until a name has actually been written, so skipped areas
        // at the start leave no leading ", ".
        boolean first = true;
        for (Area area : areas) {
            // Skipped names do not count as written, so names "Bed", "", "Pond" give "Bed, Pond".
            if (area.getName() != null && !area.getName().isEmpty()) {
                if (first) {
                    first = false;
                } else {
                    builder.append(", ");
                }
                builder.append(area.getName());
            }
        }
        return builder.toString();
    }

    /**
     * Resolves a stored colour key to its swatch drawable; null or empty input and unknown keys
     * give null. The key is lower-cased and trimmed first, so the capitalized keys from
     * getPlantColorKeys such as "Green", and padded input like " red ", still match the lower-case
     * cases in getColor.
     */
    public static Drawable colorToDrawable(String color, Context context) {
        if (color != null && !color.isEmpty()) {
            return getColor(context, color.toLowerCase().trim());
        }
        return null;
    }

    /**
     * Same normalization as colorToDrawable, but yields the localized colour name from
     * getColorString; unrecognized keys give null.
     */
    public static String colorToString(String color, Context context) {
        if (color != null && !color.isEmpty()) {
            return getColorString(context, color.toLowerCase().trim());
        }
        return null;
    }

    /**
     * Turns a centimetre value from the server into a number string without a unit. Imperial
     * divides by 2.54 before printing, so "254" gives "100.00"; metric prints the parsed value
     * itself. Output is rounded to two decimals with the device locale, so the separator can be a
     * comma, as in "12,50". Null gives "", and an unparsable string is logged and also gives "".
     */
    public static String convertCentimeters(String serverValue, boolean isImperial, boolean isFullFormat) {
        if (serverValue != null) {
            try {
                double val = Double.parseDouble(serverValue);
                if (isImperial) {
                    if (isFullFormat) {
                        return String.format(Locale.getDefault(), "%.2f", val / INCH_TO_CENTIMETER);
                    } else {
                        return String.format(Locale.getDefault(), "%.2f", val / INCH_TO_CENTIMETER);
                    }
                } else {
                    if (isFullFormat) {
                        return String.format(Locale.getDefault(), "%.2f", val);

                    } else {
                        return String.format(Locale.getDefault(), "%.2f", val);
                    }
                }
            } catch (Exception e) {
                // Only the parse can throw here, for example NumberFormatException for "abc", so
                // the warning always concerns the input text.
                Log.w(TAG, e.getMessage(), e);
                return "";
            }
        }
        return "";
    }

    /**
     * Formats a weight in kilograms followed by a space and the localized short unit. Imperial
     * multiplies by POUND, so "2" in short format gives "4.41" plus the pound label. Null input or
     * a parse failure yields "-", the placeholder the display formatters use for missing values.
     */
    public static String convertEventKilos(String serverValue, boolean isImperial, boolean isFullFormat,
                                           Context context) {
        if (serverValue != null) {
            try {
                // The unit is resolved before parsing, so it is looked up even for input that then
                // fails to parse.
                String unit = isImperial ?
                        " " + getStringNoDefaultValue(context, R.string.pound_short) : " " + getStringNoDefaultValue(context, R.string.kilogram_short);
                if (isImperial) {
                    if (isFullFormat) {
                        // Concatenating a double uses Double.toString, so full format is unrounded
                        // and always uses a dot, whatever the device locale.
                        return Double.parseDouble(serverValue) * POUND + unit;
                    } else {
                        return String.format(Locale.getDefault(), "%.2f", Double.parseDouble(serverValue) * POUND) + unit;
                    }
                } else {
                    if (isFullFormat) {
                        return Double.parseDouble(serverValue) + unit;

                    } else {
                        return String.format(Locale.getDefault(), "%.2f", Double.parseDouble(serverValue)) + unit;
                    }
                }
            } catch (Exception e) {
                Log.w(TAG, e.getMessage(), e);
                return "-";
            }
        }
        return "-";
    }

    /**
     * Converts an inch value to centimetres or, when isCentimeters is false, to metres, returned
     * through String.valueOf, so there is no rounding and the separator is always a dot. Null or
     * unparsable input gives null rather than the "-" used by the display formatters.
     */
    public static String convertInches(String serverValue, boolean isCentimeters) {
        if (serverValue != null) {
            try {
                if (isCentimeters) {
                    return String.valueOf(Double.parseDouble(serverValue) * INCH_TO_CENTIMETER);
                } else {
                    return String.valueOf(Double.parseDouble(serverValue) * INCH_TO_METER);
                }
            } catch (Exception e) {
                Log.w(TAG, e.getMessage(), e);
                return null;
            }
        }
        return null;
    }

    /**
     * Display version of convertCentimeters that appends the localized centimetre or inch label
     * after a space. Imperial divides by 2.54, so "50" in short format gives "19.69" plus the inch
     * label. Full format skips rounding and prints Java's plain double text. Null or unparsable
     * input gives "-".
     */
    public static String convertInformationCentimeters(String serverValue, boolean isImperial, boolean isFullFormat,
                                                       Context context) {
        if (serverValue != null) {
            try {
                // The label depends only on isImperial, so it always names the unit the number was
                // converted into.
                String unit = !isImperial ? getStringNoDefaultValue(context, R.string.centimeter) :
                        getStringNoDefaultValue(context, R.string.inch_system);

                if (isImperial) {
                    if (isFullFormat) {
                        return Double.parseDouble(serverValue) / INCH_TO_CENTIMETER + " " + unit;
                    } else {
                        return String.format(Locale.getDefault(), "%.2f", Double.parseDouble(serverValue) / INCH_TO_CENTIMETER) + " " + unit;
                    }
                } else {
                    if (isFullFormat) {
                        return Double.parseDouble(serverValue) + " " + unit;
                    } else {
                        return String.format(Locale.getDefault(), "%.2f", Double.parseDouble(serverValue)) + " " + unit;
                    }
                }
            } catch (Exception e) {
                Log.w(TAG, e.getMessage(), e);
                return "-";
            }
        }
        return "-";
    }

    /**
     * Returns the kilogram value as a bare number, converted to pounds when imperial. Short format
     * rounds to two places with the default locale, and full format uses String.valueOf. Null or
     * unparsable input returns null.
     */
    public static String convertKilos(String serverValue, boolean isImperial, boolean isFullFormat) {
        if (serverValue != null) {
            try {
                if (isImperial) {
                    if (isFullFormat) {
                        return String.valueOf(Double.parseDouble(serverValue) * POUND);
                    } else {
                        return String.format(Locale.getDefault(), "%.2f", Double.parseDouble(serverValue) * POUND);
                    }
                } else {
                    if (isFullFormat) {
                        return String.valueOf(Double.parseDouble(serverValue));
                    } else {
                        return String.format(Locale.getDefault(), "%.2f", Double.parseDouble(serverValue));
                    }
                }
            } catch (Exception e) {
                Log.w(TAG, e.getMessage(), e);
                return null;
            }
        }
        return null;
    }

    /**
     * Divides a pound value by POUND to get kilograms, so "22.0462262" gives about 10. The result
     * is unrounded, and null is returned for null or unparsable input.
     */
    public static String convertPounds(String imperialValue) {
        if (imperialValue != null) {
            try {
                return String.valueOf(Double.parseDouble(imperialValue) / POUND);
            } catch (Exception e) {
                Log.w(TAG, e.getMessage(), e);
                return null;
            }
        }
        return null;
    }

    /**
     * Divides the input by SQR_METER_TO_SQR_FT, the inverse of the imperial branch of
     * convertSquareMeters, so "107.639" gives about 10. The result is unrounded, and null is
     * returned for null or a parse failure.
     */
    public static String convertSquareFeet(String metricValue) {
        if (metricValue != null) {
            try {
                return String.valueOf(Double.parseDouble(metricValue) / SQR_METER_TO_SQR_FT);
            } catch (Exception e) {
                Log.w(TAG, e.getMessage(), e);
                return null;
            }
        }
        return null;
    }

    /**
     * Shows an area in square metres, or in square feet when imperial, so "10" in imperial short
     * format gives "107.64". Full format uses String.valueOf with no rounding; null input or a
     * parse failure gives null.
     */
    public static String convertSquareMeters(String metricValue, boolean isImperial, boolean isFullFormat) {
        if (metricValue != null) {
            try {
                if (isImperial) {
                    if (isFullFormat) {
                        return String.valueOf(Double.parseDouble(metricValue) * SQR_METER_TO_SQR_FT);
                    } else {
                        return String.format(Locale.getDefault(), "%.2f", Double.parseDouble(metricValue) * SQR_METER_TO_SQR_FT);
                    }
                } else {
                    if (isFullFormat) {
                        return String.valueOf(Double.parseDouble(metricValue));
                    } else {
                        return String.format(Locale.getDefault(), "%.2f", Double.parseDouble(metricValue));
                    }
                }
            } catch (Exception e) {
                Log.w(TAG, e.getMessage(), e);
                return null;
            }
        }
        return null;
    }

    /**
     * Joins the activity types of the events with ", ". Unlike areasToString and plantsToString,
     * only null activity types are skipped, so every non-null one gets a separator whatever its
     * text. Returns null for a null or empty list.
     */
    public static String eventsToString(List<Event> events) {
        if (events == null || events.size() == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Event event : events) {
            if (event.getActivityType() != null) {
                if (first) {
                    first = false;
                } else {
                    builder.append(", ");
                }
                builder.append(event.getActivityType());
            }
        }
        return builder.toString();
    }

    /**
     * Maps a stored watering key to its localized label, and anything else to "-". A switch on a
     * null String throws NullPointerException, which is why amountOfWaterToString substitutes ""
     * first.
     */
    private static String getAmountOfWater(Context context, String amountOfWater) {
        switch (amountOfWater) {
            case "Little":
                return getStringNoDefaultValue(context, R.string.Little);
            case "Medium":
                return getStringNoDefaultValue(context, R.string.Medium);
            case "Plenty":
                return getStringNoDefaultValue(context, R.string.Plenty);
            default:
                return "-";
        }
    }

    /**
     * Watering picker options, using the same keys that getAmountOfWater recognizes. The leading
     * entry pairs a null key with the "-" label, the same text getAmountOfWater shows for keys it
     * does not know.
     */
    public static KeyValueItem[] getAmountsOfWater(Context context) {
        return new KeyValueItem[]{new KeyValueItem(null, "-"),
                new KeyValueItem("Little", getStringNoDefaultValue(context, R.string.Little)),
                new KeyValueItem("Medium", getStringNoDefaultValue(context, R.string.Medium)),
                new KeyValueItem("Plenty", getStringNoDefaultValue(context, R.string.Plenty))};
    }

    /**
     * Exact-match lookup used by colorToDrawable, which passes a lower-cased, trimmed key.
     * "silver" maps to the grey drawable, and unknown keys give null.
     */
    private static Drawable getColor(Context context, String color) {
        switch (color) {
            case "green":
                return ContextCompat.getDrawable(context, R.drawable.green_plant_color);
            case "yellow":
                return ContextCompat.getDrawable(context, R.drawable.yellow_plant_color);
            case "red":
                return ContextCompat.getDrawable(context, R.drawable.red_plant_color);
            case "blue":
                return ContextCompat.getDrawable(context, R.drawable.blue_plant_color);
            case "orange":
                return ContextCompat.getDrawable(context, R.drawable.orange_plant_color);
            case "purple":
                return ContextCompat.getDrawable(context, R.drawable.purple_plant_color);
            case "pink":
                return ContextCompat.getDrawable(context, R.drawable.pink_plant_color);
            case "black":
                return ContextCompat.getDrawable(context, R.drawable.black_plant_color);
            case "white":
                return ContextCompat.getDrawable(context, R.drawable.white_plant_color);
            case "mixed":
                return ContextCompat.getDrawable(context, R.drawable.mixed_plant_color);
            case "brown":
                return ContextCompat.getDrawable(context, R.drawable.brown_plant_color);
            case "silver":
                return ContextCompat.getDrawable(context, R.drawable.grey_plant_color);
            default:
                return null;
        }
    }

    /**
     * Localized counterpart to getColor with the same twelve keys; it must be kept in step with
     * getColor and getPlantColors so that each colour has both a swatch and a label.
     */
    private static String getColorString(Context context, String color) {
        switch (color) {
            case "green":
                return getStringNoDefaultValue(context, R.string.Green);
            case "yellow":
                return getStringNoDefaultValue(context, R.string.Yellow);
            case "red":
                return getStringNoDefaultValue(context, R.string.Red);
            case "blue":
                return getStringNoDefaultValue(context, R.string.Blue);
            case "orange":
                return getStringNoDefaultValue(context, R.string.Orange);
            case "purple":
                return getStringNoDefaultValue(context, R.string.Purple);
            case "pink":
                return getStringNoDefaultValue(context, R.string.Pink);
            case "black":
                return getStringNoDefaultValue(context, R.string.Black);
            case "white":
                return getStringNoDefaultValue(context, R.string.White);
            case "mixed":
                return getStringNoDefaultValue(context, R.string.Mixed);
            case "brown":
                return getStringNoDefaultValue(context, R.string.Brown);
            case "silver":
                return getStringNoDefaultValue(context, R.string.Silver);
            default:
                return null;
        }
    }

    /**
     * Builds the country picker from the runtime's available locales. Each entry's key is the
     * country name in English and its value is the name in the device language. Locales with no
     * country, such as a bare language locale, give empty names and are skipped. Any exception
     * yields an empty list.
     */
    public static List<KeyValueItem> getCountries() {
        try {
            Locale[] locales = Locale.getAvailableLocales();
            List<KeyValueItem> countries = new ArrayList<>();
            List<String> addedCountries = new ArrayList<>();
            for (Locale locale : locales) {
                String country = locale.getDisplayCountry();
                String engCountry = locale.getDisplayCountry(Locale.ENGLISH);
                // Several locales share one country, such as English and French for Canada, so
                // duplicates are dropped by English name and the first locale wins; using the
                // English name as the key keeps keys the same whatever the device language.
                if (country.length() > 0 && engCountry.length() > 0 && !addedCountries.contains(engCountry)) {
                    addedCountries.add(engCountry);
                    countries.add(new KeyValueItem(engCountry, country));
                }
            }
            // Sorting is by the displayed name, ignoring case, so the list reads alphabetically in
            // the user's language.
            Collections.sort(countries, (o1, o2) -> o1.getValue().compareToIgnoreCase(o2.getValue()));
            return countries;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Finds a country by comparing code case-insensitively with the English-name keys from
     * getCountries, so "sweden" finds the entry keyed "Sweden". The whole country list is rebuilt
     * on every call, the loop keeps the last match, and null is returned when nothing matches.
     */
    public static KeyValueItem getCountry(String code) {
        KeyValueItem country = null;
        for (KeyValueItem item : getCountries()) {
            if (item.getKey().equalsIgnoreCase(code)) {
                country = item;
            }
        }
        return country;
    }

    /**
     * Lists every currency code from Currency.getAvailableCurrencies with SEK first and EUR
     * second; the rest follow in the set's iteration order.
     */
    public static List<String> getCurrency(Context context) {
        List<String> list = new ArrayList<>();
        Set<Currency> currencies = Currency.getAvailableCurrencies();
        for (Currency currency : currencies) {
            list.add(currency.getCurrencyCode());
        }
        // Removing both codes first means the inserts below never create a duplicate;
        // List.remove(Object) leaves the list unchanged when the code is absent, and the two codes
        // are then added either way.
        list.remove("SEK");
        list.remove("EUR");
        // Inserting at 0 and then at 1 gives the order SEK, EUR at the head of the list.
        list.add(0, "SEK");
        list.add(1, "EUR");
        return list;
    }

    /**
     * Maps a stored English language key to its localized name. Null or empty gives null, and any
     * unknown key falls back to the Swedish label.
     */
    public static String getLanguageValue(Context context, String languageKey) {
        if (languageKey == null || languageKey.isEmpty()) {
            return null;
        }
        switch (languageKey) {
            case "Swedish":
                return getStringNoDefaultValue(context.getResources(), R.string.Swedish);
            case "English":
                return getStringNoDefaultValue(context.getResources(), R.string.English);
            case "Danish":
                return getStringNoDefaultValue(context.getResources(), R.string.Danish);
            case "German":
                return getStringNoDefaultValue(context.getResources(), R.string.German);
            case "Norwegian":
                return getStringNoDefaultValue(context.getResources(), R.string.Norwegian);
            case "Italian":
                return getStringNoDefaultValue(context.getResources(), R.string.Italian);
            case "French":
                return getStringNoDefaultValue(context.getResources(), R.string.french);
            case "Spanish":
                return getStringNoDefaultValue(context.getResources(), R.string.spanish);
            default:
                return getStringNoDefaultValue(context.getResources(), R.string.Swedish);
        }
    }

    /**
     * Localized language names for the picker, in the order Danish, German, English, Italian,
     * Norwegian, French, Spanish, Swedish. getLanguageKey turns a selected index back into the
     * stored key, so this order and that switch must change together; index 2 resolves to English
     * there through its default.
     */
    public static List<String> getLanguages(Context context) {
        List<String> list = new ArrayList<>();
        list.add(getStringNoDefaultValue(context, R.string.Danish));
        list.add(getStringNoDefaultValue(context, R.string.German));
        list.add(getStringNoDefaultValue(context, R.string.English));
        list.add(getStringNoDefaultValue(context, R.string.Italian));
        list.add(getStringNoDefaultValue(context, R.string.Norwegian));
        list.add(getStringNoDefaultValue(context, R.string.french));
        list.add(getStringNoDefaultValue(context, R.string.spanish));
        list.add(getStringNoDefaultValue(context, R.string.Swedish));
        return list;
    }

    /**
     * Same languages in the same order as getLanguages, with the localized name as both key and
     * value. The key therefore does not identify a language across device languages, but the
     * positions line up with getLanguageKey.
     */
    public static KeyValueItem[] getLanguagesKeyValue(Context context) {
        return new KeyValueItem[]{
                new KeyValueItem(getStringNoDefaultValue(context, R.string.Danish), getStringNoDefaultValue(context, R.string.Danish)),
                new KeyValueItem(getStringNoDefaultValue(context, R.string.German), getStringNoDefaultValue(context, R.string.German)),
                new KeyValueItem(getStringNoDefaultValue(context, R.string.English), getStringNoDefaultValue(context, R.string.English)),
                new KeyValueItem(getStringNoDefaultValue(context, R.string.Italian), getStringNoDefaultValue(context, R.string.Italian)),
                new KeyValueItem(getStringNoDefaultValue(context, R.string.Norwegian), getStringNoDefaultValue(context, R.string.Norwegian)),
                new KeyValueItem(getStringNoDefaultValue(context, R.string.french), getStringNoDefaultValue(context, R.string.french)),
                new KeyValueItem(getStringNoDefaultValue(context, R.string.spanish), getStringNoDefaultValue(context, R.string.spanish)),
                new KeyValueItem(getStringNoDefaultValue(context, R.string.Swedish), getStringNoDefaultValue(context, R.string.Swedish))
        };
    }

    /**
     * Maps a stored light-exposure key to its localized label, and anything else to "-". A null
     * would throw in the switch, so callers go through lightToString.
     */
    private static String getLight(Context context, String light) {
        switch (light) {
            case "Full_sun":
                return getStringNoDefaultValue(context, R.string.Full_sun);
            case "light_full_sun_full_shade":
                return getStringNoDefaultValue(context, R.string.light_full_sun_full_shade);
            case "light_sun_half_shade":
                return getStringNoDefaultValue(context, R.string.light_sun_half_shade);
            case "Partial_shade":
                return getStringNoDefaultValue(context, R.string.Partial_shade);
            case "light_half_shade_shade":
                return getStringNoDefaultValue(context, R.string.light_half_shade_shade);
            case "Full_shade":
                return getStringNoDefaultValue(context, R.string.Full_shade);
            default:
                return "-";
        }
    }

    /**
     * Light picker options, using the keys getLight recognizes and preceded by a null-key "-"
     * entry.
     */
    public static KeyValueItem[] getLights(Context context) {
        return new KeyValueItem[]{new KeyValueItem(null, "-"),
                new KeyValueItem("Full_sun", getStringNoDefaultValue(context, R.string.Full_sun)),
                new KeyValueItem("light_full_sun_full_shade", getStringNoDefaultValue(context, R.string.light_full_sun_full_shade)),
                new KeyValueItem("light_sun_half_shade", getStringNoDefaultValue(context, R.string.light_sun_half_shade)),
                new KeyValueItem("Partial_shade", getStringNoDefaultValue(context, R.string.Partial_shade)),
                new KeyValueItem("light_half_shade_shade", getStringNoDefaultValue(context, R.string.light_half_shade_shade)),
                new KeyValueItem("Full_shade", getStringNoDefaultValue(context, R.string.Full_shade))};
    }

    /**
     * Only the exact key "metric" maps to the metric label; any other non-empty key, including a
     * different case such as "Metric", shows as imperial. Null or empty gives null.
     */
    public static String getMeasuringUnitValue(Context context, String unitKey) {
        if (unitKey == null || unitKey.isEmpty()) {
            return null;
        }
        if (unitKey.equals("metric")) {
            return getStringNoDefaultValue(context.getResources(), R.string.metric);
        }
        return getStringNoDefaultValue(context.getResources(), R.string.imperial);
    }

    /**
     * Metric first and imperial second, matching positions 0 and 1 in getMeasuringUnitKey; both
     * key and value are localized labels.
     */
    public static KeyValueItem[] getMeasuringUnitsKeyValue(Context context) {
        return new KeyValueItem[]{new KeyValueItem(getStringNoDefaultValue(context.getResources(), R.string.metric), getStringNoDefaultValue(context.getResources(), R.string.metric)),
                new KeyValueItem(getStringNoDefaultValue(context.getResources(), R.string.imperial), getStringNoDefaultValue(context.getResources(), R.string.imperial))};
    }

    /**
     * Maps an English month key to its localized name. "June" and the "Jun" used by getMonths
     * share one resource, and unknown keys give "-". The switch throws on null, so month strings
     * must be non-null; monthsArrayToString ensures this because String.split never yields null
     * pieces.
     */
    public static String getMonth(Context context, String month) {
        switch (month) {
            case "January":
                return getStringNoDefaultValue(context, R.string.January);
            case "February":
                return getStringNoDefaultValue(context, R.string.February);
            case "March":
                return getStringNoDefaultValue(context, R.string.March);
            case "April":
                return getStringNoDefaultValue(context, R.string.April);
            case "May":
                return getStringNoDefaultValue(context, R.string.May);
            case "June":
            case "Jun":
                return getStringNoDefaultValue(context, R.string.Jun);
            case "July":
                return getStringNoDefaultValue(context, R.string.July);
            case "August":
                return getStringNoDefaultValue(context, R.string.August);
            case "September":
                return getStringNoDefaultValue(context, R.string.September);
            case "October":
                return getStringNoDefaultValue(context, R.string.October);
            case "November":
                return getStringNoDefaultValue(context, R.string.November);
            case "December":
                return getStringNoDefaultValue(context, R.string.December);
            default:
                return "-";
        }
    }

    /**
     * Headers for the filter sections in display order, read through the application context
     * because no Context is passed in.
     */
    public static List<String> getParentFilter() {
        GardenizeApplication gardenizeApplication = GardenizeApplication.getContext();
        List<String> parentList = new ArrayList<>();
        parentList.add(getStringNoDefaultValue(gardenizeApplication, R.string.filter_plants));
        parentList.add(getStringNoDefaultValue(gardenizeApplication, R.string.plant_status));
        parentList.add(getStringNoDefaultValue(gardenizeApplication, R.string.filter_areas));
        parentList.add(getStringNoDefaultValue(gardenizeApplication, R.string.filter_activities));
        return parentList;
    }

    /**
     * Maps a pH key to its localized label, and anything else to "-". Null must be turned into ""
     * first, as phToString does, because the switch would throw.
     */
    private static String getPh(Context context, String ph) {
        switch (ph) {
            case "Acid":
                return getStringNoDefaultValue(context, R.string.Acid);
            case "Neutral":
                return getStringNoDefaultValue(context, R.string.Neutral);
            case "Alkaline":
                return getStringNoDefaultValue(context, R.string.Alkaline);
            default:
                return "-";
        }
    }

    /**
     * pH options led by the null-key "-" entry, followed by the three keys getPh recognizes.
     */
    public static KeyValueItem[] getPhs(Context context) {
        return new KeyValueItem[]{new KeyValueItem(null, "-"), new KeyValueItem("Acid", getStringNoDefaultValue(context, R.string.Acid)),
                new KeyValueItem("Neutral", getStringNoDefaultValue(context, R.string.Neutral)),
                new KeyValueItem("Alkaline", getStringNoDefaultValue(context, R.string.Alkaline))};
    }

    /**
     * Localized colour names in the same order as getPlantColorKeys, so index i of one names the
     * same colour as index i of the other.
     */
    public static String[] getPlantColors(Context context) {
        return new String[]{getStringNoDefaultValue(context, R.string.Green), getStringNoDefaultValue(context, R.string.Yellow), getStringNoDefaultValue(context, R.string.Red),
                getStringNoDefaultValue(context, R.string.Blue), getStringNoDefaultValue(context, R.string.Orange), getStringNoDefaultValue(context, R.string.Purple),
                getStringNoDefaultValue(context, R.string.Pink), getStringNoDefaultValue(context, R.string.Black), getStringNoDefaultValue(context, R.string.White),
                getStringNoDefaultValue(context, R.string.Mixed), getStringNoDefaultValue(context, R.string.Brown), getStringNoDefaultValue(context, R.string.Silver)};
    }

    /**
     * Maps a recurrence key to its localized label. value starts as "-", so null and unknown keys,
     * including the "-" key from getRecurringPeriods, fall through to "-".
     */
    public static String getRecurringFrequency(String name, Context context) {
        String value = "-";
        if (name != null) {
            switch (name) {
                case "Daily":
                    value = getStringNoDefaultValue(context, R.string.event_reminder_recurrency_option_daily);
                    break;
                case "Weekly":
                    value = getStringNoDefaultValue(context, R.string.event_reminder_recurrency_option_weekly);
                    break;
                case "Monthly":
                    value = getStringNoDefaultValue(context, R.string.event_reminder_recurrency_option_monthly);
                    break;
                case "Yearly":
                    value = getStringNoDefaultValue(context, R.string.event_reminder_recurrency_option_yearly);
                    break;
            }
        }
        return value;
    }

    /**
     * Recurrence options. Unlike the other pickers, the placeholder's key is the string "-" rather
     * than null, and getRecurringFrequency shows it as "-".
     */
    public static KeyValueItem[] getRecurringPeriods(Context context) {
        return new KeyValueItem[]{new KeyValueItem("-", "-"), new KeyValueItem("Daily", getStringNoDefaultValue(context, R.string.event_reminder_recurrency_option_daily)),
                new KeyValueItem("Weekly", getStringNoDefaultValue(context, R.string.event_reminder_recurrency_option_weekly)),
                new KeyValueItem("Monthly", getStringNoDefaultValue(context, R.string.event_reminder_recurrency_option_monthly)),
                new KeyValueItem("Yearly", getStringNoDefaultValue(context, R.string.event_reminder_recurrency_option_yearly))};
    }

    /**
     * Maps a soil key to its localized label, and anything else to "-". soilToString replaces null
     * with "" because the switch would throw on null.
     */
    private static String getSoil(Context context, String soil) {
        switch (soil) {
            case "Clay":
                return getStringNoDefaultValue(context, R.string.Clay);
            case "Loam":
                return getStringNoDefaultValue(context, R.string.Loam);
            case "Sand":
                return getStringNoDefaultValue(context, R.string.Sand);
            case "Chalk":
                return getStringNoDefaultValue(context, R.string.Chalk);
            default:
                return "-";
        }
    }

    /**
     * Soil picker options: a null-key "-" entry, then the four keys getSoil recognizes.
     */
    public static KeyValueItem[] getSoils(Context context) {
        return new KeyValueItem[]{new KeyValueItem(null, "-"),
                new KeyValueItem("Clay", getStringNoDefaultValue(context, R.string.Clay)),
                new KeyValueItem("Loam", getStringNoDefaultValue(context, R.string.Loam)),
                new KeyValueItem("Sand", getStringNoDefaultValue(context, R.string.Sand)),
                new KeyValueItem("Chalk", getStringNoDefaultValue(context, R.string.Chalk))};
    }

    /**
     * Builds the sort menu for one list. dataKey 0 gives plant options with ids 1 to 6, 1 gives
     * area options with ids 7 to 10, 2 gives event options with ids 11 to 14, and any other key
     * gives an empty list. The ids are unique across all three lists, so an id alone identifies an
     * option. getSortingOptionsById searches these lists by id. Labels come from the application
     * context.
     */
    public static ArrayList<SortingItem> getSortingOptions(int dataKey) {
        GardenizeApplication gardenizeApplication = GardenizeApplication.getContext();
        ArrayList<SortingItem> sortingItems = new ArrayList<>();

        switch (dataKey) {
            case 0:
                sortingItems.add(new SortingItem(SortingItem.SortingType.PLANT,
                        SortingItem.SortingOption.PLANT_UPDATED_NEWEST, getStringNoDefaultValue(gardenizeApplication, R.string.sort_by_updated_newest_first),
                        1));
                sortingItems.add(new SortingItem(SortingItem.SortingType.PLANT,
                        SortingItem.SortingOption.PLANT_UPDATED_OLDEST, getStringNoDefaultValue(gardenizeApplication, R.string.sort_by_updated_oldest_first),
                        2));
                sortingItems.add(new SortingItem(SortingItem.SortingType.PLANT,
                        SortingItem.SortingOption.PLANT_NAME_A_TO_Z, getStringNoDefaultValue(gardenizeApplication, R.string.sort_by_name_a_z),
                        3));
                sortingItems.add(new SortingItem(SortingItem.SortingType.PLANT,
                        SortingItem.SortingOption.PLANT_NAME_Z_TO_A, getStringNoDefaultValue(gardenizeApplication, R.string.sort_by_name_z_a),
                        4));
                sortingItems.add(new SortingItem(SortingItem.SortingType.PLANT,
                        SortingItem.SortingOption.LATIN_NAME_A_TO_Z, getStringNoDefaultValue(gardenizeApplication, R.string.sort_by_latin_name_a_z_plants_only),
                        5));
                sortingItems.add(new SortingItem(SortingItem.SortingType.PLANT,
                        SortingItem.SortingOption.LATIN_NAME_Z_TO_A, getStringNoDefaultValue(gardenizeApplication, R.string.sort_by_latin_name_z_a_plants_only),
                        6));
                break;
            case 1:
                sortingItems.add(new SortingItem(SortingItem.SortingType.AREA,
                        SortingItem.SortingOption.AREA_UPDATED_NEWEST, getStringNoDefaultValue(gardenizeApplication, R.string.sort_by_updated_newest_first),
                        7));
                sortingItems.add(new SortingItem(SortingItem.SortingType.AREA,
                        SortingItem.SortingOption.AREA_UPDATED_OLDEST, getStringNoDefaultValue(gardenizeApplication, R.string.sort_by_updated_oldest_first),
                        8));
                sortingItems.add(new SortingItem(SortingItem.SortingType.AREA,
                        SortingItem.SortingOption.AREA_NAME_A_TO_Z, getStringNoDefaultValue(gardenizeApplication, R.string.sort_by_area_name_a_z),
                        9));
                sortingItems.add(new SortingItem(SortingItem.SortingType.AREA,
                        SortingItem.SortingOption.AREA_NAME_Z_TO_A, getStringNoDefaultValue(gardenizeApplication, R.string.sort_by_area_name_z_a),
                        10));
                break;
            case 2:
                sortingItems.add(new SortingItem(SortingItem.SortingType.EVENT,
                        SortingItem.SortingOption.EVENT_UPDATED_NEWEST, getStringNoDefaultValue(gardenizeApplication, R.string.sort_by_activity_date_newest),
                        11));
                sortingItems.add(new SortingItem(SortingItem.SortingType.EVENT,
                        SortingItem.SortingOption.EVENT_UPDATED_OLDEST, getStringNoDefaultValue(gardenizeApplication, R.string.sort_by_activity_date_oldest),
                        12));
                sortingItems.add(new SortingItem(SortingItem.SortingType.EVENT,
                        SortingItem.SortingOption.EVENT_NAME_A_TO_Z, getStringNoDefaultValue(gardenizeApplication, R.string.sort_by_activity_type_name_a_z),
                        13));
                sortingItems.add(new SortingItem(SortingItem.SortingType.EVENT,
                        SortingItem.SortingOption.EVENT_NAME_Z_TO_A, getStringNoDefaultValue(gardenizeApplication, R.string.sort_by_activity_type_name_z_a),
                        14));
                break;
        }
        return sortingItems;
    }

    /**
     * Storage choices with the localized label as both key and value, device storage first and SD
     * card second.
     */
    public static KeyValueItem[] getStorageLocationKeyValue(Context context) {
        return new KeyValueItem[]{new KeyValueItem(getStringNoDefaultValue(context.getResources(), R.string.device_storage), getStringNoDefaultValue(context.getResources(), R.string.device_storage)),
                new KeyValueItem(getStringNoDefaultValue(context.getResources(), R.string.sd_card), getStringNoDefaultValue(context.getResources(), R.string.sd_card))};
    }

    /**
     * Same order as getStorageLocationKeyValue: index 0 is device storage and index 1 is the SD
     * card.
     */
    public static List<String> getStorageLocationList(Context context) {
        List<String> storage = new ArrayList<>();
        storage.add(getStringNoDefaultValue(context.getResources(), R.string.device_storage));
        storage.add(getStringNoDefaultValue(context.getResources(), R.string.sd_card));
        return storage;
    }

    /**
     * Reads the user's stored storage setting. Only the value 1 shows the SD card label, which is
     * also index 1 in getStorageLocationList; any other value shows the device-storage label.
     */
    public static String getStorageLocationValue(Context context) {
        if (StorageUtil.getUserStorageLocationsSettings(GardenizeApplication.getUserIdNew(context)) == 1) {
            return getStringNoDefaultValue(context.getResources(), R.string.sd_card);
        }
        return getStringNoDefaultValue(context.getResources(), R.string.device_storage);
    }

    /**
     * Only "celsius" maps to the Celsius label; any other non-empty key shows Fahrenheit. Null or
     * empty gives null.
     */
    public static String getTemperatureUnitValue(Context context, String unit) {
        if (unit == null || unit.isEmpty()) {
            return null;
        }
        if (unit.equals("celsius")) {
            return getStringNoDefaultValue(context.getResources(), R.string.celsius);
        }
        return getStringNoDefaultValue(context.getResources(), R.string.fahrenheits);
    }

    /**
     * Celsius at position 0 and Fahrenheit at position 1, matching getTemperatureUnitKey.
     */
    public static KeyValueItem[] getTemperatureUnitsKeyValue(Context context) {
        return new KeyValueItem[]{new KeyValueItem(getStringNoDefaultValue(context.getResources(), R.string.celsius), getStringNoDefaultValue(context.getResources(), R.string.celsius)),
                new KeyValueItem(getStringNoDefaultValue(context.getResources(), R.string.fahrenheits), getStringNoDefaultValue(context.getResources(), R.string.fahrenheits))};
    }

    /**
     * Unit names in the order metric, imperial, matching the positions in getMeasuringUnitKey.
     */
    public static List<String> getUnits(Context context) {
        List<String> units = new ArrayList<>();
        units.add(getStringNoDefaultValue(context, R.string.metric));
        units.add(getStringNoDefaultValue(context, R.string.imperial));
        return units;
    }

    /**
     * Prints a numeric string without unit conversion. Full format uses String.valueOf, which
     * always uses a dot. Short format rounds to two places with the device locale, so "3.456"
     * gives "3.46" or "3,46" depending on the locale. Null or unparsable input gives null.
     */
    public static String localizeDoubleValue(String serverValue, boolean isFullFormat) {
        if (serverValue != null) {
            try {
                if (isFullFormat) {
                    return String.valueOf(Double.parseDouble(serverValue));
                } else {
                    return String.format(Locale.getDefault(), "%.2f", Double.parseDouble(serverValue));
                }
            } catch (Exception e) {
                Log.w(TAG, e.getMessage(), e);
                return null;
            }
        }
        return null;
    }

    /**
     * Like localizeDoubleValue, but appends a space and the localized minutes label, so "30" in
     * short format gives "30.00" plus the label. The label is looked up even when the value is
     * null, and null input or a parse failure returns null, not "-".
     */
    public static String localizeEventDoubleValue(String serverValue, boolean isFullFormat, Context context) {
        String unit = " " + getStringNoDefaultValue(context, R.string.minutes);
        if (serverValue != null) {
            try {
                if (isFullFormat) {
                    return String.valueOf(Double.parseDouble(serverValue)) + unit;
                } else {
                    return String.format(Locale.getDefault(), "%.2f", Double.parseDouble(serverValue)) + unit;
                }
            } catch (Exception e) {
                Log.w(TAG, e.getMessage(), e);
                return null;
            }
        }
        return null;
    }

    /**
     * Turns a comma-separated list of month keys into localized names joined with ", ". Each piece
     * is trimmed before lookup, so "May, Jun" works, and an empty piece, as in "January,,March",
     * shows as "-". Null or empty input gives null.
     */
    public static String monthsArrayToString(String months, Context context) {
        if (months == null || months.isEmpty()) {
            return null;
        }
        String[] arrayMonths = months.split(",");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < arrayMonths.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(getMonth(context, arrayMonths[i].trim()));
        }
        return builder.toString();
    }

    /**
     * Splits the stored month string on commas and trims each piece, so "May, Jun" gives ["May",
     * "Jun"]; null or empty input gives an empty list. String.split drops trailing empty pieces,
     * so "May," yields only "May", while an empty piece in the middle stays as "".
     */
    public static List<String> monthsStringToList(String showAtMonths) {
        if (showAtMonths == null || showAtMonths.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> months = new ArrayList<>();
        String[] arrayMonths = showAtMonths.split(",");
        for (int i = 0; i < arrayMonths.length; i++) {
            if (arrayMonths[i] != null) {
                months.add(arrayMonths[i].trim());
            }
        }
        return months;
    }

    /**
     * Joins the non-empty plant names with ", " by the same rules as areasToString: null for a
     * null or empty list, and "" when no plant has a name.
     */
    public static String plantsToString(List<Plant> plants) {
        if (plants == null || plants.size() == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Plant plant : plants) {
            if (plant.getName() != null && !plant.getName().isEmpty()) {
                if (first) {
                    first = false;
                } else {
                    builder.append(", ");
                }
                builder.append(plant.getName());
            }
        }
        return builder.toString();
    }


    /**
     * Double overload of convertCentimeters that skips the parsing step. Null gives "", and
     * imperial divides by 2.54 before rounding to two places with the default locale.
     */
    public static String convertCentimeters(Double serverValue, boolean isImperial, boolean isFullFormat) {
        if (serverValue != null) {
            try {
                double val = serverValue;
                if (isImperial) {
                    if (isFullFormat) {
                        return String.format(Locale.getDefault(), "%.2f", val / INCH_TO_CENTIMETER);
                    } else {
                        return String.format(Locale.getDefault(), "%.2f", val / INCH_TO_CENTIMETER);
                    }
                } else {
                    if (isFullFormat) {
                        return String.format(Locale.getDefault(), "%.2f", val);

                    } else {
                        return String.format(Locale.getDefault(), "%.2f", val);
                    }
                }
            } catch (Exception e) {
                Log.w(TAG, e.getMessage(), e);
                return "";
            }
        }
        return "";
    }

    /**
     * Formats a from-to range. With 50 and 100, imperial short format gives "19.69-39.37" followed
     * by a space and the inch label, and metric short format gives "50.00-100.00" plus the
     * centimetre label. Full format concatenates the raw doubles, giving "50.0-100.0".
     */
    public static String convertCentimeters(Double serverValueFrom, Double serverValueTo, boolean isImperial, boolean isFullFormat, Context context) {
        // Either bound null, or both bounds zero or below, gives "-". One positive bound is
        // enough, so 0 and 30 still print as a range starting at 0.
        if (serverValueFrom == null || serverValueTo == null || !(serverValueFrom > 0 || serverValueTo > 0)) {
            return "-";
        }
        try {
            if (isImperial) {
                if (isFullFormat) {
                    return serverValueFrom / INCH_TO_CENTIMETER + "-"
                            + serverValueTo / INCH_TO_CENTIMETER + " "
                            + (isImperial ? getStringNoDefaultValue(context, R.string.inch_system) : getStringNoDefaultValue(context, R.string.centimeter));
                } else {
                    return String.format(Locale.getDefault(), "%.2f", serverValueFrom / INCH_TO_CENTIMETER) + "-"
                            + String.format(Locale.getDefault(), "%.2f", serverValueTo / INCH_TO_CENTIMETER) + " "
                            + (isImperial ? getStringNoDefaultValue(context, R.string.inch_system) : getStringNoDefaultValue(context, R.string.centimeter));
                }
            } else {
                if (isFullFormat) {
                    return serverValueFrom + "-"
                            + serverValueTo + " "
                            + (isImperial ? getStringNoDefaultValue(context, R.string.inch_system) : getStringNoDefaultValue(context, R.string.centimeter));

                } else {
                    return String.format(Locale.getDefault(), "%.2f", serverValueFrom) + "-"
                            + String.format(Locale.getDefault(), "%.2f", serverValueTo) + " "
                            + (isImperial ? getStringNoDefaultValue(context, R.string.inch_system) : getStringNoDefaultValue(context, R.string.centimeter));

                }
            }
        } catch (Exception e) {
            Log.w(TAG, e.getMessage(), e);
            return "-";
        }
    }

    /**
     * Null-safe entry point for the watering label: null becomes "", which getAmountOfWater maps
     * to "-".
     */
    public static String amountOfWaterToString(String amountOfWater, Context context) {
        if (amountOfWater == null) {
            amountOfWater = "";
        }
        return getAmountOfWater(context, amountOfWater);
    }

    /**
     * Date pattern choices in SimpleDateFormat notation; each pattern is both the key and the
     * label.
     */
    public static KeyValueItem[] getDateFormatKeyValue(Context context) {
        return new KeyValueItem[]{new KeyValueItem("dd/MM/yyyy", "dd/MM/yyyy"),
                new KeyValueItem("MM/dd/yyyy", "MM/dd/yyyy"),
                new KeyValueItem("yyyy-MM-dd", "yyyy-MM-dd")};
    }

    /**
     * Chooses a localized page link from a two-letter language code. Norwegian is matched only as
     * "nn", and any code not listed gets the same link as "sv". A null code throws
     * NullPointerException in the switch.
     */
    public static String getEmailTipsLinkByLocale(String langCode) {
        String url;

        switch (langCode) {
            case "sv":
                url = "https://www.plantbook.example/sv/godkannande-nyhetbrev-se/";
                break;
            case "it":
                url = "https://www.plantbook.example/it/acceptance-garden-mail-it/";
                break;
            case "es":
                url = "https://www.plantbook.example/es/acceptance-garden-mail-es/";
                break;
            case "en":
                url = "https://www.plantbook.example/acceptance-garden-mail-en/";
                break;
            case "da":
                url = "https://www.plantbook.example/da/acceptance-garden-mail-dk/";
                break;
            case "fr":
                url = "https://www.plantbook.example/fr/acceptance-garden-mail-fr/";
                break;
            case "nn":
                url = "https://www.plantbook.example/nb/acceptance-garden-mail-no/";
                break;
            case "de":
                url = "https://www.plantbook.example/de/acceptance-garden-mail-de/";
                break;
            default:
                url = "https://www.plantbook.example/sv/godkannande-nyhetbrev-se/";
                break;
        }

        return url;
    }

    /**
     * The 26 hardiness zones from 1a to 13b in ascending order, as plain strings.
     */
    public static String[] getGlobalHardinessZones(Context context) {
        return new String[]{"1a", "1b", "2a", "2b", "3a", "3b", "4a", "4b", "5a", "5b", "6a", "6b", "7a", "7b", "8a", "8b", "9a", "9b",
                "10a", "10b", "11a", "11b", "12a", "12b", "13a", "13b"};
    }

    /**
     * The same 26 zones as key-value pairs with identical key and label, in the same order as
     * getGlobalHardinessZones.
     */
    public static KeyValueItem[] getGlobalHardinessZonesKeyValue(Context context) {
        return new KeyValueItem[]{new KeyValueItem("1a", "1a"), new KeyValueItem("1b", "1b"), new KeyValueItem("2a", "2a"),
                new KeyValueItem("2b", "2b"), new KeyValueItem("3a", "3a"), new KeyValueItem("3b", "3b"), new KeyValueItem("4a", "4a"),
                new KeyValueItem("4b", "4b"), new KeyValueItem("5a", "5a"), new KeyValueItem("5b", "5b"), new KeyValueItem("6a", "6a"),
                new KeyValueItem("6b", "6b"),
                new KeyValueItem("7a", "7a"), new KeyValueItem("7b", "7b"), new KeyValueItem("8a", "8a"), new KeyValueItem("8b", "8b"),
                new KeyValueItem("9a", "9a"), new KeyValueItem("9b", "9b"), new KeyValueItem("10a", "10a"), new KeyValueItem("10b", "10b"),
                new KeyValueItem("11a", "11a"), new KeyValueItem("11b", "11b"), new KeyValueItem("12a", "12a"), new KeyValueItem("12b", "12b"),
                new KeyValueItem("13a", "13a"),
                new KeyValueItem("13b", "13b")};
    }

    /**
     * Turns a position in getLanguages or getLanguagesKeyValue back into the stored English
     * language key. Index 2 has no case of its own and relies on the "English" default, which also
     * catches out-of-range positions such as -1 or 8.
     */
    public static String getLanguageKey(int position) {
        String language = "English";
        switch (position) {
            case 0:
                language = "Danish";
                break;
            case 1:
                language = "German";
                break;
            case 3:
                language = "Italian";
                break;
            case 4:
                language = "Norwegian";
                break;
            case 5:
                language = "French";
                break;
            case 6:
                language = "Spanish";
                break;
            case 7:
                language = "Swedish";
                break;
        }
        return language;
    }

    /**
     * Position 0 gives "metric"; position 1 and every other position give "imperial".
     */
    public static String getMeasuringUnitKey(int position) {
        String unit = "imperial";
        switch (position) {
            case 0:
                unit = "metric";
                break;
            case 1:
                unit = "imperial";
                break;
        }

        return unit;
    }

    /**
     * Month keys in calendar order; the sixth is "Jun", which getMonth accepts alongside "June".
     */
    public static String[] getMonths() {
        return new String[]{"January", "February", "March", "April", "May", "Jun", "July", "August", "September", "October", "November", "December"};
    }

    /**
     * Capitalized colour keys in the same order as getPlantColors. colorToDrawable and
     * colorToString lower-case their input, so these keys match the lower-case cases in getColor
     * and getColorString.
     */
    public static String[] getPlantColorKeys() {
        return new String[]{"Green", "Yellow", "Red", "Blue", "Orange", "Purple", "Pink", "Black", "White", "Mixed", "Brown", "Silver"};
    }

    /**
     * Chooses the pricing comparison link by language code. "nn", "no" and "nb" share the
     * Norwegian link, and codes not listed get the link without a language parameter. A null code
     * throws in the switch.
     */
    public static String getPricingTableLinkByLocale(String langCode) {
        String url;

        switch (langCode) {
            case "sv":
                url = "https://content.plantbook.example/contentarea/compare-features/?lang=sv";
                break;
            case "it":
                url = "https://content.plantbook.example/contentarea/compare-features/?lang=it";
                break;
            case "es":
                url = "https://content.plantbook.example/contentarea/compare-features/?lang=es";
                break;
            case "da":
                url = "https://content.plantbook.example/contentarea/compare-features/?lang=da";
                break;
            case "fr":
                url = "https://content.plantbook.example/contentarea/compare-features/?lang=fr";
                break;
            case "nn":
            case "no":
            case "nb":
                url = "https://content.plantbook.example/contentarea/compare-features/?lang=no";
                break;
            case "de":
                url = "https://content.plantbook.example/contentarea/compare-features/?lang=de";
                break;
            default:
                url = "https://content.plantbook.example/contentarea/compare-features/";
                break;
        }

        return url;
    }

    /**
     * A single link with no language variant.
     */
    public static String getPrivacyPolicyLink() {
        return "https://content.plantbook.example/contentarea/privacy-policy/";
    }

    /**
     * Finds the option with the given id within the list for dataKey, so (1, 9) gives the area
     * name A-Z option. Optional.get throws NoSuchElementException when the id belongs to another
     * list, as with (0, 9), or when the key is unknown and the list is empty.
     */
    public static SortingItem getSortingOptionsById(int dataKey, int sortingOptionId) {
        final int id = sortingOptionId;
        return getSortingOptions(dataKey)
                .stream()
                .filter(x -> x.getId() == id)
                .findFirst()
                .get();
    }

    /**
     * Position 0 gives "celsius"; position 1 and any other position give "fahrenheits".
     */
    public static String getTemperatureUnitKey(int position) {
        String unit = "fahrenheits";
        switch (position) {
            case 0:
                unit = "celsius";
                break;
            case 1:
                unit = "fahrenheits";
                break;
        }

        return unit;
    }

    /**
     * Picks the terms link by English language name, the form getLanguageKey produces. Only German
     * and Swedish have their own links, and every other name shares the default. A null name
     * throws in the switch.
     */
    public static String getTermsAndConditionsLink(String language) {
        String link;
        switch (language) {
            case "German":
                link = "https://content.plantbook.example/contentarea/terms-and-conditions/?lang=de";
                break;
            case "Swedish":
                link = "https://content.plantbook.example/contentarea/terms-and-conditions/?lang=sv";
                break;
            case "English":
            default:
                link = "https://content.plantbook.example/contentarea/terms-and-conditions/";
                break;
        }

        return link;
    }

    /**
     * Same choice keyed by language code: "sv" and "de" get their own links, and "en" and every
     * other code get the default.
     */
    public static String getTermsAndConditionsLinkByLocale(String langCode) {
        String url;

        switch (langCode) {
            case "sv":
                url = "https://content.plantbook.example/contentarea/terms-and-conditions/?lang=sv";
                break;
            case "de":
                url = "https://content.plantbook.example/contentarea/terms-and-conditions/?lang=de";
                break;
            case "en":
            default:
                url = "https://content.plantbook.example/contentarea/terms-and-conditions/";
                break;
        }

        return url;
    }

    /**
     * Null-safe wrapper around getLight: null becomes "", which shows as "-".
     */
    public static String lightToString(String light, Context context) {
        if (light == null) {
            light = "";
        }
        return getLight(context, light);
    }

    /**
     * Null-safe wrapper around getPh: null becomes "" and shows as "-".
     */
    public static String phToString(String ph, Context context) {
        if (ph == null) {
            ph = "";
        }
        return getPh(context, ph);
    }

    /**
     * Null-safe wrapper around getSoil with the same null handling, so a missing soil shows as
     * "-".
     */
    public static String soilToString(String soil, Context context) {
        if (soil == null) {
            soil = "";
        }
        return getSoil(context, soil);
    }


}
