/*
 * Application subclass that loads the SDK switch tables at process start, turns logging on or off
 * from an SDK property, builds Hawk (the log manager's store) when the log-manager switch is on,
 * and registers Adjust lifecycle callbacks when that tracker is enabled.
 */
package com.rendario.galabasesdk.base;

import android.app.Application;

import com.orhanobut.hawk.Hawk;
import com.rendario.galabasesdk.adjust.GalaAdjustManager;
import com.rendario.galabasesdk.utils.FileUtil;
import com.rendario.galabasesdk.utils.GalaLogManager;

public class GalaBaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        initGalaBaseApplication(this);
        // This check must follow initGalaBaseApplication, because the trace switch map is empty
        // until initTraceSdk fills it.
        if (GalaBaseSdkConfig.getInstance().getTraceSdkSwitch(GalaBaseSdkConfig.traceSdkConfigNames.gala_base_adjust_switch.name()))
        {
            registerActivityLifecycleCallbacks(new GalaAdjustManager.AdjustLifecycleCallbacks());
        }
    }

    public void initGalaBaseApplication(Application application) {
        GalaBaseSdkConfig.getInstance().init(application);
        if (GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_logmanager_switch.name()))
            Hawk.init(application).build();
        GalaBaseSdkConfig.getInstance().initTraceSdk(application);
        // Boolean.parseBoolean yields false for null or any text other than "true", so a missing
        // property leaves logging off.
        GalaLogManager.setLogSwitch(Boolean.parseBoolean(FileUtil.readSDKPropertyInfo(application,"gala_base_log_switch")));
    }
}
