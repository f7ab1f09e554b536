package accountbalances;

/**
 * Holds int identifiers, one per name. Every value is distinct, so each value maps back to exactly
 * one field. Values rise in the same order as the field names, including the six assigned in the
 * static block. Adding a field means choosing a value that keeps it distinct from all the others.
 */
public final class LayoutIds {
  /**
   * Fields with an initializer are compile-time constants. The Java compiler copies their values
   * into every class that reads them. If a value here changes, those classes must be recompiled
   * too, or they keep the old number.
   */
  public static final int abc_action_bar_title_item = 2131623937;
  
  public static final int abc_action_bar_up_container = 2131623938;
  
  public static final int abc_action_menu_item_layout = 2131623939;
  
  public static final int abc_action_menu_layout = 2131623940;
  
  public static final int abc_action_mode_bar = 2131623941;
  
  public static final int abc_action_mode_close_item_material = 2131623942;
  
  public static final int abc_activity_chooser_view = 2131623943;
  
  public static final int abc_activity_chooser_view_list_item = 2131623944;
  
  public static final int abc_alert_dialog_button_bar_material = 2131623945;
  
  public static final int abc_alert_dialog_material = 2131623946;
  
  public static final int abc_alert_dialog_title_material = 2131623947;
  
  public static final int abc_cascading_menu_item_layout = 2131623948;
  
  public static final int abc_dialog_title_material = 2131623949;
  
  public static final int abc_expanded_menu_layout = 2131623950;
  
  public static final int abc_list_menu_item_checkbox = 2131623951;
  
  public static final int abc_list_menu_item_icon = 2131623952;
  
  public static final int abc_list_menu_item_layout = 2131623953;
  
  public static final int abc_list_menu_item_radio = 2131623954;
  
  public static final int abc_popup_menu_header_item_layout = 2131623955;
  
  public static final int abc_popup_menu_item_layout = 2131623956;
  
  public static final int abc_screen_content_include = 2131623957;
  
  public static final int abc_screen_simple = 2131623958;
  
  public static final int abc_screen_simple_overlay_action_mode = 2131623959;
  
  public static final int abc_screen_toolbar = 2131623960;
  
  public static final int abc_search_dropdown_item_icons_2line = 2131623961;
  
  public static final int abc_search_view = 2131623962;
  
  public static final int abc_select_dialog_material = 2131623963;
  
  /**
   * The values are not contiguous. abc_tooltip is 2131623964 and the next field,
   * accountbalances_brick_non_card_holder, is 2131623972. A neighbour's ID therefore cannot be
   * found by adding or subtracting 1.
   */
  public static final int abc_tooltip = 2131623964;
  
  /**
   * This field and the four after it are blank finals with no initializer. They get their values
   * in the static block below. They are therefore not compile-time constants. Readers load them at
   * run time instead of inlining them. They also cannot appear as case labels in a switch or as
   * annotation element values. Adding an initializer here while the static block still assigns the
   * field is a compile error. So is deleting the assignment while the field stays blank.
   */
  public static final int accountbalances_brick_non_card_holder;
  
  public static final int accountbalances_vm_brick_card_rewards_details;
  
  public static final int accountbalances_vm_brick_card_rewards_progress;
  
  public static final int accountbalances_vm_brick_header_balance;
  
  public static final int accountbalances_vm_brick_rewards_dollars_balance;
  
  /**
   * The values jump from the accountbalances group, which ends at 2131623976, to 2131624038. Only
   * ascending order can be relied on, not spacing.
   */
  public static final int brick_animated_activity_indicator = 2131624038;
  
  public static final int brick_component_carousel = 2131624041;
  
  public static final int brick_component_oob_card_horizontal_carousel = 2131624042;
  
  public static final int brick_component_pdp_carousel = 2131624043;
  
  public static final int brick_cost_summary_brick = 2131624044;
  
  public static final int brick_cost_summary_two_line_item = 2131624045;
  
  public static final int brick_homepage_carousel = 2131624062;
  
  public static final int brick_homepage_component_carousel = 2131624063;
  
  public static final int brick_image_with_label = 2131624064;
  
  /**
   * A blank final like the accountbalances fields above, assigned 2131624067 in the static block.
   * That value lies between brick_image_with_label at 2131624064 and brick_space at 2131624072, so
   * ascending order still holds. Like those fields, it cannot be a switch case label, and reads of
   * it are not inlined.
   */
  public static final int brick_nav_row_with_qty;
  
  /**
   * Gap of 5 from the value assigned to brick_nav_row_with_qty: 2131624072 minus 2131624067.
   */
  public static final int brick_space = 2131624072;
  
  public static final int brick_two_column_text = 2131624073;
  
  /**
   * The values skip from 2131624073 to 2131624167 here, another gap of 94.
   */
  public static final int component_dialog_bottom_drawer = 2131624167;
  
  public static final int component_dialog_bottom_drawer_persistent = 2131624168;
  
  public static final int component_dialog_fullscreen_drawer = 2131624169;
  
  public static final int components_base_empty = 2131624170;
  
  public static final int components_common_ad_banner = 2131624171;
  
  public static final int components_common_banner_error = 2131624172;
  
  public static final int components_common_banner_incident = 2131624173;
  
  public static final int components_common_banner_misc = 2131624174;
  
  public static final int components_common_card_container_vertical = 2131624175;
  
  public static final int components_common_char_limit = 2131624176;
  
  public static final int components_common_date_picker = 2131624177;
  
  public static final int components_common_event_card = 2131624178;
  
  public static final int components_common_favorites_button = 2131624179;
  
  public static final int components_common_flash_deal_card = 2131624180;
  
  public static final int components_common_image_card = 2131624181;
  
  public static final int components_common_image_card_horizontal = 2131624182;
  
  public static final int components_common_image_card_sale_summary = 2131624183;
  
  public static final int components_common_input_dropdown = 2131624184;
  
  public static final int components_common_input_dropdown_adapter_layout = 2131624185;
  
  public static final int components_common_input_dropdown_popup_item_layout = 2131624186;
  
  public static final int components_common_link_card = 2131624187;
  
  public static final int components_common_list_item_push_default = 2131624188;
  
  public static final int components_common_list_item_push_left_image = 2131624189;
  
  public static final int components_common_list_item_push_review = 2131624190;
  
  public static final int components_common_list_item_push_right_image = 2131624191;
  
  public static final int components_common_list_item_push_twoline = 2131624192;
  
  public static final int components_common_list_item_selector = 2131624193;
  
  public static final int components_common_message = 2131624194;
  
  public static final int components_common_oob_card_detail_zone = 2131624195;
  
  public static final int components_common_oob_card_details_zone_horizontal = 2131624196;
  
  public static final int components_common_oob_card_image_zone = 2131624197;
  
  public static final int components_common_oobproductcard_container_horizontal = 2131624198;
  
  public static final int components_common_oobproductcard_image_zone_horizontal = 2131624199;
  
  public static final int components_common_product_card_ext = 2131624200;
  
  public static final int components_common_product_card_hint = 2131624201;
  
  public static final int components_common_product_card_horizontal_add_to_cart = 2131624202;
  
  public static final int components_common_product_card_input_review_stars = 2131624203;
  
  public static final int components_common_product_card_large = 2131624204;
  
  public static final int components_common_product_card_medium = 2131624205;
  
  public static final int components_common_product_card_small = 2131624206;
  
  public static final int components_common_purchase_product_card_medium = 2131624207;
  
  public static final int components_common_rp3d_room_card = 2131624208;
  
  public static final int components_common_section_header = 2131624209;
  
  public static final int components_common_select_container = 2131624210;
  
  public static final int components_common_selectable_horizontal_product_card = 2131624211;
  
  public static final int components_common_shipping = 2131624212;
  
  public static final int components_common_shop_the_look_card = 2131624213;
  
  public static final int components_common_snackbar = 2131624214;
  
  public static final int components_common_test_card = 2131624215;
  
  public static final int components_foundational_badge = 2131624216;
  
  public static final int components_foundational_button_v2 = 2131624217;
  
  public static final int components_foundational_chip = 2131624218;
  
  public static final int components_foundational_circle_image_button = 2131624219;
  
  public static final int components_foundational_image = 2131624220;
  
  public static final int components_foundational_loading_button = 2131624221;
  
  public static final int components_foundational_navigation = 2131624222;
  
  public static final int components_foundational_pdp_price = 2131624223;
  
  public static final int components_foundational_pill = 2131624224;
  
  public static final int components_foundational_price = 2131624225;
  
  public static final int components_foundational_price_base = 2131624226;
  
  public static final int components_foundational_price_from_range = 2131624227;
  
  public static final int components_foundational_price_was_rrp = 2131624228;
  
  public static final int components_foundational_price_zone = 2131624229;
  
  public static final int components_foundational_progress_bar = 2131624230;
  
  public static final int components_foundational_quantity_picker = 2131624231;
  
  public static final int components_foundational_read_more = 2131624232;
  
  public static final int components_foundational_review_stars = 2131624233;
  
  public static final int components_foundational_review_stars_input = 2131624234;
  
  public static final int components_foundational_selectable_text = 2131624235;
  
  public static final int components_foundational_text_input = 2131624236;
  
  public static final int components_foundational_text_input_display = 2131624237;
  
  public static final int components_foundational_timer = 2131624238;
  
  public static final int components_foundational_toggle = 2131624239;
  
  public static final int components_loading_view = 2131624240;
  
  /**
   * Another jump: components_loading_view is 2131624240 and custom_dialog is 2131624281.
   */
  public static final int custom_dialog = 2131624281;
  
  public static final int design_bottom_navigation_item = 2131624299;
  
  public static final int design_bottom_sheet_dialog = 2131624300;
  
  public static final int design_layout_snackbar = 2131624301;
  
  public static final int design_layout_snackbar_include = 2131624302;
  
  public static final int design_layout_tab_icon = 2131624303;
  
  public static final int design_layout_tab_text = 2131624304;
  
  public static final int design_menu_item_action_area = 2131624305;
  
  public static final int design_navigation_item = 2131624306;
  
  public static final int design_navigation_item_header = 2131624307;
  
  public static final int design_navigation_item_separator = 2131624308;
  
  public static final int design_navigation_item_subheader = 2131624309;
  
  public static final int design_navigation_menu = 2131624310;
  
  public static final int design_navigation_menu_item = 2131624311;
  
  public static final int design_text_input_end_icon = 2131624312;
  
  public static final int design_text_input_start_icon = 2131624313;
  
  public static final int error_ui_error_view = 2131624334;
  
  public static final int fingerprint_dialog_layout = 2131624358;
  
  public static final int lce_content_vertical = 2131624449;
  
  public static final int lce_content_vertical_footer = 2131624450;
  
  public static final int lce_content_vertical_header = 2131624451;
  
  public static final int lce_frame = 2131624452;
  
  public static final int lce_vertical_fragment_brick = 2131624453;
  
  public static final int material_chip_input_combo = 2131624492;
  
  public static final int material_clock_display = 2131624493;
  
  public static final int material_clock_display_divider = 2131624494;
  
  public static final int material_clock_period_toggle = 2131624495;
  
  public static final int material_clock_period_toggle_land = 2131624496;
  
  public static final int material_clockface_textview = 2131624497;
  
  public static final int material_clockface_view = 2131624498;
  
  public static final int material_radial_view_group = 2131624499;
  
  public static final int material_textinput_timepicker = 2131624500;
  
  public static final int material_time_chip = 2131624501;
  
  public static final int material_time_input = 2131624502;
  
  public static final int material_timepicker = 2131624503;
  
  public static final int material_timepicker_dialog = 2131624504;
  
  public static final int material_timepicker_textinput_display = 2131624505;
  
  public static final int mtrl_alert_dialog = 2131624506;
  
  public static final int mtrl_alert_dialog_actions = 2131624507;
  
  public static final int mtrl_alert_dialog_title = 2131624508;
  
  public static final int mtrl_alert_select_dialog_item = 2131624509;
  
  public static final int mtrl_alert_select_dialog_multichoice = 2131624510;
  
  public static final int mtrl_alert_select_dialog_singlechoice = 2131624511;
  
  public static final int mtrl_calendar_day = 2131624512;
  
  public static final int mtrl_calendar_day_of_week = 2131624513;
  
  public static final int mtrl_calendar_days_of_week = 2131624514;
  
  public static final int mtrl_calendar_horizontal = 2131624515;
  
  public static final int mtrl_calendar_month = 2131624516;
  
  public static final int mtrl_calendar_month_labeled = 2131624517;
  
  public static final int mtrl_calendar_month_navigation = 2131624518;
  
  public static final int mtrl_calendar_months = 2131624519;
  
  public static final int mtrl_calendar_vertical = 2131624520;
  
  public static final int mtrl_calendar_year = 2131624521;
  
  public static final int mtrl_layout_snackbar = 2131624522;
  
  public static final int mtrl_layout_snackbar_include = 2131624523;
  
  public static final int mtrl_navigation_rail_item = 2131624524;
  
  public static final int mtrl_picker_actions = 2131624525;
  
  public static final int mtrl_picker_dialog = 2131624526;
  
  public static final int mtrl_picker_fullscreen = 2131624527;
  
  public static final int mtrl_picker_header_dialog = 2131624528;
  
  public static final int mtrl_picker_header_fullscreen = 2131624529;
  
  public static final int mtrl_picker_header_selection_text = 2131624530;
  
  public static final int mtrl_picker_header_title_text = 2131624531;
  
  public static final int mtrl_picker_header_toggle = 2131624532;
  
  public static final int mtrl_picker_text_input_date = 2131624533;
  
  public static final int mtrl_picker_text_input_date_range = 2131624534;
  
  /**
   * mtrl_picker_text_input_date_range ends at 2131624534 and this field starts at 2131624578.
   * notification_media_cancel_action at 2131624581 is followed by 2131624588, so this group itself
   * has a hole of 6.
   */
  public static final int notification_action = 2131624578;
  
  public static final int notification_action_tombstone = 2131624579;
  
  public static final int notification_media_action = 2131624580;
  
  public static final int notification_media_cancel_action = 2131624581;
  
  public static final int notification_template_big_media = 2131624588;
  
  public static final int notification_template_big_media_custom = 2131624589;
  
  public static final int notification_template_big_media_narrow = 2131624590;
  
  public static final int notification_template_big_media_narrow_custom = 2131624591;
  
  public static final int notification_template_custom_big = 2131624592;
  
  public static final int notification_template_icon_group = 2131624593;
  
  public static final int notification_template_lines_media = 2131624594;
  
  public static final int notification_template_media = 2131624595;
  
  public static final int notification_template_media_custom = 2131624596;
  
  public static final int notification_template_part_chronometer = 2131624597;
  
  public static final int notification_template_part_time = 2131624598;
  
  /**
   * Gap from 2131624598 to 2131624919 between the notification group and these select dialog
   * fields.
   */
  public static final int select_dialog_item_material = 2131624919;
  
  public static final int select_dialog_multichoice_material = 2131624920;
  
  public static final int select_dialog_singlechoice_material = 2131624921;
  
  public static final int smart_preview_popup_layout = 2131624939;
  
  public static final int support_simple_spinner_dropdown_item = 2131624954;
  
  public static final int test_action_chip = 2131624975;
  
  public static final int test_chip_zero_corner_radius = 2131624976;
  
  public static final int test_design_checkbox = 2131624977;
  
  public static final int test_design_radiobutton = 2131624978;
  
  public static final int test_navigation_bar_item_layout = 2131624979;
  
  public static final int test_reflow_chipgroup = 2131624980;
  
  public static final int test_toolbar = 2131624981;
  
  public static final int test_toolbar_custom_background = 2131624982;
  
  public static final int test_toolbar_elevation = 2131624983;
  
  public static final int test_toolbar_surface = 2131624984;
  
  /**
   * test_toolbar_surface is 2131624984 and this field is 2131624986, so 2131624985 belongs to no
   * field here.
   */
  public static final int text_view_with_line_height_from_appearance = 2131624986;
  
  public static final int text_view_with_line_height_from_layout = 2131624987;
  
  public static final int text_view_with_line_height_from_style = 2131624988;
  
  public static final int text_view_with_theme_line_height = 2131624989;
  
  public static final int text_view_without_line_height = 2131624990;
  
  /**
   * These uicomponents_wrapper fields run without holes from 2131625041 to 2131625089, 49 values
   * in a row.
   */
  public static final int uicomponents_wrapper_action_text = 2131625041;
  
  public static final int uicomponents_wrapper_button = 2131625042;
  
  public static final int uicomponents_wrapper_button_loading = 2131625043;
  
  public static final int uicomponents_wrapper_button_v2 = 2131625044;
  
  public static final int uicomponents_wrapper_carousel_component = 2131625045;
  
  public static final int uicomponents_wrapper_chip = 2131625046;
  
  public static final int uicomponents_wrapper_date_picker = 2131625047;
  
  public static final int uicomponents_wrapper_divider = 2131625048;
  
  public static final int uicomponents_wrapper_empty = 2131625049;
  
  public static final int uicomponents_wrapper_error_banner = 2131625050;
  
  public static final int uicomponents_wrapper_event = 2131625051;
  
  public static final int uicomponents_wrapper_ext_product_card = 2131625052;
  
  public static final int uicomponents_wrapper_flash_deals = 2131625053;
  
  public static final int uicomponents_wrapper_heading = 2131625054;
  
  public static final int uicomponents_wrapper_image = 2131625055;
  
  public static final int uicomponents_wrapper_image_card = 2131625056;
  
  public static final int uicomponents_wrapper_image_card_horizontal = 2131625057;
  
  public static final int uicomponents_wrapper_image_card_sale_summary = 2131625058;
  
  public static final int uicomponents_wrapper_image_legacy = 2131625059;
  
  public static final int uicomponents_wrapper_input_dropdown = 2131625060;
  
  public static final int uicomponents_wrapper_large_product_card = 2131625061;
  
  public static final int uicomponents_wrapper_link_card = 2131625062;
  
  public static final int uicomponents_wrapper_list_item_default = 2131625063;
  
  public static final int uicomponents_wrapper_list_item_left_image = 2131625064;
  
  public static final int uicomponents_wrapper_list_item_review = 2131625065;
  
  public static final int uicomponents_wrapper_list_item_right_image = 2131625066;
  
  public static final int uicomponents_wrapper_list_item_selector = 2131625067;
  
  public static final int uicomponents_wrapper_list_item_two_line = 2131625068;
  
  public static final int uicomponents_wrapper_pill = 2131625069;
  
  public static final int uicomponents_wrapper_product_card = 2131625070;
  
  public static final int uicomponents_wrapper_product_card_horizontal_add_to_card = 2131625071;
  
  public static final int uicomponents_wrapper_product_card_horizontal_component = 2131625072;
  
  public static final int uicomponents_wrapper_product_card_horizontal_hint = 2131625073;
  
  public static final int uicomponents_wrapper_product_card_horizontal_input_review = 2131625074;
  
  public static final int uicomponents_wrapper_product_card_vertical_component = 2131625075;
  
  public static final int uicomponents_wrapper_product_purchase_card = 2131625076;
  
  public static final int uicomponents_wrapper_read_more = 2131625077;
  
  public static final int uicomponents_wrapper_review_stars = 2131625078;
  
  public static final int uicomponents_wrapper_review_stars_input = 2131625079;
  
  public static final int uicomponents_wrapper_rp3d_room_card = 2131625080;
  
  public static final int uicomponents_wrapper_section_header = 2131625081;
  
  public static final int uicomponents_wrapper_selectable_container_component = 2131625082;
  
  public static final int uicomponents_wrapper_selectable_horizontal_product_card = 2131625083;
  
  public static final int uicomponents_wrapper_shop_the_look_card = 2131625084;
  
  public static final int uicomponents_wrapper_small_product_card = 2131625085;
  
  public static final int uicomponents_wrapper_text = 2131625086;
  
  public static final int uicomponents_wrapper_text_input = 2131625087;
  
  public static final int uicomponents_wrapper_text_input_display = 2131625088;
  
  public static final int uicomponents_wrapper_toggle = 2131625089;
  
  /**
   * Largest value in the class. Any field added after it in name order would need a larger number
   * to keep the ascending order.
   */
  public static final int wf_menu_button = 2131625134;
  
  static {
    // Runs once, when the class is first initialized, before any read of these six fields
    // completes. Each blank final must be assigned exactly once here, or the class does not
    // compile. The values follow the same ascending order as the constants around their
    // declarations: 2131623972 to 2131623976 for the accountbalances fields, then 2131624067.
    accountbalances_brick_non_card_holder = 2131623972;
    // The store card rewards' two layouts had no layout at 2131623973 and 2131623974; they are pinned at these
    // (public_s33_small.xml), so that no other layout's id moves.
    accountbalances_vm_brick_card_rewards_details = 2131632392;
    accountbalances_vm_brick_card_rewards_progress = 2131632393;
    accountbalances_vm_brick_header_balance = 2131623975;
    // Last of five consecutive values, 2131623972 to 2131623976, matching the alphabetical order
    // of the accountbalances names above.
    accountbalances_vm_brick_rewards_dollars_balance = 2131623976;
    brick_nav_row_with_qty = 2131624067;
  }
}
