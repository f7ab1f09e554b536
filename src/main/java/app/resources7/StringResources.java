/*
 * Holds named int constants for string entries, listed alphabetically, each name bound to a fixed
 * number. Most are compile-time constants that the compiler can copy into any class that reads
 * them. The nine b2b entries without an initializer are blank finals filled in by the static
 * block, so readers of those fetch the value at run time. Values rise with the alphabetical order
 * of the names, with gaps between groups.
 */
package app.resources7;

/**
 * The class is final and declares no constructor, so it serves only as a holder of static fields
 * and keeps no instance state.
 */
public final class StringResources {
    /**
     * The twenty-seven abc_ entries run consecutively from 2131951636 to 2131951662, each one
     * greater than the one before.
     */
    public static final int abc_action_bar_home_description = 2131951636;
    public static final int abc_action_bar_up_description = 2131951637;
    public static final int abc_action_menu_overflow_description = 2131951638;
    public static final int abc_action_mode_done = 2131951639;
    public static final int abc_activity_chooser_view_see_all = 2131951640;
    public static final int abc_activitychooserview_choose_application = 2131951641;
    public static final int abc_capital_off = 2131951642;
    public static final int abc_capital_on = 2131951643;
    public static final int abc_menu_alt_shortcut_label = 2131951644;
    public static final int abc_menu_ctrl_shortcut_label = 2131951645;
    public static final int abc_menu_delete_shortcut_label = 2131951646;
    public static final int abc_menu_enter_shortcut_label = 2131951647;
    public static final int abc_menu_function_shortcut_label = 2131951648;
    public static final int abc_menu_meta_shortcut_label = 2131951649;
    public static final int abc_menu_shift_shortcut_label = 2131951650;
    public static final int abc_menu_space_shortcut_label = 2131951651;
    public static final int abc_menu_sym_shortcut_label = 2131951652;
    public static final int abc_prepend_shortcut_label = 2131951653;
    public static final int abc_search_hint = 2131951654;
    public static final int abc_searchview_description_clear = 2131951655;
    public static final int abc_searchview_description_query = 2131951656;
    public static final int abc_searchview_description_search = 2131951657;
    public static final int abc_searchview_description_submit = 2131951658;
    public static final int abc_searchview_description_voice = 2131951659;
    public static final int abc_shareactionprovider_share_with = 2131951660;
    public static final int abc_shareactionprovider_share_with_application = 2131951661;
    public static final int abc_toolbar_collapse_description = 2131951662;
    /**
     * After 2131951662 the sequence jumps to 2131951932, so the values in between are not declared
     * in this class.
     */
    public static final int appbar_scrolling_view_behavior = 2131951932;
    /**
     * These nine fields have no initializer, and Java requires each to be assigned exactly once in
     * the static block below. Because they are not constant expressions, they cannot serve as
     * switch case labels.
     */
    public static final int b2b_accommodations;
    public static final int b2b_build_and_renovation;
    public static final int b2b_education;
    public static final int b2b_empty;
    public static final int b2b_foodservice;
    public static final int b2b_hospitality;
    public static final int b2b_interior_design;
    public static final int b2b_office;
    public static final int b2b_residential;
    /**
     * Unlike the b2b fields above, this one is a compile-time constant. Its value, 2131952005, is
     * one past b2b_residential's 2131952004.
     */
    public static final int b2b_search_eldaza_professional = 2131952005;
    /**
     * bottom_sheet_behavior and bottomsheet_action_expand_halfway are adjacent, at 2131952036 and
     * 2131952037.
     */
    public static final int bottom_sheet_behavior = 2131952036;
    public static final int bottomsheet_action_expand_halfway = 2131952037;
    /**
     * The three character_counter entries run from 2131952244 to 2131952246.
     */
    public static final int character_counter_content_description = 2131952244;
    public static final int character_counter_overflowed_content_description = 2131952245;
    public static final int character_counter_pattern = 2131952246;
    /**
     * chip_text and clear_text_end_icon_content_description stand alone at 2131952252 and
     * 2131952277.
     */
    public static final int chip_text = 2131952252;
    public static final int clear_text_end_icon_content_description = 2131952277;
    /**
     * error_icon_content_description, at 2131952749, is followed by a jump to 2131952820. Only
     * exposed_dropdown_menu_content_description and the two fab_ entries after it form a run,
     * 2131952820 to 2131952822.
     */
    public static final int error_icon_content_description = 2131952749;
    public static final int exposed_dropdown_menu_content_description = 2131952820;
    public static final int fab_transformation_scrim_behavior = 2131952821;
    public static final int fab_transformation_sheet_behavior = 2131952822;
    /**
     * hide_bottom_view_on_scroll_behavior, icon_content_description and item_view_role_description
     * differ by 10 and then by 23, so these three do not form a consecutive run.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131953087;
    public static final int icon_content_description = 2131953097;
    public static final int item_view_role_description = 2131953120;
    /**
     * The twenty material_ entries run consecutively from 2131953345 to 2131953364.
     */
    public static final int material_clock_display_divider = 2131953345;
    public static final int material_clock_toggle_content_description = 2131953346;
    public static final int material_hour_selection = 2131953347;
    public static final int material_hour_suffix = 2131953348;
    public static final int material_minute_selection = 2131953349;
    public static final int material_minute_suffix = 2131953350;
    public static final int material_motion_easing_accelerated = 2131953351;
    public static final int material_motion_easing_decelerated = 2131953352;
    public static final int material_motion_easing_emphasized = 2131953353;
    public static final int material_motion_easing_linear = 2131953354;
    public static final int material_motion_easing_standard = 2131953355;
    public static final int material_slider_range_end = 2131953356;
    public static final int material_slider_range_start = 2131953357;
    public static final int material_timepicker_am = 2131953358;
    public static final int material_timepicker_clock_mode_description = 2131953359;
    public static final int material_timepicker_hour = 2131953360;
    public static final int material_timepicker_minute = 2131953361;
    public static final int material_timepicker_pm = 2131953362;
    public static final int material_timepicker_select_time = 2131953363;
    public static final int material_timepicker_text_input_mode_description = 2131953364;
    /**
     * The mtrl_ entries resume at 2131953367, skipping 2131953365 and 2131953366, and run without
     * gaps to 2131953401, thirty-five in all.
     */
    public static final int mtrl_badge_numberless_content_description = 2131953367;
    public static final int mtrl_chip_close_icon_content_description = 2131953368;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131953369;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131953370;
    public static final int mtrl_picker_a11y_next_month = 2131953371;
    public static final int mtrl_picker_a11y_prev_month = 2131953372;
    public static final int mtrl_picker_announce_current_selection = 2131953373;
    public static final int mtrl_picker_cancel = 2131953374;
    public static final int mtrl_picker_confirm = 2131953375;
    public static final int mtrl_picker_date_header_selected = 2131953376;
    public static final int mtrl_picker_date_header_title = 2131953377;
    public static final int mtrl_picker_date_header_unselected = 2131953378;
    public static final int mtrl_picker_day_of_week_column_header = 2131953379;
    public static final int mtrl_picker_invalid_format = 2131953380;
    public static final int mtrl_picker_invalid_format_example = 2131953381;
    public static final int mtrl_picker_invalid_format_use = 2131953382;
    public static final int mtrl_picker_invalid_range = 2131953383;
    public static final int mtrl_picker_navigate_to_year_description = 2131953384;
    public static final int mtrl_picker_out_of_range = 2131953385;
    public static final int mtrl_picker_range_header_only_end_selected = 2131953386;
    public static final int mtrl_picker_range_header_only_start_selected = 2131953387;
    public static final int mtrl_picker_range_header_selected = 2131953388;
    public static final int mtrl_picker_range_header_title = 2131953389;
    public static final int mtrl_picker_range_header_unselected = 2131953390;
    public static final int mtrl_picker_save = 2131953391;
    public static final int mtrl_picker_text_input_date_hint = 2131953392;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131953393;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131953394;
    public static final int mtrl_picker_text_input_day_abbr = 2131953395;
    public static final int mtrl_picker_text_input_month_abbr = 2131953396;
    public static final int mtrl_picker_text_input_year_abbr = 2131953397;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131953398;
    public static final int mtrl_picker_toggle_to_day_selection = 2131953399;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131953400;
    public static final int mtrl_picker_toggle_to_year_selection = 2131953401;
    /**
     * password_toggle_content_description and the four path_ entries take the consecutive values
     * 2131953646 to 2131953650.
     */
    public static final int password_toggle_content_description = 2131953646;
    public static final int path_password_eye = 2131953647;
    public static final int path_password_eye_mask_strike_through = 2131953648;
    public static final int path_password_eye_mask_visible = 2131953649;
    public static final int path_password_strike_through = 2131953650;
    /**
     * The last two fields hold the highest values in the class, 2131954717 and 2131954801.
     */
    public static final int search_menu_title = 2131954717;
    public static final int status_bar_notification_info_overflow = 2131954801;

    // These ids are assigned at class initialization rather than as compile-time constants
    static {
        // Each blank final above gets its single assignment here. The values step upward in
        // declaration order from 2131951957 to 2131952004 but are not consecutive; for example,
        // 2131951957 is followed by 2131951963.
        b2b_accommodations = 2131951957;
        b2b_build_and_renovation = 2131951963;
        b2b_education = 2131951978;
        b2b_empty = 2131951984;
        b2b_foodservice = 2131951988;
        b2b_hospitality = 2131951990;
        b2b_interior_design = 2131951991;
        b2b_office = 2131951999;
        // b2b_residential, at 2131952004, is the last field this block assigns and the largest
        // value it sets.
        b2b_residential = 2131952004;
    }
}
