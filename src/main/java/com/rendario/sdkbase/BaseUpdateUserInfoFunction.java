/*
 * Parses role information sent from Unity as JSON into public static fields that stay shared
 * across the process, so subclasses and other code read whatever the last call stored. A message
 * containing sdkAccountId only stores that value. Any other message must carry the required keys,
 * while the party, profession and gender keys are read only when present. The method returns "" in
 * every case.
 */
package com.rendario.sdkbase;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.rendario.galabasesdk.base.functions.GalaSdkIFunction;
import com.rendario.galabasesdk.utils.GalaLogManager;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseUpdateUserInfoFunction implements GalaSdkIFunction {
    /**
     * Static, so every instance and caller shares one copy, and each call overwrites the previous
     * values; these stay null until a successful parse sets them.
     */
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
     * Optional fields start as "" and keep their previous value when a later message omits the
     * key.
     */
    public static String partyId = "";
    public static String partyName = "";

    public static String partyRoleId = "";
    public static String partyRoleName = "";

    public static String professionId = "";
    public static String profession = "";
    public static String gender = "";

    @NonNull
    @Override
    public Object call(String params, Activity activity) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            if (jsonObject.has("sdkAccountId")) {
                sdkAccountId = jsonObject.getString("sdkAccountId");
                // This early return skips every other key, so role fields sent together with
                // sdkAccountId are ignored.
                return "";
            }
            //解析角色信息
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

            if (jsonObject.has("partyId")) {
                partyId = jsonObject.getString("partyId");
            }
            if (jsonObject.has("partyName")) {
                partyName = jsonObject.getString("partyName");
            }
            if (jsonObject.has("partyRoleId")) {
                partyRoleId = jsonObject.getString("partyRoleId");
            }
            if (jsonObject.has("partyRoleName")) {
                partyRoleName = jsonObject.getString("partyRoleName");
            }
            if (jsonObject.has("professionId")) {
                professionId = jsonObject.getString("professionId");
            }
            if (jsonObject.has("profession")) {
                profession = jsonObject.getString("profession");
            }
            if (jsonObject.has("gender")) {
                gender = jsonObject.getString("gender");
            }

        } catch (JSONException e) {
            // A malformed message is only logged; the caller still receives "".
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
        return "";
    }
}
