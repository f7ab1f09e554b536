/*
 * Maps drawable names to int identifiers, one public static final field per name, so other code
 * can pick an image by a named constant rather than a bare number. Most fields get their value
 * inline and are compile-time constants; a smaller set are blank finals that only receive their
 * values in the static block at the bottom, which runs once when the class is initialized. No
 * method reads or changes these values, and because every field is final there is no mutable state
 * to share. Values all begin with 0x7f08 and rise in step with declaration order, with holes
 * between some name groups.
 */
package app.productcard;

/**
 * Final, so no subclass can be declared. With no constructor written, Java supplies a public
 * no-argument one, but an instance would carry nothing because every member is static; callers
 * read the fields through the class name.
 */
public final class DrawableIds {
  /**
   * A static final int with a constant initializer is a compile-time constant, so javac copies
   * 0x7f08005b straight into any class that reads it. If this value changes, classes compiled
   * against the old value keep the old number until they are recompiled as well.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08005b;

  /**
   * The abc_ block is numbered without a hole: 0x7f08005b above, 0x7f08005c here, 0x7f08005d next,
   * continuing one by one to 0x7f0800a9 at abc_vector_test. Its 79 fields fill exactly the 79
   * values from 0x5b to 0xa9 in the low byte.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08005c;

  public static final int abc_btn_borderless_material = 0x7f08005d;

  /**
   * abc_btn_check_material (0x7f08005e) and its _anim sibling below (0x7f08005f) are separate
   * constants with adjacent values. Code that picks between them must name each field; nothing
   * here links the two.
   */
  public static final int abc_btn_check_material = 0x7f08005e;

  public static final int abc_btn_check_material_anim = 0x7f08005f;

  /**
   * The _000 and _015 suffix pair takes consecutive values 0x7f080060 and 0x7f080061. The suffixes
   * are part of the identifier only; they do not enter into the number.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080060;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080061;

  public static final int abc_btn_colored_material = 0x7f080062;

  public static final int abc_btn_default_mtrl_shape = 0x7f080063;

  public static final int abc_btn_radio_material = 0x7f080064;

  public static final int abc_btn_radio_material_anim = 0x7f080065;

  /**
   * The radio _000/_015 pair (0x7f080066, 0x7f080067) repeats the check pair's pattern six values
   * later, because the abc_ block advances by one per field in declaration order.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080066;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080067;

  /**
   * The two switch fields with suffixes _00001 and _00012 sit at 0x7f080068 and 0x7f080069; the
   * numeric-looking suffixes do not decide the values, only the position in the list does.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080068;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080069;

  /**
   * The three abc_cab_ fields take 0x7f08006a, 0x7f08006b and 0x7f08006c in the order written, so
   * reordering these lines would change nothing at runtime, since each number is stated literally,
   * but would break the rising order the rest of the file keeps.
   */
  public static final int abc_cab_background_internal_bg = 0x7f08006a;

  public static final int abc_cab_background_top_material = 0x7f08006b;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08006c;

  public static final int abc_control_background_material = 0x7f08006d;

  public static final int abc_dialog_material_background = 0x7f08006e;

  public static final int abc_edit_text_material = 0x7f08006f;

  public static final int abc_ic_ab_back_material = 0x7f080070;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080071;

  public static final int abc_ic_clear_material = 0x7f080072;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080073;

  public static final int abc_ic_go_search_api_material = 0x7f080074;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080075;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080076;

  public static final int abc_ic_menu_overflow_material = 0x7f080077;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080078;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080079;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08007a;

  public static final int abc_ic_search_api_material = 0x7f08007b;

  public static final int abc_ic_voice_search_api_material = 0x7f08007c;

  public static final int abc_item_background_holo_dark = 0x7f08007d;

  public static final int abc_item_background_holo_light = 0x7f08007e;

  public static final int abc_list_divider_material = 0x7f08007f;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080080;

  public static final int abc_list_focused_holo = 0x7f080081;

  public static final int abc_list_longpressed_holo = 0x7f080082;

  public static final int abc_list_pressed_holo_dark = 0x7f080083;

  public static final int abc_list_pressed_holo_light = 0x7f080084;

  /**
   * Long identifiers such as this one cost nothing at runtime for a compile-time constant: callers
   * get the literal 0x7f080085 inlined and the name survives only in source and in this class's
   * own field table.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080085;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080086;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080087;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080088;

  public static final int abc_list_selector_holo_dark = 0x7f080089;

  public static final int abc_list_selector_holo_light = 0x7f08008a;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08008b;

  public static final int abc_popup_background_mtrl_mult = 0x7f08008c;

  /**
   * The three ratingbar fields (indicator, plain, small) hold 0x7f08008d, 0x7f08008e and
   * 0x7f08008f; they are distinct ints, so a switch over them needs one case label per field.
   */
  public static final int abc_ratingbar_indicator_material = 0x7f08008d;

  public static final int abc_ratingbar_material = 0x7f08008e;

  public static final int abc_ratingbar_small_material = 0x7f08008f;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080090;

  /**
   * The scrubber _000 and _005 variants sit at 0x7f080091 and 0x7f080092, between the _off_ entry
   * at 0x7f080090 and the _primary_ entry at 0x7f080093.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080091;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080092;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080093;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080094;

  public static final int abc_seekbar_thumb_material = 0x7f080095;

  public static final int abc_seekbar_tick_mark_material = 0x7f080096;

  public static final int abc_seekbar_track_material = 0x7f080097;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080098;

  public static final int abc_spinner_textfield_background_material = 0x7f080099;

  public static final int abc_star_black_48dp = 0x7f08009a;

  public static final int abc_star_half_black_48dp = 0x7f08009b;

  public static final int abc_switch_thumb_material = 0x7f08009c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08009d;

  public static final int abc_tab_indicator_material = 0x7f08009e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08009f;

  public static final int abc_text_cursor_material = 0x7f0800a0;

  /**
   * The left, middle and right select-handle fields run 0x7f0800a1, 0x7f0800a2, 0x7f0800a3 in that
   * order; each is its own constant and none is computed from another.
   */
  public static final int abc_text_select_handle_left_mtrl = 0x7f0800a1;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f0800a2;

  public static final int abc_text_select_handle_right_mtrl = 0x7f0800a3;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800a4;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800a5;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800a6;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800a7;

  public static final int abc_textfield_search_material = 0x7f0800a8;

  /**
   * Last field of the abc_ block at 0x7f0800a9. The next field jumps to 0x7f0800c2, so no field in
   * this class holds any of the 24 values from 0x7f0800aa to 0x7f0800c1; code should not add or
   * subtract to step from one drawable to the next.
   */
  public static final int abc_vector_test = 0x7f0800a9;

  /**
   * avd_hide_password and avd_show_password take 0x7f0800c2 and 0x7f0800c3, a pair with no other
   * field between them.
   */
  public static final int avd_hide_password = 0x7f0800c2;

  public static final int avd_show_password = 0x7f0800c3;

  /**
   * The btn_ block starts at 0x7f08010e after a jump from 0x7f0800c3 and runs through eight
   * consecutive values to 0x7f080115 at btn_radio_on_to_off_mtrl_animation.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08010e;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08010f;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080110;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080111;

  /**
   * The radio off/on fields pair a still state with a transition: btn_radio_off_mtrl 0x7f080112,
   * its transition 0x7f080113, btn_radio_on_mtrl 0x7f080114, its transition 0x7f080115.
   */
  public static final int btn_radio_off_mtrl = 0x7f080112;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080113;

  public static final int btn_radio_on_mtrl = 0x7f080114;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080115;

  /**
   * The components_ block begins at 0x7f080162 after a jump from 0x7f080115, and from here to
   * 0x7f0801e1 its values are continuous once the blank finals assigned in the static block are
   * counted in.
   */
  public static final int components_base_background_shadowcast_circle = 0x7f080162;

  public static final int components_base_background_shadowcast_rectangle = 0x7f080163;

  public static final int components_base_shimmer_background = 0x7f080164;

  public static final int components_base_shimmer_pattern = 0x7f080165;

  public static final int components_common_banner_background = 0x7f080166;

  public static final int components_common_black_tint_1_strike_through = 0x7f080167;

  public static final int components_common_black_tint_2_circle_bg = 0x7f080168;

  public static final int components_common_button_delete = 0x7f080169;

  public static final int components_common_button_round_bg = 0x7f08016a;

  public static final int components_common_button_round_stroke_bg = 0x7f08016b;

  public static final int components_common_check_primary_24dp = 0x7f08016c;

  /**
   * components_common_color_swatch at 0x7f08016d is directly followed in value by the blank final
   * on the next field, whose 0x7f08016e arrives from the static block, then by default_room at
   * 0x7f08016f.
   */
  public static final int components_common_color_swatch = 0x7f08016d;

  /**
   * Blank final: there is no initializer here, so Java requires the static block to assign it
   * exactly once; leaving it out or assigning it twice fails to compile. Because it is not a
   * compile-time constant, it cannot appear as a switch case label or annotation value, and each
   * read compiles to a field access that makes sure DrawableIds is initialized first.
   */
  public static final int components_common_current_label_background;

  /**
   * Inline constant at 0x7f08016f. It sits next to a blank final in value order, yet unlike that
   * neighbour it can be used in a switch case and is inlined into callers.
   */
  public static final int components_common_default_room = 0x7f08016f;

  public static final int components_common_flash_deals_timer_background = 0x7f080170;

  public static final int components_common_horizontal_product_card_hint_bg = 0x7f080171;

  public static final int components_common_ic_add_to_cart_normal = 0x7f080172;

  /**
   * Blank final set to 0x7f080173 in the static block, filling the slot between add_to_cart_normal
   * (0x7f080172) and ic_ar_black_tint_1 (0x7f080174). Its _normal sibling just above is an inline
   * constant, so the two behave differently in switch statements.
   */
  public static final int components_common_ic_add_to_cart_small;

  public static final int components_common_ic_ar_black_tint_1 = 0x7f080174;

  /**
   * Blank final set to 0x7f080175 later; until the class has been initialized no read of it can
   * happen, because the read itself triggers initialization.
   */
  public static final int components_common_ic_arrow;

  /**
   * components_common_ic_arrow_forward at 0x7f080176 follows the blank components_common_ic_arrow
   * (0x7f080175) in value, but only this one is a compile-time constant.
   */
  public static final int components_common_ic_arrow_forward = 0x7f080176;

  public static final int components_common_ic_calendar = 0x7f080177;

  public static final int components_common_ic_chair = 0x7f080178;

  public static final int components_common_ic_check_small = 0x7f080179;

  public static final int components_common_ic_checkmark_multi_select = 0x7f08017a;

  public static final int components_common_ic_email = 0x7f08017b;

  public static final int components_common_ic_empty_box = 0x7f08017c;

  public static final int components_common_ic_empty_list_chair = 0x7f08017d;

  public static final int components_common_ic_empty_list_heart = 0x7f08017e;

  public static final int components_common_ic_empty_products_vanity = 0x7f08017f;

  /**
   * First of three blank finals for the error banners; the static block assigns 0x7f080180,
   * 0x7f080181 and 0x7f080182 to push, retry and scroll in that order.
   */
  public static final int components_common_ic_error_banner_push;

  /**
   * Blank final; receives 0x7f080181, between the push and scroll values.
   */
  public static final int components_common_ic_error_banner_retry;

  /**
   * Blank final; receives 0x7f080182, the last of the three before the inline horizontal_overflow
   * at 0x7f080183.
   */
  public static final int components_common_ic_error_banner_scroll;

  /**
   * Inline numbering picks up at 0x7f080183 right after the three blank finals, so the run from
   * 0x7f08017f through 0x7f080183 has no holes.
   */
  public static final int components_common_ic_horizontal_overflow = 0x7f080183;

  public static final int components_common_ic_lamp = 0x7f080184;

  public static final int components_common_ic_more_horiz = 0x7f080185;

  public static final int components_common_ic_more_vert = 0x7f080186;

  public static final int components_common_ic_other_chair = 0x7f080187;

  public static final int components_common_ic_pencil_edit = 0x7f080188;

  public static final int components_common_ic_side_table = 0x7f080189;

  public static final int components_common_ic_sofa = 0x7f08018a;

  public static final int components_common_ic_tag = 0x7f08018b;

  public static final int components_common_ic_trash = 0x7f08018c;

  /**
   * Blank final; the static block gives it 0x7f08018d, between ic_trash (0x7f08018c) and
   * lists_registry_badge (0x7f08018e).
   */
  public static final int components_common_lists_oos_label_background;

  public static final int components_common_lists_registry_badge = 0x7f08018e;

  /**
   * Blank final; set to 0x7f08018f, one above lists_registry_badge and one below
   * message_white_bg_thin (0x7f080190).
   */
  public static final int components_common_lists_sale_label_background;

  public static final int components_common_message_white_bg_thin = 0x7f080190;

  /**
   * Blank final; set to 0x7f080191, the value between message_white_bg_thin and
   * product_promo_banner (0x7f080192).
   */
  public static final int components_common_no_profile_pic_default;

  public static final int components_common_product_promo_banner = 0x7f080192;

  public static final int components_common_smallrounded_blacktint_background = 0x7f080193;

  /**
   * Blank final; set to 0x7f080194, between smallrounded_blacktint_background (0x7f080193) and
   * threed_tag (0x7f080195).
   */
  public static final int components_common_snackbar_background;

  public static final int components_common_threed_tag = 0x7f080195;

  public static final int components_common_transparent_background = 0x7f080196;

  public static final int components_common_white_90_circle_bg = 0x7f080197;

  public static final int components_common_white_background_button = 0x7f080198;

  /**
   * Blank final; set to 0x7f080199, the last components_common_ value before the foundational
   * fields begin.
   */
  public static final int components_common_white_bordered_button;

  /**
   * components_foundational_ starts at 0x7f08019a, one above the common group's last value, so the
   * two subgroups share one unbroken run.
   */
  public static final int components_foundational_alert_button = 0x7f08019a;

  /**
   * Each button and its _disabled variant occupy adjacent values: alert 0x7f08019a and 0x7f08019b,
   * banner 0x7f08019c and 0x7f08019d.
   */
  public static final int components_foundational_alert_button_disabled = 0x7f08019b;

  public static final int components_foundational_banner_button = 0x7f08019c;

  public static final int components_foundational_banner_button_disabled = 0x7f08019d;

  public static final int components_foundational_black_tint_3_circle_bg = 0x7f08019e;

  public static final int components_foundational_black_tint_3_empty_circle = 0x7f08019f;

  public static final int components_foundational_chip_background = 0x7f0801a0;

  public static final int components_foundational_chip_close = 0x7f0801a1;

  public static final int components_foundational_circle_button = 0x7f0801a2;

  public static final int components_foundational_circle_checkmark_default = 0x7f0801a3;

  public static final int components_foundational_circle_checkmark_default_borderless = 0x7f0801a4;

  public static final int components_foundational_circle_checkmark_selected = 0x7f0801a5;

  public static final int components_foundational_circle_checkmark_selector_borderless = 0x7f0801a6;

  public static final int components_foundational_circle_checkmark_selector_default = 0x7f0801a7;

  public static final int components_foundational_custom_cursor = 0x7f0801a8;

  public static final int components_foundational_error_image_load = 0x7f0801a9;

  /**
   * The three gradient fields are green 0x7f0801aa, red 0x7f0801ab and yellow 0x7f0801ac; the
   * colour word in each name is part of the identifier and is not encoded in the number.
   */
  public static final int components_foundational_gradient_green = 0x7f0801aa;

  public static final int components_foundational_gradient_red = 0x7f0801ab;

  public static final int components_foundational_gradient_yellow = 0x7f0801ac;

  public static final int components_foundational_ic_3d_vir_question_mark = 0x7f0801ad;

  public static final int components_foundational_ic_add = 0x7f0801ae;

  public static final int components_foundational_ic_add_to_cart_large = 0x7f0801af;

  public static final int components_foundational_ic_ar = 0x7f0801b0;

  public static final int components_foundational_ic_ar_gray = 0x7f0801b1;

  public static final int components_foundational_ic_check_large = 0x7f0801b2;

  public static final int components_foundational_ic_check_selected = 0x7f0801b3;

  public static final int components_foundational_ic_chevron_back = 0x7f0801b4;

  public static final int components_foundational_ic_clear_all = 0x7f0801b5;

  public static final int components_foundational_ic_close = 0x7f0801b6;

  public static final int components_foundational_ic_delete = 0x7f0801b7;

  public static final int components_foundational_ic_error_state_imageview = 0x7f0801b8;

  /**
   * First of four blank finals for the heart icons, assigned 0x7f0801b9 through 0x7f0801bc in the
   * static block in the order empty, empty_large, full, full_large.
   */
  public static final int components_foundational_ic_heart_empty;

  /**
   * Blank final; receives 0x7f0801ba in the static block.
   */
  public static final int components_foundational_ic_heart_empty_large;

  /**
   * Blank final; receives 0x7f0801bb in the static block.
   */
  public static final int components_foundational_ic_heart_full;

  /**
   * Blank final; receives 0x7f0801bc, the last of the four heart values.
   */
  public static final int components_foundational_ic_heart_full_large;

  /**
   * Inline numbering resumes at 0x7f0801bd directly after the four heart blank finals.
   */
  public static final int components_foundational_ic_more_options = 0x7f0801bd;

  public static final int components_foundational_ic_plus = 0x7f0801be;

  /**
   * Five review-star fields run 0x7f0801bf through 0x7f0801c3: large gray, large purple, small
   * dark, small gray, small purple.
   */
  public static final int components_foundational_ic_review_star_large_full_gray = 0x7f0801bf;

  public static final int components_foundational_ic_review_star_large_full_purple = 0x7f0801c0;

  public static final int components_foundational_ic_review_star_small_full_dark = 0x7f0801c1;

  public static final int components_foundational_ic_review_star_small_full_gray = 0x7f0801c2;

  public static final int components_foundational_ic_review_star_small_full_purple = 0x7f0801c3;

  public static final int components_foundational_ic_search = 0x7f0801c4;

  public static final int components_foundational_ic_share = 0x7f0801c5;

  public static final int components_foundational_ic_tag_filled = 0x7f0801c6;

  /**
   * Primary button 0x7f0801c7 and its _disabled form 0x7f0801c8 are separate constants; the same
   * layout repeats for the secondary button at 0x7f0801da and 0x7f0801db.
   */
  public static final int components_foundational_primary_button = 0x7f0801c7;

  public static final int components_foundational_primary_button_disabled = 0x7f0801c8;

  public static final int components_foundational_primary_pill_clicked = 0x7f0801c9;

  public static final int components_foundational_primary_pill_not_clicked = 0x7f0801ca;

  public static final int components_foundational_progressbar = 0x7f0801cb;

  public static final int components_foundational_quantity_picker_background = 0x7f0801cc;

  public static final int components_foundational_quantity_pickers_minus = 0x7f0801cd;

  public static final int components_foundational_quantity_pickers_plus = 0x7f0801ce;

  /**
   * The rating-bar fields fill 0x7f0801cf through 0x7f0801d6, with the _background and _list
   * variants each getting their own value beside the base name.
   */
  public static final int components_foundational_rating_bar_large = 0x7f0801cf;

  public static final int components_foundational_rating_bar_large_background = 0x7f0801d0;

  public static final int components_foundational_rating_bar_large_list = 0x7f0801d1;

  public static final int components_foundational_rating_bar_small = 0x7f0801d2;

  public static final int components_foundational_rating_bar_small_background = 0x7f0801d3;

  public static final int components_foundational_rating_bar_small_dark = 0x7f0801d4;

  public static final int components_foundational_rating_bar_small_dark_list = 0x7f0801d5;

  public static final int components_foundational_rating_bar_small_list = 0x7f0801d6;

  public static final int components_foundational_reversed_action_background = 0x7f0801d7;

  public static final int components_foundational_reversed_label_background = 0x7f0801d8;

  public static final int components_foundational_sale_label_background = 0x7f0801d9;

  public static final int components_foundational_secondary_button = 0x7f0801da;

  public static final int components_foundational_secondary_button_disabled = 0x7f0801db;

  /**
   * Blank final; set to 0x7f0801dc in the static block, between secondary_button_disabled
   * (0x7f0801db) and the next blank final.
   */
  public static final int components_foundational_selector_black_color;

  /**
   * Blank final; set to 0x7f0801dd, the slot just before shadow_top at 0x7f0801de.
   */
  public static final int components_foundational_selector_black_tint_1_color;

  public static final int components_foundational_shadow_top = 0x7f0801de;

  public static final int components_foundational_small_reversed_label_background = 0x7f0801df;

  public static final int components_foundational_tertiary_button = 0x7f0801e0;

  /**
   * Last components_ field at 0x7f0801e1; the next field jumps to 0x7f080202.
   */
  public static final int components_foundational_text_default_redacted_background = 0x7f0801e1;

  /**
   * The design_ group runs from 0x7f080202 to 0x7f080206 across five consecutive fields.
   */
  public static final int design_fab_background = 0x7f080202;

  public static final int design_ic_visibility = 0x7f080203;

  public static final int design_ic_visibility_off = 0x7f080204;

  public static final int design_password_eye = 0x7f080205;

  public static final int design_snackbar_background = 0x7f080206;

  /**
   * The homebase_ic_ fields come in triples with suffixes _1000, _1500 and _2000 on consecutive
   * values: here 0x7f08028e, then 0x7f08028f and 0x7f080290. The block starts after a jump from
   * 0x7f080206.
   */
  public static final int homebase_ic_account_1000 = 0x7f08028e;

  public static final int homebase_ic_account_1500 = 0x7f08028f;

  public static final int homebase_ic_account_2000 = 0x7f080290;

  public static final int homebase_ic_alert_1000 = 0x7f080291;

  public static final int homebase_ic_alert_1500 = 0x7f080292;

  public static final int homebase_ic_alert_2000 = 0x7f080293;

  /**
   * arrow_cta_left takes 0x7f080294, 0x7f080295, 0x7f080296 and arrow_cta_right continues at
   * 0x7f080297 to 0x7f080299, so each new base name begins three above the previous one.
   */
  public static final int homebase_ic_arrow_cta_left_1000 = 0x7f080294;

  public static final int homebase_ic_arrow_cta_left_1500 = 0x7f080295;

  public static final int homebase_ic_arrow_cta_left_2000 = 0x7f080296;

  public static final int homebase_ic_arrow_cta_right_1000 = 0x7f080297;

  public static final int homebase_ic_arrow_cta_right_1500 = 0x7f080298;

  public static final int homebase_ic_arrow_cta_right_2000 = 0x7f080299;

  public static final int homebase_ic_attachment_1000 = 0x7f08029a;

  public static final int homebase_ic_attachment_1500 = 0x7f08029b;

  public static final int homebase_ic_attachment_2000 = 0x7f08029c;

  public static final int homebase_ic_augmented_reality_1000 = 0x7f08029d;

  public static final int homebase_ic_augmented_reality_1500 = 0x7f08029e;

  public static final int homebase_ic_augmented_reality_2000 = 0x7f08029f;

  public static final int homebase_ic_camera_1000 = 0x7f0802a0;

  public static final int homebase_ic_camera_1500 = 0x7f0802a1;

  public static final int homebase_ic_camera_2000 = 0x7f0802a2;

  public static final int homebase_ic_captions_1000 = 0x7f0802a3;

  public static final int homebase_ic_captions_1500 = 0x7f0802a4;

  public static final int homebase_ic_captions_2000 = 0x7f0802a5;

  public static final int homebase_ic_cart_1000 = 0x7f0802a6;

  public static final int homebase_ic_cart_1500 = 0x7f0802a7;

  public static final int homebase_ic_cart_2000 = 0x7f0802a8;

  public static final int homebase_ic_cart_add_1000 = 0x7f0802a9;

  public static final int homebase_ic_cart_add_1500 = 0x7f0802aa;

  public static final int homebase_ic_cart_add_2000 = 0x7f0802ab;

  public static final int homebase_ic_chat_1000 = 0x7f0802ac;

  public static final int homebase_ic_chat_1500 = 0x7f0802ad;

  public static final int homebase_ic_chat_2000 = 0x7f0802ae;

  /**
   * Blank final; the static block assigns 0x7f0802af. Its _1500 and _2000 siblings just below are
   * inline constants, so a switch can list those two as cases but not this one.
   */
  public static final int homebase_ic_check_1000;

  /**
   * Inline constant at 0x7f0802b0, one above the blank-final _1000 sibling's assigned value.
   */
  public static final int homebase_ic_check_1500 = 0x7f0802b0;

  public static final int homebase_ic_check_2000 = 0x7f0802b1;

  public static final int homebase_ic_chevron_down_1000 = 0x7f0802b2;

  public static final int homebase_ic_chevron_down_1500 = 0x7f0802b3;

  public static final int homebase_ic_chevron_down_2000 = 0x7f0802b4;

  public static final int homebase_ic_chevron_down_filled_1000 = 0x7f0802b5;

  public static final int homebase_ic_chevron_down_filled_1500 = 0x7f0802b6;

  public static final int homebase_ic_chevron_down_filled_2000 = 0x7f0802b7;

  public static final int homebase_ic_chevron_left_filled_1000 = 0x7f0802b8;

  public static final int homebase_ic_chevron_left_filled_1500 = 0x7f0802b9;

  public static final int homebase_ic_chevron_left_filled_2000 = 0x7f0802ba;

  public static final int homebase_ic_chevron_right_filled_1000 = 0x7f0802bb;

  public static final int homebase_ic_chevron_right_filled_1500 = 0x7f0802bc;

  public static final int homebase_ic_chevron_right_filled_2000 = 0x7f0802bd;

  public static final int homebase_ic_chevron_up_1000 = 0x7f0802be;

  public static final int homebase_ic_chevron_up_1500 = 0x7f0802bf;

  public static final int homebase_ic_chevron_up_2000 = 0x7f0802c0;

  public static final int homebase_ic_chevron_up_filled_1000 = 0x7f0802c1;

  public static final int homebase_ic_chevron_up_filled_1500 = 0x7f0802c2;

  public static final int homebase_ic_chevron_up_filled_2000 = 0x7f0802c3;

  public static final int homebase_ic_copy_1000 = 0x7f0802c4;

  public static final int homebase_ic_copy_1500 = 0x7f0802c5;

  public static final int homebase_ic_copy_2000 = 0x7f0802c6;

  public static final int homebase_ic_credit_card_1000 = 0x7f0802c7;

  public static final int homebase_ic_credit_card_1500 = 0x7f0802c8;

  public static final int homebase_ic_credit_card_2000 = 0x7f0802c9;

  public static final int homebase_ic_date_1000 = 0x7f0802ca;

  public static final int homebase_ic_date_1500 = 0x7f0802cb;

  public static final int homebase_ic_date_2000 = 0x7f0802cc;

  public static final int homebase_ic_decrease_1000 = 0x7f0802cd;

  public static final int homebase_ic_decrease_1500 = 0x7f0802ce;

  public static final int homebase_ic_decrease_2000 = 0x7f0802cf;

  public static final int homebase_ic_delete_1000 = 0x7f0802d0;

  public static final int homebase_ic_delete_1500 = 0x7f0802d1;

  public static final int homebase_ic_delete_2000 = 0x7f0802d2;

  public static final int homebase_ic_dismiss_1000 = 0x7f0802d3;

  public static final int homebase_ic_dismiss_1500 = 0x7f0802d4;

  public static final int homebase_ic_dismiss_2000 = 0x7f0802d5;

  public static final int homebase_ic_download_1000 = 0x7f0802d6;

  public static final int homebase_ic_download_1500 = 0x7f0802d7;

  public static final int homebase_ic_download_2000 = 0x7f0802d8;

  public static final int homebase_ic_download_center_1000 = 0x7f0802d9;

  public static final int homebase_ic_download_center_1500 = 0x7f0802da;

  public static final int homebase_ic_download_center_2000 = 0x7f0802db;

  public static final int homebase_ic_edit_1000 = 0x7f0802dc;

  public static final int homebase_ic_edit_1500 = 0x7f0802dd;

  public static final int homebase_ic_edit_2000 = 0x7f0802de;

  public static final int homebase_ic_email_1000 = 0x7f0802df;

  public static final int homebase_ic_email_1500 = 0x7f0802e0;

  public static final int homebase_ic_email_2000 = 0x7f0802e1;

  public static final int homebase_ic_filter_1000 = 0x7f0802e2;

  public static final int homebase_ic_filter_1500 = 0x7f0802e3;

  public static final int homebase_ic_filter_2000 = 0x7f0802e4;

  public static final int homebase_ic_flip_1000 = 0x7f0802e5;

  public static final int homebase_ic_flip_1500 = 0x7f0802e6;

  public static final int homebase_ic_flip_2000 = 0x7f0802e7;

  public static final int homebase_ic_folder_1000 = 0x7f0802e8;

  public static final int homebase_ic_folder_1500 = 0x7f0802e9;

  public static final int homebase_ic_folder_2000 = 0x7f0802ea;

  public static final int homebase_ic_full_screen_1000 = 0x7f0802eb;

  public static final int homebase_ic_full_screen_1500 = 0x7f0802ec;

  public static final int homebase_ic_full_screen_2000 = 0x7f0802ed;

  public static final int homebase_ic_grid_1000 = 0x7f0802ee;

  public static final int homebase_ic_grid_1500 = 0x7f0802ef;

  public static final int homebase_ic_grid_2000 = 0x7f0802f0;

  public static final int homebase_ic_group_gifting_1000 = 0x7f0802f1;

  public static final int homebase_ic_group_gifting_1500 = 0x7f0802f2;

  public static final int homebase_ic_group_gifting_2000 = 0x7f0802f3;

  /**
   * heart_filled occupies 0x7f0802f4 to 0x7f0802f6 and heart_unfilled the next three values,
   * 0x7f0802f7 to 0x7f0802f9.
   */
  public static final int homebase_ic_heart_filled_1000 = 0x7f0802f4;

  public static final int homebase_ic_heart_filled_1500 = 0x7f0802f5;

  public static final int homebase_ic_heart_filled_2000 = 0x7f0802f6;

  public static final int homebase_ic_heart_unfilled_1000 = 0x7f0802f7;

  public static final int homebase_ic_heart_unfilled_1500 = 0x7f0802f8;

  public static final int homebase_ic_heart_unfilled_2000 = 0x7f0802f9;

  public static final int homebase_ic_help_center_1000 = 0x7f0802fa;

  public static final int homebase_ic_help_center_1500 = 0x7f0802fb;

  public static final int homebase_ic_help_center_2000 = 0x7f0802fc;

  public static final int homebase_ic_hide_1000 = 0x7f0802fd;

  public static final int homebase_ic_hide_1500 = 0x7f0802fe;

  public static final int homebase_ic_hide_2000 = 0x7f0802ff;

  public static final int homebase_ic_id_face_1000 = 0x7f080300;

  public static final int homebase_ic_id_face_1500 = 0x7f080301;

  public static final int homebase_ic_id_face_2000 = 0x7f080302;

  public static final int homebase_ic_id_touch_1000 = 0x7f080303;

  public static final int homebase_ic_id_touch_1500 = 0x7f080304;

  public static final int homebase_ic_id_touch_2000 = 0x7f080305;

  public static final int homebase_ic_image_1000 = 0x7f080306;

  public static final int homebase_ic_image_1500 = 0x7f080307;

  public static final int homebase_ic_image_2000 = 0x7f080308;

  public static final int homebase_ic_increase_1000 = 0x7f080309;

  public static final int homebase_ic_increase_1500 = 0x7f08030a;

  public static final int homebase_ic_increase_2000 = 0x7f08030b;

  public static final int homebase_ic_information_1000 = 0x7f08030c;

  public static final int homebase_ic_information_1500 = 0x7f08030d;

  public static final int homebase_ic_information_2000 = 0x7f08030e;

  public static final int homebase_ic_language_1000 = 0x7f08030f;

  public static final int homebase_ic_language_1500 = 0x7f080310;

  public static final int homebase_ic_language_2000 = 0x7f080311;

  public static final int homebase_ic_list_1000 = 0x7f080312;

  public static final int homebase_ic_list_1500 = 0x7f080313;

  public static final int homebase_ic_list_2000 = 0x7f080314;

  public static final int homebase_ic_live_help_1000 = 0x7f080315;

  public static final int homebase_ic_live_help_1500 = 0x7f080316;

  public static final int homebase_ic_live_help_2000 = 0x7f080317;

  public static final int homebase_ic_location_1000 = 0x7f080318;

  public static final int homebase_ic_location_1500 = 0x7f080319;

  public static final int homebase_ic_location_2000 = 0x7f08031a;

  public static final int homebase_ic_locked_1000 = 0x7f08031b;

  public static final int homebase_ic_locked_1500 = 0x7f08031c;

  public static final int homebase_ic_locked_2000 = 0x7f08031d;

  public static final int homebase_ic_menu_1000 = 0x7f08031e;

  public static final int homebase_ic_menu_1500 = 0x7f08031f;

  public static final int homebase_ic_menu_2000 = 0x7f080320;

  public static final int homebase_ic_more_1000 = 0x7f080321;

  public static final int homebase_ic_more_1500 = 0x7f080322;

  public static final int homebase_ic_more_2000 = 0x7f080323;

  public static final int homebase_ic_mute_1000 = 0x7f080324;

  public static final int homebase_ic_mute_1500 = 0x7f080325;

  public static final int homebase_ic_mute_2000 = 0x7f080326;

  public static final int homebase_ic_my_favorites_1000 = 0x7f080327;

  public static final int homebase_ic_my_favorites_1500 = 0x7f080328;

  public static final int homebase_ic_my_favorites_2000 = 0x7f080329;

  public static final int homebase_ic_my_orders_1000 = 0x7f08032a;

  public static final int homebase_ic_my_orders_1500 = 0x7f08032b;

  public static final int homebase_ic_my_orders_2000 = 0x7f08032c;

  public static final int homebase_ic_notification_1000 = 0x7f08032d;

  public static final int homebase_ic_notification_1500 = 0x7f08032e;

  public static final int homebase_ic_notification_2000 = 0x7f08032f;

  public static final int homebase_ic_open_new_tab_1000 = 0x7f080330;

  public static final int homebase_ic_open_new_tab_1500 = 0x7f080331;

  public static final int homebase_ic_open_new_tab_2000 = 0x7f080332;

  public static final int homebase_ic_pause_1000 = 0x7f080333;

  public static final int homebase_ic_pause_1500 = 0x7f080334;

  public static final int homebase_ic_pause_2000 = 0x7f080335;

  public static final int homebase_ic_phone_1000 = 0x7f080336;

  public static final int homebase_ic_phone_1500 = 0x7f080337;

  public static final int homebase_ic_phone_2000 = 0x7f080338;

  public static final int homebase_ic_play_1000 = 0x7f080339;

  public static final int homebase_ic_play_1500 = 0x7f08033a;

  public static final int homebase_ic_play_2000 = 0x7f08033b;

  public static final int homebase_ic_printer_1000 = 0x7f08033c;

  public static final int homebase_ic_printer_1500 = 0x7f08033d;

  public static final int homebase_ic_printer_2000 = 0x7f08033e;

  public static final int homebase_ic_protection_1000 = 0x7f08033f;

  public static final int homebase_ic_protection_1500 = 0x7f080340;

  public static final int homebase_ic_protection_2000 = 0x7f080341;

  public static final int homebase_ic_recently_viewed_1000 = 0x7f080342;

  public static final int homebase_ic_recently_viewed_1500 = 0x7f080343;

  public static final int homebase_ic_recently_viewed_2000 = 0x7f080344;

  public static final int homebase_ic_registry_1000 = 0x7f080345;

  public static final int homebase_ic_registry_1500 = 0x7f080346;

  public static final int homebase_ic_registry_2000 = 0x7f080347;

  public static final int homebase_ic_replay_1000 = 0x7f080348;

  public static final int homebase_ic_replay_1500 = 0x7f080349;

  public static final int homebase_ic_replay_2000 = 0x7f08034a;

  public static final int homebase_ic_reports_1000 = 0x7f08034b;

  public static final int homebase_ic_reports_1500 = 0x7f08034c;

  public static final int homebase_ic_reports_2000 = 0x7f08034d;

  public static final int homebase_ic_reverse_navigation_1000 = 0x7f08034e;

  public static final int homebase_ic_reverse_navigation_1500 = 0x7f08034f;

  public static final int homebase_ic_reverse_navigation_2000 = 0x7f080350;

  public static final int homebase_ic_room_planner_3d_1000 = 0x7f080351;

  public static final int homebase_ic_room_planner_3d_1500 = 0x7f080352;

  public static final int homebase_ic_room_planner_3d_2000 = 0x7f080353;

  public static final int homebase_ic_rotate_left_1000 = 0x7f080354;

  public static final int homebase_ic_rotate_left_1500 = 0x7f080355;

  public static final int homebase_ic_rotate_left_2000 = 0x7f080356;

  public static final int homebase_ic_rotate_right_1000 = 0x7f080357;

  public static final int homebase_ic_rotate_right_1500 = 0x7f080358;

  public static final int homebase_ic_rotate_right_2000 = 0x7f080359;

  public static final int homebase_ic_search_1000 = 0x7f08035a;

  public static final int homebase_ic_search_1500 = 0x7f08035b;

  public static final int homebase_ic_search_2000 = 0x7f08035c;

  public static final int homebase_ic_settings_1000 = 0x7f08035d;

  public static final int homebase_ic_settings_1500 = 0x7f08035e;

  public static final int homebase_ic_settings_2000 = 0x7f08035f;

  public static final int homebase_ic_share_1000 = 0x7f080360;

  public static final int homebase_ic_share_1500 = 0x7f080361;

  public static final int homebase_ic_share_2000 = 0x7f080362;

  public static final int homebase_ic_shipping_1000 = 0x7f080363;

  public static final int homebase_ic_shipping_1500 = 0x7f080364;

  public static final int homebase_ic_shipping_2000 = 0x7f080365;

  public static final int homebase_ic_shops_1000 = 0x7f080366;

  public static final int homebase_ic_shops_1500 = 0x7f080367;

  public static final int homebase_ic_shops_2000 = 0x7f080368;

  public static final int homebase_ic_shuffle_1000 = 0x7f080369;

  public static final int homebase_ic_shuffle_1500 = 0x7f08036a;

  public static final int homebase_ic_shuffle_2000 = 0x7f08036b;

  public static final int homebase_ic_skip_1000 = 0x7f08036c;

  public static final int homebase_ic_skip_1500 = 0x7f08036d;

  public static final int homebase_ic_skip_2000 = 0x7f08036e;

  public static final int homebase_ic_small_screen_1000 = 0x7f08036f;

  public static final int homebase_ic_small_screen_1500 = 0x7f080370;

  public static final int homebase_ic_small_screen_2000 = 0x7f080371;

  public static final int homebase_ic_sms_1000 = 0x7f080372;

  public static final int homebase_ic_sms_1500 = 0x7f080373;

  public static final int homebase_ic_sms_2000 = 0x7f080374;

  public static final int homebase_ic_sort_horizontal_1000 = 0x7f080375;

  public static final int homebase_ic_sort_horizontal_1500 = 0x7f080376;

  public static final int homebase_ic_sort_horizontal_2000 = 0x7f080377;

  public static final int homebase_ic_sort_table_1000 = 0x7f080378;

  public static final int homebase_ic_sort_table_1500 = 0x7f080379;

  public static final int homebase_ic_sort_table_2000 = 0x7f08037a;

  public static final int homebase_ic_sort_vertical_1000 = 0x7f08037b;

  public static final int homebase_ic_sort_vertical_1500 = 0x7f08037c;

  public static final int homebase_ic_sort_vertical_2000 = 0x7f08037d;

  public static final int homebase_ic_sound_1000 = 0x7f08037e;

  public static final int homebase_ic_sound_1500 = 0x7f08037f;

  public static final int homebase_ic_sound_2000 = 0x7f080380;

  public static final int homebase_ic_star_filled_1000 = 0x7f080381;

  public static final int homebase_ic_star_filled_1500 = 0x7f080382;

  public static final int homebase_ic_star_filled_2000 = 0x7f080383;

  public static final int homebase_ic_star_unfilled_1000 = 0x7f080384;

  public static final int homebase_ic_star_unfilled_1500 = 0x7f080385;

  public static final int homebase_ic_star_unfilled_2000 = 0x7f080386;

  public static final int homebase_ic_swatches_1000 = 0x7f080387;

  public static final int homebase_ic_swatches_1500 = 0x7f080388;

  public static final int homebase_ic_swatches_2000 = 0x7f080389;

  public static final int homebase_ic_tag_1000 = 0x7f08038a;

  public static final int homebase_ic_tag_1500 = 0x7f08038b;

  public static final int homebase_ic_tag_2000 = 0x7f08038c;

  public static final int homebase_ic_thumbs_down_1000 = 0x7f08038d;

  public static final int homebase_ic_thumbs_down_1500 = 0x7f08038e;

  public static final int homebase_ic_thumbs_down_2000 = 0x7f08038f;

  public static final int homebase_ic_thumbs_up_1000 = 0x7f080390;

  public static final int homebase_ic_thumbs_up_1500 = 0x7f080391;

  public static final int homebase_ic_thumbs_up_2000 = 0x7f080392;

  public static final int homebase_ic_tickets_1000 = 0x7f080393;

  public static final int homebase_ic_tickets_1500 = 0x7f080394;

  public static final int homebase_ic_tickets_2000 = 0x7f080395;

  public static final int homebase_ic_timer_1000 = 0x7f080396;

  public static final int homebase_ic_timer_1500 = 0x7f080397;

  public static final int homebase_ic_timer_2000 = 0x7f080398;

  public static final int homebase_ic_trend_down_1000 = 0x7f080399;

  public static final int homebase_ic_trend_down_1500 = 0x7f08039a;

  public static final int homebase_ic_trend_down_2000 = 0x7f08039b;

  public static final int homebase_ic_trend_up_1000 = 0x7f08039c;

  public static final int homebase_ic_trend_up_1500 = 0x7f08039d;

  public static final int homebase_ic_trend_up_2000 = 0x7f08039e;

  public static final int homebase_ic_unlocked_1000 = 0x7f08039f;

  public static final int homebase_ic_unlocked_1500 = 0x7f0803a0;

  public static final int homebase_ic_unlocked_2000 = 0x7f0803a1;

  public static final int homebase_ic_upload_1000 = 0x7f0803a2;

  public static final int homebase_ic_upload_1500 = 0x7f0803a3;

  public static final int homebase_ic_upload_2000 = 0x7f0803a4;

  public static final int homebase_ic_view_1000 = 0x7f0803a5;

  public static final int homebase_ic_view_1500 = 0x7f0803a6;

  public static final int homebase_ic_view_2000 = 0x7f0803a7;

  public static final int homebase_ic_virtual_assistant_1000 = 0x7f0803a8;

  public static final int homebase_ic_virtual_assistant_1500 = 0x7f0803a9;

  public static final int homebase_ic_virtual_assistant_2000 = 0x7f0803aa;

  public static final int homebase_ic_write_a_review_1000 = 0x7f0803ab;

  public static final int homebase_ic_write_a_review_1500 = 0x7f0803ac;

  public static final int homebase_ic_write_a_review_2000 = 0x7f0803ad;

  public static final int homebase_ic_zoom_in_1000 = 0x7f0803ae;

  public static final int homebase_ic_zoom_in_1500 = 0x7f0803af;

  public static final int homebase_ic_zoom_in_2000 = 0x7f0803b0;

  public static final int homebase_ic_zoom_out_1000 = 0x7f0803b1;

  public static final int homebase_ic_zoom_out_1500 = 0x7f0803b2;

  /**
   * Last homebase_ic_ field at 0x7f0803b3; the next block starts at 0x7f0803b6, leaving 0x7f0803b4
   * and 0x7f0803b5 held by no field here.
   */
  public static final int homebase_ic_zoom_out_2000 = 0x7f0803b3;

  /**
   * The ic_accent_illustration_ block starts at 0x7f0803b6 and advances by one per field through
   * 0x7f08042d.
   */
  public static final int ic_accent_illustration_accent_pillow = 0x7f0803b6;

  public static final int ic_accent_illustration_add_shipping_label = 0x7f0803b7;

  public static final int ic_accent_illustration_armchair = 0x7f0803b8;

  public static final int ic_accent_illustration_backyard_delivery = 0x7f0803b9;

  public static final int ic_accent_illustration_bell = 0x7f0803ba;

  public static final int ic_accent_illustration_box__standard_delivery = 0x7f0803bb;

  /**
   * The bullhorn field (0x7f0803bc) and its _copy sibling (0x7f0803bd) hold different values, so
   * each must be referenced by its own name.
   */
  public static final int ic_accent_illustration_bullhorn__annoucement = 0x7f0803bc;

  public static final int ic_accent_illustration_bullhorn__annoucement_copy = 0x7f0803bd;

  public static final int ic_accent_illustration_calendar = 0x7f0803be;

  public static final int ic_accent_illustration_camera = 0x7f0803bf;

  public static final int ic_accent_illustration_cart = 0x7f0803c0;

  public static final int ic_accent_illustration_chat = 0x7f0803c1;

  public static final int ic_accent_illustration_credit_card = 0x7f0803c2;

  public static final int ic_accent_illustration_customer_servcomponentse = 0x7f0803c3;

  public static final int ic_accent_illustration_desk = 0x7f0803c4;

  public static final int ic_accent_illustration_desktop_computer = 0x7f0803c5;

  public static final int ic_accent_illustration_document = 0x7f0803c6;

  public static final int ic_accent_illustration_dolly__delivery = 0x7f0803c7;

  public static final int ic_accent_illustration_end_table = 0x7f0803c8;

  public static final int ic_accent_illustration_energy_effcomponentsient = 0x7f0803c9;

  public static final int ic_accent_illustration_envelope__mail__email = 0x7f0803ca;

  public static final int ic_accent_illustration_exclamation = 0x7f0803cb;

  public static final int ic_accent_illustration_facebook = 0x7f0803cc;

  public static final int ic_accent_illustration_fedex_offcomponentse = 0x7f0803cd;

  public static final int ic_accent_illustration_gear = 0x7f0803ce;

  public static final int ic_accent_illustration_gift = 0x7f0803cf;

  public static final int ic_accent_illustration_gift_card = 0x7f0803d0;

  public static final int ic_accent_illustration_greenguard_certified = 0x7f0803d1;

  public static final int ic_accent_illustration_heart = 0x7f0803d2;

  public static final int ic_accent_illustration_home = 0x7f0803d3;

  public static final int ic_accent_illustration_hypoallergencomponents = 0x7f0803d4;

  public static final int ic_accent_illustration_instagram = 0x7f0803d5;

  public static final int ic_accent_illustration_internal__0_day_feedback_process = 0x7f0803d6;

  public static final int ic_accent_illustration_internal__60_feedback_hub = 0x7f0803d7;

  public static final int ic_accent_illustration_internal_absences_ooo = 0x7f0803d8;

  public static final int ic_accent_illustration_internal_assessment = 0x7f0803d9;

  public static final int ic_accent_illustration_internal_calibration_hub = 0x7f0803da;

  public static final int ic_accent_illustration_internal_cirriculum = 0x7f0803db;

  public static final int ic_accent_illustration_internal_co_op_and_intern_hub = 0x7f0803dc;

  public static final int ic_accent_illustration_internal_event = 0x7f0803dd;

  public static final int ic_accent_illustration_internal_external_content = 0x7f0803de;

  public static final int ic_accent_illustration_internal_external_training = 0x7f0803df;

  public static final int ic_accent_illustration_internal_health_survey = 0x7f0803e0;

  public static final int ic_accent_illustration_internal_insight = 0x7f0803e1;

  public static final int ic_accent_illustration_internal_library = 0x7f0803e2;

  public static final int ic_accent_illustration_internal_materials = 0x7f0803e3;

  public static final int ic_accent_illustration_internal_playlist = 0x7f0803e4;

  public static final int ic_accent_illustration_internal_promotion_hub = 0x7f0803e5;

  public static final int ic_accent_illustration_internal_reserve_your_desk = 0x7f0803e6;

  public static final int ic_accent_illustration_internal_safety = 0x7f0803e7;

  public static final int ic_accent_illustration_internal_self_review_and_manager_review_hub = 0x7f0803e8;

  public static final int ic_accent_illustration_internal_session = 0x7f0803e9;

  public static final int ic_accent_illustration_internal_video = 0x7f0803ea;

  public static final int ic_accent_illustration_kitchenaid_stand_mixer = 0x7f0803eb;

  public static final int ic_accent_illustration_lamp = 0x7f0803ec;

  public static final int ic_accent_illustration_laptop = 0x7f0803ed;

  public static final int ic_accent_illustration_lightbulb = 0x7f0803ee;

  public static final int ic_accent_illustration_location_pin = 0x7f0803ef;

  public static final int ic_accent_illustration_location_pin_on_map = 0x7f0803f0;

  public static final int ic_accent_illustration_lock = 0x7f0803f1;

  public static final int ic_accent_illustration_magnifying_glass__search = 0x7f0803f2;

  public static final int ic_accent_illustration_medal__customer_servcomponentse = 0x7f0803f3;

  public static final int ic_accent_illustration_online_class = 0x7f0803f4;

  public static final int ic_accent_illustration_open_box = 0x7f0803f5;

  public static final int ic_accent_illustration_pencil = 0x7f0803f6;

  public static final int ic_accent_illustration_person = 0x7f0803f7;

  public static final int ic_accent_illustration_phone = 0x7f0803f8;

  public static final int ic_accent_illustration_phone__shipping_confirm = 0x7f0803f9;

  public static final int ic_accent_illustration_phone_in_hand = 0x7f0803fa;

  public static final int ic_accent_illustration_piggy_bank__savings = 0x7f0803fb;

  public static final int ic_accent_illustration_pillow = 0x7f0803fc;

  public static final int ic_accent_illustration_pinterest = 0x7f0803fd;

  public static final int ic_accent_illustration_plant = 0x7f0803fe;

  public static final int ic_accent_illustration_post_offcomponentse = 0x7f0803ff;

  public static final int ic_accent_illustration_printer = 0x7f080400;

  public static final int ic_accent_illustration_receiving_box = 0x7f080401;

  public static final int ic_accent_illustration_recently_searched = 0x7f080402;

  public static final int ic_accent_illustration_recently_viewed = 0x7f080403;

  public static final int ic_accent_illustration_reg_bar_graph = 0x7f080404;

  /**
   * The reg_camera pair runs checkmark 0x7f080405 then uncheck 0x7f080406; the champagne and gift
   * pairs further on follow with their own adjacent values.
   */
  public static final int ic_accent_illustration_reg_camera_checkmark = 0x7f080405;

  public static final int ic_accent_illustration_reg_camera_uncheck = 0x7f080406;

  public static final int ic_accent_illustration_reg_champagne_checkmark = 0x7f080407;

  public static final int ic_accent_illustration_reg_champagne_uncheck = 0x7f080408;

  public static final int ic_accent_illustration_reg_checklist = 0x7f080409;

  public static final int ic_accent_illustration_reg_customer_servcomponentse = 0x7f08040a;

  public static final int ic_accent_illustration_reg_envelope = 0x7f08040b;

  public static final int ic_accent_illustration_reg_gift_card = 0x7f08040c;

  public static final int ic_accent_illustration_reg_gift_checkmark = 0x7f08040d;

  /**
   * gift_giving_01 and gift_giving_02 sit at 0x7f08040e and 0x7f08040f; the numeric suffix is only
   * part of the name.
   */
  public static final int ic_accent_illustration_reg_gift_giving_01 = 0x7f08040e;

  public static final int ic_accent_illustration_reg_gift_giving_02 = 0x7f08040f;

  public static final int ic_accent_illustration_reg_gift_uncheck = 0x7f080410;

  public static final int ic_accent_illustration_reg_lightbulb = 0x7f080411;

  public static final int ic_accent_illustration_reg_personalize = 0x7f080412;

  public static final int ic_accent_illustration_reg_phone = 0x7f080413;

  public static final int ic_accent_illustration_reg_piggy_bank = 0x7f080414;

  public static final int ic_accent_illustration_reg_returns = 0x7f080415;

  public static final int ic_accent_illustration_reg_star = 0x7f080416;

  public static final int ic_accent_illustration_reg_tag = 0x7f080417;

  public static final int ic_accent_illustration_reg_tag_checkmark = 0x7f080418;

  public static final int ic_accent_illustration_reg_truck = 0x7f080419;

  public static final int ic_accent_illustration_reg_wine_clink = 0x7f08041a;

  public static final int ic_accent_illustration_selection = 0x7f08041b;

  public static final int ic_accent_illustration_selection_2 = 0x7f08041c;

  public static final int ic_accent_illustration_shield__protection = 0x7f08041d;

  public static final int ic_accent_illustration_shipping_box__box = 0x7f08041e;

  public static final int ic_accent_illustration_shopping_bag = 0x7f08041f;

  public static final int ic_accent_illustration_sustainably_sourced = 0x7f080420;

  public static final int ic_accent_illustration_swatches__samples = 0x7f080421;

  public static final int ic_accent_illustration_table_lamp = 0x7f080422;

  public static final int ic_accent_illustration_tag__daily_deals = 0x7f080423;

  public static final int ic_accent_illustration_timer__clock = 0x7f080424;

  public static final int ic_accent_illustration_truck = 0x7f080425;

  public static final int ic_accent_illustration_twitter = 0x7f080426;

  public static final int ic_accent_illustration_ups_offcomponentse = 0x7f080427;

  public static final int ic_accent_illustration_wall_art = 0x7f080428;

  public static final int ic_accent_illustration_wallet = 0x7f080429;

  public static final int ic_accent_illustration_water_effcomponentsient = 0x7f08042a;

  public static final int ic_accent_illustration_web_page = 0x7f08042b;

  public static final int ic_accent_illustration_wrench__assembly = 0x7f08042c;

  /**
   * Last ic_accent_illustration_ field at 0x7f08042d; the next block starts at 0x7f08044b.
   */
  public static final int ic_accent_illustration_wrench_in_hand__assembly = 0x7f08042d;

  /**
   * Four ic_mtrl_ fields cover 0x7f08044b through 0x7f08044e.
   */
  public static final int ic_mtrl_checked_circle = 0x7f08044b;

  public static final int ic_mtrl_chip_checked_black = 0x7f08044c;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08044d;

  public static final int ic_mtrl_chip_close_circle = 0x7f08044e;

  /**
   * The material_ic_ fields begin at 0x7f0804ad after a jump from 0x7f08044e.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f0804ad;

  public static final int material_ic_clear_black_24dp = 0x7f0804ae;

  public static final int material_ic_edit_black_24dp = 0x7f0804af;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0804b0;

  /**
   * Jumps from 0x7f0804b0 on the line above to 0x7f0804b3, so 0x7f0804b1 and 0x7f0804b2 belong to
   * no field here.
   */
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0804b3;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0804b4;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0804b5;

  /**
   * mtrl_dialog_background at 0x7f0804b8 comes after another jump, from 0x7f0804b5.
   */
  public static final int mtrl_dialog_background = 0x7f0804b8;

  public static final int mtrl_dropdown_arrow = 0x7f0804b9;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0804ba;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0804bb;

  public static final int mtrl_ic_cancel = 0x7f0804bc;

  public static final int mtrl_ic_error = 0x7f0804bd;

  /**
   * mtrl_popupmenu_background is 0x7f0804bf, two above mtrl_ic_error at 0x7f0804bd, with no field
   * holding 0x7f0804be.
   */
  public static final int mtrl_popupmenu_background = 0x7f0804bf;

  public static final int mtrl_popupmenu_background_dark = 0x7f0804c0;

  public static final int mtrl_tabs_default_indicator = 0x7f0804c1;

  /**
   * navigation_empty_icon is 0x7f0804db, and the notification_ fields below start at 0x7f0804dd,
   * skipping 0x7f0804dc.
   */
  public static final int navigation_empty_icon = 0x7f0804db;

  /**
   * The notification_ fields run from 0x7f0804dd to 0x7f0804e7 without a hole.
   */
  public static final int notification_action_background = 0x7f0804dd;

  public static final int notification_bg = 0x7f0804de;

  public static final int notification_bg_low = 0x7f0804df;

  public static final int notification_bg_low_normal = 0x7f0804e0;

  public static final int notification_bg_low_pressed = 0x7f0804e1;

  public static final int notification_bg_normal = 0x7f0804e2;

  public static final int notification_bg_normal_pressed = 0x7f0804e3;

  public static final int notification_icon_background = 0x7f0804e4;

  public static final int notification_template_icon_bg = 0x7f0804e5;

  public static final int notification_template_icon_low_bg = 0x7f0804e6;

  public static final int notification_tile_bg = 0x7f0804e7;

  /**
   * notify_panel_notification_icon_bg at 0x7f0804eb follows notification_tile_bg at 0x7f0804e7
   * with three values in between held by no field here.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f0804eb;

  /**
   * The standard_ic_ block starts at 0x7f08060a and rises by one per field to 0x7f080632 at
   * standard_ic_zoom.
   */
  public static final int standard_ic_2d_vir = 0x7f08060a;

  public static final int standard_ic_add = 0x7f08060b;

  public static final int standard_ic_add_to_cart = 0x7f08060c;

  public static final int standard_ic_alert = 0x7f08060d;

  public static final int standard_ic_android_back = 0x7f08060e;

  public static final int standard_ic_android_dropdown = 0x7f08060f;

  public static final int standard_ic_android_forward = 0x7f080610;

  public static final int standard_ic_ar_android = 0x7f080611;

  public static final int standard_ic_calendar = 0x7f080612;

  public static final int standard_ic_call = 0x7f080613;

  public static final int standard_ic_camera = 0x7f080614;

  public static final int standard_ic_cart = 0x7f080615;

  public static final int standard_ic_chat = 0x7f080616;

  public static final int standard_ic_confirm_regular = 0x7f080617;

  public static final int standard_ic_delete = 0x7f080618;

  public static final int standard_ic_edit = 0x7f080619;

  public static final int standard_ic_email = 0x7f08061a;

  public static final int standard_ic_fast_shipping = 0x7f08061b;

  public static final int standard_ic_filter = 0x7f08061c;

  public static final int standard_ic_grid = 0x7f08061d;

  /**
   * heart_empty_regular 0x7f08061e and heart_full_regular 0x7f08061f are neighbours in value, but
   * code toggling between them should name both fields rather than add one.
   */
  public static final int standard_ic_heart_empty_regular = 0x7f08061e;

  public static final int standard_ic_heart_full_regular = 0x7f08061f;

  public static final int standard_ic_information = 0x7f080620;

  public static final int standard_ic_like = 0x7f080621;

  public static final int standard_ic_list = 0x7f080622;

  public static final int standard_ic_lock = 0x7f080623;

  public static final int standard_ic_message = 0x7f080624;

  public static final int standard_ic_more = 0x7f080625;

  public static final int standard_ic_open = 0x7f080626;

  public static final int standard_ic_question = 0x7f080627;

  public static final int standard_ic_registry = 0x7f080628;

  public static final int standard_ic_remove = 0x7f080629;

  public static final int standard_ic_retry = 0x7f08062a;

  public static final int standard_ic_search = 0x7f08062b;

  public static final int standard_ic_settings = 0x7f08062c;

  public static final int standard_ic_share_android = 0x7f08062d;

  public static final int standard_ic_sms = 0x7f08062e;

  public static final int standard_ic_sort = 0x7f08062f;

  public static final int standard_ic_subtract = 0x7f080630;

  public static final int standard_ic_swatches = 0x7f080631;

  public static final int standard_ic_zoom = 0x7f080632;

  /**
   * test_custom_background at 0x7f080675 comes after a jump from 0x7f080632.
   */
  public static final int test_custom_background = 0x7f080675;

  public static final int tooltip_frame_dark = 0x7f080676;

  /**
   * tooltip_frame_light at 0x7f080677 is the largest value in the class, one above
   * tooltip_frame_dark.
   */
  public static final int tooltip_frame_light = 0x7f080677;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // The block runs once, when DrawableIds is initialized, before any of these fields can be
    // read. Reading a compile-time constant such as abc_btn_check_material from another class does
    // not start that initialization, because its value is inlined; the first read of any field set
    // here does. Each statement stores an independent literal, so their order inside the block has
    // no effect.
    components_common_current_label_background = 0x7f08016e;
    components_common_ic_add_to_cart_small = 0x7f080173;
    components_common_ic_arrow = 0x7f080175;
    // These three consecutive values (0x7f080180 to 0x7f080182) close the hole left in the inline
    // numbering between ic_empty_products_vanity and ic_horizontal_overflow.
    components_common_ic_error_banner_push = 0x7f080180;
    components_common_ic_error_banner_retry = 0x7f080181;
    components_common_ic_error_banner_scroll = 0x7f080182;
    components_common_lists_oos_label_background = 0x7f08018d;
    components_common_lists_sale_label_background = 0x7f08018f;
    components_common_no_profile_pic_default = 0x7f080191;
    components_common_snackbar_background = 0x7f080194;
    components_common_white_bordered_button = 0x7f080199;
    // The four heart assignments fill 0x7f0801b9 to 0x7f0801bc, the hole between
    // ic_error_state_imageview (0x7f0801b8) and ic_more_options (0x7f0801bd).
    components_foundational_ic_heart_empty = 0x7f0801b9;
    components_foundational_ic_heart_empty_large = 0x7f0801ba;
    components_foundational_ic_heart_full = 0x7f0801bb;
    components_foundational_ic_heart_full_large = 0x7f0801bc;
    // These two values close the hole between secondary_button_disabled (0x7f0801db) and
    // shadow_top (0x7f0801de).
    components_foundational_selector_black_color = 0x7f0801dc;
    components_foundational_selector_black_tint_1_color = 0x7f0801dd;
    // The only homebase_ic_ field assigned here; 0x7f0802af sits between chat_2000 (0x7f0802ae)
    // and check_1500 (0x7f0802b0).
    homebase_ic_check_1000 = 0x7f0802af;
  }
}
