/*
 * Holds int resource identifiers for string resources, with one public static final constant per
 * string, grouped by name prefix such as abc_, common_, errorhandler_, material_, mtrl_ and
 * store_features_. Most values are literals. Five store_features_ constants are blank finals
 * filled in by the static initializer, and the four sales_ constants take their values from an
 * R.string class in another package. The class has only constants, so callers just read them,
 * typically passing a value wherever an Android API expects a string resource id.
 */
package app.resources6;

public final class StringIds {
    /**
     * Within a run of neighbouring names the values usually rise by one: 2131951636 here, then
     * 2131951637 on the next line. Across groups they jump, for example from 2131951662 to
     * 2131951928 at app_name. The next unused number after a run is therefore not a dependable
     * value for a new constant; it has to match the id the resource table actually gives the
     * string.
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
    public static final int app_name = 2131951928;
    public static final int app_name_dev = 2131951929;
    public static final int appbar_scrolling_view_behavior = 2131951932;
    public static final int bottom_sheet_behavior = 2131952036;
    public static final int bottomsheet_action_expand_halfway = 2131952037;
    public static final int character_counter_content_description = 2131952244;
    public static final int character_counter_overflowed_content_description = 2131952245;
    public static final int character_counter_pattern = 2131952246;
    public static final int chip_text = 2131952252;
    public static final int clear_text_end_icon_content_description = 2131952277;
    /**
     * These three hold only resource ids. Whatever text the strings contain is read at run time
     * through the id and is not stored in this class.
     */
    public static final int client_token_provider_datadog_api_key = 2131952279;
    public static final int client_token_provider_datadog_app_key = 2131952280;
    public static final int client_token_provider_datadog_client_key = 2131952281;
    public static final int common_google_play_services_enable_button = 2131952291;
    public static final int common_google_play_services_enable_text = 2131952292;
    public static final int common_google_play_services_enable_title = 2131952293;
    public static final int common_google_play_services_install_button = 2131952294;
    public static final int common_google_play_services_install_text = 2131952295;
    public static final int common_google_play_services_install_title = 2131952296;
    public static final int common_google_play_services_notification_channel_name = 2131952297;
    public static final int common_google_play_services_notification_ticker = 2131952298;
    public static final int common_google_play_services_unknown_issue = 2131952299;
    public static final int common_google_play_services_unsupported_text = 2131952300;
    public static final int common_google_play_services_update_button = 2131952301;
    public static final int common_google_play_services_update_text = 2131952302;
    public static final int common_google_play_services_update_title = 2131952303;
    public static final int common_google_play_services_updating_text = 2131952304;
    public static final int common_google_play_services_wear_update_text = 2131952305;
    public static final int common_open_on_phone = 2131952306;
    public static final int common_signin_button_text = 2131952307;
    public static final int common_signin_button_text_long = 2131952308;
    public static final int confirm_device_credential_password = 2131952346;
    public static final int customer_enable_fingerprint = 2131952496;
    public static final int customer_maybe_later = 2131952497;
    public static final int customer_sign_in_with_face_or_fingerprint = 2131952499;
    public static final int customer_unexpected_error_occurred = 2131952500;
    public static final int default_error_msg = 2131952638;
    public static final int error_icon_content_description = 2131952749;
    public static final int errorhandler_cannot_use_data_from_server = 2131952755;
    public static final int errorhandler_class_cast_error = 2131952756;
    public static final int errorhandler_error = 2131952757;
    public static final int errorhandler_network_connection_error = 2131952758;
    public static final int errorhandler_no_connection = 2131952759;
    public static final int errorhandler_server_responsed_with_no_data = 2131952760;
    public static final int errorhandler_wrapped_error_default = 2131952761;
    public static final int errors_msg_connection = 2131952762;
    public static final int errors_msg_not_right = 2131952763;
    public static final int errors_title_connection = 2131952764;
    public static final int errors_title_not_right = 2131952765;
    public static final int exposed_dropdown_menu_content_description = 2131952820;
    public static final int fab_transformation_scrim_behavior = 2131952821;
    public static final int fab_transformation_sheet_behavior = 2131952822;
    public static final int fingerprint_dialog_touch_sensor = 2131952884;
    public static final int fingerprint_error_hw_not_available = 2131952885;
    public static final int fingerprint_error_hw_not_present = 2131952886;
    public static final int fingerprint_error_lockout = 2131952887;
    public static final int fingerprint_error_no_fingerprints = 2131952888;
    public static final int fingerprint_error_user_canceled = 2131952889;
    public static final int fingerprint_not_recognized = 2131952890;
    public static final int generic_error_no_device_credential = 2131953032;
    public static final int generic_error_no_keyguard = 2131953033;
    public static final int generic_error_user_canceled = 2131953034;
    public static final int hide_bottom_view_on_scroll_behavior = 2131953087;
    public static final int icon_content_description = 2131953097;
    public static final int item_view_role_description = 2131953120;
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
    public static final int password_toggle_content_description = 2131953646;
    public static final int path_password_eye = 2131953647;
    public static final int path_password_eye_mask_strike_through = 2131953648;
    public static final int path_password_eye_mask_visible = 2131953649;
    public static final int path_password_strike_through = 2131953650;
    public static final int search_menu_title = 2131954717;
    public static final int status_bar_notification_info_overflow = 2131954801;
    public static final int store_features_app_name = 2131954803;
    /**
     * This and the next four are declared without initializers. Java therefore requires the static
     * block to assign each exactly once, and deleting one of those assignments stops the class
     * from compiling. Because these are not constant expressions, callers cannot use them as
     * switch case labels or annotation values, unlike the literal constants above.
     */
    public static final int store_features_app_name_allmodern;
    public static final int store_features_app_name_birchlane;
    public static final int store_features_app_name_jossandmain;
    public static final int store_features_app_name_perigold;
    public static final int store_features_app_name_eldaza;
    /**
     * Unlike the literal values, this one and the three below copy whatever id that R class
     * defines, so they follow that class if its numbering changes.
     */
    public static final int sales_end_of_sale_msg = com.eldaza.jossandmain.R.string.sales_end_of_sale_msg;
    public static final int sales_more_sales = com.eldaza.jossandmain.R.string.sales_more_sales;
    public static final int sales_top_picks_for_you = com.eldaza.jossandmain.R.string.sales_top_picks_for_you;
    public static final int sales_top_picks_from_this_sale = com.eldaza.jossandmain.R.string.sales_top_picks_from_this_sale;

    static {
        // The values continue the run after store_features_app_name (2131954803), one per constant
        // in declaration order, from 2131954804 to 2131954808.
        store_features_app_name_allmodern = 2131954804;
        store_features_app_name_birchlane = 2131954805;
        store_features_app_name_jossandmain = 2131954806;
        store_features_app_name_perigold = 2131954807;
        store_features_app_name_eldaza = 2131954808;
    }
}
