/*
 * Keeps SDK-wide state in public static fields shared by the whole process. initData reads the
 * package name, resource ids, version and manifest meta-data from the host Activity and records
 * the start time. The other fields keep their defaults until assigned. getDateKey depends on the
 * start time that initData sets, so call it after initData. toStaticString renders a subset of the
 * fields for logging.
 */
package com.rendario.sdkbase;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.rendario.sdkbase.log.ULog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SDKData {
    public static Activity activity = null;
    public static String accountID = null;
    public static String userName = null;
    public static String token = "none";
    public static String serverID = "svr900";
    public static String serverName = "defalt";
    public static String paymentType = null;
    public static String gem = null;
    public static String level = null;
    public static String packageName;
    public static int versionCode = 0;
    public static int appIconID;
    public static int appNameID;
    public static String versionName;
    public static long startTime = 0L;
    public static long createTime = 0L;
    /**
     * The pattern uses underscores in the time part, so a formatted key contains no colons.
     */
    public static SimpleDateFormat mdateFormat = new SimpleDateFormat("yyyy-MM-dd_HH_mm_ss");
    public static boolean isFTPEnable = true;
    public static boolean isLogEnable = true;
    public static boolean isLogined = false;
    public static boolean isChina = false;
    public static boolean isDebug = false;
    public static boolean isInit = false;
    public static boolean hasLogin;
    public static String WECHAT_APPKEY;
    public static String RE_YUN_APPKEY;
    public static String APP_URL;
    public static String CHANNEL;
    public static String notifyUrl;
    public static String teamName = "ifnt";
    public static String GOOGLE_CLIENT_ID;
    public static String QQ_APPID;
    public static String fbPreviewImageUrl;
    public static String appLinkUrl;
    public static String twitterConsumer;
    public static String twitterConsumerSecret;
    public static String testData = "";

    public SDKData() {
    }

    /**
     * Before initData runs, startTime is 0, so the key is the epoch formatted in the default time
     * zone.
     */
    public static String getDateKey() {
        return mdateFormat.format(new Date(startTime));
    }

    public static void initData(Activity hostActivity) {
        startTime = System.currentTimeMillis();
        activity = hostActivity;
        packageName = hostActivity.getPackageName();
        // getIdentifier returns 0 when no resource of that name and type exists in the package.
        appIconID = hostActivity.getResources().getIdentifier("app_icon", "drawable", packageName);
        appNameID = hostActivity.getResources().getIdentifier("app_name", "string", packageName);

        try {
            PackageInfo packageInfo = hostActivity.getPackageManager().getPackageInfo(packageName, 0);
            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;

            ApplicationInfo appInfo = hostActivity.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            WECHAT_APPKEY = appInfo.metaData.getString("WECHAT_ID");
            RE_YUN_APPKEY = appInfo.metaData.getString("RE_YUN_APPKEY");
            // Bundle.getInt returns 0 for an absent key, so a missing QQ_APP_ID yields the string
            // "0" rather than null.
            QQ_APPID = String.valueOf(appInfo.metaData.getInt("QQ_APP_ID"));
            appLinkUrl = appInfo.metaData.getString("FB_APP_LINK_URL");
            fbPreviewImageUrl = appInfo.metaData.getString("FB_PREVIEW_IMAGE_URL");
            // Class.forName throws when the Weibo class is absent, so isChina becomes true only
            // when that class loads. Because this is the last step, the fields above are already
            // set.
            Class weiboClass = Class.forName("com.sina.weibo.sdk.openapi.StatusesAPI");
            if (weiboClass != null) {
                isChina = true;
            }
        } catch (Exception e) {
            // On any failure, the fields not yet reached keep their earlier values.
            ULog.logException(e.toString());
        }

    }

    /**
     * Each field goes on its own line, and unset fields print as "null".
     */
    public static String toStaticString() {
        return "hasLogin" + hasLogin + " \ntoken:" + token + " \nnotifyUrl:" + notifyUrl + " \nuserName:" + userName + " \nteamName:" + teamName + " \npackageName:" + packageName + " \nWECHAT_APPKEY:" + WECHAT_APPKEY + " \nAPP_URL:" + APP_URL + " \nlevel:" + level + " \nserverName:" + serverName + " \nserverID:" + serverID + " \ngem:" + gem;
    }
}
