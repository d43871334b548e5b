/*
 * Registry that maps string command keys to GalaSdkIFunction handlers, so a caller looks up a
 * feature such as login, pay or share by its key and runs the handler it gets back. The lazily
 * created singleton fills the map in its constructor, so every listed key is present before any
 * lookup can happen. putAndCoverGalaBaseSdkFunction2Map can replace a built-in handler afterwards,
 * and a CustomFunctionListener set through the instance is kept in a static field that any code
 * can fetch.
 */
package com.rendario.galabasesdk.base;

import com.rendario.galabasesdk.base.functions.BasePayCreateOrderParameterFunction;
import com.rendario.galabasesdk.base.functions.BaseUpdateUserInfoFunction;
import com.rendario.galabasesdk.base.functions.ChangeGyroscopeStateFunction;
import com.rendario.galabasesdk.base.functions.ChooseImageFunction;
import com.rendario.galabasesdk.base.functions.CustomFunction;
import com.rendario.galabasesdk.base.functions.CustomFunctionListener;
import com.rendario.galabasesdk.base.functions.FetchStringFromAssets;
import com.rendario.galabasesdk.base.functions.GalaSdkIFunction;
import com.rendario.galabasesdk.base.functions.GetDeviceIDFunction;
import com.rendario.galabasesdk.base.functions.GetDeviceSystemInfoFunction;
import com.rendario.galabasesdk.base.functions.GetStartWayFunction;
import com.rendario.galabasesdk.base.functions.InitPayFunction;
import com.rendario.galabasesdk.base.functions.InitSDKFunction;
import com.rendario.galabasesdk.base.functions.LoginFunction;
import com.rendario.galabasesdk.base.functions.PayCheckLoginFunction;
import com.rendario.galabasesdk.base.functions.PayEndOrderFunction;
import com.rendario.galabasesdk.base.functions.PayFunction;
import com.rendario.galabasesdk.base.functions.SendMailFunction;
import com.rendario.galabasesdk.base.functions.ShareFunction;
import com.rendario.galabasesdk.base.functions.TraceFunction;
import com.rendario.galabasesdk.base.functions.UpdateNotificationFunction;
import com.rendario.galabasesdk.base.functions.VibrationFunction;
import com.rendario.galabasesdk.base.functions.ViewPhotoFunction;

import java.util.HashMap;

public class GalaBaseSdkManager {
    /**
     * Keys are the strings passed to getGalaBaseSdkFunction; each handler object is created once
     * and reused for every lookup of its key.
     */
    private HashMap<String, GalaSdkIFunction> functionMap;
    /**
     * Static, so the listener is shared process-wide rather than tied to the instance; volatile
     * makes a newly set value visible to other threads.
     */
    private static volatile CustomFunctionListener customFunctionListener;
    private static volatile GalaBaseSdkManager galaBaseSdkManagerInstance;

    private GalaBaseSdkManager() {
        initGalaBaseSdkFunctions();
    }

    /**
     * Double-checked locking: the first call builds the instance and, through the constructor, the
     * whole function map; later calls skip the lock.
     */
    public static GalaBaseSdkManager getGalaBaseSdkManagerInstance() {
        if (galaBaseSdkManagerInstance == null) {
            synchronized (GalaBaseSdkManager.class) {
                if (galaBaseSdkManagerInstance == null) {
                    galaBaseSdkManagerInstance = new GalaBaseSdkManager();
                }
            }
        }
        return galaBaseSdkManagerInstance;
    }

    /**
     * An instance method writing a static field; the latest call wins, and passing null clears the
     * listener.
     */
    public void setCustomFunctionListener(CustomFunctionListener customFunctionListener) {
        GalaBaseSdkManager.customFunctionListener = customFunctionListener;
    }

    /**
     * Returns null when no listener has been set, so callers must check before use.
     */
    public static CustomFunctionListener getCustomFunctionListener() {
        if (customFunctionListener != null)
            return customFunctionListener;
        return null;
    }

    private void initGalaBaseSdkFunctions() {
        functionMap = new HashMap<String, GalaSdkIFunction>();
        // Registered through the add-if-absent helper, so if a key appeared twice in this list its
        // first handler would be kept.
        putGalaBaseSdkFunction2Map("gala_base_init_sdk", new InitSDKFunction());
        putGalaBaseSdkFunction2Map("gala_base_sdk_login", new LoginFunction());
        putGalaBaseSdkFunction2Map("gala_base_get_device_system_info", new GetDeviceSystemInfoFunction());
        putGalaBaseSdkFunction2Map("gala_base_get_device_id", new GetDeviceIDFunction());
        putGalaBaseSdkFunction2Map("gala_base_sdk_init_pay", new InitPayFunction());
        putGalaBaseSdkFunction2Map("gala_base_sdk_pay", new PayFunction());
        putGalaBaseSdkFunction2Map("gala_base_sdk_pay_endorder", new PayEndOrderFunction());
        putGalaBaseSdkFunction2Map("gala_base_sdk_pay_check_login", new PayCheckLoginFunction());
        putGalaBaseSdkFunction2Map("gala_base_sdk_share", new ShareFunction());
        putGalaBaseSdkFunction2Map("gala_base_sdk_trace", new TraceFunction());
        putGalaBaseSdkFunction2Map("gala_base_custom_function", new CustomFunction());
        putGalaBaseSdkFunction2Map("gala_base_choose_image", new ChooseImageFunction());
        putGalaBaseSdkFunction2Map("gala_base_app_start_way", new GetStartWayFunction());
        putGalaBaseSdkFunction2Map("gala_base_update_notification", new UpdateNotificationFunction());
        putGalaBaseSdkFunction2Map("gala_base_send_mail", new SendMailFunction());
        putGalaBaseSdkFunction2Map("gala_base_play_vibration", new VibrationFunction());
        putGalaBaseSdkFunction2Map("gala_base_change_gyroscope", new ChangeGyroscopeStateFunction());
        putGalaBaseSdkFunction2Map("gala_base_call_photo_viewer", new ViewPhotoFunction());
        putGalaBaseSdkFunction2Map("gala_base_sdk_pay_create_order_parameter", new BasePayCreateOrderParameterFunction());
        putGalaBaseSdkFunction2Map("gala_base_fetch_txt_for_file", new FetchStringFromAssets());
        putGalaBaseSdkFunction2Map("gala_base_sdk_update_userinfo", new BaseUpdateUserInfoFunction());
    }

    /**
     * Never replaces an existing entry, unlike putAndCoverGalaBaseSdkFunction2Map.
     */
    private void putGalaBaseSdkFunction2Map(String key, GalaSdkIFunction iFunction) {
        if (!functionMap.containsKey(key)) {
            functionMap.put(key, iFunction);
        }
    }

    /**
     * Unconditional put: adds a new key or overwrites a built-in handler, so a later
     * getGalaBaseSdkFunction for that key returns the new handler.
     */
    public void putAndCoverGalaBaseSdkFunction2Map(String key, GalaSdkIFunction iFunction) {
        functionMap.put(key, iFunction);
    }

    /**
     * Returns null for any key that was never registered, so callers must handle a missing
     * feature.
     */
    public GalaSdkIFunction getGalaBaseSdkFunction(String key) {
        return functionMap.get(key);
    }
}
