package com.rendario.lovegame.aligames;

public final class R {
    public static final class attr {
        public static final int font = 0x7f020000;
        public static final int fontProviderAuthority = 0x7f020001;
        public static final int fontProviderCerts = 0x7f020002;
        public static final int fontProviderFetchStrategy = 0x7f020003;
        public static final int fontProviderFetchTimeout = 0x7f020004;
        public static final int fontProviderPackage = 0x7f020005;
        public static final int fontProviderQuery = 0x7f020006;
        public static final int fontStyle = 0x7f020007;
        public static final int fontWeight = 0x7f020008;
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f030000;
    }
    public static final class color {
        public static final int colorAccent = 0x7f040000;
        public static final int colorPrimary = 0x7f040001;
        public static final int colorPrimaryDark = 0x7f040002;
        public static final int notification_action_color_filter = 0x7f040003;
        public static final int notification_icon_bg_color = 0x7f040004;
        public static final int notification_material_background_media_default_color = 0x7f040005;
        public static final int primary_text_default_material_dark = 0x7f040006;
        public static final int ripple_material_light = 0x7f040007;
        public static final int secondary_text_default_material_dark = 0x7f040008;
        public static final int secondary_text_default_material_light = 0x7f040009;
    }
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f050000;
        public static final int compat_button_inset_vertical_material = 0x7f050001;
        public static final int compat_button_padding_horizontal_material = 0x7f050002;
        public static final int compat_button_padding_vertical_material = 0x7f050003;
        public static final int compat_control_corner_material = 0x7f050004;
        public static final int notification_action_icon_size = 0x7f050005;
        public static final int notification_action_text_size = 0x7f050006;
        public static final int notification_big_circle_margin = 0x7f050007;
        public static final int notification_content_margin_start = 0x7f050008;
        public static final int notification_large_icon_height = 0x7f050009;
        public static final int notification_large_icon_width = 0x7f05000a;
        public static final int notification_main_column_padding_top = 0x7f05000b;
        public static final int notification_media_narrow_margin = 0x7f05000c;
        public static final int notification_right_icon_size = 0x7f05000d;
        public static final int notification_right_side_padding_top = 0x7f05000e;
        public static final int notification_small_icon_background_padding = 0x7f05000f;
        public static final int notification_small_icon_size_as_large = 0x7f050010;
        public static final int notification_subtext_size = 0x7f050011;
        public static final int notification_top_pad = 0x7f050012;
        public static final int notification_top_pad_large_text = 0x7f050013;
    }
    public static final class drawable {
        public static final int app_icon = 0x7f060000;
        public static final int bg_loading_view = 0x7f060001;
        public static final int notification_action_background = 0x7f060002;
        public static final int notification_bg = 0x7f060003;
        public static final int notification_bg_low = 0x7f060004;
        public static final int notification_bg_low_normal = 0x7f060005;
        public static final int notification_bg_low_pressed = 0x7f060006;
        public static final int notification_bg_normal = 0x7f060007;
        public static final int notification_bg_normal_pressed = 0x7f060008;
        public static final int notification_icon_background = 0x7f060009;
        public static final int notification_template_icon_bg = 0x7f06000a;
        public static final int notification_template_icon_low_bg = 0x7f06000b;
        public static final int notification_tile_bg = 0x7f06000c;
        public static final int notify_panel_notification_icon_bg = 0x7f06000d;
        public static final int roundshape = 0x7f06000e;
        public static final int sdk_init_loading = 0x7f06000f;
    }
    public static final class id {
        public static final int action0 = 0x7f070000;
        public static final int action_container = 0x7f070001;
        public static final int action_divider = 0x7f070002;
        public static final int action_image = 0x7f070003;
        public static final int action_text = 0x7f070004;
        public static final int actions = 0x7f070005;
        public static final int async = 0x7f070006;
        public static final int blocking = 0x7f070007;
        public static final int cancel_action = 0x7f070008;
        public static final int chronometer = 0x7f070009;
        public static final int close = 0x7f07000a;
        public static final int end_padder = 0x7f07000b;
        public static final int forever = 0x7f07000c;
        public static final int icon = 0x7f07000d;
        public static final int icon_group = 0x7f07000e;
        public static final int info = 0x7f07000f;
        public static final int italic = 0x7f070010;
        public static final int iv_icon = 0x7f070011;
        public static final int line1 = 0x7f070012;
        public static final int line3 = 0x7f070013;
        public static final int ll_content = 0x7f070014;
        public static final int media_actions = 0x7f070015;
        public static final int normal = 0x7f070016;
        public static final int notification_background = 0x7f070017;
        public static final int notification_main_column = 0x7f070018;
        public static final int notification_main_column_container = 0x7f070019;
        public static final int pic = 0x7f07001a;
        public static final int right_icon = 0x7f07001b;
        public static final int right_side = 0x7f07001c;
        public static final int status_bar_latest_event_content = 0x7f07001d;
        public static final int text = 0x7f07001e;
        public static final int text2 = 0x7f07001f;
        public static final int time = 0x7f070020;
        public static final int title = 0x7f070021;
        public static final int tv_text = 0x7f070022;
        public static final int vp = 0x7f070023;
    }
    public static final class integer {
        public static final int cancel_button_image_alpha = 0x7f080000;
        public static final int status_bar_notification_info_maxnum = 0x7f080001;
    }
    public static final class layout {
        public static final int activity_pinchimage = 0x7f090000;
        public static final int loading_view = 0x7f090001;
        public static final int notification_action = 0x7f090002;
        public static final int notification_action_tombstone = 0x7f090003;
        public static final int notification_media_action = 0x7f090004;
        public static final int notification_media_cancel_action = 0x7f090005;
        public static final int notification_template_big_media = 0x7f090006;
        public static final int notification_template_big_media_custom = 0x7f090007;
        public static final int notification_template_big_media_narrow = 0x7f090008;
        public static final int notification_template_big_media_narrow_custom = 0x7f090009;
        public static final int notification_template_custom_big = 0x7f09000a;
        public static final int notification_template_icon_group = 0x7f09000b;
        public static final int notification_template_lines_media = 0x7f09000c;
        public static final int notification_template_media = 0x7f09000d;
        public static final int notification_template_media_custom = 0x7f09000e;
        public static final int notification_template_part_chronometer = 0x7f09000f;
        public static final int notification_template_part_time = 0x7f090010;
        public static final int photo_item = 0x7f090011;
    }
    public static final class raw {
        public static final int video = 0x7f0a0000;
    }
    public static final class string {
        public static final int app_name = 0x7f0b0000;
        public static final int exit_game = 0x7f0b0001;
        public static final int game_view_content_description = 0x7f0b0002;
        public static final int global_cancel = 0x7f0b0003;
        public static final int global_error = 0x7f0b0004;
        public static final int global_ok = 0x7f0b0005;
        public static final int global_tip = 0x7f0b0006;
        public static final int hot_update_apply_md5_fail = 0x7f0b0007;
        public static final int hot_update_apply_patch_fail = 0x7f0b0008;
        public static final int hot_update_check_patch = 0x7f0b0009;
        public static final int hot_update_clear_patch = 0x7f0b000a;
        public static final int hot_update_create_file_fail = 0x7f0b000b;
        public static final int hot_update_dl_progress = 0x7f0b000c;
        public static final int hot_update_download_complete = 0x7f0b000d;
        public static final int hot_update_download_tip = 0x7f0b000e;
        public static final int hot_update_error_code = 0x7f0b000f;
        public static final int hot_update_http_error_code = 0x7f0b0010;
        public static final int hot_update_install_wait = 0x7f0b0011;
        public static final int hot_update_need_download_patch = 0x7f0b0012;
        public static final int hot_update_need_start_download = 0x7f0b0013;
        public static final int hot_update_prepare = 0x7f0b0014;
        public static final int hot_update_re_update = 0x7f0b0015;
        public static final int hot_update_reset_cache = 0x7f0b0016;
        public static final int hot_update_update_complete = 0x7f0b0017;
        public static final int hot_update_update_confirm = 0x7f0b0018;
        public static final int hot_update_update_fail_code = 0x7f0b0019;
        public static final int hot_update_update_fail_manual = 0x7f0b001a;
        public static final int init_check_permission_dialog_message = 0x7f0b001b;
        public static final int init_check_permission_dialog_negative_button = 0x7f0b001c;
        public static final int init_check_permission_dialog_positive_button = 0x7f0b001d;
        public static final int init_check_permission_dialog_title = 0x7f0b001e;
        public static final int init_check_permission_fail_toast = 0x7f0b001f;
        public static final int init_game = 0x7f0b0020;
        public static final int param_error = 0x7f0b0021;
        public static final int reconnect_title = 0x7f0b0022;
        public static final int server_connect_error = 0x7f0b0023;
        public static final int show_update_fail_alert = 0x7f0b0024;
        public static final int status_bar_notification_info_overflow = 0x7f0b0025;
        public static final int update_apk_service_dl_error_code = 0x7f0b0026;
        public static final int update_function_cancel_update = 0x7f0b0027;
        public static final int update_function_current_version = 0x7f0b0028;
        public static final int update_function_downloading_wait = 0x7f0b0029;
        public static final int update_function_file_downloading = 0x7f0b002a;
        public static final int update_function_install_mos = 0x7f0b002b;
        public static final int update_function_lastest_version = 0x7f0b002c;
        public static final int update_function_need_update = 0x7f0b002d;
        public static final int update_function_network_error = 0x7f0b002e;
        public static final int update_function_re_download = 0x7f0b002f;
        public static final int update_function_sdcard_error = 0x7f0b0030;
        public static final int update_function_update_now = 0x7f0b0031;
    }
    public static final class style {
        public static final int BaseUnityTheme = 0x7f0c0000;
        public static final int NotificationText = 0x7f0c0001;
        public static final int NotificationTitle = 0x7f0c0002;
        public static final int TextAppearance_Compat_Notification = 0x7f0c0003;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0c0004;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0c0005;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0c0006;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0c0007;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f0c0008;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0c0009;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0c000a;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0c000b;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0c000c;
        public static final int UnityThemeSelector = 0x7f0c000d;
        public static final int UnityThemeSelector_Translucent = 0x7f0c000e;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0c000f;
        public static final int Widget_Compat_NotificationActionText = 0x7f0c0010;
    }
    public static final class styleable {
        public static final int[] FontFamily = { 0x7f020001, 0x7f020002, 0x7f020003, 0x7f020004, 0x7f020005, 0x7f020006 };
        public static final int FontFamily_fontProviderAuthority  =  0;
        public static final int FontFamily_fontProviderCerts  =  1;
        public static final int FontFamily_fontProviderFetchStrategy  =  2;
        public static final int FontFamily_fontProviderFetchTimeout  =  3;
        public static final int FontFamily_fontProviderPackage  =  4;
        public static final int FontFamily_fontProviderQuery  =  5;
        public static final int[] FontFamilyFont = { 0x7f020000, 0x7f020007, 0x7f020008 };
        public static final int FontFamilyFont_font  =  0;
        public static final int FontFamilyFont_fontStyle  =  1;
        public static final int FontFamilyFont_fontWeight  =  2;
    }
    public static final class xml {
        public static final int sdk_file_paths = 0x7f0e0000;
    }
}
