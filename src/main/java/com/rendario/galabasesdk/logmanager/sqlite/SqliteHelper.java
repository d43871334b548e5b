/*
 * Opens the log store's database and creates its one table, logData. The columns follow the order
 * of LogOperator's positional insert: md5 (the key), logInfo, num, startTime, endTime, uploadStatus,
 * tags, level, userid, systemversion, servername, networkstatus, gameversion, loguploadtime,
 * clientip, gameserverid, extraInfos, packageTag. Times are integers, so LogOperator's endTime
 * cutoff, bound as text, still compares as a number.
 */
package com.rendario.galabasesdk.logmanager.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqliteHelper extends SQLiteOpenHelper {

    public SqliteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table logData(md5 text primary key, logInfo text, num integer, startTime integer, endTime integer"
                + ", uploadStatus integer, tags text, level integer, userid text, systemversion text, servername text"
                + ", networkstatus integer, gameversion text, loguploadtime integer, clientip text, gameserverid text"
                + ", extraInfos text, packageTag text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The store is only a cache of pending logs, so an older layout is dropped and made anew.
        db.execSQL("drop table if exists logData");
        onCreate(db);
    }
}
