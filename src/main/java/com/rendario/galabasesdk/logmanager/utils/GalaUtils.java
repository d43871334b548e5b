/*
 * MD5 keys of the log store. MD5Encode gives the 32 lowercase hex digits of the UTF-8 text's MD5.
 * getMd5ByLogRecord rebuilds from an uploaded record the key LogOperator.add gave its row (user id,
 * OS release, server name, network type, message, game version), so the two must join the same
 * fields in the same order.
 */
package com.rendario.galabasesdk.logmanager.utils;

import com.rendario.galabasesdk.logmanager.data.LogRecord;
import com.rendario.galabasesdk.utils.FileUtil;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

public class GalaUtils {

    public static String MD5Encode(String text) {
        return FileUtil.getFileMd5(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String getMd5ByLogRecord(LogRecord logRecord) {
        return MD5Encode(logRecord.getUserId() + logRecord.getSystemVersion() + logRecord.getServerName()
                + logRecord.getNetworkStatus() + logRecord.getLogInfo() + logRecord.getGameVersion());
    }
}
