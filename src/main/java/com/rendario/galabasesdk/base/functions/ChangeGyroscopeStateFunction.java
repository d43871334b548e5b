/*
 * Turns gyroscope reporting on or off. The string "true" registers the listener, and any other
 * string unregisters it. While it is registered, each sensor event is logged and forwarded as JSON
 * with x, y, z and TimeStamp under the event name gala_base_sdk_gyroscope_change.
 */
package com.rendario.galabasesdk.base.functions;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.support.annotation.NonNull;

import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.GalaSdkCallUnityHelper;
import com.rendario.galabasesdk.utils.GyroscopeUtils;

import org.json.JSONObject;

/**
 * 陀螺仪开关
 *
 */
public class ChangeGyroscopeStateFunction implements GalaSdkIFunction {
    /**
     * A single listener instance per function object, so a later unregister call passes the very
     * listener that an earlier register call added.
     */
    MySensorEventListener mySensorEventListener = new MySensorEventListener();

    class MySensorEventListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // The first three values are read as the x, y and z axes, so each event must carry at
            // least three values.
            float[] values = event.values;
            GalaLogManager.LogI("onSensorChanged:" + "GYROSCOPE-->x=" + values[0] + "  y=" + values[1] + "  z=" + values[2] + "  TimeStamp=" + event.timestamp);
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("x", values[0]);
                jsonObject.put("y", values[1]);
                jsonObject.put("z", values[2]);
                jsonObject.put("TimeStamp", event.timestamp);
                // Any failure building or sending the JSON is logged inside the callback, so
                // sensor delivery goes on.
                GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_gyroscope_change", jsonObject.toString());
            } catch (Exception e) {
                GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    @NonNull
    @Override
    public Object call(String jsonData, Activity mainActivity) {
        // A new GyroscopeUtils is built from the given activity on every call; the shared listener
        // field is what links calls.
        GyroscopeUtils gyroscopeUtils = new GyroscopeUtils(mainActivity);
        try {
            // The comparison ignores case, so "TRUE" also registers. A null argument throws inside
            // the try and is only logged.
            if (jsonData.equalsIgnoreCase("true")) {
                gyroscopeUtils.registerListener(mySensorEventListener);
            } else {
                gyroscopeUtils.unRegisterListener(mySensorEventListener);
            }
        } catch (Exception e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }
        return "";
    }
}
