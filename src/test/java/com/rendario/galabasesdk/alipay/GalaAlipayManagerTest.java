/*
 * Alipay from the app's start (its config switches Alipay on): the base PayFunction hands the
 * order string to the stand-in on a worker thread, and its unpaid answer comes back on the main
 * thread as pay fail with the orderId.
 */
package com.rendario.galabasesdk.alipay;

import com.rendario.galabasesdk.base.functions.PayFunction;
import com.rendario.lovegame.aligames.AppStart;
import com.rendario.lovegame.aligames.GameEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GalaAlipayManagerTest {

    @Test
    public void alipayPaysOffTheMainThreadAndReportsUnpaidOnIt() throws Exception {
        GameEntry game = AppStart.start();
        int messages = AppStart.unityMessages().size();
        new PayFunction().call("{\"payWayType\":\"Alipay\",\"orderId\":\"a1\",\"orderInfo\":\"app_id=1&biz_content=x\"}", game);
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("Alipay").isEmpty(); i++) {
            Thread.sleep(10);
        }
        Thread.sleep(100);
        assertEquals("payV2 app_id=1&biz_content=x showLoading true mainThread false", ShadowLog.getLogsForTag("Alipay").get(0).msg);
        assertEquals(messages, AppStart.unityMessages().size());
        AppStart.settle();
        List<String> sent = AppStart.unityMessages();
        assertEquals("gala_base_sdk_pay_fail{|}a1", sent.get(sent.size() - 1));
    }
}
