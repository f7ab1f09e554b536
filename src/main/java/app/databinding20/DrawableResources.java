/*
 * Provides a flat table of int constants named after drawable resources, so other code can hand a
 * drawable identifier to an API without spelling out the number at each use. All but one field
 * take a literal value. Java treats those fields as constants and copies the values into every
 * class that reads them, so a reader keeps whatever number it saw when it was last compiled. One
 * field takes its value from R.drawable instead, so it follows that class rather than a number
 * written here. There are no methods, no mutable state and no required call order: a caller reads
 * a field by class name and passes the int on.
 */
package app.databinding20;

/**
 * Final, so no subclass can add or shadow fields, and every member is a public static final int
 * read through the class name with no instance needed. The declarations follow name prefixes in
 * alphabetical order (abc_, avd_, btn_, components_, design_, homebase_, ic_, material_, mtrl_,
 * navigation_, notification_, notify_, registry_, rounded_, standard_, star_, test_, tooltip_,
 * wf_), except for the one field read from R. Nothing enforces that order, and moving a line
 * changes no value.
 */
public final class DrawableResources {
   /**
    * First and smallest literal in the table. The abc_ fields from here to abc_vector_test hold
    * the consecutive values 2131230811 through 2131230889, which is 79 values for 79 fields with
    * no gap. Every literal in the class is larger than the one declared before it. That rising
    * order holds only as written and is not checked anywhere.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131230811;

   /**
    * Each field is a plain int, so the type system cannot tell these identifiers apart from any
    * other int. Passing a count, an index or a colour where a drawable identifier is expected
    * compiles without complaint.
    */
   public static final int abc_action_bar_item_background_material = 2131230812;

   public static final int abc_btn_borderless_material = 2131230813;

   public static final int abc_btn_check_material = 2131230814;

   /**
    * An _anim variant sits right after its base name and takes the next value:
    * abc_btn_check_material is 2131230814 and this one is 2131230815. They are separate constants,
    * and choosing the animated form means choosing this field. No lookup here turns one into the
    * other.
    */
   public static final int abc_btn_check_material_anim = 2131230815;

   /**
    * The _000 and _015 suffixes are only parts of the names, not offsets. _000 holds 2131230816
    * and _015 holds the very next value, 2131230817, so the digits in a suffix say nothing about
    * the gap between two values.
    */
   public static final int abc_btn_check_to_on_mtrl_000 = 2131230816;

   public static final int abc_btn_check_to_on_mtrl_015 = 2131230817;

   public static final int abc_btn_colored_material = 2131230818;

   public static final int abc_btn_default_mtrl_shape = 2131230819;

   /**
    * The radio group repeats the check group's pattern: a base name, its _anim form, then two
    * suffixed forms on four consecutive values, 2131230820 to 2131230823.
    */
   public static final int abc_btn_radio_material = 2131230820;

   public static final int abc_btn_radio_material_anim = 2131230821;

   public static final int abc_btn_radio_to_on_mtrl_000 = 2131230822;

   public static final int abc_btn_radio_to_on_mtrl_015 = 2131230823;

   /**
    * Here too the suffixes 00001 and 00012 differ by eleven while the values, 2131230824 and
    * 2131230825, differ by one. Treat each suffixed name as its own field.
    */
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

   /**
    * Dark and light pairs take adjacent values with dark first, as with 2131230845 and 2131230846.
    * Code that picks a variant by theme has to choose between two fields itself, because this
    * class has no mapping from one to the other.
    */
   public static final int abc_item_background_holo_dark = 2131230845;

   public static final int abc_item_background_holo_light = 2131230846;

   public static final int abc_list_divider_material = 2131230847;

   public static final int abc_list_divider_mtrl_alpha = 2131230848;

   public static final int abc_list_focused_holo = 2131230849;

   public static final int abc_list_longpressed_holo = 2131230850;

   public static final int abc_list_pressed_holo_dark = 2131230851;

   public static final int abc_list_pressed_holo_light = 2131230852;

   /**
    * The longest names in the abc_ run still follow the dark-then-light order, 2131230853 then
    * 2131230854. The same holds for the disabled and plain selector pairs that follow.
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
    * Last value of the unbroken abc_ run. The next field jumps from 2131230889 to 2131230914, a
    * gap of 25, and no field in this class holds the numbers in between. Adding to one constant to
    * reach the next is therefore wrong at block boundaries.
    */
   public static final int abc_vector_test = 2131230889;

   /**
    * The avd_ pair takes 2131230914 and 2131230915 back to back. A hide or show toggle has to name
    * both fields, and nothing here ties them together.
    */
   public static final int avd_hide_password = 2131230914;

   public static final int avd_show_password = 2131230915;

   /**
    * The btn_ group takes eight consecutive values, 2131230990 to 2131230997, starting 75 above
    * the avd_ pair. Each state field is followed by the animation field leading away from that
    * state: checked, checked to unchecked, unchecked, unchecked to checked. The radio fields
    * repeat that order.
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
    * The components_ fields run from 2131231074 to 2131231201, 77 above the last btn_ value.
    * Across base, common and foundational names that is 128 consecutive literal values for 128
    * literal fields. The one R-read field among them is not counted and takes no place in the run.
    */
   public static final int components_base_background_shadowcast_circle = 2131231074;

   public static final int components_base_background_shadowcast_rectangle = 2131231075;

   /**
    * The shimmer background and shimmer pattern are two separate identifiers, 2131231076 and
    * 2131231077. Code that layers one over the other has to read both fields.
    */
   public static final int components_base_shimmer_background = 2131231076;

   public static final int components_base_shimmer_pattern = 2131231077;

   public static final int components_common_banner_background = 2131231078;

   public static final int components_common_black_tint_1_strike_through = 2131231079;

   public static final int components_common_black_tint_2_circle_bg = 2131231080;

   /**
    * Delete and round-button backgrounds each have their own value, 2131231081 to 2131231083. The
    * round and round-stroke backgrounds differ by one and are not interchangeable.
    */
   public static final int components_common_button_delete = 2131231081;

   public static final int components_common_button_round_bg = 2131231082;

   public static final int components_common_button_round_stroke_bg = 2131231083;

   public static final int components_common_check_primary_24dp = 2131231084;

   public static final int components_common_color_swatch = 2131231085;

   public static final int components_common_current_label_background = 2131231086;

   public static final int components_common_default_room = 2131231087;

   public static final int components_common_flash_deals_timer_background = 2131231088;

   public static final int components_common_horizontal_product_card_hint_bg = 2131231089;

   public static final int components_common_ic_add_to_cart_normal = 2131231090;

   /**
    * Last literal before the field read from R, at 2131231091. The next literal field resumes at
    * 2131231092, so the literal run continues as though the R-read field were not declared between
    * them.
    */
   public static final int components_common_ic_add_to_cart_small = 2131231091;
   /** The room planner's out-of-stock label; read from R, not a literal. */
   public static final int room_planner_oos_label_background = com.eldaza.jossandmain.R.drawable.room_planner_oos_label_background;

   /**
    * The R-read field declared just above has an initializer that names another class. That field
    * is a constant variable only if R.drawable.room_planner_oos_label_background is one too.
    * Otherwise its value is set when this class initializes, it cannot serve as a switch case
    * label, and readers do not copy its value at their own compile time. This field, like every
    * literal, works in a switch.
    */
   public static final int components_common_ic_ar_black_tint_1 = 2131231092;

   /**
    * Because every literal differs from every other, a switch over literal fields of this class
    * never fails to compile over duplicate case labels. The shown code does not show whether the
    * R-read field equals any of them.
    */
   public static final int components_common_ic_arrow = 2131231093;

   public static final int components_common_ic_arrow_forward = 2131231094;

   public static final int components_common_ic_calendar = 2131231095;

   public static final int components_common_ic_chair = 2131231096;

   public static final int components_common_ic_check_small = 2131231097;

   public static final int components_common_ic_checkmark_multi_select = 2131231098;

   public static final int components_common_ic_email = 2131231099;

   public static final int components_common_ic_empty_box = 2131231100;

   /**
    * The empty-state images, with chair, heart and vanity names, hold 2131231101 to 2131231103.
    * Each empty screen chooses its own field.
    */
   public static final int components_common_ic_empty_list_chair = 2131231101;

   public static final int components_common_ic_empty_list_heart = 2131231102;

   public static final int components_common_ic_empty_products_vanity = 2131231103;

   /**
    * The three error-banner icons hold 2131231104, 2131231105 and 2131231106. Each is a separate
    * constant, so code that picks an icon by banner action needs its own mapping.
    */
   public static final int components_common_ic_error_banner_push = 2131231104;

   public static final int components_common_ic_error_banner_retry = 2131231105;

   public static final int components_common_ic_error_banner_scroll = 2131231106;

   public static final int components_common_ic_horizontal_overflow = 2131231107;

   public static final int components_common_ic_lamp = 2131231108;

   public static final int components_common_ic_more_horiz = 2131231109;

   public static final int components_common_ic_more_vert = 2131231110;

   public static final int components_common_ic_other_chair = 2131231111;

   public static final int components_common_ic_pencil_edit = 2131231112;

   public static final int components_common_ic_side_table = 2131231113;

   public static final int components_common_ic_sofa = 2131231114;

   public static final int components_common_ic_tag = 2131231115;

   public static final int components_common_ic_trash = 2131231116;

   /**
    * This lists out-of-stock background holds 2131231117. The room planner out-of-stock background
    * declared earlier is a different field whose value comes from R. Nothing in this class links
    * the two, and the shown code does not say whether they are equal.
    */
   public static final int components_common_lists_oos_label_background = 2131231117;

   public static final int components_common_lists_registry_badge = 2131231118;

   /**
    * The sale label background for lists holds 2131231119. A second sale label background,
    * components_foundational_sale_label_background, holds 2131231193. They are distinct ints, and
    * choosing one is a choice of field, not of variant.
    */
   public static final int components_common_lists_sale_label_background = 2131231119;

   public static final int components_common_message_white_bg_thin = 2131231120;

   public static final int components_common_no_profile_pic_default = 2131231121;

   public static final int components_common_product_promo_banner = 2131231122;

   public static final int components_common_smallrounded_blacktint_background = 2131231123;

   public static final int components_common_snackbar_background = 2131231124;

   public static final int components_common_threed_tag = 2131231125;

   public static final int components_common_transparent_background = 2131231126;

   public static final int components_common_white_90_circle_bg = 2131231127;

   public static final int components_common_white_background_button = 2131231128;

   public static final int components_common_white_bordered_button = 2131231129;

   /**
    * The foundational fields start at 2131231130, right after common's last value, 2131231129.
    * Within the components_ range, common and foundational leave no gap between them.
    */
   public static final int components_foundational_alert_button = 2131231130;

   /**
    * An enabled form and its _disabled form sit on adjacent values, disabled second, here
    * 2131231130 and 2131231131. The banner, primary and secondary buttons follow the same pattern.
    * Code that switches on an enabled flag reads two fields.
    */
   public static final int components_foundational_alert_button_disabled = 2131231131;

   public static final int components_foundational_banner_button = 2131231132;

   public static final int components_foundational_banner_button_disabled = 2131231133;

   public static final int components_foundational_black_tint_3_circle_bg = 2131231134;

   public static final int components_foundational_black_tint_3_empty_circle = 2131231135;

   public static final int components_foundational_chip_background = 2131231136;

   public static final int components_foundational_chip_close = 2131231137;

   public static final int components_foundational_circle_button = 2131231138;

   /**
    * The five circle-checkmark fields, default, default borderless, selected, selector borderless
    * and selector default, hold 2131231139 to 2131231143. Their order follows the names
    * alphabetically, not the states.
    */
   public static final int components_foundational_circle_checkmark_default = 2131231139;

   public static final int components_foundational_circle_checkmark_default_borderless = 2131231140;

   public static final int components_foundational_circle_checkmark_selected = 2131231141;

   public static final int components_foundational_circle_checkmark_selector_borderless = 2131231142;

   public static final int components_foundational_circle_checkmark_selector_default = 2131231143;

   public static final int components_foundational_custom_cursor = 2131231144;

   public static final int components_foundational_error_image_load = 2131231145;

   /**
    * Green, red and yellow gradients hold 2131231146, 2131231147 and 2131231148. Any mapping from
    * a status to a colour lives outside this class.
    */
   public static final int components_foundational_gradient_green = 2131231146;

   public static final int components_foundational_gradient_red = 2131231147;

   public static final int components_foundational_gradient_yellow = 2131231148;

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

   /**
    * Heart icons come in empty and full forms, each with a large form, on four consecutive values
    * from 2131231161 to 2131231164. The order is empty, empty large, full, full large.
    */
   public static final int components_foundational_ic_heart_empty = 2131231161;

   public static final int components_foundational_ic_heart_empty_large = 2131231162;

   public static final int components_foundational_ic_heart_full = 2131231163;

   public static final int components_foundational_ic_heart_full_large = 2131231164;

   public static final int components_foundational_ic_more_options = 2131231165;

   public static final int components_foundational_ic_plus = 2131231166;

   /**
    * The review-star fields vary by size, fill and colour, and take five consecutive values from
    * 2131231167 to 2131231171. Large has gray and purple forms, while small has dark, gray and
    * purple forms.
    */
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

   /**
    * The quantity picker's background, minus and plus drawables hold 2131231180 to 2131231182. A
    * picker built from them reads three separate fields.
    */
   public static final int components_foundational_quantity_picker_background = 2131231180;

   public static final int components_foundational_quantity_pickers_minus = 2131231181;

   public static final int components_foundational_quantity_pickers_plus = 2131231182;

   /**
    * The rating-bar fields take eight consecutive values, 2131231183 to 2131231190. The large,
    * small and small dark forms each have background or _list companions on their own values.
    */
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

   /**
    * Last value of the components_ range, 2131231201. The next field, design_fab_background, holds
    * 2131231234, a jump of 33.
    */
   public static final int components_foundational_text_default_redacted_background = 2131231201;

   /**
    * The five design_ fields hold the consecutive values 2131231234 to 2131231238. The visibility
    * pair holds 2131231235 and 2131231236, so a show or hide toggle reads both.
    */
   public static final int design_fab_background = 2131231234;

   public static final int design_ic_visibility = 2131231235;

   public static final int design_ic_visibility_off = 2131231236;

   public static final int design_password_eye = 2131231237;

   public static final int design_snackbar_background = 2131231238;

   /**
    * The homebase_ fields hold 294 consecutive values, 2131231374 to 2131231667, starting 136
    * above the last design_ value. Every homebase_ name here appears three times, with _1000,
    * _1500 and _2000 suffixes on three consecutive values, which makes 98 triples in name order.
    * Example: account is 2131231374, 2131231375 and 2131231376.
    */
   public static final int homebase_ic_account_1000 = 2131231374;

   /**
    * The suffix number is only part of the name and is never a multiplier or an index. To get the
    * _1500 form, read this field, not a computed number.
    */
   public static final int homebase_ic_account_1500 = 2131231375;

   public static final int homebase_ic_account_2000 = 2131231376;

   public static final int homebase_ic_alert_1000 = 2131231377;

   public static final int homebase_ic_alert_1500 = 2131231378;

   public static final int homebase_ic_alert_2000 = 2131231379;

   /**
    * Left and right arrows are separate triples, 2131231380 to 2131231382 and 2131231383 to
    * 2131231385. Code that mirrors direction chooses between six fields.
    */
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
    * The chevron triples come in plain and _filled forms. Left and right appear here only in
    * _filled forms, while down and up appear in both. Code that expects every direction in every
    * form will not find a plain left or right.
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
    * Filled and unfilled heart triples take six consecutive values, 2131231476 to 2131231481.
    * Toggling between them means choosing another field in the same size suffix.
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

   /**
    * Locked holds 2131231515 to 2131231517, and the unlocked triple holds 2131231647 to
    * 2131231649. Alphabetical order places the two pairs far apart, so neighbouring fields are not
    * always related ones.
    */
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

   /**
    * Filled and unfilled star triples hold 2131231617 to 2131231622. As with the hearts, each fill
    * state at each suffix is its own field.
    */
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
    * The last homebase_ triple. It is the 98th, so its _1000 value is 2131231374 + 3 × 97 =
    * 2131231665, which matches. This arithmetic holds only for the values as written and only
    * inside this block.
    */
   public static final int homebase_ic_zoom_out_1000 = 2131231665;

   public static final int homebase_ic_zoom_out_1500 = 2131231666;

   /**
    * The largest homebase_ value, 2131231667. ic_accent_illustration_accent_pillow follows at
    * 2131231670, a jump of 3.
    */
   public static final int homebase_ic_zoom_out_2000 = 2131231667;

   /**
    * The ic_accent_illustration_ fields hold 120 consecutive values, 2131231670 to 2131231789, in
    * name order. None has a size or state variant, so each name maps to exactly one int.
    */
   public static final int ic_accent_illustration_accent_pillow = 2131231670;

   public static final int ic_accent_illustration_add_shipping_label = 2131231671;

   public static final int ic_accent_illustration_armchair = 2131231672;

   public static final int ic_accent_illustration_backyard_delivery = 2131231673;

   public static final int ic_accent_illustration_bell = 2131231674;

   public static final int ic_accent_illustration_box__standard_delivery = 2131231675;

   /**
    * The _copy form takes the very next value, 2131231677 after 2131231676. It is a separate
    * constant, not an alias of the field before it.
    */
   public static final int ic_accent_illustration_bullhorn__annoucement = 2131231676;

   public static final int ic_accent_illustration_bullhorn__annoucement_copy = 2131231677;

   public static final int ic_accent_illustration_calendar = 2131231678;

   public static final int ic_accent_illustration_camera = 2131231679;

   public static final int ic_accent_illustration_cart = 2131231680;

   public static final int ic_accent_illustration_chat = 2131231681;

   public static final int ic_accent_illustration_credit_card = 2131231682;

   public static final int ic_accent_illustration_customer_servcomponentse = 2131231683;

   public static final int ic_accent_illustration_desk = 2131231684;

   public static final int ic_accent_illustration_desktop_computer = 2131231685;

   public static final int ic_accent_illustration_document = 2131231686;

   public static final int ic_accent_illustration_dolly__delivery = 2131231687;

   public static final int ic_accent_illustration_end_table = 2131231688;

   public static final int ic_accent_illustration_energy_effcomponentsient = 2131231689;

   public static final int ic_accent_illustration_envelope__mail__email = 2131231690;

   public static final int ic_accent_illustration_exclamation = 2131231691;

   public static final int ic_accent_illustration_facebook = 2131231692;

   public static final int ic_accent_illustration_fedex_offcomponentse = 2131231693;

   public static final int ic_accent_illustration_gear = 2131231694;

   public static final int ic_accent_illustration_gift = 2131231695;

   public static final int ic_accent_illustration_gift_card = 2131231696;

   public static final int ic_accent_illustration_greenguard_certified = 2131231697;

   public static final int ic_accent_illustration_heart = 2131231698;

   public static final int ic_accent_illustration_home = 2131231699;

   public static final int ic_accent_illustration_hypoallergencomponents = 2131231700;

   public static final int ic_accent_illustration_instagram = 2131231701;

   /**
    * Double underscores are part of the identifiers as written, here and elsewhere in this block.
    * Any code that matches field names as text must keep them exactly.
    */
   public static final int ic_accent_illustration_internal__0_day_feedback_process = 2131231702;

   public static final int ic_accent_illustration_internal__60_feedback_hub = 2131231703;

   public static final int ic_accent_illustration_internal_absences_ooo = 2131231704;

   public static final int ic_accent_illustration_internal_assessment = 2131231705;

   public static final int ic_accent_illustration_internal_calibration_hub = 2131231706;

   public static final int ic_accent_illustration_internal_cirriculum = 2131231707;

   public static final int ic_accent_illustration_internal_co_op_and_intern_hub = 2131231708;

   public static final int ic_accent_illustration_internal_event = 2131231709;

   public static final int ic_accent_illustration_internal_external_content = 2131231710;

   public static final int ic_accent_illustration_internal_external_training = 2131231711;

   public static final int ic_accent_illustration_internal_health_survey = 2131231712;

   public static final int ic_accent_illustration_internal_insight = 2131231713;

   public static final int ic_accent_illustration_internal_library = 2131231714;

   public static final int ic_accent_illustration_internal_materials = 2131231715;

   public static final int ic_accent_illustration_internal_playlist = 2131231716;

   public static final int ic_accent_illustration_internal_promotion_hub = 2131231717;

   public static final int ic_accent_illustration_internal_reserve_your_desk = 2131231718;

   public static final int ic_accent_illustration_internal_safety = 2131231719;

   public static final int ic_accent_illustration_internal_self_review_and_manager_review_hub = 2131231720;

   public static final int ic_accent_illustration_internal_session = 2131231721;

   public static final int ic_accent_illustration_internal_video = 2131231722;

   public static final int ic_accent_illustration_kitchenaid_stand_mixer = 2131231723;

   public static final int ic_accent_illustration_lamp = 2131231724;

   public static final int ic_accent_illustration_laptop = 2131231725;

   public static final int ic_accent_illustration_lightbulb = 2131231726;

   public static final int ic_accent_illustration_location_pin = 2131231727;

   public static final int ic_accent_illustration_location_pin_on_map = 2131231728;

   public static final int ic_accent_illustration_lock = 2131231729;

   public static final int ic_accent_illustration_magnifying_glass__search = 2131231730;

   public static final int ic_accent_illustration_medal__customer_servcomponentse = 2131231731;

   public static final int ic_accent_illustration_online_class = 2131231732;

   public static final int ic_accent_illustration_open_box = 2131231733;

   public static final int ic_accent_illustration_pencil = 2131231734;

   public static final int ic_accent_illustration_person = 2131231735;

   public static final int ic_accent_illustration_phone = 2131231736;

   public static final int ic_accent_illustration_phone__shipping_confirm = 2131231737;

   public static final int ic_accent_illustration_phone_in_hand = 2131231738;

   public static final int ic_accent_illustration_piggy_bank__savings = 2131231739;

   public static final int ic_accent_illustration_pillow = 2131231740;

   public static final int ic_accent_illustration_pinterest = 2131231741;

   public static final int ic_accent_illustration_plant = 2131231742;

   public static final int ic_accent_illustration_post_offcomponentse = 2131231743;

   public static final int ic_accent_illustration_printer = 2131231744;

   public static final int ic_accent_illustration_receiving_box = 2131231745;

   public static final int ic_accent_illustration_recently_searched = 2131231746;

   public static final int ic_accent_illustration_recently_viewed = 2131231747;

   public static final int ic_accent_illustration_reg_bar_graph = 2131231748;

   /**
    * Checkmark and uncheck forms sit on adjacent values, such as 2131231749 and 2131231750, and
    * the champagne and gift pairs follow the same pattern. Code that picks by a checked flag reads
    * both fields.
    */
   public static final int ic_accent_illustration_reg_camera_checkmark = 2131231749;

   public static final int ic_accent_illustration_reg_camera_uncheck = 2131231750;

   public static final int ic_accent_illustration_reg_champagne_checkmark = 2131231751;

   public static final int ic_accent_illustration_reg_champagne_uncheck = 2131231752;

   public static final int ic_accent_illustration_reg_checklist = 2131231753;

   public static final int ic_accent_illustration_reg_customer_servcomponentse = 2131231754;

   public static final int ic_accent_illustration_reg_envelope = 2131231755;

   public static final int ic_accent_illustration_reg_gift_card = 2131231756;

   public static final int ic_accent_illustration_reg_gift_checkmark = 2131231757;

   /**
    * The _01 and _02 forms hold 2131231758 and 2131231759. Their numeric suffixes are only name
    * parts and do not index anything.
    */
   public static final int ic_accent_illustration_reg_gift_giving_01 = 2131231758;

   public static final int ic_accent_illustration_reg_gift_giving_02 = 2131231759;

   public static final int ic_accent_illustration_reg_gift_uncheck = 2131231760;

   public static final int ic_accent_illustration_reg_lightbulb = 2131231761;

   public static final int ic_accent_illustration_reg_personalize = 2131231762;

   public static final int ic_accent_illustration_reg_phone = 2131231763;

   public static final int ic_accent_illustration_reg_piggy_bank = 2131231764;

   public static final int ic_accent_illustration_reg_returns = 2131231765;

   public static final int ic_accent_illustration_reg_star = 2131231766;

   public static final int ic_accent_illustration_reg_tag = 2131231767;

   public static final int ic_accent_illustration_reg_tag_checkmark = 2131231768;

   public static final int ic_accent_illustration_reg_truck = 2131231769;

   public static final int ic_accent_illustration_reg_wine_clink = 2131231770;

   public static final int ic_accent_illustration_selection = 2131231771;

   public static final int ic_accent_illustration_selection_2 = 2131231772;

   public static final int ic_accent_illustration_shield__protection = 2131231773;

   public static final int ic_accent_illustration_shipping_box__box = 2131231774;

   public static final int ic_accent_illustration_shopping_bag = 2131231775;

   public static final int ic_accent_illustration_sustainably_sourced = 2131231776;

   public static final int ic_accent_illustration_swatches__samples = 2131231777;

   public static final int ic_accent_illustration_table_lamp = 2131231778;

   public static final int ic_accent_illustration_tag__daily_deals = 2131231779;

   public static final int ic_accent_illustration_timer__clock = 2131231780;

   public static final int ic_accent_illustration_truck = 2131231781;

   public static final int ic_accent_illustration_twitter = 2131231782;

   public static final int ic_accent_illustration_ups_offcomponentse = 2131231783;

   public static final int ic_accent_illustration_wall_art = 2131231784;

   public static final int ic_accent_illustration_wallet = 2131231785;

   public static final int ic_accent_illustration_water_effcomponentsient = 2131231786;

   public static final int ic_accent_illustration_web_page = 2131231787;

   public static final int ic_accent_illustration_wrench__assembly = 2131231788;

   /**
    * The last illustration value, 2131231789. The next field, ic_clock_black_24dp, holds
    * 2131231798, a jump of 9, and ic_keyboard_black_24dp then jumps another 15 to 2131231813.
    */
   public static final int ic_accent_illustration_wrench_in_hand__assembly = 2131231789;

   public static final int ic_clock_black_24dp = 2131231798;

   public static final int ic_keyboard_black_24dp = 2131231813;

   /**
    * The four ic_mtrl_ fields hold 2131231819 to 2131231822. The three chip fields follow the
    * checked circle, all consecutive.
    */
   public static final int ic_mtrl_checked_circle = 2131231819;

   public static final int ic_mtrl_chip_checked_black = 2131231820;

   public static final int ic_mtrl_chip_checked_circle = 2131231821;

   public static final int ic_mtrl_chip_close_circle = 2131231822;

   /**
    * The ten material_ fields hold 2131231916 to 2131231925, and the mtrl_ fields resume at
    * 2131231928 after a gap of 2.
    */
   public static final int material_cursor_drawable = 2131231916;

   public static final int material_ic_calendar_black_24dp = 2131231917;

   public static final int material_ic_clear_black_24dp = 2131231918;

   public static final int material_ic_edit_black_24dp = 2131231919;

   /**
    * The four keyboard-arrow fields, left, next, previous and right, are consecutive from
    * 2131231920. In alphabetical order, next and previous sit between left and right.
    */
   public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231920;

   public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231921;

   public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231922;

   public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231923;

   public static final int material_ic_menu_arrow_down_black_24dp = 2131231924;

   public static final int material_ic_menu_arrow_up_black_24dp = 2131231925;

   /**
    * The ten mtrl_ fields hold 2131231928 to 2131231937. The drop-down and drop-up arrows are
    * separate values, 2131231930 and 2131231931.
    */
   public static final int mtrl_dialog_background = 2131231928;

   public static final int mtrl_dropdown_arrow = 2131231929;

   public static final int mtrl_ic_arrow_drop_down = 2131231930;

   public static final int mtrl_ic_arrow_drop_up = 2131231931;

   public static final int mtrl_ic_cancel = 2131231932;

   public static final int mtrl_ic_error = 2131231933;

   public static final int mtrl_navigation_bar_item_background = 2131231934;

   /**
    * The popup-menu background has a plain form and a _dark form on adjacent values, 2131231935
    * and 2131231936, and picking one is up to the caller.
    */
   public static final int mtrl_popupmenu_background = 2131231935;

   public static final int mtrl_popupmenu_background_dark = 2131231936;

   public static final int mtrl_tabs_default_indicator = 2131231937;

   /**
    * navigation_empty_icon holds 2131231963 and stands alone. The notification_ run begins two
    * above it.
    */
   public static final int navigation_empty_icon = 2131231963;

   /**
    * The eleven notification_ fields hold 2131231965 to 2131231975.
    * notify_panel_notification_icon_bg follows at 2131231979, 4 further on.
    */
   public static final int notification_action_background = 2131231965;

   public static final int notification_bg = 2131231966;

   /**
    * The low, low normal and low pressed forms take three adjacent values from 2131231967. The
    * normal and normal pressed forms take 2131231970 and 2131231971.
    */
   public static final int notification_bg_low = 2131231967;

   public static final int notification_bg_low_normal = 2131231968;

   public static final int notification_bg_low_pressed = 2131231969;

   public static final int notification_bg_normal = 2131231970;

   public static final int notification_bg_normal_pressed = 2131231971;

   public static final int notification_icon_background = 2131231972;

   public static final int notification_template_icon_bg = 2131231973;

   public static final int notification_template_icon_low_bg = 2131231974;

   public static final int notification_tile_bg = 2131231975;

   public static final int notify_panel_notification_icon_bg = 2131231979;

   /**
    * Two isolated values follow: 2131232184 here and 2131232221 for rounded_white_bg, 37 apart and
    * far from both neighbours.
    */
   public static final int registry_uicomponents_registry_info_card_background = 2131232184;

   public static final int rounded_white_bg = 2131232221;

   /**
    * The standard_ic_ fields hold the consecutive values 2131232266 to 2131232306. The star_empty
    * and star_full fields continue that run to 2131232308, which makes 43 values for 43 fields.
    */
   public static final int standard_ic_2d_vir = 2131232266;

   public static final int standard_ic_add = 2131232267;

   public static final int standard_ic_add_to_cart = 2131232268;

   public static final int standard_ic_alert = 2131232269;

   /**
    * The back, dropdown and forward fields hold 2131232270, 2131232271 and 2131232272. The
    * directional pair does not sit side by side because dropdown sorts between them.
    */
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

   /**
    * Empty and full hearts here, 2131232286 and 2131232287, are distinct from the heart fields in
    * the components_ and homebase_ groups. No field in this class refers to another, so switching
    * icon families means changing each field a caller reads.
    */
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
    * star_empty and star_full continue the standard_ run at 2131232307 and 2131232308. They are
    * separate from abc_star_black_48dp, the homebase star triples and the review-star fields, and
    * nothing here relates any of them.
    */
   public static final int star_empty = 2131232307;

   public static final int star_full = 2131232308;

   /**
    * test_custom_background holds 2131232373, 65 above star_full. The two tooltip frames follow at
    * 2131232374 and 2131232375.
    */
   public static final int test_custom_background = 2131232373;

   /**
    * The dark and light tooltip frames are adjacent, dark first, like the dark and light pairs in
    * the abc_ group. Choosing one by theme is left to the caller.
    */
   public static final int tooltip_frame_dark = 2131232374;

   public static final int tooltip_frame_light = 2131232375;

   /**
    * The last and largest literal, 2131232450, which is 75 above tooltip_frame_light. It is still
    * below Integer.MAX_VALUE, 2147483647, so every literal in this class fits in an int as
    * written.
    */
   public static final int wf_ratingbar_full = 2131232450;
}
