/*
 * Declares int constants for layout resources. Each is tagged @LayoutRes, so Android lint flags a
 * field when it is passed where another kind of resource id is expected. The class has no methods
 * and no mutable state, and callers read the fields directly. Every field except category_brick is
 * set from an int literal, which makes it a compile-time constant that the Java compiler copies
 * into each class that reads it, so a changed value here reaches callers only once they are
 * recompiled. category_brick is a blank final assigned in the static initializer, so callers read
 * it through this class at run time.
 */
package app.ui.ids;

import androidx.annotation.LayoutRes;

/**
 * Being final, the class cannot be subclassed. It holds only static constants, so there is nothing
 * to override, and callers refer to the fields as LayoutIds.name.
 */
public final class LayoutIds {

    /**
     * Because this field and the others set from literals are compile-time constants, they can
     * serve as case labels in a switch on a layout id. Reading them does not trigger
     * initialization of LayoutIds.
     */
    @LayoutRes public static final int abc_action_bar_title_item = 2131623937;

    @LayoutRes public static final int abc_action_bar_up_container = 2131623938;

    @LayoutRes public static final int abc_action_menu_item_layout = 2131623939;

    @LayoutRes public static final int abc_action_menu_layout = 2131623940;

    @LayoutRes public static final int abc_action_mode_bar = 2131623941;

    @LayoutRes public static final int abc_action_mode_close_item_material = 2131623942;

    @LayoutRes public static final int abc_activity_chooser_view = 2131623943;

    @LayoutRes public static final int abc_activity_chooser_view_list_item = 2131623944;

    @LayoutRes
    public static final int abc_alert_dialog_button_bar_material = 2131623945;

    @LayoutRes public static final int abc_alert_dialog_material = 2131623946;

    @LayoutRes public static final int abc_alert_dialog_title_material = 2131623947;

    @LayoutRes
    public static final int abc_cascading_menu_item_layout = 2131623948;

    @LayoutRes
    public static final int abc_dialog_title_material = 2131623949;

    @LayoutRes public static final int abc_expanded_menu_layout = 2131623950;

    @LayoutRes public static final int abc_list_menu_item_checkbox = 2131623951;

    @LayoutRes public static final int abc_list_menu_item_icon = 2131623952;

    @LayoutRes public static final int abc_list_menu_item_layout = 2131623953;

    @LayoutRes public static final int abc_list_menu_item_radio = 2131623954;

    @LayoutRes
    public static final int abc_popup_menu_header_item_layout = 2131623955;

    @LayoutRes
    public static final int abc_popup_menu_item_layout = 2131623956;

    @LayoutRes public static final int abc_screen_content_include = 2131623957;

    @LayoutRes public static final int abc_screen_simple = 2131623958;

    @LayoutRes
    public static final int abc_screen_simple_overlay_action_mode = 2131623959;

    @LayoutRes public static final int abc_screen_toolbar = 2131623960;

    @LayoutRes
    public static final int abc_search_dropdown_item_icons_2line = 2131623961;

    @LayoutRes public static final int abc_search_view = 2131623962;

    @LayoutRes public static final int abc_select_dialog_material = 2131623963;

    @LayoutRes public static final int abc_tooltip = 2131623964;

    /**
     * Fields are not declared in numeric order, and this literal is larger than the ones that
     * follow it. Find an entry by its field name, not by its position or its neighbours' values.
     */
    @LayoutRes public static final int custom_dialog = 2131624281;

    // Components
    @LayoutRes public static final int category_brick;

    /**
     * From here through components_loading_view the literals rise by exactly one per field in
     * declaration order, 71 fields from 2131624170 to 2131624240. When editing this run, a value
     * can be checked against the field before it.
     */
    @LayoutRes
    public static final int components_base_empty = 2131624170;

    @LayoutRes
    public static final int components_common_ad_banner = 2131624171;

    @LayoutRes
    public static final int components_common_banner_error = 2131624172;

    @LayoutRes
    public static final int components_common_banner_incident = 2131624173;

    @LayoutRes
    public static final int components_common_banner_misc = 2131624174;

    @LayoutRes
    public static final int components_common_card_container_vertical =
            2131624175;

    @LayoutRes
    public static final int components_common_char_limit = 2131624176;

    @LayoutRes
    public static final int components_common_date_picker = 2131624177;

    @LayoutRes
    public static final int components_common_event_card = 2131624178;

    @LayoutRes
    public static final int components_common_favorites_button = 2131624179;

    @LayoutRes
    public static final int components_common_flash_deal_card = 2131624180;

    @LayoutRes
    public static final int components_common_image_card = 2131624181;

    @LayoutRes
    public static final int components_common_image_card_horizontal =
            2131624182;

    @LayoutRes
    public static final int components_common_image_card_sale_summary =
            2131624183;

    @LayoutRes
    public static final int components_common_input_dropdown = 2131624184;

    @LayoutRes
    public static final int components_common_input_dropdown_adapter_layout =
            2131624185;

    @LayoutRes
    public static final int components_common_input_dropdown_popup_item_layout =
            2131624186;

    @LayoutRes
    public static final int components_common_link_card = 2131624187;

    @LayoutRes
    public static final int components_common_list_item_push_default =
            2131624188;

    @LayoutRes
    public static final int components_common_list_item_push_left_image =
            2131624189;

    @LayoutRes
    public static final int components_common_list_item_push_review = 2131624190;

    @LayoutRes
    public static final int components_common_list_item_push_right_image =
            2131624191;

    @LayoutRes
    public static final int components_common_list_item_push_twoline =
            2131624192;

    @LayoutRes
    public static final int components_common_list_item_selector = 2131624193;

    @LayoutRes public static final int components_common_message = 2131624194;

    @LayoutRes
    public static final int components_common_oob_card_detail_zone = 2131624195;

    @LayoutRes
    public static final int components_common_oob_card_details_zone_horizontal =
            2131624196;

    @LayoutRes
    public static final int components_common_oob_card_image_zone = 2131624197;

    @LayoutRes
    public static final int components_common_oobproductcard_container_horizontal =
            2131624198;

    @LayoutRes
    public static final int components_common_oobproductcard_image_zone_horizontal =
            2131624199;

    @LayoutRes
    public static final int components_common_product_card_ext = 2131624200;

    @LayoutRes
    public static final int components_common_product_card_hint = 2131624201;

    @LayoutRes
    public static final int components_common_product_card_horizontal_add_to_cart =
            2131624202;

    @LayoutRes
    public static final int components_common_product_card_input_review_stars =
            2131624203;

    @LayoutRes
    public static final int components_common_product_card_large = 2131624204;

    @LayoutRes
    public static final int components_common_product_card_medium = 2131624205;

    @LayoutRes
    public static final int components_common_product_card_small = 2131624206;

    @LayoutRes
    public static final int components_common_purchase_product_card_medium =
            2131624207;

    @LayoutRes
    public static final int components_common_rp3d_room_card = 2131624208;

    @LayoutRes
    public static final int components_common_section_header = 2131624209;

    @LayoutRes
    public static final int components_common_select_container = 2131624210;

    @LayoutRes
    public static final int components_common_selectable_horizontal_product_card =
            2131624211;

    @LayoutRes public static final int components_common_shipping = 2131624212;

    @LayoutRes
    public static final int components_common_shop_the_look_card = 2131624213;

    @LayoutRes public static final int components_common_snackbar = 2131624214;

    @LayoutRes public static final int components_common_test_card = 2131624215;

    @LayoutRes public static final int components_foundational_badge = 2131624216;

    @LayoutRes
    public static final int components_foundational_button_v2 = 2131624217;

    @LayoutRes public static final int components_foundational_chip = 2131624218;

    @LayoutRes
    public static final int components_foundational_circle_image_button =
            2131624219;

    @LayoutRes public static final int components_foundational_image = 2131624220;

    @LayoutRes
    public static final int components_foundational_loading_button = 2131624221;

    @LayoutRes
    public static final int components_foundational_navigation = 2131624222;

    @LayoutRes
    public static final int components_foundational_pdp_price = 2131624223;

    @LayoutRes public static final int components_foundational_pill = 2131624224;

    @LayoutRes
    public static final int components_foundational_price = 2131624225;

    @LayoutRes
    public static final int components_foundational_price_base = 2131624226;

    @LayoutRes
    public static final int components_foundational_price_from_range =
            2131624227;

    @LayoutRes
    public static final int components_foundational_price_was_rrp = 2131624228;

    @LayoutRes
    public static final int components_foundational_price_zone = 2131624229;

    @LayoutRes
    public static final int components_foundational_progress_bar = 2131624230;

    @LayoutRes
    public static final int components_foundational_quantity_picker =
            2131624231;

    @LayoutRes
    public static final int components_foundational_read_more = 2131624232;

    @LayoutRes
    public static final int components_foundational_review_stars = 2131624233;

    @LayoutRes
    public static final int components_foundational_review_stars_input =
            2131624234;

    @LayoutRes
    public static final int components_foundational_selectable_text = 2131624235;

    @LayoutRes
    public static final int components_foundational_text_input = 2131624236;

    @LayoutRes
    public static final int components_foundational_text_input_display =
            2131624237;

    @LayoutRes
    public static final int components_foundational_timer = 2131624238;

    @LayoutRes
    public static final int components_foundational_toggle = 2131624239;

    @LayoutRes
    public static final int components_loading_view = 2131624240;

    /**
     * This run also rises by exactly one per field, from 2131624299 for this field to 2131624313
     * for design_text_input_start_icon, with no gaps.
     */
    @LayoutRes
    public static final int design_bottom_navigation_item = 2131624299;

    @LayoutRes
    public static final int design_bottom_sheet_dialog = 2131624300;

    @LayoutRes
    public static final int design_layout_snackbar = 2131624301;

    @LayoutRes
    public static final int design_layout_snackbar_include = 2131624302;

    @LayoutRes
    public static final int design_layout_tab_icon = 2131624303;

    @LayoutRes
    public static final int design_layout_tab_text = 2131624304;

    @LayoutRes
    public static final int design_menu_item_action_area = 2131624305;

    @LayoutRes
    public static final int design_navigation_item = 2131624306;

    @LayoutRes
    public static final int design_navigation_item_header = 2131624307;

    @LayoutRes
    public static final int design_navigation_item_separator = 2131624308;

    @LayoutRes
    public static final int design_navigation_item_subheader = 2131624309;

    @LayoutRes
    public static final int design_navigation_menu = 2131624310;

    @LayoutRes
    public static final int design_navigation_menu_item = 2131624311;

    @LayoutRes
    public static final int design_text_input_end_icon = 2131624312;

    @LayoutRes
    public static final int design_text_input_start_icon = 2131624313;

    /**
     * Literals here rise by one per field up to 2131624505 for
     * material_timepicker_textinput_display. The mtrl_ run below continues from 2131624506, so the
     * two runs form one unbroken sequence.
     */
    @LayoutRes
    public static final int material_chip_input_combo = 2131624492;

    @LayoutRes
    public static final int material_clock_display = 2131624493;

    @LayoutRes
    public static final int material_clock_display_divider = 2131624494;

    @LayoutRes
    public static final int material_clock_period_toggle = 2131624495;

    @LayoutRes
    public static final int material_clock_period_toggle_land = 2131624496;

    @LayoutRes
    public static final int material_clockface_textview = 2131624497;

    @LayoutRes
    public static final int material_clockface_view = 2131624498;

    @LayoutRes
    public static final int material_radial_view_group = 2131624499;

    @LayoutRes
    public static final int material_textinput_timepicker = 2131624500;

    @LayoutRes public static final int material_time_chip = 2131624501;

    @LayoutRes public static final int material_time_input = 2131624502;

    @LayoutRes public static final int material_timepicker = 2131624503;

    @LayoutRes
    public static final int material_timepicker_dialog = 2131624504;

    @LayoutRes
    public static final int material_timepicker_textinput_display = 2131624505;

    /**
     * This run continues the material_ sequence without a gap and ends at 2131624534 for
     * mtrl_picker_text_input_date_range.
     */
    @LayoutRes public static final int mtrl_alert_dialog = 2131624506;

    @LayoutRes public static final int mtrl_alert_dialog_actions = 2131624507;

    @LayoutRes public static final int mtrl_alert_dialog_title = 2131624508;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_item = 2131624509;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_multichoice = 2131624510;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_singlechoice = 2131624511;

    @LayoutRes public static final int mtrl_calendar_day = 2131624512;

    @LayoutRes
    public static final int mtrl_calendar_day_of_week = 2131624513;

    @LayoutRes
    public static final int mtrl_calendar_days_of_week = 2131624514;

    @LayoutRes
    public static final int mtrl_calendar_horizontal = 2131624515;

    @LayoutRes public static final int mtrl_calendar_month = 2131624516;

    @LayoutRes
    public static final int mtrl_calendar_month_labeled = 2131624517;

    @LayoutRes
    public static final int mtrl_calendar_month_navigation = 2131624518;

    @LayoutRes public static final int mtrl_calendar_months = 2131624519;

    @LayoutRes
    public static final int mtrl_calendar_vertical = 2131624520;

    @LayoutRes public static final int mtrl_calendar_year = 2131624521;

    @LayoutRes
    public static final int mtrl_layout_snackbar = 2131624522;

    @LayoutRes
    public static final int mtrl_layout_snackbar_include = 2131624523;

    @LayoutRes
    public static final int mtrl_navigation_rail_item = 2131624524;

    @LayoutRes public static final int mtrl_picker_actions = 2131624525;

    @LayoutRes public static final int mtrl_picker_dialog = 2131624526;

    @LayoutRes public static final int mtrl_picker_fullscreen = 2131624527;

    @LayoutRes
    public static final int mtrl_picker_header_dialog = 2131624528;

    @LayoutRes
    public static final int mtrl_picker_header_fullscreen = 2131624529;

    @LayoutRes
    public static final int mtrl_picker_header_selection_text = 2131624530;

    @LayoutRes
    public static final int mtrl_picker_header_title_text = 2131624531;

    @LayoutRes public static final int mtrl_picker_header_toggle = 2131624532;

    @LayoutRes
    public static final int mtrl_picker_text_input_date = 2131624533;

    @LayoutRes
    public static final int mtrl_picker_text_input_date_range = 2131624534;

    /**
     * Unlike the runs above, literals in this run are not consecutive: they jump from 2131624579
     * to 2131624592, and from 2131624593 to 2131624597. A value here therefore cannot be inferred
     * from the field before it.
     */
    @LayoutRes public static final int notification_action = 2131624578;

    @LayoutRes
    public static final int notification_action_tombstone = 2131624579;

    @LayoutRes
    public static final int notification_template_custom_big = 2131624592;

    @LayoutRes
    public static final int notification_template_icon_group = 2131624593;

    @LayoutRes
    public static final int notification_template_part_chronometer = 2131624597;

    @LayoutRes
    public static final int notification_template_part_time = 2131624598;

    @LayoutRes
    public static final int select_dialog_item_material = 2131624919;

    @LayoutRes
    public static final int select_dialog_multichoice_material = 2131624920;

    @LayoutRes
    public static final int select_dialog_singlechoice_material = 2131624921;

    @LayoutRes
    public static final int smart_preview_popup_layout = 2131624939;

    @LayoutRes
    public static final int support_simple_spinner_dropdown_item = 2131624954;

    /**
     * The test_ literals rise by one per field from 2131624975 to 2131624984. The text_view_ run
     * below starts at 2131624986, leaving one value unused between them.
     */
    @LayoutRes
    public static final int test_action_chip = 2131624975;

    @LayoutRes
    public static final int test_chip_zero_corner_radius = 2131624976;

    @LayoutRes public static final int test_design_checkbox = 2131624977;

    @LayoutRes public static final int test_design_radiobutton = 2131624978;

    @LayoutRes
    public static final int test_navigation_bar_item_layout = 2131624979;

    @LayoutRes
    public static final int test_reflow_chipgroup = 2131624980;

    @LayoutRes public static final int test_toolbar = 2131624981;

    @LayoutRes
    public static final int test_toolbar_custom_background = 2131624982;

    @LayoutRes
    public static final int test_toolbar_elevation = 2131624983;

    @LayoutRes
    public static final int test_toolbar_surface = 2131624984;

    /**
     * These five text_view_ fields run from 2131624986 to 2131624990, one apart in declaration
     * order.
     */
    @LayoutRes
    public static final int text_view_with_line_height_from_appearance =
            2131624986;

    @LayoutRes
    public static final int text_view_with_line_height_from_layout = 2131624987;

    @LayoutRes
    public static final int text_view_with_line_height_from_style = 2131624988;

    @LayoutRes
    public static final int text_view_with_theme_line_height = 2131624989;

    @LayoutRes
    public static final int text_view_without_line_height = 2131624990;

    @LayoutRes public static final int wf_menu_button = 2131625134;

    static {
        // category_brick gets its value here rather than at its declaration, so it is not a
        // compile-time constant. It cannot appear as a switch case label, and callers read it from
        // this class at run time instead of carrying a copied literal. The first such read runs
        // this static block. Java requires a static final field that has no initializer to be
        // assigned exactly once in a static initializer, so without this assignment the class
        // would not compile.
        category_brick = 2131624148;
    }
}
