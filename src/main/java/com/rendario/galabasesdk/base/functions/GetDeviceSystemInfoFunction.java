/*
 * Answers a request for device facts. call reads the "galaPhoneInfos" string from a JSON argument
 * and splits it on the "{#}" separator. For each token it recognises, it puts one string value
 * into a fresh JSON object and returns that object as text. Unrecognised tokens are ignored, and a
 * repeated token just overwrites its key. On API 28 and later, notch reporting reads the
 * DisplayCutout from the decor view's root window insets. Below that it tries
 * hasNotchInScreenAtHW, hasNotchInScreenAtOppo, hasNotchInScreenAtVoio and
 * hasNotchInScreenAtXiaomi in that fixed order, and each yields false rather than throwing when
 * its hook is absent.
 */
package com.rendario.galabasesdk.base.functions;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.rendario.galabasesdk.base.GalaBaseSdkConfig;
import com.rendario.galabasesdk.google.GalaGoogleManager;
import com.rendario.galabasesdk.utils.GalaLogManager;
import com.rendario.galabasesdk.utils.SystemInfoModule.DeViceInfoUtil;

import java.lang.reflect.Method;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDeviceSystemInfoFunction implements GalaSdkIFunction {

    /**
     * Rebuilt at the start of every call whose argument parses, so values never carry over from
     * one call to the next.
     */
    private JSONObject returnJson;

    public static final int ROUNDED_IN_SCREEN_VOIO = 0x00000008;
    /**
     * Feature flag handed to FtFeature.isFeatureSupport by hasNotchInScreenAtVoio.
     */
    public static final int NOTCH_IN_SCREEN_VOIO = 0x00000020;

    /**
     * Returns the JSON text. It returns an empty string when the argument is not valid JSON, lacks
     * galaPhoneInfos, or splits into nothing, so it never returns null.
     */
    @NonNull
    @Override
    public Object call(String galaSDKParams, Activity mActivity) {
        try {

            JSONObject galaSDKParamsJsonObject = new JSONObject(galaSDKParams);
            // Example: "System{#}DevModel" splits into System and DevModel. The braces are escaped
            // because { is a regex metacharacter.
            String[] galaPhoneInfos = galaSDKParamsJsonObject.getString("galaPhoneInfos").split("\\{#\\}");
            // String.split drops trailing empty tokens, so input made only of separators, such as
            // "{#}", yields an empty array and reaches this return. An empty string instead yields
            // one empty token that matches no case and produces "{}".
            if (galaPhoneInfos.length == 0)
                return "";

            //加入key 是否带刘海屏 值是否带刘海屏 刘海高度
            //获取参数key
            returnJson = new JSONObject();
            // Holds the IsBand answer only. BandHeight does not read it and repeats the detection
            // itself.
            String is_band = "false";
            for (String param : galaPhoneInfos) {
                // Tokens are matched by exact, case-sensitive text, so a token with surrounding
                // spaces matches nothing.
                switch (param) {
                    case "System":
                        returnJson.put("System", "android");
                        break;
                    case "SysVersion":
                        returnJson.put("SysVersion", Build.VERSION.RELEASE);
                        break;
                    case "DevBrand":
                        returnJson.put("DevBrand", Build.BRAND);
                        break;
                    case "DevModel":
                        returnJson.put("DevModel", Build.MODEL);
                        break;
                    case "GameVersion":
                        try {
                            // versionCode is an int turned into its decimal string, e.g. 105
                            // becomes "105".
                            returnJson.put("GameVersion", mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionCode + "");
                        } catch (PackageManager.NameNotFoundException e) {
                            // On failure the key is left out of the result rather than given a
                            // default.
                            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
                        }
                        break;
                    case "IsBand":
                        // API 28 is the first level with DisplayCutout, which is why detection
                        // splits here.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            is_band = hasNotchInScreenAtAndroidP(mActivity);
                        } else {
                            // Starts at "true" and falls back to "false" only when all four probes
                            // answer false, so any single positive probe reports a notch.
                            is_band = "true";
                            if (!hasNotchInScreenAtHW(mActivity)) {
                                if (!hasNotchInScreenAtOppo(mActivity)) {
                                    if (!hasNotchInScreenAtVoio(mActivity)) {
                                        if (!hasNotchInScreenAtXiaomi(mActivity)) {
                                            is_band = "false";
                                        }
                                    }
                                }
                            }
                        }
                        returnJson.put("IsBand", is_band);
                        break;
                    case "BandHeight":
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            // On API 28 and later the height is the first non-zero safe inset. In
                            // landscape this may be a side inset rather than a top height.
                            returnJson.put("BandHeight", getNotchInScreenSizeAtAndroidP(mActivity));
                        } else if (hasNotchInScreenAtHW(mActivity)) {
                            // Index 1 of the getNotchSize result is the height. The helper returns
                            // {0, 0} when reflection fails, so this index exists in that case.
                            returnJson.put("BandHeight", getNotchInScreenSizeAtHW(mActivity)[1] + "");
                        } else if (hasNotchInScreenAtOppo(mActivity)) {
                            // This branch and the hasNotchInScreenAtXiaomi branch report fixed
                            // pixel counts instead of measuring.
                            returnJson.put("BandHeight", 80 + "");
                        } else if (hasNotchInScreenAtVoio(mActivity)) {
                            // 27 dp converted for the current density, e.g. density 3.0 gives 27 *
                            // 3.0 + 0.5 = 81.5, truncated to 81.
                            returnJson.put("BandHeight", dip2px(mActivity, 27) + "");
                        } else if (hasNotchInScreenAtXiaomi(mActivity)) {
                            returnJson.put("BandHeight", 89 + "");
                        } else
                            returnJson.put("BandHeight", "0");
                        break;
                    case "CameraJurisdiction":
                        // Reported as "true" or "false" text, not a JSON boolean, like every other
                        // value in the result.
                        returnJson.put("CameraJurisdiction", checkCameraPermission(mActivity));
                        break;
                    case "SupportRePlay":
                        // Always "false"; nothing is checked.
                        returnJson.put("SupportRePlay", "false");
                        break;
                    case "TimeZone":
                        TimeZone timeZone = TimeZone.getDefault();
                        // getRawOffset is in milliseconds and ignores daylight saving. A zone at
                        // UTC+8 gives "28800000" all year, and UTC-5 gives "-18000000".
                        returnJson.put("TimeZone", timeZone.getRawOffset() + "");
                        break;
                    case "Imei":
                        // 检查是否已获得授权
                        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                            returnJson.put("Imei", DeViceInfoUtil.getImei(mActivity));
                        } else {
                            // Without READ_PHONE_STATE the utility is never called and a fixed run
                            // of zeros is reported, so the key is present either way.
                            returnJson.put("Imei", "000000000000000");
                        }
                        break;
                    case "GAID":
                        // With the google switch off, the key is still present but holds an empty
                        // string.
                        if (GalaBaseSdkConfig.getInstance().getSdkSwitch(GalaBaseSdkConfig.sdkConfigNames.gala_base_google_switch.name()))
                            returnJson.put("GAID", GalaGoogleManager.getGAID());
                        else
                            returnJson.put("GAID", "");
                        break;
                }
            }
            // Keys appear only for requested tokens, so a caller asking just for "TimeZone" gets a
            // one-key object.
            return returnJson.toString();

        } catch (JSONException e) {
            // JSONException comes from a malformed argument or a missing galaPhoneInfos key. It is
            // logged, and the method falls through to the empty-string return.
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
        }

        return "";
    }


    /**
     * android 刘海屏判断 28以上使用
     *
     * @param mActivity activity
     * @return 是否是刘海屏
     */
    @TargetApi(Build.VERSION_CODES.P)
    private String hasNotchInScreenAtAndroidP(Activity mActivity) {
        final View decorView = mActivity.getWindow().getDecorView();
        if (decorView != null) {
            // getRootWindowInsets returns null until the view is attached to a window. Calling
            // this before the activity's window is attached therefore reports "false" even on a
            // notched device.
            WindowInsets windowInsets = decorView.getRootWindowInsets();
            if (windowInsets != null) {
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (null == displayCutout) {
                    return "false";
                }
                // A cutout with no bounding rectangles counts as no notch.
                List<Rect> rects = displayCutout.getBoundingRects();
                if (rects == null || rects.size() == 0) {
                    return "false";
                }
                return "true";
            }
        }
        return "false";
    }


    /**
     * 安卓9.0刘海高度
     */
    @TargetApi(Build.VERSION_CODES.P)
    public String getNotchInScreenSizeAtAndroidP(Activity mActivity) {
        // Needs the same window attachment as hasNotchInScreenAtAndroidP; before attachment, or
        // with no cutout, the answer is "0".
        final View decorView = mActivity.getWindow().getDecorView();
        if (decorView != null) {
            WindowInsets windowInsets = decorView.getRootWindowInsets();
            if (windowInsets != null) {
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (null == displayCutout) {
                    return "0";
                }

                //输出安全区域距离，返回第一个非0的值
                GalaLogManager.LogI("安全区域距离屏幕左边的距离 SafeInsetLeft:" + displayCutout.getSafeInsetLeft());
                GalaLogManager.LogI("安全区域距离屏幕右边的距离 SafeInsetRight:" + displayCutout.getSafeInsetRight());
                GalaLogManager.LogI("安全区域距离屏幕顶部的距离 SafeInsetTop:" + displayCutout.getSafeInsetTop());
                GalaLogManager.LogI("安全区域距离屏幕底部的距离 SafeInsetBottom:" + displayCutout.getSafeInsetBottom());
                // Checks left, right, top and bottom in that order and returns the first non-zero
                // inset in pixels. For example, left 0, right 0, top 96 gives "96", and all zeros
                // fall through to "0".
                if (displayCutout.getSafeInsetLeft() != 0) {
                    return displayCutout.getSafeInsetLeft() + "";
                } else if (displayCutout.getSafeInsetRight() != 0) {
                    return displayCutout.getSafeInsetRight() + "";
                } else if (displayCutout.getSafeInsetTop() != 0) {
                    return displayCutout.getSafeInsetTop() + "";
                } else if (displayCutout.getSafeInsetBottom() != 0) {
                    return displayCutout.getSafeInsetBottom() + "";
                }
            }
        }
        return "0";
    }


    /*------------------------------华为-------------------------------*/

    /**
     * 华为刘海屏判断
     *
     * @param context 上下文
     * @return 是否是刘海屏
     */
    public static boolean hasNotchInScreenAtHW(Context context) {
        // Reflection through the context's class loader lets this run where the class does not
        // exist; any failure leaves ret false.
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // The static method is invoked with the class object as receiver, which reflection
            // ignores for static methods.
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("ANE", "hasNotchInScreen ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("ANE", "hasNotchInScreen NoSuchMethodException");
        } catch (Exception e) {
            Log.e("ANE", "hasNotchInScreen Exception");
        } finally {
            // Returning from finally means the method always returns ret and discards anything
            // thrown in the try, including throwables the catches above do not name.
            return ret;
        }
    }


    /**
     * 华为刘海尺寸：width、height
     *
     * @param context 上下文
     * @return int[0]值为刘海宽度 int[1]值为刘海高度
     */
    public static int[] getNotchInScreenSizeAtHW(Context context) {
        // Defaults to {0, 0} so a caller indexing [1] gets 0 when the class or method is missing.
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "getNotchSizeAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "getNotchSizeAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "getNotchSizeAtHuawei Exception");
        } finally {
            return ret;
        }
    }

     /*------------------------------OPPO-------------------------------*/

    /**
     * OPPO刘海屏判断
     *
     * @param context 上下文
     * @return 是否是刘海屏
     */
    public static boolean hasNotchInScreenAtOppo(Context context) {
        // A plain system-feature lookup on the package manager with no reflection. It answers
        // false wherever the feature is not declared.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * vivo刘海屏判断
     *
     * @param context 上下文
     * @return 是否是刘海屏
     */
    public static boolean hasNotchInScreenAtVoio(Context context) {
        // Same reflective pattern and return-from-finally behaviour as hasNotchInScreenAtHW, here
        // calling the static isFeatureSupport(int) with NOTCH_IN_SCREEN_VOIO.
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class ftFeature = cl.loadClass("android.util.FtFeature");
            Method get = ftFeature.getMethod("isFeatureSupport", int.class);
            ret = (boolean) get.invoke(ftFeature, NOTCH_IN_SCREEN_VOIO);
        } catch (ClassNotFoundException e) {
            Log.e("ANE", "hasNotchInScreen ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("ANE", "hasNotchInScreen NoSuchMethodException");
        } catch (Exception e) {
            Log.e("ANE", "hasNotchInScreen Exception");
        } finally {
            return ret;
        }
    }

    /**
     * 小米刘海屏判断
     *
     * @param mActivity Activity
     * @return 是否是刘海屏
     */
    public static boolean hasNotchInScreenAtXiaomi(Activity mActivity) {
        // A notch is reported only when the property reads exactly "1"; "0", "unknown" or any
        // other text means false.
        String isNotch = getProperty("ro.miui.notch", "0");
        return isNotch.equals("1");
    }

    /**
     * 反射调用SystemProperties的get获取属性值
     */
    public static String getProperty(String key, String defaultValue) {
        // defaultValue is returned only if loading or invoking SystemProperties.get fails.
        String value = defaultValue;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            // When the call succeeds but the key is unset, the result is the "unknown" passed
            // here, not defaultValue.
            value = (String) (get.invoke(c, key, "unknown"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Returning from finally means this method never throws.
            return value;
        }
    }

    /**
     * Converts dp to pixels, rounding to the nearest value for non-negative input. For example, 10
     * dp at density 2.75 gives 27.5 + 0.5 = 28.0, cast to 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /*-----------------------通用---------------------------*/
    /**
     * 判断是否有相机权限
     *
     * @param activity this
     * @return true means have
     */
    private String checkCameraPermission(Context activity) {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
        };
        // Reads the target SDK of this app's own package. If the package lookup fails, the answer
        // is "false".
        int version = 0;
        try {
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            version = applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            GalaLogManager.LogE(GalaLogManager.getThrowableStackTrace(e));
            return "false";
        }

        // Apps targeting API 23 or later use the runtime permission result directly.
        if (version >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                return "true";
            } else {
                return "false";
            }
        } else {
            // Apps with an older target go through PermissionChecker, which also consults app-ops.
            // A camera permission the user has switched off therefore reads as not granted.
            if (PermissionChecker.checkSelfPermission(activity, permissions[0]) == PermissionChecker.PERMISSION_GRANTED) {
                return "true";
            } else {
                return "false";
            }
        }
    }

    /**
     * Prepares an activity window for full-screen drawing. On API 28 and later it hides the status
     * bar and lets content extend into a short-edge cutout. With isNeedCustomToolbar it also makes
     * the status bar translucent and, on API 19 and later, hides navigation in sticky immersive
     * mode.
     */
    public static void adaptNotchScreen(Activity activity, boolean isNeedCustomToolbar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = activity.getWindow();

            //设置应用窗口在刘海屏手机中显示的区域
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            // The window-level flag is set alongside the decor flags so full screen also holds at
            // the window level.
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            //内容延伸至刘海区域显示
            WindowManager.LayoutParams lp = window.getAttributes();
            // SHORT_EDGES lets layout extend into a cutout on the short edges of the screen in
            // either orientation.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // Changes to the attributes take effect only once they are written back here.
            window.setAttributes(lp);
        }

        // setSystemUiVisibility replaces the whole flag set. On API 28 and later with a custom
        // toolbar, the API 19+ branch below therefore overwrites the LAYOUT_FULLSCREEN and
        // FULLSCREEN decor flags set above, while the window-level flags stay.
        if (isNeedCustomToolbar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {  // lower api
                activity.getWindow().getDecorView().setSystemUiVisibility(View.GONE);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // 两边留白，同时高度是全屏高度，状态栏透明
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }

    }


}
