/*
 * Full-screen player for the app's raw "video" resource, launched by GameActivity when Unity sends
 * the "showCG" call. The video plays over a black layout with the screen kept on and the system
 * bars hidden. A tap shows the hint text as a toast, and a long press or the end of the video
 * calls finishVideo; the back key is ignored. finishVideo reports the position to Unity in whole
 * seconds, stops playback and finishes after 200 ms, and isFinished stops onDestroy from reporting
 * a second time. onPause saves the position and onResume seeks back to it.
 */
package com.rendario.sdkbase;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.VideoView;

import com.rendario.galabasesdk.base.functions.GetDeviceSystemInfoFunction;
import com.rendario.galabasesdk.utils.GalaSdkCallUnityHelper;

public class PlayCGActivity extends Activity {
    //展示CG的交互标识，同时用于回调Unity
    public static final String callUnityFlag = "showCG";

    //手势识别，点击展示提示语、长按关闭视频
    private GestureDetector mGesture;
    //VideoView
    private VideoView video;
    //VideoView停止位置，pause时保存进度以便恢复播放
    private int stopPosition = 0;
    //需要显示的提示语（游戏传递）
    private String hintText = "";
    //使用一个bool值保证防重复关闭
    private boolean isFinished = false;
    //提示toast实例
    private Toast toast = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化沉浸式
        GetDeviceSystemInfoFunction.adaptNotchScreen(this, true);
        //获取传递的需要额外显示的提示语
        hintText = getIntent().getStringExtra("hintText");
        //创建一个做背景的LinearLayout
        LinearLayout linearLayout = new LinearLayout(this);
        //将LinearLayout背景设置为黑色，防止播放器创建过程中展示一些绿色的闪烁
        linearLayout.setBackgroundColor(Color.BLACK);
        //将LinearLayout设置为content view
        setContentView(linearLayout);
        //保持屏幕常亮
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //隐藏状态栏和虚拟按键
        if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            // With IMMERSIVE_STICKY, a swipe shows the bars only briefly and they hide again
            // without any extra code.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
        initVideo();
    }

    private void initVideo() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        //创建VideoView
        video = new VideoView(this);
        // setZOrderOnTop places the video surface above the activity window, so it covers the
        // black background layout.
        video.setZOrderOnTop(true);
        //视频播放结束回调
        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //结束视频
                finishVideo();
            }
        });

        //视频准备完毕回调
        video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {

            }
        });
        //创建视频路径uri
        String uri = "android.resource://" + getPackageName() + "/" + R.raw.video;
        //设置播放源
        video.setVideoURI(Uri.parse(uri));
        //开始播放
        video.start();
        // The video view is added on top of the black LinearLayout and fills the screen.
        addContentView(video, layoutParams);

        video.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The gesture detector is created lazily on the first touch and reused for all
                // later touches.
                if (mGesture == null) {
                    mGesture = new GestureDetector(view.getContext(),
                            new GestureDetector.SimpleOnGestureListener() {

                                @Override
                                public boolean onDown(MotionEvent e) {
                                    // When the hint is an empty string, a tap shows nothing but is
                                    // still consumed.
                                    if (!"".equals(hintText)) {
                                        if (toast != null) {
                                            // Cancelling the previous toast keeps repeated taps
                                            // from queuing several hints.
                                            toast.cancel();
                                            toast = null;
                                        }
                                        //展示提示语
                                        toast = Toast.makeText(getApplicationContext(), hintText, Toast.LENGTH_SHORT);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                    }
                                    // Returning true from onDown keeps the detector receiving the
                                    // rest of the gesture, which long-press detection needs.
                                    return true;
                                }

                                @Override
                                public void onLongPress(MotionEvent e) {
                                    super.onLongPress(e);
                                    //关闭视频并销毁该Activity
                                    finishVideo();
                                }
                            });
                }

                return mGesture.onTouchEvent(motionEvent);
            }
        });
    }

    /**
     * 完成视频播放或者结束视频播放(截止到当前所有的视频及Activity结束请统一调用该方法)
     */
    protected void finishVideo() {
        // Milliseconds are truncated to whole seconds; for example, 12750 ms is reported as "12".
        int time = video.getCurrentPosition() / 1000;
        //回调Unity当前播放到的秒数
        GalaSdkCallUnityHelper.galaSdkCallUnity(callUnityFlag, time + "");
        //停止视频播放
        video.stopPlayback();
        //标志已经结束
        isFinished = true;
        //延迟200ms销毁视频播放器相关的Activity
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent data = new Intent();
                setResult(RESULT_OK, data);
                finish();
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
            }
        }, 200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //如果isFinish则不需要再一次执行finishVideo
        if (!isFinished) {
            // When the activity is destroyed without finishVideo having run, the position is still
            // saved and reported to Unity.
            if (video != null) {
                video.pause();
                //保存位置
                stopPosition = video.getCurrentPosition();
                finishVideo();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key means only completion, a long press or destruction can close
            // the video.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != video) {
            //每次加载都从保存位置开始
            video.seekTo(stopPosition);
            video.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != video) {
            video.pause();
            //保存位置
            stopPosition = video.getCurrentPosition();
        }
    }
}
