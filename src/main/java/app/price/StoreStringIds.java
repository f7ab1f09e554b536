/*
 * Holds a fixed table of named int constants and no behaviour: the class has no methods and no
 * instance state, so other code only reads these values by name. The values rise strictly from top
 * to bottom, so no two names in this class share a value. Every name that is also declared in
 * UiStringIds carries the identical value there, so an int taken from either table compares equal
 * to its namesake in the other. Every field except priceformatter_locale is a compile-time
 * constant, so code that reads one gets the value fixed when that code is compiled, and a changed
 * value here reaches it only after it is compiled again.
 */
package app.price;

/**
 * Declared final with only static members, so it cannot be subclassed, and an instance made
 * through the implicit constructor would carry no data.
 */
public final class StoreStringIds {

   /**
    * These 27 names hold consecutive values from 2131951636 to 2131951662, each one more than the
    * entry above, and the same 27 names carry the same values in UiStringIds.
    */
   public final static int abc_action_bar_home_description = 2131951636;
   public final static int abc_action_bar_up_description = 2131951637;
   public final static int abc_action_menu_overflow_description = 2131951638;
   public final static int abc_action_mode_done = 2131951639;
   public final static int abc_activity_chooser_view_see_all = 2131951640;
   public final static int abc_activitychooserview_choose_application = 2131951641;
   public final static int abc_capital_off = 2131951642;
   public final static int abc_capital_on = 2131951643;
   public final static int abc_menu_alt_shortcut_label = 2131951644;
   public final static int abc_menu_ctrl_shortcut_label = 2131951645;
   public final static int abc_menu_delete_shortcut_label = 2131951646;
   public final static int abc_menu_enter_shortcut_label = 2131951647;
   public final static int abc_menu_function_shortcut_label = 2131951648;
   public final static int abc_menu_meta_shortcut_label = 2131951649;
   public final static int abc_menu_shift_shortcut_label = 2131951650;
   public final static int abc_menu_space_shortcut_label = 2131951651;
   public final static int abc_menu_sym_shortcut_label = 2131951652;
   public final static int abc_prepend_shortcut_label = 2131951653;
   public final static int abc_search_hint = 2131951654;
   public final static int abc_searchview_description_clear = 2131951655;
   public final static int abc_searchview_description_query = 2131951656;
   public final static int abc_searchview_description_search = 2131951657;
   public final static int abc_searchview_description_submit = 2131951658;
   public final static int abc_searchview_description_voice = 2131951659;
   public final static int abc_shareactionprovider_share_with = 2131951660;
   public final static int abc_shareactionprovider_share_with_application = 2131951661;
   public final static int abc_toolbar_collapse_description = 2131951662;
   /**
    * Values are not contiguous: the step from the entry above is 2131951928 - 2131951662 = 266. A
    * new name whose value falls in such a gap keeps the table in ascending order only if it is
    * placed between its two neighbours.
    */
   public final static int app_name = 2131951928;
   public final static int app_name_dev = 2131951929;
   public final static int appbar_scrolling_view_behavior = 2131951932;
   /**
    * bottom_sheet_behavior (2131952036) is 104 above appbar_scrolling_view_behavior, and
    * bottomsheet_action_expand_halfway follows at exactly one more.
    */
   public final static int bottom_sheet_behavior = 2131952036;
   public final static int bottomsheet_action_expand_halfway = 2131952037;
   public final static int character_counter_content_description = 2131952244;
   public final static int character_counter_overflowed_content_description = 2131952245;
   public final static int character_counter_pattern = 2131952246;
   public final static int chip_text = 2131952252;
   public final static int clear_text_end_icon_content_description = 2131952277;
   /**
    * These three fields hold only ints like every other entry, and each equals the field of the
    * same name in UiStringIds (2131952279 to 2131952281).
    */
   public final static int client_token_provider_datadog_api_key = 2131952279;
   public final static int client_token_provider_datadog_app_key = 2131952280;
   public final static int client_token_provider_datadog_client_key = 2131952281;
   /**
    * The 18 entries ending with common_signin_button_text_long run without a gap from 2131952291
    * to 2131952308; of them only the one at 2131952299 is also declared in UiStringIds.
    */
   public final static int common_google_play_services_enable_button = 2131952291;
   public final static int common_google_play_services_enable_text = 2131952292;
   public final static int common_google_play_services_enable_title = 2131952293;
   public final static int common_google_play_services_install_button = 2131952294;
   public final static int common_google_play_services_install_text = 2131952295;
   public final static int common_google_play_services_install_title = 2131952296;
   public final static int common_google_play_services_notification_channel_name = 2131952297;
   public final static int common_google_play_services_notification_ticker = 2131952298;
   public final static int common_google_play_services_unknown_issue = 2131952299;
   public final static int common_google_play_services_unsupported_text = 2131952300;
   public final static int common_google_play_services_update_button = 2131952301;
   public final static int common_google_play_services_update_text = 2131952302;
   public final static int common_google_play_services_update_title = 2131952303;
   public final static int common_google_play_services_updating_text = 2131952304;
   public final static int common_google_play_services_wear_update_text = 2131952305;
   public final static int common_open_on_phone = 2131952306;
   public final static int common_signin_button_text = 2131952307;
   public final static int common_signin_button_text_long = 2131952308;
   public final static int confirm_device_credential_password = 2131952346;
   /**
    * customer_maybe_later (2131952497) and customer_sign_in_with_face_or_fingerprint (2131952499)
    * are two apart, so 2131952498 belongs to no name in this class; the customer_ entries have no
    * counterparts in UiStringIds.
    */
   public final static int customer_enable_fingerprint = 2131952496;
   public final static int customer_maybe_later = 2131952497;
   public final static int customer_sign_in_with_face_or_fingerprint = 2131952499;
   public final static int customer_unexpected_error_occurred = 2131952500;
   public final static int default_error_msg = 2131952638;
   public final static int error_icon_content_description = 2131952749;
   /**
    * The errorhandler_ and errors_ entries run from 2131952755 to 2131952765 with no gap, and all
    * 11 match UiStringIds, which additionally declares error_ui_reload at 2131952753, just below
    * this run.
    */
   public final static int errorhandler_cannot_use_data_from_server = 2131952755;
   public final static int errorhandler_class_cast_error = 2131952756;
   public final static int errorhandler_error = 2131952757;
   public final static int errorhandler_network_connection_error = 2131952758;
   public final static int errorhandler_no_connection = 2131952759;
   public final static int errorhandler_server_responsed_with_no_data = 2131952760;
   public final static int errorhandler_wrapped_error_default = 2131952761;
   public final static int errors_msg_connection = 2131952762;
   public final static int errors_msg_not_right = 2131952763;
   public final static int errors_title_connection = 2131952764;
   public final static int errors_title_not_right = 2131952765;
   public final static int exposed_dropdown_menu_content_description = 2131952820;
   public final static int fab_transformation_scrim_behavior = 2131952821;
   public final static int fab_transformation_sheet_behavior = 2131952822;
   /**
    * The fingerprint_ and generic_error_ groups are declared only in this class, so referring to
    * any of them through UiStringIds does not compile. Here the seven fingerprint_ values run from
    * 2131952884 to 2131952890.
    */
   public final static int fingerprint_dialog_touch_sensor = 2131952884;
   public final static int fingerprint_error_hw_not_available = 2131952885;
   public final static int fingerprint_error_hw_not_present = 2131952886;
   public final static int fingerprint_error_lockout = 2131952887;
   public final static int fingerprint_error_no_fingerprints = 2131952888;
   public final static int fingerprint_error_user_canceled = 2131952889;
   public final static int fingerprint_not_recognized = 2131952890;
   /**
    * generic_error_no_device_credential is 2131953032, which is 142 above
    * fingerprint_not_recognized.
    */
   public final static int generic_error_no_device_credential = 2131953032;
   public final static int generic_error_no_keyguard = 2131953033;
   public final static int generic_error_user_canceled = 2131953034;
   public final static int hide_bottom_view_on_scroll_behavior = 2131953087;
   public final static int icon_content_description = 2131953097;
   public final static int item_view_role_description = 2131953120;
   /**
    * From material_clock_display_divider to mtrl_picker_toggle_to_year_selection the values run
    * from 2131953345 to 2131953401. The only values skipped are 2131953365 and 2131953366, between
    * material_timepicker_text_input_mode_description and
    * mtrl_badge_numberless_content_description, and UiStringIds repeats the whole run unchanged.
    */
   public final static int material_clock_display_divider = 2131953345;
   public final static int material_clock_toggle_content_description = 2131953346;
   public final static int material_hour_selection = 2131953347;
   public final static int material_hour_suffix = 2131953348;
   public final static int material_minute_selection = 2131953349;
   public final static int material_minute_suffix = 2131953350;
   public final static int material_motion_easing_accelerated = 2131953351;
   public final static int material_motion_easing_decelerated = 2131953352;
   public final static int material_motion_easing_emphasized = 2131953353;
   public final static int material_motion_easing_linear = 2131953354;
   public final static int material_motion_easing_standard = 2131953355;
   public final static int material_slider_range_end = 2131953356;
   public final static int material_slider_range_start = 2131953357;
   public final static int material_timepicker_am = 2131953358;
   public final static int material_timepicker_clock_mode_description = 2131953359;
   public final static int material_timepicker_hour = 2131953360;
   public final static int material_timepicker_minute = 2131953361;
   public final static int material_timepicker_pm = 2131953362;
   public final static int material_timepicker_select_time = 2131953363;
   public final static int material_timepicker_text_input_mode_description = 2131953364;
   public final static int mtrl_badge_numberless_content_description = 2131953367;
   public final static int mtrl_chip_close_icon_content_description = 2131953368;
   public final static int mtrl_exceed_max_badge_number_content_description = 2131953369;
   public final static int mtrl_exceed_max_badge_number_suffix = 2131953370;
   public final static int mtrl_picker_a11y_next_month = 2131953371;
   public final static int mtrl_picker_a11y_prev_month = 2131953372;
   public final static int mtrl_picker_announce_current_selection = 2131953373;
   public final static int mtrl_picker_cancel = 2131953374;
   public final static int mtrl_picker_confirm = 2131953375;
   public final static int mtrl_picker_date_header_selected = 2131953376;
   public final static int mtrl_picker_date_header_title = 2131953377;
   public final static int mtrl_picker_date_header_unselected = 2131953378;
   public final static int mtrl_picker_day_of_week_column_header = 2131953379;
   public final static int mtrl_picker_invalid_format = 2131953380;
   public final static int mtrl_picker_invalid_format_example = 2131953381;
   public final static int mtrl_picker_invalid_format_use = 2131953382;
   public final static int mtrl_picker_invalid_range = 2131953383;
   public final static int mtrl_picker_navigate_to_year_description = 2131953384;
   public final static int mtrl_picker_out_of_range = 2131953385;
   public final static int mtrl_picker_range_header_only_end_selected = 2131953386;
   public final static int mtrl_picker_range_header_only_start_selected = 2131953387;
   public final static int mtrl_picker_range_header_selected = 2131953388;
   public final static int mtrl_picker_range_header_title = 2131953389;
   public final static int mtrl_picker_range_header_unselected = 2131953390;
   public final static int mtrl_picker_save = 2131953391;
   public final static int mtrl_picker_text_input_date_hint = 2131953392;
   public final static int mtrl_picker_text_input_date_range_end_hint = 2131953393;
   public final static int mtrl_picker_text_input_date_range_start_hint = 2131953394;
   public final static int mtrl_picker_text_input_day_abbr = 2131953395;
   public final static int mtrl_picker_text_input_month_abbr = 2131953396;
   public final static int mtrl_picker_text_input_year_abbr = 2131953397;
   public final static int mtrl_picker_toggle_to_calendar_input_mode = 2131953398;
   public final static int mtrl_picker_toggle_to_day_selection = 2131953399;
   public final static int mtrl_picker_toggle_to_text_input_mode = 2131953400;
   public final static int mtrl_picker_toggle_to_year_selection = 2131953401;
   /**
    * The password_ and path_password_ entries take 2131953646 through 2131953650 and match
    * UiStringIds one for one.
    */
   public final static int password_toggle_content_description = 2131953646;
   public final static int path_password_eye = 2131953647;
   public final static int path_password_eye_mask_strike_through = 2131953648;
   public final static int path_password_eye_mask_visible = 2131953649;
   public final static int path_password_strike_through = 2131953650;
   /**
    * Declared blank and assigned in the static initializer, so, unlike its neighbours, it is not a
    * constant variable. Each read fetches it at run time and first triggers this class's
    * initialization, and it cannot appear where Java demands a constant expression, such as a
    * switch case label or an annotation element value.
    */
   public final static int priceformatter_locale;
   static {
      // Runs once when the class is initialized; as a blank final, priceformatter_locale must be
      // assigned exactly once here or the class does not compile.
      priceformatter_locale = 2131953945;
   }
   /**
    * search_menu_title (2131954717) and status_bar_notification_info_overflow (2131954801) are 84
    * apart, and both match UiStringIds.
    */
   public final static int search_menu_title = 2131954717;
   public final static int status_bar_notification_info_overflow = 2131954801;
   /**
    * The six store_features_ entries take 2131954803 through 2131954808 and are declared only
    * here. The order follows value, not name: the last entry sorts before the one above it
    * alphabetically yet has the larger value, which is the highest in this class.
    */
   public final static int store_features_app_name = 2131954803;
   public final static int store_features_app_name_allmodern = 2131954804;
   public final static int store_features_app_name_birchlane = 2131954805;
   public final static int store_features_app_name_jossandmain = 2131954806;
   public final static int store_features_app_name_perigold = 2131954807;
   public final static int store_features_app_name_eldaza = 2131954808;

}
