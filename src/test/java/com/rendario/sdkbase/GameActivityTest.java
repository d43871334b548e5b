/*
 * Checks behaviour of the game activity through GameEntry: an unknown function name answers
 * "false", a view URL delivered as a new intent comes back as the start way and its
 * LianOuNeedLog=true query turns GalaLogManager logging back on, and the showCG custom function
 * starts PlayCGActivity with the hint as an extra.
 */
package com.rendario.sdkbase;

import android.content.Intent;
import android.net.Uri;

import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.lovegame.aligames.AppStart;
import com.rendario.lovegame.aligames.GameEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Test
    public void unknownFunctionReturnsFalse() {
        assertEquals("false", AppStart.start().onUnityGALASDKBaseCallNativeWithReturn("no_such_function", "{}"));
    }

    @Test
    public void startUrlIsKeptAsStartWayAndCanTurnLoggingOn() {
        AppStart.start();
        ActivityController<GameEntry> controller = Robolectric.buildActivity(GameEntry.class).setup();
        // Logging is turned off and old logs cleared first, so any GalaLogManager line afterwards
        // comes from the URL's flag.
        GalaLogManager.setLogSwitch(false);
        ShadowLog.clear();
        String url = "lovegame://open?LianOuNeedLog=true";
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        assertEquals(url, controller.get().onUnityGALASDKBaseCallNativeWithReturn("gala_base_app_start_way", ""));
        assertTrue(ShadowLog.getLogsForTag("GalaLogManager").size() > 0);
    }

    @Test
    public void showCGOpensPlayCGActivityWithTheHint() {
        GameEntry game = AppStart.start();
        game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_custom_function", "{\"functionName\":\"showCG\",\"parameter\":\"tap to skip\"}");
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(PlayCGActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("tap to skip", started.getStringExtra("hintText"));
        // Building PlayCGActivity from that intent checks it can start with the extra.
        Robolectric.buildActivity(PlayCGActivity.class, started).setup();
    }
}
