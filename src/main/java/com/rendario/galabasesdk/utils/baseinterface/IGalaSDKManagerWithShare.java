/*
 * A third-party SDK manager that shares the game's share JSON (shareWayType, shareType, imageUrl,
 * title, content, link).
 */
package com.rendario.galabasesdk.utils.baseinterface;

import android.app.Activity;

public interface IGalaSDKManagerWithShare {
    void sdkShare(Activity activity, String json);
}
