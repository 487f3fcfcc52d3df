/*
 * Converts between Date values, wire strings and French display text. ISO-like timestamps are
 * parsed and formatted in GMT, through shared static formatters whose time zone is set again
 * before each use. Display output uses the French locale, in either the device default zone or
 * Europe/Paris. Calendar work such as age, today checks and building dates from day, month and
 * year runs through java.util.Calendar in the device default zone. Month arguments are zero-based
 * for most methods, but one-based for formatIsoDate and getAgeInYears.
 */
package fr.ixsator.fleetme.data.infrastructure;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

import fr.ixsator.fleetme.data.log.Logger;
import fr.ixsator.fleetme.domain.date.DateTimeManager;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateTimeManagerImpl  implements DateTimeManager {

    public static final String logTag = "FLEETME " + DateTimeManagerImpl.class.getSimpleName();
    /**
     * Every SimpleDateFormat here gets the French locale, which sets the language of month names
     * such as janvier.
     */
    public static final Locale locale = Locale.FRANCE;
    /**
     * Used only by formatIsoForDisplay, to print times in Paris local time.
     */
    public static final TimeZone tz = TimeZone.getTimeZone("Europe/Paris");
    /**
     * Applied to the formatters that read or write wire timestamps, with or without a Z suffix.
     */
    public static final TimeZone zTz = TimeZone.getTimeZone("GMT");
    /**
     * These static formatters are shared by every instance. Each method that uses one sets its
     * time zone to GMT first.
     */
    public static final DateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
    public static final DateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmm", locale);
    public static final DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
    /**
     * When parsing, the two S letters still read every digit up to the literal Z, so .123Z gives
     * 123 ms.
     */
    public static final DateFormat utcMillisFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS'Z'", locale);
    public static final DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", locale);
    /**
     * Only the first entry is ever read, by getDefaultPattern.
     */
    public final String[] formats = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss"};

    @Override
    public String formatDateWithPattern(Date date, String pattern) {
        // A fresh formatter is built for each call, so any SimpleDateFormat pattern works, and the
        // device default zone applies.
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        return format.format(date);
    }

    @Override
    public String formatIsoForDisplay(String isoDate) {
        // Parses a millisecond timestamp with a Z suffix as GMT and prints it in Paris time. For
        // example, 10:30 GMT shows as 11:30 in winter and 12:30 in summer. Null or unparsable
        // input gives null.
        SimpleDateFormat utcMillisFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
        SimpleDateFormat parsedFormat = new SimpleDateFormat("dd MMMM yyyy - HH:mm", locale);

        if (null == isoDate) {
            return null;
        }
        parsedFormat.setTimeZone(tz);
        utcMillisFormat.setTimeZone(zTz);
        Calendar calendar = utcMillisFormat.getCalendar();

        try {
            calendar.setTime(utcMillisFormat.parse(isoDate));
        } catch (ParseException ex) {
            return null;
        }
        // Only the instant leaves the calendar through getTime, so this zone change does not alter
        // the output. parsedFormat's Paris zone sets the printed hour.
        calendar.setTimeZone(tz);
        return parsedFormat.format(calendar.getTime());
    }

    @Override
    public Date parseTime(String utcDatetime) {
        if (null == utcDatetime)
            return null;
        try {
            // First try: seconds precision with a literal Z, read as GMT. Input with milliseconds
            // fails here at the dot and goes on to the second try.
            utcFormat.setTimeZone(zTz);
            return utcFormat.parse(utcDatetime);
        }
        catch (ParseException ex) {
            Logger.getInstance().e(logTag, "DateTimeManagerImpl.getDateFromString #82 " + ex.getMessage(), ex.getCause());
        }
        try {
            // getDefaultPattern always yields the first entry of formats, so this attempt uses the
            // millisecond pattern with a literal Z, read as GMT.
            String pattern = getDefaultPattern(utcDatetime);
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, locale);
            sdf.setTimeZone(zTz);
            Date date = sdf.parse(utcDatetime);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // When both tries fail, this returns the instant held by utcFormat's shared calendar
        // instead of null. That value depends on the formatter's earlier use.
        return utcFormat.getCalendar().getTime();
    }

    @Override
    public Date parseIsoDate(String utcMillisDatetime) {
        if (null == utcMillisDatetime)
            return null;
        try {
            // Only the millisecond form with a literal Z is accepted. A seconds-only timestamp
            // returns null, unlike in parseTime.
            utcMillisFormat.setTimeZone(zTz);
            return utcMillisFormat.parse(utcMillisDatetime);
        }
        catch (ParseException ex) {
            // unparsable input returns null below
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final long elapsedRealtimeNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }

    public final long elapsedRealtimeMillisToNanos() {
        // Millisecond precision scaled up, so 1500 ms since boot becomes 1,500,000,000 ns.
        return TimeUnit.NANOSECONDS.convert(SystemClock.elapsedRealtime(), TimeUnit.MILLISECONDS);
    }

    @Override
    public String formatIsoDateTime(Date date) {
        utcFormat.setTimeZone(zTz);
        return utcFormat.format(date);
    }

    @Override
    public String formatCompactDateTime(Date date) {
        compactDateFormat.setTimeZone(zTz);
        // The pattern stops at minutes and has no zone letter, so Z is appended by hand. A GMT
        // time of 14:30 ends in T1430Z.
        return compactDateFormat.format(date)+"Z";
    }

    @Override
    public long getMinutesFromNow(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        long millis = calendar.getTimeInMillis();
        long now = System.currentTimeMillis();
        // Integer division truncates toward zero: 90 seconds ahead gives 1, 90 seconds ago gives
        // -1, and anything within a minute either way gives 0.
        return (millis-now)/(60000);
    }

    @Override
    public boolean isToday(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar now = Calendar.getInstance();
        // Matches day, month and year in the device default zone and ignores the time of day.
        return isSameDay(calendar, now);
    }

    @Override
    public int getYear(Date date) {
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    @Override
    public long getNanosSinceBoot() {
        // SystemClock.elapsedRealtimeNanos exists from Jelly Bean MR1 on. Older releases fall back
        // to the millisecond clock scaled to nanoseconds.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            return elapsedRealtimeNanos();
        }
        return elapsedRealtimeMillisToNanos();
    }

    @Override
    public String formatDateShort(Date date) {
        DateFormat format = new SimpleDateFormat("dd/MM/yyyy", locale);
        return format.format(date);
    }

    @Override
    public String getCurrentIsoDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTimeInMillis(System.currentTimeMillis());
        dateFormat.setTimeZone(zTz);
        return dateFormat.format(calendar.getTime());
    }

    public String getDefaultPattern(String utcDatetime) {
        String pattern = "";
        if(formats.length > 0) {
            pattern = formats[0];
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.FRANCE);
            Date date = null;
            // This parse only feeds an info log line. Its result and any ParseException are
            // discarded, so the returned pattern does not depend on utcDatetime.
            try {
                date = sdf.parse(utcDatetime);
                Logger.getInstance().i(logTag,"DateTimeManagerImpl.parse #387 Printing the value of " + pattern + " [" + date + "]  ["  + formatDateWithPattern(date, pattern) + "]");
            } catch (ParseException e) {
            }
        }
        return pattern;
    }

    @Override
    public int getCurrentValue(int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // field is a Calendar constant such as Calendar.HOUR_OF_DAY, read for the current moment
        // in the default zone.
        return  calendar.get(field);
    }

    @Override
    public String formatTime(Date date) {
        DateFormat timeformat = new SimpleDateFormat("HH:mm", locale);
        return timeformat.format(date);
    }

    @Override
    public long getTimestamp() {
        return getToday().getTime();
    }

    @Override
    public int getFieldValue(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }

    @Override
    public String convertDateFormat(String isoDate, String pattern) {
        SimpleDateFormat isoFormat = new SimpleDateFormat(pattern,locale);
        // Reads the string with parseTime and its fallbacks, then prints it in the given pattern
        // in the device default zone. A GMT wire time therefore appears as local time.
        return isoFormat.format(parseTime(isoDate));
    }

    @Override
    public boolean isValidDate(int year, int month, int day) {
        Calendar chosenDate = Calendar.getInstance();
        // Zero-based month, as Calendar.set expects. The current time of day is kept.
        chosenDate.set(year, month, day);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Today's midnight is the cutoff, and chosenDate keeps the current time of day. So today
        // and later days give true, and any earlier day gives false.
        return chosenDate.getTime().compareTo(today.getTime()) >= 0;
    }

    @Override
    public String formatIsoDate(int day, int month, int year) {
        Calendar cal = Calendar.getInstance(locale);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, day);
        // The time is 04:00 in the device zone, printed in GMT, and the month above is one-based.
        // At GMT+1 this gives T03:00:00Z, and the day stays the same in any zone from four hours
        // ahead of GMT to nineteen hours behind.
        cal.set(Calendar.HOUR_OF_DAY, 4);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        utcFormat.setTimeZone(zTz);
        return utcFormat.format(cal.getTime());
    }

    @Override
    public String formatDateParts(int year, int month, int day) {
        Calendar chosenDate = Calendar.getInstance();
        chosenDate.set(year, month, day);
        Date date = chosenDate.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MMMM/yyyy", locale);
        // applyPattern replaces the slash pattern before any formatting. With the zero-based month
        // 2 and day 5, the output is 05 mars followed by the year.
        sdf.applyPattern("dd MMMM yyyy");
        return sdf.format(date);
    }

    @Override
    public Date setDate(Date date, int day, int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.YEAR, year);
        // The zero-based month is used as given, and the time of day is kept. The lenient calendar
        // rolls an out-of-range day forward, so day 31 of month 3 lands on the first of month 4.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    @Override
    public Date getToday() {
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());
        return today.getTime();
    }

    @Override
    public Date setTimeOfDay(Date date, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are zeroed, so two results for the same hour and minute compare
        // equal.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTime();
    }

    @Override
    public int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH);
    }

    public boolean isSameDay(Calendar day1, Calendar day2) {
        // DATE and DAY_OF_MONTH name the same Calendar field. The test is therefore a plain day,
        // month and year match, each read in its calendar's own zone.
        return day1.get(Calendar.DAY_OF_MONTH) == day2.get(Calendar.DATE)
                && day1.get(Calendar.YEAR) == day2.get(Calendar.YEAR)
                && day1.get(Calendar.MONTH) == day2.get(Calendar.MONTH);
    }

    @Override
    public String formatShortMonth(Date date) {
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTime(date);
        int monthNumber = calendar.get(Calendar.MONTH);
        DateFormatSymbols symbols = new DateFormatSymbols(locale);
        String[] months = symbols.getShortMonths();
        // The zero-based month indexes the French abbreviated names directly, so month 0 gives the
        // short form of janvier.
        return months[monthNumber];
    }

    @Override
    public String formatDayOfMonth(Date date, DecimalFormat format) {
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTime(date);
        // The caller's DecimalFormat controls padding, so a pattern of 00 prints day 5 as 05.
        return format.format(calendar.get(Calendar.DATE));
    }

    @Override
    public Date parseDate(String datetime) {
        dateformat.setTimeZone(zTz);
        if (null == datetime)
            return null;
        try {
            // Seconds precision with no zone, read as GMT. Parsing stops after the seconds, so a
            // trailing Z or milliseconds are left unread and do not cause a failure.
            return dateformat.parse(datetime);
        }
        catch (ParseException ex) {
            // unparsable input returns null below
        }

        return null;
    }

    @Override
    public String formatMinutes(long minutes) {
        // 135 gives "2h15m", 45 gives "45m", 0 gives "0m".
        long hour = minutes / 60l;
        minutes = minutes % 60l;
        // Negative input loses its hour part because hour is not above zero, so -90 gives -30m.
        return ((hour > 0 ? hour + "h" : "") + minutes + "m");
    }

    @Override
    public int getAgeInYears(int day, int month, int year) {
        Calendar calendar = Calendar.getInstance(locale);
        // The month is one-based here. Only year, month and day take part in the comparison below.
        calendar.set(year,month-1, day, 0, 0);
        Calendar today = Calendar.getInstance(locale);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);

        // This is the raw year gap, reduced by one while this year's birthday is still ahead.
        // Someone born on day 10 of month 6 and checked on day 9 of month 6 thirty years later is
        // 29.
        int years = today.get(Calendar.YEAR) - calendar.get(Calendar.YEAR);

        // Month and day, not the day of the year, which a leap year shifts after February.
        if (calendar.get(Calendar.MONTH) > today.get(Calendar.MONTH) || (calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                && calendar.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH))) {
            --years;
        }
        return years;
    }

    @Override
    public String formatYearMonth(int month,int year) {
        Calendar calendar = Calendar.getInstance(locale);
        // The month is zero-based. The first day keeps a 31st from rolling into the next month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
        // Full French month name and year, so month 0 gives janvier followed by the year.
        SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy", locale);
        return format.format(calendar.getTime());
    }

    @Override
    public long getTimeDifference(String startDate, String stopDate){
        Date startedTime = parseIsoDate(startDate);
        Date endTime = parseIsoDate(stopDate);
        // Milliseconds from start to stop, negative when stop is earlier: 10:00:00.000Z to
        // 10:01:30.500Z gives 90500. A string that parseIsoDate cannot read yields null, and
        // dereferencing it here throws NullPointerException.
        long diff = endTime.getTime() - startedTime.getTime();
        return (diff);
    }

}
