/*
 * Starts a login through the channel named by the raw galaSDKParams string, which is not JSON: QQ,
 * WeChat, ShanYan, FaceBook or Google. Each channel runs only when its SDK switch is on, and the
 * chosen manager's sdkLogin is then called with the activity. call itself always returns an empty
 * string.
 */
package com.rendario.galabasesdk.base.functions;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.rendario.galabasesdk.base.GalaBaseSdkConfig;
import com.rendario.galabasesdk.facebook.GalaFaceBookManager;
import com.rendario.galabasesdk.google.GalaGoogleManager;
import com.rendario.galabasesdk.qq.GalaQQManager;
import com.rendario.galabasesdk.shanyan.GalaShanYanManager;
import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.GalaSdkCallUnityHelper;
import com.rendario.galabasesdk.utils.baseinterface.IGalaSDKManagerWithLogin;
import com.rendario.galabasesdk.wechat.GalaWeChatManager;

public class LoginFunction implements GalaSdkIFunction {

    /**
     * Replaced on every call with a new manager for the requested channel.
     */
    private IGalaSDKManagerWithLogin iGalaSDKManager;

    @NonNull
    @Override
    public Object call(String galaSDKParams, Activity mActivity) {
        try {
            // Matching is exact and case-sensitive, e.g. "Facebook" does not match "FaceBook" and
            // returns "" without a login.
            switch (galaSDKParams) {
                case "QQ":
                    //未开启直接组织执行
                    if (!GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_qq_switch.name())) {
                        return "";
                    }
                    iGalaSDKManager = new GalaQQManager();
                    break;
                case "WeChat":
                    if (!GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_wechat_switch.name())) {
                        return "";
                    }
                    iGalaSDKManager = new GalaWeChatManager();
                    break;
                case "ShanYan":
                    if (!GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_shanyan_switch.name())) {
                        // Only ShanYan reports "gala_base_sdk_login_fail" through galaSdkCallUnity
                        // when disabled. The other disabled channels just return an empty string.
                        GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_login_fail");
                        return "";
                    }
                    iGalaSDKManager = new GalaShanYanManager();
                    break;
                case "FaceBook":
                    if (!GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_facebook_switch.name()))
                        return "";
                    iGalaSDKManager = new GalaFaceBookManager();
                    break;
                case "Google":
                    if (!GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_google_switch.name()))
                        return "";
                    iGalaSDKManager = new GalaGoogleManager();
                    break;
                default:
                    return "";
            }
            iGalaSDKManager.sdkLogin(mActivity);

            GalaLogManager.LogE("LoginFunction call: ");
        } catch (NoClassDefFoundError e) {
            // A missing class in the chosen SDK is logged with the error text only, without a
            // stack trace, and the empty string is still returned.
            GalaLogManager.LogE("NoClassDefFoundError:" + e);
        }
        return "";
    }
}
