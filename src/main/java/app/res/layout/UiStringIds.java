/*
 * Holds a second fixed table of named int constants, again with no methods and no instance state;
 * other code reads it only through its static fields. Values rise strictly down the list, so each
 * name here has a value of its own. Every name also declared in StoreStringIds has the identical
 * value there, while the components_, font asset, typeface, views_ and error_ui_reload entries
 * exist only in this class. Every field except error_ui_reload is a compile-time constant, so a
 * changed value reaches code that reads it only once that code is compiled again.
 */
package app.res.layout;

/**
 * Final and made only of static fields, so it cannot be subclassed, and any instance from the
 * implicit constructor would hold nothing.
 */
public final class UiStringIds {

   /**
    * The 27 names from abc_action_bar_home_description to abc_toolbar_collapse_description hold
    * consecutive values from 2131951636 to 2131951662, exactly as in StoreStringIds.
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
    * The value jumps by 266 from the entry above (2131951928 - 2131951662), so adjacent lines are
    * not always adjacent values, and a new entry keeps the ascending order only if it is placed by
    * value.
    */
   public final static int app_name = 2131951928;
   public final static int app_name_dev = 2131951929;
   public final static int appbar_scrolling_view_behavior = 2131951932;
   /**
    * bold_font_asset (2131952035) is declared only in this class and is exactly one below
    * bottom_sheet_behavior, so no unused value lies between them.
    */
   public final static int bold_font_asset = 2131952035;
   public final static int bottom_sheet_behavior = 2131952036;
   public final static int bottomsheet_action_expand_halfway = 2131952037;
   /**
    * character_counter_ (2131952244 to 2131952246), chip_text and
    * clear_text_end_icon_content_description hold the same values as in StoreStringIds.
    */
   public final static int character_counter_content_description = 2131952244;
   public final static int character_counter_overflowed_content_description = 2131952245;
   public final static int character_counter_pattern = 2131952246;
   public final static int chip_text = 2131952252;
   public final static int clear_text_end_icon_content_description = 2131952277;
   /**
    * These three fields are plain ints like every other entry here, with values 2131952279 to
    * 2131952281 matching StoreStringIds.
    */
   public final static int client_token_provider_datadog_api_key = 2131952279;
   public final static int client_token_provider_datadog_app_key = 2131952280;
   public final static int client_token_provider_datadog_client_key = 2131952281;
   /**
    * This is the only entry of the common_ group from StoreStringIds that is declared here, with
    * the same value, 2131952299.
    */
   public final static int common_google_play_services_unknown_issue = 2131952299;
   /**
    * The 35 components_ entries fill 2131952311 to 2131952345 with no gap, and none of them is
    * declared in StoreStringIds.
    */
   public final static int components_base_key_component_is_not_initialized = 2131952311;
   public final static int components_base_ui_test_tag_key = 2131952312;
   public final static int components_common_by_x_in_y = 2131952313;
   public final static int components_common_calendar_icon_cd = 2131952314;
   public final static int components_common_content_description_more_options = 2131952315;
   public final static int components_common_delete = 2131952316;
   public final static int components_common_image = 2131952317;
   public final static int components_common_link_card_icon = 2131952318;
   public final static int components_common_link_card_image = 2131952319;
   public final static int components_common_percent_discount = 2131952320;
   public final static int components_common_rename = 2131952321;
   public final static int components_common_share = 2131952322;
   public final static int components_foundational_circle_image_button_content_description_ar = 2131952323;
   public final static int components_foundational_circle_image_button_content_description_ar_disabled = 2131952324;
   public final static int components_foundational_circle_image_button_content_description_back = 2131952325;
   public final static int components_foundational_circle_image_button_content_description_close = 2131952326;
   public final static int components_foundational_circle_image_button_content_description_favorites = 2131952327;
   public final static int components_foundational_circle_image_button_content_description_more_info = 2131952328;
   public final static int components_foundational_circle_image_button_content_description_option_unavailable = 2131952329;
   public final static int components_foundational_circle_image_button_content_description_plus_minus = 2131952330;
   public final static int components_foundational_circle_image_button_content_description_search = 2131952331;
   public final static int components_foundational_circle_image_button_content_description_selected_check = 2131952332;
   public final static int components_foundational_circle_image_button_content_description_share = 2131952333;
   public final static int components_foundational_circle_image_button_content_description_tag = 2131952334;
   public final static int components_foundational_circle_image_button_content_description_vir_add_to_cart = 2131952335;
   public final static int components_foundational_circle_image_button_content_description_vir_check = 2131952336;
   public final static int components_foundational_circle_image_button_content_description_vir_help = 2131952337;
   public final static int components_foundational_circle_image_button_content_description_vir_plus = 2131952338;
   public final static int components_foundational_less = 2131952339;
   public final static int components_foundational_more = 2131952340;
   public final static int components_foundational_price_range_indicator = 2131952341;
   public final static int components_foundational_quantity_picker_content_description_decrease = 2131952342;
   public final static int components_foundational_quantity_picker_content_description_increase = 2131952343;
   public final static int components_foundational_read_more_dots = 2131952344;
   public final static int components_foundational_review_stars_component_content_description_reviews = 2131952345;
   /**
    * default_font_asset (2131952639) is one above default_error_msg in StoreStringIds
    * (2131952638), a name this class does not declare, so the two tables differ in which names
    * occupy neighbouring values.
    */
   public final static int default_font_asset = 2131952639;
   public final static int error_icon_content_description = 2131952749;
   /**
    * Left blank here and set by the static block below, which keeps it out of constant
    * expressions. Each read goes through the field at run time and first initializes this class,
    * and the field is not allowed where Java needs a constant, such as a switch case label.
    */
   public final static int error_ui_reload;
   static {
      // This is the class's only static initializer statement, run once when the class is first
      // initialized; a blank final must be set exactly once here.
      error_ui_reload = 2131952753;
   }
   /**
    * These 11 entries, 2131952755 to 2131952765, follow error_ui_reload after skipping 2131952754
    * and match StoreStringIds value for value.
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
   /**
    * exposed_dropdown_menu_content_description and the two fab_ entries take 2131952820 to
    * 2131952822, and the next value jumps by 265 to 2131953087.
    */
   public final static int exposed_dropdown_menu_content_description = 2131952820;
   public final static int fab_transformation_scrim_behavior = 2131952821;
   public final static int fab_transformation_sheet_behavior = 2131952822;
   public final static int hide_bottom_view_on_scroll_behavior = 2131953087;
   public final static int icon_content_description = 2131953097;
   public final static int item_view_role_description = 2131953120;
   /**
    * light_font_asset (2131953135) has no counterpart in StoreStringIds and sits between
    * item_view_role_description (2131953120) and the material_ run.
    */
   public final static int light_font_asset = 2131953135;
   /**
    * The material_ and mtrl_ entries run from 2131953345 to 2131953401, skipping only 2131953365
    * and 2131953366, and are identical to the same run in StoreStringIds.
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
    * StoreStringIds.
    */
   public final static int password_toggle_content_description = 2131953646;
   public final static int path_password_eye = 2131953647;
   public final static int path_password_eye_mask_strike_through = 2131953648;
   public final static int path_password_eye_mask_visible = 2131953649;
   public final static int path_password_strike_through = 2131953650;
   /**
    * range_filter_typeface (2131953999) is 349 above path_password_strike_through and is declared
    * only in this class.
    */
   public final static int range_filter_typeface = 2131953999;
   /**
    * search_menu_title and status_bar_notification_info_overflow keep the values 2131954717 and
    * 2131954801, as in StoreStringIds.
    */
   public final static int search_menu_title = 2131954717;
   public final static int status_bar_notification_info_overflow = 2131954801;
   /**
    * view_in_room_font_asset (2131955097) and the six views_ entries (2131955122 to 2131955127)
    * appear only in this class.
    */
   public final static int view_in_room_font_asset = 2131955097;
   public final static int views_done = 2131955122;
   public final static int views_edit = 2131955123;
   public final static int views_end_chat = 2131955124;
   public final static int views_print = 2131955125;
   public final static int views_read_reviews = 2131955126;
   public final static int views_view_details = 2131955127;
   /**
    * At 2131955172 this is the largest value in either class, so it closes the ascending order of
    * this table.
    */
   public final static int wf_button_font_asset = 2131955172;

}
