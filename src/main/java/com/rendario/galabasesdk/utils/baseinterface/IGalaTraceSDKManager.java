/*
 * An analytics SDK manager: sdkInit starts the SDK, and each on... method sends one event, named
 * by the game's traceType, carrying the fields of the trace JSON param.
 */
package com.rendario.galabasesdk.utils.baseinterface;

import android.content.Context;

public interface IGalaTraceSDKManager {
    void sdkInit(Context context, String appId, String channel);

    void onRegister(String param);

    void onLogin(String param);

    void onSetLevel(String param);

    void onShare(String param);

    void onStartPay(String param);

    void onPay(String param);

    void onReward(String param);

    void onPurchase(String param);

    void onUse(String param);

    void onMissionBegin(String param);

    void onMissionCompleted(String param);

    void onMissionFail(String param);

    void onEvent(String param);
}
