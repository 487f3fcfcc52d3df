/*
 * Writes each message to Android's log and also sends it as an analytics event whose properties
 * hold the level and MODE DEBUG. The static createLogger does not return this class: it delegates
 * to LoggerFactory, which returns a ReleaseLogger.
 */
package fr.ixsator.fleetme.presentation.log;

import android.util.Log;

import com.microsoft.appcenter.analytics.Analytics;

import fr.ixsator.fleetme.domain.infrastructure.LoggerWrapper;

import java.util.HashMap;

public class Logger implements LoggerWrapper {
    public static String debugLevel = "DEBUG";
    public static String infoLevel = "INFO";
    public static String errorLevel = "ERROR";


    public static LoggerWrapper createLogger(){
        LoggerFactory factory = new LoggerFactory();
        return factory.createLogger();
    }


    @Override
    public void d(String tag, String message) {
        Log.d(tag,message);
        logToAnalytics(debugLevel,message);

    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
        // Only the message reaches analytics; the throwable goes to Logcat alone.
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
        logData.put("MODE", "DEBUG");
        logData.put("LOG_LEVEL", levelLog);
        // The message becomes the event name and is cut to its first 255 characters. A
        // 300-character message keeps 255 of them, while one of 255 passes unchanged.
        if (message.length() >= 256) {
            message = message.substring(0, 255);
        }
        Analytics.trackEvent(message, logData);
    }

    @Override
    public void log(String msg) {
        Log.i("FLEETME ",msg);
        logToAnalytics(debugLevel,msg);
    }
}
