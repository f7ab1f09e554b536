package app.notifyme;

/**
 * This class holds the integer resource ids as compile time constants
 */

public final class NotifyMeResourceIds {
    // aapt resource value: 0x7f0c0000
    public static final int abc_config_activityDefaultDur = 0x7f0c0000;

    // aapt resource value: 0x7f0c0001
    public static final int abc_config_activityShortDur = 0x7f0c0001;

    // aapt resource value: 0x7f0c0003
    public static final int app_bar_elevation_anim_duration = 0x7f0c0003;

    // aapt resource value: 0x7f0c0004
    public static final int bottom_sheet_slide_duration = 0x7f0c0004;

    // aapt resource value: 0x7f0c000a
    public static final int cancel_button_image_alpha = 0x7f0c000a;

    // aapt resource value: 0x7f0c000b
    public static final int components_common_snackbar_duration = 0x7f0c000b;

    // aapt resource value: 0x7f0c000c
    public static final int components_foundational_button_pressed_animation_delay = 0x7f0c000c;

    // aapt resource value: 0x7f0c000d
    public static final int components_foundational_button_pressed_animation_duration = 0x7f0c000d;

    // aapt resource value: 0x7f0c000e
    public static final int components_foundational_line_spacing_multiplier = 0x7f0c000e;

    // aapt resource value: 0x7f0c000f
    public static final int components_foundational_loading_fade_in_animation_duration = 0x7f0c000f;

    // aapt resource value: 0x7f0c0010
    public static final int components_foundational_loading_startup_delay = 0x7f0c0010;

    // aapt resource value: 0x7f0c0011
    public static final int config_tooltipAnimTime = 0x7f0c0011;

    // aapt resource value: 0x7f0c0012
    public static final int design_snackbar_text_max_lines = 0x7f0c0012;

    // aapt resource value: 0x7f0c0013
    public static final int design_tab_indicator_anim_duration_ms = 0x7f0c0013;

    // aapt resource value: 0x7f0c001a
    public static final int google_play_services_version = 0x7f0c001a;

    // aapt resource value: 0x7f0c001b
    public static final int hide_password_duration = 0x7f0c001b;

    // aapt resource value: 0x7f0c001c
    public static final int homebase_font_weight_black = 0x7f0c001c;

    // aapt resource value: 0x7f0c001d
    public static final int homebase_font_weight_bold = 0x7f0c001d;

    // aapt resource value: 0x7f0c001e
    public static final int homebase_font_weight_extra_bold = 0x7f0c001e;

    // aapt resource value: 0x7f0c001f
    public static final int homebase_font_weight_extra_light = 0x7f0c001f;

    // aapt resource value: 0x7f0c0020
    public static final int homebase_font_weight_heavy = 0x7f0c0020;

    // aapt resource value: 0x7f0c0021
    public static final int homebase_font_weight_light = 0x7f0c0021;

    // aapt resource value: 0x7f0c0022
    public static final int homebase_font_weight_medium = 0x7f0c0022;

    // aapt resource value: 0x7f0c0023
    public static final int homebase_font_weight_normal = 0x7f0c0023;

    // aapt resource value: 0x7f0c0024
    public static final int homebase_font_weight_regular = 0x7f0c0024;

    // aapt resource value: 0x7f0c0025
    public static final int homebase_font_weight_semi_bold = 0x7f0c0025;

    // aapt resource value: 0x7f0c0026
    public static final int homebase_font_weight_thin = 0x7f0c0026;

    // aapt resource value: 0x7f0c0029
    public static final int material_motion_duration_long_1 = 0x7f0c0029;

    // aapt resource value: 0x7f0c002a
    public static final int material_motion_duration_long_2 = 0x7f0c002a;

    // aapt resource value: 0x7f0c002b
    public static final int material_motion_duration_medium_1 = 0x7f0c002b;

    // aapt resource value: 0x7f0c002c
    public static final int material_motion_duration_medium_2 = 0x7f0c002c;

    // aapt resource value: 0x7f0c002d
    public static final int material_motion_duration_short_1 = 0x7f0c002d;

    // aapt resource value: 0x7f0c002e
    public static final int material_motion_duration_short_2 = 0x7f0c002e;

    // aapt resource value: 0x7f0c002f
    public static final int material_motion_path = 0x7f0c002f;

    // aapt resource value: 0x7f0c0030
    public static final int mtrl_badge_max_character_count = 0x7f0c0030;

    // aapt resource value: 0x7f0c0031
    public static final int mtrl_btn_anim_delay_ms = 0x7f0c0031;

    // aapt resource value: 0x7f0c0032
    public static final int mtrl_btn_anim_duration_ms = 0x7f0c0032;

    // aapt resource value: 0x7f0c0033
    public static final int mtrl_calendar_header_orientation = 0x7f0c0033;

    // aapt resource value: 0x7f0c0034
    public static final int mtrl_calendar_selection_text_lines = 0x7f0c0034;

    // aapt resource value: 0x7f0c0035
    public static final int mtrl_calendar_year_selector_span = 0x7f0c0035;

    // aapt resource value: 0x7f0c0036
    public static final int mtrl_card_anim_delay_ms = 0x7f0c0036;

    // aapt resource value: 0x7f0c0037
    public static final int mtrl_card_anim_duration_ms = 0x7f0c0037;

    // aapt resource value: 0x7f0c0038
    public static final int mtrl_chip_anim_duration = 0x7f0c0038;

    // aapt resource value: 0x7f0c0039
    public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0c0039;

    // aapt resource value: 0x7f0c003c
    public static final int notifyme_privacy_policy_span_end = 0x7f0c003c;

    // aapt resource value: 0x7f0c003d
    public static final int notifyme_privacy_policy_span_start = 0x7f0c003d;

    // aapt resource value: 0x7f0c0044
    public static final int show_password_duration = 0x7f0c0044;

    // aapt resource value: 0x7f0c004d
    public static final int status_bar_notification_info_maxnum = 0x7f0c004d;

}
