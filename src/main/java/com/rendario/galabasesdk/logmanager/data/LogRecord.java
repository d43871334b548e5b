/*
 * One log upload, sent to the log server as JSON (Gson reads the fields): who and where (user,
 * server id and name), the device (OS release, network type 0 none / 1 wifi / 2 mobile), the game
 * version, the message with its level, tags, extra infos and count, and the package tag. The
 * getters are the fields GalaUtils.getMd5ByLogRecord rebuilds the row's key from.
 */
package com.rendario.galabasesdk.logmanager.data;

import java.util.List;

public class LogRecord {
    private String userId;
    private String serverId;
    private String serverName;
    private String systemVersion;
    private String networkStatus;
    private String gameVersion;
    private String logInfo;
    private int level;
    private List<Integer> tags;
    private List<String> extraInfos;
    private int num;
    private String packageTag;

    public LogRecord(String userId, String serverId, String serverName, String systemVersion, String networkStatus, String gameVersion,
                     String logInfo, int level, List<Integer> tags, List<String> extraInfos, int num, String packageTag) {
        this.userId = userId;
        this.serverId = serverId;
        this.serverName = serverName;
        this.systemVersion = systemVersion;
        this.networkStatus = networkStatus;
        this.gameVersion = gameVersion;
        this.logInfo = logInfo;
        this.level = level;
        this.tags = tags;
        this.extraInfos = extraInfos;
        this.num = num;
        this.packageTag = packageTag;
    }

    public String getUserId() {
        return userId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public String getNetworkStatus() {
        return networkStatus;
    }

    public String getGameVersion() {
        return gameVersion;
    }

    public String getLogInfo() {
        return logInfo;
    }
}
