/*
 * Declares the date and time services the domain uses: building and converting formatted date
 * strings, parsing strings into Date values, reading clock values, and reading or setting the
 * fields of a Date.
 */
package fr.ixsator.fleetme.domain.date;

import java.text.DecimalFormat;
import java.util.Date;

public interface DateTimeManager {
   /**
    * Takes year, month, day, while formatIsoDate takes day, month, year; mixing the two up still
    * compiles because all three parameters are int.
    */
   String formatDateParts(int year, int month, int day);

   String formatIsoDate(int day, int month, int year);

   String convertDateFormat(String isoDate, String pattern);

   long getMinutesFromNow(Date date);

   Date getToday();

   long getNanosSinceBoot();

   long getTimestamp();

   boolean isToday(Date date);

   String getCurrentIsoDateTime();

   Date parseIsoDate(String iso);

   Date parseDate(String date);

   long getTimeDifference(String startDate, String stopDate);

   /**
    * The current value of the given Calendar field.
    */
   int getCurrentValue(int field);

   int getAgeInYears(int day, int month, int year);

   int getFieldValue(Date date, int field);

   String formatIsoDateTime(Date date);

   String formatShortMonth(Date date);

   String formatDateShort(Date date);

   String formatIsoForDisplay(String isoDate);

   String formatTime(Date date);

   String formatCompactDateTime(Date date);

   String formatMinutes(long minutes);

   String formatYearMonth(int month, int year);

   String formatDateWithPattern(Date date, String pattern);

   String formatDayOfMonth(Date date, DecimalFormat format);

   Date parseTime(String time);

   /**
    * Year-first like formatDateParts, unlike getAgeInYears and setDate, which take the day first.
    */
   boolean isValidDate(int year, int month, int day);

   Date setTimeOfDay(Date date, int hour, int minute);

   Date setDate(Date date, int day, int month, int year);

   int getMonth(Date date);

   int getYear(Date date);
}
