/*
 * Starts a UCGameSdk payment from a JSON order sent by the game. call parses the order, copies its
 * fields into SDKParams and calls pay. Parse and SDK errors are logged and reported to Unity as
 * pay_fail with the order id. The method always returns an empty string.
 */
package com.rendario.lovegame.aligames;

import android.app.Activity;
import android.support.annotation.NonNull;

import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.rendario.galabasesdk.base.functions.GalaSdkIFunction;
import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.GalaSdkCallUnityHelper;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** 支付接口，传入的预支付参数，然后调用SDK支付接口
 */
public class PayFunction implements GalaSdkIFunction {
    /**
     * This field is static and overwritten by each call, so the fail callbacks send the latest
     * order's id. If reading "orderId" itself fails, they send whatever an earlier call left, or
     * null.
     */
    private static String orderId;

    @NonNull
    @Override
    public Object call(String params,final Activity activity) {
        try {
            JSONObject orderJson = new JSONObject(params);
            orderId = orderJson.getString("orderId");
            Map<String, Object> data = new HashMap<String, Object>();
            // currencyAmount (fen) is parsed as an integer and given in yuan with two decimals, so
            // "1999" gives "19.99" and "50" gives "0.50". A non-numeric value throws
            // NumberFormatException, which none of the catches below handle.
            data.put("amount", BigDecimal.valueOf(Integer.parseInt(orderJson.getString("currencyAmount")), 2).toPlainString()); //购买(充值)金额:单位[元]

            data.put("notifyUrl", orderJson.getString("notifyUrl"));  //通知URL
            data.put("cpOrderId", orderId); //cp订单号
            data.put("accountId", orderJson.getString("sdkAccountId"));
            data.put("signType", "MD5");
            data.put("sign", orderJson.getString("orderSign"));
            SDKParams sdkParams = new SDKParams();
            sdkParams.putAll(data);
            UCGameSdk.defaultSdk().pay(activity, sdkParams);
        } catch (JSONException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
            GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_pay_fail",orderId);
        } catch (AliNotInitException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
            GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_pay_fail",orderId);
        } catch (AliLackActivityException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
            GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_pay_fail",orderId);
        }
        return "";
    }

}
