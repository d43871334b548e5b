/*
 * Stand-in for the Facebook SDK's LoginManager (facebook-login). There is no Facebook app or
 * login service here: logInWithReadPermissions logs what it was asked (tag "Facebook") and answers
 * the registered callback, posted to the main looper, with onError. Facebook's login screen hands
 * its answer back as an activity result with request code 64206 (CallbackManagerImpl's Login
 * code), which the host gives to the CallbackManager; the stand-in reads it from plain extras:
 *   RESULT_OK with "accessToken" String (and "userId" String) -> onSuccess(LoginResult)
 *   RESULT_CANCELED                                           -> onCancel()
 *   anything else (e.g. an "error" String extra)              -> onError(FacebookException)
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;

public class LoginManager {
    private static final int LOGIN_REQUEST_CODE = 64206;

    private static final LoginManager instance = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        this.callback = callback;
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, new CallbackManagerImpl.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("accessToken") && !data.hasExtra("error")) {
                    callback.onSuccess(new LoginResult(new AccessToken(data.getStringExtra("accessToken"), data.getStringExtra("userId"))));
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    callback.onCancel();
                } else {
                    callback.onError(new FacebookException(data == null ? "no answer" : data.getStringExtra("error")));
                }
                return true;
            }
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Log.i("Facebook", "logInWithReadPermissions " + FacebookSdk.getApplicationId() + " " + permissions);
        final FacebookCallback<LoginResult> answer = callback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                answer.onError(new FacebookException("no Facebook login service in this build"));
            }
        });
    }
}
