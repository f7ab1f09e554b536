/*
 * Maps layout names to fixed 32-bit int values, so other code can name a layout by field instead
 * of by raw number. The class has no methods and no instance state. Every field is public static
 * final, and all but one are compile-time constants that javac copies into any class that reads
 * them. The exception, pdp_save_button_layout, is a blank final filled in by the static block at
 * the end, so its value is read at run time. Each value begins with 0x7f0e, and values rise
 * strictly down the class, in step with the ASCII order of the names.
 */
package app.resources.layout2;

/** Represents reference to layout/* */
public final class LayoutResources {



  /**
   * Each field with an initializer here is a constant variable under Java rules. Its value is
   * inlined into calling classes when those are compiled, so editing a number below changes
   * nothing in already-built callers until they are recompiled too. Reading such a field also does
   * not trigger initialization of this class. The opening run, __arcore_education through
   * abc_tooltip, is contiguous: 0x7f0e0000 to 0x7f0e001c is 29 numbers for 29 fields.
   */
  public static final int __arcore_education = 0x7f0e0000;

  /**
   * A leading underscore sorts before lower-case letters in ASCII ('_' is 0x5F, 'a' is 0x61),
   * which is why __arcore_education comes first and also holds the lowest value. The abc_ names
   * that follow keep name order and value order moving together.
   */
  public static final int abc_action_bar_title_item = 0x7f0e0001;

  public static final int abc_action_bar_up_container = 0x7f0e0002;

  public static final int abc_action_menu_item_layout = 0x7f0e0003;

  public static final int abc_action_menu_layout = 0x7f0e0004;

  public static final int abc_action_mode_bar = 0x7f0e0005;

  public static final int abc_action_mode_close_item_material = 0x7f0e0006;

  public static final int abc_activity_chooser_view = 0x7f0e0007;

  public static final int abc_activity_chooser_view_list_item = 0x7f0e0008;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0e0009;

  public static final int abc_alert_dialog_material = 0x7f0e000a;

  public static final int abc_alert_dialog_title_material = 0x7f0e000b;

  public static final int abc_cascading_menu_item_layout = 0x7f0e000c;

  public static final int abc_dialog_title_material = 0x7f0e000d;

  public static final int abc_expanded_menu_layout = 0x7f0e000e;

  public static final int abc_list_menu_item_checkbox = 0x7f0e000f;

  public static final int abc_list_menu_item_icon = 0x7f0e0010;

  public static final int abc_list_menu_item_layout = 0x7f0e0011;

  public static final int abc_list_menu_item_radio = 0x7f0e0012;

  public static final int abc_popup_menu_header_item_layout = 0x7f0e0013;

  public static final int abc_popup_menu_item_layout = 0x7f0e0014;

  public static final int abc_screen_content_include = 0x7f0e0015;

  public static final int abc_screen_simple = 0x7f0e0016;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0017;

  public static final int abc_screen_toolbar = 0x7f0e0018;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0019;

  public static final int abc_search_view = 0x7f0e001a;

  public static final int abc_select_dialog_material = 0x7f0e001b;

  public static final int abc_tooltip = 0x7f0e001c;

  /**
   * Values are not dense across the class. Here the sequence jumps from 0x7f0e001c (28 in the low
   * half) to 0x7f0e0066 (102), so 29 through 101, 73 numbers, have no field here. Code that walks
   * from one constant to the next by adding 1 would reach numbers this class does not name.
   */
  public static final int brick_animated_activity_indicator = 0x7f0e0066;

  /**
   * Gaps also appear inside a name group: 0x66 to 0x69 skips 0x67 and 0x68, so a field's position
   * in the class does not give its exact offset.
   */
  public static final int brick_component_carousel = 0x7f0e0069;

  public static final int brick_component_oob_card_horizontal_carousel = 0x7f0e006a;

  public static final int brick_component_pdp_carousel = 0x7f0e006b;

  public static final int brick_cost_summary_brick = 0x7f0e006c;

  public static final int brick_cost_summary_two_line_item = 0x7f0e006d;

  /**
   * A larger skip inside the brick_ group: 0x6d (109) to 0x7e (126) leaves sixteen numbers unnamed
   * between the cost summary and homepage entries.
   */
  public static final int brick_homepage_carousel = 0x7f0e007e;

  public static final int brick_homepage_component_carousel = 0x7f0e007f;

  public static final int brick_image_with_label = 0x7f0e0080;

  public static final int brick_nav_row_with_qty = 0x7f0e0083;

  public static final int brick_space = 0x7f0e0088;

  public static final int brick_two_column_text = 0x7f0e0089;

  /**
   * From component_dialog_bottom_drawer at 0x7f0e00e7 through components_loading_view at
   * 0x7f0e0130, the values are contiguous: 74 fields cover 74 consecutive numbers. component_
   * sorts before components_ because '_' (0x5F) is lower than 's' (0x73), and the values follow
   * that order.
   */
  public static final int component_dialog_bottom_drawer = 0x7f0e00e7;

  public static final int component_dialog_bottom_drawer_persistent = 0x7f0e00e8;

  public static final int component_dialog_fullscreen_drawer = 0x7f0e00e9;

  public static final int components_base_empty = 0x7f0e00ea;

  public static final int components_common_ad_banner = 0x7f0e00eb;

  public static final int components_common_banner_error = 0x7f0e00ec;

  public static final int components_common_banner_incident = 0x7f0e00ed;

  public static final int components_common_banner_misc = 0x7f0e00ee;

  public static final int components_common_card_container_vertical = 0x7f0e00ef;

  public static final int components_common_char_limit = 0x7f0e00f0;

  public static final int components_common_date_picker = 0x7f0e00f1;

  public static final int components_common_event_card = 0x7f0e00f2;

  public static final int components_common_favorites_button = 0x7f0e00f3;

  public static final int components_common_flash_deal_card = 0x7f0e00f4;

  public static final int components_common_image_card = 0x7f0e00f5;

  public static final int components_common_image_card_horizontal = 0x7f0e00f6;

  public static final int components_common_image_card_sale_summary = 0x7f0e00f7;

  public static final int components_common_input_dropdown = 0x7f0e00f8;

  public static final int components_common_input_dropdown_adapter_layout = 0x7f0e00f9;

  public static final int components_common_input_dropdown_popup_item_layout = 0x7f0e00fa;

  public static final int components_common_link_card = 0x7f0e00fb;

  public static final int components_common_list_item_push_default = 0x7f0e00fc;

  public static final int components_common_list_item_push_left_image = 0x7f0e00fd;

  public static final int components_common_list_item_push_review = 0x7f0e00fe;

  public static final int components_common_list_item_push_right_image = 0x7f0e00ff;

  public static final int components_common_list_item_push_twoline = 0x7f0e0100;

  public static final int components_common_list_item_selector = 0x7f0e0101;

  public static final int components_common_message = 0x7f0e0102;

  public static final int components_common_oob_card_detail_zone = 0x7f0e0103;

  /**
   * detail_zone comes before details_zone_horizontal because '_' sorts below 's' at the point
   * where the names differ. The values 0x103 and 0x104 keep the same order.
   */
  public static final int components_common_oob_card_details_zone_horizontal = 0x7f0e0104;

  public static final int components_common_oob_card_image_zone = 0x7f0e0105;

  /**
   * oobproductcard follows oob_card_image_zone because, after "oob", 'p' sorts above '_'.
   */
  public static final int components_common_oobproductcard_container_horizontal = 0x7f0e0106;

  public static final int components_common_oobproductcard_image_zone_horizontal = 0x7f0e0107;

  public static final int components_common_product_card_ext = 0x7f0e0108;

  public static final int components_common_product_card_hint = 0x7f0e0109;

  public static final int components_common_product_card_horizontal_add_to_cart = 0x7f0e010a;

  public static final int components_common_product_card_input_review_stars = 0x7f0e010b;

  public static final int components_common_product_card_large = 0x7f0e010c;

  public static final int components_common_product_card_medium = 0x7f0e010d;

  public static final int components_common_product_card_small = 0x7f0e010e;

  public static final int components_common_purchase_product_card_medium = 0x7f0e010f;

  public static final int components_common_rp3d_room_card = 0x7f0e0110;

  public static final int components_common_section_header = 0x7f0e0111;

  public static final int components_common_select_container = 0x7f0e0112;

  public static final int components_common_selectable_horizontal_product_card = 0x7f0e0113;

  public static final int components_common_shipping = 0x7f0e0114;

  public static final int components_common_shop_the_look_card = 0x7f0e0115;

  public static final int components_common_snackbar = 0x7f0e0116;

  public static final int components_common_test_card = 0x7f0e0117;

  /**
   * The foundational group starts at 0x7f0e0118, directly after 0x7f0e0117, so the common and
   * foundational names share one unbroken range.
   */
  public static final int components_foundational_badge = 0x7f0e0118;

  public static final int components_foundational_button_v2 = 0x7f0e0119;

  public static final int components_foundational_chip = 0x7f0e011a;

  public static final int components_foundational_circle_image_button = 0x7f0e011b;

  public static final int components_foundational_image = 0x7f0e011c;

  public static final int components_foundational_loading_button = 0x7f0e011d;

  public static final int components_foundational_navigation = 0x7f0e011e;

  public static final int components_foundational_pdp_price = 0x7f0e011f;

  public static final int components_foundational_pill = 0x7f0e0120;

  public static final int components_foundational_price = 0x7f0e0121;

  public static final int components_foundational_price_base = 0x7f0e0122;

  public static final int components_foundational_price_from_range = 0x7f0e0123;

  public static final int components_foundational_price_was_rrp = 0x7f0e0124;

  public static final int components_foundational_price_zone = 0x7f0e0125;

  public static final int components_foundational_progress_bar = 0x7f0e0126;

  public static final int components_foundational_quantity_picker = 0x7f0e0127;

  public static final int components_foundational_read_more = 0x7f0e0128;

  public static final int components_foundational_review_stars = 0x7f0e0129;

  public static final int components_foundational_review_stars_input = 0x7f0e012a;

  public static final int components_foundational_selectable_text = 0x7f0e012b;

  public static final int components_foundational_text_input = 0x7f0e012c;

  public static final int components_foundational_text_input_display = 0x7f0e012d;

  public static final int components_foundational_timer = 0x7f0e012e;

  public static final int components_foundational_toggle = 0x7f0e012f;

  public static final int components_loading_view = 0x7f0e0130;

  /**
   * custom_dialog at 0x7f0e0159 follows 0x7f0e0130 with 40 unnamed numbers between them (0x131
   * through 0x158, that is 305 through 344).
   */
  public static final int custom_dialog = 0x7f0e0159;

  /**
   * The design_ names run from 0x16b to 0x179: 15 fields on 15 consecutive values, with no gaps
   * inside the group.
   */
  public static final int design_bottom_navigation_item = 0x7f0e016b;

  public static final int design_bottom_sheet_dialog = 0x7f0e016c;

  public static final int design_layout_snackbar = 0x7f0e016d;

  public static final int design_layout_snackbar_include = 0x7f0e016e;

  public static final int design_layout_tab_icon = 0x7f0e016f;

  public static final int design_layout_tab_text = 0x7f0e0170;

  public static final int design_menu_item_action_area = 0x7f0e0171;

  public static final int design_navigation_item = 0x7f0e0172;

  public static final int design_navigation_item_header = 0x7f0e0173;

  public static final int design_navigation_item_separator = 0x7f0e0174;

  public static final int design_navigation_item_subheader = 0x7f0e0175;

  public static final int design_navigation_menu = 0x7f0e0176;

  public static final int design_navigation_menu_item = 0x7f0e0177;

  public static final int design_text_input_end_icon = 0x7f0e0178;

  public static final int design_text_input_start_icon = 0x7f0e0179;

  /**
   * domain_text_centered_brick (0x18d) and error_ui_error_view (0x18e) are adjacent although their
   * names share no prefix. Numbers follow sorted name order across the whole class, not per
   * prefix.
   */
  public static final int domain_text_centered_brick = 0x7f0e018d;

  public static final int error_ui_error_view = 0x7f0e018e;

  /**
   * The value jumps from 0x18e to 0x1a6, leaving 23 numbers unnamed before
   * fingerprint_dialog_layout.
   */
  public static final int fingerprint_dialog_layout = 0x7f0e01a6;

  /**
   * The five lce_ fields take 0x201 through 0x205 with no gaps, ordered by the text after the
   * shared prefix.
   */
  public static final int lce_content_vertical = 0x7f0e0201;

  public static final int lce_content_vertical_footer = 0x7f0e0202;

  public static final int lce_content_vertical_header = 0x7f0e0203;

  public static final int lce_frame = 0x7f0e0204;

  public static final int lce_vertical_fragment_brick = 0x7f0e0205;

  /**
   * material_ (0x22c to 0x239) and mtrl_ (0x23a to 0x256) together form one contiguous run of 43
   * values. "material" sorts before "mtrl" because 'a' is below 't'.
   */
  public static final int material_chip_input_combo = 0x7f0e022c;

  public static final int material_clock_display = 0x7f0e022d;

  public static final int material_clock_display_divider = 0x7f0e022e;

  public static final int material_clock_period_toggle = 0x7f0e022f;

  public static final int material_clock_period_toggle_land = 0x7f0e0230;

  public static final int material_clockface_textview = 0x7f0e0231;

  public static final int material_clockface_view = 0x7f0e0232;

  public static final int material_radial_view_group = 0x7f0e0233;

  public static final int material_textinput_timepicker = 0x7f0e0234;

  public static final int material_time_chip = 0x7f0e0235;

  public static final int material_time_input = 0x7f0e0236;

  public static final int material_timepicker = 0x7f0e0237;

  public static final int material_timepicker_dialog = 0x7f0e0238;

  public static final int material_timepicker_textinput_display = 0x7f0e0239;

  public static final int mtrl_alert_dialog = 0x7f0e023a;

  public static final int mtrl_alert_dialog_actions = 0x7f0e023b;

  public static final int mtrl_alert_dialog_title = 0x7f0e023c;

  public static final int mtrl_alert_select_dialog_item = 0x7f0e023d;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0e023e;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0e023f;

  public static final int mtrl_calendar_day = 0x7f0e0240;

  public static final int mtrl_calendar_day_of_week = 0x7f0e0241;

  public static final int mtrl_calendar_days_of_week = 0x7f0e0242;

  public static final int mtrl_calendar_horizontal = 0x7f0e0243;

  public static final int mtrl_calendar_month = 0x7f0e0244;

  public static final int mtrl_calendar_month_labeled = 0x7f0e0245;

  public static final int mtrl_calendar_month_navigation = 0x7f0e0246;

  public static final int mtrl_calendar_months = 0x7f0e0247;

  public static final int mtrl_calendar_vertical = 0x7f0e0248;

  public static final int mtrl_calendar_year = 0x7f0e0249;

  public static final int mtrl_layout_snackbar = 0x7f0e024a;

  public static final int mtrl_layout_snackbar_include = 0x7f0e024b;

  public static final int mtrl_navigation_rail_item = 0x7f0e024c;

  public static final int mtrl_picker_actions = 0x7f0e024d;

  public static final int mtrl_picker_dialog = 0x7f0e024e;

  public static final int mtrl_picker_fullscreen = 0x7f0e024f;

  public static final int mtrl_picker_header_dialog = 0x7f0e0250;

  public static final int mtrl_picker_header_fullscreen = 0x7f0e0251;

  public static final int mtrl_picker_header_selection_text = 0x7f0e0252;

  public static final int mtrl_picker_header_title_text = 0x7f0e0253;

  public static final int mtrl_picker_header_toggle = 0x7f0e0254;

  public static final int mtrl_picker_text_input_date = 0x7f0e0255;

  public static final int mtrl_picker_text_input_date_range = 0x7f0e0256;

  /**
   * The notification group breaks in two: 0x282 to 0x285, then six unnamed numbers (0x286 to
   * 0x28b), then 0x28c onward at notification_template_big_media.
   */
  public static final int notification_action = 0x7f0e0282;

  public static final int notification_action_tombstone = 0x7f0e0283;

  public static final int notification_media_action = 0x7f0e0284;

  public static final int notification_media_cancel_action = 0x7f0e0285;

  public static final int notification_template_big_media = 0x7f0e028c;

  public static final int notification_template_big_media_custom = 0x7f0e028d;

  public static final int notification_template_big_media_narrow = 0x7f0e028e;

  public static final int notification_template_big_media_narrow_custom = 0x7f0e028f;

  public static final int notification_template_custom_big = 0x7f0e0290;

  public static final int notification_template_icon_group = 0x7f0e0291;

  public static final int notification_template_lines_media = 0x7f0e0292;

  public static final int notification_template_media = 0x7f0e0293;

  public static final int notification_template_media_custom = 0x7f0e0294;

  public static final int notification_template_part_chronometer = 0x7f0e0295;

  public static final int notification_template_part_time = 0x7f0e0296;

  /**
   * A blank final: it has no initializer here, so Java requires exactly one assignment on every
   * path through the static block below. The class will not compile if that assignment is removed
   * or made twice. Because it is not a constant variable, callers fetch it at run time, and their
   * first access triggers class initialization. It also cannot serve as a switch case label or an
   * annotation element value. Its assigned value, 0x7f0e0306, still fits the rising order between
   * 0x7f0e0296 and 0x7f0e0309.
   */
  public static final int pdp_save_button_layout;

  /**
   * 0x309 sits three above the 0x306 assigned to pdp_save_button_layout, so 0x307 and 0x308 have
   * no field here.
   */
  public static final int pdp_sections_common_product_quantity = 0x7f0e0309;

  /**
   * The sceneform_ fields take 0x3d1 through 0x3d3. The select_dialog_ fields below resume at
   * 0x3d7, leaving 0x3d4 to 0x3d6 unnamed.
   */
  public static final int sceneform_instructions_augmented_image = 0x7f0e03d1;

  public static final int sceneform_instructions_plane_discovery = 0x7f0e03d2;

  public static final int sceneform_ux_fragment_layout = 0x7f0e03d3;

  public static final int select_dialog_item_material = 0x7f0e03d7;

  public static final int select_dialog_multichoice_material = 0x7f0e03d8;

  public static final int select_dialog_singlechoice_material = 0x7f0e03d9;

  /**
   * smart_preview_popup_layout at 0x3eb and support_simple_spinner_dropdown_item at 0x3fa stand
   * alone, with gaps of 17 and 14 numbers before them.
   */
  public static final int smart_preview_popup_layout = 0x7f0e03eb;

  public static final int support_simple_spinner_dropdown_item = 0x7f0e03fa;

  /**
   * The test_ fields run from 0x40f to 0x418, ten consecutive values. "test" sorts before "text"
   * because 's' is below 'x', and 0x419 is skipped before
   * text_view_with_line_height_from_appearance at 0x41a.
   */
  public static final int test_action_chip = 0x7f0e040f;

  public static final int test_chip_zero_corner_radius = 0x7f0e0410;

  public static final int test_design_checkbox = 0x7f0e0411;

  public static final int test_design_radiobutton = 0x7f0e0412;

  public static final int test_navigation_bar_item_layout = 0x7f0e0413;

  public static final int test_reflow_chipgroup = 0x7f0e0414;

  public static final int test_toolbar = 0x7f0e0415;

  public static final int test_toolbar_custom_background = 0x7f0e0416;

  public static final int test_toolbar_elevation = 0x7f0e0417;

  public static final int test_toolbar_surface = 0x7f0e0418;

  public static final int text_view_with_line_height_from_appearance = 0x7f0e041a;

  public static final int text_view_with_line_height_from_layout = 0x7f0e041b;

  public static final int text_view_with_line_height_from_style = 0x7f0e041c;

  /**
   * text_view_with_theme_line_height comes before text_view_without_line_height because "with_"
   * differs from "witho" at a '_' that sorts below 'o'. The values 0x41d and 0x41e agree.
   */
  public static final int text_view_with_theme_line_height = 0x7f0e041d;

  public static final int text_view_without_line_height = 0x7f0e041e;

  /**
   * The ugc_domain_ fields take 0x42a through 0x42e. Five fields, five consecutive numbers.
   */
  public static final int ugc_domain_community_guidelines = 0x7f0e042a;

  public static final int ugc_domain_purchase_review_component = 0x7f0e042b;

  public static final int ugc_domain_purchase_review_component_wrapper = 0x7f0e042c;

  public static final int ugc_domain_uicomponents_circular_progressbar = 0x7f0e042d;

  public static final int ugc_domain_uicomponents_review_card = 0x7f0e042e;

  /**
   * The uicomponents_wrapper_ group covers 0x451 through 0x481: 49 fields on 49 consecutive
   * values. Adding an entry in the middle would need every later value here moved up to keep the
   * run contiguous and ascending.
   */
  public static final int uicomponents_wrapper_action_text = 0x7f0e0451;

  public static final int uicomponents_wrapper_button = 0x7f0e0452;

  public static final int uicomponents_wrapper_button_loading = 0x7f0e0453;

  public static final int uicomponents_wrapper_button_v2 = 0x7f0e0454;

  public static final int uicomponents_wrapper_carousel_component = 0x7f0e0455;

  public static final int uicomponents_wrapper_chip = 0x7f0e0456;

  public static final int uicomponents_wrapper_date_picker = 0x7f0e0457;

  public static final int uicomponents_wrapper_divider = 0x7f0e0458;

  public static final int uicomponents_wrapper_empty = 0x7f0e0459;

  public static final int uicomponents_wrapper_error_banner = 0x7f0e045a;

  public static final int uicomponents_wrapper_event = 0x7f0e045b;

  public static final int uicomponents_wrapper_ext_product_card = 0x7f0e045c;

  public static final int uicomponents_wrapper_flash_deals = 0x7f0e045d;

  public static final int uicomponents_wrapper_heading = 0x7f0e045e;

  public static final int uicomponents_wrapper_image = 0x7f0e045f;

  public static final int uicomponents_wrapper_image_card = 0x7f0e0460;

  public static final int uicomponents_wrapper_image_card_horizontal = 0x7f0e0461;

  public static final int uicomponents_wrapper_image_card_sale_summary = 0x7f0e0462;

  public static final int uicomponents_wrapper_image_legacy = 0x7f0e0463;

  public static final int uicomponents_wrapper_input_dropdown = 0x7f0e0464;

  public static final int uicomponents_wrapper_large_product_card = 0x7f0e0465;

  public static final int uicomponents_wrapper_link_card = 0x7f0e0466;

  public static final int uicomponents_wrapper_list_item_default = 0x7f0e0467;

  public static final int uicomponents_wrapper_list_item_left_image = 0x7f0e0468;

  public static final int uicomponents_wrapper_list_item_review = 0x7f0e0469;

  public static final int uicomponents_wrapper_list_item_right_image = 0x7f0e046a;

  public static final int uicomponents_wrapper_list_item_selector = 0x7f0e046b;

  public static final int uicomponents_wrapper_list_item_two_line = 0x7f0e046c;

  public static final int uicomponents_wrapper_pill = 0x7f0e046d;

  public static final int uicomponents_wrapper_product_card = 0x7f0e046e;

  /**
   * Field names are kept exactly as they stand, since callers bind to them. This one sorts before
   * the horizontal_component entry because "add" is below "com", and its value 0x46f is one below
   * that entry's 0x470.
   */
  public static final int uicomponents_wrapper_product_card_horizontal_add_to_card = 0x7f0e046f;

  public static final int uicomponents_wrapper_product_card_horizontal_component = 0x7f0e0470;

  public static final int uicomponents_wrapper_product_card_horizontal_hint = 0x7f0e0471;

  public static final int uicomponents_wrapper_product_card_horizontal_input_review = 0x7f0e0472;

  public static final int uicomponents_wrapper_product_card_vertical_component = 0x7f0e0473;

  public static final int uicomponents_wrapper_product_purchase_card = 0x7f0e0474;

  public static final int uicomponents_wrapper_read_more = 0x7f0e0475;

  public static final int uicomponents_wrapper_review_stars = 0x7f0e0476;

  public static final int uicomponents_wrapper_review_stars_input = 0x7f0e0477;

  public static final int uicomponents_wrapper_rp3d_room_card = 0x7f0e0478;

  public static final int uicomponents_wrapper_section_header = 0x7f0e0479;

  public static final int uicomponents_wrapper_selectable_container_component = 0x7f0e047a;

  public static final int uicomponents_wrapper_selectable_horizontal_product_card = 0x7f0e047b;

  public static final int uicomponents_wrapper_shop_the_look_card = 0x7f0e047c;

  public static final int uicomponents_wrapper_small_product_card = 0x7f0e047d;

  public static final int uicomponents_wrapper_text = 0x7f0e047e;

  public static final int uicomponents_wrapper_text_input = 0x7f0e047f;

  public static final int uicomponents_wrapper_text_input_display = 0x7f0e0480;

  public static final int uicomponents_wrapper_toggle = 0x7f0e0481;

  /**
   * wf_menu_button holds the highest value in the class, 0x7f0e04ae. That is 45 above 0x7f0e0481,
   * leaving 44 numbers between them unnamed here.
   */
  public static final int wf_menu_button = 0x7f0e04ae;

  // Assigned at class initialization, so not a compile-time constant.
  static {
    // The first outside read of pdp_save_button_layout triggers this initializer, so callers see
    // 0x7f0e0306 rather than the default 0. Only code running inside this class's own
    // initialization, before this assignment, could observe 0.
    pdp_save_button_layout = 0x7f0e0306;
  }
}
