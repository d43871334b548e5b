/*
 * Base of the game activity: holds the Unity player view, which GameActivity creates in initUnity.
 */
package com.rendario.sdkbase;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;
}
