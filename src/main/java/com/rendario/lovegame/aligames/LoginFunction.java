/*
 * Starts the UC login: call hands the activity to UCGameSdk.login, whose result comes back as an
 * event to SdkEventReceiverImpl (4 with the sid, or 5). SDK errors are only logged. The method
 * always returns an empty string.
 */
package com.rendario.lovegame.aligames;

import android.app.Activity;
import android.support.annotation.NonNull;

import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.uc.gamesdk.UCGameSdk;

import com.rendario.galabasesdk.base.functions.GalaSdkIFunction;
import com.rendario.galabasesdk.utils.GalaLogManager;

public class LoginFunction implements GalaSdkIFunction {

    @NonNull
    @Override
    public Object call(String params, Activity activity) {
        try {
            UCGameSdk.defaultSdk().login(activity, null);
        } catch (AliNotInitException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        } catch (AliLackActivityException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
        return "";
    }
}
