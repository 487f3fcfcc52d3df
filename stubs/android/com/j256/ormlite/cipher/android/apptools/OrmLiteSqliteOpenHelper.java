/*
 * Stand-in for ormlite-sqlcipher's com.j256.ormlite.cipher.android.apptools.OrmLiteSqliteOpenHelper,
 * which needs SQLCipher's native libraries and cannot work here. It is a plain stand-in: it hands the
 * work on to ORMLite's Android helper (com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper) over
 * Android's own SQLite, so the tables are really stored. The password is accepted but encrypts nothing.
 */
package com.j256.ormlite.cipher.android.apptools;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import com.j256.ormlite.support.ConnectionSource;

import net.sqlcipher.database.SQLiteDatabase;

public abstract class OrmLiteSqliteOpenHelper extends com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper {

    public OrmLiteSqliteOpenHelper(Context context, String databaseName, CursorFactory factory,
                                   int databaseVersion, int configFileId) {
        super(context, databaseName, factory, databaseVersion, configFileId);
    }

    /**
     * The password SQLCipher would open the database with. This stand-in does not encrypt, so it is
     * not used.
     */
    protected abstract String getPassword();

    public abstract void onCreate(SQLiteDatabase database, ConnectionSource connectionSource);

    public abstract void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
                                   int oldVersion, int newVersion);

    @Override
    public void onCreate(android.database.sqlite.SQLiteDatabase database, ConnectionSource connectionSource) {
        onCreate(new SQLiteDatabase(database), connectionSource);
    }

    @Override
    public void onUpgrade(android.database.sqlite.SQLiteDatabase database, ConnectionSource connectionSource,
                          int oldVersion, int newVersion) {
        onUpgrade(new SQLiteDatabase(database), connectionSource, oldVersion, newVersion);
    }
}
