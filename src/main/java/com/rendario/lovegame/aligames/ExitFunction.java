/*
 * Opens the UC exit dialog: call hands the activity to UCGameSdk.exit, whose answer comes back as
 * an event to SdkEventReceiverImpl (15 ends the game, 16 cancels). SDK errors are only logged. The
 * method always returns an empty string.
 */
package com.rendario.lovegame.aligames;

import android.app.Activity;
import android.support.annotation.NonNull;

import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.uc.gamesdk.UCGameSdk;

import com.rendario.galabasesdk.base.functions.GalaSdkIFunction;
import com.rendario.galabasesdk.utils.GalaLogManager;

public class ExitFunction implements GalaSdkIFunction {

    @NonNull
    @Override
    public Object call(String params, Activity activity) {
        try {
            UCGameSdk.defaultSdk().exit(activity, null);
        } catch (AliNotInitException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        } catch (AliLackActivityException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
        return "";
    }
}
