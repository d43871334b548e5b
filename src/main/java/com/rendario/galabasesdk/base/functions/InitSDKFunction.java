/*
 * Initialises the base config, then every third-party SDK whose switch it enables, one after
 * another, and always returns "true".
 */
package com.rendario.galabasesdk.base.functions;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.rendario.galabasesdk.base.GalaBaseSdkConfig;
import com.rendario.galabasesdk.facebook.GalaFaceBookManager;
import com.rendario.galabasesdk.google.GalaGoogleManager;
import com.rendario.galabasesdk.shanyan.GalaShanYanManager;
import com.rendario.galabasesdk.trackingio.GalaTrackingIOManager;
import com.rendario.galabasesdk.utils.FileUtil;
import com.rendario.galabasesdk.utils.GalaLogManager;

public class InitSDKFunction implements GalaSdkIFunction {
    @NonNull
    @Override
    public Object call(String galaSDKParams, Activity mActivity) {
        // The config must be initialised first because every switch read below comes from it.
        try {
            // 初始化配置
            GalaBaseSdkConfig.getInstance().init(mActivity.getApplicationContext());

            //SDK初始化
            //闪验
            if (GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_shanyan_switch.name()))
                new GalaShanYanManager().sdkInit(mActivity);

            // facebook
            if (GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_facebook_switch.name()))
                new GalaFaceBookManager().sdkInit(mActivity);

            // Inits run in a fixed order: shanyan, facebook, google, then trackingio, each gated
            // on its own. trackingio uses the separate trace switch and gets its app id and
            // channel from FileUtil.readSDKPropertyInfo.
            if (GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_google_switch.name()))
                new GalaGoogleManager().sdkInit(mActivity);

            //trackingio 初始化
            if (GalaBaseSdkConfig.getInstance().getTraceSdkSwitch(GalaBaseSdkConfig.traceSdkConfigNames.gala_base_trackingio_switch.name()))
                new GalaTrackingIOManager().sdkInit(mActivity.getApplicationContext(),
                        FileUtil.readSDKPropertyInfo(mActivity, "gala_base_trackingio_appid"),
                        FileUtil.readSDKPropertyInfo(mActivity, "gala_base_traceChannel"));

            GalaLogManager.LogE("InitSDKFunction call: ");
        } catch (NoClassDefFoundError e) {
            // One catch wraps every init, so a NoClassDefFoundError in one SDK skips all the SDKs
            // after it, and "true" is still returned.
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
        return "true";
    }
}
