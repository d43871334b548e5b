/*
 * Keeps deduplicated log entries in the SQLite table logData and decides when an entry is handed
 * to LogData for upload. Each entry is keyed by an MD5 of user id, OS release, server name,
 * network type, message and game version, so repeats of the same message in the same context share
 * one row and raise its count. add inserts or updates that row and passes it on when thresholds
 * are met. queryNeedUploadLogs records its query time in lastQueryTime, and
 * update24HourLogAfterUpload reuses that time to mark the same rows uploaded, so the query must
 * run first. updateLogAfterUpload marks a single row, and cleanLogStore empties the table.
 */
package com.rendario.galabasesdk.logmanager.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Log;

import com.rendario.galabasesdk.logmanager.data.LogData;
import com.rendario.galabasesdk.logmanager.data.LogRecord;
import com.rendario.galabasesdk.logmanager.log.LogSqLiteBean;
import com.rendario.galabasesdk.logmanager.utils.GalaUtils;
import com.rendario.galabasesdk.logmanager.utils.NetWorkUtils;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class LogOperator {
    private SQLiteDatabase db;
    private SqliteHelper dbHelper;

    /**
     * Cutoff base from the last queryNeedUploadLogs call; 0 means no query has run yet.
     */
    long lastQueryTime = 0;

    public LogOperator(Context context) {
        // Opens or creates database "logData" at schema version 3; SqliteHelper owns the table
        // layout.
        dbHelper = new SqliteHelper(context, "logData", null, 3);
        db = dbHelper.getWritableDatabase();
    }

    /**
     * @param context    application context
     * @param logInfo    日志信息
     * @param time       日志生成时间戳
     * @param tags       配置
     * @param level      等级
     * @param packageTag 附加信息
     * @return true if the entry was handed to LogData for upload
     */
    public boolean add(Context context, String logInfo, String time, List<Integer> tags, int level, String packageTag) {
        // The network type is part of the key, so the same message seen on two network types fills
        // two rows.
        String networkStatus = "" + NetWorkUtils.getAPNType(context);
        // Values missing from Hawk default to "", so an entry logged before the user id is stored
        // hashes differently from one logged after.
        String md5 = GalaUtils.MD5Encode(Hawk.get("gameUserId", "") + Build.VERSION.RELEASE + Hawk.get("gameServerName", "") + networkStatus + logInfo + Hawk.get("gameVersion", ""));
        // 查询这条日志是否存在数据库中
        Cursor cursor = db.rawQuery("select * from logData where md5= ?", new String[]{md5});
        // A matching row means this message was seen before, so the code updates the row instead
        // of inserting.
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            // 获得上一次日志数量
            int num = cursor.getInt(cursor.getColumnIndex("num"));
            num += 1;
            // 查询上次日志上传时间
            long logUploadTime = cursor.getLong(cursor.getColumnIndex("loguploadtime"));
            // 更新数据库中当前栈
            updateLog(md5, time, num, tags, level, packageTag);
            // time is parsed as epoch milliseconds, so a non-numeric time throws
            // NumberFormatException. Example: num 40 with the last upload 2 h ago (7,200,000 >
            // 3,600,000) is passed on; num 41 with the same gap is passed on only once the gap
            // exceeds 86,400,000.
            Log.w("LogManager", (num % 20 == 0) + " " + ((Long.parseLong(time) - logUploadTime) > (60 * 60 * 1000)) + " " + ((Long.parseLong(time) - logUploadTime) > (24 * 60 * 60 * 1000)));
            // 如果日志数量达到20条且时间间隔起码1小时 或者 如果当前超过24小时没有上传
            if (((num % 20 == 0) && ((Long.parseLong(time) - logUploadTime) > (60 * 60 * 1000))) || ((Long.parseLong(time) - logUploadTime) > (24 * 60 * 60 * 1000))) {
                // 重新读取该条日志
                Cursor latestCursor = db.rawQuery("select * from logData where md5= ?", new String[]{md5});
                // Re-read after updateLog so the bean carries the new num and endTime, not the
                // stale values in cursor.
                latestCursor.moveToNext();
                // 用最新取到的这条日志更新缓存数据
                LogData.getInstance().setDataFromSqliteBean(context,parseDataToBean(latestCursor));
                latestCursor.close();
            } else {
                cursor.close();
                return false;
            }
        } else {
            Log.w("LogManager", "日志系统--新增sqlite报错信息");
            // The 18 values are positional and must follow the column order SqliteHelper creates;
            // num starts at 1 and startTime and endTime both start at time.
            db.execSQL("insert into logData values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
                    , new Object[]{md5, logInfo, 1, time, time, 0, new Gson().toJson(tags), level, Hawk.get("gameUserId", ""), Build.VERSION.RELEASE, Hawk.get("gameServerName", ""), networkStatus, Hawk.get("gameVersion", ""), 0, Hawk.get("logClientIp", ""), Hawk.get("gameServerId", ""), packageTag, Hawk.get("packageTag", "")});
            List<String> extraInfos = new ArrayList<String>();
            extraInfos.add(logInfo);
            // A first occurrence is always passed on at once with count 1.
            LogData.getInstance().setData(context,level,tags,extraInfos,1,packageTag);
        }
        cursor.close();
        // true means LogData was given this entry.
        return true;
    }

    private void updateLog(String md5, String time, int num, List<Integer> tags, int level, String packageTag) {
        // Resets uploadStatus to 0, so a repeated entry becomes pending again; startTime keeps its
        // first value.
        db.execSQL("update logData set num=?,endTime=?,uploadStatus=?,tags=?,level=?,extraInfos=?,packageTag=? where md5=?"
                , new Object[]{num, time, 0, new Gson().toJson(tags), level, packageTag, Hawk.get("packageTag", ""), md5});
    }

    /**
     * 查询出超过24小时还没有上传的日志set（日志未上传但更新时间小于当前时间-24小时）
     */
    public List<LogSqLiteBean> queryNeedUploadLogs() {
        List<LogSqLiteBean> logSqLiteBeans = new ArrayList<LogSqLiteBean>();
        lastQueryTime = System.currentTimeMillis();
        // The cutoff is 24 h before now: with lastQueryTime 100,000,000 only pending rows whose
        // endTime is at or before 13,600,000 are returned.
        Cursor cursor = db.rawQuery("select * from logData where uploadStatus=? and endTime<=?", new String[]{"0", lastQueryTime - 24 * 60 * 60 * 1000 + ""});
        while (cursor.moveToNext()) {
            logSqLiteBeans.add(parseDataToBean(cursor));
        }
        cursor.close();
        return logSqLiteBeans;
    }

    /**
     * The cursor must already be positioned on a row; columns are read by name, so the column
     * order does not matter here.
     */
    public LogSqLiteBean parseDataToBean(Cursor cursor) {
        LogSqLiteBean logSqLite = new LogSqLiteBean();
        logSqLite.setMd5(cursor.getString(cursor.getColumnIndex("md5")));
        logSqLite.setLogData(cursor.getString(cursor.getColumnIndex("logInfo")));
        logSqLite.setNum(cursor.getInt(cursor.getColumnIndex("num")));
        logSqLite.setStartTime(cursor.getString(cursor.getColumnIndex("startTime")));
        logSqLite.setEndTime(cursor.getString(cursor.getColumnIndex("endTime")));
        logSqLite.setLogUploadStatus(cursor.getInt(cursor.getColumnIndex("uploadStatus")));
        // tags is decoded into a raw ArrayList, so Gson yields its numbers as Double, not Integer.
        logSqLite.setTags(new Gson().fromJson(cursor.getString(cursor.getColumnIndex("tags")), ArrayList.class));
        logSqLite.setLevel(cursor.getInt(cursor.getColumnIndex("level")));
        logSqLite.setUserId(cursor.getString(cursor.getColumnIndex("userid")));
        logSqLite.setSystemVersion(cursor.getString(cursor.getColumnIndex("systemversion")));
        logSqLite.setServerName(cursor.getString(cursor.getColumnIndex("servername")));
        logSqLite.setNetworkStatus(cursor.getInt(cursor.getColumnIndex("networkstatus")));
        logSqLite.setGameVersion(cursor.getString(cursor.getColumnIndex("gameversion")));
        logSqLite.setExtraInfos(cursor.getString(cursor.getColumnIndex("extraInfos")));
        logSqLite.setPackageTag(cursor.getString(cursor.getColumnIndex("packageTag")));
        // Only the first 15 columns are logged, by index.
        Log.w("LogManager", "日志系统--查询到的数据=" + cursor.getString(0) + " " + cursor.getString(1) + " " + cursor.getInt(2) + " " + cursor.getString(3) + " " + cursor.getString(4) + " " + cursor.getInt(5) + " " + cursor.getString(6) + " " + cursor.getInt(7) + " " + cursor.getString(8) + " " + cursor.getString(9) + " " + cursor.getString(10) + " " + cursor.getInt(11) + " " + cursor.getString(12) + " " + cursor.getString(13) + " " + cursor.getString(14));
        return logSqLite;
    }

    public void updateLogAfterUpload(LogRecord logRecord) {
        Log.w("LogManager", "更新日志上传状态和上传时间");
        // The key is rebuilt from the record, and only a row whose stored MD5 matches is updated.
        db.execSQL("update logData set uploadStatus=?, loguploadtime=? where md5=?"
                , new Object[]{"1", System.currentTimeMillis(), GalaUtils.getMd5ByLogRecord(logRecord)});
    }

    public void update24HourLogAfterUpload() {
        Log.w("LogManager", "更新超过24小时未上传的日志的状态");
        // Without a prior query there is no cutoff, so nothing is marked.
        if(lastQueryTime==0)return;
        // 更新超过24小时还没有上传的日志
        db.execSQL("update logData set uploadStatus=?, loguploadtime=? where uploadStatus=? and endTime<=?"
                , new Object[]{"1", System.currentTimeMillis(), "0", (lastQueryTime - 24 * 60 * 60 * 1000)+""});
    }

    public void cleanLogStore() {
        Log.w("LogManager", "开始清除日志系统缓存数据");
        // A null where clause deletes every row and returns the count removed.
        int result = db.delete("logData", null, null);
        Log.w("LogManager", "共清除 " + result + " 条日志系统缓存数据");
    }
}
