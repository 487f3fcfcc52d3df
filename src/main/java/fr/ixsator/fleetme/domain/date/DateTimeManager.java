package fr.ixsator.fleetme.domain.date;

import java.text.DecimalFormat;
import java.util.Date;

/**
 * Date and time operations behind one interface; these signatures fix no month base, time zone or
 * pattern, so each implementation defines them.
 */
public interface DateTimeManager {
   String formatDateParts(int year, int month, int day);

   String formatIsoDate(int year, int month, int day);

   String convertDateFormat(String dateToConvert, String currentFormat);

   long getEpochMillis(Date date);

   Date getToday();

   long getNowMillis();

   long getTimestamp();

   boolean isToday(Date date);

   String getTimeZoneId();

   Date parseIsoDate(String iso);

   Date parseDate(String date);

   long getTimeDifference(String fromDate, String fromTime);

   /**
    * Takes no year, so any leap-year handling for February must come from the implementation.
    */
   int getDaysInMonth(int month);

   int getDayOfWeek(int year, int month, int day);

   int getField(Date date, int field);

   String formatWeekday(Date date);

   String format(Date date);

   String formatShort(Date date);

   String formatIso(Date date);

   String formatTime(Date date);

   String formatMillis(long millis);

   String formatYearMonth(int year, int month);

   String format(Date date, String pattern);

   String format(Date date, DecimalFormat format);

   Date parseTime(String time);

   boolean isValidDate(int year, int month, int day);

   Date setTime(Date date, int hours, int minutes);

   Date setTimeOfDay(Date date, int hours, int minutes, int seconds);

   int getHourOfDay(Date date);

   int getMinute(Date date);
}
