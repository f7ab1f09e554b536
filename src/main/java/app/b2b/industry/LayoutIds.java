/*
 * Holds layout identifiers as public static final int fields of a final class, one field per
 * layout name, with no methods and no instance state. All but three fields take a literal
 * hexadecimal initializer. The three b2b_ fields instead get their values from the static block at
 * the bottom. Checked entry by entry, the values rise strictly from top to bottom in the same
 * order as the names sort, and no two fields share a value. Every value keeps 0x7f0e in its upper
 * 16 bits; the lower 16 bits climb in unbroken runs within naming groups and jump between groups,
 * so the numbers are identifiers, not dense indexes.
 */
package app.b2b.industry;

/**
 * Mapping the resources for individual layouts
 */
public final class LayoutIds {
	/**
	 * Because this field has a literal initializer, javac copies 0x7f0e0001 straight into any
	 * class that reads it, so a new value here reaches those classes only when they are
	 * recompiled. It opens the abc_ run, whose lower halves step by one from 0x0001 upward.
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

	/**
	 * Closes the abc_ run: 0x001c is 28, matching the 28 fields from abc_action_bar_title_item
	 * down to here, so the run has no holes. The next value in the class, 0x7f0e003b, leaves
	 * 0x001d through 0x003a unused.
	 */
	public static final int abc_tooltip = 0x7f0e001c;

	/**
	 * Without an initializer this is a blank final, which javac accepts only because the static
	 * block assigns it exactly once. It therefore cannot appear as a switch case label or an
	 * annotation element value, and reading it from another class forces LayoutIds to initialize
	 * first if it has not already.
	 */
	public static final int b2b_account_manager;

	/**
	 * Readers fetch this value through a field access instead of holding a copy, so changing it in
	 * the static block takes effect without recompiling the classes that use it. It receives
	 * 0x7f0e003c, one above b2b_account_manager.
	 */
	public static final int b2b_appliction_completion;

	/**
	 * Set to 0x7f0e003d by the static block. Its place between b2b_appliction_completion and
	 * brick_animated_activity_indicator keeps both the name order and the value order of the class
	 * intact.
	 */
	public static final int b2b_interstitial_agreement_brick;

	/**
	 * Starts the brick_ group at 0x7f0e0066, a jump of 0x29 from 0x7f0e003d. The lower halves in
	 * this group are not contiguous: 0x0066, then 0x0069 to 0x006d, then 0x007e to 0x0080, then
	 * 0x0083, then 0x0088 and 0x0089.
	 */
	public static final int brick_animated_activity_indicator = 0x7f0e0066;

	public static final int brick_component_carousel = 0x7f0e0069;

	public static final int brick_component_oob_card_horizontal_carousel = 0x7f0e006a;

	public static final int brick_component_pdp_carousel = 0x7f0e006b;

	public static final int brick_cost_summary_brick = 0x7f0e006c;

	public static final int brick_cost_summary_two_line_item = 0x7f0e006d;

	public static final int brick_homepage_carousel = 0x7f0e007e;

	public static final int brick_homepage_component_carousel = 0x7f0e007f;

	public static final int brick_image_with_label = 0x7f0e0080;

	public static final int brick_nav_row_with_qty = 0x7f0e0083;

	public static final int brick_space = 0x7f0e0088;

	public static final int brick_two_column_text = 0x7f0e0089;

	/**
	 * The three component_dialog_ fields (0x00e7 to 0x00e9) lead straight into the components_
	 * group at 0x00ea, so 0x00e7 through 0x0130 form one unbroken run of 74 values across both
	 * prefixes. The component_ names sort first because an underscore sorts below the letter s.
	 */
	public static final int component_dialog_bottom_drawer = 0x7f0e00e7;

	public static final int component_dialog_bottom_drawer_persistent = 0x7f0e00e8;

	public static final int component_dialog_fullscreen_drawer = 0x7f0e00e9;

	/**
	 * First of 71 components_ fields, spanning 0x00ea to 0x0130. As a worked check,
	 * components_common_test_card is 45 fields below this one and holds 0x0117, which is 0x00ea
	 * plus 45.
	 */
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

	public static final int components_common_oob_card_details_zone_horizontal = 0x7f0e0104;

	public static final int components_common_oob_card_image_zone = 0x7f0e0105;

	/**
	 * The oobproductcard names sort after the oob_card_ names because an underscore (0x5F) is
	 * lower than p (0x70), which is why this field takes 0x0106, after
	 * components_common_oob_card_image_zone at 0x0105.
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

	/**
	 * The same underscore rule puts select_container before selectable_: an underscore (0x5F)
	 * sorts below a (0x61), giving 0x0112 for the container and 0x0113 for this field.
	 */
	public static final int components_common_selectable_horizontal_product_card = 0x7f0e0113;

	public static final int components_common_shipping = 0x7f0e0114;

	public static final int components_common_shop_the_look_card = 0x7f0e0115;

	public static final int components_common_snackbar = 0x7f0e0116;

	public static final int components_common_test_card = 0x7f0e0117;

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

	/**
	 * Ends the run that began at component_dialog_bottom_drawer. The next field, custom_dialog,
	 * jumps to 0x0159, so 0x0131 through 0x0158 are unused in this class.
	 */
	public static final int components_loading_view = 0x7f0e0130;

	public static final int custom_dialog = 0x7f0e0159;

	/**
	 * Opens a run of 32 consecutive values, 0x016b to 0x018a. It covers the 15 design_ fields and
	 * then the 17 dialogs_ fields without a break.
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

	public static final int dialogs_bottom_sheet_action_brick = 0x7f0e017a;

	public static final int dialogs_bottom_sheet_actions = 0x7f0e017b;

	public static final int dialogs_bottom_sheet_cancel_brick = 0x7f0e017c;

	public static final int dialogs_bottom_sheet_title_brick = 0x7f0e017d;

	public static final int dialogs_enter_text_dialog = 0x7f0e017e;

	public static final int dialogs_fragment_dialog_button_content = 0x7f0e017f;

	public static final int dialogs_fragment_dialog_button_title = 0x7f0e0180;

	public static final int dialogs_fragment_dialog_content = 0x7f0e0181;

	public static final int dialogs_fragment_dialog_title = 0x7f0e0182;

	public static final int dialogs_fragment_modal_sheet = 0x7f0e0183;

	public static final int dialogs_fragment_photo_crop = 0x7f0e0184;

	public static final int dialogs_ok = 0x7f0e0185;

	public static final int dialogs_ok_cancel = 0x7f0e0186;

	public static final int dialogs_permissions = 0x7f0e0187;

	public static final int dialogs_upload_dialog = 0x7f0e0188;

	public static final int dialogs_wf_pretty_dialog_fragment = 0x7f0e0189;

	/**
	 * Closes that run at 0x018a. The three fields after it stand alone at 0x018e, 0x01a6 and
	 * 0x01c8, with unused values on both sides of each.
	 */
	public static final int dialogs_zip_code_confirmation_dialog = 0x7f0e018a;

	public static final int error_ui_error_view = 0x7f0e018e;

	public static final int fingerprint_dialog_layout = 0x7f0e01a6;

	public static final int frametime_view_monitor = 0x7f0e01c8;

	/**
	 * The five lce_ fields take 0x0201 to 0x0205 in a row. lce_frame sorts after the three
	 * lce_content_ names and before lce_vertical_fragment_brick, which matches its value of
	 * 0x0204.
	 */
	public static final int lce_content_vertical = 0x7f0e0201;

	public static final int lce_content_vertical_footer = 0x7f0e0202;

	public static final int lce_content_vertical_header = 0x7f0e0203;

	public static final int lce_frame = 0x7f0e0204;

	public static final int lce_vertical_fragment_brick = 0x7f0e0205;

	/**
	 * Begins a run of 43 consecutive values, 0x022c to 0x0256: 14 material_ fields followed by 29
	 * mtrl_ fields, since material sorts before mtrl.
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

	/**
	 * material_textinput_timepicker (0x0234) comes before the time fields because e sorts below i.
	 * material_time_input (0x0236) precedes this field (0x0237) because an underscore sorts below
	 * p.
	 */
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

	/**
	 * Follows mtrl_calendar_day_of_week (0x0241) with 0x0242 because an underscore sorts below s.
	 */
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
	 * The notification_ fields form two runs: 0x0282 to 0x0285 starting here, then 0x028c to
	 * 0x0296 from notification_template_big_media onward. The values 0x0286 through 0x028b are
	 * unused in this class.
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
	 * The three select_dialog_ fields hold 0x03d7 to 0x03d9, after a jump from 0x0296.
	 */
	public static final int select_dialog_item_material = 0x7f0e03d7;

	public static final int select_dialog_multichoice_material = 0x7f0e03d8;

	public static final int select_dialog_singlechoice_material = 0x7f0e03d9;

	public static final int smart_preview_popup_layout = 0x7f0e03eb;

	public static final int support_simple_spinner_dropdown_item = 0x7f0e03fa;

	/**
	 * Ten test_ fields fill 0x040f to 0x0418 without a gap. The next field,
	 * text_view_with_line_height_from_appearance, starts at 0x041a, so 0x0419 is skipped.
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
	 * Precedes text_view_without_line_height (0x041e) with 0x041d because an underscore sorts
	 * below o.
	 */
	public static final int text_view_with_theme_line_height = 0x7f0e041d;

	public static final int text_view_without_line_height = 0x7f0e041e;

	/**
	 * Opens a run of 49 uicomponents_wrapper_ fields from 0x0451 to 0x0481, each one above the
	 * last. As a worked check, uicomponents_wrapper_pill is 28 fields below this one and holds
	 * 0x046d, which is 0x0451 plus 28.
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
	 * Comes right after uicomponents_wrapper_product_card (0x046e) with 0x046f, because that
	 * shorter name is a prefix of this one and so sorts first.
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
	 * Last and highest value in the class, 0x7f0e04ae, reached after a jump from 0x0481. The
	 * letter w sorts after u, so its place at the end matches the name order.
	 */
	public static final int wf_menu_button = 0x7f0e04ae;

	// Assigned at class initialization, so these are not compile-time constants
	static {
		// The assignments follow the order of the field declarations and give the consecutive
		// values 0x003b, 0x003c and 0x003d. Each blank final must be assigned exactly once; a
		// missing or a second assignment stops compilation.
		b2b_account_manager = 0x7f0e003b;
		// Sits one above b2b_account_manager and one below b2b_interstitial_agreement_brick, so
		// the b2b_ values stay contiguous.
		b2b_appliction_completion = 0x7f0e003c;
		b2b_interstitial_agreement_brick = 0x7f0e003d;
	}
}
