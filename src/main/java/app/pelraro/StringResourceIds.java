/*
 * Exposes int identifiers as public static final fields in a class that declares no methods or
 * instance fields. Most fields have an inline hex literal, which makes them compile-time constants
 * that javac copies into each referring class. Six are blank finals set in the static initializer,
 * so they are read from this class at run time. Every value starts with 0x7f13, and values rise
 * strictly in declaration order from 0x7f130005 to 0x7f130de4, so no two fields share one. Fields
 * with a common name prefix usually hold consecutive values, with unnamed gaps between groups.
 */
package app.pelraro;

public final class StringResourceIds {
    /**
     * Because this literal is a compile-time constant, a class compiled against
     * PXChallengeBootstrapEndpoint stores 0x7f130005 itself rather than a reference to this field,
     * so changing the value here takes effect there only after that class is recompiled. The eight
     * PX-prefixed fields run without a gap from 0x7f130005 to 0x7f13000c.
     */
    public static final int PXChallengeBootstrapEndpoint = 0x7f130005;
    public static final int PXChallengeEndpoint = 0x7f130006;
    public static final int PXDefaultChallengeTime = 0x7f130007;
    public static final int PXFieldsMappingFileName = 0x7f130008;
    public static final int PXFieldsMappingVersion = 0x7f130009;
    public static final int PXQueryTag = 0x7f13000a;
    public static final int PXQueryUUID = 0x7f13000b;
    /**
     * PXServerToken holds only the int 0x7f13000c, not token text; the next field jumps to
     * 0x7f13000f, so 0x7f13000d and 0x7f13000e have no name in this class.
     */
    public static final int PXServerToken = 0x7f13000c;
    /**
     * Leading double underscores are legal in Java identifiers, so these five names compile as
     * written; they take the consecutive values 0x7f13000f to 0x7f130013, and the abc_ run picks
     * up directly at 0x7f130014.
     */
    public static final int __arcore_cancel = 0x7f13000f;
    public static final int __arcore_continue = 0x7f130010;
    public static final int __arcore_install_app = 0x7f130011;
    public static final int __arcore_install_feature = 0x7f130012;
    public static final int __arcore_installing = 0x7f130013;
    /**
     * The 27 abc_ fields cover 0x7f130014 through 0x7f13002e with no gap. Each value comes from
     * its own literal, not from its position, so reordering these lines leaves every value
     * unchanged, while a field inserted here needs a literal of its own that no other field uses.
     */
    public static final int abc_action_bar_home_description = 0x7f130014;
    public static final int abc_action_bar_up_description = 0x7f130015;
    public static final int abc_action_menu_overflow_description = 0x7f130016;
    public static final int abc_action_mode_done = 0x7f130017;
    public static final int abc_activity_chooser_view_see_all = 0x7f130018;
    public static final int abc_activitychooserview_choose_application = 0x7f130019;
    public static final int abc_capital_off = 0x7f13001a;
    public static final int abc_capital_on = 0x7f13001b;
    public static final int abc_menu_alt_shortcut_label = 0x7f13001c;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f13001d;
    public static final int abc_menu_delete_shortcut_label = 0x7f13001e;
    public static final int abc_menu_enter_shortcut_label = 0x7f13001f;
    public static final int abc_menu_function_shortcut_label = 0x7f130020;
    public static final int abc_menu_meta_shortcut_label = 0x7f130021;
    public static final int abc_menu_shift_shortcut_label = 0x7f130022;
    public static final int abc_menu_space_shortcut_label = 0x7f130023;
    public static final int abc_menu_sym_shortcut_label = 0x7f130024;
    public static final int abc_prepend_shortcut_label = 0x7f130025;
    public static final int abc_search_hint = 0x7f130026;
    public static final int abc_searchview_description_clear = 0x7f130027;
    public static final int abc_searchview_description_query = 0x7f130028;
    public static final int abc_searchview_description_search = 0x7f130029;
    public static final int abc_searchview_description_submit = 0x7f13002a;
    public static final int abc_searchview_description_voice = 0x7f13002b;
    public static final int abc_shareactionprovider_share_with = 0x7f13002c;
    public static final int abc_shareactionprovider_share_with_application = 0x7f13002d;
    public static final int abc_toolbar_collapse_description = 0x7f13002e;
    /**
     * From abc_toolbar_collapse_description at 0x7f13002e the values jump by 0x10a, or 266, to
     * 0x7f130138; app_name and app_name_dev then sit side by side at 0x138 and 0x139.
     */
    public static final int app_name = 0x7f130138;
    public static final int app_name_dev = 0x7f130139;
    /**
     * 0x7f13013c skips 0x13a and 0x13b, so appbar_scrolling_view_behavior is not adjacent in value
     * to app_name_dev even though the names sort together.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f13013c;
    /**
     * The font-asset fields are spread apart: bold_font_asset is 0x7f1301a3, default_font_asset
     * 0x7f1303ff, light_font_asset 0x7f1305ef, view_in_room_font_asset 0x7f130d99 and
     * wf_button_font_asset 0x7f130de4. Code needing all of them must name each field instead of
     * walking a numeric range.
     */
    public static final int bold_font_asset = 0x7f1301a3;
    public static final int bottom_sheet_behavior = 0x7f1301a4;
    public static final int bottomsheet_action_expand_halfway = 0x7f1301a5;
    /**
     * The three brick_ fields are consecutive, 0x7f1301ad to 0x7f1301af; the seven values
     * 0x7f1301a6 to 0x7f1301ac between them and bottomsheet_action_expand_halfway are unnamed
     * here.
     */
    public static final int brick_email = 0x7f1301ad;
    public static final int brick_number_of_items_colon = 0x7f1301ae;
    public static final int brick_remove = 0x7f1301af;
    /**
     * The character_counter_ trio runs from 0x7f130274 to 0x7f130276, and chip_text follows at
     * 0x7f13027c after five unnamed values.
     */
    public static final int character_counter_content_description = 0x7f130274;
    public static final int character_counter_overflowed_content_description = 0x7f130275;
    public static final int character_counter_pattern = 0x7f130276;
    public static final int chip_text = 0x7f13027c;
    public static final int clear_text_end_icon_content_description = 0x7f130295;
    /**
     * The three client_token_provider_ fields are consecutive, 0x7f130297 to 0x7f130299; like
     * every field here they hold an int identifier, not the key text their names mention.
     */
    public static final int client_token_provider_datadog_api_key = 0x7f130297;
    public static final int client_token_provider_datadog_app_key = 0x7f130298;
    public static final int client_token_provider_datadog_client_key = 0x7f130299;
    /**
     * The 18 common_ fields fill 0x7f1302a3 through 0x7f1302b4 without a gap, including
     * common_open_on_phone and the two sign-in fields at the end of the run.
     */
    public static final int common_google_play_services_enable_button = 0x7f1302a3;
    public static final int common_google_play_services_enable_text = 0x7f1302a4;
    public static final int common_google_play_services_enable_title = 0x7f1302a5;
    public static final int common_google_play_services_install_button = 0x7f1302a6;
    public static final int common_google_play_services_install_text = 0x7f1302a7;
    public static final int common_google_play_services_install_title = 0x7f1302a8;
    public static final int common_google_play_services_notification_channel_name = 0x7f1302a9;
    public static final int common_google_play_services_notification_ticker = 0x7f1302aa;
    public static final int common_google_play_services_unknown_issue = 0x7f1302ab;
    public static final int common_google_play_services_unsupported_text = 0x7f1302ac;
    public static final int common_google_play_services_update_button = 0x7f1302ad;
    public static final int common_google_play_services_update_text = 0x7f1302ae;
    public static final int common_google_play_services_update_title = 0x7f1302af;
    public static final int common_google_play_services_updating_text = 0x7f1302b0;
    public static final int common_google_play_services_wear_update_text = 0x7f1302b1;
    public static final int common_open_on_phone = 0x7f1302b2;
    public static final int common_signin_button_text = 0x7f1302b3;
    public static final int common_signin_button_text_long = 0x7f1302b4;
    /**
     * From component_dialog_show_more at 0x7f1302b6 to confirm_device_credential_password at
     * 0x7f1302da, 37 fields hold 37 consecutive values, so the components_ and
     * components_foundational_ groups share one unbroken run. Only 0x7f1302b5 separates it from
     * the common_ run.
     */
    public static final int component_dialog_show_more = 0x7f1302b6;
    public static final int components_base_key_component_is_not_initialized = 0x7f1302b7;
    public static final int components_base_ui_test_tag_key = 0x7f1302b8;
    public static final int components_common_by_x_in_y = 0x7f1302b9;
    public static final int components_common_calendar_icon_cd = 0x7f1302ba;
    public static final int components_common_content_description_more_options = 0x7f1302bb;
    public static final int components_common_delete = 0x7f1302bc;
    public static final int components_common_image = 0x7f1302bd;
    public static final int components_common_link_card_icon = 0x7f1302be;
    public static final int components_common_link_card_image = 0x7f1302bf;
    public static final int components_common_percent_discount = 0x7f1302c0;
    public static final int components_common_rename = 0x7f1302c1;
    public static final int components_common_share = 0x7f1302c2;
    /**
     * The sixteen circle_image_button content-description fields go from 0x7f1302c3 to 0x7f1302d2,
     * in the same order as their suffixes appear here.
     */
    public static final int components_foundational_circle_image_button_content_description_ar = 0x7f1302c3;
    public static final int components_foundational_circle_image_button_content_description_ar_disabled = 0x7f1302c4;
    public static final int components_foundational_circle_image_button_content_description_back = 0x7f1302c5;
    public static final int components_foundational_circle_image_button_content_description_close = 0x7f1302c6;
    public static final int components_foundational_circle_image_button_content_description_favorites = 0x7f1302c7;
    public static final int components_foundational_circle_image_button_content_description_more_info = 0x7f1302c8;
    public static final int components_foundational_circle_image_button_content_description_option_unavailable = 0x7f1302c9;
    public static final int components_foundational_circle_image_button_content_description_plus_minus = 0x7f1302ca;
    public static final int components_foundational_circle_image_button_content_description_search = 0x7f1302cb;
    public static final int components_foundational_circle_image_button_content_description_selected_check = 0x7f1302cc;
    public static final int components_foundational_circle_image_button_content_description_share = 0x7f1302cd;
    public static final int components_foundational_circle_image_button_content_description_tag = 0x7f1302ce;
    public static final int components_foundational_circle_image_button_content_description_vir_add_to_cart = 0x7f1302cf;
    public static final int components_foundational_circle_image_button_content_description_vir_check = 0x7f1302d0;
    public static final int components_foundational_circle_image_button_content_description_vir_help = 0x7f1302d1;
    public static final int components_foundational_circle_image_button_content_description_vir_plus = 0x7f1302d2;
    public static final int components_foundational_less = 0x7f1302d3;
    public static final int components_foundational_more = 0x7f1302d4;
    public static final int components_foundational_price_range_indicator = 0x7f1302d5;
    public static final int components_foundational_quantity_picker_content_description_decrease = 0x7f1302d6;
    public static final int components_foundational_quantity_picker_content_description_increase = 0x7f1302d7;
    public static final int components_foundational_read_more_dots = 0x7f1302d8;
    public static final int components_foundational_review_stars_component_content_description_reviews = 0x7f1302d9;
    public static final int confirm_device_credential_password = 0x7f1302da;
    /**
     * The customer_ fields are not fully consecutive: 0x7f130370 and 0x7f130371, then 0x7f130373
     * and 0x7f130374, with 0x7f130372 left unnamed.
     */
    public static final int customer_enable_fingerprint = 0x7f130370;
    public static final int customer_maybe_later = 0x7f130371;
    public static final int customer_sign_in_with_face_or_fingerprint = 0x7f130373;
    public static final int customer_unexpected_error_occurred = 0x7f130374;
    /**
     * default_error_msg and default_font_asset hold 0x7f1303fe and 0x7f1303ff, after an unnamed
     * stretch from 0x7f130375 to 0x7f1303fd.
     */
    public static final int default_error_msg = 0x7f1303fe;
    public static final int default_font_asset = 0x7f1303ff;
    /**
     * With no initializer, this field is not a constant variable. It therefore cannot be a switch
     * case label or an annotation element, and callers are not compiled with its value inlined.
     * Its value 0x7f130408 fits between default_font_asset at 0x7f1303ff and
     * dialogs_button_cancel_text at 0x7f130409.
     */
    public static final int dialogs_browser_not_found_message;
    public static final int dialogs_button_cancel_text = 0x7f130409;
    public static final int dialogs_button_continue_text = 0x7f13040a;
    public static final int dialogs_camera = 0x7f13040b;
    public static final int dialogs_cancel = 0x7f13040c;
    public static final int dialogs_choose = 0x7f13040d;
    public static final int dialogs_close = 0x7f13040e;
    /**
     * The static block sets this blank final to 0x7f13040f, the one value between dialogs_close at
     * 0x7f13040e and dialogs_error at 0x7f130410, so the 21 dialogs_ fields cover 0x7f130408
     * through 0x7f13041c with no gap.
     */
    public static final int dialogs_email_not_found_message;
    public static final int dialogs_error = 0x7f130410;
    public static final int dialogs_gallery = 0x7f130411;
    public static final int dialogs_network_unavailable_msg = 0x7f130412;
    public static final int dialogs_ok = 0x7f130413;
    public static final int dialogs_permissions_no = 0x7f130414;
    public static final int dialogs_permissions_text = 0x7f130415;
    public static final int dialogs_photo_crop_error_message = 0x7f130416;
    public static final int dialogs_verify_zip_code = 0x7f130417;
    public static final int dialogs_zip_code_confirmation_bad_zip_error = 0x7f130418;
    public static final int dialogs_zip_code_confirmation_error_msg = 0x7f130419;
    public static final int dialogs_zip_code_confirmation_hint = 0x7f13041a;
    public static final int dialogs_zip_code_confirmation_msg = 0x7f13041b;
    public static final int dialogs_zip_code_confirmation_title = 0x7f13041c;
    /**
     * The domain_ run starts at 0x7f130422 after five unnamed values, 0x7f13041d to 0x7f130421,
     * and its 48 fields continue without a gap to 0x7f130451.
     */
    public static final int domain_add_items_to_set = 0x7f130422;
    public static final int domain_app_name = 0x7f130423;
    public static final int domain_area_format = 0x7f130424;
    public static final int domain_area_with_units_format = 0x7f130425;
    public static final int domain_by_manufacturer_format = 0x7f130426;
    public static final int domain_call_now = 0x7f130427;
    public static final int domain_cartons_needed = 0x7f130428;
    public static final int domain_checkout_basket_add_and_show_request_message = 0x7f130429;
    public static final int domain_customize_this_product = 0x7f13042a;
    public static final int domain_end_date_format = 0x7f13042b;
    public static final int domain_ends = 0x7f13042c;
    public static final int domain_ends_in = 0x7f13042d;
    public static final int domain_learn_more_options = 0x7f13042e;
    public static final int domain_no_plan = 0x7f13042f;
    public static final int domain_one_carton_format = 0x7f130430;
    public static final int domain_one_roll_format = 0x7f130431;
    public static final int domain_one_string_colon = 0x7f130432;
    public static final int domain_openbox_from = 0x7f130433;
    public static final int domain_pdp_link_text_with_count = 0x7f130434;
    public static final int domain_per_roll = 0x7f130435;
    public static final int domain_price_each_format = 0x7f130436;
    public static final int domain_pricing_percent_off = 0x7f130437;
    public static final int domain_questions_and_answers = 0x7f130438;
    public static final int domain_range_format = 0x7f130439;
    public static final int domain_reviewer_details_format = 0x7f13043a;
    public static final int domain_rolls_needed = 0x7f13043b;
    public static final int domain_schedule_your_delivery_in_checkout = 0x7f13043c;
    public static final int domain_see_all_plan_lane = 0x7f13043d;
    public static final int domain_see_price_in_cart = 0x7f13043e;
    public static final int domain_select_option_format = 0x7f13043f;
    public static final int domain_set_of = 0x7f130440;
    public static final int domain_set_of_redesign = 0x7f130441;
    public static final int domain_share = 0x7f130442;
    public static final int domain_ships_by_format = 0x7f130443;
    public static final int domain_ships_to_format = 0x7f130444;
    public static final int domain_ships_via_format = 0x7f130445;
    public static final int domain_sq_ft = 0x7f130446;
    public static final int domain_sq_units = 0x7f130447;
    public static final int domain_string_in_parenthesis = 0x7f130448;
    /**
     * The nine two_day_delivery_countdown_ fields end the domain_ run, holding 0x7f130449 through
     * 0x7f130451; the hr, hrs, min and mins variants each hold a separate value.
     */
    public static final int domain_two_day_delivery_countdown_hr_format = 0x7f130449;
    public static final int domain_two_day_delivery_countdown_hr_min_format = 0x7f13044a;
    public static final int domain_two_day_delivery_countdown_hr_mins_format = 0x7f13044b;
    public static final int domain_two_day_delivery_countdown_hrs_format = 0x7f13044c;
    public static final int domain_two_day_delivery_countdown_hrs_min_format = 0x7f13044d;
    public static final int domain_two_day_delivery_countdown_hrs_mins_format = 0x7f13044e;
    public static final int domain_two_day_delivery_countdown_min_format = 0x7f13044f;
    public static final int domain_two_day_delivery_countdown_mins_format = 0x7f130450;
    public static final int domain_two_day_delivery_countdown_today_format = 0x7f130451;
    /**
     * error_icon_content_description is 0x7f13046d and error_ui_reload is 0x7f130471; the
     * errorhandler_ and errors_ fields then form one consecutive block from 0x7f130473 to
     * 0x7f13047d.
     */
    public static final int error_icon_content_description = 0x7f13046d;
    public static final int error_ui_reload = 0x7f130471;
    public static final int errorhandler_cannot_use_data_from_server = 0x7f130473;
    public static final int errorhandler_class_cast_error = 0x7f130474;
    public static final int errorhandler_error = 0x7f130475;
    public static final int errorhandler_network_connection_error = 0x7f130476;
    public static final int errorhandler_no_connection = 0x7f130477;
    public static final int errorhandler_server_responsed_with_no_data = 0x7f130478;
    public static final int errorhandler_wrapped_error_default = 0x7f130479;
    public static final int errors_msg_connection = 0x7f13047a;
    public static final int errors_msg_not_right = 0x7f13047b;
    public static final int errors_title_connection = 0x7f13047c;
    public static final int errors_title_not_right = 0x7f13047d;
    /**
     * exposed_dropdown_menu_content_description and the two fab_transformation_ fields take
     * 0x7f1304b4 to 0x7f1304b6; fcm_fallback_notification_channel_label follows at 0x7f1304ba
     * after three unnamed values.
     */
    public static final int exposed_dropdown_menu_content_description = 0x7f1304b4;
    public static final int fab_transformation_scrim_behavior = 0x7f1304b5;
    public static final int fab_transformation_sheet_behavior = 0x7f1304b6;
    public static final int fcm_fallback_notification_channel_label = 0x7f1304ba;
    /**
     * The seven fingerprint_ fields hold 0x7f1304f4 through 0x7f1304fa in order, and the three
     * generic_error_ fields that follow jump to 0x7f130588.
     */
    public static final int fingerprint_dialog_touch_sensor = 0x7f1304f4;
    public static final int fingerprint_error_hw_not_available = 0x7f1304f5;
    public static final int fingerprint_error_hw_not_present = 0x7f1304f6;
    public static final int fingerprint_error_lockout = 0x7f1304f7;
    public static final int fingerprint_error_no_fingerprints = 0x7f1304f8;
    public static final int fingerprint_error_user_canceled = 0x7f1304f9;
    public static final int fingerprint_not_recognized = 0x7f1304fa;
    public static final int generic_error_no_device_credential = 0x7f130588;
    public static final int generic_error_no_keyguard = 0x7f130589;
    public static final int generic_error_user_canceled = 0x7f13058a;
    /**
     * From 0x7f1305bf to 0x7f130605 the fields are sparse: only
     * hide_bottom_view_on_scroll_behavior, icon_content_description, the two infra_fragment_
     * fields, item_view_role_description, lib_name, light_font_asset and lists_domain_share fall
     * in that range.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1305bf;
    public static final int icon_content_description = 0x7f1305c9;
    public static final int infra_fragment_close_button = 0x7f1305d7;
    public static final int infra_fragment_go_back = 0x7f1305d8;
    public static final int item_view_role_description = 0x7f1305e0;
    public static final int lib_name = 0x7f1305ee;
    public static final int light_font_asset = 0x7f1305ef;
    public static final int lists_domain_share = 0x7f130605;
    /**
     * Like the two dialogs_ blank finals, these four have no value on their declaration lines and
     * take theirs from the static block below, so the first read of any of them from another class
     * initializes this class.
     */
    public static final int main_activity_check_your_connection;
    public static final int main_activity_error;
    public static final int main_activity_issue_connecting;
    public static final int main_activity_oops;
    /**
     * The 20 material_ fields span 0x7f1306c1 to 0x7f1306d4 without a gap; 0x7f1306d5 and
     * 0x7f1306d6 are skipped before the mtrl_ run.
     */
    public static final int material_clock_display_divider = 0x7f1306c1;
    public static final int material_clock_toggle_content_description = 0x7f1306c2;
    public static final int material_hour_selection = 0x7f1306c3;
    public static final int material_hour_suffix = 0x7f1306c4;
    public static final int material_minute_selection = 0x7f1306c5;
    public static final int material_minute_suffix = 0x7f1306c6;
    public static final int material_motion_easing_accelerated = 0x7f1306c7;
    public static final int material_motion_easing_decelerated = 0x7f1306c8;
    public static final int material_motion_easing_emphasized = 0x7f1306c9;
    public static final int material_motion_easing_linear = 0x7f1306ca;
    public static final int material_motion_easing_standard = 0x7f1306cb;
    public static final int material_slider_range_end = 0x7f1306cc;
    public static final int material_slider_range_start = 0x7f1306cd;
    public static final int material_timepicker_am = 0x7f1306ce;
    public static final int material_timepicker_clock_mode_description = 0x7f1306cf;
    public static final int material_timepicker_hour = 0x7f1306d0;
    public static final int material_timepicker_minute = 0x7f1306d1;
    public static final int material_timepicker_pm = 0x7f1306d2;
    public static final int material_timepicker_select_time = 0x7f1306d3;
    public static final int material_timepicker_text_input_mode_description = 0x7f1306d4;
    /**
     * The 35 mtrl_ fields run unbroken from 0x7f1306d7 to 0x7f1306f9, with the mtrl_picker_ ones
     * taking every value from 0x7f1306db onward.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f1306d7;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1306d8;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1306d9;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1306da;
    public static final int mtrl_picker_a11y_next_month = 0x7f1306db;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1306dc;
    public static final int mtrl_picker_announce_current_selection = 0x7f1306dd;
    public static final int mtrl_picker_cancel = 0x7f1306de;
    public static final int mtrl_picker_confirm = 0x7f1306df;
    public static final int mtrl_picker_date_header_selected = 0x7f1306e0;
    public static final int mtrl_picker_date_header_title = 0x7f1306e1;
    public static final int mtrl_picker_date_header_unselected = 0x7f1306e2;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1306e3;
    public static final int mtrl_picker_invalid_format = 0x7f1306e4;
    public static final int mtrl_picker_invalid_format_example = 0x7f1306e5;
    public static final int mtrl_picker_invalid_format_use = 0x7f1306e6;
    public static final int mtrl_picker_invalid_range = 0x7f1306e7;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1306e8;
    public static final int mtrl_picker_out_of_range = 0x7f1306e9;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1306ea;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1306eb;
    public static final int mtrl_picker_range_header_selected = 0x7f1306ec;
    public static final int mtrl_picker_range_header_title = 0x7f1306ed;
    public static final int mtrl_picker_range_header_unselected = 0x7f1306ee;
    public static final int mtrl_picker_save = 0x7f1306ef;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1306f0;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1306f1;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1306f2;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1306f3;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1306f4;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1306f5;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1306f6;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1306f7;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1306f8;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1306f9;
    /**
     * After 0x7f1306f9 the values jump to 0x7f1307c9, and the four notifications_ fields fill
     * 0x7f1307c9 to 0x7f1307cc.
     */
    public static final int notifications_explicit_deep_link_scheme1 = 0x7f1307c9;
    public static final int notifications_explicit_deep_link_scheme2 = 0x7f1307ca;
    public static final int notifications_image_content_description = 0x7f1307cb;
    public static final int notifications_notifications = 0x7f1307cc;
    /**
     * password_toggle_content_description at 0x7f1307ee and the four path_ fields at 0x7f1307ef to
     * 0x7f1307f2 form one consecutive block of five.
     */
    public static final int password_toggle_content_description = 0x7f1307ee;
    public static final int path_password_eye = 0x7f1307ef;
    public static final int path_password_eye_mask_strike_through = 0x7f1307f0;
    public static final int path_password_eye_mask_visible = 0x7f1307f1;
    public static final int path_password_strike_through = 0x7f1307f2;
    /**
     * The three pressAndHoldButton fields use camel case, unlike most names here, which Java
     * allows; their values 0x7f130913 to 0x7f130915 still continue the ascending order.
     */
    public static final int pressAndHoldButtonSuccess = 0x7f130913;
    public static final int pressAndHoldButtonTitle = 0x7f130914;
    public static final int pressAndHoldButtonTryAgain = 0x7f130915;
    /**
     * From priceformatter_locale at 0x7f130919 through range_filter_typeface at 0x7f13094f the ids
     * come in small clusters: five privacy_policy_ fields at 0x7f13092c to 0x7f130930, and the two
     * pxcap_ fields at 0x7f13094a and 0x7f13094b.
     */
    public static final int priceformatter_locale = 0x7f130919;
    public static final int privacy_policy_terms_and_policies = 0x7f13092c;
    public static final int privacy_policy_update_policy_alert_action1_title = 0x7f13092d;
    public static final int privacy_policy_update_policy_alert_action2_title = 0x7f13092e;
    public static final int privacy_policy_update_policy_alert_message = 0x7f13092f;
    public static final int privacy_policy_update_policy_alert_title = 0x7f130930;
    public static final int pxcap_description_text = 0x7f13094a;
    public static final int pxcap_title = 0x7f13094b;
    public static final int range_filter_typeface = 0x7f13094f;
    /**
     * The step from range_filter_typeface at 0x7f13094f to 0x7f130c11 is 0x2c2, or 706, the
     * largest between any two neighbouring fields; the three scribe_ fields then run consecutively
     * to 0x7f130c13.
     */
    public static final int scribe_base_url_dev = 0x7f130c11;
    public static final int scribe_base_url_prod = 0x7f130c12;
    public static final int scribe_language_id = 0x7f130c13;
    /**
     * search_menu_title at 0x7f130c1d and status_bar_notification_info_overflow at 0x7f130c71 are
     * isolated values, each with unnamed gaps on both sides.
     */
    public static final int search_menu_title = 0x7f130c1d;
    public static final int status_bar_notification_info_overflow = 0x7f130c71;
    /**
     * The six store_features_app_name fields are consecutive, 0x7f130c73 to 0x7f130c78. The last
     * one breaks the alphabetical order of the suffixes yet still holds the highest value, because
     * each value is its own literal and is not derived from the name.
     */
    public static final int store_features_app_name = 0x7f130c73;
    public static final int store_features_app_name_allmodern = 0x7f130c74;
    public static final int store_features_app_name_birchlane = 0x7f130c75;
    public static final int store_features_app_name_jossandmain = 0x7f130c76;
    public static final int store_features_app_name_perigold = 0x7f130c77;
    public static final int store_features_app_name_eldaza = 0x7f130c78;
    /**
     * The 23 ugc_domain_ fields span 0x7f130cc6 to 0x7f130cdc without a gap.
     */
    public static final int ugc_domain_by_manufacturer_format = 0x7f130cc6;
    public static final int ugc_domain_community_guideline_clickable_text = 0x7f130cc7;
    public static final int ugc_domain_community_guideline_page_title = 0x7f130cc8;
    public static final int ugc_domain_community_guideline_pdp_text = 0x7f130cc9;
    public static final int ugc_domain_community_guideline_war_text = 0x7f130cca;
    public static final int ugc_domain_content_description_reviewer_bagde = 0x7f130ccb;
    public static final int ugc_domain_expiring_date_days_left = 0x7f130ccc;
    public static final int ugc_domain_question_and_answers_covid_main_text = 0x7f130ccd;
    public static final int ugc_domain_question_and_answers_covid_sec_one = 0x7f130cce;
    public static final int ugc_domain_question_and_answers_covid_sec_three = 0x7f130ccf;
    public static final int ugc_domain_question_and_answers_covid_sec_two = 0x7f130cd0;
    public static final int ugc_domain_question_and_answers_covid_sub_sec_one = 0x7f130cd1;
    public static final int ugc_domain_question_and_answers_covid_sub_sec_three = 0x7f130cd2;
    public static final int ugc_domain_question_and_answers_covid_sub_sec_two = 0x7f130cd3;
    public static final int ugc_domain_question_and_answers_covid_sub_text = 0x7f130cd4;
    public static final int ugc_domain_review_expiring_date_format = 0x7f130cd5;
    public static final int ugc_domain_review_reward_expiration_date_format = 0x7f130cd6;
    public static final int ugc_domain_review_reward_format = 0x7f130cd7;
    public static final int ugc_domain_reward_terms_content_description = 0x7f130cd8;
    public static final int ugc_domain_translated_with_google = 0x7f130cd9;
    public static final int ugc_domain_tried_and_true = 0x7f130cda;
    public static final int ugc_domain_tried_and_true_browse_covid_message = 0x7f130cdb;
    public static final int ugc_domain_tried_and_true_overdue = 0x7f130cdc;
    /**
     * After ugc_domain_tried_and_true_overdue at 0x7f130cdc the next value is 0x7f130d99; the six
     * views_ fields then fill 0x7f130db2 to 0x7f130db7.
     */
    public static final int view_in_room_font_asset = 0x7f130d99;
    public static final int views_done = 0x7f130db2;
    public static final int views_edit = 0x7f130db3;
    public static final int views_end_chat = 0x7f130db4;
    public static final int views_print = 0x7f130db5;
    public static final int views_read_reviews = 0x7f130db6;
    public static final int views_view_details = 0x7f130db7;
    /**
     * wf_button_font_asset, at 0x7f130de4, is the highest value in the class, so a new field with
     * a larger literal keeps the ascending order only if it is declared after this one.
     */
    public static final int wf_button_font_asset = 0x7f130de4;

    static {
        // Runs once during class initialization and assigns the six blank finals in textual order.
        // The compiler requires each to be set exactly once here, so removing or duplicating one
        // of these lines fails compilation, while inline constants are unaffected by this block.
        dialogs_browser_not_found_message = 0x7f130408;
        dialogs_email_not_found_message = 0x7f13040f;
        // The values 0x7f1306a9 to 0x7f1306ac, consecutive and in declaration order, fall between
        // lists_domain_share at 0x7f130605 and material_clock_display_divider at 0x7f1306c1, which
        // keeps the values ascending.
        main_activity_check_your_connection = 0x7f1306a9;
        main_activity_error = 0x7f1306aa;
        main_activity_issue_connecting = 0x7f1306ab;
        main_activity_oops = 0x7f1306ac;
    }
}
