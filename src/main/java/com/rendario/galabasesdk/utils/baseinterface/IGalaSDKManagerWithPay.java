/*
 * A third-party SDK manager that pays the game's pay JSON.
 */
package com.rendario.galabasesdk.utils.baseinterface;

import android.app.Activity;

public interface IGalaSDKManagerWithPay {
    void sdkPay(Activity activity, String json);
}
