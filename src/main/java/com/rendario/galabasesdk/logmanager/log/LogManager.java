/*
 * Entry point of the log manager for the game's role data: setUserData keeps the role id, zone
 * name and zone id in Hawk under the keys LogOperator reads (gameUserId, gameServerName,
 * gameServerId), so later log entries are keyed and uploaded with them.
 */
package com.rendario.galabasesdk.logmanager.log;

import com.orhanobut.hawk.Hawk;

public class LogManager {
    private static LogManager instance;

    public static synchronized LogManager getInstance() {
        if (instance == null) {
            instance = new LogManager();
        }
        return instance;
    }

    public void setUserData(String roleId, String zoneName, String zoneId) {
        Hawk.put("gameUserId", roleId);
        Hawk.put("gameServerName", zoneName);
        Hawk.put("gameServerId", zoneId);
    }
}
