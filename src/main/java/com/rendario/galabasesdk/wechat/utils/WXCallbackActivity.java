/*
 * Receives WeChat SDK login and share responses and relays them to Unity. On creation it builds
 * and registers an IWXAPI for the app id read from the SDK properties. It then hands each incoming
 * intent to handleIntent with this activity as the handler. onResp picks the branch by the
 * request's transaction tag, sends a Unity event and always finishes the activity.
 */
package com.rendario.galabasesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.rendario.galabasesdk.utils.FileUtil;
import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.GalaSdkCallUnityHelper;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

//微信登录，分享用的回调Activity
public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxapi;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxapi = WXAPIFactory.createWXAPI(this, FileUtil.readSDKPropertyInfo(this,"gala_base_wechat_appid"));
        wxapi.registerApp(FileUtil.readSDKPropertyInfo(this,"gala_base_wechat_appid"));
        // Hands the launching intent to the SDK; responses come back to this activity through
        // onResp.
        wxapi.handleIntent(getIntent(), this);

    }
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it instead of the one that created
        // the activity.
        this.setIntent(intent);
        wxapi.handleIntent(intent, this);
    }
    @Override
    public void onReq(BaseReq baseReq) {

    }
    @Override
    public void onResp(BaseResp baseResp) {
        // The tag is matched as a string, so a null transaction would throw NullPointerException
        // here; any other tag falls to default and only finishes.
        switch (baseResp.transaction){
            case "login":
                if(baseResp.errCode == BaseResp.ErrCode.ERR_OK){//登录成功
                    // The cast assumes every response tagged "login" is a SendAuth.Resp; its code
                    // is passed to Unity unchanged.
                    loginSuccess(((SendAuth.Resp) baseResp).code);
                }else {//登录失败
                    loginFail();
                    GalaLogManager.LogE("WX onResp-- >login errCode:"+baseResp.errCode+" msg:"+baseResp.errStr);
                }
                break;
            case "share":
                if(baseResp.errCode == BaseResp.ErrCode.ERR_OK){//分享成功
                    GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_share_success");
                }else {//分享失败
                    GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_share_fail");
                }
                break;
            default:break;
        }
        finish();
    }
    /**
     * 微信授权登录成功
     */
    public void loginSuccess(String wxCode){
        // A successful login sends e.g. {"code":"abc","sdkChannelName":"WX"}, where abc is the
        // auth code.
        JSONObject sendJson = new JSONObject();
        try {
            sendJson.put("code", wxCode);
            sendJson.put("sdkChannelName", "WX");
        } catch (JSONException e) {
        }
        GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_login_success", sendJson.toString());
    }
    /**
     * 微信授权登录失败
     */
    public void loginFail(){
        GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_login_fail");
    }
}
