/*
 * The trackers from the app's start (its config switches all of them on): GameApplication starts
 * Adjust, TalkingData and TouTiao, gala_base_init_sdk starts TrackingIO, GameEntry's resume and
 * pause reach Adjust, and gala_base_sdk_trace sends each event to the SDKs its traceWayType names.
 */
package com.rendario.galabasesdk.base.functions;

import com.rendario.lovegame.aligames.AppStart;
import com.rendario.lovegame.aligames.GameEntry;
import com.rendario.sdkbase.config.AppConfig;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TraceFunctionTest {

    /**
     * The function key the trace tests call.
     */
    private static final String TRACE = "gala_base_sdk_trace";

    @Test
    public void appStartInitialisesTrackersAndAdjustFollowsGameEntry() {
        GameEntry game = AppStart.start();
        // The first Adjust entry is its onCreate with the app token, the production environment
        // and the channel as default tracker.
        assertEquals("onCreate adjust-app-token production defaultTracker=aligames", AppStart.logs("Adjust").get(0));
        assertEquals(Collections.singletonList("init talkingdata-app-id aligames"), AppStart.logs("TalkingData"));
        assertEquals(Collections.singletonList("init 123456 aligames"), AppStart.logs("TouTiao"));
        // AppStart leaves the game resumed, so Adjust's latest entry is onResume.
        assertEquals("onResume", AppStart.last(AppStart.logs("Adjust")));

        // what Robolectric's ActivityController pause() and resume() do, on the game AppStart made
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(game);
        // Pausing GameEntry reaches Adjust as onPause, and resuming it again gives onResume.
        assertEquals("onPause", AppStart.last(AppStart.logs("Adjust")));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(game);
        assertEquals("onResume", AppStart.last(AppStart.logs("Adjust")));
    }

    @Test
    public void initSdkInitialisesTrackingIO() {
        GameEntry game = AppStart.start();
        // TrackingIO is not started with the app; only gala_base_init_sdk starts it, with its key
        // and the channel.
        assertTrue(AppStart.logs("TrackingIO").isEmpty());
        game.onUnityGALASDKBaseCallNativeWithReturn("gala_base_init_sdk", "");
        assertEquals(Collections.singletonList("initWithKeyAndChannelId trackingio-app-key aligames"), AppStart.logs("TrackingIO"));
    }

    @Test
    public void allSendsOneLoginEventToEachSdkWithTheFields() {
        GameEntry game = AppStart.start();
        game.onUnityGALASDKBaseCallNativeWithReturn(TRACE, "{\"traceWayType\":\"ALL\",\"traceType\":\"OnLogin\",\"accountId\":\"u1\"}");
        List<String> events = events();
        // ALL gives one event to each of the four trackers, and events() lists them in the order
        // Adjust, TalkingData, TrackingIO, TouTiao.
        assertEquals(4, events.size());
        // Adjust and TalkingData get the fields as a map, while TouTiao gets the original JSON
        // text unchanged.
        assertEquals("Adjust trackEvent OnLogin {traceWayType=ALL, traceType=OnLogin, accountId=u1}", events.get(0));
        // TalkingData and TrackingIO are checked only by prefix and field, not by the order of the
        // rest of their text.
        assertTrue(events.get(1), events.get(1).startsWith("TalkingData onEvent OnLogin ") && events.get(1).contains("accountId=u1"));
        assertTrue(events.get(2), events.get(2).startsWith("TrackingIO setEvent OnLogin ") && events.get(2).contains("accountId=u1"));
        assertEquals("TouTiao onEventV3 OnLogin {\"traceWayType\":\"ALL\",\"traceType\":\"OnLogin\",\"accountId\":\"u1\"}", events.get(3));
    }

    @Test
    public void payGoesToTheNamedSdkAloneAndAdjustUsesItsPayToken() {
        GameEntry game = AppStart.start();
        game.onUnityGALASDKBaseCallNativeWithReturn(TRACE, "{\"traceWayType\":\"TalkingData\",\"traceType\":\"OnPay\",\"orderId\":\"o1\"}");
        List<String> events = events();
        assertEquals(1, events.size());
        // Naming one tracker sends the event to that tracker alone.
        assertTrue(events.get(0), events.get(0).startsWith("TalkingData onEvent OnPay ") && events.get(0).contains("orderId=o1"));

        // Clears the logs so only the next call's events are counted.
        ShadowLog.clear();
        game.onUnityGALASDKBaseCallNativeWithReturn(TRACE, "{\"traceWayType\":\"Adjust\",\"traceType\":\"OnPay\",\"orderId\":\"o1\"}");
        // For OnPay, Adjust uses AppConfig.adjustPayId as the event name in place of the
        // traceType.
        assertEquals("adjust-pay-event", AppConfig.adjustPayId);
        assertEquals(Collections.singletonList("Adjust trackEvent adjust-pay-event {traceWayType=Adjust, traceType=OnPay, orderId=o1}"), events());
    }

    @Test
    public void dataEyeUnknownWaysAndTypesSendNothingAndAMissingTypeIsOnlyLogged() {
        GameEntry game = AppStart.start();
        for (String json : Arrays.asList(
                "{\"traceWayType\":\"DataEye\",\"traceType\":\"OnLogin\"}",
                "{\"traceWayType\":\"Nobody\",\"traceType\":\"OnLogin\"}",
                "{\"traceWayType\":\"ALL\",\"traceType\":\"OnNothing\"}",
                "{\"traceWayType\":\"ALL\"}")) {
            // Each of these calls answers an empty string.
            assertEquals("", game.onUnityGALASDKBaseCallNativeWithReturn(TRACE, json));
        }
        // DataEye, an unknown traceWayType and an unknown traceType all reach no tracker.
        assertEquals(Collections.emptyList(), events());
        boolean logged = false;
        for (String msg : AppStart.logs("GalaLogManager")) {
            // A missing traceType surfaces as the org.json "No value for traceType" message, which
            // GalaLogManager only logs.
            logged |= msg.contains("No value for traceType");
        }
        assertTrue(logged);
    }

    /** The events the four trackers got, each "SDK message", in the order ALL visits them. */
    private static List<String> events() {
        List<String> events = new ArrayList<>();
        for (String tag : Arrays.asList("Adjust", "TalkingData", "TrackingIO", "TouTiao")) {
            for (String msg : AppStart.logs(tag)) {
                // Keeps only the messages that send an event, so startup, init and resume or pause
                // entries are left out.
                if (msg.startsWith("trackEvent") || msg.startsWith("onEvent") || msg.startsWith("setEvent")) {
                    events.add(tag + " " + msg);
                }
            }
        }
        return events;
    }
}
