/*
 * Holds a fixed table of named int constants for other code to read as LayoutIds.field, with no
 * methods and only static state. Every value starts with 0x7f0e, and the values rise strictly in
 * declaration order, so no two fields share a number. The names are not kept in alphabetical
 * order. The low 16 bits run from 0x0000 up to 0x04ae, in consecutive runs separated by unused
 * stretches. All fields but one are compile-time constants set where they are declared;
 * pdp_compatible_products_carousel gets its value once, in the static block at the end of the
 * class.
 */
package app.dravabex.api;

/**
 * The class is final and declares no constructor, so the compiler adds a public no-argument one,
 * but an instance carries nothing because every field is static. Each field except
 * pdp_compatible_products_carousel is a constant variable, so code compiled against this class
 * holds its own copy of the number. Editing a value here therefore reaches those callers only
 * after they are recompiled.
 */
public final class LayoutIds
{
    /**
     * This is the lowest value in the table, with the low 16 bits all zero; every later field
     * holds a larger number. Together with the abc_ fields that follow, it forms a gapless run of
     * 29 values, from 0x7f0e0000 through 0x7f0e001c.
     */
    public static final int __arcore_education = 0x7f0e0000;
    /**
     * The 28 abc_ fields take 0x7f0e0001 to 0x7f0e001c with no gaps, since 0x1c is 28. A field
     * inserted inside this run has no free value between its neighbours, so it would have to reuse
     * a number or break the rising order.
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
     * After 0x7f0e001c the next value is 0x7f0e002c, so the 15 values 0x7f0e001d to 0x7f0e002b are
     * not used in this class. 0x7f0e002d is also skipped before add_payment_method_activity, which
     * takes 0x7f0e002e.
     */
    public static final int activity_checkout = 0x7f0e002c;
    public static final int add_payment_method_activity = 0x7f0e002e;
    public static final int add_payment_method_card_view = 0x7f0e002f;
    public static final int add_payment_method_row = 0x7f0e0030;
    public static final int address_widget = 0x7f0e0031;
    /**
     * This field sits between address_widget and becs_debit_widget although its name sorts after
     * both. The declaration order follows the numbers, not the names: 0x7f0e0031 < 0x7f0e0038 <
     * 0x7f0e003f. The six values 0x7f0e0032 to 0x7f0e0037 are unused.
     */
    public static final int draveria_domain_calendar_brick = 0x7f0e0038;
    public static final int becs_debit_widget = 0x7f0e003f;
    /**
     * The brick_ fields do not take consecutive values despite the shared prefix. They fall in
     * pieces: 0x7f0e0066, then 0x7f0e0069 to 0x7f0e006d, 0x7f0e007e to 0x7f0e0080, 0x7f0e0083, and
     * 0x7f0e0088 to 0x7f0e0089.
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
     * The six card_ fields form a gapless run from 0x7f0e00af to 0x7f0e00b4. The 37 values between
     * brick_two_column_text at 0x7f0e0089 and this field are unused here.
     */
    public static final int card_brand_spinner_dropdown = 0x7f0e00af;
    public static final int card_brand_spinner_main = 0x7f0e00b0;
    public static final int card_brand_view = 0x7f0e00b1;
    public static final int card_input_widget = 0x7f0e00b2;
    public static final int card_multiline_widget = 0x7f0e00b3;
    public static final int card_widget_progress_view = 0x7f0e00b4;
    /**
     * From here through components_loading_view the values are consecutive: 74 fields cover
     * 0x7f0e00e7 to 0x7f0e0130, since 0x130 − 0xe7 + 1 = 74. The run mixes the component_dialog_,
     * components_base_, components_common_ and components_foundational_ prefixes, so a field
     * inserted anywhere in it has no free value between its neighbours.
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
    public static final int components_common_oob_card_details_zone_horizontal = 0x7f0e0104;
    public static final int components_common_oob_card_image_zone = 0x7f0e0105;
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
     * The values 0x7f0e0131 and 0x7f0e0132 are skipped after components_loading_view, so the two
     * country_ fields take 0x7f0e0133 and 0x7f0e0134.
     */
    public static final int country_autocomplete_view = 0x7f0e0133;
    public static final int country_text_view = 0x7f0e0134;
    /**
     * custom_dialog at 0x7f0e0159 stands alone, with 36 unused values before it and 17 after it.
     */
    public static final int custom_dialog = 0x7f0e0159;
    /**
     * The design_ and dialogs_ fields form one gapless run of 32 values, 0x7f0e016b to 0x7f0e018a,
     * since 0x18a − 0x16b + 1 = 32. Of these, the 15 design_ fields end at 0x7f0e0179 and the 17
     * dialogs_ fields start at 0x7f0e017a.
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
    public static final int dialogs_zip_code_confirmation_dialog = 0x7f0e018a;
    /**
     * The values 0x7f0e018b and 0x7f0e018c are skipped; this field and error_ui_error_view take
     * the next two values.
     */
    public static final int domain_text_centered_brick = 0x7f0e018d;
    public static final int error_ui_error_view = 0x7f0e018e;
    /**
     * Scattered values follow: 0x7f0e01a6, then the pair 0x7f0e01bd and 0x7f0e01be, the pair
     * 0x7f0e01c3 and 0x7f0e01c4, and a lone 0x7f0e01e0.
     */
    public static final int fingerprint_dialog_layout = 0x7f0e01a6;
    public static final int fpx_bank_item = 0x7f0e01bd;
    public static final int fpx_payment_method = 0x7f0e01be;
    public static final int fragment_paymentsheet_add_card = 0x7f0e01c3;
    public static final int fragment_paymentsheet_payment_methods_list = 0x7f0e01c4;
    public static final int google_pay_row = 0x7f0e01e0;
    /**
     * These seven fields run without gaps from 0x7f0e01ff to 0x7f0e0205, across 0x7f0e0200, which
     * is still one above 0x7f0e01ff when compared as ints.
     */
    public static final int layout_paymentsheet_add_card_item = 0x7f0e01ff;
    public static final int layout_paymentsheet_payment_method_item = 0x7f0e0200;
    public static final int lce_content_vertical = 0x7f0e0201;
    public static final int lce_content_vertical_footer = 0x7f0e0202;
    public static final int lce_content_vertical_header = 0x7f0e0203;
    public static final int lce_frame = 0x7f0e0204;
    public static final int lce_vertical_fragment_brick = 0x7f0e0205;
    /**
     * The masked_, material_ and mtrl_ fields form a gapless run of 45 values, from 0x7f0e022a to
     * 0x7f0e0256. Within it, the 14 material_ fields span 0x022c to 0x0239 and the 29 mtrl_ fields
     * span 0x023a to 0x0256 in the low 16 bits.
     */
    public static final int masked_card_row = 0x7f0e022a;
    public static final int masked_card_view = 0x7f0e022b;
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
     * The notification_ fields split into two runs, 0x7f0e0282 to 0x7f0e0285 and 0x7f0e028c to
     * 0x7f0e0296. The six values 0x7f0e0286 to 0x7f0e028b between them are unused here.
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
     * This field is declared after the notification_ fields and before the payment_ ones, which
     * matches its value 0x7f0e029c, not its name.
     */
    public static final int calmetia_payments_methods_view = 0x7f0e029c;
    public static final int payment_auth_web_view_activity = 0x7f0e029d;
    public static final int payment_flow_activity = 0x7f0e029e;
    /**
     * 0x7f0e029f is skipped, and this field through payments_vm_saved_profile_payment form a run
     * of 12 values, 0x7f0e02a0 to 0x7f0e02ab.
     */
    public static final int payment_methods_activity = 0x7f0e02a0;
    public static final int payments_billing_address_change = 0x7f0e02a1;
    public static final int payments_brick_other_payment_methods = 0x7f0e02a2;
    public static final int payments_brick_recycler_view = 0x7f0e02a3;
    public static final int payments_fragment_addcreditcard = 0x7f0e02a4;
    public static final int payments_fragment_addcreditcardvgs = 0x7f0e02a5;
    public static final int payments_fragment_confirmation = 0x7f0e02a6;
    public static final int payments_fragment_select = 0x7f0e02a7;
    public static final int payments_pending_authentication_layout = 0x7f0e02a8;
    public static final int payments_vm_add_credit_card = 0x7f0e02a9;
    public static final int payments_vm_brick_onboarding_payment = 0x7f0e02aa;
    public static final int payments_vm_saved_profile_payment = 0x7f0e02ab;
    // Assigned in the static initializer, so it is not a compile-time constant.
    public static final int pdp_compatible_products_carousel;
    /**
     * The rising order also holds for the blank final above: its static-block value 0x7f0e02b8
     * lies between 0x7f0e02ab and this field's 0x7f0e02be. The 16 pdp_domain_ fields then run
     * without gaps up to 0x7f0e02cd.
     */
    public static final int pdp_domain_add_to_cart_brick = 0x7f0e02be;
    public static final int pdp_domain_brick_button = 0x7f0e02bf;
    public static final int pdp_domain_brick_product_quantity_picker = 0x7f0e02c0;
    public static final int pdp_domain_button_brick = 0x7f0e02c1;
    public static final int pdp_domain_compare_similar_items_brick = 0x7f0e02c2;
    public static final int pdp_domain_compare_similar_items_item = 0x7f0e02c3;
    public static final int pdp_domain_customers_also_viewed_item = 0x7f0e02c4;
    public static final int pdp_domain_customers_also_viewed_item_brick = 0x7f0e02c5;
    public static final int pdp_domain_legacy_custom_upholstery_pdp_imageview = 0x7f0e02c6;
    public static final int pdp_domain_legacy_pdp_imageview_user = 0x7f0e02c7;
    public static final int pdp_domain_legacy_product_quantity_picker_brick = 0x7f0e02c8;
    public static final int pdp_domain_legacy_product_video_player_overlay = 0x7f0e02c9;
    public static final int pdp_domain_pdp_link_brick = 0x7f0e02ca;
    public static final int pdp_domain_product_option_brick = 0x7f0e02cb;
    public static final int pdp_domain_see_all_brick = 0x7f0e02cc;
    public static final int pdp_domain_view_similar_imagepreview_hotdeals = 0x7f0e02cd;
    /**
     * Two isolated values follow, 0x7f0e0309 and 0x7f0e0311, each with a long unused stretch
     * before it; the next field jumps to 0x7f0e03d1.
     */
    public static final int pdp_sections_common_product_quantity = 0x7f0e0309;
    public static final int permissions_fragment_permissions = 0x7f0e0311;
    /**
     * This group takes 0x7f0e03d1 to 0x7f0e03d3, and the select_dialog_ fields with
     * shipping_info_page take 0x7f0e03d7 to 0x7f0e03da. 0x7f0e03db is skipped, so
     * shipping_method_page starts at 0x7f0e03dc.
     */
    public static final int sceneform_instructions_augmented_image = 0x7f0e03d1;
    public static final int sceneform_instructions_plane_discovery = 0x7f0e03d2;
    public static final int sceneform_ux_fragment_layout = 0x7f0e03d3;
    public static final int select_dialog_item_material = 0x7f0e03d7;
    public static final int select_dialog_multichoice_material = 0x7f0e03d8;
    public static final int select_dialog_singlechoice_material = 0x7f0e03d9;
    public static final int shipping_info_page = 0x7f0e03da;
    public static final int shipping_method_page = 0x7f0e03dc;
    public static final int shipping_method_view = 0x7f0e03dd;
    public static final int shipping_method_widget = 0x7f0e03de;
    /**
     * This field at 0x7f0e03eb stands three unused values below the run that starts at 0x7f0e03ef.
     */
    public static final int smart_preview_popup_layout = 0x7f0e03eb;
    /**
     * The 14 values from 0x7f0e03ef to 0x7f0e03fc are consecutive and cover this group together
     * with the two surpriseanddelight_ fields.
     */
    public static final int stripe_activity = 0x7f0e03ef;
    public static final int stripe_brand_zone_view = 0x7f0e03f0;
    public static final int stripe_challenge_activity = 0x7f0e03f1;
    public static final int stripe_challenge_submit_dialog = 0x7f0e03f2;
    public static final int stripe_challenge_zone_multi_select_view = 0x7f0e03f3;
    public static final int stripe_challenge_zone_single_select_view = 0x7f0e03f4;
    public static final int stripe_challenge_zone_text_view = 0x7f0e03f5;
    public static final int stripe_challenge_zone_view = 0x7f0e03f6;
    public static final int stripe_challenge_zone_web_view = 0x7f0e03f7;
    public static final int stripe_information_zone_view = 0x7f0e03f8;
    public static final int stripe_progress_view_layout = 0x7f0e03f9;
    public static final int support_simple_spinner_dropdown_item = 0x7f0e03fa;
    public static final int surpriseanddelight_bundled_meter = 0x7f0e03fb;
    public static final int surpriseanddelight_bundled_product_brick = 0x7f0e03fc;
    /**
     * The test_ fields form a run of ten, from 0x7f0e040f to 0x7f0e0418. 0x7f0e0419 is skipped,
     * and the text_view_ fields take 0x7f0e041a to 0x7f0e041e.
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
    public static final int text_view_with_theme_line_height = 0x7f0e041d;
    public static final int text_view_without_line_height = 0x7f0e041e;
    /**
     * The five ugc_domain_ fields take 0x7f0e042a to 0x7f0e042e, after 11 unused values.
     */
    public static final int ugc_domain_community_guidelines = 0x7f0e042a;
    public static final int ugc_domain_purchase_review_component = 0x7f0e042b;
    public static final int ugc_domain_purchase_review_component_wrapper = 0x7f0e042c;
    public static final int ugc_domain_uicomponents_circular_progressbar = 0x7f0e042d;
    public static final int ugc_domain_uicomponents_review_card = 0x7f0e042e;
    /**
     * The uicomponents_wrapper_ fields cover the 49 consecutive values 0x7f0e0451 to 0x7f0e0481.
     * The two vgs_ fields continue the run to 0x7f0e0483, for 51 in all.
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
    public static final int vgs_datepicker_calendar_layout = 0x7f0e0482;
    public static final int vgs_datepicker_spinner_layout = 0x7f0e0483;
    /**
     * After 0x7f0e0483, the 15 values 0x7f0e0484 to 0x7f0e0492 are skipped.
     */
    public static final int wallet_test_layout = 0x7f0e0493;
    /**
     * This is the highest value in the table. The 26 values between 0x7f0e0493 and it are unused,
     * so a field added at the end that keeps the rising order needs a number above 0x7f0e04ae.
     */
    public static final int wf_menu_button = 0x7f0e04ae;

    /**
     * This block runs once, when the class is initialized, for example on the first read of
     * pdp_compatible_products_carousel. Reading only the constant fields does not initialize the
     * class, because their values are copied into the calling code.
     */
    static
    {
        // This is the only assignment of the blank final, and Java requires exactly one, so
        // removing it or adding a second fails to compile. Because the field is not a constant
        // variable, callers read it at run time, it cannot be used as a switch case label, and a
        // new value here reaches callers without recompiling them.
        pdp_compatible_products_carousel = 0x7f0e02b8;
    }
}
