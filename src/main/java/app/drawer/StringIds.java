/*
 * Holds int constants for strings, in name order with strictly ascending values. They are
 * compile-time constants that the compiler copies into each class that reads them, so a changed
 * value reaches callers only once those callers are recompiled as well.
 */
package app.drawer;

/**
 * The type does not separate these values from LayoutIds values, so a string constant passed where
 * a layout id is expected still compiles.
 */
public final class StringIds {
    /**
     * This run steps by one from 2131951636 to 2131951662, 27 constants for 27 values.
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
     * The value jumps from 2131951662 to 2131951932 here, so ids cannot be computed from a
     * neighbour plus an offset.
     */
    public static final int appbar_scrolling_view_behavior = 2131951932;
    /**
     * This entry stands alone, 2131952036, between 2131951932 and 2131952244.
     */
    public static final int bottom_sheet_behavior = 2131952036;
    /**
     * These three run by one, 2131952244 to 2131952246. The next two, 2131952252 and 2131952277,
     * each stand alone.
     */
    public static final int character_counter_content_description = 2131952244;
    public static final int character_counter_overflowed_content_description = 2131952245;
    public static final int character_counter_pattern = 2131952246;
    public static final int chip_text = 2131952252;
    public static final int clear_text_end_icon_content_description = 2131952277;
    /**
     * From here to the last review stars entry the values run unbroken from 2131952310 to
     * 2131952345, 36 constants for 36 values. components_common_by_x_in_y, for example, is
     * 2131952313, exactly three above this one.
     */
    public static final int component_dialog_show_more = 2131952310;
    public static final int components_base_key_component_is_not_initialized = 2131952311;
    public static final int components_base_ui_test_tag_key = 2131952312;
    public static final int components_common_by_x_in_y = 2131952313;
    public static final int components_common_calendar_icon_cd = 2131952314;
    public static final int components_common_content_description_more_options = 2131952315;
    public static final int components_common_delete = 2131952316;
    public static final int components_common_image = 2131952317;
    public static final int components_common_link_card_icon = 2131952318;
    public static final int components_common_link_card_image = 2131952319;
    public static final int components_common_percent_discount = 2131952320;
    public static final int components_common_rename = 2131952321;
    public static final int components_common_share = 2131952322;
    public static final int components_foundational_circle_image_button_content_description_ar = 2131952323;
    public static final int components_foundational_circle_image_button_content_description_ar_disabled = 2131952324;
    public static final int components_foundational_circle_image_button_content_description_back = 2131952325;
    public static final int components_foundational_circle_image_button_content_description_close = 2131952326;
    public static final int components_foundational_circle_image_button_content_description_favorites = 2131952327;
    public static final int components_foundational_circle_image_button_content_description_more_info = 2131952328;
    public static final int components_foundational_circle_image_button_content_description_option_unavailable = 2131952329;
    public static final int components_foundational_circle_image_button_content_description_plus_minus = 2131952330;
    public static final int components_foundational_circle_image_button_content_description_search = 2131952331;
    public static final int components_foundational_circle_image_button_content_description_selected_check = 2131952332;
    public static final int components_foundational_circle_image_button_content_description_share = 2131952333;
    public static final int components_foundational_circle_image_button_content_description_tag = 2131952334;
    public static final int components_foundational_circle_image_button_content_description_vir_add_to_cart = 2131952335;
    public static final int components_foundational_circle_image_button_content_description_vir_check = 2131952336;
    public static final int components_foundational_circle_image_button_content_description_vir_help = 2131952337;
    public static final int components_foundational_circle_image_button_content_description_vir_plus = 2131952338;
    public static final int components_foundational_less = 2131952339;
    public static final int components_foundational_more = 2131952340;
    public static final int components_foundational_price_range_indicator = 2131952341;
    public static final int components_foundational_quantity_picker_content_description_decrease = 2131952342;
    public static final int components_foundational_quantity_picker_content_description_increase = 2131952343;
    public static final int components_foundational_read_more_dots = 2131952344;
    public static final int components_foundational_review_stars_component_content_description_reviews = 2131952345;
    /**
     * The value jumps from 2131952345 to 2131952749 and then to 2131952820 on the next line.
     */
    public static final int error_icon_content_description = 2131952749;
    /**
     * These three step by one, 2131952820 to 2131952822.
     */
    public static final int exposed_dropdown_menu_content_description = 2131952820;
    public static final int fab_transformation_scrim_behavior = 2131952821;
    public static final int fab_transformation_sheet_behavior = 2131952822;
    /**
     * The next three stand apart: 2131953087, 2131953097 and 2131953120.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131953087;
    public static final int icon_content_description = 2131953097;
    public static final int item_view_role_description = 2131953120;
    /**
     * These two are consecutive, 2131953356 and 2131953357, and the run below starts ten higher.
     */
    public static final int material_slider_range_end = 2131953356;
    public static final int material_slider_range_start = 2131953357;
    /**
     * This run steps by one from 2131953367 to 2131953401, 35 constants for 35 values.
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
     * These five step by one, 2131953646 to 2131953650.
     */
    public static final int password_toggle_content_description = 2131953646;
    public static final int path_password_eye = 2131953647;
    public static final int path_password_eye_mask_strike_through = 2131953648;
    public static final int path_password_eye_mask_visible = 2131953649;
    public static final int path_password_strike_through = 2131953650;
    public static final int search_menu_title = 2131954717;
    /**
     * This is the largest value in the class. The full span from 2131951636 to 2131954801 lies
     * above every LayoutIds value, so a string id here never equals a layout id there.
     */
    public static final int status_bar_notification_info_overflow = 2131954801;
}
