/*
 * Holds on/off switches for login, payment and tracking SDKs, read once from SDK properties into
 * two static maps, and starts the enabled tracking SDKs. init fills the switch map for
 * sdkConfigNames, and initTraceSdk fills the trace map for traceSdkConfigNames while calling
 * sdkInit on each enabled tracker that has an app id. Other classes then query getSdkSwitch and
 * getTraceSdkSwitch; both answer false for any name not yet loaded, so the init methods must run
 * first.
 */
package com.rendario.galabasesdk.base;

import android.content.Context;

import com.rendario.galabasesdk.adjust.GalaAdjustManager;
import com.rendario.galabasesdk.talkingdata.GalaTalkingDataManager;
import com.rendario.galabasesdk.toutiao.GalaTouTiaoManager;
import com.rendario.galabasesdk.utils.FileUtil;
import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.baseinterface.IGalaTraceSDKManager;

import java.util.HashMap;
import java.util.Map;

public class GalaBaseSdkConfig {
    /**
     * Static, so the values are shared by every caller; keys are the enum constant names.
     */
    private static Map<String,Boolean> sdkConfigMap = new HashMap<>();
    private static Map<String,Boolean> traceSdkConfigMap = new HashMap<>();

    private GalaBaseSdkConfig(){}
    private volatile static GalaBaseSdkConfig instance;
    /**
     * Double-checked locking; the volatile field keeps another thread from seeing a partly built
     * instance.
     */
    public static GalaBaseSdkConfig getInstance() {
        if (instance == null) {
            synchronized (GalaBaseSdkConfig.class) {
                if (instance == null) {
                    instance = new GalaBaseSdkConfig();
                }
            }
        }
        return instance;
    }

    public void init(Context context)
    {
        for (sdkConfigNames sdkName:sdkConfigNames.values())
        {
            // A property other than "true" (case ignored), or a missing one, stores false.
            boolean sdkInstalled = Boolean.parseBoolean(FileUtil.readSDKPropertyInfo(context,sdkName.name()));
            sdkConfigMap.put(sdkName.name(),sdkInstalled);
            GalaLogManager.LogE("put:"+sdkName.name()+"  boolean:"+sdkInstalled+"  To sdkMap");
        }
    }

    public void initTraceSdk(Context context)
    {
        for (traceSdkConfigNames traceSdkName:traceSdkConfigNames.values())
        {
            boolean sdkInstalled = Boolean.parseBoolean(FileUtil.readSDKPropertyInfo(context,traceSdkName.name()));
            traceSdkConfigMap.put(traceSdkName.name(),sdkInstalled);
            GalaLogManager.LogE("put:"+traceSdkName+"  boolean:"+sdkInstalled+"  To traceMap");
            // These defaults mean a switch with no matching case is still recorded in the map but
            // no SDK is started for it.
            IGalaTraceSDKManager sdkManager = null;
            String appid = "";

            if (sdkInstalled)
            {
                // Only adjust, talkingdata and toutiao create a manager; dataeye reads an app id
                // but leaves sdkManager null, and trackingio reads nothing, so the init step below
                // is skipped for both.
                switch (traceSdkName)
                {
                    case gala_base_adjust_switch:
                        appid = FileUtil.readSDKPropertyInfo(context,"gala_base_adjust_apptoken");
                        sdkManager = new GalaAdjustManager();
                        break;
                    case gala_base_dataeye_switch:
                        appid = FileUtil.readSDKPropertyInfo(context,"gala_base_dataeye_appid");
                        break;
                    case gala_base_talkingdata_switch:
                        appid = FileUtil.readSDKPropertyInfo(context,"gala_base_talkingdata_appid");
                        sdkManager = new GalaTalkingDataManager();
                        break;
                    case gala_base_trackingio_switch:
                        break;
                    case gala_base_toutiao_switch:
                        appid = FileUtil.readSDKPropertyInfo(context,"gala_base_toutiao_appid");
                        sdkManager = new GalaTouTiaoManager();
                        break;
                    default:
                        break;
                }

                // Needs both a manager and a non-empty id; for example, toutiao switched on with
                // an empty toutiao appid property skips sdkInit.
                if (sdkManager != null && !"".equals(appid))
                {
                    // The channel is read only for trackers that will be started, and is passed
                    // unchanged to sdkInit.
                    String traceChannel = FileUtil.readSDKPropertyInfo(context,"gala_base_traceChannel");
                    GalaLogManager.LogE("appid:"+appid);
                    GalaLogManager.LogE("traceChannel:"+traceChannel);
                    sdkManager.sdkInit(context,appid,traceChannel);
                }
            }

        }
    }

    public boolean getSdkSwitch(String sdkConfigName)
    {
        if (sdkConfigMap.containsKey(sdkConfigName))
        {
            // Stored values come from parseBoolean and are never null, so unboxing here cannot
            // throw.
            return sdkConfigMap.get(sdkConfigName);
        }
        return false;
    }

    public boolean getTraceSdkSwitch(String traceSdkConfigName)
    {
        if (traceSdkConfigMap.containsKey(traceSdkConfigName))
        {
            return traceSdkConfigMap.get(traceSdkConfigName);
        }
        return false;
    }

    public enum traceSdkConfigNames
    {
        gala_base_adjust_switch,
        gala_base_dataeye_switch,
        gala_base_talkingdata_switch,
        gala_base_trackingio_switch,
        gala_base_toutiao_switch
    }

    public enum sdkConfigNames
    {
        gala_base_qq_switch,
        gala_base_wechat_switch,
        gala_base_shanyan_switch,
        gala_base_facebook_switch,
        gala_base_google_switch,
        gala_base_sinaweibo_switch,
        gala_base_alipay_switch,
        gala_base_logmanager_switch
    }
}
