/*
 * Holds int constants named after string entries, grouped by name prefix, with values that rise
 * strictly in declaration order, so no two fields here share a value. Most fields get their value
 * in the declaration and are compile-time constants. The notifyme fields, except the checkbox
 * label, are blank finals that the static block fills in when the class is initialized. The split
 * matters to callers: other classes have constant values copied in when they are compiled, but
 * they read the blank finals from this class at run time.
 */
package app.notifyme;

/**
 * Declares only static fields, so no instance holds state and every read goes through the class
 * itself.
 */
public final class StringResources {
  /**
   * The abc_ run covers 2131951636 to 2131951662: 27 fields, each one above the one before. As
   * compile-time constants these values are embedded in code compiled against this class, so
   * changing one here reaches that code only after it is recompiled.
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
   * app_name and app_name_dev sit at 2131951928 and 2131951929, and appbar_scrolling_view_behavior
   * at 2131951932 keeps the order rising. Values must be distinct and increasing but need not be
   * consecutive.
   */
  public static final int app_name = 2131951928;

  
  public static final int app_name_dev = 2131951929;

  
  public static final int appbar_scrolling_view_behavior = 2131951932;

  
  public static final int bold_font_asset = 2131952035;

  
  public static final int bottom_sheet_behavior = 2131952036;

  
  public static final int bottomsheet_action_expand_halfway = 2131952037;

  
  public static final int brick_email = 2131952045;

  
  public static final int brick_number_of_items_colon = 2131952046;

  
  public static final int brick_remove = 2131952047;

  
  /**
   * The three character_counter_ fields take 2131952244 to 2131952246 in the order they are
   * declared.
   */
  public static final int character_counter_content_description = 2131952244;

  
  public static final int character_counter_overflowed_content_description = 2131952245;

  
  public static final int character_counter_pattern = 2131952246;

  
  public static final int chip_text = 2131952252;

  
  public static final int clear_text_end_icon_content_description = 2131952277;

  
  public static final int client_token_provider_datadog_api_key = 2131952279;

  
  public static final int client_token_provider_datadog_app_key = 2131952280;

  
  public static final int client_token_provider_datadog_client_key = 2131952281;

  
  /**
   * The common_ fields run one by one from 2131952291 to 2131952308, eighteen values, and
   * component_dialog_show_more at 2131952310 continues the rising order after them.
   */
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

  
  public static final int component_dialog_show_more = 2131952310;

  
  /**
   * The components_ fields fill 2131952311 to 2131952345 with no skips, 35 values across the base,
   * common and foundational names, each field one above the previous.
   */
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

  
  public static final int confirm_device_credential_password = 2131952346;

  
  /**
   * The customer_ values are 2131952496, 2131952497, 2131952499 and 2131952500: they still rise
   * with declaration order but do not step by one.
   */
  public static final int customer_enable_fingerprint = 2131952496;

  
  public static final int customer_maybe_later = 2131952497;

  
  public static final int customer_sign_in_with_face_or_fingerprint = 2131952499;

  
  public static final int customer_unexpected_error_occurred = 2131952500;

  
  public static final int default_error_msg = 2131952638;

  
  public static final int default_font_asset = 2131952639;

  
  /**
   * The domain_ fields step by one from 2131952674 to 2131952721. The countdown names near the
   * end, hr through today, take 2131952713 to 2131952721 in the order written, so the values
   * follow declaration order and not any meaning in the suffixes.
   */
  public static final int domain_add_items_to_set = 2131952674;

  
  public static final int domain_app_name = 2131952675;

  
  public static final int domain_area_format = 2131952676;

  
  public static final int domain_area_with_units_format = 2131952677;

  
  public static final int domain_by_manufacturer_format = 2131952678;

  
  public static final int domain_call_now = 2131952679;

  
  public static final int domain_cartons_needed = 2131952680;

  
  public static final int domain_checkout_basket_add_and_show_request_message = 2131952681;

  
  public static final int domain_customize_this_product = 2131952682;

  
  public static final int domain_end_date_format = 2131952683;

  
  public static final int domain_ends = 2131952684;

  
  public static final int domain_ends_in = 2131952685;

  
  public static final int domain_learn_more_options = 2131952686;

  
  public static final int domain_no_plan = 2131952687;

  
  public static final int domain_one_carton_format = 2131952688;

  
  public static final int domain_one_roll_format = 2131952689;

  
  public static final int domain_one_string_colon = 2131952690;

  
  public static final int domain_openbox_from = 2131952691;

  
  public static final int domain_pdp_link_text_with_count = 2131952692;

  
  public static final int domain_per_roll = 2131952693;

  
  public static final int domain_price_each_format = 2131952694;

  
  public static final int domain_pricing_percent_off = 2131952695;

  
  public static final int domain_questions_and_answers = 2131952696;

  
  public static final int domain_range_format = 2131952697;

  
  public static final int domain_reviewer_details_format = 2131952698;

  
  public static final int domain_rolls_needed = 2131952699;

  
  public static final int domain_schedule_your_delivery_in_checkout = 2131952700;

  
  public static final int domain_see_all_plan_lane = 2131952701;

  
  public static final int domain_see_price_in_cart = 2131952702;

  
  public static final int domain_select_option_format = 2131952703;

  
  public static final int domain_set_of = 2131952704;

  
  public static final int domain_set_of_redesign = 2131952705;

  
  public static final int domain_share = 2131952706;

  
  public static final int domain_ships_by_format = 2131952707;

  
  public static final int domain_ships_to_format = 2131952708;

  
  public static final int domain_ships_via_format = 2131952709;

  
  public static final int domain_sq_ft = 2131952710;

  
  public static final int domain_sq_units = 2131952711;

  
  public static final int domain_string_in_parenthesis = 2131952712;

  
  public static final int domain_two_day_delivery_countdown_hr_format = 2131952713;

  
  public static final int domain_two_day_delivery_countdown_hr_min_format = 2131952714;

  
  public static final int domain_two_day_delivery_countdown_hr_mins_format = 2131952715;

  
  public static final int domain_two_day_delivery_countdown_hrs_format = 2131952716;

  
  public static final int domain_two_day_delivery_countdown_hrs_min_format = 2131952717;

  
  public static final int domain_two_day_delivery_countdown_hrs_mins_format = 2131952718;

  
  public static final int domain_two_day_delivery_countdown_min_format = 2131952719;

  
  public static final int domain_two_day_delivery_countdown_mins_format = 2131952720;

  
  public static final int domain_two_day_delivery_countdown_today_format = 2131952721;

  
  public static final int error_icon_content_description = 2131952749;

  
  public static final int error_ui_reload = 2131952753;

  
  /**
   * The errorhandler_ fields take 2131952755 to 2131952761, and the errors_ fields continue
   * straight on from 2131952762 to 2131952765.
   */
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

  
  /**
   * The fingerprint_ fields span 2131952884 to 2131952890. The generic_error_ fields that follow
   * jump to 2131953032, which keeps the order rising.
   */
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

  
  public static final int light_font_asset = 2131953135;

  
  public static final int lists_domain_share = 2131953157;

  
  /**
   * The material_ fields run 2131953345 to 2131953364, twenty consecutive values, before the mtrl_
   * run begins at 2131953367.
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
   * The mtrl_ fields step by one from 2131953367 to 2131953401, 35 values. The picker names in
   * between follow declaration order, not alphabetical order.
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
   * This field has no initializer, so it is a blank final that the static block must assign
   * exactly once. The compiler rejects the class if any of these ten blank finals is left
   * unassigned or assigned twice. Because it is not a constant variable, it cannot be a switch
   * case label or an annotation value, and other classes read it at run time.
   */
  public static final int notifyme_cancel;

  
  public static final int notifyme_email_address;

  
  public static final int notifyme_email_address_invalid_error;

  
  /**
   * Unlike its notifyme neighbours, this field is given 2131953616 in its declaration, so it is a
   * compile-time constant copied into callers. Its value still sits between
   * notifyme_email_address_invalid_error at 2131953615 and notifyme_field_cannot_be_empty_format
   * at 2131953617, which the static block assigns.
   */
  public static final int notifyme_email_check_box_label = 2131953616;

  
  public static final int notifyme_field_cannot_be_empty_format;

  
  public static final int notifyme_first_name;

  
  public static final int notifyme_last_name;

  
  public static final int notifyme_notify_me;

  
  public static final int notifyme_privacy_policy;

  
  public static final int notifyme_privacy_policy_title;

  
  public static final int notifyme_submit;

  
  /**
   * The password_toggle_ and path_password_ fields run 2131953646 to 2131953650, one apart each.
   */
  public static final int password_toggle_content_description = 2131953646;

  
  public static final int path_password_eye = 2131953647;

  
  public static final int path_password_eye_mask_strike_through = 2131953648;

  
  public static final int path_password_eye_mask_visible = 2131953649;

  
  public static final int path_password_strike_through = 2131953650;

  
  public static final int priceformatter_locale = 2131953945;

  
  public static final int range_filter_typeface = 2131953999;

  
  /**
   * The three scribe_ fields take 2131954705 to 2131954707 in declaration order.
   */
  public static final int scribe_base_url_dev = 2131954705;

  
  public static final int scribe_base_url_prod = 2131954706;

  
  public static final int scribe_language_id = 2131954707;

  
  public static final int search_menu_title = 2131954717;

  
  public static final int status_bar_notification_info_overflow = 2131954801;

  
  /**
   * The store_features_ fields take 2131954803 to 2131954808 in declaration order, even where the
   * suffixes are not in alphabetical order. Inserting a field by alphabet alone would break the
   * rising sequence.
   */
  public static final int store_features_app_name = 2131954803;

  
  public static final int store_features_app_name_allmodern = 2131954804;

  
  public static final int store_features_app_name_birchlane = 2131954805;

  
  public static final int store_features_app_name_jossandmain = 2131954806;

  
  public static final int store_features_app_name_perigold = 2131954807;

  
  public static final int store_features_app_name_eldaza = 2131954808;

  
  /**
   * The ugc_ fields step by one from 2131954886 to 2131954908, 23 values. A name ending in three
   * gets a lower value than one ending in two because only the declaration position decides.
   */
  public static final int ugc_domain_by_manufacturer_format = 2131954886;

  
  public static final int ugc_domain_community_guideline_clickable_text = 2131954887;

  
  public static final int ugc_domain_community_guideline_page_title = 2131954888;

  
  public static final int ugc_domain_community_guideline_pdp_text = 2131954889;

  
  public static final int ugc_domain_community_guideline_war_text = 2131954890;

  
  public static final int ugc_domain_content_description_reviewer_bagde = 2131954891;

  
  public static final int ugc_domain_expiring_date_days_left = 2131954892;

  
  public static final int ugc_domain_question_and_answers_covid_main_text = 2131954893;

  
  public static final int ugc_domain_question_and_answers_covid_sec_one = 2131954894;

  
  public static final int ugc_domain_question_and_answers_covid_sec_three = 2131954895;

  
  public static final int ugc_domain_question_and_answers_covid_sec_two = 2131954896;

  
  public static final int ugc_domain_question_and_answers_covid_sub_sec_one = 2131954897;

  
  public static final int ugc_domain_question_and_answers_covid_sub_sec_three = 2131954898;

  
  public static final int ugc_domain_question_and_answers_covid_sub_sec_two = 2131954899;

  
  public static final int ugc_domain_question_and_answers_covid_sub_text = 2131954900;

  
  public static final int ugc_domain_review_expiring_date_format = 2131954901;

  
  public static final int ugc_domain_review_reward_expiration_date_format = 2131954902;

  
  public static final int ugc_domain_review_reward_format = 2131954903;

  
  public static final int ugc_domain_reward_terms_content_description = 2131954904;

  
  public static final int ugc_domain_translated_with_google = 2131954905;

  
  public static final int ugc_domain_tried_and_true = 2131954906;

  
  public static final int ugc_domain_tried_and_true_browse_covid_message = 2131954907;

  
  public static final int ugc_domain_tried_and_true_overdue = 2131954908;

  
  /**
   * view_in_room_font_asset at 2131955097 is followed by the views_ run from 2131955122 to
   * 2131955127.
   */
  public static final int view_in_room_font_asset = 2131955097;

  
  public static final int views_done = 2131955122;

  
  public static final int views_edit = 2131955123;

  
  public static final int views_end_chat = 2131955124;

  
  public static final int views_print = 2131955125;

  
  public static final int views_read_reviews = 2131955126;

  
  public static final int views_view_details = 2131955127;

  
  /**
   * At 2131955172 this is the largest value declared. It is still below Integer.MAX_VALUE,
   * 2147483647, so every literal here is a valid positive int.
   */
  public static final int wf_button_font_asset = 2131955172;

  
  static {
    // Runs once, at class initialization, after the inline initializers. A read from another class
    // starts that initialization first, so it gets the assigned value here rather than the default
    // 0. The ten assignments cover 2131953613 to 2131953623, leaving out 2131953616, which the
    // inline checkbox-label field already holds.
    notifyme_cancel = 2131953613;
    notifyme_email_address = 2131953614;
    notifyme_email_address_invalid_error = 2131953615;
    notifyme_field_cannot_be_empty_format = 2131953617;
    notifyme_first_name = 2131953618;
    notifyme_last_name = 2131953619;
    notifyme_notify_me = 2131953620;
    notifyme_privacy_policy = 2131953621;
    notifyme_privacy_policy_title = 2131953622;
    notifyme_submit = 2131953623;
  }
}
