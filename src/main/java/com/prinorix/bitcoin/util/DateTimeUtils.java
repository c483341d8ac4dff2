/*
 * Converts epoch milliseconds into display text in the device's default time zone: a date, a time,
 * or a relative day label. The formatters are built once at class load, and each print call
 * re-applies App.locale. getRelativeDay compares calendar days and returns a localized today or
 * yesterday string. Otherwise it falls back to formatDate.
 */
package com.prinorix.bitcoin.util;

import android.content.res.Resources;

import com.prinorix.bitcoin.App;
import com.prinorix.bitcoin.R;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class DateTimeUtils {

    /**
     * The locale given here is the one at class load; the printing methods apply the current
     * App.locale, so a language change reaches them.
     */
    private static final DateTimeFormatter dayFormatter
            = DateTimeFormat.forPattern("HH:mm").withLocale(App.locale);
    private static final DateTimeFormatter dateTimeFormatFullRu
            = DateTimeFormat.forPattern("dd HH:mm").withLocale(App.locale);
    private static final DateTimeFormatter dateTimeFormatRu
            = DateTimeFormat.forPattern("dd MMM").withLocale(App.locale);
    private static final DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("dd MMM yyyy")
            .withLocale(App.locale);
    private static final DateTimeFormatter dateTimeFormatEn
            = DateTimeFormat.forPattern("dd MMM yyyy, HH:mm").withLocale(App.locale);
    private static final DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("HH:mm")
            .withLocale(App.locale);
    private static final DateTimeFormatter fullDateTimeFormat
            = DateTimeFormat.forPattern("EEEE, dd MMMM yyyy").withLocale(App.locale);
    private static final DateTimeFormatter dateTimeWithoutYearFormat
            = DateTimeFormat.forPattern("dd MMM HH:mm").withLocale(App.locale);
    private static final DateTimeFormatter dateWithoutTimeFormat
            = DateTimeFormat.forPattern("yyyy-MM-dd").withLocale(App.locale);

    /**
     * The long is milliseconds since the epoch; the default zone is read on each call, so a change
     * of device zone shows up in later results.
     */
    public static DateTime toDateTime(long date) {
        return new DateTime(date, DateTimeZone.getDefault());
    }

    /**
     * Prints the day, short month name and four-digit year.
     */
    public static String formatDate(long date) {
        return dateFormatter.withLocale(App.locale).print(date);
    }

    /**
     * Compares calendar dates in the default zone: today, the day before (also across a year
     * boundary), else the full date.
     */
    public static String getRelativeDay(Resources resources, long time) {
        final DateTime dateTime = toDateTime(time);
        // Now is taken in the same default zone as the input, so both LocalDates come from one
        // calendar.
        DateTime now = new DateTime().withZone(DateTimeZone.getDefault());
        LocalDate day = dateTime.toLocalDate();
        LocalDate dayNow = now.toLocalDate();

        // LocalDate equality ignores the time of day, so 00:05 and 23:50 on the current day both
        // count as today.
        if (day.equals(dayNow)) {
            return resources.getString(R.string.day_today);
        }

        // The older day is shifted forward by one and compared with today, so even 23:59 on the
        // previous day counts as yesterday; a future timestamp falls through to the full date.
        if (day.plusDays(1).equals(dayNow)) {
            return resources.getString(R.string.day_yesterday);
        }

        return formatDate(time);
    }

    public static String formatTime(long time) {
        DateTime date = toDateTime(time);
        // Prints hours on a 24-hour clock and minutes, for example 14:07.
        return timeFormatter.withLocale(App.locale).print(date);
    }
}
