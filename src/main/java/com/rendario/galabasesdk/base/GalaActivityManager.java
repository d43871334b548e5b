/*
 * Forwards host activity lifecycle callbacks to the third-party login managers, gated by the
 * switches GalaBaseSdkConfig read at startup. Only onDestroy and onActivityResult do any work; the
 * other hooks are empty. An activity result goes either to the image chooser alone or, for any
 * other request code, to every enabled QQ, Facebook and Google manager in turn, so one result can
 * reach several of them.
 */
package com.rendario.galabasesdk.base;

import android.content.Intent;
import android.content.res.Configuration;

import com.rendario.galabasesdk.base.functions.ChooseImageFunction;
import com.rendario.galabasesdk.facebook.GalaFaceBookManager;
import com.rendario.galabasesdk.google.GalaGoogleManager;
import com.rendario.galabasesdk.qq.GalaQQManager;

public class GalaActivityManager {
    public static void onStart()
    {}
    public static void onRestart()
    {}
    public static void onCreate()
    {}
    public static void onResume()
    {}
    public static void onPause()
    {}
    public static void onDestroy()
    {
        // Switch lookups answer false for unknown names or before GalaBaseSdkConfig.init has run,
        // so nothing is forwarded then.
        if (GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_google_switch.name()))
        {
            GalaGoogleManager.onDestroy();
        }
    }
    public static void onNewIntent(Intent intent)
    {}
    public static void onWindowFocusChanged(boolean hasFocus)
    {}
    public static void onStop()
    {}
    public static void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == ChooseImageFunction.REQUESTCODE_CHOOSEIMAGE)
        {
            ChooseImageFunction.chooseImageOnActivityResult(requestCode, resultCode, data);
        }
        else
        {
            // Any code other than the chooser's is offered to all enabled managers, not just one,
            // so a single result may be seen by QQ, Facebook and Google alike.
            if (GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_qq_switch.name()))
            {
                GalaQQManager.onActivityResult(requestCode, resultCode, data);
            }
            if (GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_facebook_switch.name()))
            {
                // The Facebook callback manager is a shared static that may not exist yet; the
                // null check keeps an early result from throwing.
                if (GalaFaceBookManager.callbackManager != null) {
                    GalaFaceBookManager.callbackManager.onActivityResult(requestCode,
                            resultCode, data);
                }
            }
            if (GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_google_switch.name()))
            {
                GalaGoogleManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
    public static void onConfigurationChanged(Configuration newConfig)
    {}
}
