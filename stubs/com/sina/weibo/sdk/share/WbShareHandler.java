/*
 * Stand-in for the Sina Weibo SDK's share handler (the SDK is not served by any registry). The
 * Weibo app can't be opened here: shareMessage logs the app key, the text and the image's size it
 * got (tag "Weibo"), e.g. "shareMessage 1234567890 text=hello image=20x10"; nothing comes back by
 * itself. Weibo's answer, replayed as the intent handed to doResultIntent, is read from one plain
 * extra:
 *   "errCode" int: 0 -> onWbShareSuccess, 1 -> onWbShareCancel, any other -> onWbShareFail
 * An intent without "errCode" (or none) is not an answer and calls nothing.
 */
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    public WbShareHandler(Activity activity) {
    }

    public boolean registerApp() {
        return true;
    }

    public void setProgressColor(int color) {
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        String text = message.textObject == null ? null : message.textObject.text;
        String image = message.imageObject == null || message.imageObject.bitmap == null ? null
                : message.imageObject.bitmap.getWidth() + "x" + message.imageObject.bitmap.getHeight();
        Log.i("Weibo", "shareMessage " + WbSdk.getAuthInfo().getAppKey() + " text=" + text + " image=" + image);
    }

    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (intent == null || !intent.hasExtra("errCode")) {
            return;
        }
        switch (intent.getIntExtra("errCode", -1)) {
            case 0:
                callback.onWbShareSuccess();
                break;
            case 1:
                callback.onWbShareCancel();
                break;
            default:
                callback.onWbShareFail();
                break;
        }
    }
}
