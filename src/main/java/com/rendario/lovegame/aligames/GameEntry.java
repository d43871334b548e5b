/*
 * Main game activity that starts the UCGameSdk and registers this channel's handlers. onCreate
 * publishes the instance in a static field and runs the base creation. It then initializes the SDK
 * in portrait with the GameId property and registers an event receiver, which onDestroy
 * unregisters. initBaseSDKFunctions binds the base SDK's function names to this package's
 * handlers.
 */
package com.rendario.lovegame.aligames;

import android.os.Bundle;

import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.rendario.galabasesdk.base.GalaBaseSdkManager;
import com.rendario.galabasesdk.utils.FileUtil;
import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.sdkbase.GameActivity;

public class GameEntry extends GameActivity {

    public static GameEntry gameEntry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is set before super.onCreate, so the static reference is already non-null while the
        // base class creates the activity.
        gameEntry = this;
        GalaLogManager.setLogSwitch(true);
        super.onCreate(savedInstanceState);

        ParamInfo gameParamInfo = new ParamInfo();
        // GameId must be a decimal integer in the SDK properties; otherwise parseInt throws
        // NumberFormatException and creation fails.
        gameParamInfo.setGameId(Integer.parseInt(FileUtil.readSDKPropertyInfo(this, "GameId")));
        gameParamInfo.setOrientation(UCOrientation.PORTRAIT);

        SDKParams sdkParams = new SDKParams();
        sdkParams.put("gameParams", gameParamInfo);

        try {
            UCGameSdk.defaultSdk().initSdk(this, sdkParams);
        } catch (AliLackActivityException ale) {
            // A missing-activity error is only logged, and the event receiver below is still
            // registered.
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(ale));
        }

        sdkEventReceiver = new SdkEventReceiverImpl();
        UCGameSdk.defaultSdk().registerSDKEventReceiver(sdkEventReceiver);
    }

    @Override
    public void initBaseSDKFunctions() {
        // Binds each string key to a fresh handler instance in the singleton manager.
        GalaBaseSdkManager.getGalaBaseSdkManagerInstance().putAndCoverGalaBaseSdkFunction2Map("gala_base_sdk_login", new LoginFunction());
        GalaBaseSdkManager.getGalaBaseSdkManagerInstance().putAndCoverGalaBaseSdkFunction2Map("gala_base_sdk_logout", new LogoutFunction());
        GalaBaseSdkManager.getGalaBaseSdkManagerInstance().putAndCoverGalaBaseSdkFunction2Map("gala_base_sdk_pay", new PayFunction());
        GalaBaseSdkManager.getGalaBaseSdkManagerInstance().putAndCoverGalaBaseSdkFunction2Map("gala_base_sdk_update_userinfo", new UpdateUserInfoFunction());
        GalaBaseSdkManager.getGalaBaseSdkManagerInstance().putAndCoverGalaBaseSdkFunction2Map("gala_base_sdk_exit", new ExitFunction());
        GalaBaseSdkManager.getGalaBaseSdkManagerInstance().putAndCoverGalaBaseSdkFunction2Map("gala_base_sdk_pay_create_order_parameter", new PayCreateOrderParameterFunction());
    }

    private SdkEventReceiverImpl sdkEventReceiver;

    @Override
    protected void onDestroy() {
        // Unregisters the same receiver instance that onCreate registered.
        UCGameSdk.defaultSdk().unregisterSDKEventReceiver(sdkEventReceiver);
        super.onDestroy();
    }
}
