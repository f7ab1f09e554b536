/*
 * Groups public static final int constants named for animation timings, font weights, line and
 * character limits and other integer settings. As compile-time constants their values are copied
 * into every class that reads them, so a changed value only reaches callers that are recompiled.
 */
package app.productcard;

public final class IntegerResources {
    /**
     * None of these values is itself a duration, count or weight: each is a key of the same large
     * size, to be passed to a lookup such as Resources.getInteger to get the setting.
     */
    public static final int abc_config_activityDefaultDur = 2131492864;
    public static final int abc_config_activityShortDur = 2131492865;
    public static final int app_bar_elevation_anim_duration = 2131492867;
    public static final int bottom_sheet_slide_duration = 2131492868;
    public static final int cancel_button_image_alpha = 2131492874;
    public static final int components_foundational_button_pressed_animation_delay = 2131492876;
    public static final int components_foundational_button_pressed_animation_duration = 2131492877;
    public static final int components_foundational_line_spacing_multiplier = 2131492878;
    public static final int components_foundational_loading_fade_in_animation_duration = 2131492879;
    public static final int components_foundational_loading_startup_delay = 2131492880;
    public static final int config_tooltipAnimTime = 2131492881;
    public static final int design_snackbar_text_max_lines = 2131492882;
    public static final int design_tab_indicator_anim_duration_ms = 2131492883;
    public static final int hide_password_duration = 2131492891;
    /**
     * The font weight constants are consecutive in value, from black to thin, which is
     * alphabetical order, not order of weight.
     */
    public static final int homebase_font_weight_black = 2131492892;
    public static final int homebase_font_weight_bold = 2131492893;
    public static final int homebase_font_weight_extra_bold = 2131492894;
    public static final int homebase_font_weight_extra_light = 2131492895;
    public static final int homebase_font_weight_heavy = 2131492896;
    public static final int homebase_font_weight_light = 2131492897;
    public static final int homebase_font_weight_medium = 2131492898;
    public static final int homebase_font_weight_normal = 2131492899;
    public static final int homebase_font_weight_regular = 2131492900;
    public static final int homebase_font_weight_semi_bold = 2131492901;
    public static final int homebase_font_weight_thin = 2131492902;
    public static final int mtrl_badge_max_character_count = 2131492912;
    public static final int mtrl_btn_anim_delay_ms = 2131492913;
    public static final int mtrl_btn_anim_duration_ms = 2131492914;
    public static final int mtrl_calendar_header_orientation = 2131492915;
    public static final int mtrl_calendar_selection_text_lines = 2131492916;
    public static final int mtrl_calendar_year_selector_span = 2131492917;
    public static final int mtrl_card_anim_delay_ms = 2131492918;
    public static final int mtrl_card_anim_duration_ms = 2131492919;
    public static final int mtrl_chip_anim_duration = 2131492920;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131492921;
    public static final int show_password_duration = 2131492932;
    public static final int status_bar_notification_info_maxnum = 2131492941;

    /**
     * Declared last, though its value lies between cancel_button_image_alpha and
     * components_foundational_button_pressed_animation_delay, so declaration order here is not
     * sorted by value.
     */
    public static final int components_common_snackbar_duration = 2131492875;
}
