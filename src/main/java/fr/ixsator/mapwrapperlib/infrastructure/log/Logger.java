/*
 * Debug logging through Android's Log.d; getInstance creates a new LoggerFactory on each call and
 * returns what it creates.
 */
package fr.ixsator.mapwrapperlib.infrastructure.log;

import android.util.Log;

public class Logger implements LoggerWrapper {

	public static LoggerWrapper getInstance() {
        return new LoggerFactory().create();
    }
	
    @Override
    public void d(String tag, String message) {
        Log.d(tag, message);
    }
}
