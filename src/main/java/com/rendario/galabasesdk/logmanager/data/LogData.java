/*
 * Uploads the log entries LogOperator hands on. setData takes a first occurrence (with the user,
 * server and game version from Hawk, as LogOperator.add keyed it), setDataFromSqliteBean a stored
 * row that reached its threshold. Each becomes a LogRecord posted as JSON to
 * AppConfig.logSystemServer; when the server answers with a 2xx, the row is marked uploaded with
 * LogOperator.updateLogAfterUpload. A failed upload only logs, leaving the row pending.
 */
package com.rendario.galabasesdk.logmanager.data;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.rendario.galabasesdk.logmanager.log.LogSqLiteBean;
import com.rendario.galabasesdk.logmanager.net.NetClient;
import com.rendario.galabasesdk.logmanager.net.ResponseCallback;
import com.rendario.galabasesdk.logmanager.sqlite.LogOperator;
import com.rendario.galabasesdk.logmanager.utils.NetWorkUtils;
import com.rendario.sdkbase.config.AppConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LogData {
    private static LogData instance;
    private NetClient netClient = new NetClient();

    public static synchronized LogData getInstance() {
        if (instance == null) {
            instance = new LogData();
        }
        return instance;
    }

    /**
     * LogOperator.add passes the message as the first extra info.
     */
    public void setData(Context context, int level, List<Integer> tags, List<String> extraInfos, int num, String packageTag) {
        upload(context, new LogRecord(Hawk.get("gameUserId", ""), Hawk.get("gameServerId", ""), Hawk.get("gameServerName", ""),
                Build.VERSION.RELEASE, "" + NetWorkUtils.getAPNType(context), Hawk.get("gameVersion", ""),
                extraInfos.get(0), level, tags, extraInfos, num, packageTag));
    }

    /**
     * The row's extraInfos column holds the packageTag that LogOperator.add was given, so the
     * record carries the same package tag as the first upload did.
     */
    public void setDataFromSqliteBean(Context context, LogSqLiteBean logSqLiteBean) {
        List<Integer> tags = new ArrayList<Integer>();
        for (Number tag : logSqLiteBean.getTags()) {
            tags.add(tag.intValue());
        }
        List<String> extraInfos = new ArrayList<String>();
        extraInfos.add(logSqLiteBean.getLogData());
        upload(context, new LogRecord(logSqLiteBean.getUserId(), Hawk.get("gameServerId", ""), logSqLiteBean.getServerName(),
                logSqLiteBean.getSystemVersion(), "" + logSqLiteBean.getNetworkStatus(), logSqLiteBean.getGameVersion(),
                logSqLiteBean.getLogData(), logSqLiteBean.getLevel(), tags, extraInfos, logSqLiteBean.getNum(), logSqLiteBean.getExtraInfos()));
    }

    private void upload(final Context context, final LogRecord logRecord) {
        netClient.sendJsonPostRequest(context, AppConfig.logSystemServer, new Gson().toJson(logRecord), new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                new LogOperator(context).updateLogAfterUpload(logRecord);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("LogManager", "日志系统--上传失败 " + e);
            }
        });
    }
}
