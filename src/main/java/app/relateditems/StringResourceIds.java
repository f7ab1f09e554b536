/*
 * Re-exports string resource ids under their own names so code in this package can reach them
 * through one class. Each field copies the int id of the R.string entry with the same name; only
 * the id is stored, and the text is looked up at runtime through Android resources, so it follows
 * the device's locale and configuration. Most fields get their value in their declaration, while a
 * few are blank finals assigned in the static blocks at the end of the class. Those blocks run
 * after every inline initializer because class initialization proceeds in source order.
 */
package app.relateditems;

/**
 * Every member is static and no constructor is declared, so the implicit public constructor gives
 * an instance with no state; callers read the fields through the class name.
 */
public final class StringResourceIds {
  /**
   * The abc_ ids cover action bar, menu shortcut, search view and share provider labels. Because
   * each field holds an int id rather than text, a method expecting a CharSequence needs a
   * resource lookup first, while a method taking a string resource id accepts the field directly.
   */
  public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
  public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
  public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
  public static final int abc_action_mode_done = R.string.abc_action_mode_done;
  public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
  public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
  public static final int abc_capital_off = R.string.abc_capital_off;
  public static final int abc_capital_on = R.string.abc_capital_on;
  /**
   * The shortcut label ids from alt through sym are separate resources with distinct ids, so
   * editing one label's text in the resource files leaves the others unchanged.
   */
  public static final int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;
  public static final int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;
  public static final int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;
  public static final int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;
  public static final int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;
  public static final int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;
  public static final int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;
  public static final int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;
  public static final int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;
  public static final int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;
  public static final int abc_search_hint = R.string.abc_search_hint;
  public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
  public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
  public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
  public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
  public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
  public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
  public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
  public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
  /**
   * app_name and app_name_dev are two distinct ids; this class offers both and leaves any choice
   * between them to callers.
   */
  public static final int app_name = R.string.app_name;
  public static final int app_name_dev = R.string.app_name_dev;
  /**
   * Ids named for layout behaviors, such as this one and bottom_sheet_behavior, are copied exactly
   * like the text ids; whatever their strings hold is fetched only when a caller resolves the id.
   */
  public static final int appbar_scrolling_view_behavior = R.string.appbar_scrolling_view_behavior;
  /**
   * This and the other *_font_asset ids further down store only the resource id, so the value they
   * name can change in the resource files without touching this class.
   */
  public static final int bold_font_asset = R.string.bold_font_asset;
  public static final int bottom_sheet_behavior = R.string.bottom_sheet_behavior;
  public static final int bottomsheet_action_expand_halfway = R.string.bottomsheet_action_expand_halfway;
  /**
   * Each field mirrors R.string by exact name, so renaming a resource breaks compilation here, and
   * renaming a field here breaks every caller that reads it.
   */
  public static final int brick_email = R.string.brick_email;
  public static final int brick_number_of_items_colon = R.string.brick_number_of_items_colon;
  public static final int brick_remove = R.string.brick_remove;
  /**
   * First of the blank finals: it gets no value in its declaration and is assigned in the first
   * static block at the end of the class. The compiler requires exactly one assignment, so
   * deleting that assignment or adding a second one fails the build.
   */
  public static final int cart_related_items_add_to_cart;
  public static final int cart_related_items_added_to_cart;
  /**
   * This and the neighbouring cart_related_items_ fields through view_details follow the same
   * pattern; until the first static block runs they read as zero, which only code running earlier
   * in this class's initialization could observe.
   */
  public static final int cart_related_items_adding;
  public static final int cart_related_items_error;
  public static final int cart_related_items_notify_me;
  public static final int cart_related_items_out_of_stock;
  public static final int cart_related_items_please_select_option;
  public static final int cart_related_items_unexpected_error_occurred;
  public static final int cart_related_items_view_details;
  /**
   * The character_counter_ ids and the chip and clear-text ids after them return to inline
   * initialization, taking their values from R.string in declaration order.
   */
  public static final int character_counter_content_description = R.string.character_counter_content_description;
  public static final int character_counter_overflowed_content_description = R.string.character_counter_overflowed_content_description;
  public static final int character_counter_pattern = R.string.character_counter_pattern;
  public static final int chip_text = R.string.chip_text;
  public static final int clear_text_end_icon_content_description = R.string.clear_text_end_icon_content_description;
  /**
   * The client_token_provider ids are named for keys but hold only int ids; the key text itself
   * sits in the resource files and is fetched at runtime, so it is never stored in this class.
   */
  public static final int client_token_provider_datadog_api_key = R.string.client_token_provider_datadog_api_key;
  public static final int client_token_provider_datadog_app_key = R.string.client_token_provider_datadog_app_key;
  public static final int client_token_provider_datadog_client_key = R.string.client_token_provider_datadog_client_key;
  /**
   * The common_google_play_services_ ids split each enable, install and update prompt into
   * separate button, text and title ids, so a caller building one prompt fetches each part on its
   * own.
   */
  public static final int common_google_play_services_enable_button = R.string.common_google_play_services_enable_button;
  public static final int common_google_play_services_enable_text = R.string.common_google_play_services_enable_text;
  public static final int common_google_play_services_enable_title = R.string.common_google_play_services_enable_title;
  public static final int common_google_play_services_install_button = R.string.common_google_play_services_install_button;
  public static final int common_google_play_services_install_text = R.string.common_google_play_services_install_text;
  public static final int common_google_play_services_install_title = R.string.common_google_play_services_install_title;
  public static final int common_google_play_services_notification_channel_name = R.string.common_google_play_services_notification_channel_name;
  public static final int common_google_play_services_notification_ticker = R.string.common_google_play_services_notification_ticker;
  public static final int common_google_play_services_unknown_issue = R.string.common_google_play_services_unknown_issue;
  public static final int common_google_play_services_unsupported_text = R.string.common_google_play_services_unsupported_text;
  public static final int common_google_play_services_update_button = R.string.common_google_play_services_update_button;
  public static final int common_google_play_services_update_text = R.string.common_google_play_services_update_text;
  public static final int common_google_play_services_update_title = R.string.common_google_play_services_update_title;
  public static final int common_google_play_services_updating_text = R.string.common_google_play_services_updating_text;
  public static final int common_google_play_services_wear_update_text = R.string.common_google_play_services_wear_update_text;
  public static final int common_open_on_phone = R.string.common_open_on_phone;
  public static final int common_signin_button_text = R.string.common_signin_button_text;
  public static final int common_signin_button_text_long = R.string.common_signin_button_text_long;
  /**
   * component_dialog_show_more and the components_ ids after it cover shared UI pieces such as
   * common actions, link cards, image labels and discount text.
   */
  public static final int component_dialog_show_more = R.string.component_dialog_show_more;
  public static final int components_base_key_component_is_not_initialized = R.string.components_base_key_component_is_not_initialized;
  public static final int components_base_ui_test_tag_key = R.string.components_base_ui_test_tag_key;
  public static final int components_common_by_x_in_y = R.string.components_common_by_x_in_y;
  public static final int components_common_calendar_icon_cd = R.string.components_common_calendar_icon_cd;
  public static final int components_common_content_description_more_options = R.string.components_common_content_description_more_options;
  public static final int components_common_delete = R.string.components_common_delete;
  public static final int components_common_image = R.string.components_common_image;
  public static final int components_common_link_card_icon = R.string.components_common_link_card_icon;
  public static final int components_common_link_card_image = R.string.components_common_link_card_image;
  public static final int components_common_percent_discount = R.string.components_common_percent_discount;
  public static final int components_common_rename = R.string.components_common_rename;
  public static final int components_common_share = R.string.components_common_share;
  /**
   * The circle image button ids come one per icon purpose; an icon added to that set needs its own
   * resource and its own field here before it can be reached through this class.
   */
  public static final int components_foundational_circle_image_button_content_description_ar = R.string.components_foundational_circle_image_button_content_description_ar;
  public static final int components_foundational_circle_image_button_content_description_ar_disabled = R.string.components_foundational_circle_image_button_content_description_ar_disabled;
  public static final int components_foundational_circle_image_button_content_description_back = R.string.components_foundational_circle_image_button_content_description_back;
  public static final int components_foundational_circle_image_button_content_description_close = R.string.components_foundational_circle_image_button_content_description_close;
  public static final int components_foundational_circle_image_button_content_description_favorites = R.string.components_foundational_circle_image_button_content_description_favorites;
  public static final int components_foundational_circle_image_button_content_description_more_info = R.string.components_foundational_circle_image_button_content_description_more_info;
  public static final int components_foundational_circle_image_button_content_description_option_unavailable = R.string.components_foundational_circle_image_button_content_description_option_unavailable;
  public static final int components_foundational_circle_image_button_content_description_plus_minus = R.string.components_foundational_circle_image_button_content_description_plus_minus;
  public static final int components_foundational_circle_image_button_content_description_search = R.string.components_foundational_circle_image_button_content_description_search;
  public static final int components_foundational_circle_image_button_content_description_selected_check = R.string.components_foundational_circle_image_button_content_description_selected_check;
  public static final int components_foundational_circle_image_button_content_description_share = R.string.components_foundational_circle_image_button_content_description_share;
  public static final int components_foundational_circle_image_button_content_description_tag = R.string.components_foundational_circle_image_button_content_description_tag;
  public static final int components_foundational_circle_image_button_content_description_vir_add_to_cart = R.string.components_foundational_circle_image_button_content_description_vir_add_to_cart;
  public static final int components_foundational_circle_image_button_content_description_vir_check = R.string.components_foundational_circle_image_button_content_description_vir_check;
  public static final int components_foundational_circle_image_button_content_description_vir_help = R.string.components_foundational_circle_image_button_content_description_vir_help;
  public static final int components_foundational_circle_image_button_content_description_vir_plus = R.string.components_foundational_circle_image_button_content_description_vir_plus;
  /**
   * The less, more, price range, quantity picker and review stars ids for the foundational
   * components follow, each a separate resource.
   */
  public static final int components_foundational_less = R.string.components_foundational_less;
  public static final int components_foundational_more = R.string.components_foundational_more;
  public static final int components_foundational_price_range_indicator = R.string.components_foundational_price_range_indicator;
  public static final int components_foundational_quantity_picker_content_description_decrease = R.string.components_foundational_quantity_picker_content_description_decrease;
  public static final int components_foundational_quantity_picker_content_description_increase = R.string.components_foundational_quantity_picker_content_description_increase;
  public static final int components_foundational_read_more_dots = R.string.components_foundational_read_more_dots;
  public static final int components_foundational_review_stars_component_content_description_reviews = R.string.components_foundational_review_stars_component_content_description_reviews;
  /**
   * confirm_device_credential_password, the fingerprint_ ids and the generic_error_ ids further
   * down hold device credential and fingerprint texts; only their ids are kept here.
   */
  public static final int confirm_device_credential_password = R.string.confirm_device_credential_password;
  /**
   * customer_unexpected_error_occurred is a resource separate from
   * cart_related_items_unexpected_error_occurred, so the two texts can differ even though their
   * names overlap.
   */
  public static final int customer_enable_fingerprint = R.string.customer_enable_fingerprint;
  public static final int customer_maybe_later = R.string.customer_maybe_later;
  public static final int customer_sign_in_with_face_or_fingerprint = R.string.customer_sign_in_with_face_or_fingerprint;
  public static final int customer_unexpected_error_occurred = R.string.customer_unexpected_error_occurred;
  public static final int default_error_msg = R.string.default_error_msg;
  public static final int default_font_asset = R.string.default_font_asset;
  /**
   * The dialogs_ ids hold button labels, error messages and the zip code confirmation dialog's
   * title, message, hint and errors, each under its own id.
   */
  public static final int dialogs_browser_not_found_message = R.string.dialogs_browser_not_found_message;
  public static final int dialogs_button_cancel_text = R.string.dialogs_button_cancel_text;
  public static final int dialogs_button_continue_text = R.string.dialogs_button_continue_text;
  public static final int dialogs_camera = R.string.dialogs_camera;
  public static final int dialogs_cancel = R.string.dialogs_cancel;
  public static final int dialogs_choose = R.string.dialogs_choose;
  public static final int dialogs_close = R.string.dialogs_close;
  public static final int dialogs_email_not_found_message = R.string.dialogs_email_not_found_message;
  public static final int dialogs_error = R.string.dialogs_error;
  public static final int dialogs_gallery = R.string.dialogs_gallery;
  public static final int dialogs_network_unavailable_msg = R.string.dialogs_network_unavailable_msg;
  public static final int dialogs_ok = R.string.dialogs_ok;
  public static final int dialogs_permissions_no = R.string.dialogs_permissions_no;
  public static final int dialogs_permissions_text = R.string.dialogs_permissions_text;
  public static final int dialogs_photo_crop_error_message = R.string.dialogs_photo_crop_error_message;
  public static final int dialogs_verify_zip_code = R.string.dialogs_verify_zip_code;
  public static final int dialogs_zip_code_confirmation_bad_zip_error = R.string.dialogs_zip_code_confirmation_bad_zip_error;
  public static final int dialogs_zip_code_confirmation_error_msg = R.string.dialogs_zip_code_confirmation_error_msg;
  public static final int dialogs_zip_code_confirmation_hint = R.string.dialogs_zip_code_confirmation_hint;
  public static final int dialogs_zip_code_confirmation_msg = R.string.dialogs_zip_code_confirmation_msg;
  public static final int dialogs_zip_code_confirmation_title = R.string.dialogs_zip_code_confirmation_title;
  /**
   * The domain_ ids cover product detail texts; for the ones whose names end in _format, any
   * arguments are supplied by the caller at lookup time, since this class never resolves text.
   */
  public static final int domain_add_items_to_set = R.string.domain_add_items_to_set;
  public static final int domain_app_name = R.string.domain_app_name;
  public static final int domain_area_format = R.string.domain_area_format;
  public static final int domain_area_with_units_format = R.string.domain_area_with_units_format;
  public static final int domain_by_manufacturer_format = R.string.domain_by_manufacturer_format;
  public static final int domain_call_now = R.string.domain_call_now;
  /**
   * Carton and roll wording comes as separate ids here and below; any choice among them based on a
   * count is made by callers.
   */
  public static final int domain_cartons_needed = R.string.domain_cartons_needed;
  public static final int domain_checkout_basket_add_and_show_request_message = R.string.domain_checkout_basket_add_and_show_request_message;
  public static final int domain_customize_this_product = R.string.domain_customize_this_product;
  public static final int domain_end_date_format = R.string.domain_end_date_format;
  public static final int domain_ends = R.string.domain_ends;
  public static final int domain_ends_in = R.string.domain_ends_in;
  public static final int domain_learn_more_options = R.string.domain_learn_more_options;
  public static final int domain_no_plan = R.string.domain_no_plan;
  public static final int domain_one_carton_format = R.string.domain_one_carton_format;
  public static final int domain_one_roll_format = R.string.domain_one_roll_format;
  public static final int domain_one_string_colon = R.string.domain_one_string_colon;
  public static final int domain_openbox_from = R.string.domain_openbox_from;
  public static final int domain_pdp_link_text_with_count = R.string.domain_pdp_link_text_with_count;
  public static final int domain_per_roll = R.string.domain_per_roll;
  public static final int domain_price_each_format = R.string.domain_price_each_format;
  public static final int domain_pricing_percent_off = R.string.domain_pricing_percent_off;
  public static final int domain_questions_and_answers = R.string.domain_questions_and_answers;
  public static final int domain_range_format = R.string.domain_range_format;
  public static final int domain_reviewer_details_format = R.string.domain_reviewer_details_format;
  public static final int domain_rolls_needed = R.string.domain_rolls_needed;
  public static final int domain_schedule_your_delivery_in_checkout = R.string.domain_schedule_your_delivery_in_checkout;
  public static final int domain_see_all_plan_lane = R.string.domain_see_all_plan_lane;
  public static final int domain_see_price_in_cart = R.string.domain_see_price_in_cart;
  /**
   * Declared without a value among inline-initialized fields; its assignment sits in the second
   * static block, so its position in this list does not decide when it receives its id.
   */
  public static final int domain_select_option_format;
  public static final int domain_set_of = R.string.domain_set_of;
  public static final int domain_set_of_redesign = R.string.domain_set_of_redesign;
  public static final int domain_share = R.string.domain_share;
  public static final int domain_ships_by_format = R.string.domain_ships_by_format;
  public static final int domain_ships_to_format = R.string.domain_ships_to_format;
  public static final int domain_ships_via_format = R.string.domain_ships_via_format;
  public static final int domain_sq_ft = R.string.domain_sq_ft;
  public static final int domain_sq_units = R.string.domain_sq_units;
  public static final int domain_string_in_parenthesis = R.string.domain_string_in_parenthesis;
  /**
   * These countdown ids differ only by hr or hrs and min or mins, plus a today variant; nothing
   * here picks among them, so the caller chooses the one that fits the hour and minute counts it
   * has.
   */
  public static final int domain_two_day_delivery_countdown_hr_format = R.string.domain_two_day_delivery_countdown_hr_format;
  public static final int domain_two_day_delivery_countdown_hr_min_format = R.string.domain_two_day_delivery_countdown_hr_min_format;
  public static final int domain_two_day_delivery_countdown_hr_mins_format = R.string.domain_two_day_delivery_countdown_hr_mins_format;
  public static final int domain_two_day_delivery_countdown_hrs_format = R.string.domain_two_day_delivery_countdown_hrs_format;
  public static final int domain_two_day_delivery_countdown_hrs_min_format = R.string.domain_two_day_delivery_countdown_hrs_min_format;
  public static final int domain_two_day_delivery_countdown_hrs_mins_format = R.string.domain_two_day_delivery_countdown_hrs_mins_format;
  public static final int domain_two_day_delivery_countdown_min_format = R.string.domain_two_day_delivery_countdown_min_format;
  public static final int domain_two_day_delivery_countdown_mins_format = R.string.domain_two_day_delivery_countdown_mins_format;
  public static final int domain_two_day_delivery_countdown_today_format = R.string.domain_two_day_delivery_countdown_today_format;
  /**
   * error_icon_content_description and error_ui_reload, then the errorhandler_ ids, whose field
   * names must match the resource names letter for letter because each field binds to R.string by
   * name.
   */
  public static final int error_icon_content_description = R.string.error_icon_content_description;
  public static final int error_ui_reload = R.string.error_ui_reload;
  public static final int errorhandler_cannot_use_data_from_server = R.string.errorhandler_cannot_use_data_from_server;
  public static final int errorhandler_class_cast_error = R.string.errorhandler_class_cast_error;
  public static final int errorhandler_error = R.string.errorhandler_error;
  public static final int errorhandler_network_connection_error = R.string.errorhandler_network_connection_error;
  public static final int errorhandler_no_connection = R.string.errorhandler_no_connection;
  public static final int errorhandler_server_responsed_with_no_data = R.string.errorhandler_server_responsed_with_no_data;
  public static final int errorhandler_wrapped_error_default = R.string.errorhandler_wrapped_error_default;
  /**
   * The errors_msg_ and errors_title_ ids come in pairs for the connection and not-right cases,
   * each message and title a separate id.
   */
  public static final int errors_msg_connection = R.string.errors_msg_connection;
  public static final int errors_msg_not_right = R.string.errors_msg_not_right;
  public static final int errors_title_connection = R.string.errors_title_connection;
  public static final int errors_title_not_right = R.string.errors_title_not_right;
  public static final int exposed_dropdown_menu_content_description = R.string.exposed_dropdown_menu_content_description;
  public static final int fab_transformation_scrim_behavior = R.string.fab_transformation_scrim_behavior;
  public static final int fab_transformation_sheet_behavior = R.string.fab_transformation_sheet_behavior;
  public static final int fingerprint_dialog_touch_sensor = R.string.fingerprint_dialog_touch_sensor;
  public static final int fingerprint_error_hw_not_available = R.string.fingerprint_error_hw_not_available;
  public static final int fingerprint_error_hw_not_present = R.string.fingerprint_error_hw_not_present;
  public static final int fingerprint_error_lockout = R.string.fingerprint_error_lockout;
  public static final int fingerprint_error_no_fingerprints = R.string.fingerprint_error_no_fingerprints;
  public static final int fingerprint_error_user_canceled = R.string.fingerprint_error_user_canceled;
  public static final int fingerprint_not_recognized = R.string.fingerprint_not_recognized;
  public static final int generic_error_no_device_credential = R.string.generic_error_no_device_credential;
  public static final int generic_error_no_keyguard = R.string.generic_error_no_keyguard;
  public static final int generic_error_user_canceled = R.string.generic_error_user_canceled;
  /**
   * hide_bottom_view_on_scroll_behavior through lists_domain_share are single ids outside any
   * prefix group; lists_domain_share is a resource separate from domain_share above.
   */
  public static final int hide_bottom_view_on_scroll_behavior = R.string.hide_bottom_view_on_scroll_behavior;
  public static final int icon_content_description = R.string.icon_content_description;
  public static final int item_view_role_description = R.string.item_view_role_description;
  public static final int light_font_asset = R.string.light_font_asset;
  public static final int lists_domain_share = R.string.lists_domain_share;
  /**
   * The material_ clock, motion easing, slider and timepicker ids are copied like the rest; the
   * easing entries also live under R.string, so they come back as strings when resolved.
   */
  public static final int material_clock_display_divider = R.string.material_clock_display_divider;
  public static final int material_clock_toggle_content_description = R.string.material_clock_toggle_content_description;
  public static final int material_hour_selection = R.string.material_hour_selection;
  public static final int material_hour_suffix = R.string.material_hour_suffix;
  public static final int material_minute_selection = R.string.material_minute_selection;
  public static final int material_minute_suffix = R.string.material_minute_suffix;
  public static final int material_motion_easing_accelerated = R.string.material_motion_easing_accelerated;
  public static final int material_motion_easing_decelerated = R.string.material_motion_easing_decelerated;
  public static final int material_motion_easing_emphasized = R.string.material_motion_easing_emphasized;
  public static final int material_motion_easing_linear = R.string.material_motion_easing_linear;
  public static final int material_motion_easing_standard = R.string.material_motion_easing_standard;
  public static final int material_slider_range_end = R.string.material_slider_range_end;
  public static final int material_slider_range_start = R.string.material_slider_range_start;
  public static final int material_timepicker_am = R.string.material_timepicker_am;
  public static final int material_timepicker_clock_mode_description = R.string.material_timepicker_clock_mode_description;
  public static final int material_timepicker_hour = R.string.material_timepicker_hour;
  public static final int material_timepicker_minute = R.string.material_timepicker_minute;
  public static final int material_timepicker_pm = R.string.material_timepicker_pm;
  public static final int material_timepicker_select_time = R.string.material_timepicker_select_time;
  public static final int material_timepicker_text_input_mode_description = R.string.material_timepicker_text_input_mode_description;
  /**
   * The mtrl_ ids cover badge, chip and date picker strings; picker header, range and text input
   * labels are each separate ids.
   */
  public static final int mtrl_badge_numberless_content_description = R.string.mtrl_badge_numberless_content_description;
  public static final int mtrl_chip_close_icon_content_description = R.string.mtrl_chip_close_icon_content_description;
  public static final int mtrl_exceed_max_badge_number_content_description = R.string.mtrl_exceed_max_badge_number_content_description;
  public static final int mtrl_exceed_max_badge_number_suffix = R.string.mtrl_exceed_max_badge_number_suffix;
  public static final int mtrl_picker_a11y_next_month = R.string.mtrl_picker_a11y_next_month;
  public static final int mtrl_picker_a11y_prev_month = R.string.mtrl_picker_a11y_prev_month;
  public static final int mtrl_picker_announce_current_selection = R.string.mtrl_picker_announce_current_selection;
  public static final int mtrl_picker_cancel = R.string.mtrl_picker_cancel;
  public static final int mtrl_picker_confirm = R.string.mtrl_picker_confirm;
  public static final int mtrl_picker_date_header_selected = R.string.mtrl_picker_date_header_selected;
  public static final int mtrl_picker_date_header_title = R.string.mtrl_picker_date_header_title;
  public static final int mtrl_picker_date_header_unselected = R.string.mtrl_picker_date_header_unselected;
  public static final int mtrl_picker_day_of_week_column_header = R.string.mtrl_picker_day_of_week_column_header;
  public static final int mtrl_picker_invalid_format = R.string.mtrl_picker_invalid_format;
  public static final int mtrl_picker_invalid_format_example = R.string.mtrl_picker_invalid_format_example;
  public static final int mtrl_picker_invalid_format_use = R.string.mtrl_picker_invalid_format_use;
  public static final int mtrl_picker_invalid_range = R.string.mtrl_picker_invalid_range;
  public static final int mtrl_picker_navigate_to_year_description = R.string.mtrl_picker_navigate_to_year_description;
  public static final int mtrl_picker_out_of_range = R.string.mtrl_picker_out_of_range;
  public static final int mtrl_picker_range_header_only_end_selected = R.string.mtrl_picker_range_header_only_end_selected;
  public static final int mtrl_picker_range_header_only_start_selected = R.string.mtrl_picker_range_header_only_start_selected;
  public static final int mtrl_picker_range_header_selected = R.string.mtrl_picker_range_header_selected;
  public static final int mtrl_picker_range_header_title = R.string.mtrl_picker_range_header_title;
  public static final int mtrl_picker_range_header_unselected = R.string.mtrl_picker_range_header_unselected;
  public static final int mtrl_picker_save = R.string.mtrl_picker_save;
  public static final int mtrl_picker_text_input_date_hint = R.string.mtrl_picker_text_input_date_hint;
  public static final int mtrl_picker_text_input_date_range_end_hint = R.string.mtrl_picker_text_input_date_range_end_hint;
  public static final int mtrl_picker_text_input_date_range_start_hint = R.string.mtrl_picker_text_input_date_range_start_hint;
  public static final int mtrl_picker_text_input_day_abbr = R.string.mtrl_picker_text_input_day_abbr;
  public static final int mtrl_picker_text_input_month_abbr = R.string.mtrl_picker_text_input_month_abbr;
  public static final int mtrl_picker_text_input_year_abbr = R.string.mtrl_picker_text_input_year_abbr;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = R.string.mtrl_picker_toggle_to_calendar_input_mode;
  public static final int mtrl_picker_toggle_to_day_selection = R.string.mtrl_picker_toggle_to_day_selection;
  public static final int mtrl_picker_toggle_to_text_input_mode = R.string.mtrl_picker_toggle_to_text_input_mode;
  public static final int mtrl_picker_toggle_to_year_selection = R.string.mtrl_picker_toggle_to_year_selection;
  /**
   * password_toggle_content_description and the path_password_ ids follow; the path ids also live
   * under R.string, so they resolve to strings whatever their content is used for.
   */
  public static final int password_toggle_content_description = R.string.password_toggle_content_description;
  public static final int path_password_eye = R.string.path_password_eye;
  public static final int path_password_eye_mask_strike_through = R.string.path_password_eye_mask_strike_through;
  public static final int path_password_eye_mask_visible = R.string.path_password_eye_mask_visible;
  public static final int path_password_strike_through = R.string.path_password_strike_through;
  /**
   * priceformatter_locale and range_filter_typeface are held as string resources, so resource
   * qualifiers can give them different values per device configuration, exactly as with display
   * text.
   */
  public static final int priceformatter_locale = R.string.priceformatter_locale;
  public static final int range_filter_typeface = R.string.range_filter_typeface;
  /**
   * The relateditems_domain_ ids are separate from the cart_related_items_ ones above even where
   * the names overlap, such as add_to_cart, adding, notify_me and view_details; editing one
   * resource's text does not affect the other.
   */
  public static final int relateditems_domain_add_to_cart = R.string.relateditems_domain_add_to_cart;
  public static final int relateditems_domain_adding = R.string.relateditems_domain_adding;
  public static final int relateditems_domain_by_manufacturer_format = R.string.relateditems_domain_by_manufacturer_format;
  public static final int relateditems_domain_current_item = R.string.relateditems_domain_current_item;
  public static final int relateditems_domain_image = R.string.relateditems_domain_image;
  public static final int relateditems_domain_notify_me = R.string.relateditems_domain_notify_me;
  /**
   * Third blank final, assigned in the third static block.
   */
  public static final int relateditems_domain_option_not_selected;
  public static final int relateditems_domain_out_of_stock = R.string.relateditems_domain_out_of_stock;
  public static final int relateditems_domain_please_select_option = R.string.relateditems_domain_please_select_option;
  public static final int relateditems_domain_provided_by = R.string.relateditems_domain_provided_by;
  /**
   * Last blank final, assigned in the fourth and final static block.
   */
  public static final int relateditems_domain_recommended_accessories;
  public static final int relateditems_domain_view_details = R.string.relateditems_domain_view_details;
  public static final int relateditems_domain_you_might_also_need = R.string.relateditems_domain_you_might_also_need;
  /**
   * scribe_base_url_dev and scribe_base_url_prod are two ids side by side; this class does not
   * choose between them, and scribe_language_id is likewise only an id.
   */
  public static final int scribe_base_url_dev = R.string.scribe_base_url_dev;
  public static final int scribe_base_url_prod = R.string.scribe_base_url_prod;
  public static final int scribe_language_id = R.string.scribe_language_id;
  /**
   * search_menu_title and status_bar_notification_info_overflow stand alone, followed by the
   * store_features_app_name ids: a base id plus suffixed variants, with no logic here choosing
   * among them.
   */
  public static final int search_menu_title = R.string.search_menu_title;
  public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
  public static final int store_features_app_name = R.string.store_features_app_name;
  public static final int store_features_app_name_allmodern = R.string.store_features_app_name_allmodern;
  public static final int store_features_app_name_birchlane = R.string.store_features_app_name_birchlane;
  public static final int store_features_app_name_jossandmain = R.string.store_features_app_name_jossandmain;
  public static final int store_features_app_name_perigold = R.string.store_features_app_name_perigold;
  public static final int store_features_app_name_eldaza = R.string.store_features_app_name_eldaza;
  /**
   * This id is distinct from domain_by_manufacturer_format and
   * relateditems_domain_by_manufacturer_format; the three names share a suffix but point at
   * separate resources.
   */
  public static final int ugc_domain_by_manufacturer_format = R.string.ugc_domain_by_manufacturer_format;
  /**
   * The remaining ugc_domain_ ids cover community guideline texts, reviewer badges, question and
   * answer sections and review reward texts.
   */
  public static final int ugc_domain_community_guideline_clickable_text = R.string.ugc_domain_community_guideline_clickable_text;
  public static final int ugc_domain_community_guideline_page_title = R.string.ugc_domain_community_guideline_page_title;
  public static final int ugc_domain_community_guideline_pdp_text = R.string.ugc_domain_community_guideline_pdp_text;
  public static final int ugc_domain_community_guideline_war_text = R.string.ugc_domain_community_guideline_war_text;
  public static final int ugc_domain_content_description_reviewer_bagde = R.string.ugc_domain_content_description_reviewer_bagde;
  public static final int ugc_domain_expiring_date_days_left = R.string.ugc_domain_expiring_date_days_left;
  public static final int ugc_domain_question_and_answers_covid_main_text = R.string.ugc_domain_question_and_answers_covid_main_text;
  public static final int ugc_domain_question_and_answers_covid_sec_one = R.string.ugc_domain_question_and_answers_covid_sec_one;
  public static final int ugc_domain_question_and_answers_covid_sec_three = R.string.ugc_domain_question_and_answers_covid_sec_three;
  public static final int ugc_domain_question_and_answers_covid_sec_two = R.string.ugc_domain_question_and_answers_covid_sec_two;
  public static final int ugc_domain_question_and_answers_covid_sub_sec_one = R.string.ugc_domain_question_and_answers_covid_sub_sec_one;
  public static final int ugc_domain_question_and_answers_covid_sub_sec_three = R.string.ugc_domain_question_and_answers_covid_sub_sec_three;
  public static final int ugc_domain_question_and_answers_covid_sub_sec_two = R.string.ugc_domain_question_and_answers_covid_sub_sec_two;
  public static final int ugc_domain_question_and_answers_covid_sub_text = R.string.ugc_domain_question_and_answers_covid_sub_text;
  public static final int ugc_domain_review_expiring_date_format = R.string.ugc_domain_review_expiring_date_format;
  public static final int ugc_domain_review_reward_expiration_date_format = R.string.ugc_domain_review_reward_expiration_date_format;
  public static final int ugc_domain_review_reward_format = R.string.ugc_domain_review_reward_format;
  public static final int ugc_domain_reward_terms_content_description = R.string.ugc_domain_reward_terms_content_description;
  public static final int ugc_domain_translated_with_google = R.string.ugc_domain_translated_with_google;
  public static final int ugc_domain_tried_and_true = R.string.ugc_domain_tried_and_true;
  public static final int ugc_domain_tried_and_true_browse_covid_message = R.string.ugc_domain_tried_and_true_browse_covid_message;
  public static final int ugc_domain_tried_and_true_overdue = R.string.ugc_domain_tried_and_true_overdue;
  /**
   * view_in_room_font_asset and wf_button_font_asset are two more font-asset ids, with the views_
   * action label ids between them.
   */
  public static final int view_in_room_font_asset = R.string.view_in_room_font_asset;
  public static final int views_done = R.string.views_done;
  public static final int views_edit = R.string.views_edit;
  public static final int views_end_chat = R.string.views_end_chat;
  public static final int views_print = R.string.views_print;
  public static final int views_read_reviews = R.string.views_read_reviews;
  public static final int views_view_details = R.string.views_view_details;
  public static final int wf_button_font_asset = R.string.wf_button_font_asset;

  static {
    // Assigns all nine cart_related_items_ blank finals. Static blocks and field initializers run
    // in source order, so this runs after every inline initializer above, and these fields read as
    // zero until then.
    cart_related_items_add_to_cart = R.string.cart_related_items_add_to_cart;
    cart_related_items_added_to_cart = R.string.cart_related_items_added_to_cart;
    cart_related_items_adding = R.string.cart_related_items_adding;
    cart_related_items_error = R.string.cart_related_items_error;
    cart_related_items_notify_me = R.string.cart_related_items_notify_me;
    cart_related_items_out_of_stock = R.string.cart_related_items_out_of_stock;
    cart_related_items_please_select_option = R.string.cart_related_items_please_select_option;
    cart_related_items_unexpected_error_occurred = R.string.cart_related_items_unexpected_error_occurred;
    cart_related_items_view_details = R.string.cart_related_items_view_details;
  }

  static {
    // Each remaining block assigns a single blank final; the blocks could be merged into one
    // without changing any value, as long as every blank final is still assigned exactly once.
    domain_select_option_format = R.string.domain_select_option_format;
  }

  static {
    // Because these fields are blank finals rather than constant variables, their values are read
    // from this class at runtime and cannot serve as case labels in a switch.
    relateditems_domain_option_not_selected = R.string.relateditems_domain_option_not_selected;
  }

  static {
    // The last assignment of class initialization; once it completes, every field in the class
    // holds its resource id.
    relateditems_domain_recommended_accessories = R.string.relateditems_domain_recommended_accessories;
  }
}
