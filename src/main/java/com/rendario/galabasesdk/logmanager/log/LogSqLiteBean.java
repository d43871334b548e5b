/*
 * One row of the log store's logData table as LogOperator.parseDataToBean reads it. extraInfos holds
 * what LogOperator.add stored in that column (its packageTag argument), packageTag the app-wide tag
 * kept in Hawk. tags comes from Gson as a raw list, so its numbers are Doubles.
 */
package com.rendario.galabasesdk.logmanager.log;

import java.util.List;

public class LogSqLiteBean {
    /**
     * The row's key; GalaUtils.getMd5ByLogRecord rebuilds it from a LogRecord's user, server name,
     * system version, network status, game version and log info.
     */
    private String md5;
    /**
     * setDataFromSqliteBean sends this message both as the record's log info and as its only extra
     * info.
     */
    private String logData;
    /**
     * Sent as the record's num when a stored row reaches its threshold and is uploaded.
     */
    private int num;
    private String startTime;
    private String endTime;
    /**
     * LogOperator.updateLogAfterUpload marks it uploaded after a 2xx answer; a failed upload
     * leaves the row pending.
     */
    private int logUploadStatus;
    /**
     * setDataFromSqliteBean turns each tag into an int with intValue, so a stored 3.0 goes out as
     * 3.
     */
    private List<Number> tags;
    private int level;
    /**
     * Sent as stored, while the record's server id is read from Hawk at upload time because the
     * row keeps no server id.
     */
    private String userId;
    private String systemVersion;
    private String serverName;
    /**
     * Holds 0, 1 or 2 for none, wifi or mobile; setDataFromSqliteBean turns it into a string, so 1
     * becomes "1".
     */
    private int networkStatus;
    private String gameVersion;
    /**
     * Passed as the uploaded record's package tag, not as its extra infos.
     */
    private String extraInfos;
    /**
     * setDataFromSqliteBean does not read this field.
     */
    private String packageTag;

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getLogData() {
        return logData;
    }

    public void setLogData(String logData) {
        this.logData = logData;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getLogUploadStatus() {
        return logUploadStatus;
    }

    public void setLogUploadStatus(int logUploadStatus) {
        this.logUploadStatus = logUploadStatus;
    }

    public List<Number> getTags() {
        return tags;
    }

    public void setTags(List<Number> tags) {
        this.tags = tags;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public int getNetworkStatus() {
        return networkStatus;
    }

    public void setNetworkStatus(int networkStatus) {
        this.networkStatus = networkStatus;
    }

    public String getGameVersion() {
        return gameVersion;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public String getExtraInfos() {
        return extraInfos;
    }

    public void setExtraInfos(String extraInfos) {
        this.extraInfos = extraInfos;
    }

    public String getPackageTag() {
        return packageTag;
    }

    public void setPackageTag(String packageTag) {
        this.packageTag = packageTag;
    }
}
