/*
 * Starts the UC logout: call hands the activity to UCGameSdk.logout, whose result comes back as
 * an event to SdkEventReceiverImpl (13, or 14). SDK errors are only logged. The method always
 * returns an empty string.
 */
package com.rendario.lovegame.aligames;

import android.app.Activity;
import android.support.annotation.NonNull;

import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.uc.gamesdk.UCGameSdk;

import com.rendario.galabasesdk.base.functions.GalaSdkIFunction;
import com.rendario.galabasesdk.utils.GalaLogManager;

public class LogoutFunction implements GalaSdkIFunction {

    @NonNull
    @Override
    public Object call(String params, Activity activity) {
        try {
            UCGameSdk.defaultSdk().logout(activity, null);
        } catch (AliNotInitException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        } catch (AliLackActivityException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
        return "";
    }
}
