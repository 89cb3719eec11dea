package ch.dordario.apgconnect;

public final class R {
    private R() {}

    public static final class attr {
        public static final int adSize = 2130968617;
        public static final int adSizes = 2130968618;
        public static final int adUnitId = 2130968619;
        public static final int buttonSize = 2130968720;
        public static final int circleCrop = 2130968780;
        public static final int colorScheme = 2130968846;
        public static final int font = 2130969070;
        public static final int fontProviderAuthority = 2130969072;
        public static final int fontProviderCerts = 2130969073;
        public static final int fontProviderFetchStrategy = 2130969074;
        public static final int fontProviderFetchTimeout = 2130969075;
        public static final int fontProviderPackage = 2130969076;
        public static final int fontProviderQuery = 2130969077;
        public static final int fontStyle = 2130969079;
        public static final int fontWeight = 2130969081;
        public static final int imageAspectRatio = 2130969137;
        public static final int imageAspectRatioAdjust = 2130969138;
        public static final int scopeUris = 2130969557;

        private attr() {}
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {}
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131099739;
        public static final int common_google_signin_btn_text_dark_default = 2131099740;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099741;
        public static final int common_google_signin_btn_text_dark_focused = 2131099742;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099743;
        public static final int common_google_signin_btn_text_light = 2131099744;
        public static final int common_google_signin_btn_text_light_default = 2131099745;
        public static final int common_google_signin_btn_text_light_disabled = 2131099746;
        public static final int common_google_signin_btn_text_light_focused = 2131099747;
        public static final int common_google_signin_btn_text_light_pressed = 2131099748;
        public static final int common_google_signin_btn_tint = 2131099749;
        public static final int notification_action_color_filter = 2131100320;
        public static final int notification_icon_bg_color = 2131100321;
        public static final int ripple_material_light = 2131100350;
        public static final int secondary_text_default_material_light = 2131100361;

        private color() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165298;
        public static final int compat_button_inset_vertical_material = 2131165299;
        public static final int compat_button_padding_horizontal_material = 2131165300;
        public static final int compat_button_padding_vertical_material = 2131165301;
        public static final int compat_control_corner_material = 2131165302;
        public static final int notification_action_icon_size = 2131165790;
        public static final int notification_action_text_size = 2131165791;
        public static final int notification_big_circle_margin = 2131165792;
        public static final int notification_content_margin_start = 2131165793;
        public static final int notification_large_icon_height = 2131165794;
        public static final int notification_large_icon_width = 2131165795;
        public static final int notification_main_column_padding_top = 2131165796;
        public static final int notification_media_narrow_margin = 2131165797;
        public static final int notification_right_icon_size = 2131165798;
        public static final int notification_right_side_padding_top = 2131165799;
        public static final int notification_small_icon_background_padding = 2131165800;
        public static final int notification_small_icon_size_as_large = 2131165801;
        public static final int notification_subtext_size = 2131165802;
        public static final int notification_top_pad = 2131165803;
        public static final int notification_top_pad_large_text = 2131165804;

        private dimen() {}
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2131230842;
        public static final int common_google_signin_btn_icon_dark = 2131230843;
        public static final int common_google_signin_btn_icon_dark_focused = 2131230844;
        public static final int common_google_signin_btn_icon_dark_normal = 2131230845;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131230846;
        public static final int common_google_signin_btn_icon_disabled = 2131230847;
        public static final int common_google_signin_btn_icon_light = 2131230848;
        public static final int common_google_signin_btn_icon_light_focused = 2131230849;
        public static final int common_google_signin_btn_icon_light_normal = 2131230850;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131230851;
        public static final int common_google_signin_btn_text_dark = 2131230852;
        public static final int common_google_signin_btn_text_dark_focused = 2131230853;
        public static final int common_google_signin_btn_text_dark_normal = 2131230854;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131230855;
        public static final int common_google_signin_btn_text_disabled = 2131230856;
        public static final int common_google_signin_btn_text_light = 2131230857;
        public static final int common_google_signin_btn_text_light_focused = 2131230858;
        public static final int common_google_signin_btn_text_light_normal = 2131230859;
        public static final int common_google_signin_btn_text_light_normal_background = 2131230860;
        public static final int googleg_disabled_color_18 = 2131230908;
        public static final int googleg_standard_color_18 = 2131230909;
        public static final int notification_action_background = 2131231088;
        public static final int notification_bg = 2131231089;
        public static final int notification_bg_low = 2131231090;
        public static final int notification_bg_low_normal = 2131231091;
        public static final int notification_bg_low_pressed = 2131231092;
        public static final int notification_bg_normal = 2131231093;
        public static final int notification_bg_normal_pressed = 2131231094;
        public static final int notification_icon_background = 2131231095;
        public static final int notification_template_icon_bg = 2131231096;
        public static final int notification_template_icon_low_bg = 2131231097;
        public static final int notification_tile_bg = 2131231098;
        public static final int notify_panel_notification_icon_bg = 2131231099;

        private drawable() {}
    }

    public static final class id {
        public static final int action_container = 2131361862;
        public static final int action_divider = 2131361865;
        public static final int action_image = 2131361866;
        public static final int action_text = 2131361873;
        public static final int actions = 2131361875;
        public static final int adjust_height = 2131361896;
        public static final int adjust_width = 2131361897;
        public static final int async = 2131361977;
        public static final int auto = 2131361978;
        public static final int blocking = 2131361996;
        public static final int button = 2131362015;
        public static final int center = 2131362024;
        public static final int chronometer = 2131362041;
        public static final int dark = 2131362101;
        public static final int forever = 2131362255;
        public static final int icon = 2131362495;
        public static final int icon_group = 2131362497;
        public static final int icon_only = 2131362498;
        public static final int info = 2131362542;
        public static final int italic = 2131362618;
        public static final int light = 2131362642;
        public static final int line1 = 2131362644;
        public static final int line3 = 2131362645;
        public static final int match_parent = 2131362667;
        public static final int none = 2131362745;
        public static final int normal = 2131362746;
        public static final int notification_background = 2131362748;
        public static final int notification_main_column = 2131362749;
        public static final int notification_main_column_container = 2131362750;
        public static final int progressBar = 2131362782;
        public static final int radio = 2131362788;
        public static final int right_icon = 2131362797;
        public static final int right_side = 2131362798;
        public static final int slide = 2131362870;
        public static final int standard = 2131362890;
        public static final int tag_transition_group = 2131362917;
        public static final int text = 2131362967;
        public static final int text2 = 2131362968;
        public static final int time = 2131362988;
        public static final int title = 2131362990;
        public static final int wide = 2131363104;
        public static final int wrap_content = 2131363108;

        private id() {}
    }

    public static final class integer {
        public static final int google_play_services_version = 2131427336;
        public static final int status_bar_notification_info_maxnum = 2131427384;

        private integer() {}
    }

    public static final class layout {
        public static final int notification_action = 2131558649;
        public static final int notification_action_tombstone = 2131558650;
        public static final int notification_template_custom_big = 2131558657;
        public static final int notification_template_icon_group = 2131558658;
        public static final int notification_template_part_chronometer = 2131558662;
        public static final int notification_template_part_time = 2131558663;

        private layout() {}
    }

    public static final class string {
        public static final int common_google_play_services_enable_button = 2131886638;
        public static final int common_google_play_services_enable_text = 2131886639;
        public static final int common_google_play_services_enable_title = 2131886640;
        public static final int common_google_play_services_install_button = 2131886641;
        public static final int common_google_play_services_install_text = 2131886642;
        public static final int common_google_play_services_install_title = 2131886643;
        public static final int common_google_play_services_notification_channel_name = 2131886644;
        public static final int common_google_play_services_notification_ticker = 2131886645;
        public static final int common_google_play_services_unknown_issue = 2131886646;
        public static final int common_google_play_services_unsupported_text = 2131886647;
        public static final int common_google_play_services_update_button = 2131886648;
        public static final int common_google_play_services_update_text = 2131886649;
        public static final int common_google_play_services_update_title = 2131886650;
        public static final int common_google_play_services_updating_text = 2131886651;
        public static final int common_google_play_services_wear_update_text = 2131886652;
        public static final int common_open_on_phone = 2131886653;
        public static final int common_signin_button_text = 2131886654;
        public static final int common_signin_button_text_long = 2131886655;
        public static final int fcm_fallback_notification_channel_label = 2131886716;
        public static final int s1 = 2131886858;
        public static final int s2 = 2131886859;
        public static final int s3 = 2131886860;
        public static final int s4 = 2131886861;
        public static final int s5 = 2131886862;
        public static final int s6 = 2131886863;
        public static final int s7 = 2131886864;
        public static final int status_bar_notification_info_overflow = 2131886866;
        public static final int tagmanager_preview_dialog_button = 2131886869;
        public static final int tagmanager_preview_dialog_message = 2131886870;
        public static final int tagmanager_preview_dialog_title = 2131886871;

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131952158;
        public static final int TextAppearance_Compat_Notification_Info = 2131952159;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131952161;
        public static final int TextAppearance_Compat_Notification_Time = 2131952164;
        public static final int TextAppearance_Compat_Notification_Title = 2131952166;
        public static final int Theme_IAPTheme = 2131952264;
        public static final int Widget_Compat_NotificationActionContainer = 2131952533;
        public static final int Widget_Compat_NotificationActionText = 2131952534;

        private style() {}
    }

    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, 2130969078};
        public static final int[] FontFamilyFont = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle, 2130969080, R.attr.fontWeight, 2130969838};
        public static final int[] LoadingImageView = {R.attr.circleCrop, R.attr.imageAspectRatio, R.attr.imageAspectRatioAdjust};
        public static final int[] SignInButton = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};

        private styleable() {}
    }
}
