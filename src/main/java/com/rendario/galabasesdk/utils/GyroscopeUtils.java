/*
 * Adds and removes a listener on the device's gyroscope sensor, read from the activity's
 * SensorManager. Without a gyroscope, registering adds nothing.
 */
package com.rendario.galabasesdk.utils;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class GyroscopeUtils {

    private SensorManager sensorManager;
    private Sensor gyroscope;

    public GyroscopeUtils(Activity activity) {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
    }

    public void registerListener(SensorEventListener listener) {
        sensorManager.registerListener(listener, gyroscope, SensorManager.SENSOR_DELAY_GAME);
    }

    public void unRegisterListener(SensorEventListener listener) {
        sensorManager.unregisterListener(listener);
    }
}
