/*
 * Startup activity whose initGame hook opens GameEntry; its duplicate and normal hooks do nothing
 * here.
 */
package com.rendario.lovegame.aligames;

import android.content.Intent;

/** 初始化界面：调用启动游戏Activity类
 * */
public class InitActivity extends com.rendario.sdkbase.InitActivity{

    @Override
    public void initGame() {
        startActivity(new Intent(this, GameEntry.class));
    }

    @Override
    public void doWhenActivityDuplicate() {

    }

    @Override
    public void doWhenActivityNormal() {

    }
}
