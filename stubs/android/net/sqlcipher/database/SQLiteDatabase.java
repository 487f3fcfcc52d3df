/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase (net.zetetic:android-database-sqlcipher),
 * whose native libraries cannot be loaded here. It is a plain stand-in, not SQLCipher: it keeps the
 * members the app uses and wraps Android's own SQLite database, so nothing is encrypted.
 */
package net.sqlcipher.database;

import android.content.Context;

public class SQLiteDatabase {

    /**
     * The Android SQLite database this stand-in wraps.
     */
    public final android.database.sqlite.SQLiteDatabase database;

    public SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * SQLCipher loads its native libraries here. Android's SQLite needs none, so there is nothing
     * to load.
     */
    public static synchronized void loadLibs(Context context) {
    }
}
