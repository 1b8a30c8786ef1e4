/*
 * Static helpers that move between seconds, milliseconds and Joda DateTime, and print the app's
 * date patterns. A caller must know which unit a value is in: some methods take seconds and
 * multiply by 1000, while others take milliseconds. Local/UTC shifting follows the device's
 * default zone at the moment of the call.
 */
package com.selvilia.gardenize.util;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

/**
 * Date and time conversions and display formats. Server and mobile timestamps are in seconds;
 * dates of plants, events and chat messages in milliseconds. Event dates are stored shifted by
 * the local zone offset (see localMillisToUTCMillis) and read back with utcMillisToLocalMillis.
 */
public class DateTimeUtils {

    private static final String DATE = "dd MMM yyyy";
    private static final String LONG_DATE = "dd MMMM yyyy";
    private static final String DAY_AND_DATE = "EEEE, dd MMMM yyyy";
    private static final String TIME_AND_DATE = "HH:mm, dd MMM yyyy";

    private DateTimeUtils() {
    }

    /**
     * The instant of the given seconds, in the device's zone.
     */
    public static DateTime getDateTimeForLocalZone(long seconds) {
        // Example: 90 seconds becomes 90000 ms. The zone changes only how the instant is shown,
        // not the instant itself.
        return new DateTime(seconds * 1000L, DateTimeZone.getDefault());
    }

    /**
     * Current time as a mobile timestamp (seconds, like every created_at_mobile and
     * updated_at_mobile value that the sync compares with the server's).
     */
    public static long currentMillisToUTCMillis() {
        // Despite the name, this returns seconds. Using the UTC zone has no effect on the epoch
        // value, which is the same in every zone.
        return DateTime.now(DateTimeZone.UTC).getMillis() / 1000L;
    }

    public static long utcMillisToLocalMillis(long utcMillis) {
        // The default zone's offset at that instant is added. Example: with an offset of +2 h, 0
        // becomes 7200000.
        return DateTimeZone.getDefault().convertUTCToLocal(utcMillis);
    }

    public static long localMillisToUTCMillis(long localMillis) {
        // The offset is subtracted, the reverse of utcMillisToLocalMillis. With strict set to
        // false, a local time that falls in a daylight-saving gap is adjusted instead of throwing.
        return DateTimeZone.getDefault().convertLocalToUTC(localMillis, false);
    }

    /**
     * Start of tomorrow, stored the way event dates are stored.
     */
    public static long getTomorrowDateInMillis() {
        // Tomorrow's local midnight is taken in the device's zone and then shifted as event dates
        // are.
        return localMillisToUTCMillis(DateTime.now().plusDays(1).withTimeAtStartOfDay().getMillis());
    }

    /**
     * Whether an expiry time in seconds has passed.
     */
    public static boolean isDateExpired(long expirySeconds) {
        // The seconds are converted to milliseconds before being compared with the device clock.
        return expirySeconds * 1000L < System.currentTimeMillis();
    }

    /**
     * A media date, given in seconds.
     */
    public static String formatDate(long seconds) {
        // Formatters without an explicit zone print in the device's default zone and locale.
        return DateTimeFormat.forPattern(DATE).print(seconds * 1000L);
    }

    public static String formatDateNew(Long millis) {
        // A null date prints as "" rather than throwing.
        return millis == null ? "" : DateTimeFormat.forPattern(LONG_DATE).print(millis);
    }

    public static String formatDateImageDetails(Long millis) {
        return millis == null ? "" : DateTimeFormat.forPattern(DAY_AND_DATE).print(millis);
    }

    public static String formatTimeAndDate(DateTime dateTime) {
        return dateTime == null ? "" : DateTimeFormat.forPattern(TIME_AND_DATE).print(dateTime);
    }

    public static String displayDefaultDate(long millis) {
        // This takes milliseconds, unlike getHoursWithDate, which takes seconds for the same
        // pattern.
        return DateTimeFormat.forPattern(TIME_AND_DATE).print(millis);
    }

    public static String getHoursWithCurrentDateTime() {
        return DateTimeFormat.forPattern(TIME_AND_DATE).print(DateTime.now());
    }

    /**
     * A time given in seconds, such as a subscription's expiry time.
     */
    public static String getHoursWithDate(long seconds) {
        return DateTimeFormat.forPattern(TIME_AND_DATE).print(seconds * 1000L);
    }
}
