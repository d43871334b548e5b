/*
 * A pay manager whose store needs its products loaded first and each bought order ended
 * (consumed) afterwards.
 */
package com.rendario.galabasesdk.utils.baseinterface;

import android.app.Activity;

public interface IGalaSDKManagerWithPayEnd {
    void sdkInitPay(Activity activity, String payIds);

    void sdkPayEndOrder(Activity activity, String transIds);

    void sdkPayCheck(Activity activity, String json);
}
