/*
 * Mirrors each log call to Logcat and to an analytics event whose properties hold the level and
 * MODE RELEASE. log uses the fixed tag FLEETME at info priority but records DEBUG as its level.
 */
package fr.ixsator.fleetme.presentation.log;

import android.util.Log;

import com.microsoft.appcenter.analytics.Analytics;

import fr.ixsator.fleetme.domain.infrastructure.LoggerWrapper;

import java.util.HashMap;

/**
 * Logger to use when app is built for release.
 */

public class ReleaseLogger implements LoggerWrapper {
    public static String debugLevel = "DEBUG";
    public static String infoLevel = "INFO";
    public static String errorLevel = "ERROR";


    @Override
    public void log(String msg) {
        Log.i("FLEETME ",msg);
        logToAnalytics(debugLevel,msg);
    }

    @Override
    public void d(String tag, String message) {
        Log.d(tag,message);
        logToAnalytics(debugLevel,message);

    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
        // The throwable is logged locally only; analytics receives just the message text.
        Log.e(tag,message,throwable);
        logToAnalytics(errorLevel,message);

    }

    @Override
    public void i(String tag, String message) {
        Log.i(tag,message);
        logToAnalytics(infoLevel,message);

    }

    public final void logToAnalytics(String levelLog, String message) {
        HashMap<String,String> logData = new HashMap<>();
        logData.put("MODE", "RELEASE");
        logData.put("LOG_LEVEL", levelLog);
        // Event names are capped at 255 characters, so a message of 256 or more is cut to its
        // first 255.
        if (message.length() >= 256) {
            message = message.substring(0, 255);
        }
        Analytics.trackEvent(message, logData);
    }
}
