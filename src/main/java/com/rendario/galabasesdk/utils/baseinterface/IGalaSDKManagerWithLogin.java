/*
 * A third-party SDK manager that signs the player in and out; results go to the game through
 * GalaSdkCallUnityHelper.
 */
package com.rendario.galabasesdk.utils.baseinterface;

import android.app.Activity;

public interface IGalaSDKManagerWithLogin {
    void sdkLogin(Activity activity);

    void sdkLogout();
}
