/*
 * Forwards an analytics event either to one tracking SDK manager or to all of them. call reads
 * traceWayType, which names an SDK or is "ALL", and traceType, which names the event. For each
 * enabled SDK it stores a new manager in the field iGalaTraceSDKManager and then calls doTrace,
 * which reads that field, so the field must be set before every doTrace call. Enablement comes
 * from getTraceSdkSwitch, a separate set of switches from the pay and share ones. Every manager
 * method receives the complete param string, and call always returns "".
 */
package com.rendario.galabasesdk.base.functions;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.rendario.galabasesdk.adjust.GalaAdjustManager;
import com.rendario.galabasesdk.base.GalaBaseSdkConfig;
import com.rendario.galabasesdk.talkingdata.GalaTalkingDataManager;
import com.rendario.galabasesdk.toutiao.GalaTouTiaoManager;
import com.rendario.galabasesdk.trackingio.GalaTrackingIOManager;
import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.baseinterface.IGalaTraceSDKManager;

import org.json.JSONException;
import org.json.JSONObject;

import static com.rendario.galabasesdk.utils.GalaLogManager.LogE;
import static com.rendario.galabasesdk.utils.GalaLogManager.LogW;

public class TraceFunction implements GalaSdkIFunction {

    /**
     * Lists the SDKs visited, in this order, when traceWayType is "ALL"; the names match the
     * strings accepted in the single-SDK branch.
     */
    public enum TraceWayTypes {
        Adjust,
        DataEye,
        TalkingData,
        TrackingIO,
        TouTiao,
    }

    /**
     * Holds the manager for the SDK currently being traced; it outlives each call and is read only
     * by doTrace.
     */
    private IGalaTraceSDKManager iGalaTraceSDKManager;

    @NonNull
    @Override
    public Object call(final String param, final Activity activity) {
        try {
            JSONObject json = new JSONObject(param);
            // Both traceWayType and traceType are required: if either is missing, JSONException
            // jumps straight to the catch, which logs it, and no SDK is called.
            String traceWayType = json.getString("traceWayType");
            String traceType = json.getString("traceType");
            LogW(param);
            LogW("traceWayType:" + traceWayType + " traceType:" + traceType);
            if ("ALL".equals(traceWayType)) {
                for (TraceWayTypes traceWayTypes : TraceWayTypes.values()) {
                    // Clearing the field at the start of each pass means a disabled SDK, or
                    // DataEye, leaves it null and is skipped, instead of repeating the event on
                    // the previous pass's manager. For example, with only Adjust and TouTiao
                    // switched on, doTrace runs twice: first on GalaAdjustManager, then on
                    // GalaTouTiaoManager.
                    iGalaTraceSDKManager = null;
                    switch (traceWayTypes) {
                        case Adjust:
                            if (GalaBaseSdkConfig.getInstance().getTraceSdkSwitch(GalaBaseSdkConfig.traceSdkConfigNames.gala_base_adjust_switch.name())) {
                                iGalaTraceSDKManager = new GalaAdjustManager();
                            } else {
                                LogW("TraceFunction:" + traceWayTypes.name() + " is null");
                            }
                            break;
                        // DataEye has no manager here, so it is accepted but never traced.
                        case DataEye:
                            break;
                        case TalkingData:
                            if (GalaBaseSdkConfig.getInstance().getTraceSdkSwitch(GalaBaseSdkConfig.traceSdkConfigNames.gala_base_talkingdata_switch.name())) {
                                iGalaTraceSDKManager = new GalaTalkingDataManager();
                            } else {
                                LogW("TraceFunction:" + traceWayTypes.name() + " is null");
                            }
                            break;
                        case TrackingIO:
                            if (GalaBaseSdkConfig.getInstance().getTraceSdkSwitch(GalaBaseSdkConfig.traceSdkConfigNames.gala_base_trackingio_switch.name())) {
                                iGalaTraceSDKManager = new GalaTrackingIOManager();
                            } else {
                                LogW("TraceFunction:" + traceWayTypes.name() + " is null");
                            }
                            break;
                        case TouTiao:
                            if (GalaBaseSdkConfig.getInstance().getTraceSdkSwitch(GalaBaseSdkConfig.traceSdkConfigNames.gala_base_toutiao_switch.name())) {
                                iGalaTraceSDKManager = new GalaTouTiaoManager();
                            } else {
                                LogW("TraceFunction:" + traceWayTypes.name() + " is null");
                            }
                            break;
                    }
                    if (iGalaTraceSDKManager != null) {
                        doTrace(traceType, param);
                    }
                }
            } else {
                // Reset so a manager from an earlier call is not reused
                iGalaTraceSDKManager = null;
                // An unknown traceWayType matches no case and leaves the field null, so nothing is
                // traced and no warning is logged.
                switch (traceWayType) {
                    case "Adjust":
                        if (GalaBaseSdkConfig.getInstance().getTraceSdkSwitch(GalaBaseSdkConfig.traceSdkConfigNames.gala_base_adjust_switch.name())) {
                            iGalaTraceSDKManager = new GalaAdjustManager();
                        } else {
                            LogW("TraceFunction:" + traceWayType + " is null");
                        }
                        break;
                    case "DataEye":
                        break;
                    case "TalkingData":
                        if (GalaBaseSdkConfig.getInstance().getTraceSdkSwitch(GalaBaseSdkConfig.traceSdkConfigNames.gala_base_talkingdata_switch.name())) {
                            iGalaTraceSDKManager = new GalaTalkingDataManager();
                        } else {
                            LogW("TraceFunction:" + traceWayType + " is null");
                        }
                        break;
                    case "TrackingIO":
                        if (GalaBaseSdkConfig.getInstance().getTraceSdkSwitch(GalaBaseSdkConfig.traceSdkConfigNames.gala_base_trackingio_switch.name())) {
                            iGalaTraceSDKManager = new GalaTrackingIOManager();
                        } else {
                            LogW("TraceFunction:" + traceWayType + " is null");
                        }
                        break;
                    case "TouTiao":
                        if (GalaBaseSdkConfig.getInstance().getTraceSdkSwitch(GalaBaseSdkConfig.traceSdkConfigNames.gala_base_toutiao_switch.name())) {
                            iGalaTraceSDKManager = new GalaTouTiaoManager();
                        } else {
                            LogW("TraceFunction:" + traceWayType + " is null");
                        }
                        break;
                }
                if (iGalaTraceSDKManager != null) {
                    doTrace(traceType, param);
                }
            }
        } catch (JSONException e) {
            LogE(GalaLogManager.getThrowableStackTrace(e));
        } catch (NoClassDefFoundError cnfe) {
            LogE(GalaLogManager.getThrowableStackTrace(cnfe));
        }
        return "";
    }

    /**
     * Maps traceType to the manager method for the same event; for example, "OnMissionCompleted"
     * calls onMissionCompleted(param). An unmatched traceType falls through the switch silently.
     * The method needs iGalaTraceSDKManager to be set, and both call sites check it for null
     * first.
     */
    private void doTrace(final String traceType, final String param) {
        switch (traceType) {
            case "OnRegister":
                iGalaTraceSDKManager.onRegister(param);
                break;
            case "OnLogin":
                iGalaTraceSDKManager.onLogin(param);
                break;
            case "OnSetLevel":
                iGalaTraceSDKManager.onSetLevel(param);
                break;
            case "OnShare":
                iGalaTraceSDKManager.onShare(param);
                break;
            case "OnStartPay":
                iGalaTraceSDKManager.onStartPay(param);
                break;
            case "OnPay":
                iGalaTraceSDKManager.onPay(param);
                break;
            case "OnReward":
                iGalaTraceSDKManager.onReward(param);
                break;
            case "OnPurchase":
                iGalaTraceSDKManager.onPurchase(param);
                break;
            case "OnUse":
                iGalaTraceSDKManager.onUse(param);
                break;
            case "OnMissionBegin":
                iGalaTraceSDKManager.onMissionBegin(param);
                break;
            case "OnMissionCompleted":
                iGalaTraceSDKManager.onMissionCompleted(param);
                break;
            case "OnMissionFail":
                iGalaTraceSDKManager.onMissionFail(param);
                break;
            case "OnEvent":
                iGalaTraceSDKManager.onEvent(param);
                break;
        }
    }
}
