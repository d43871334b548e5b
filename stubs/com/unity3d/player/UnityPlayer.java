/*
 * Stand-in for the Unity engine's player view (the engine itself is not part of this build).
 * It is a plain FrameLayout, and UnitySendMessage, the engine's way for Java to call a game
 * object's method, logs what would be delivered under the tag "Unity".
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Activity activity) {
        super(activity);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + ": " + message);
    }
}
