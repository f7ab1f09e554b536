/*
 * Holds a flat table of named int values, one public static final field per name, with no methods
 * and nothing that changes once the class has been initialized. Callers read the fields directly,
 * and nothing here looks values up or checks them. Most fields are compile-time constants, so
 * javac copies their numbers into each caller. Two fields in the notifications_ group get their
 * values in the static block at the end, so callers read those two from this class at run time.
 * Entries are listed in name order and their values rise in the same order, in unbroken runs
 * separated by gaps.
 */
package app.notifications;

/**
 * The class is final, so no subclass can add or shadow fields. It declares no constructor, so Java
 * supplies a default one, but every member is static and an instance would hold nothing. Values
 * rise strictly from each line to the next, so no two fields share a number. That lets any field
 * serve as a map key without clashing. Every field can also serve as a switch case label except
 * the two assigned in the static block, which are not constant expressions.
 */
public final class DrawableIds {
  /**
   * Starts a run of 79 abc_ entries with consecutive values: each line is one more than the line
   * before, from 2131230811 here to 2131230889 at abc_vector_test. This field, and every other
   * field given its value inline, is a compile-time constant, so javac writes the number itself
   * into each class that reads it. A changed value here reaches a caller only after that caller is
   * recompiled as well.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230811;
  public static final int abc_action_bar_item_background_material = 2131230812;
  public static final int abc_btn_borderless_material = 2131230813;
  public static final int abc_btn_check_material = 2131230814;
  /**
   * Within a run, names sort in plain character order and a shorter name sorts before a longer
   * name that extends it. abc_btn_check_material (2131230814) therefore comes just before
   * abc_btn_check_material_anim (2131230815). Keep that order when inserting a name, or values
   * will no longer rise with name order.
   */
  public static final int abc_btn_check_material_anim = 2131230815;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230816;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230817;
  public static final int abc_btn_colored_material = 2131230818;
  public static final int abc_btn_default_mtrl_shape = 2131230819;
  public static final int abc_btn_radio_material = 2131230820;
  public static final int abc_btn_radio_material_anim = 2131230821;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230822;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230823;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230824;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230825;
  public static final int abc_cab_background_internal_bg = 2131230826;
  public static final int abc_cab_background_top_material = 2131230827;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230828;
  public static final int abc_control_background_material = 2131230829;
  public static final int abc_dialog_material_background = 2131230830;
  public static final int abc_edit_text_material = 2131230831;
  public static final int abc_ic_ab_back_material = 2131230832;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230833;
  public static final int abc_ic_clear_material = 2131230834;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230835;
  public static final int abc_ic_go_search_api_material = 2131230836;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230837;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230838;
  public static final int abc_ic_menu_overflow_material = 2131230839;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230840;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230841;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230842;
  public static final int abc_ic_search_api_material = 2131230843;
  public static final int abc_ic_voice_search_api_material = 2131230844;
  public static final int abc_item_background_holo_dark = 2131230845;
  public static final int abc_item_background_holo_light = 2131230846;
  public static final int abc_list_divider_material = 2131230847;
  public static final int abc_list_divider_mtrl_alpha = 2131230848;
  public static final int abc_list_focused_holo = 2131230849;
  public static final int abc_list_longpressed_holo = 2131230850;
  public static final int abc_list_pressed_holo_dark = 2131230851;
  public static final int abc_list_pressed_holo_light = 2131230852;
  /**
   * Here the order is decided at the first letter that differs: background comes before disabled,
   * which comes before the plain holo names. abc_list_selector_background_transition_holo_dark
   * holds 2131230853, two below abc_list_selector_disabled_holo_dark at 2131230855 and four below
   * abc_list_selector_holo_dark at 2131230857.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131230853;
  public static final int abc_list_selector_background_transition_holo_light = 2131230854;
  public static final int abc_list_selector_disabled_holo_dark = 2131230855;
  public static final int abc_list_selector_disabled_holo_light = 2131230856;
  public static final int abc_list_selector_holo_dark = 2131230857;
  public static final int abc_list_selector_holo_light = 2131230858;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230859;
  public static final int abc_popup_background_mtrl_mult = 2131230860;
  public static final int abc_ratingbar_indicator_material = 2131230861;
  public static final int abc_ratingbar_material = 2131230862;
  public static final int abc_ratingbar_small_material = 2131230863;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230864;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230865;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230866;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230867;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230868;
  public static final int abc_seekbar_thumb_material = 2131230869;
  public static final int abc_seekbar_tick_mark_material = 2131230870;
  public static final int abc_seekbar_track_material = 2131230871;
  public static final int abc_spinner_mtrl_am_alpha = 2131230872;
  public static final int abc_spinner_textfield_background_material = 2131230873;
  public static final int abc_star_black_48dp = 2131230874;
  public static final int abc_star_half_black_48dp = 2131230875;
  public static final int abc_switch_thumb_material = 2131230876;
  public static final int abc_switch_track_mtrl_alpha = 2131230877;
  public static final int abc_tab_indicator_material = 2131230878;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230879;
  public static final int abc_text_cursor_material = 2131230880;
  public static final int abc_text_select_handle_left_mtrl = 2131230881;
  public static final int abc_text_select_handle_middle_mtrl = 2131230882;
  public static final int abc_text_select_handle_right_mtrl = 2131230883;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230884;
  public static final int abc_textfield_default_mtrl_alpha = 2131230885;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230886;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230887;
  public static final int abc_textfield_search_material = 2131230888;
  /**
   * Last of the abc_ run. The next field, avd_hide_password, holds 2131230914, which is 25 above
   * this 2131230889. Adding one to this value gives 2131230890, which matches no field in this
   * class. Code must name each entry instead of stepping from one value to the next.
   */
  public static final int abc_vector_test = 2131230889;
  /**
   * avd_hide_password and avd_show_password sit on neighbouring values, 2131230914 and 2131230915.
   * Nothing in this class marks them, or any other group, as a range with bounds, so a test for
   * membership has to compare against each named field.
   */
  public static final int avd_hide_password = 2131230914;
  public static final int avd_show_password = 2131230915;
  /**
   * Eight btn_ entries run from 2131230990 to 2131230997 without a break, starting 75 above
   * avd_show_password. Each plain name sits just before its longer _animation form, for example
   * btn_radio_off_mtrl at 2131230994 and btn_radio_off_to_on_mtrl_animation at 2131230995.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230990;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230991;
  public static final int btn_checkbox_unchecked_mtrl = 2131230992;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230993;
  public static final int btn_radio_off_mtrl = 2131230994;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230995;
  public static final int btn_radio_on_mtrl = 2131230996;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230997;
  /**
   * Nineteen common_ entries run without a break from 2131231052 here to 2131231070. Within each
   * btn_icon and btn_text family, the dark names come before the disabled name, which comes before
   * the light names, because d sorts before l. For example, the icon family's disabled name holds
   * 2131231057, between its dark names ending at 2131231056 and its light names starting at
   * 2131231058.
   */
  public static final int common_full_open_on_phone = 2131231052;
  public static final int common_google_signin_btn_icon_dark = 2131231053;
  public static final int common_google_signin_btn_icon_dark_focused = 2131231054;
  public static final int common_google_signin_btn_icon_dark_normal = 2131231055;
  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231056;
  public static final int common_google_signin_btn_icon_disabled = 2131231057;
  public static final int common_google_signin_btn_icon_light = 2131231058;
  public static final int common_google_signin_btn_icon_light_focused = 2131231059;
  public static final int common_google_signin_btn_icon_light_normal = 2131231060;
  public static final int common_google_signin_btn_icon_light_normal_background = 2131231061;
  public static final int common_google_signin_btn_text_dark = 2131231062;
  public static final int common_google_signin_btn_text_dark_focused = 2131231063;
  public static final int common_google_signin_btn_text_dark_normal = 2131231064;
  public static final int common_google_signin_btn_text_dark_normal_background = 2131231065;
  public static final int common_google_signin_btn_text_disabled = 2131231066;
  public static final int common_google_signin_btn_text_light = 2131231067;
  public static final int common_google_signin_btn_text_light_focused = 2131231068;
  public static final int common_google_signin_btn_text_light_normal = 2131231069;
  public static final int common_google_signin_btn_text_light_normal_background = 2131231070;
  /**
   * Four components_base_ entries run from 2131231074 to 2131231077. They start 4 above the last
   * common_ value, 2131231070, and the components_foundational_ run starts 53 above this group's
   * last value, 2131231077, at 2131231130.
   */
  public static final int components_base_background_shadowcast_circle = 2131231074;
  public static final int components_base_background_shadowcast_rectangle = 2131231075;
  public static final int components_base_shimmer_background = 2131231076;
  public static final int components_base_shimmer_pattern = 2131231077;
  /**
   * Starts a run of 72 components_foundational_ entries, from 2131231130 here to 2131231201 at the
   * text_default_redacted_background entry, each one more than the line before. A name ending in
   * _disabled always sorts directly after its base name, so alert_button holds 2131231130 and
   * alert_button_disabled holds 2131231131.
   */
  public static final int components_foundational_alert_button = 2131231130;
  public static final int components_foundational_alert_button_disabled = 2131231131;
  public static final int components_foundational_banner_button = 2131231132;
  public static final int components_foundational_banner_button_disabled = 2131231133;
  public static final int components_foundational_black_tint_3_circle_bg = 2131231134;
  public static final int components_foundational_black_tint_3_empty_circle = 2131231135;
  public static final int components_foundational_chip_background = 2131231136;
  public static final int components_foundational_chip_close = 2131231137;
  public static final int components_foundational_circle_button = 2131231138;
  public static final int components_foundational_circle_checkmark_default = 2131231139;
  public static final int components_foundational_circle_checkmark_default_borderless = 2131231140;
  public static final int components_foundational_circle_checkmark_selected = 2131231141;
  public static final int components_foundational_circle_checkmark_selector_borderless = 2131231142;
  public static final int components_foundational_circle_checkmark_selector_default = 2131231143;
  public static final int components_foundational_custom_cursor = 2131231144;
  public static final int components_foundational_error_image_load = 2131231145;
  public static final int components_foundational_gradient_green = 2131231146;
  public static final int components_foundational_gradient_red = 2131231147;
  public static final int components_foundational_gradient_yellow = 2131231148;
  /**
   * ic_3d_vir_question_mark sorts ahead of ic_add because the digit 3 orders before any letter.
   * That makes its 2131231149 the lowest of the components_foundational_ic_ values, which run up
   * to 2131231174 at ic_tag_filled.
   */
  public static final int components_foundational_ic_3d_vir_question_mark = 2131231149;
  public static final int components_foundational_ic_add = 2131231150;
  public static final int components_foundational_ic_add_to_cart_large = 2131231151;
  public static final int components_foundational_ic_ar = 2131231152;
  public static final int components_foundational_ic_ar_gray = 2131231153;
  public static final int components_foundational_ic_check_large = 2131231154;
  public static final int components_foundational_ic_check_selected = 2131231155;
  public static final int components_foundational_ic_chevron_back = 2131231156;
  public static final int components_foundational_ic_clear_all = 2131231157;
  public static final int components_foundational_ic_close = 2131231158;
  public static final int components_foundational_ic_delete = 2131231159;
  public static final int components_foundational_ic_error_state_imageview = 2131231160;
  public static final int components_foundational_ic_heart_empty = 2131231161;
  public static final int components_foundational_ic_heart_empty_large = 2131231162;
  public static final int components_foundational_ic_heart_full = 2131231163;
  public static final int components_foundational_ic_heart_full_large = 2131231164;
  public static final int components_foundational_ic_more_options = 2131231165;
  public static final int components_foundational_ic_plus = 2131231166;
  public static final int components_foundational_ic_review_star_large_full_gray = 2131231167;
  public static final int components_foundational_ic_review_star_large_full_purple = 2131231168;
  public static final int components_foundational_ic_review_star_small_full_dark = 2131231169;
  public static final int components_foundational_ic_review_star_small_full_gray = 2131231170;
  public static final int components_foundational_ic_review_star_small_full_purple = 2131231171;
  public static final int components_foundational_ic_search = 2131231172;
  public static final int components_foundational_ic_share = 2131231173;
  public static final int components_foundational_ic_tag_filled = 2131231174;
  public static final int components_foundational_primary_button = 2131231175;
  public static final int components_foundational_primary_button_disabled = 2131231176;
  public static final int components_foundational_primary_pill_clicked = 2131231177;
  public static final int components_foundational_primary_pill_not_clicked = 2131231178;
  public static final int components_foundational_progressbar = 2131231179;
  public static final int components_foundational_quantity_picker_background = 2131231180;
  /**
   * The underscore orders before the letter s, so quantity_picker_background (2131231180) comes
   * before quantity_pickers_minus (2131231181) even though the second name extends the shared
   * word. The same rule places notification_ before notifications_ further down.
   */
  public static final int components_foundational_quantity_pickers_minus = 2131231181;
  public static final int components_foundational_quantity_pickers_plus = 2131231182;
  public static final int components_foundational_rating_bar_large = 2131231183;
  public static final int components_foundational_rating_bar_large_background = 2131231184;
  public static final int components_foundational_rating_bar_large_list = 2131231185;
  public static final int components_foundational_rating_bar_small = 2131231186;
  public static final int components_foundational_rating_bar_small_background = 2131231187;
  public static final int components_foundational_rating_bar_small_dark = 2131231188;
  public static final int components_foundational_rating_bar_small_dark_list = 2131231189;
  public static final int components_foundational_rating_bar_small_list = 2131231190;
  public static final int components_foundational_reversed_action_background = 2131231191;
  public static final int components_foundational_reversed_label_background = 2131231192;
  public static final int components_foundational_sale_label_background = 2131231193;
  public static final int components_foundational_secondary_button = 2131231194;
  public static final int components_foundational_secondary_button_disabled = 2131231195;
  public static final int components_foundational_selector_black_color = 2131231196;
  public static final int components_foundational_selector_black_tint_1_color = 2131231197;
  public static final int components_foundational_shadow_top = 2131231198;
  public static final int components_foundational_small_reversed_label_background = 2131231199;
  public static final int components_foundational_tertiary_button = 2131231200;
  public static final int components_foundational_text_default_redacted_background = 2131231201;
  /**
   * Five design_ entries run from 2131231234 to 2131231238. visibility comes just before
   * visibility_off under the shorter-name-first rule, at 2131231235 and 2131231236.
   */
  public static final int design_fab_background = 2131231234;
  public static final int design_ic_visibility = 2131231235;
  public static final int design_ic_visibility_off = 2131231236;
  public static final int design_password_eye = 2131231237;
  public static final int design_snackbar_background = 2131231238;
  /**
   * Two fingerprint_ entries sit on 2131231350 and 2131231351, well clear of the design_ run that
   * ends at 2131231238.
   */
  public static final int fingerprint_dialog_error = 2131231350;
  public static final int fingerprint_dialog_fp_icon = 2131231351;
  /**
   * Two googleg_ entries sit on 2131231370 and 2131231371, with disabled before standard by name
   * order.
   */
  public static final int googleg_disabled_color_18 = 2131231370;
  public static final int googleg_standard_color_18 = 2131231371;
  /**
   * Starts 294 homebase_ entries running without a break from 2131231374 to 2131231667. These are
   * 98 names, each listed with the suffixes _1000, _1500 and _2000 on three consecutive values.
   * account takes 2131231374 to 2131231376, and alert starts at 2131231377. In general, the n-th
   * name's _1000 value is 2131231374 + 3(n - 1). That holds only while the run stays unbroken, so
   * name each field rather than compute it.
   */
  public static final int homebase_ic_account_1000 = 2131231374;
  public static final int homebase_ic_account_1500 = 2131231375;
  public static final int homebase_ic_account_2000 = 2131231376;
  public static final int homebase_ic_alert_1000 = 2131231377;
  public static final int homebase_ic_alert_1500 = 2131231378;
  public static final int homebase_ic_alert_2000 = 2131231379;
  public static final int homebase_ic_arrow_cta_left_1000 = 2131231380;
  public static final int homebase_ic_arrow_cta_left_1500 = 2131231381;
  public static final int homebase_ic_arrow_cta_left_2000 = 2131231382;
  public static final int homebase_ic_arrow_cta_right_1000 = 2131231383;
  public static final int homebase_ic_arrow_cta_right_1500 = 2131231384;
  public static final int homebase_ic_arrow_cta_right_2000 = 2131231385;
  public static final int homebase_ic_attachment_1000 = 2131231386;
  public static final int homebase_ic_attachment_1500 = 2131231387;
  public static final int homebase_ic_attachment_2000 = 2131231388;
  public static final int homebase_ic_augmented_reality_1000 = 2131231389;
  public static final int homebase_ic_augmented_reality_1500 = 2131231390;
  public static final int homebase_ic_augmented_reality_2000 = 2131231391;
  public static final int homebase_ic_camera_1000 = 2131231392;
  public static final int homebase_ic_camera_1500 = 2131231393;
  public static final int homebase_ic_camera_2000 = 2131231394;
  public static final int homebase_ic_captions_1000 = 2131231395;
  public static final int homebase_ic_captions_1500 = 2131231396;
  public static final int homebase_ic_captions_2000 = 2131231397;
  public static final int homebase_ic_cart_1000 = 2131231398;
  public static final int homebase_ic_cart_1500 = 2131231399;
  public static final int homebase_ic_cart_2000 = 2131231400;
  /**
   * cart_add follows all three cart sizes because after cart_ the digits sort before the letter a.
   * cart_2000 holds 2131231400 and cart_add_1000 holds 2131231401.
   */
  public static final int homebase_ic_cart_add_1000 = 2131231401;
  public static final int homebase_ic_cart_add_1500 = 2131231402;
  public static final int homebase_ic_cart_add_2000 = 2131231403;
  public static final int homebase_ic_chat_1000 = 2131231404;
  public static final int homebase_ic_chat_1500 = 2131231405;
  public static final int homebase_ic_chat_2000 = 2131231406;
  public static final int homebase_ic_check_1000 = 2131231407;
  public static final int homebase_ic_check_1500 = 2131231408;
  public static final int homebase_ic_check_2000 = 2131231409;
  public static final int homebase_ic_chevron_down_1000 = 2131231410;
  public static final int homebase_ic_chevron_down_1500 = 2131231411;
  public static final int homebase_ic_chevron_down_2000 = 2131231412;
  /**
   * The same rule puts chevron_down_filled after every chevron_down size: chevron_down_2000 holds
   * 2131231412 and chevron_down_filled_1000 holds 2131231413.
   */
  public static final int homebase_ic_chevron_down_filled_1000 = 2131231413;
  public static final int homebase_ic_chevron_down_filled_1500 = 2131231414;
  public static final int homebase_ic_chevron_down_filled_2000 = 2131231415;
  public static final int homebase_ic_chevron_left_filled_1000 = 2131231416;
  public static final int homebase_ic_chevron_left_filled_1500 = 2131231417;
  public static final int homebase_ic_chevron_left_filled_2000 = 2131231418;
  public static final int homebase_ic_chevron_right_filled_1000 = 2131231419;
  public static final int homebase_ic_chevron_right_filled_1500 = 2131231420;
  public static final int homebase_ic_chevron_right_filled_2000 = 2131231421;
  public static final int homebase_ic_chevron_up_1000 = 2131231422;
  public static final int homebase_ic_chevron_up_1500 = 2131231423;
  public static final int homebase_ic_chevron_up_2000 = 2131231424;
  public static final int homebase_ic_chevron_up_filled_1000 = 2131231425;
  public static final int homebase_ic_chevron_up_filled_1500 = 2131231426;
  public static final int homebase_ic_chevron_up_filled_2000 = 2131231427;
  public static final int homebase_ic_copy_1000 = 2131231428;
  public static final int homebase_ic_copy_1500 = 2131231429;
  public static final int homebase_ic_copy_2000 = 2131231430;
  public static final int homebase_ic_credit_card_1000 = 2131231431;
  public static final int homebase_ic_credit_card_1500 = 2131231432;
  public static final int homebase_ic_credit_card_2000 = 2131231433;
  public static final int homebase_ic_date_1000 = 2131231434;
  public static final int homebase_ic_date_1500 = 2131231435;
  public static final int homebase_ic_date_2000 = 2131231436;
  public static final int homebase_ic_decrease_1000 = 2131231437;
  public static final int homebase_ic_decrease_1500 = 2131231438;
  public static final int homebase_ic_decrease_2000 = 2131231439;
  public static final int homebase_ic_delete_1000 = 2131231440;
  public static final int homebase_ic_delete_1500 = 2131231441;
  public static final int homebase_ic_delete_2000 = 2131231442;
  public static final int homebase_ic_dismiss_1000 = 2131231443;
  public static final int homebase_ic_dismiss_1500 = 2131231444;
  public static final int homebase_ic_dismiss_2000 = 2131231445;
  public static final int homebase_ic_download_1000 = 2131231446;
  public static final int homebase_ic_download_1500 = 2131231447;
  public static final int homebase_ic_download_2000 = 2131231448;
  public static final int homebase_ic_download_center_1000 = 2131231449;
  public static final int homebase_ic_download_center_1500 = 2131231450;
  public static final int homebase_ic_download_center_2000 = 2131231451;
  public static final int homebase_ic_edit_1000 = 2131231452;
  public static final int homebase_ic_edit_1500 = 2131231453;
  public static final int homebase_ic_edit_2000 = 2131231454;
  public static final int homebase_ic_email_1000 = 2131231455;
  public static final int homebase_ic_email_1500 = 2131231456;
  public static final int homebase_ic_email_2000 = 2131231457;
  public static final int homebase_ic_filter_1000 = 2131231458;
  public static final int homebase_ic_filter_1500 = 2131231459;
  public static final int homebase_ic_filter_2000 = 2131231460;
  public static final int homebase_ic_flip_1000 = 2131231461;
  public static final int homebase_ic_flip_1500 = 2131231462;
  public static final int homebase_ic_flip_2000 = 2131231463;
  public static final int homebase_ic_folder_1000 = 2131231464;
  public static final int homebase_ic_folder_1500 = 2131231465;
  public static final int homebase_ic_folder_2000 = 2131231466;
  public static final int homebase_ic_full_screen_1000 = 2131231467;
  public static final int homebase_ic_full_screen_1500 = 2131231468;
  public static final int homebase_ic_full_screen_2000 = 2131231469;
  public static final int homebase_ic_grid_1000 = 2131231470;
  public static final int homebase_ic_grid_1500 = 2131231471;
  public static final int homebase_ic_grid_2000 = 2131231472;
  public static final int homebase_ic_group_gifting_1000 = 2131231473;
  public static final int homebase_ic_group_gifting_1500 = 2131231474;
  public static final int homebase_ic_group_gifting_2000 = 2131231475;
  /**
   * Worked check of the formula: heart_filled is the 35th name in the run, so its _1000 value is
   * 2131231374 + 3 × 34 = 2131231476, matching this line. heart_unfilled follows three values
   * later at 2131231479.
   */
  public static final int homebase_ic_heart_filled_1000 = 2131231476;
  public static final int homebase_ic_heart_filled_1500 = 2131231477;
  public static final int homebase_ic_heart_filled_2000 = 2131231478;
  public static final int homebase_ic_heart_unfilled_1000 = 2131231479;
  public static final int homebase_ic_heart_unfilled_1500 = 2131231480;
  public static final int homebase_ic_heart_unfilled_2000 = 2131231481;
  public static final int homebase_ic_help_center_1000 = 2131231482;
  public static final int homebase_ic_help_center_1500 = 2131231483;
  public static final int homebase_ic_help_center_2000 = 2131231484;
  public static final int homebase_ic_hide_1000 = 2131231485;
  public static final int homebase_ic_hide_1500 = 2131231486;
  public static final int homebase_ic_hide_2000 = 2131231487;
  public static final int homebase_ic_id_face_1000 = 2131231488;
  public static final int homebase_ic_id_face_1500 = 2131231489;
  public static final int homebase_ic_id_face_2000 = 2131231490;
  public static final int homebase_ic_id_touch_1000 = 2131231491;
  public static final int homebase_ic_id_touch_1500 = 2131231492;
  public static final int homebase_ic_id_touch_2000 = 2131231493;
  public static final int homebase_ic_image_1000 = 2131231494;
  public static final int homebase_ic_image_1500 = 2131231495;
  public static final int homebase_ic_image_2000 = 2131231496;
  public static final int homebase_ic_increase_1000 = 2131231497;
  public static final int homebase_ic_increase_1500 = 2131231498;
  public static final int homebase_ic_increase_2000 = 2131231499;
  public static final int homebase_ic_information_1000 = 2131231500;
  public static final int homebase_ic_information_1500 = 2131231501;
  public static final int homebase_ic_information_2000 = 2131231502;
  public static final int homebase_ic_language_1000 = 2131231503;
  public static final int homebase_ic_language_1500 = 2131231504;
  public static final int homebase_ic_language_2000 = 2131231505;
  public static final int homebase_ic_list_1000 = 2131231506;
  public static final int homebase_ic_list_1500 = 2131231507;
  public static final int homebase_ic_list_2000 = 2131231508;
  public static final int homebase_ic_live_help_1000 = 2131231509;
  public static final int homebase_ic_live_help_1500 = 2131231510;
  public static final int homebase_ic_live_help_2000 = 2131231511;
  public static final int homebase_ic_location_1000 = 2131231512;
  public static final int homebase_ic_location_1500 = 2131231513;
  public static final int homebase_ic_location_2000 = 2131231514;
  public static final int homebase_ic_locked_1000 = 2131231515;
  public static final int homebase_ic_locked_1500 = 2131231516;
  public static final int homebase_ic_locked_2000 = 2131231517;
  public static final int homebase_ic_menu_1000 = 2131231518;
  public static final int homebase_ic_menu_1500 = 2131231519;
  public static final int homebase_ic_menu_2000 = 2131231520;
  public static final int homebase_ic_more_1000 = 2131231521;
  public static final int homebase_ic_more_1500 = 2131231522;
  public static final int homebase_ic_more_2000 = 2131231523;
  public static final int homebase_ic_mute_1000 = 2131231524;
  public static final int homebase_ic_mute_1500 = 2131231525;
  public static final int homebase_ic_mute_2000 = 2131231526;
  public static final int homebase_ic_my_favorites_1000 = 2131231527;
  public static final int homebase_ic_my_favorites_1500 = 2131231528;
  public static final int homebase_ic_my_favorites_2000 = 2131231529;
  public static final int homebase_ic_my_orders_1000 = 2131231530;
  public static final int homebase_ic_my_orders_1500 = 2131231531;
  public static final int homebase_ic_my_orders_2000 = 2131231532;
  public static final int homebase_ic_notification_1000 = 2131231533;
  public static final int homebase_ic_notification_1500 = 2131231534;
  public static final int homebase_ic_notification_2000 = 2131231535;
  public static final int homebase_ic_open_new_tab_1000 = 2131231536;
  public static final int homebase_ic_open_new_tab_1500 = 2131231537;
  public static final int homebase_ic_open_new_tab_2000 = 2131231538;
  public static final int homebase_ic_pause_1000 = 2131231539;
  public static final int homebase_ic_pause_1500 = 2131231540;
  public static final int homebase_ic_pause_2000 = 2131231541;
  public static final int homebase_ic_phone_1000 = 2131231542;
  public static final int homebase_ic_phone_1500 = 2131231543;
  public static final int homebase_ic_phone_2000 = 2131231544;
  public static final int homebase_ic_play_1000 = 2131231545;
  public static final int homebase_ic_play_1500 = 2131231546;
  public static final int homebase_ic_play_2000 = 2131231547;
  public static final int homebase_ic_printer_1000 = 2131231548;
  public static final int homebase_ic_printer_1500 = 2131231549;
  public static final int homebase_ic_printer_2000 = 2131231550;
  public static final int homebase_ic_protection_1000 = 2131231551;
  public static final int homebase_ic_protection_1500 = 2131231552;
  public static final int homebase_ic_protection_2000 = 2131231553;
  public static final int homebase_ic_recently_viewed_1000 = 2131231554;
  public static final int homebase_ic_recently_viewed_1500 = 2131231555;
  public static final int homebase_ic_recently_viewed_2000 = 2131231556;
  public static final int homebase_ic_registry_1000 = 2131231557;
  public static final int homebase_ic_registry_1500 = 2131231558;
  public static final int homebase_ic_registry_2000 = 2131231559;
  public static final int homebase_ic_replay_1000 = 2131231560;
  public static final int homebase_ic_replay_1500 = 2131231561;
  public static final int homebase_ic_replay_2000 = 2131231562;
  public static final int homebase_ic_reports_1000 = 2131231563;
  public static final int homebase_ic_reports_1500 = 2131231564;
  public static final int homebase_ic_reports_2000 = 2131231565;
  public static final int homebase_ic_reverse_navigation_1000 = 2131231566;
  public static final int homebase_ic_reverse_navigation_1500 = 2131231567;
  public static final int homebase_ic_reverse_navigation_2000 = 2131231568;
  public static final int homebase_ic_room_planner_3d_1000 = 2131231569;
  public static final int homebase_ic_room_planner_3d_1500 = 2131231570;
  public static final int homebase_ic_room_planner_3d_2000 = 2131231571;
  public static final int homebase_ic_rotate_left_1000 = 2131231572;
  public static final int homebase_ic_rotate_left_1500 = 2131231573;
  public static final int homebase_ic_rotate_left_2000 = 2131231574;
  public static final int homebase_ic_rotate_right_1000 = 2131231575;
  public static final int homebase_ic_rotate_right_1500 = 2131231576;
  public static final int homebase_ic_rotate_right_2000 = 2131231577;
  public static final int homebase_ic_search_1000 = 2131231578;
  public static final int homebase_ic_search_1500 = 2131231579;
  public static final int homebase_ic_search_2000 = 2131231580;
  public static final int homebase_ic_settings_1000 = 2131231581;
  public static final int homebase_ic_settings_1500 = 2131231582;
  public static final int homebase_ic_settings_2000 = 2131231583;
  public static final int homebase_ic_share_1000 = 2131231584;
  public static final int homebase_ic_share_1500 = 2131231585;
  public static final int homebase_ic_share_2000 = 2131231586;
  public static final int homebase_ic_shipping_1000 = 2131231587;
  public static final int homebase_ic_shipping_1500 = 2131231588;
  public static final int homebase_ic_shipping_2000 = 2131231589;
  public static final int homebase_ic_shops_1000 = 2131231590;
  public static final int homebase_ic_shops_1500 = 2131231591;
  public static final int homebase_ic_shops_2000 = 2131231592;
  public static final int homebase_ic_shuffle_1000 = 2131231593;
  public static final int homebase_ic_shuffle_1500 = 2131231594;
  public static final int homebase_ic_shuffle_2000 = 2131231595;
  public static final int homebase_ic_skip_1000 = 2131231596;
  public static final int homebase_ic_skip_1500 = 2131231597;
  public static final int homebase_ic_skip_2000 = 2131231598;
  public static final int homebase_ic_small_screen_1000 = 2131231599;
  public static final int homebase_ic_small_screen_1500 = 2131231600;
  public static final int homebase_ic_small_screen_2000 = 2131231601;
  public static final int homebase_ic_sms_1000 = 2131231602;
  public static final int homebase_ic_sms_1500 = 2131231603;
  public static final int homebase_ic_sms_2000 = 2131231604;
  public static final int homebase_ic_sort_horizontal_1000 = 2131231605;
  public static final int homebase_ic_sort_horizontal_1500 = 2131231606;
  public static final int homebase_ic_sort_horizontal_2000 = 2131231607;
  public static final int homebase_ic_sort_table_1000 = 2131231608;
  public static final int homebase_ic_sort_table_1500 = 2131231609;
  public static final int homebase_ic_sort_table_2000 = 2131231610;
  public static final int homebase_ic_sort_vertical_1000 = 2131231611;
  public static final int homebase_ic_sort_vertical_1500 = 2131231612;
  public static final int homebase_ic_sort_vertical_2000 = 2131231613;
  public static final int homebase_ic_sound_1000 = 2131231614;
  public static final int homebase_ic_sound_1500 = 2131231615;
  public static final int homebase_ic_sound_2000 = 2131231616;
  public static final int homebase_ic_star_filled_1000 = 2131231617;
  public static final int homebase_ic_star_filled_1500 = 2131231618;
  public static final int homebase_ic_star_filled_2000 = 2131231619;
  public static final int homebase_ic_star_unfilled_1000 = 2131231620;
  public static final int homebase_ic_star_unfilled_1500 = 2131231621;
  public static final int homebase_ic_star_unfilled_2000 = 2131231622;
  public static final int homebase_ic_swatches_1000 = 2131231623;
  public static final int homebase_ic_swatches_1500 = 2131231624;
  public static final int homebase_ic_swatches_2000 = 2131231625;
  public static final int homebase_ic_tag_1000 = 2131231626;
  public static final int homebase_ic_tag_1500 = 2131231627;
  public static final int homebase_ic_tag_2000 = 2131231628;
  public static final int homebase_ic_thumbs_down_1000 = 2131231629;
  public static final int homebase_ic_thumbs_down_1500 = 2131231630;
  public static final int homebase_ic_thumbs_down_2000 = 2131231631;
  public static final int homebase_ic_thumbs_up_1000 = 2131231632;
  public static final int homebase_ic_thumbs_up_1500 = 2131231633;
  public static final int homebase_ic_thumbs_up_2000 = 2131231634;
  public static final int homebase_ic_tickets_1000 = 2131231635;
  public static final int homebase_ic_tickets_1500 = 2131231636;
  public static final int homebase_ic_tickets_2000 = 2131231637;
  public static final int homebase_ic_timer_1000 = 2131231638;
  public static final int homebase_ic_timer_1500 = 2131231639;
  public static final int homebase_ic_timer_2000 = 2131231640;
  public static final int homebase_ic_trend_down_1000 = 2131231641;
  public static final int homebase_ic_trend_down_1500 = 2131231642;
  public static final int homebase_ic_trend_down_2000 = 2131231643;
  public static final int homebase_ic_trend_up_1000 = 2131231644;
  public static final int homebase_ic_trend_up_1500 = 2131231645;
  public static final int homebase_ic_trend_up_2000 = 2131231646;
  public static final int homebase_ic_unlocked_1000 = 2131231647;
  public static final int homebase_ic_unlocked_1500 = 2131231648;
  public static final int homebase_ic_unlocked_2000 = 2131231649;
  public static final int homebase_ic_upload_1000 = 2131231650;
  public static final int homebase_ic_upload_1500 = 2131231651;
  public static final int homebase_ic_upload_2000 = 2131231652;
  public static final int homebase_ic_view_1000 = 2131231653;
  public static final int homebase_ic_view_1500 = 2131231654;
  public static final int homebase_ic_view_2000 = 2131231655;
  public static final int homebase_ic_virtual_assistant_1000 = 2131231656;
  public static final int homebase_ic_virtual_assistant_1500 = 2131231657;
  public static final int homebase_ic_virtual_assistant_2000 = 2131231658;
  public static final int homebase_ic_write_a_review_1000 = 2131231659;
  public static final int homebase_ic_write_a_review_1500 = 2131231660;
  public static final int homebase_ic_write_a_review_2000 = 2131231661;
  public static final int homebase_ic_zoom_in_1000 = 2131231662;
  public static final int homebase_ic_zoom_in_1500 = 2131231663;
  public static final int homebase_ic_zoom_in_2000 = 2131231664;
  /**
   * Last homebase_ name. Its _2000 entry is 2131231374 + 293 = 2131231667, which is 3 × 98 − 1
   * above the run's start, confirming that each of the 98 names holds exactly three values.
   */
  public static final int homebase_ic_zoom_out_1000 = 2131231665;
  public static final int homebase_ic_zoom_out_1500 = 2131231666;
  public static final int homebase_ic_zoom_out_2000 = 2131231667;
  /**
   * The two ic_ entries on this line and the next are not consecutive, at 2131231798 and
   * 2131231813, and the ic_mtrl_ group starts 6 above that at 2131231819. A shared prefix
   * therefore does not mean a shared run of values.
   */
  public static final int ic_clock_black_24dp = 2131231798;
  public static final int ic_keyboard_black_24dp = 2131231813;
  /**
   * Four ic_mtrl_ entries run from 2131231819 to 2131231822. checked_circle comes before the chip_
   * names because che sorts before chi, and chip_checked comes before chip_close because che sorts
   * before clo.
   */
  public static final int ic_mtrl_checked_circle = 2131231819;
  public static final int ic_mtrl_chip_checked_black = 2131231820;
  public static final int ic_mtrl_chip_checked_circle = 2131231821;
  public static final int ic_mtrl_chip_close_circle = 2131231822;
  /**
   * Ten material_ entries run from 2131231916 to 2131231925. The keyboard_arrow names follow left,
   * next, previous, right in letter order, on 2131231920 to 2131231923.
   */
  public static final int material_cursor_drawable = 2131231916;
  public static final int material_ic_calendar_black_24dp = 2131231917;
  public static final int material_ic_clear_black_24dp = 2131231918;
  public static final int material_ic_edit_black_24dp = 2131231919;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231920;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231921;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231922;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231923;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231924;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231925;
  /**
   * Ten mtrl_ entries run from 2131231928 to 2131231937. They come after the material_ entries
   * because the second letters a and t decide the order.
   */
  public static final int mtrl_dialog_background = 2131231928;
  public static final int mtrl_dropdown_arrow = 2131231929;
  public static final int mtrl_ic_arrow_drop_down = 2131231930;
  public static final int mtrl_ic_arrow_drop_up = 2131231931;
  public static final int mtrl_ic_cancel = 2131231932;
  public static final int mtrl_ic_error = 2131231933;
  public static final int mtrl_navigation_bar_item_background = 2131231934;
  public static final int mtrl_popupmenu_background = 2131231935;
  public static final int mtrl_popupmenu_background_dark = 2131231936;
  public static final int mtrl_tabs_default_indicator = 2131231937;
  /**
   * navigation_empty_icon stands alone at 2131231963, with 2131231964 unused by any field here.
   */
  public static final int navigation_empty_icon = 2131231963;
  /**
   * Eleven notification_ entries run from 2131231965 to 2131231975. Together with the four
   * notifications_ and notify_ fields below, 2131231965 through 2131231979 form one unbroken run,
   * but only if the two values assigned in the static block are counted.
   */
  public static final int notification_action_background = 2131231965;
  public static final int notification_bg = 2131231966;
  public static final int notification_bg_low = 2131231967;
  public static final int notification_bg_low_normal = 2131231968;
  public static final int notification_bg_low_pressed = 2131231969;
  public static final int notification_bg_normal = 2131231970;
  public static final int notification_bg_normal_pressed = 2131231971;
  public static final int notification_icon_background = 2131231972;
  public static final int notification_template_icon_bg = 2131231973;
  public static final int notification_template_icon_low_bg = 2131231974;
  public static final int notification_tile_bg = 2131231975;
  /**
   * notifications_circular_border_purple follows notification_tile_bg because the underscore after
   * notification orders before s. Its 2131231976 is one above notification_tile_bg's 2131231975.
   */
  public static final int notifications_circular_border_purple = 2131231976;
  /**
   * Declared without a value, so the language requires exactly one assignment before class
   * initialization finishes. That assignment happens in the static block below. The field is not a
   * constant expression, so it cannot be a switch case label or an annotation value. A read from
   * another class loads it from this class at run time, and the first such read first runs this
   * class's initialization.
   */
  public static final int notifications_ic_notification;
  /**
   * Same form as the field above. Its value, set below, must stay between
   * notifications_ic_notification's 2131231977 and notify_panel_notification_icon_bg's 2131231979
   * to keep values rising with name order.
   */
  public static final int notifications_icon_filled;
  /**
   * notify_ sorts after notifications_ because, after the shared notif, y comes after i. Its
   * 2131231979 is one above the last value set in the static block.
   */
  public static final int notify_panel_notification_icon_bg = 2131231979;
  /**
   * Starts 41 standard_ entries running without a break from 2131232266 here to 2131232306 at
   * standard_ic_zoom. That is 287 above notify_panel_notification_icon_bg, so the notification
   * values and these share no run. 2d_vir comes first because a digit sorts before any letter.
   */
  public static final int standard_ic_2d_vir = 2131232266;
  public static final int standard_ic_add = 2131232267;
  public static final int standard_ic_add_to_cart = 2131232268;
  public static final int standard_ic_alert = 2131232269;
  public static final int standard_ic_android_back = 2131232270;
  public static final int standard_ic_android_dropdown = 2131232271;
  public static final int standard_ic_android_forward = 2131232272;
  public static final int standard_ic_ar_android = 2131232273;
  public static final int standard_ic_calendar = 2131232274;
  public static final int standard_ic_call = 2131232275;
  public static final int standard_ic_camera = 2131232276;
  public static final int standard_ic_cart = 2131232277;
  public static final int standard_ic_chat = 2131232278;
  public static final int standard_ic_confirm_regular = 2131232279;
  public static final int standard_ic_delete = 2131232280;
  public static final int standard_ic_edit = 2131232281;
  public static final int standard_ic_email = 2131232282;
  public static final int standard_ic_fast_shipping = 2131232283;
  public static final int standard_ic_filter = 2131232284;
  public static final int standard_ic_grid = 2131232285;
  public static final int standard_ic_heart_empty_regular = 2131232286;
  public static final int standard_ic_heart_full_regular = 2131232287;
  public static final int standard_ic_information = 2131232288;
  public static final int standard_ic_like = 2131232289;
  public static final int standard_ic_list = 2131232290;
  public static final int standard_ic_lock = 2131232291;
  public static final int standard_ic_message = 2131232292;
  public static final int standard_ic_more = 2131232293;
  public static final int standard_ic_open = 2131232294;
  public static final int standard_ic_question = 2131232295;
  public static final int standard_ic_registry = 2131232296;
  public static final int standard_ic_remove = 2131232297;
  public static final int standard_ic_retry = 2131232298;
  public static final int standard_ic_search = 2131232299;
  public static final int standard_ic_settings = 2131232300;
  public static final int standard_ic_share_android = 2131232301;
  public static final int standard_ic_sms = 2131232302;
  public static final int standard_ic_sort = 2131232303;
  public static final int standard_ic_subtract = 2131232304;
  public static final int standard_ic_swatches = 2131232305;
  public static final int standard_ic_zoom = 2131232306;
  /**
   * The final three entries run from 2131232373 to 2131232375. tooltip_frame_light holds the
   * largest value in the class, 16251272 below Integer.MAX_VALUE of 2147483647. Every value is
   * therefore positive and fits in an int, and 0 or −1 never equals any field.
   */
  public static final int test_custom_background = 2131232373;
  public static final int tooltip_frame_dark = 2131232374;
  public static final int tooltip_frame_light = 2131232375;

  // Assigned here rather than inline, so these are not compile-time constants.
  static {
    // Runs once, when the class is initialized. Before this line, notifications_ic_notification
    // may not be read inside the block, and assigning it again anywhere else fails to compile.
    // 2131231977 fills the slot between notifications_circular_border_purple's 2131231976 and the
    // next value.
    notifications_ic_notification = 2131231977;
    // Removing this assignment is a compile error, since a blank static final must be definitely
    // assigned. Because this value is read through the field and not copied into callers, changing
    // it needs only this class recompiled. 2131231978 keeps it one below
    // notify_panel_notification_icon_bg.
    notifications_icon_filled = 2131231978;
  }
}
