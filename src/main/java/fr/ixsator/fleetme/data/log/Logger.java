package fr.ixsator.fleetme.data.log;

import android.util.Log;

import fr.ixsator.fleetme.domain.infrastructure.LoggerWrapper;

/**
 * Logger of the data layer, writing to logcat. The data classes share one instance through
 * getInstance; ApplicationModule creates its own instances as the LoggerWrapper.
 */
public class Logger implements LoggerWrapper {

    public static final String TAG = "FLEETME ";

    public static Logger instance;

    public static synchronized Logger getInstance() {
        if (instance == null) {
            instance = new Logger();
        }
        return instance;
    }

    public static Logger createLogger() {
        return getInstance();
    }

    @Override
    public void d(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    @Override
    public void i(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void log(String msg) {
        Log.i(TAG, msg);
    }
}
