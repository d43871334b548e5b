/*
 * Stand-in for the ShanYan (Chuanglan one-key login) SDK's entry point (the SDK is not served by
 * any registry, and there is no carrier service here). Each call logs what it was asked under the
 * tag "ShanYan" and answers, posted to the main looper, as the SDK does without a carrier
 * network: init gives getInitStatus(1023, reason) (1022 would be success), openLoginAuth gives
 * getOpenLoginAuthStatus(1023, reason) (1000 would open the login screen), so the one-key login
 * listener is never called.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;

public class OneKeyLoginManager {
    private static final String TAG = "ShanYan";
    private static final String NO_CARRIER = "{\"innerCode\":-1,\"innerDesc\":\"no carrier service in this build\"}";
    private static final OneKeyLoginManager instance = new OneKeyLoginManager();

    private final Handler main = new Handler(Looper.getMainLooper());

    public static OneKeyLoginManager getInstance() {
        return instance;
    }

    public void init(Context context, String appId, final InitListener listener) {
        Log.i(TAG, "init " + appId);
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.getInitStatus(1023, NO_CARRIER);
            }
        });
    }

    public void openLoginAuth(boolean isFinish, final OpenLoginAuthListener openLoginAuthListener, OneKeyLoginListener oneKeyLoginListener) {
        Log.i(TAG, "openLoginAuth isFinish " + isFinish);
        main.post(new Runnable() {
            @Override
            public void run() {
                openLoginAuthListener.getOpenLoginAuthStatus(1023, NO_CARRIER);
            }
        });
    }
}
