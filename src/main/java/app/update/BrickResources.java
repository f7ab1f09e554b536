/*
 * Holds a flat table of named int constants with no behaviour. Each entry is a public static final
 * int set from a literal, so it is a compile-time constant that the Java compiler copies into
 * every class that reads it. Changing a value therefore means recompiling each class that uses it,
 * because old copies stay in those classes. Values rise strictly with the alphabetical order of
 * the names, so every value is unique. They rise by one only inside runs of related names and jump
 * between runs.
 */
package app.update;

/**
 * Every member is static, so reading a value such as BrickResources.custom_dialog needs no
 * instance; the class is final and declares no constructor, so Java supplies a public no-argument
 * one whose instances carry no state.
 */
public final class BrickResources {
    /**
     * First and smallest value in the table. The abc_ run that starts here climbs by exactly one
     * per entry, from 2131623937 to 2131623964 at abc_tooltip, 28 constants in all. Within this
     * run a value minus 2131623937 gives its zero-based position, for example abc_screen_simple is
     * 2131623958, position 21.
     */
    public final static int abc_action_bar_title_item = 2131623937;

    public final static int abc_action_bar_up_container = 2131623938;

    public final static int abc_action_menu_item_layout = 2131623939;

    public final static int abc_action_menu_layout = 2131623940;

    public final static int abc_action_mode_bar = 2131623941;

    public final static int abc_action_mode_close_item_material = 2131623942;

    public final static int abc_activity_chooser_view = 2131623943;

    public final static int abc_activity_chooser_view_list_item = 2131623944;

    public final static int abc_alert_dialog_button_bar_material = 2131623945;

    public final static int abc_alert_dialog_material = 2131623946;

    public final static int abc_alert_dialog_title_material = 2131623947;

    public final static int abc_cascading_menu_item_layout = 2131623948;

    public final static int abc_dialog_title_material = 2131623949;

    public final static int abc_expanded_menu_layout = 2131623950;

    public final static int abc_list_menu_item_checkbox = 2131623951;

    public final static int abc_list_menu_item_icon = 2131623952;

    public final static int abc_list_menu_item_layout = 2131623953;

    public final static int abc_list_menu_item_radio = 2131623954;

    public final static int abc_popup_menu_header_item_layout = 2131623955;

    public final static int abc_popup_menu_item_layout = 2131623956;

    public final static int abc_screen_content_include = 2131623957;

    public final static int abc_screen_simple = 2131623958;

    public final static int abc_screen_simple_overlay_action_mode = 2131623959;

    public final static int abc_screen_toolbar = 2131623960;

    public final static int abc_search_dropdown_item_icons_2line = 2131623961;

    public final static int abc_search_view = 2131623962;

    public final static int abc_select_dialog_material = 2131623963;

    /**
     * Last of the abc_ run; the next constant jumps from 2131623964 to 2131624167, a gap of 203,
     * so stepping from one constant to the next by adding one does not work across a run boundary.
     */
    public final static int abc_tooltip = 2131623964;

    /**
     * The component_ prefix sorts before components_ because the underscore character comes before
     * the letter s, which keeps name order and value order in step here.
     */
    public final static int component_dialog_bottom_drawer = 2131624167;

    public final static int component_dialog_bottom_drawer_persistent = 2131624168;

    public final static int component_dialog_fullscreen_drawer = 2131624169;

    public final static int components_base_empty = 2131624170;

    public final static int components_common_ad_banner = 2131624171;

    public final static int components_common_banner_error = 2131624172;

    public final static int components_common_banner_incident = 2131624173;

    public final static int components_common_banner_misc = 2131624174;

    public final static int components_common_card_container_vertical = 2131624175;

    public final static int components_common_char_limit = 2131624176;

    public final static int components_common_date_picker = 2131624177;

    public final static int components_common_event_card = 2131624178;

    public final static int components_common_favorites_button = 2131624179;

    public final static int components_common_flash_deal_card = 2131624180;

    public final static int components_common_image_card = 2131624181;

    public final static int components_common_image_card_horizontal = 2131624182;

    public final static int components_common_image_card_sale_summary = 2131624183;

    public final static int components_common_input_dropdown = 2131624184;

    public final static int components_common_input_dropdown_adapter_layout = 2131624185;

    public final static int components_common_input_dropdown_popup_item_layout = 2131624186;

    public final static int components_common_link_card = 2131624187;

    public final static int components_common_list_item_push_default = 2131624188;

    public final static int components_common_list_item_push_left_image = 2131624189;

    public final static int components_common_list_item_push_review = 2131624190;

    public final static int components_common_list_item_push_right_image = 2131624191;

    public final static int components_common_list_item_push_twoline = 2131624192;

    public final static int components_common_list_item_selector = 2131624193;

    public final static int components_common_message = 2131624194;

    public final static int components_common_oob_card_detail_zone = 2131624195;

    public final static int components_common_oob_card_details_zone_horizontal = 2131624196;

    public final static int components_common_oob_card_image_zone = 2131624197;

    public final static int components_common_oobproductcard_container_horizontal = 2131624198;

    public final static int components_common_oobproductcard_image_zone_horizontal = 2131624199;

    public final static int components_common_product_card_ext = 2131624200;

    public final static int components_common_product_card_hint = 2131624201;

    public final static int components_common_product_card_horizontal_add_to_cart = 2131624202;

    public final static int components_common_product_card_input_review_stars = 2131624203;

    public final static int components_common_product_card_large = 2131624204;

    public final static int components_common_product_card_medium = 2131624205;

    public final static int components_common_product_card_small = 2131624206;

    public final static int components_common_purchase_product_card_medium = 2131624207;

    public final static int components_common_rp3d_room_card = 2131624208;

    public final static int components_common_section_header = 2131624209;

    public final static int components_common_select_container = 2131624210;

    public final static int components_common_selectable_horizontal_product_card = 2131624211;

    public final static int components_common_shipping = 2131624212;

    public final static int components_common_shop_the_look_card = 2131624213;

    public final static int components_common_snackbar = 2131624214;

    public final static int components_common_test_card = 2131624215;

    public final static int components_foundational_badge = 2131624216;

    public final static int components_foundational_button_v2 = 2131624217;

    public final static int components_foundational_chip = 2131624218;

    public final static int components_foundational_circle_image_button = 2131624219;

    public final static int components_foundational_image = 2131624220;

    public final static int components_foundational_loading_button = 2131624221;

    public final static int components_foundational_navigation = 2131624222;

    public final static int components_foundational_pdp_price = 2131624223;

    public final static int components_foundational_pill = 2131624224;

    public final static int components_foundational_price = 2131624225;

    public final static int components_foundational_price_base = 2131624226;

    public final static int components_foundational_price_from_range = 2131624227;

    public final static int components_foundational_price_was_rrp = 2131624228;

    public final static int components_foundational_price_zone = 2131624229;

    public final static int components_foundational_progress_bar = 2131624230;

    public final static int components_foundational_quantity_picker = 2131624231;

    public final static int components_foundational_read_more = 2131624232;

    public final static int components_foundational_review_stars = 2131624233;

    public final static int components_foundational_review_stars_input = 2131624234;

    public final static int components_foundational_selectable_text = 2131624235;

    public final static int components_foundational_text_input = 2131624236;

    public final static int components_foundational_text_input_display = 2131624237;

    public final static int components_foundational_timer = 2131624238;

    public final static int components_foundational_toggle = 2131624239;

    /**
     * Closes an unbroken run of 74 values from 2131624167 to 2131624240; the value after it,
     * custom_dialog at 2131624281, is 41 higher.
     */
    public final static int components_loading_view = 2131624240;

    /**
     * custom_dialog stands alone between two gaps, 41 below it and 18 above it, since
     * design_bottom_navigation_item follows at 2131624299.
     */
    public final static int custom_dialog = 2131624281;

    /**
     * The design_ run covers 15 consecutive values, 2131624299 through 2131624313.
     */
    public final static int design_bottom_navigation_item = 2131624299;

    public final static int design_bottom_sheet_dialog = 2131624300;

    public final static int design_layout_snackbar = 2131624301;

    public final static int design_layout_snackbar_include = 2131624302;

    public final static int design_layout_tab_icon = 2131624303;

    public final static int design_layout_tab_text = 2131624304;

    public final static int design_menu_item_action_area = 2131624305;

    public final static int design_navigation_item = 2131624306;

    public final static int design_navigation_item_header = 2131624307;

    public final static int design_navigation_item_separator = 2131624308;

    public final static int design_navigation_item_subheader = 2131624309;

    public final static int design_navigation_menu = 2131624310;

    public final static int design_navigation_menu_item = 2131624311;

    public final static int design_text_input_end_icon = 2131624312;

    public final static int design_text_input_start_icon = 2131624313;

    /**
     * error_ui_error_view, fingerprint_dialog_layout and forced_update_brick each stand alone, at
     * gaps of 21, 24 and 22 above the value before each one.
     */
    public final static int error_ui_error_view = 2131624334;

    public final static int fingerprint_dialog_layout = 2131624358;

    /**
     * Being a compile-time constant, forced_update_brick can serve as a case label in a switch,
     * and because values strictly increase down the table, no two labels drawn from it can
     * collide.
     */
    public final static int forced_update_brick = 2131624380;

    /**
     * The lce_ run holds five consecutive values from 2131624449 to 2131624453, starting 69 above
     * forced_update_brick.
     */
    public final static int lce_content_vertical = 2131624449;

    public final static int lce_content_vertical_footer = 2131624450;

    public final static int lce_content_vertical_header = 2131624451;

    public final static int lce_frame = 2131624452;

    public final static int lce_vertical_fragment_brick = 2131624453;

    /**
     * The material_ and mtrl_ entries form one unbroken run of 43 constants from 2131624492 to
     * 2131624534: material_timepicker_textinput_display at 2131624505 is followed directly by
     * mtrl_alert_dialog at 2131624506.
     */
    public final static int material_chip_input_combo = 2131624492;

    public final static int material_clock_display = 2131624493;

    public final static int material_clock_display_divider = 2131624494;

    public final static int material_clock_period_toggle = 2131624495;

    public final static int material_clock_period_toggle_land = 2131624496;

    public final static int material_clockface_textview = 2131624497;

    public final static int material_clockface_view = 2131624498;

    public final static int material_radial_view_group = 2131624499;

    public final static int material_textinput_timepicker = 2131624500;

    public final static int material_time_chip = 2131624501;

    public final static int material_time_input = 2131624502;

    public final static int material_timepicker = 2131624503;

    public final static int material_timepicker_dialog = 2131624504;

    public final static int material_timepicker_textinput_display = 2131624505;

    public final static int mtrl_alert_dialog = 2131624506;

    public final static int mtrl_alert_dialog_actions = 2131624507;

    public final static int mtrl_alert_dialog_title = 2131624508;

    public final static int mtrl_alert_select_dialog_item = 2131624509;

    public final static int mtrl_alert_select_dialog_multichoice = 2131624510;

    public final static int mtrl_alert_select_dialog_singlechoice = 2131624511;

    public final static int mtrl_calendar_day = 2131624512;

    public final static int mtrl_calendar_day_of_week = 2131624513;

    public final static int mtrl_calendar_days_of_week = 2131624514;

    public final static int mtrl_calendar_horizontal = 2131624515;

    public final static int mtrl_calendar_month = 2131624516;

    public final static int mtrl_calendar_month_labeled = 2131624517;

    public final static int mtrl_calendar_month_navigation = 2131624518;

    public final static int mtrl_calendar_months = 2131624519;

    public final static int mtrl_calendar_vertical = 2131624520;

    public final static int mtrl_calendar_year = 2131624521;

    public final static int mtrl_layout_snackbar = 2131624522;

    public final static int mtrl_layout_snackbar_include = 2131624523;

    public final static int mtrl_navigation_rail_item = 2131624524;

    public final static int mtrl_picker_actions = 2131624525;

    public final static int mtrl_picker_dialog = 2131624526;

    public final static int mtrl_picker_fullscreen = 2131624527;

    public final static int mtrl_picker_header_dialog = 2131624528;

    public final static int mtrl_picker_header_fullscreen = 2131624529;

    public final static int mtrl_picker_header_selection_text = 2131624530;

    public final static int mtrl_picker_header_title_text = 2131624531;

    public final static int mtrl_picker_header_toggle = 2131624532;

    public final static int mtrl_picker_text_input_date = 2131624533;

    public final static int mtrl_picker_text_input_date_range = 2131624534;

    /**
     * notification_action starts 44 above the last mtrl_ value. The notification_ names split into
     * two runs, 2131624578 to 2131624581 and then 2131624588 to 2131624598, with a gap of 7
     * between them.
     */
    public final static int notification_action = 2131624578;

    public final static int notification_action_tombstone = 2131624579;

    public final static int notification_media_action = 2131624580;

    public final static int notification_media_cancel_action = 2131624581;

    /**
     * Second notification_ run, eleven consecutive values, so notification_template_part_time
     * equals notification_template_big_media plus 10.
     */
    public final static int notification_template_big_media = 2131624588;

    public final static int notification_template_big_media_custom = 2131624589;

    public final static int notification_template_big_media_narrow = 2131624590;

    public final static int notification_template_big_media_narrow_custom = 2131624591;

    public final static int notification_template_custom_big = 2131624592;

    public final static int notification_template_icon_group = 2131624593;

    public final static int notification_template_lines_media = 2131624594;

    public final static int notification_template_media = 2131624595;

    public final static int notification_template_media_custom = 2131624596;

    public final static int notification_template_part_chronometer = 2131624597;

    public final static int notification_template_part_time = 2131624598;

    /**
     * The select_dialog_ trio holds 2131624919 to 2131624921. It starts 321 above the last
     * notification_ value, the widest gap in the table.
     */
    public final static int select_dialog_item_material = 2131624919;

    public final static int select_dialog_multichoice_material = 2131624920;

    public final static int select_dialog_singlechoice_material = 2131624921;

    /**
     * smart_preview_popup_layout and support_simple_spinner_dropdown_item are isolated values, 18
     * and 15 above their predecessors.
     */
    public final static int smart_preview_popup_layout = 2131624939;

    public final static int support_simple_spinner_dropdown_item = 2131624954;

    /**
     * The test_ names run without a break from 2131624975 to 2131624984, ten constants.
     */
    public final static int test_action_chip = 2131624975;

    public final static int test_chip_zero_corner_radius = 2131624976;

    public final static int test_design_checkbox = 2131624977;

    public final static int test_design_radiobutton = 2131624978;

    public final static int test_navigation_bar_item_layout = 2131624979;

    public final static int test_reflow_chipgroup = 2131624980;

    public final static int test_toolbar = 2131624981;

    public final static int test_toolbar_custom_background = 2131624982;

    public final static int test_toolbar_elevation = 2131624983;

    public final static int test_toolbar_surface = 2131624984;

    /**
     * The text_view_ run begins at 2131624986, one value is skipped after test_toolbar_surface,
     * and has five entries ending at 2131624990. text_view_with_theme_line_height precedes
     * text_view_without_line_height because an underscore sorts before the letter o.
     */
    public final static int text_view_with_line_height_from_appearance = 2131624986;

    public final static int text_view_with_line_height_from_layout = 2131624987;

    public final static int text_view_with_line_height_from_style = 2131624988;

    public final static int text_view_with_theme_line_height = 2131624989;

    public final static int text_view_without_line_height = 2131624990;

    /**
     * Largest and last value, 2131625134, 144 above text_view_without_line_height. Since values
     * only grow down the table, a new constant placed by name needs a value between its neighbours
     * to keep that order.
     */
    public final static int wf_menu_button = 2131625134;
}
