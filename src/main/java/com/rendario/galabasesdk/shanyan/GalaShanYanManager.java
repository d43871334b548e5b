/*
 * ShanYan (carrier one-key) login for the game, reporting through GalaSdkCallUnityHelper. sdkInit
 * starts the SDK with the gala_base_shanyan_appid and only logs its answer. sdkLogin opens the
 * SDK's login screen, which closes itself after the login; a screen that can't open (e.g. no
 * carrier network) or a login that fails or is closed sends login fail, and a login sends login
 * success with the SDK's token as access_token (exchanged for the phone number by the game's
 * server), sdkChannelName "ShanYan", and empty openid and galaChannelId, which the client does not
 * know.
 */
package com.rendario.galabasesdk.shanyan;

import android.app.Activity;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.rendario.galabasesdk.utils.FileUtil;
import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.GalaSdkCallUnityHelper;
import com.rendario.galabasesdk.utils.GalaSdkFunctionKeys;
import com.rendario.galabasesdk.utils.baseinterface.IGalaSDKManagerWithLogin;

import org.json.JSONException;
import org.json.JSONObject;

public class GalaShanYanManager implements IGalaSDKManagerWithLogin {

    public void sdkInit(Activity activity) {
        OneKeyLoginManager.getInstance().init(activity.getApplicationContext(),
                FileUtil.readSDKPropertyInfo(activity, "gala_base_shanyan_appid"), new InitListener() {
                    @Override
                    public void getInitStatus(int code, String result) {
                        // 1022 is success
                        GalaLogManager.LogE("ShanYan init: " + code + " " + result);
                    }
                });
    }

    @Override
    public void sdkLogin(Activity activity) {
        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                // 1000: the login screen opened
                if (code != 1000) {
                    GalaLogManager.LogE("ShanYan openLoginAuth: " + code + " " + result);
                    GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_LOGIN_FAIL);
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                // 1000: logged in; e.g. 1011: the player closed the login screen
                if (code != 1000) {
                    GalaLogManager.LogE("ShanYan login: " + code + " " + result);
                    GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_LOGIN_FAIL);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("openid", "");
                    jsonObject.put("access_token", new JSONObject(result).getString("token"));
                    jsonObject.put("galaChannelId", "");
                    jsonObject.put("sdkChannelName", "ShanYan");
                    GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_LOGIN_SUCCESS, jsonObject.toString());
                } catch (JSONException e) {
                    GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
                    GalaSdkCallUnityHelper.galaSdkCallUnity(GalaSdkFunctionKeys.CALLBACK_SDK_LOGIN_FAIL);
                }
            }
        });
    }

    @Override
    public void sdkLogout() {
    }
}
