/*
 * Splash and entry activity. onCreate calls showChannelSplashXml, whose default goes straight to
 * the permission check. On API 23 and above, missing phone-state and storage permissions are
 * requested at runtime. Once all are granted, the game is initialised and this activity finishes
 * with a fade. A denial shows a non-cancelable dialog offering settings or quitting; on return
 * from settings the check is repeated, and the process is killed if anything is still missing. A
 * static reference keeps the first instance, so a later one runs doWhenActivityDuplicate instead
 * of initGame.
 */
package com.rendario.sdkbase;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏初始化需要第一个展示的Activity（开屏页）,同时检查权限、初始化游戏
 */
public abstract class InitActivity extends Activity {
    //防止activity多次重复创建
    private static Activity mInitActivity;
    //开始游戏前需要获取的权限列表
    private String[] permissionList = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    //警告框
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //展示渠道闪屏页
        showChannelSplashXml();
    }

    /**
     * A subclass that overrides showChannelSplashXml must call this method itself once its splash
     * is done, or the game never initialises.
     */
    public void CheckPermissionAndInit() {
        Log.e("InitActivity", "do CheckPermissionAndInit");
        //SDK版本大于安卓6.0
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> need2RequestPermissions = new ArrayList<>();
            //遍历需要的权限列表，将未赋权的添加至需要获取的权限列表里
            for (int i = 0; i < permissionList.length; i++) {
                // Only permissions not yet granted are collected, so a partial grant from an
                // earlier run asks just for the rest.
                if (ContextCompat.checkSelfPermission(this, permissionList[i]) != PackageManager.PERMISSION_GRANTED) {
                    need2RequestPermissions.add(permissionList[i]);
                }
            }
            //当需要获取的权限列表中有未赋权的权限时，调用系统方法获取权限
            if (need2RequestPermissions.size() != 0) {
                Log.e("InitActivity", "need2RequestPermissions");
                // Request code 321 is matched in onRequestPermissionsResult; results carrying any
                // other code are ignored there.
                ActivityCompat.requestPermissions(this, need2RequestPermissions.toArray(new String[need2RequestPermissions.size()]), 321);
            } else {
                //如果全部已经授权，则进行后续游戏初始化流程
                removeDuplicateActivityAndInitGame();
                // The game is initialised before finishing, so this splash is closed only after
                // initGame has been called.
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        } else {
            //SDK版本小于安卓6.0不需要进行动态获取权限流程
            removeDuplicateActivityAndInitGame();
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once any entry is denied the flag stays false for the rest of the loop; for example
        // [GRANTED, DENIED] gives false. An empty result array, which Android delivers when the
        // request is interrupted, leaves it true and initialisation goes ahead.
        Boolean isAllowable = true;
        if (requestCode == 321) {
            //遍历全部已获取的结果
            for (int i = 0; i < permissions.length; i++) {
                //获取授权后如果有一个未同意，即状态量为否（标志）
                if (isAllowable && (grantResults[i] == PackageManager.PERMISSION_GRANTED)) {
                    isAllowable = true;
                } else {
                    isAllowable = false;
                }
            }
            //全部允许，进入后续游戏初始化流程。
            if (isAllowable) {
                removeDuplicateActivityAndInitGame();
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            } else { //展示一些警告
                // A denial sends the user to the dialog and does not ask again.
                showDialogTipUserGoToAppSetting();
            }
        }
    }


    /**
     * 展示已取消权限的警告框
     */
    private void showDialogTipUserGoToAppSetting() {
        // setCancelable(false) forces a choice: open the settings, or finish and exit the process.
        dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.init_check_permission_dialog_title)
                .setMessage(R.string.init_check_permission_dialog_message)
                .setPositiveButton(R.string.init_check_permission_dialog_positive_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goToAppSetting();
                    }
                }).setNegativeButton(R.string.init_check_permission_dialog_negative_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        InitActivity.this.finish();
                        System.exit(0);
                    }
                }).setCancelable(false).show();
    }

    /**
     * 跳转到当前应用的设置界面
     */
    private void goToAppSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", this.getPackageName(), null);
        intent.setData(uri);
        // Request code 111 is matched in onActivityResult, which ignores resultCode and re-checks
        // the actual permission state.
        startActivityForResult(intent, 111);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从应用设置里面返回，需要再检查权限
        if (requestCode == 111) {
            //判断权限是否都已经允许
            //获取需要赋权的权限
            List<String> hasNoPermission = new ArrayList<>();
            for (int i = 0; i < permissionList.length; i++) {
                if (ContextCompat.checkSelfPermission(this, permissionList[i]) != PackageManager.PERMISSION_GRANTED) {
                    hasNoPermission.add(permissionList[i]);
                }
            }
            //还有没有授权的权限
            if (hasNoPermission.size() != 0) {
                // The toast is shown and the process is killed right after, so the app never
                // starts without every permission.
                Toast.makeText(getApplicationContext(), R.string.init_check_permission_fail_toast, Toast.LENGTH_LONG).show();
                //杀死进程
                android.os.Process.killProcess(android.os.Process.myPid());
            } else {//都已经授权
                //全部允许，进入后续游戏初始化流程。
                removeDuplicateActivityAndInitGame();
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
    }

    /**
     * 移除重复的Activity并进行游戏的初始化
     */
    private void removeDuplicateActivityAndInitGame() {
        // Proceeds for the first instance or for the same instance calling again. Nothing in this
        // class clears mInitActivity, so any later instance in the same process takes the
        // duplicate branch.
        if (mInitActivity == null || mInitActivity.equals(this)) {
            //执行正常逻辑
            doWhenActivityNormal();
            // The reference is stored after doWhenActivityNormal and before initGame.
            mInitActivity = this;
            //进行游戏初始化
            initGame();
        } else {
            //重复
            Log.e("InitActivity", "Warning!Reduplicate game activity was detected.Activity will finish immediately.");
            //处理重复的activity
            doWhenActivityDuplicate();
        }
    }


    
    /**
     * 展示渠道闪屏页，默认直接检查权限并初始化
     */
    public void showChannelSplashXml() {
        // Subclasses can override this to show a channel splash first and then call
        // CheckPermissionAndInit.
        CheckPermissionAndInit();
    }


    /**
     * 检测到Activity被重复创建时调用
     */
    public abstract void doWhenActivityDuplicate();

    /**
     * SDK正常流程，适用于游戏刚开始有动画或者视频等
     */
    public abstract void doWhenActivityNormal();

    /**
     * 游戏初始化
     */
    public abstract void initGame();

}
