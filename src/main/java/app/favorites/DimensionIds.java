/*
 * Maps readable resource names to fixed integer identifiers so code can refer to those resources
 * by name. The class holds only constants and has no behavior.
 */
package app.favorites;

/**
 * Every field is a static final int compile-time constant, so its value is inlined into each
 * reading class and a changed id takes effect only after those classes are recompiled.
 */
public final class DimensionIds {
    /**
     * Entries are sorted by name and their values rise in the same order; for example,
     * abc_config_activityDefaultDur is 2131492864 and the next entry is 2131492865.
     */
    public static final int abc_config_activityDefaultDur = 2131492864;
    public static final int abc_config_activityShortDur = 2131492865;
    /**
     * The numbering has gaps: 2131492866 is skipped between these neighbours, so never derive one
     * id by offsetting from another.
     */
    public static final int app_bar_elevation_anim_duration = 2131492867;
    public static final int bottom_sheet_slide_duration = 2131492868;
    public static final int cancel_button_image_alpha = 2131492874;
    public static final int components_common_snackbar_duration = 2131492875;
    public static final int components_foundational_button_pressed_animation_delay = 2131492876;
    public static final int components_foundational_button_pressed_animation_duration = 2131492877;
    public static final int components_foundational_line_spacing_multiplier = 2131492878;
    public static final int components_foundational_loading_fade_in_animation_duration = 2131492879;
    public static final int components_foundational_loading_startup_delay = 2131492880;
    public static final int config_tooltipAnimTime = 2131492881;
    public static final int design_snackbar_text_max_lines = 2131492882;
    public static final int design_tab_indicator_anim_duration_ms = 2131492883;
    public static final int google_play_services_version = 2131492890;
    public static final int hide_password_duration = 2131492891;
    /**
     * The eleven homebase_font_weight_* entries take consecutive ids from 2131492892 (black)
     * through 2131492902 (thin).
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
    public static final int lists_column = 2131492903;
    /**
     * The six material_motion_duration_* ids run from 2131492905 through 2131492910, and
     * material_motion_path follows directly at 2131492911.
     */
    public static final int material_motion_duration_long_1 = 2131492905;
    public static final int material_motion_duration_long_2 = 2131492906;
    public static final int material_motion_duration_medium_1 = 2131492907;
    public static final int material_motion_duration_medium_2 = 2131492908;
    public static final int material_motion_duration_short_1 = 2131492909;
    public static final int material_motion_duration_short_2 = 2131492910;
    public static final int material_motion_path = 2131492911;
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
    /**
     * A larger gap comes after mtrl_tab_indicator_anim_duration_ms at 2131492921: this entry is
     * 2131492932, so ten values in between are absent here.
     */
    public static final int show_password_duration = 2131492932;
    public static final int status_bar_notification_info_maxnum = 2131492941;
    public static final int stripe_card_widget_progress_fade_in_duration = 2131492942;
    public static final int stripe_card_widget_progress_fade_out_duration = 2131492943;
    public static final int stripe_date_length = 2131492944;
    /**
     * At 2131492945 this is the highest value in the class; nothing here shows that 2131492946 is
     * free, so don't hand-pick the next integer for a new entry.
     */
    public static final int stripe_light_text_alpha_hex = 2131492945;
}
