/*
 * String keys shared between this SDK and the Unity side. The CALLBACK_ values are sent verbatim
 * as message text through GalaSdkCallUnityHelper.galaSdkCallUnity, so renaming a value changes
 * what the receiver gets. The FUNCTION_ constants and CALLBACK_ constants have separate names,
 * while each value keeps the gala_base prefix.
 */
package com.rendario.galabasesdk.utils;

public class GalaSdkFunctionKeys {

    public static final String FUNCTION_SDK_SHOWCENTER = "gala_base_sdk_showcenter";

    public static final String FUNCTION_SDK_LOGIN = "gala_base_sdk_login";

    public static final String FUNCTION_SDK_TOKEN = "gala_base_sdk_token";

    public static final String FUNCTION_SDK_LOGOUT = "gala_base_sdk_logout";

    public static final String FUNCTION_SDK_EXIT = "gala_base_sdk_exit";

    public static final String FUNCTION_SDK_UPDATE_USERINFO = "gala_base_sdk_update_userinfo";

    public static final String FUNCTION_SDK_PAY = "gala_base_sdk_pay";

    public static final String FUNCTION_SDK_PAY_END_ORDER = "gala_base_sdk_pay_endorder";

    public static final String FUNCTION_SDK_PAY_CHECK_LOGIN = "gala_base_sdk_pay_check_login";

    public static final String FUNCTION_SDK_PAY_CREATE_ORDER_PARAMETER = "gala_base_sdk_pay_create_order_parameter";

    public static final String FUNCTION_GETDEVICEID = "gala_base_get_device_id";

    public static final String FUNCTION_SDK_SHARE = "gala_base_sdk_share";

    public static final String FUNCTION_CHOOSEIMAGE = "gala_base_choose_image";

    public static final String FUNCTION_CUSTOM_APP_START_WAY = "gala_base_app_start_way";

    public static final String FUNCTION_FETCH_TXT_FOR_FILE = "gala_base_fetch_txt_for_file";

    public static final String FUNCTION_CUSTOM_FUNCTION = "gala_base_custom_function";

    public static final String FUNCTION_INIT_SDK = "gala_base_init_sdk";

    public static final String FUNCTION_GETDEVICEIDINFO = "gala_base_get_device_system_info";

    public static final String FUNCTION_CHANGEGYROSCOPE = "gala_base_change_gyroscope";

    public static final String FUNCTION_PLAYVIBRATION = "gala_base_play_vibration";

    public static final String FUNCTION_CALL_PHOTO_VIEWER = "gala_base_call_photo_viewer";

    public static final String FUNCTION_SENDMAIL = "gala_base_send_mail";

    public static final String FUNCTION_UPDATENOTIFICATION = "gala_base_update_notification";

    public static final String FUNCTION_SDK_TRACE = "gala_base_sdk_trace";

    public static final String FUNCTION_SDK_LOG = "gala_base_sdk_log";

    /**
     * CALLBACK_ keys are paired success and fail results for init, login, pay, image choice and
     * share; logout and exit have success keys only.
     */
    public static final String CALLBACK_INITSDK_SUCCESS = "gala_base_init_sdk_success";

    public static final String CALLBACK_INITSDK_FAIL = "gala_base_init_sdk_fail";

    public static final String CALLBACK_SDK_LOGIN_SUCCESS ="gala_base_sdk_login_success";

    public static final String CALLBACK_SDK_LOGIN_FAIL = "gala_base_sdk_login_fail";

    public static final String CALLBACK_SDK_LOGOUT_SUCCESS = "gala_base_sdk_logout_success";

    public static final String CALLBACK_SDK_EXIT_SUCCESS = "gala_base_sdk_exit_success";

    public static final String CALLBACK_SDK_INITPAY_SUCCESS = "gala_base_sdk_init_pay_success";

    public static final String CALLBACK_SDK_INITPAY_FAIL = "gala_base_sdk_init_pay_fail";

    public static final String CALLBACK_SDK_PAY_SUCCESS = "gala_base_sdk_pay_success";

    public static final String CALLBACK_SDK_PAY_FAIL = "gala_base_sdk_pay_fail";

    /**
     * The share managers (Weibo, Facebook, QQ, WeChat) send this key when a share succeeds.
     */
    public static final String CALLBACK_SDK_SHARE_SUCCESS = "gala_base_sdk_share_success";

    /**
     * The share managers send this key for both share failure and share cancel, so the two cases
     * arrive identically.
     */
    public static final String CALLBACK_SDK_SHARE_FAIL = "gala_base_sdk_share_fail";

    public static final String CALLBACK_CHOOSE_IMAGE_SUCCESS = "gala_base_choose_image_success";

    public static final String CALLBACK_CHOOSE_IMAGE_FAIL = "gala_base_choose_image_fail";

    public static final String CALLBACK_SDK_GYROSCOPE_CHANGE = "gala_base_sdk_gyroscope_change";
}
