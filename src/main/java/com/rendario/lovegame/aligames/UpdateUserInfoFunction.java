/*
 * Extends the base role-info handler so that role data also reaches the UC game SDK. super.call
 * first parses the Unity JSON into inherited static fields. This method then copies role and zone
 * fields into SDKParams, submits them, logs any failure and returns the base result. If the JSON
 * only carries sdkAccountId, the base returns before updating role fields, so the submitted values
 * are those left by an earlier call, or null if none came.
 */
package com.rendario.lovegame.aligames;

import android.app.Activity;
import android.support.annotation.NonNull;

import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.sdkbase.BaseUpdateUserInfoFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUserInfoFunction extends BaseUpdateUserInfoFunction {

    @NonNull
    @Override
    public Object call(String params, Activity activity) {
        Object result = super.call(params, activity);
        //上传角色信息接口
        SDKParams sdkParams = new SDKParams();
        try {
            JSONObject jsonObject = new JSONObject(params);
            // These values come from the static fields filled by super.call, not from jsonObject,
            // so the catch can only be reached by the parse on the line above.
            sdkParams.put("roleId", roleId);
            sdkParams.put("roleName", roleName);
            sdkParams.put("roleLevel", roleLevel);
            sdkParams.put("roleCTime", rolecTime);
            sdkParams.put("zoneId", zoneId);
            sdkParams.put("zoneName", zoneName);
        } catch (JSONException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
        try {
            // If the SDK is not initialised or lacks an activity, the exception is logged and the
            // call still returns the base result.
            UCGameSdk.defaultSdk().submitRoleData(activity, sdkParams);
        } catch (AliNotInitException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        } catch (AliLackActivityException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
        return result;
    }


}
