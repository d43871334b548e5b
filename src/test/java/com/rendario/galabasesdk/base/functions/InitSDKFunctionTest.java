/*
 * gala_base_init_sdk from the app's start (its config switches ShanYan, Facebook and Google on):
 * each SDK is started with its app id, and the call answers "true".
 */
package com.rendario.galabasesdk.base.functions;

import com.rendario.lovegame.aligames.AppStart;
import com.rendario.lovegame.aligames.GameEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class InitSDKFunctionTest {

    @Test
    public void initSdkStartsShanYanFacebookAndGoogle() {
        GameEntry game = AppStart.start();
        assertEquals("true", game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_init_sdk", ""));
        AppStart.settle();
        assertEquals("init shanyan-app-id", ShadowLog.getLogsForTag("ShanYan").get(0).msg);
        assertEquals("sdkInitialize 123456789012345", ShadowLog.getLogsForTag("Facebook").get(0).msg);
        assertEquals("startConnection", ShadowLog.getLogsForTag("GooglePlayBilling").get(0).msg);
    }
}
