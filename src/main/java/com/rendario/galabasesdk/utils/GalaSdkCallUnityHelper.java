/*
 * Sends an event key to the Unity object "UnityNativeExtension" via its
 * "OnGALASDKBaseNativeMessage" method. With a payload, the text becomes key + "{|}" + payload.
 */
package com.rendario.galabasesdk.utils;

import com.unity3d.player.UnityPlayer;

public class GalaSdkCallUnityHelper {

    public static void galaSdkCallUnity(String _call) {
        galaSdkCallUnity(_call, null);
    }

    public static void galaSdkCallUnity(String _call, String _msg) {
        String message = _call;
        if (_msg != null) {
            message = _call + "{|}" + _msg;
        }
        GalaLogManager.LogE("galaSdkCallUnity: call:::" + _call + "  msg:" + message);
        UnityPlayer.UnitySendMessage("UnityNativeExtension", "OnGALASDKBaseNativeMessage", message);
    }
}
