/*
 * Stores player role details sent as JSON in public static fields, where other code can read the
 * latest values for as long as the process lives. A payload containing sdkAccountId updates only
 * that field. Any other payload must carry every required role key and may carry optional party,
 * profession and gender keys. When the log-manager switch is on, role ID, zone name and zone ID
 * are also passed to LogManager.
 */
package com.rendario.galabasesdk.base.functions;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.rendario.galabasesdk.base.GalaBaseSdkConfig;
import com.rendario.galabasesdk.logmanager.log.LogManager;
import com.rendario.galabasesdk.utils.GalaLogManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 玩家角色信息上传
 */
public class BaseUpdateUserInfoFunction implements GalaSdkIFunction {
    public static String sdkAccountId;
    public static String type;
    public static String zoneId;
    public static String zoneName;
    public static String roleId;
    public static String roleName;
    public static String roleLevel;
    public static String power;
    public static String vip;
    public static String balanceName;
    public static String balanceNum;
    public static String rolecTime;
    public static String channel;
    /**
     * Optional fields start as empty strings and keep their previous values when a later payload
     * omits them, while the required fields above start as null.
     */
    public static String partyId = "";
    public static String partyName = "";
    public static String partyRoleId = "";
    public static String partyRoleName = "";
    public static String professionId = "";//角色职业ID
    public static String profession = "";//角色职业名称
    public static String gender = "";//角色性别

    @NonNull
    @Override
    public Object call(String jsonData, Activity mainActivity) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            // The presence of sdkAccountId selects the account-only update, which leaves every
            // role field as it was.
            if (jsonObject.has("sdkAccountId")) {
                sdkAccountId = jsonObject.getString("sdkAccountId");
            } else {
                // getString throws JSONException on a missing key. If zoneName is absent, type and
                // zoneId keep their new values, the remaining fields keep their old ones, and
                // LogManager is not updated.
                type = jsonObject.getString("type");
                zoneId = jsonObject.getString("zoneId");
                zoneName = jsonObject.getString("zoneName");
                roleId = jsonObject.getString("roleId");
                roleName = jsonObject.getString("roleName");
                roleLevel = jsonObject.getString("roleLevel");
                power = jsonObject.getString("power");
                vip = jsonObject.getString("vip");
                balanceName = jsonObject.getString("balanceName");
                balanceNum = jsonObject.getString("balanceNum");
                rolecTime = jsonObject.getString("rolecTime");
                channel = jsonObject.getString("channel");
                // The has checks make these keys optional, so omitting them never throws.
                if (jsonObject.has("partyId"))
                    partyId = jsonObject.getString("partyId");
                if (jsonObject.has("partyName"))
                    partyName = jsonObject.getString("partyName");
                if (jsonObject.has("partyRoleId"))
                    partyRoleId = jsonObject.getString("partyRoleId");
                if (jsonObject.has("partyRoleName"))
                    partyRoleName = jsonObject.getString("partyRoleName");
                if (jsonObject.has("professionId"))
                    professionId = jsonObject.getString("professionId");
                if (jsonObject.has("profession"))
                    profession = jsonObject.getString("profession");
                if (jsonObject.has("gender"))
                    gender = jsonObject.getString("gender");

                //玩家数据上传日志管理器
                if (GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_logmanager_switch.name())) {
                    LogManager.getInstance().setUserData(roleId, zoneName, zoneId);
                }
            }
        } catch (JSONException e) {
            // Parse errors are only logged, and the caller still receives an empty string.
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
        return "";
    }
}
