/*
 * At application start, initializes the crash report library with the bugly_appid property, and
 * skips this when the property reads "unknow".
 */
package com.rendario.lovegame.aligames;

import com.rendario.galabasesdk.base.GalaBaseApplication;
import com.rendario.galabasesdk.utils.FileUtil;
import com.tencent.bugly.crashreport.CrashReport;

public class GameApplication extends GalaBaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        if(!"unknow".equals(FileUtil.readSDKPropertyInfo(this,"bugly_appid"))){
            CrashReport.initCrashReport(getApplicationContext(), FileUtil.readSDKPropertyInfo(this,"bugly_appid"), false);
        }

    }
}
