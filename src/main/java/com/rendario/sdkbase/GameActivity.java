/*
 * Base Unity host activity. Every lifecycle callback calls super first and is then forwarded to
 * GalaActivityManager. On a fresh create it builds the UnityPlayer and runs initApp: the player is
 * created hidden, shared data, config and custom functions are set up, the subclass registers SDK
 * functions through initBaseSDKFunctions, and then the view is shown. Unity's native calls are
 * routed by name to the registered GalaSdkIFunction. The launch URI is checked in both onCreate
 * and onNewIntent to store start info and possibly turn logging on.
 */
package com.rendario.sdkbase;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.rendario.galabasesdk.base.GalaActivityManager;
import com.rendario.galabasesdk.base.GalaBaseSdkManager;
import com.rendario.galabasesdk.base.functions.CustomFunctionListener;
import com.rendario.galabasesdk.base.functions.GalaSdkIFunction;
import com.rendario.galabasesdk.base.functions.GetDeviceSystemInfoFunction;
import com.rendario.galabasesdk.base.functions.GetStartWayFunction;
import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.sdkbase.config.AppConfig;
import com.unity3d.player.UnityPlayer;

/**
 * unity 嵌入 SDK 游戏内的基类Activity
 * 同时也是目标Activity
 */
public abstract class GameActivity extends UnityPlayerActivity {

    @Override
    protected void onStart() {
        super.onStart();
        GalaActivityManager.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GalaActivityManager.onCreate();
        //如果已经有上次存储的实例则不再创建unity
        if (savedInstanceState != null && mUnityPlayer != null) {
            // When restoring a saved instance that still has a player, notch setup, the URL check
            // and initApp are all skipped, so nothing is registered twice.
            return;
        }
        //设置适配沉浸式
        GetDeviceSystemInfoFunction.adaptNotchScreen(this, true);
        //检测url查看是否需要log
        checkUrlData(getIntent());
        //调用初始化
        initApp();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        GalaActivityManager.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GalaActivityManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GalaActivityManager.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        GalaActivityManager.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GalaActivityManager.onDestroy();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        GalaActivityManager.onNewIntent(intent);
        // A relaunch delivered to the existing instance is checked the same way as the first
        // launch.
        checkUrlData(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GalaActivityManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 检查URL数据，存储启动信息，并根据url决定是否打开日志
     *
     * @param intent 传递过来的Intent 包含url数据
     */
    private void checkUrlData(Intent intent) {
        // Intents without data leave the start-way info and the log switch untouched.
        Uri uri = intent.getData();
        GalaLogManager.LogW("获取uri数据=" + uri + " " + intent + " ");
        if (uri != null) {
            GetStartWayFunction.setStartWayInfo(uri.toString());
            // Both conditions must hold: "LianOuNeedLog" is matched in any case, but "true" only
            // in lower case and anywhere in the URI. For example, ?LianOuNeedLog=true enables
            // logging and ?lianouneedlog=TRUE does not. Logging is only ever switched on here,
            // never off.
            if (uri.toString().toLowerCase().contains("LianOuNeedLog".toLowerCase())
                    && uri.toString().contains("true")) {
                GalaLogManager.setLogSwitch(true);
            }
            GalaLogManager.LogI("save url info");
        }
    }

    /**
     * 应用初始化
     */
    protected void initApp() {
        //初始化unity
        initUnity();
        //初始化游戏公用数据
        SDKData.initData(this);

        //初始化应用配置
        AppConfig.initConfig();
        //初始化自定义接口
        initCustomFunctions();
        //调用抽象函数initBaseSDKFunctions，添加SDK需要使用到的回调
        initBaseSDKFunctions();
        //展示unity视图
        showUnityView();
    }

    /**
     * 初始化unity，创建后先隐藏
     */
    private void initUnity() {
        // setContentView must come before showUnityView runs, since that method only changes the
        // visibility of this player.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        // The player stays hidden while the rest of initApp runs and becomes visible at its last
        // step.
        mUnityPlayer.setVisibility(View.INVISIBLE);
    }

    /**
     * 游戏内自定义交互函数以及回调定义
     * 通过CustomFunctionListener接收unity发送的自定义调用
     */
    protected void initCustomFunctions() {
        //获得GalaBaseSdkManager的单例对象
        GalaBaseSdkManager manager = GalaBaseSdkManager.getGalaBaseSdkManagerInstance();
        //设置自定义调用的回调监听
        manager.setCustomFunctionListener(new CustomFunctionListener() {
            @Override
            public String onEvent(String callType, String params) {
                //unity发送过来的注册类型标示
                switch (callType) {
                    //展示CG类型
                    case PlayCGActivity.callUnityFlag:
                        // The only call type handled is PlayCGActivity's flag; Unity's params
                        // become the hint text that the video screen shows when it is tapped.
                        Intent intent = new Intent(GameActivity.this, PlayCGActivity.class);
                        intent.putExtra("hintText", params);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
                // Every custom call returns "", whether or not its type matched.
                return "";
            }
        });
    }

    /**
     * 展示unity视图
     */
    public void showUnityView() {
        mUnityPlayer.setVisibility(View.VISIBLE);

    }

    /**
     * 抽象函数，子类重写后添加各个SDK需要用到的回调
     */
    public abstract void initBaseSDKFunctions();

    /**
     * 重写unity发送消息的回调
     *
     * @param function Unity 发送过来的方法类型
     * @param data     Unity发送过来的json数据
     * @return 返回给Unity的数据 ，在Unity中以string接收数据，返回数据即为此
     */
    public String onUnityGALASDKBaseCallNativeWithReturn(final String function, final String data) {
        GalaLogManager.LogI("onUnityCallReturn: function:" + function);
        GalaLogManager.LogI("onUnityCallReturn: data:" + data);
        // The function is looked up by the name Unity sent, so it must have been registered, for
        // example in initBaseSDKFunctions, before Unity calls it.
        GalaSdkIFunction iFunction = GalaBaseSdkManager.getGalaBaseSdkManagerInstance().getGalaBaseSdkFunction(function);
        if (iFunction != null) {
            // The cast requires every registered function to return a String; any other type
            // throws ClassCastException here.
            String result = (String) iFunction.call(data, this);
            GalaLogManager.LogI("onUnityCallReturn: string:" + result);
            return result;
        } else {
            // Unity receives "false" when no function is registered under that name.
            return "false";
        }
    }

}
