/*
 * ShanYan from the app's start and gala_base_init_sdk (its config switches ShanYan on): the base
 * LoginFunction's login opens the stand-in's login screen, which can't open without a carrier
 * network, so the login fails.
 */
package com.rendario.galabasesdk.shanyan;

import com.rendario.galabasesdk.base.functions.LoginFunction;
import com.rendario.lovegame.aligames.AppStart;
import com.rendario.lovegame.aligames.GameEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GalaShanYanManagerTest {

    @Test
    public void loginFailsWithoutACarrierService() {
        GameEntry game = AppStart.start();
        game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_init_sdk", "");
        new LoginFunction().call("ShanYan", game);
        AppStart.settle();
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("ShanYan");
        assertEquals("openLoginAuth isFinish true", log.get(log.size() - 1).msg);
        List<String> messages = AppStart.unityMessages();
        assertEquals("gala_base_sdk_login_fail", messages.get(messages.size() - 1));
    }
}
