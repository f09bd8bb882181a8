package androidx.media3.ui.compose;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int alpha = 2130968620;
        public static int font = 2130968728;
        public static int fontProviderAuthority = 2130968730;
        public static int fontProviderCerts = 2130968731;
        public static int fontProviderFetchStrategy = 2130968733;
        public static int fontProviderFetchTimeout = 2130968734;
        public static int fontProviderPackage = 2130968735;
        public static int fontProviderQuery = 2130968736;
        public static int fontProviderSystemFontFamily = 2130968737;
        public static int fontStyle = 2130968738;
        public static int fontVariationSettings = 2130968739;
        public static int fontWeight = 2130968740;
        public static int lStar = 2130968763;
        public static int nestedScrollViewStyle = 2130968795;
        public static int queryPatterns = 2130968826;
        public static int shortcutMatchRequired = 2130968852;
        public static int ttcIndex = 2130968936;

        private attr() {
        }
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099675;
        public static int androidx_core_secondary_text_default_material_light = 2131099676;
        public static int notification_action_color_filter = 2131099720;
        public static int notification_icon_bg_color = 2131099721;
        public static int vector_tint_color = 2131099745;
        public static int vector_tint_theme_color = 2131099746;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165265;
        public static int compat_button_inset_vertical_material = 2131165266;
        public static int compat_button_padding_horizontal_material = 2131165267;
        public static int compat_button_padding_vertical_material = 2131165268;
        public static int compat_control_corner_material = 2131165269;
        public static int compat_notification_large_icon_max_height = 2131165270;
        public static int compat_notification_large_icon_max_width = 2131165271;
        public static int notification_action_icon_size = 2131165322;
        public static int notification_action_text_size = 2131165323;
        public static int notification_big_circle_margin = 2131165324;
        public static int notification_content_margin_start = 2131165325;
        public static int notification_large_icon_height = 2131165326;
        public static int notification_large_icon_width = 2131165327;
        public static int notification_main_column_padding_top = 2131165328;
        public static int notification_media_narrow_margin = 2131165329;
        public static int notification_right_icon_size = 2131165330;
        public static int notification_right_side_padding_top = 2131165331;
        public static int notification_small_icon_background_padding = 2131165332;
        public static int notification_small_icon_size_as_large = 2131165333;
        public static int notification_subtext_size = 2131165334;
        public static int notification_top_pad = 2131165335;
        public static int notification_top_pad_large_text = 2131165336;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131230984;
        public static int notification_bg = 2131230985;
        public static int notification_bg_low = 2131230986;
        public static int notification_bg_low_normal = 2131230987;
        public static int notification_bg_low_pressed = 2131230988;
        public static int notification_bg_normal = 2131230989;
        public static int notification_bg_normal_pressed = 2131230990;
        public static int notification_icon_background = 2131230991;
        public static int notification_template_icon_bg = 2131230993;
        public static int notification_template_icon_low_bg = 2131230994;
        public static int notification_tile_bg = 2131230995;
        public static int notify_panel_notification_icon_bg = 2131230996;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361798;
        public static int accessibility_custom_action_0 = 2131361799;
        public static int accessibility_custom_action_1 = 2131361800;
        public static int accessibility_custom_action_10 = 2131361801;
        public static int accessibility_custom_action_11 = 2131361802;
        public static int accessibility_custom_action_12 = 2131361803;
        public static int accessibility_custom_action_13 = 2131361804;
        public static int accessibility_custom_action_14 = 2131361805;
        public static int accessibility_custom_action_15 = 2131361806;
        public static int accessibility_custom_action_16 = 2131361807;
        public static int accessibility_custom_action_17 = 2131361808;
        public static int accessibility_custom_action_18 = 2131361809;
        public static int accessibility_custom_action_19 = 2131361810;
        public static int accessibility_custom_action_2 = 2131361811;
        public static int accessibility_custom_action_20 = 2131361812;
        public static int accessibility_custom_action_21 = 2131361813;
        public static int accessibility_custom_action_22 = 2131361814;
        public static int accessibility_custom_action_23 = 2131361815;
        public static int accessibility_custom_action_24 = 2131361816;
        public static int accessibility_custom_action_25 = 2131361817;
        public static int accessibility_custom_action_26 = 2131361818;
        public static int accessibility_custom_action_27 = 2131361819;
        public static int accessibility_custom_action_28 = 2131361820;
        public static int accessibility_custom_action_29 = 2131361821;
        public static int accessibility_custom_action_3 = 2131361822;
        public static int accessibility_custom_action_30 = 2131361823;
        public static int accessibility_custom_action_31 = 2131361824;
        public static int accessibility_custom_action_4 = 2131361825;
        public static int accessibility_custom_action_5 = 2131361826;
        public static int accessibility_custom_action_6 = 2131361827;
        public static int accessibility_custom_action_7 = 2131361828;
        public static int accessibility_custom_action_8 = 2131361829;
        public static int accessibility_custom_action_9 = 2131361830;
        public static int action_container = 2131361839;
        public static int action_divider = 2131361841;
        public static int action_image = 2131361842;
        public static int action_text = 2131361848;
        public static int actions = 2131361849;
        public static int androidx_compose_ui_view_composition_context = 2131361855;
        public static int async = 2131361856;
        public static int blocking = 2131361858;
        public static int chronometer = 2131361866;
        public static int compose_view_saveable_id_tag = 2131361869;
        public static int consume_window_insets_tag = 2131361870;
        public static int dialog_button = 2131361877;
        public static int forever = 2131361939;
        public static int hide_graphics_layer_in_inspector_tag = 2131361942;
        public static int hide_in_inspector_tag = 2131361944;
        public static int icon = 2131361947;
        public static int icon_group = 2131361948;
        public static int info = 2131361951;
        public static int inspection_slot_table_set = 2131361952;
        public static int italic = 2131361954;
        public static int line1 = 2131361956;
        public static int line3 = 2131361957;
        public static int normal = 2131361968;
        public static int notification_background = 2131361969;
        public static int notification_main_column = 2131361970;
        public static int notification_main_column_container = 2131361971;
        public static int right_icon = 2131361981;
        public static int right_side = 2131361982;
        public static int tag_accessibility_actions = 2131362014;
        public static int tag_accessibility_clickable_spans = 2131362015;
        public static int tag_accessibility_heading = 2131362016;
        public static int tag_accessibility_pane_title = 2131362017;
        public static int tag_on_apply_window_listener = 2131362019;
        public static int tag_on_receive_content_listener = 2131362020;
        public static int tag_on_receive_content_mime_types = 2131362021;
        public static int tag_screen_reader_focusable = 2131362022;
        public static int tag_state_description = 2131362023;
        public static int tag_transition_group = 2131362025;
        public static int tag_unhandled_key_event_manager = 2131362026;
        public static int tag_unhandled_key_listeners = 2131362027;
        public static int tag_window_insets_animation_callback = 2131362028;
        public static int text = 2131362029;
        public static int text2 = 2131362030;
        public static int time = 2131362034;
        public static int title = 2131362035;
        public static int view_tree_lifecycle_owner = 2131362046;
        public static int wrapped_composition_tag = 2131362054;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427334;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131558428;
        public static int notification_action = 2131558449;
        public static int notification_action_tombstone = 2131558450;
        public static int notification_template_custom_big = 2131558457;
        public static int notification_template_icon_group = 2131558458;
        public static int notification_template_part_chronometer = 2131558462;
        public static int notification_template_part_time = 2131558463;

        private layout() {
        }
    }

    public static final class string {
        public static int close_drawer = 2131755045;
        public static int close_sheet = 2131755046;
        public static int default_error_message = 2131755047;
        public static int default_popup_window_title = 2131755049;
        public static int dropdown_menu = 2131755050;
        public static int in_progress = 2131755120;
        public static int indeterminate = 2131755121;
        public static int navigation_menu = 2131755128;
        public static int not_selected = 2131755129;
        public static int range_end = 2131755130;
        public static int range_start = 2131755131;
        public static int selected = 2131755133;
        public static int state_empty = 2131755135;
        public static int state_off = 2131755136;
        public static int state_on = 2131755137;
        public static int status_bar_notification_info_overflow = 2131755138;
        public static int switch_role = 2131755139;
        public static int tab = 2131755140;
        public static int template_percent = 2131755141;
        public static int tooltip_description = 2131755142;
        public static int tooltip_label = 2131755143;

        private string() {
        }
    }

    public static final class style {
        public static int DialogWindowTheme = 2131820705;
        public static int FloatingDialogTheme = 2131820738;
        public static int FloatingDialogWindowTheme = 2131820739;
        public static int TextAppearance_Compat_Notification = 2131820815;
        public static int TextAppearance_Compat_Notification_Info = 2131820816;
        public static int TextAppearance_Compat_Notification_Line2 = 2131820818;
        public static int TextAppearance_Compat_Notification_Time = 2131820821;
        public static int TextAppearance_Compat_Notification_Title = 2131820823;
        public static int Widget_Compat_NotificationActionContainer = 2131820933;
        public static int Widget_Compat_NotificationActionText = 2131820934;

        private style() {
        }
    }

    public static final class styleable {
        public static int Capability_queryPatterns;
        public static int ColorStateListItem_android_color;
        public static int FontFamilyFont_android_font;
        public static int FontFamily_fontProviderAuthority;
        public static int GradientColorItem_android_color;
        public static int[] Capability = {R.attr.queryPatterns, R.attr.shortcutMatchRequired};
        public static int Capability_shortcutMatchRequired = 1;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, R.attr.alpha, R.attr.lStar};
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, 2130968732, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_type = 2;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int GradientColorItem_android_offset = 1;

        private styleable() {
        }
    }
}
