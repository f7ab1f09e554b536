/*
 * Maps layout names to fixed int identifiers held in public static final fields, so other code can
 * refer to a layout by a named field instead of a literal number. There are no methods; the only
 * behavior is class initialization, when the static block assigns three fields that are declared
 * without values. Every value shares the upper 16 bits 0x7f0c, and values rise strictly in
 * declaration order, so no two fields share a number. Most fields are compile-time constants that
 * javac copies into any class that reads them, while the three set in the static block are read
 * from this class at run time.
 */
package app.recommendations;

/**
 * Holds only static int fields and no methods, so it acts as a table from names to numbers.
 * Callers pass or compare these ints, and nothing here ties a value to anything beyond its field
 * name. Source order matches ascending value, which makes duplicates easy to spot. A new field
 * needs a value no other field uses, or two names would become indistinguishable to code that
 * compares or switches on them.
 */
public final class LayoutResourceIds {

	/**
	 * Lowest value in the table. This field and the 28 abc_ fields below take every value from
	 * 0x7f0c0000 to 0x7f0c001c, so there are 0x1c + 1 = 29 values for 29 fields, with no gaps.
	 */
	public static final int __arcore_education = 0x7f0c0000;
	public static final int abc_action_bar_title_item = 0x7f0c0001;
	public static final int abc_action_bar_up_container = 0x7f0c0002;
	public static final int abc_action_menu_item_layout = 0x7f0c0003;
	public static final int abc_action_menu_layout = 0x7f0c0004;
	public static final int abc_action_mode_bar = 0x7f0c0005;
	public static final int abc_action_mode_close_item_material = 0x7f0c0006;
	public static final int abc_activity_chooser_view = 0x7f0c0007;
	public static final int abc_activity_chooser_view_list_item = 0x7f0c0008;
	public static final int abc_alert_dialog_button_bar_material = 0x7f0c0009;
	public static final int abc_alert_dialog_material = 0x7f0c000a;
	public static final int abc_alert_dialog_title_material = 0x7f0c000b;
	public static final int abc_cascading_menu_item_layout = 0x7f0c000c;
	public static final int abc_dialog_title_material = 0x7f0c000d;
	public static final int abc_expanded_menu_layout = 0x7f0c000e;
	public static final int abc_list_menu_item_checkbox = 0x7f0c000f;
	public static final int abc_list_menu_item_icon = 0x7f0c0010;
	public static final int abc_list_menu_item_layout = 0x7f0c0011;
	public static final int abc_list_menu_item_radio = 0x7f0c0012;
	public static final int abc_popup_menu_header_item_layout = 0x7f0c0013;
	public static final int abc_popup_menu_item_layout = 0x7f0c0014;
	public static final int abc_screen_content_include = 0x7f0c0015;
	public static final int abc_screen_simple = 0x7f0c0016;
	public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0017;
	public static final int abc_screen_toolbar = 0x7f0c0018;
	public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0019;
	public static final int abc_search_view = 0x7f0c001a;
	public static final int abc_select_dialog_material = 0x7f0c001b;
	public static final int abc_tooltip = 0x7f0c001c;
	/**
	 * Values jump here from 0x7f0c001c to 0x7f0c0066, and the brick_ fields are not consecutive
	 * either (0x7f0c0066, then 0x7f0c0069). A neighbour's value therefore cannot be found by
	 * adding one; read each value from its own field.
	 */
	public static final int brick_animated_activity_indicator = 0x7f0c0066;
	public static final int brick_component_carousel = 0x7f0c0069;
	public static final int brick_component_oob_card_horizontal_carousel = 0x7f0c006a;
	public static final int brick_component_pdp_carousel = 0x7f0c006b;
	public static final int brick_cost_summary_brick = 0x7f0c006c;
	public static final int brick_cost_summary_two_line_item = 0x7f0c006d;
	public static final int brick_homepage_carousel = 0x7f0c007e;
	public static final int brick_homepage_component_carousel = 0x7f0c007f;
	public static final int brick_image_with_label = 0x7f0c0080;
	public static final int brick_nav_row_with_qty = 0x7f0c0083;
	public static final int brick_space = 0x7f0c0088;
	public static final int brick_two_column_text = 0x7f0c0089;
	/**
	 * Start of the longest unbroken run. From 0x7f0c00e7 to components_loading_view at 0x7f0c0130
	 * the difference is 0x49, so 73 + 1 = 74 values cover the 74 fields in between, with no gaps
	 * and no repeats.
	 */
	public static final int component_dialog_bottom_drawer = 0x7f0c00e7;
	public static final int component_dialog_bottom_drawer_persistent = 0x7f0c00e8;
	public static final int component_dialog_fullscreen_drawer = 0x7f0c00e9;
	public static final int components_base_empty = 0x7f0c00ea;
	public static final int components_common_ad_banner = 0x7f0c00eb;
	public static final int components_common_banner_error = 0x7f0c00ec;
	public static final int components_common_banner_incident = 0x7f0c00ed;
	public static final int components_common_banner_misc = 0x7f0c00ee;
	public static final int components_common_card_container_vertical = 0x7f0c00ef;
	public static final int components_common_char_limit = 0x7f0c00f0;
	public static final int components_common_date_picker = 0x7f0c00f1;
	public static final int components_common_event_card = 0x7f0c00f2;
	public static final int components_common_favorites_button = 0x7f0c00f3;
	public static final int components_common_flash_deal_card = 0x7f0c00f4;
	public static final int components_common_image_card = 0x7f0c00f5;
	public static final int components_common_image_card_horizontal = 0x7f0c00f6;
	public static final int components_common_image_card_sale_summary = 0x7f0c00f7;
	public static final int components_common_input_dropdown = 0x7f0c00f8;
	public static final int components_common_input_dropdown_adapter_layout = 0x7f0c00f9;
	public static final int components_common_input_dropdown_popup_item_layout = 0x7f0c00fa;
	public static final int components_common_link_card = 0x7f0c00fb;
	public static final int components_common_list_item_push_default = 0x7f0c00fc;
	public static final int components_common_list_item_push_left_image = 0x7f0c00fd;
	public static final int components_common_list_item_push_review = 0x7f0c00fe;
	public static final int components_common_list_item_push_right_image = 0x7f0c00ff;
	public static final int components_common_list_item_push_twoline = 0x7f0c0100;
	public static final int components_common_list_item_selector = 0x7f0c0101;
	public static final int components_common_message = 0x7f0c0102;
	public static final int components_common_oob_card_detail_zone = 0x7f0c0103;
	public static final int components_common_oob_card_details_zone_horizontal = 0x7f0c0104;
	public static final int components_common_oob_card_image_zone = 0x7f0c0105;
	public static final int components_common_oobproductcard_container_horizontal = 0x7f0c0106;
	public static final int components_common_oobproductcard_image_zone_horizontal = 0x7f0c0107;
	public static final int components_common_product_card_ext = 0x7f0c0108;
	public static final int components_common_product_card_hint = 0x7f0c0109;
	public static final int components_common_product_card_horizontal_add_to_cart = 0x7f0c010a;
	public static final int components_common_product_card_input_review_stars = 0x7f0c010b;
	public static final int components_common_product_card_large = 0x7f0c010c;
	public static final int components_common_product_card_medium = 0x7f0c010d;
	public static final int components_common_product_card_small = 0x7f0c010e;
	public static final int components_common_purchase_product_card_medium = 0x7f0c010f;
	public static final int components_common_rp3d_room_card = 0x7f0c0110;
	public static final int components_common_section_header = 0x7f0c0111;
	public static final int components_common_select_container = 0x7f0c0112;
	public static final int components_common_selectable_horizontal_product_card = 0x7f0c0113;
	public static final int components_common_shipping = 0x7f0c0114;
	public static final int components_common_shop_the_look_card = 0x7f0c0115;
	public static final int components_common_snackbar = 0x7f0c0116;
	public static final int components_common_test_card = 0x7f0c0117;
	public static final int components_foundational_badge = 0x7f0c0118;
	public static final int components_foundational_button_v2 = 0x7f0c0119;
	public static final int components_foundational_chip = 0x7f0c011a;
	public static final int components_foundational_circle_image_button = 0x7f0c011b;
	public static final int components_foundational_image = 0x7f0c011c;
	public static final int components_foundational_loading_button = 0x7f0c011d;
	public static final int components_foundational_navigation = 0x7f0c011e;
	public static final int components_foundational_pdp_price = 0x7f0c011f;
	public static final int components_foundational_pill = 0x7f0c0120;
	public static final int components_foundational_price = 0x7f0c0121;
	public static final int components_foundational_price_base = 0x7f0c0122;
	public static final int components_foundational_price_from_range = 0x7f0c0123;
	public static final int components_foundational_price_was_rrp = 0x7f0c0124;
	public static final int components_foundational_price_zone = 0x7f0c0125;
	public static final int components_foundational_progress_bar = 0x7f0c0126;
	public static final int components_foundational_quantity_picker = 0x7f0c0127;
	public static final int components_foundational_read_more = 0x7f0c0128;
	public static final int components_foundational_review_stars = 0x7f0c0129;
	public static final int components_foundational_review_stars_input = 0x7f0c012a;
	public static final int components_foundational_selectable_text = 0x7f0c012b;
	public static final int components_foundational_text_input = 0x7f0c012c;
	public static final int components_foundational_text_input_display = 0x7f0c012d;
	public static final int components_foundational_timer = 0x7f0c012e;
	public static final int components_foundational_toggle = 0x7f0c012f;
	public static final int components_loading_view = 0x7f0c0130;
	/**
	 * custom_dialog at 0x7f0c0159 stands alone. The next field starts another unbroken run,
	 * 0x7f0c016b to 0x7f0c018a, which gives 0x1f + 1 = 32 values for the 32 design_ and dialogs_
	 * fields that follow.
	 */
	public static final int custom_dialog = 0x7f0c0159;
	public static final int design_bottom_navigation_item = 0x7f0c016b;
	public static final int design_bottom_sheet_dialog = 0x7f0c016c;
	public static final int design_layout_snackbar = 0x7f0c016d;
	public static final int design_layout_snackbar_include = 0x7f0c016e;
	public static final int design_layout_tab_icon = 0x7f0c016f;
	public static final int design_layout_tab_text = 0x7f0c0170;
	public static final int design_menu_item_action_area = 0x7f0c0171;
	public static final int design_navigation_item = 0x7f0c0172;
	public static final int design_navigation_item_header = 0x7f0c0173;
	public static final int design_navigation_item_separator = 0x7f0c0174;
	public static final int design_navigation_item_subheader = 0x7f0c0175;
	public static final int design_navigation_menu = 0x7f0c0176;
	public static final int design_navigation_menu_item = 0x7f0c0177;
	public static final int design_text_input_end_icon = 0x7f0c0178;
	public static final int design_text_input_start_icon = 0x7f0c0179;
	public static final int dialogs_bottom_sheet_action_brick = 0x7f0c017a;
	public static final int dialogs_bottom_sheet_actions = 0x7f0c017b;
	public static final int dialogs_bottom_sheet_cancel_brick = 0x7f0c017c;
	public static final int dialogs_bottom_sheet_title_brick = 0x7f0c017d;
	public static final int dialogs_enter_text_dialog = 0x7f0c017e;
	public static final int dialogs_fragment_dialog_button_content = 0x7f0c017f;
	public static final int dialogs_fragment_dialog_button_title = 0x7f0c0180;
	public static final int dialogs_fragment_dialog_content = 0x7f0c0181;
	public static final int dialogs_fragment_dialog_title = 0x7f0c0182;
	public static final int dialogs_fragment_modal_sheet = 0x7f0c0183;
	public static final int dialogs_fragment_photo_crop = 0x7f0c0184;
	public static final int dialogs_ok = 0x7f0c0185;
	public static final int dialogs_ok_cancel = 0x7f0c0186;
	public static final int dialogs_permissions = 0x7f0c0187;
	public static final int dialogs_upload_dialog = 0x7f0c0188;
	public static final int dialogs_wf_pretty_dialog_fragment = 0x7f0c0189;
	public static final int dialogs_zip_code_confirmation_dialog = 0x7f0c018a;
	/**
	 * This field and the next two, at 0x7f0c018d, 0x7f0c018e and 0x7f0c01a6, are isolated values.
	 * A field added between them in source order needs a value between its neighbours to keep the
	 * order ascending.
	 */
	public static final int domain_text_centered_brick = 0x7f0c018d;
	public static final int error_ui_error_view = 0x7f0c018e;
	public static final int fingerprint_dialog_layout = 0x7f0c01a6;
	/**
	 * The five lce_ fields use consecutive values, 0x7f0c0201 to 0x7f0c0205, well above the
	 * previous field's 0x7f0c01a6.
	 */
	public static final int lce_content_vertical = 0x7f0c0201;
	public static final int lce_content_vertical_footer = 0x7f0c0202;
	public static final int lce_content_vertical_header = 0x7f0c0203;
	public static final int lce_frame = 0x7f0c0204;
	public static final int lce_vertical_fragment_brick = 0x7f0c0205;
	/**
	 * The material_ and mtrl_ fields form one unbroken run from 0x7f0c022c to 0x7f0c0256, which is
	 * 0x2a + 1 = 43 values for 43 fields, even though their name prefixes differ.
	 */
	public static final int material_chip_input_combo = 0x7f0c022c;
	public static final int material_clock_display = 0x7f0c022d;
	public static final int material_clock_display_divider = 0x7f0c022e;
	public static final int material_clock_period_toggle = 0x7f0c022f;
	public static final int material_clock_period_toggle_land = 0x7f0c0230;
	public static final int material_clockface_textview = 0x7f0c0231;
	public static final int material_clockface_view = 0x7f0c0232;
	public static final int material_radial_view_group = 0x7f0c0233;
	public static final int material_textinput_timepicker = 0x7f0c0234;
	public static final int material_time_chip = 0x7f0c0235;
	public static final int material_time_input = 0x7f0c0236;
	public static final int material_timepicker = 0x7f0c0237;
	public static final int material_timepicker_dialog = 0x7f0c0238;
	public static final int material_timepicker_textinput_display = 0x7f0c0239;
	public static final int mtrl_alert_dialog = 0x7f0c023a;
	public static final int mtrl_alert_dialog_actions = 0x7f0c023b;
	public static final int mtrl_alert_dialog_title = 0x7f0c023c;
	public static final int mtrl_alert_select_dialog_item = 0x7f0c023d;
	public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c023e;
	public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c023f;
	public static final int mtrl_calendar_day = 0x7f0c0240;
	public static final int mtrl_calendar_day_of_week = 0x7f0c0241;
	public static final int mtrl_calendar_days_of_week = 0x7f0c0242;
	public static final int mtrl_calendar_horizontal = 0x7f0c0243;
	public static final int mtrl_calendar_month = 0x7f0c0244;
	public static final int mtrl_calendar_month_labeled = 0x7f0c0245;
	public static final int mtrl_calendar_month_navigation = 0x7f0c0246;
	public static final int mtrl_calendar_months = 0x7f0c0247;
	public static final int mtrl_calendar_vertical = 0x7f0c0248;
	public static final int mtrl_calendar_year = 0x7f0c0249;
	public static final int mtrl_layout_snackbar = 0x7f0c024a;
	public static final int mtrl_layout_snackbar_include = 0x7f0c024b;
	public static final int mtrl_navigation_rail_item = 0x7f0c024c;
	public static final int mtrl_picker_actions = 0x7f0c024d;
	public static final int mtrl_picker_dialog = 0x7f0c024e;
	public static final int mtrl_picker_fullscreen = 0x7f0c024f;
	public static final int mtrl_picker_header_dialog = 0x7f0c0250;
	public static final int mtrl_picker_header_fullscreen = 0x7f0c0251;
	public static final int mtrl_picker_header_selection_text = 0x7f0c0252;
	public static final int mtrl_picker_header_title_text = 0x7f0c0253;
	public static final int mtrl_picker_header_toggle = 0x7f0c0254;
	public static final int mtrl_picker_text_input_date = 0x7f0c0255;
	public static final int mtrl_picker_text_input_date_range = 0x7f0c0256;
	/**
	 * Two separate runs follow: 0x7f0c0282 to 0x7f0c0285 for four fields, then 0x7f0c028c to
	 * 0x7f0c0298 for thirteen. No field in this class uses the six values from 0x7f0c0286 to
	 * 0x7f0c028b between them.
	 */
	public static final int notification_action = 0x7f0c0282;
	public static final int notification_action_tombstone = 0x7f0c0283;
	public static final int notification_media_action = 0x7f0c0284;
	public static final int notification_media_cancel_action = 0x7f0c0285;
	public static final int notification_template_big_media = 0x7f0c028c;
	public static final int notification_template_big_media_custom = 0x7f0c028d;
	public static final int notification_template_big_media_narrow = 0x7f0c028e;
	public static final int notification_template_big_media_narrow_custom = 0x7f0c028f;
	public static final int notification_template_custom_big = 0x7f0c0290;
	public static final int notification_template_icon_group = 0x7f0c0291;
	public static final int notification_template_lines_media = 0x7f0c0292;
	public static final int notification_template_media = 0x7f0c0293;
	public static final int notification_template_media_custom = 0x7f0c0294;
	public static final int notification_template_part_chronometer = 0x7f0c0295;
	public static final int notification_template_part_time = 0x7f0c0296;
	public static final int notifications_image_only_notification_collapsed = 0x7f0c0297;
	public static final int notifications_image_only_notification_expanded = 0x7f0c0298;
	/**
	 * Three consecutive values, 0x7f0c03d1 to 0x7f0c03d3. After a gap, the select_dialog_ fields
	 * take 0x7f0c03d7 to 0x7f0c03d9.
	 */
	public static final int sceneform_instructions_augmented_image = 0x7f0c03d1;
	public static final int sceneform_instructions_plane_discovery = 0x7f0c03d2;
	public static final int sceneform_ux_fragment_layout = 0x7f0c03d3;
	public static final int select_dialog_item_material = 0x7f0c03d7;
	public static final int select_dialog_multichoice_material = 0x7f0c03d8;
	public static final int select_dialog_singlechoice_material = 0x7f0c03d9;
	public static final int smart_preview_popup_layout = 0x7f0c03eb;
	public static final int support_simple_spinner_dropdown_item = 0x7f0c03fa;
	/**
	 * These test_ fields are ordinary public constants like the rest, and nothing in this class
	 * limits who reads them. They take ten consecutive values, 0x7f0c040f to 0x7f0c0418. The
	 * text_view_ fields then skip 0x7f0c0419 and run from 0x7f0c041a to 0x7f0c041e.
	 */
	public static final int test_action_chip = 0x7f0c040f;
	public static final int test_chip_zero_corner_radius = 0x7f0c0410;
	public static final int test_design_checkbox = 0x7f0c0411;
	public static final int test_design_radiobutton = 0x7f0c0412;
	public static final int test_navigation_bar_item_layout = 0x7f0c0413;
	public static final int test_reflow_chipgroup = 0x7f0c0414;
	public static final int test_toolbar = 0x7f0c0415;
	public static final int test_toolbar_custom_background = 0x7f0c0416;
	public static final int test_toolbar_elevation = 0x7f0c0417;
	public static final int test_toolbar_surface = 0x7f0c0418;
	public static final int text_view_with_line_height_from_appearance = 0x7f0c041a;
	public static final int text_view_with_line_height_from_layout = 0x7f0c041b;
	public static final int text_view_with_line_height_from_style = 0x7f0c041c;
	public static final int text_view_with_theme_line_height = 0x7f0c041d;
	public static final int text_view_without_line_height = 0x7f0c041e;
	/**
	 * Five consecutive ugc_ values, 0x7f0c042a to 0x7f0c042e.
	 */
	public static final int ugc_domain_community_guidelines = 0x7f0c042a;
	public static final int ugc_domain_purchase_review_component = 0x7f0c042b;
	public static final int ugc_domain_purchase_review_component_wrapper = 0x7f0c042c;
	public static final int ugc_domain_uicomponents_circular_progressbar = 0x7f0c042d;
	public static final int ugc_domain_uicomponents_review_card = 0x7f0c042e;
	/**
	 * The last unbroken run of constants: 0x7f0c0451 to 0x7f0c0481, which is 0x30 + 1 = 49 values
	 * for the 49 uicomponents_wrapper_ fields that end just before the blank finals.
	 */
	public static final int uicomponents_wrapper_action_text = 0x7f0c0451;
	public static final int uicomponents_wrapper_button = 0x7f0c0452;
	public static final int uicomponents_wrapper_button_loading = 0x7f0c0453;
	public static final int uicomponents_wrapper_button_v2 = 0x7f0c0454;
	public static final int uicomponents_wrapper_carousel_component = 0x7f0c0455;
	public static final int uicomponents_wrapper_chip = 0x7f0c0456;
	public static final int uicomponents_wrapper_date_picker = 0x7f0c0457;
	public static final int uicomponents_wrapper_divider = 0x7f0c0458;
	public static final int uicomponents_wrapper_empty = 0x7f0c0459;
	public static final int uicomponents_wrapper_error_banner = 0x7f0c045a;
	public static final int uicomponents_wrapper_event = 0x7f0c045b;
	public static final int uicomponents_wrapper_ext_product_card = 0x7f0c045c;
	public static final int uicomponents_wrapper_flash_deals = 0x7f0c045d;
	public static final int uicomponents_wrapper_heading = 0x7f0c045e;
	public static final int uicomponents_wrapper_image = 0x7f0c045f;
	public static final int uicomponents_wrapper_image_card = 0x7f0c0460;
	public static final int uicomponents_wrapper_image_card_horizontal = 0x7f0c0461;
	public static final int uicomponents_wrapper_image_card_sale_summary = 0x7f0c0462;
	public static final int uicomponents_wrapper_image_legacy = 0x7f0c0463;
	public static final int uicomponents_wrapper_input_dropdown = 0x7f0c0464;
	public static final int uicomponents_wrapper_large_product_card = 0x7f0c0465;
	public static final int uicomponents_wrapper_link_card = 0x7f0c0466;
	public static final int uicomponents_wrapper_list_item_default = 0x7f0c0467;
	public static final int uicomponents_wrapper_list_item_left_image = 0x7f0c0468;
	public static final int uicomponents_wrapper_list_item_review = 0x7f0c0469;
	public static final int uicomponents_wrapper_list_item_right_image = 0x7f0c046a;
	public static final int uicomponents_wrapper_list_item_selector = 0x7f0c046b;
	public static final int uicomponents_wrapper_list_item_two_line = 0x7f0c046c;
	public static final int uicomponents_wrapper_pill = 0x7f0c046d;
	public static final int uicomponents_wrapper_product_card = 0x7f0c046e;
	public static final int uicomponents_wrapper_product_card_horizontal_add_to_card = 0x7f0c046f;
	public static final int uicomponents_wrapper_product_card_horizontal_component = 0x7f0c0470;
	public static final int uicomponents_wrapper_product_card_horizontal_hint = 0x7f0c0471;
	public static final int uicomponents_wrapper_product_card_horizontal_input_review = 0x7f0c0472;
	public static final int uicomponents_wrapper_product_card_vertical_component = 0x7f0c0473;
	public static final int uicomponents_wrapper_product_purchase_card = 0x7f0c0474;
	public static final int uicomponents_wrapper_read_more = 0x7f0c0475;
	public static final int uicomponents_wrapper_review_stars = 0x7f0c0476;
	public static final int uicomponents_wrapper_review_stars_input = 0x7f0c0477;
	public static final int uicomponents_wrapper_rp3d_room_card = 0x7f0c0478;
	public static final int uicomponents_wrapper_section_header = 0x7f0c0479;
	public static final int uicomponents_wrapper_selectable_container_component = 0x7f0c047a;
	public static final int uicomponents_wrapper_selectable_horizontal_product_card = 0x7f0c047b;
	public static final int uicomponents_wrapper_shop_the_look_card = 0x7f0c047c;
	public static final int uicomponents_wrapper_small_product_card = 0x7f0c047d;
	public static final int uicomponents_wrapper_text = 0x7f0c047e;
	public static final int uicomponents_wrapper_text_input = 0x7f0c047f;
	public static final int uicomponents_wrapper_text_input_display = 0x7f0c0480;
	public static final int uicomponents_wrapper_toggle = 0x7f0c0481;
	/**
	 * Declared without an initializer, so this is a blank final. The compiler requires the static
	 * block below to assign it exactly once and rejects both a missing and a second assignment.
	 * Because no constant expression initializes it here, it cannot serve as a switch case label
	 * or as an annotation element value, unlike the fields above.
	 */
	public static final int visual_recommendations_oos_product_brick;
	/**
	 * Same blank-final form as the field above. Its value exists only after class initialization
	 * has run the static block.
	 */
	public static final int visual_recommendations_oos_similar_product;
	/**
	 * Last of the three blank finals. Code in other classes reads this one from the class at run
	 * time, instead of having the number copied in when that code is compiled.
	 */
	public static final int visual_recommendations_visually_similar_product_brick;
	/**
	 * An ordinary constant again. It is declared after the blank finals but has the largest value,
	 * 0x7f0c04ae, so values still ascend by source order across the split. javac copies this value
	 * into callers, so changing it requires recompiling them.
	 */
	public static final int wf_menu_button = 0x7f0c04ae;

	// Assigned at class initialization, so these are not compile-time constants
	static {
		// The three assigned values continue the ascending sequence after
		// uicomponents_wrapper_toggle at 0x7f0c0481, and no field here uses 0x7f0c0482 to
		// 0x7f0c048d. Changing any of these three needs only this class recompiled, because
		// callers fetch them at run time.
		visual_recommendations_oos_product_brick = 0x7f0c048e;
		// 0x7f0c048f is one above the previous assignment, so the three assignments form a run of
		// consecutive values.
		visual_recommendations_oos_similar_product = 0x7f0c048f;
		// Highest of the three at 0x7f0c0490, still below wf_menu_button's 0x7f0c04ae. None of
		// these assignments matches a value declared elsewhere in the class.
		visual_recommendations_visually_similar_product_brick = 0x7f0c0490;
	}
}
