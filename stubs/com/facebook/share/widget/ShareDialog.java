/*
 * Stand-in for the Facebook SDK's ShareDialog (facebook-share). There is no Facebook app or share
 * service here: show logs the content it was given (tag "Facebook"), e.g.
 * "ShareDialog.show ShareLinkContent{http://x.cn, quote C}", and answers the registered callback,
 * posted to the main looper, with onError. Facebook's share screen hands its answer back as an
 * activity result with request code 64207 (CallbackManagerImpl's Share code), which the host gives
 * to the CallbackManager; the stand-in reads it from plain extras:
 *   RESULT_OK without an "error" String extra -> onSuccess(Sharer.Result with the "postId" String)
 *   RESULT_CANCELED                           -> onCancel()
 *   anything else                             -> onError(FacebookException)
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public class ShareDialog {
    private static final int SHARE_REQUEST_CODE = 64207;

    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
        ((CallbackManagerImpl) callbackManager).registerCallback(SHARE_REQUEST_CODE, new CallbackManagerImpl.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK && (data == null || !data.hasExtra("error"))) {
                    callback.onSuccess(new Sharer.Result(data == null ? null : data.getStringExtra("postId")));
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    callback.onCancel();
                } else {
                    callback.onError(new FacebookException(data == null ? "no answer" : data.getStringExtra("error")));
                }
                return true;
            }
        });
    }

    public void show(ShareContent content) {
        Log.i("Facebook", "ShareDialog.show " + content);
        final FacebookCallback<Sharer.Result> answer = callback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                answer.onError(new FacebookException("no Facebook app in this build"));
            }
        });
    }
}
