/*
 * Re-exports drawable resource ids from the app's generated R class as public int constants, so
 * code can name a drawable through DrawableIds instead of reaching into R.drawable directly. Every
 * field copies the R.drawable field with exactly the same name, with no renaming, filtering or
 * computed value, so DrawableIds.x and R.drawable.x always hold the same int. There are no methods
 * and no mutable state. The only runtime work is the static field assignments, which Java runs
 * once, when the class is first initialized. Whether callers read these fields at run time or have
 * them inlined depends on whether the R fields are compile-time constants.
 */
package app.design.token;

import com.eldaza.jossandmain.R;

/**
 * Final, so it can't be subclassed. No constructor is declared, so Java supplies a public
 * no-argument one. An instance made with it carries nothing, because every field is static, so
 * reads should go through the class name.
 */
public final class DrawableIds {

	/**
	 * Every line follows one pattern: a public static final int whose name and right-hand side
	 * match. If the R.drawable fields are compile-time constants, javac treats these as constants
	 * too and copies the number into each caller's class file. Callers built against an older
	 * DrawableIds then keep the old number until they are recompiled. If the R.drawable fields are
	 * not constant variables, these fields are set only during static initialization and cannot
	 * serve as switch case labels or annotation values.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;
	/**
	 * Entries are sorted alphabetically by name, so a new id has one obvious place to go. Java
	 * rejects two fields with the same name, so a pasted duplicate fails to compile rather than
	 * silently coexisting.
	 */
	public static final int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;
	/**
	 * All fields are plain int, so the compiler cannot tell a drawable id from any other int.
	 * Passing one of these where a string, color or layout id is expected, or passing another int
	 * where a drawable is expected, still compiles, and the mistake only shows when the resource
	 * is looked up.
	 */
	public static final int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;
	public static final int abc_btn_check_material = R.drawable.abc_btn_check_material;
	public static final int abc_btn_check_material_anim = R.drawable.abc_btn_check_material_anim;
	/**
	 * The numbered pairs, such as _000 and _015 here and the radio, switch and scrubber pairs
	 * below, are separate resources, each exposed under its own name. Nothing here ties the suffix
	 * to the int value, so don't compute one id from another by arithmetic. Name the field that is
	 * wanted.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;
	public static final int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;
	public static final int abc_btn_colored_material = R.drawable.abc_btn_colored_material;
	public static final int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;
	public static final int abc_btn_radio_material = R.drawable.abc_btn_radio_material;
	public static final int abc_btn_radio_material_anim = R.drawable.abc_btn_radio_material_anim;
	public static final int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;
	public static final int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;
	/**
	 * These suffixes have a different width of zero padding from the check and radio pairs above.
	 * Each name must be copied exactly as R spells it, because a different padding is a different
	 * identifier and will not compile.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;
	public static final int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;
	public static final int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;
	public static final int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;
	public static final int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;
	public static final int abc_control_background_material = R.drawable.abc_control_background_material;
	public static final int abc_dialog_material_background = R.drawable.abc_dialog_material_background;
	public static final int abc_edit_text_material = R.drawable.abc_edit_text_material;
	/**
	 * The clipboard-style menu ids differ in their middle parts, some with am_alpha and some with
	 * plain alpha. The field name must match R character for character, so check the resource name
	 * rather than following the pattern of a neighbouring line.
	 */
	public static final int abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;
	public static final int abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;
	public static final int abc_ic_clear_material = R.drawable.abc_ic_clear_material;
	public static final int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;
	public static final int abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
	public static final int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;
	public static final int abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
	public static final int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;
	public static final int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;
	public static final int abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;
	public static final int abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material;
	/**
	 * The dark and light entries in this group are distinct ids. This class does nothing to choose
	 * between them by theme, so the caller decides which field matches the current look.
	 */
	public static final int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;
	public static final int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;
	public static final int abc_list_divider_material = R.drawable.abc_list_divider_material;
	public static final int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;
	public static final int abc_list_focused_holo = R.drawable.abc_list_focused_holo;
	public static final int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;
	public static final int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;
	public static final int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;
	/**
	 * The dark and light transition selectors come as a pair, as do the disabled and plain
	 * selectors that follow. Swapping one for another compiles, because all are int, so only the
	 * field name guards against a wrong pick.
	 */
	public static final int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;
	public static final int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;
	public static final int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;
	public static final int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;
	public static final int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;
	public static final int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;
	public static final int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;
	public static final int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;
	/**
	 * The three rating bar ids are independent values. Picking the indicator, default or small one
	 * is entirely the caller's choice, with no shared base id to derive the others from.
	 */
	public static final int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;
	public static final int abc_ratingbar_material = R.drawable.abc_ratingbar_material;
	public static final int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;
	public static final int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
	public static final int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;
	public static final int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;
	/**
	 * Thumb, tick mark and track are separate ids for separate drawables. A seek bar setup that
	 * needs all three must read each field on its own.
	 */
	public static final int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;
	public static final int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;
	public static final int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;
	public static final int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;
	public static final int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;
	public static final int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;
	public static final int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;
	public static final int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;
	public static final int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;
	public static final int abc_text_cursor_material = R.drawable.abc_text_cursor_material;
	public static final int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;
	public static final int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;
	public static final int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;
	public static final int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;
	public static final int abc_textfield_search_material = R.drawable.abc_textfield_search_material;
	public static final int abc_vector_test = R.drawable.abc_vector_test;
	/**
	 * The hide and show password ids are two fields. Code that switches between them, for example
	 * on a visibility toggle, must hold both and choose one, because nothing here maps a state to
	 * an id.
	 */
	public static final int avd_hide_password = R.drawable.avd_hide_password;
	public static final int avd_show_password = R.drawable.avd_show_password;
	/**
	 * Static states and state-change animations are separate fields: checked, unchecked, and one
	 * animation for each direction. Using a static id where an animation id is expected, or the
	 * reverse, is not caught at compile time, since both are int.
	 */
	public static final int btn_checkbox_checked_mtrl = R.drawable.btn_checkbox_checked_mtrl;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;
	public static final int btn_checkbox_unchecked_mtrl = R.drawable.btn_checkbox_unchecked_mtrl;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;
	/**
	 * The radio group mirrors the checkbox group above, with off and on states plus one animation
	 * per direction, each a separate id read from R under the same name.
	 */
	public static final int btn_radio_off_mtrl = R.drawable.btn_radio_off_mtrl;
	public static final int btn_radio_off_to_on_mtrl_animation = R.drawable.btn_radio_off_to_on_mtrl_animation;
	public static final int btn_radio_on_mtrl = R.drawable.btn_radio_on_mtrl;
	public static final int btn_radio_on_to_off_mtrl_animation = R.drawable.btn_radio_on_to_off_mtrl_animation;
	/**
	 * The design_ entries keep the same one-to-one copy as the rest. The two visibility ids, plain
	 * and _off, are separate fields, just as the password pair above is.
	 */
	public static final int design_fab_background = R.drawable.design_fab_background;
    public static final int design_ic_visibility = R.drawable.design_ic_visibility;
    public static final int design_ic_visibility_off = R.drawable.design_ic_visibility_off;
    public static final int design_password_eye = R.drawable.design_password_eye;
    public static final int design_snackbar_background = R.drawable.design_snackbar_background;
    /**
     * From here each homebase_ic_ icon appears as three fields with the suffixes 1000, 1500 and
     * 2000, in that order: 98 icons, 294 fields. The suffix is part of the identifier, so
     * switching a call site to another variant of the same icon means writing a different field
     * name. There is no lookup from a base name plus suffix to an id, and adding an icon compiles
     * only for the suffixes whose drawables exist in R.
     */
    public static final int homebase_ic_account_1000 = R.drawable.homebase_ic_account_1000;
    public static final int homebase_ic_account_1500 = R.drawable.homebase_ic_account_1500;
    public static final int homebase_ic_account_2000 = R.drawable.homebase_ic_account_2000;
    public static final int homebase_ic_alert_1000 = R.drawable.homebase_ic_alert_1000;
    public static final int homebase_ic_alert_1500 = R.drawable.homebase_ic_alert_1500;
    public static final int homebase_ic_alert_2000 = R.drawable.homebase_ic_alert_2000;
    /**
     * Direction pairs, such as left and right here and up and down or in and out further on, are
     * separate icons with their own three variants. Mirroring an icon means naming the other
     * field, not transforming this one.
     */
    public static final int homebase_ic_arrow_cta_left_1000 = R.drawable.homebase_ic_arrow_cta_left_1000;
    public static final int homebase_ic_arrow_cta_left_1500 = R.drawable.homebase_ic_arrow_cta_left_1500;
    public static final int homebase_ic_arrow_cta_left_2000 = R.drawable.homebase_ic_arrow_cta_left_2000;
    public static final int homebase_ic_arrow_cta_right_1000 = R.drawable.homebase_ic_arrow_cta_right_1000;
    public static final int homebase_ic_arrow_cta_right_1500 = R.drawable.homebase_ic_arrow_cta_right_1500;
    public static final int homebase_ic_arrow_cta_right_2000 = R.drawable.homebase_ic_arrow_cta_right_2000;
    public static final int homebase_ic_attachment_1000 = R.drawable.homebase_ic_attachment_1000;
    public static final int homebase_ic_attachment_1500 = R.drawable.homebase_ic_attachment_1500;
    public static final int homebase_ic_attachment_2000 = R.drawable.homebase_ic_attachment_2000;
    public static final int homebase_ic_augmented_reality_1000 = R.drawable.homebase_ic_augmented_reality_1000;
    public static final int homebase_ic_augmented_reality_1500 = R.drawable.homebase_ic_augmented_reality_1500;
    public static final int homebase_ic_augmented_reality_2000 = R.drawable.homebase_ic_augmented_reality_2000;
    public static final int homebase_ic_camera_1000 = R.drawable.homebase_ic_camera_1000;
    public static final int homebase_ic_camera_1500 = R.drawable.homebase_ic_camera_1500;
    public static final int homebase_ic_camera_2000 = R.drawable.homebase_ic_camera_2000;
    public static final int homebase_ic_captions_1000 = R.drawable.homebase_ic_captions_1000;
    public static final int homebase_ic_captions_1500 = R.drawable.homebase_ic_captions_1500;
    public static final int homebase_ic_captions_2000 = R.drawable.homebase_ic_captions_2000;
    public static final int homebase_ic_cart_1000 = R.drawable.homebase_ic_cart_1000;
    public static final int homebase_ic_cart_1500 = R.drawable.homebase_ic_cart_1500;
    public static final int homebase_ic_cart_2000 = R.drawable.homebase_ic_cart_2000;
    public static final int homebase_ic_cart_add_1000 = R.drawable.homebase_ic_cart_add_1000;
    public static final int homebase_ic_cart_add_1500 = R.drawable.homebase_ic_cart_add_1500;
    public static final int homebase_ic_cart_add_2000 = R.drawable.homebase_ic_cart_add_2000;
    public static final int homebase_ic_chat_1000 = R.drawable.homebase_ic_chat_1000;
    public static final int homebase_ic_chat_1500 = R.drawable.homebase_ic_chat_1500;
    public static final int homebase_ic_chat_2000 = R.drawable.homebase_ic_chat_2000;
    public static final int homebase_ic_check_1000 = R.drawable.homebase_ic_check_1000;
    public static final int homebase_ic_check_1500 = R.drawable.homebase_ic_check_1500;
    public static final int homebase_ic_check_2000 = R.drawable.homebase_ic_check_2000;
    /**
     * The chevron set is uneven. Down and up have both a plain and a filled form, but left and
     * right appear only as filled. A reference to a plain left or right chevron therefore does not
     * exist here and will not compile.
     */
    public static final int homebase_ic_chevron_down_1000 = R.drawable.homebase_ic_chevron_down_1000;
    public static final int homebase_ic_chevron_down_1500 = R.drawable.homebase_ic_chevron_down_1500;
    public static final int homebase_ic_chevron_down_2000 = R.drawable.homebase_ic_chevron_down_2000;
    public static final int homebase_ic_chevron_down_filled_1000 = R.drawable.homebase_ic_chevron_down_filled_1000;
    public static final int homebase_ic_chevron_down_filled_1500 = R.drawable.homebase_ic_chevron_down_filled_1500;
    public static final int homebase_ic_chevron_down_filled_2000 = R.drawable.homebase_ic_chevron_down_filled_2000;
    public static final int homebase_ic_chevron_left_filled_1000 = R.drawable.homebase_ic_chevron_left_filled_1000;
    public static final int homebase_ic_chevron_left_filled_1500 = R.drawable.homebase_ic_chevron_left_filled_1500;
    public static final int homebase_ic_chevron_left_filled_2000 = R.drawable.homebase_ic_chevron_left_filled_2000;
    public static final int homebase_ic_chevron_right_filled_1000 = R.drawable.homebase_ic_chevron_right_filled_1000;
    public static final int homebase_ic_chevron_right_filled_1500 = R.drawable.homebase_ic_chevron_right_filled_1500;
    public static final int homebase_ic_chevron_right_filled_2000 = R.drawable.homebase_ic_chevron_right_filled_2000;
    public static final int homebase_ic_chevron_up_1000 = R.drawable.homebase_ic_chevron_up_1000;
    public static final int homebase_ic_chevron_up_1500 = R.drawable.homebase_ic_chevron_up_1500;
    public static final int homebase_ic_chevron_up_2000 = R.drawable.homebase_ic_chevron_up_2000;
    public static final int homebase_ic_chevron_up_filled_1000 = R.drawable.homebase_ic_chevron_up_filled_1000;
    public static final int homebase_ic_chevron_up_filled_1500 = R.drawable.homebase_ic_chevron_up_filled_1500;
    public static final int homebase_ic_chevron_up_filled_2000 = R.drawable.homebase_ic_chevron_up_filled_2000;
    public static final int homebase_ic_copy_1000 = R.drawable.homebase_ic_copy_1000;
    public static final int homebase_ic_copy_1500 = R.drawable.homebase_ic_copy_1500;
    public static final int homebase_ic_copy_2000 = R.drawable.homebase_ic_copy_2000;
    public static final int homebase_ic_credit_card_1000 = R.drawable.homebase_ic_credit_card_1000;
    public static final int homebase_ic_credit_card_1500 = R.drawable.homebase_ic_credit_card_1500;
    public static final int homebase_ic_credit_card_2000 = R.drawable.homebase_ic_credit_card_2000;
    public static final int homebase_ic_date_1000 = R.drawable.homebase_ic_date_1000;
    public static final int homebase_ic_date_1500 = R.drawable.homebase_ic_date_1500;
    public static final int homebase_ic_date_2000 = R.drawable.homebase_ic_date_2000;
    public static final int homebase_ic_decrease_1000 = R.drawable.homebase_ic_decrease_1000;
    public static final int homebase_ic_decrease_1500 = R.drawable.homebase_ic_decrease_1500;
    public static final int homebase_ic_decrease_2000 = R.drawable.homebase_ic_decrease_2000;
    public static final int homebase_ic_delete_1000 = R.drawable.homebase_ic_delete_1000;
    public static final int homebase_ic_delete_1500 = R.drawable.homebase_ic_delete_1500;
    public static final int homebase_ic_delete_2000 = R.drawable.homebase_ic_delete_2000;
    public static final int homebase_ic_dismiss_1000 = R.drawable.homebase_ic_dismiss_1000;
    public static final int homebase_ic_dismiss_1500 = R.drawable.homebase_ic_dismiss_1500;
    public static final int homebase_ic_dismiss_2000 = R.drawable.homebase_ic_dismiss_2000;
    public static final int homebase_ic_download_1000 = R.drawable.homebase_ic_download_1000;
    public static final int homebase_ic_download_1500 = R.drawable.homebase_ic_download_1500;
    public static final int homebase_ic_download_2000 = R.drawable.homebase_ic_download_2000;
    public static final int homebase_ic_download_center_1000 = R.drawable.homebase_ic_download_center_1000;
    public static final int homebase_ic_download_center_1500 = R.drawable.homebase_ic_download_center_1500;
    public static final int homebase_ic_download_center_2000 = R.drawable.homebase_ic_download_center_2000;
    public static final int homebase_ic_edit_1000 = R.drawable.homebase_ic_edit_1000;
    public static final int homebase_ic_edit_1500 = R.drawable.homebase_ic_edit_1500;
    public static final int homebase_ic_edit_2000 = R.drawable.homebase_ic_edit_2000;
    public static final int homebase_ic_email_1000 = R.drawable.homebase_ic_email_1000;
    public static final int homebase_ic_email_1500 = R.drawable.homebase_ic_email_1500;
    public static final int homebase_ic_email_2000 = R.drawable.homebase_ic_email_2000;
    public static final int homebase_ic_filter_1000 = R.drawable.homebase_ic_filter_1000;
    public static final int homebase_ic_filter_1500 = R.drawable.homebase_ic_filter_1500;
    public static final int homebase_ic_filter_2000 = R.drawable.homebase_ic_filter_2000;
    public static final int homebase_ic_flip_1000 = R.drawable.homebase_ic_flip_1000;
    public static final int homebase_ic_flip_1500 = R.drawable.homebase_ic_flip_1500;
    public static final int homebase_ic_flip_2000 = R.drawable.homebase_ic_flip_2000;
    public static final int homebase_ic_folder_1000 = R.drawable.homebase_ic_folder_1000;
    public static final int homebase_ic_folder_1500 = R.drawable.homebase_ic_folder_1500;
    public static final int homebase_ic_folder_2000 = R.drawable.homebase_ic_folder_2000;
    public static final int homebase_ic_full_screen_1000 = R.drawable.homebase_ic_full_screen_1000;
    public static final int homebase_ic_full_screen_1500 = R.drawable.homebase_ic_full_screen_1500;
    public static final int homebase_ic_full_screen_2000 = R.drawable.homebase_ic_full_screen_2000;
    public static final int homebase_ic_grid_1000 = R.drawable.homebase_ic_grid_1000;
    public static final int homebase_ic_grid_1500 = R.drawable.homebase_ic_grid_1500;
    public static final int homebase_ic_grid_2000 = R.drawable.homebase_ic_grid_2000;
    public static final int homebase_ic_group_gifting_1000 = R.drawable.homebase_ic_group_gifting_1000;
    public static final int homebase_ic_group_gifting_1500 = R.drawable.homebase_ic_group_gifting_1500;
    public static final int homebase_ic_group_gifting_2000 = R.drawable.homebase_ic_group_gifting_2000;
    /**
     * Filled and unfilled versions of the same symbol, here and for the star further on, are
     * distinct fields. A toggle has to hold both ids and pick one per state.
     */
    public static final int homebase_ic_heart_filled_1000 = R.drawable.homebase_ic_heart_filled_1000;
    public static final int homebase_ic_heart_filled_1500 = R.drawable.homebase_ic_heart_filled_1500;
    public static final int homebase_ic_heart_filled_2000 = R.drawable.homebase_ic_heart_filled_2000;
    public static final int homebase_ic_heart_unfilled_1000 = R.drawable.homebase_ic_heart_unfilled_1000;
    public static final int homebase_ic_heart_unfilled_1500 = R.drawable.homebase_ic_heart_unfilled_1500;
    public static final int homebase_ic_heart_unfilled_2000 = R.drawable.homebase_ic_heart_unfilled_2000;
    public static final int homebase_ic_help_center_1000 = R.drawable.homebase_ic_help_center_1000;
    public static final int homebase_ic_help_center_1500 = R.drawable.homebase_ic_help_center_1500;
    public static final int homebase_ic_help_center_2000 = R.drawable.homebase_ic_help_center_2000;
    /**
     * Opposite-state icons, such as hide and view, locked and unlocked, mute and sound, and pause
     * and play, are listed under their own alphabetical positions rather than next to each other.
     * Look up both names when wiring a toggle.
     */
    public static final int homebase_ic_hide_1000 = R.drawable.homebase_ic_hide_1000;
    public static final int homebase_ic_hide_1500 = R.drawable.homebase_ic_hide_1500;
    public static final int homebase_ic_hide_2000 = R.drawable.homebase_ic_hide_2000;
    public static final int homebase_ic_id_face_1000 = R.drawable.homebase_ic_id_face_1000;
    public static final int homebase_ic_id_face_1500 = R.drawable.homebase_ic_id_face_1500;
    public static final int homebase_ic_id_face_2000 = R.drawable.homebase_ic_id_face_2000;
    public static final int homebase_ic_id_touch_1000 = R.drawable.homebase_ic_id_touch_1000;
    public static final int homebase_ic_id_touch_1500 = R.drawable.homebase_ic_id_touch_1500;
    public static final int homebase_ic_id_touch_2000 = R.drawable.homebase_ic_id_touch_2000;
    public static final int homebase_ic_image_1000 = R.drawable.homebase_ic_image_1000;
    public static final int homebase_ic_image_1500 = R.drawable.homebase_ic_image_1500;
    public static final int homebase_ic_image_2000 = R.drawable.homebase_ic_image_2000;
    /**
     * Increase and decrease sit apart in the alphabetical order, far from each other. Each has the
     * full three-variant set like every other homebase icon.
     */
    public static final int homebase_ic_increase_1000 = R.drawable.homebase_ic_increase_1000;
    public static final int homebase_ic_increase_1500 = R.drawable.homebase_ic_increase_1500;
    public static final int homebase_ic_increase_2000 = R.drawable.homebase_ic_increase_2000;
    public static final int homebase_ic_information_1000 = R.drawable.homebase_ic_information_1000;
    public static final int homebase_ic_information_1500 = R.drawable.homebase_ic_information_1500;
    public static final int homebase_ic_information_2000 = R.drawable.homebase_ic_information_2000;
    public static final int homebase_ic_language_1000 = R.drawable.homebase_ic_language_1000;
    public static final int homebase_ic_language_1500 = R.drawable.homebase_ic_language_1500;
    public static final int homebase_ic_language_2000 = R.drawable.homebase_ic_language_2000;
    public static final int homebase_ic_list_1000 = R.drawable.homebase_ic_list_1000;
    public static final int homebase_ic_list_1500 = R.drawable.homebase_ic_list_1500;
    public static final int homebase_ic_list_2000 = R.drawable.homebase_ic_list_2000;
    public static final int homebase_ic_live_help_1000 = R.drawable.homebase_ic_live_help_1000;
    public static final int homebase_ic_live_help_1500 = R.drawable.homebase_ic_live_help_1500;
    public static final int homebase_ic_live_help_2000 = R.drawable.homebase_ic_live_help_2000;
    public static final int homebase_ic_location_1000 = R.drawable.homebase_ic_location_1000;
    public static final int homebase_ic_location_1500 = R.drawable.homebase_ic_location_1500;
    public static final int homebase_ic_location_2000 = R.drawable.homebase_ic_location_2000;
    public static final int homebase_ic_locked_1000 = R.drawable.homebase_ic_locked_1000;
    public static final int homebase_ic_locked_1500 = R.drawable.homebase_ic_locked_1500;
    public static final int homebase_ic_locked_2000 = R.drawable.homebase_ic_locked_2000;
    public static final int homebase_ic_menu_1000 = R.drawable.homebase_ic_menu_1000;
    public static final int homebase_ic_menu_1500 = R.drawable.homebase_ic_menu_1500;
    public static final int homebase_ic_menu_2000 = R.drawable.homebase_ic_menu_2000;
    public static final int homebase_ic_more_1000 = R.drawable.homebase_ic_more_1000;
    public static final int homebase_ic_more_1500 = R.drawable.homebase_ic_more_1500;
    public static final int homebase_ic_more_2000 = R.drawable.homebase_ic_more_2000;
    public static final int homebase_ic_mute_1000 = R.drawable.homebase_ic_mute_1000;
    public static final int homebase_ic_mute_1500 = R.drawable.homebase_ic_mute_1500;
    public static final int homebase_ic_mute_2000 = R.drawable.homebase_ic_mute_2000;
    public static final int homebase_ic_my_favorites_1000 = R.drawable.homebase_ic_my_favorites_1000;
    public static final int homebase_ic_my_favorites_1500 = R.drawable.homebase_ic_my_favorites_1500;
    public static final int homebase_ic_my_favorites_2000 = R.drawable.homebase_ic_my_favorites_2000;
    public static final int homebase_ic_my_orders_1000 = R.drawable.homebase_ic_my_orders_1000;
    public static final int homebase_ic_my_orders_1500 = R.drawable.homebase_ic_my_orders_1500;
    public static final int homebase_ic_my_orders_2000 = R.drawable.homebase_ic_my_orders_2000;
    public static final int homebase_ic_notification_1000 = R.drawable.homebase_ic_notification_1000;
    public static final int homebase_ic_notification_1500 = R.drawable.homebase_ic_notification_1500;
    public static final int homebase_ic_notification_2000 = R.drawable.homebase_ic_notification_2000;
    public static final int homebase_ic_open_new_tab_1000 = R.drawable.homebase_ic_open_new_tab_1000;
    public static final int homebase_ic_open_new_tab_1500 = R.drawable.homebase_ic_open_new_tab_1500;
    public static final int homebase_ic_open_new_tab_2000 = R.drawable.homebase_ic_open_new_tab_2000;
    public static final int homebase_ic_pause_1000 = R.drawable.homebase_ic_pause_1000;
    public static final int homebase_ic_pause_1500 = R.drawable.homebase_ic_pause_1500;
    public static final int homebase_ic_pause_2000 = R.drawable.homebase_ic_pause_2000;
    public static final int homebase_ic_phone_1000 = R.drawable.homebase_ic_phone_1000;
    public static final int homebase_ic_phone_1500 = R.drawable.homebase_ic_phone_1500;
    public static final int homebase_ic_phone_2000 = R.drawable.homebase_ic_phone_2000;
    public static final int homebase_ic_play_1000 = R.drawable.homebase_ic_play_1000;
    public static final int homebase_ic_play_1500 = R.drawable.homebase_ic_play_1500;
    public static final int homebase_ic_play_2000 = R.drawable.homebase_ic_play_2000;
    public static final int homebase_ic_printer_1000 = R.drawable.homebase_ic_printer_1000;
    public static final int homebase_ic_printer_1500 = R.drawable.homebase_ic_printer_1500;
    public static final int homebase_ic_printer_2000 = R.drawable.homebase_ic_printer_2000;
    public static final int homebase_ic_protection_1000 = R.drawable.homebase_ic_protection_1000;
    public static final int homebase_ic_protection_1500 = R.drawable.homebase_ic_protection_1500;
    public static final int homebase_ic_protection_2000 = R.drawable.homebase_ic_protection_2000;
    public static final int homebase_ic_recently_viewed_1000 = R.drawable.homebase_ic_recently_viewed_1000;
    public static final int homebase_ic_recently_viewed_1500 = R.drawable.homebase_ic_recently_viewed_1500;
    public static final int homebase_ic_recently_viewed_2000 = R.drawable.homebase_ic_recently_viewed_2000;
    public static final int homebase_ic_registry_1000 = R.drawable.homebase_ic_registry_1000;
    public static final int homebase_ic_registry_1500 = R.drawable.homebase_ic_registry_1500;
    public static final int homebase_ic_registry_2000 = R.drawable.homebase_ic_registry_2000;
    public static final int homebase_ic_replay_1000 = R.drawable.homebase_ic_replay_1000;
    public static final int homebase_ic_replay_1500 = R.drawable.homebase_ic_replay_1500;
    public static final int homebase_ic_replay_2000 = R.drawable.homebase_ic_replay_2000;
    public static final int homebase_ic_reports_1000 = R.drawable.homebase_ic_reports_1000;
    public static final int homebase_ic_reports_1500 = R.drawable.homebase_ic_reports_1500;
    public static final int homebase_ic_reports_2000 = R.drawable.homebase_ic_reports_2000;
    public static final int homebase_ic_reverse_navigation_1000 = R.drawable.homebase_ic_reverse_navigation_1000;
    public static final int homebase_ic_reverse_navigation_1500 = R.drawable.homebase_ic_reverse_navigation_1500;
    public static final int homebase_ic_reverse_navigation_2000 = R.drawable.homebase_ic_reverse_navigation_2000;
    /**
     * Digits inside a name, as in room_planner_3d, are part of the icon's base name. The
     * size-style suffix is always the last underscore part, so code that splits names should split
     * on the final underscore.
     */
    public static final int homebase_ic_room_planner_3d_1000 = R.drawable.homebase_ic_room_planner_3d_1000;
    public static final int homebase_ic_room_planner_3d_1500 = R.drawable.homebase_ic_room_planner_3d_1500;
    public static final int homebase_ic_room_planner_3d_2000 = R.drawable.homebase_ic_room_planner_3d_2000;
    public static final int homebase_ic_rotate_left_1000 = R.drawable.homebase_ic_rotate_left_1000;
    public static final int homebase_ic_rotate_left_1500 = R.drawable.homebase_ic_rotate_left_1500;
    public static final int homebase_ic_rotate_left_2000 = R.drawable.homebase_ic_rotate_left_2000;
    public static final int homebase_ic_rotate_right_1000 = R.drawable.homebase_ic_rotate_right_1000;
    public static final int homebase_ic_rotate_right_1500 = R.drawable.homebase_ic_rotate_right_1500;
    public static final int homebase_ic_rotate_right_2000 = R.drawable.homebase_ic_rotate_right_2000;
    /**
     * Icons such as search, share and settings also have a standard_ic_ counterpart further down.
     * The two are separate resources, and nothing here links a homebase icon to its standard_ic_
     * namesake, so swapping one for the other changes which drawable loads.
     */
    public static final int homebase_ic_search_1000 = R.drawable.homebase_ic_search_1000;
    public static final int homebase_ic_search_1500 = R.drawable.homebase_ic_search_1500;
    public static final int homebase_ic_search_2000 = R.drawable.homebase_ic_search_2000;
    public static final int homebase_ic_settings_1000 = R.drawable.homebase_ic_settings_1000;
    public static final int homebase_ic_settings_1500 = R.drawable.homebase_ic_settings_1500;
    public static final int homebase_ic_settings_2000 = R.drawable.homebase_ic_settings_2000;
    public static final int homebase_ic_share_1000 = R.drawable.homebase_ic_share_1000;
    public static final int homebase_ic_share_1500 = R.drawable.homebase_ic_share_1500;
    public static final int homebase_ic_share_2000 = R.drawable.homebase_ic_share_2000;
    public static final int homebase_ic_shipping_1000 = R.drawable.homebase_ic_shipping_1000;
    public static final int homebase_ic_shipping_1500 = R.drawable.homebase_ic_shipping_1500;
    public static final int homebase_ic_shipping_2000 = R.drawable.homebase_ic_shipping_2000;
    public static final int homebase_ic_shops_1000 = R.drawable.homebase_ic_shops_1000;
    public static final int homebase_ic_shops_1500 = R.drawable.homebase_ic_shops_1500;
    public static final int homebase_ic_shops_2000 = R.drawable.homebase_ic_shops_2000;
    public static final int homebase_ic_shuffle_1000 = R.drawable.homebase_ic_shuffle_1000;
    public static final int homebase_ic_shuffle_1500 = R.drawable.homebase_ic_shuffle_1500;
    public static final int homebase_ic_shuffle_2000 = R.drawable.homebase_ic_shuffle_2000;
    public static final int homebase_ic_skip_1000 = R.drawable.homebase_ic_skip_1000;
    public static final int homebase_ic_skip_1500 = R.drawable.homebase_ic_skip_1500;
    public static final int homebase_ic_skip_2000 = R.drawable.homebase_ic_skip_2000;
    public static final int homebase_ic_small_screen_1000 = R.drawable.homebase_ic_small_screen_1000;
    public static final int homebase_ic_small_screen_1500 = R.drawable.homebase_ic_small_screen_1500;
    public static final int homebase_ic_small_screen_2000 = R.drawable.homebase_ic_small_screen_2000;
    public static final int homebase_ic_sms_1000 = R.drawable.homebase_ic_sms_1000;
    public static final int homebase_ic_sms_1500 = R.drawable.homebase_ic_sms_1500;
    public static final int homebase_ic_sms_2000 = R.drawable.homebase_ic_sms_2000;
    public static final int homebase_ic_sort_horizontal_1000 = R.drawable.homebase_ic_sort_horizontal_1000;
    public static final int homebase_ic_sort_horizontal_1500 = R.drawable.homebase_ic_sort_horizontal_1500;
    public static final int homebase_ic_sort_horizontal_2000 = R.drawable.homebase_ic_sort_horizontal_2000;
    public static final int homebase_ic_sort_table_1000 = R.drawable.homebase_ic_sort_table_1000;
    public static final int homebase_ic_sort_table_1500 = R.drawable.homebase_ic_sort_table_1500;
    public static final int homebase_ic_sort_table_2000 = R.drawable.homebase_ic_sort_table_2000;
    public static final int homebase_ic_sort_vertical_1000 = R.drawable.homebase_ic_sort_vertical_1000;
    public static final int homebase_ic_sort_vertical_1500 = R.drawable.homebase_ic_sort_vertical_1500;
    public static final int homebase_ic_sort_vertical_2000 = R.drawable.homebase_ic_sort_vertical_2000;
    public static final int homebase_ic_sound_1000 = R.drawable.homebase_ic_sound_1000;
    public static final int homebase_ic_sound_1500 = R.drawable.homebase_ic_sound_1500;
    public static final int homebase_ic_sound_2000 = R.drawable.homebase_ic_sound_2000;
    /**
     * Star filled and unfilled follow the same rule as the heart pair: two base names, three
     * variants each, and six fields in all for a two-state star.
     */
    public static final int homebase_ic_star_filled_1000 = R.drawable.homebase_ic_star_filled_1000;
    public static final int homebase_ic_star_filled_1500 = R.drawable.homebase_ic_star_filled_1500;
    public static final int homebase_ic_star_filled_2000 = R.drawable.homebase_ic_star_filled_2000;
    public static final int homebase_ic_star_unfilled_1000 = R.drawable.homebase_ic_star_unfilled_1000;
    public static final int homebase_ic_star_unfilled_1500 = R.drawable.homebase_ic_star_unfilled_1500;
    public static final int homebase_ic_star_unfilled_2000 = R.drawable.homebase_ic_star_unfilled_2000;
    public static final int homebase_ic_swatches_1000 = R.drawable.homebase_ic_swatches_1000;
    public static final int homebase_ic_swatches_1500 = R.drawable.homebase_ic_swatches_1500;
    public static final int homebase_ic_swatches_2000 = R.drawable.homebase_ic_swatches_2000;
    public static final int homebase_ic_tag_1000 = R.drawable.homebase_ic_tag_1000;
    public static final int homebase_ic_tag_1500 = R.drawable.homebase_ic_tag_1500;
    public static final int homebase_ic_tag_2000 = R.drawable.homebase_ic_tag_2000;
    public static final int homebase_ic_thumbs_down_1000 = R.drawable.homebase_ic_thumbs_down_1000;
    public static final int homebase_ic_thumbs_down_1500 = R.drawable.homebase_ic_thumbs_down_1500;
    public static final int homebase_ic_thumbs_down_2000 = R.drawable.homebase_ic_thumbs_down_2000;
    public static final int homebase_ic_thumbs_up_1000 = R.drawable.homebase_ic_thumbs_up_1000;
    public static final int homebase_ic_thumbs_up_1500 = R.drawable.homebase_ic_thumbs_up_1500;
    public static final int homebase_ic_thumbs_up_2000 = R.drawable.homebase_ic_thumbs_up_2000;
    public static final int homebase_ic_tickets_1000 = R.drawable.homebase_ic_tickets_1000;
    public static final int homebase_ic_tickets_1500 = R.drawable.homebase_ic_tickets_1500;
    public static final int homebase_ic_tickets_2000 = R.drawable.homebase_ic_tickets_2000;
    public static final int homebase_ic_timer_1000 = R.drawable.homebase_ic_timer_1000;
    public static final int homebase_ic_timer_1500 = R.drawable.homebase_ic_timer_1500;
    public static final int homebase_ic_timer_2000 = R.drawable.homebase_ic_timer_2000;
    public static final int homebase_ic_trend_down_1000 = R.drawable.homebase_ic_trend_down_1000;
    public static final int homebase_ic_trend_down_1500 = R.drawable.homebase_ic_trend_down_1500;
    public static final int homebase_ic_trend_down_2000 = R.drawable.homebase_ic_trend_down_2000;
    public static final int homebase_ic_trend_up_1000 = R.drawable.homebase_ic_trend_up_1000;
    public static final int homebase_ic_trend_up_1500 = R.drawable.homebase_ic_trend_up_1500;
    public static final int homebase_ic_trend_up_2000 = R.drawable.homebase_ic_trend_up_2000;
    public static final int homebase_ic_unlocked_1000 = R.drawable.homebase_ic_unlocked_1000;
    public static final int homebase_ic_unlocked_1500 = R.drawable.homebase_ic_unlocked_1500;
    public static final int homebase_ic_unlocked_2000 = R.drawable.homebase_ic_unlocked_2000;
    public static final int homebase_ic_upload_1000 = R.drawable.homebase_ic_upload_1000;
    public static final int homebase_ic_upload_1500 = R.drawable.homebase_ic_upload_1500;
    public static final int homebase_ic_upload_2000 = R.drawable.homebase_ic_upload_2000;
    public static final int homebase_ic_view_1000 = R.drawable.homebase_ic_view_1000;
    public static final int homebase_ic_view_1500 = R.drawable.homebase_ic_view_1500;
    public static final int homebase_ic_view_2000 = R.drawable.homebase_ic_view_2000;
    public static final int homebase_ic_virtual_assistant_1000 = R.drawable.homebase_ic_virtual_assistant_1000;
    public static final int homebase_ic_virtual_assistant_1500 = R.drawable.homebase_ic_virtual_assistant_1500;
    public static final int homebase_ic_virtual_assistant_2000 = R.drawable.homebase_ic_virtual_assistant_2000;
    public static final int homebase_ic_write_a_review_1000 = R.drawable.homebase_ic_write_a_review_1000;
    public static final int homebase_ic_write_a_review_1500 = R.drawable.homebase_ic_write_a_review_1500;
    public static final int homebase_ic_write_a_review_2000 = R.drawable.homebase_ic_write_a_review_2000;
    /**
     * Zoom in and zoom out close the homebase block. Any new homebase icon should be placed by
     * alphabetical order among the base names above, with its three variants kept together.
     */
    public static final int homebase_ic_zoom_in_1000 = R.drawable.homebase_ic_zoom_in_1000;
    public static final int homebase_ic_zoom_in_1500 = R.drawable.homebase_ic_zoom_in_1500;
    public static final int homebase_ic_zoom_in_2000 = R.drawable.homebase_ic_zoom_in_2000;
    public static final int homebase_ic_zoom_out_1000 = R.drawable.homebase_ic_zoom_out_1000;
    public static final int homebase_ic_zoom_out_1500 = R.drawable.homebase_ic_zoom_out_1500;
    public static final int homebase_ic_zoom_out_2000 = R.drawable.homebase_ic_zoom_out_2000;
	/**
	 * The ic_mtrl_ chip ids carry their state in the name, checked or close. Each is a single id
	 * with no size variants, unlike the homebase set.
	 */
	public static final int ic_mtrl_checked_circle = R.drawable.ic_mtrl_checked_circle;
	public static final int ic_mtrl_chip_checked_black = R.drawable.ic_mtrl_chip_checked_black;
	public static final int ic_mtrl_chip_checked_circle = R.drawable.ic_mtrl_chip_checked_circle;
	public static final int ic_mtrl_chip_close_circle = R.drawable.ic_mtrl_chip_close_circle;
	/**
	 * The material_ic_ entries carry their size and colour in the name as a fixed suffix. That
	 * suffix is part of the identifier, not a selectable variant, so each icon here has exactly
	 * one field.
	 */
	public static final int material_ic_calendar_black_24dp = R.drawable.material_ic_calendar_black_24dp;
	public static final int material_ic_clear_black_24dp = R.drawable.material_ic_clear_black_24dp;
	public static final int material_ic_edit_black_24dp = R.drawable.material_ic_edit_black_24dp;
	public static final int material_ic_keyboard_arrow_left_black_24dp = R.drawable.material_ic_keyboard_arrow_left_black_24dp;
	public static final int material_ic_keyboard_arrow_right_black_24dp = R.drawable.material_ic_keyboard_arrow_right_black_24dp;
	public static final int material_ic_menu_arrow_down_black_24dp = R.drawable.material_ic_menu_arrow_down_black_24dp;
	public static final int material_ic_menu_arrow_up_black_24dp = R.drawable.material_ic_menu_arrow_up_black_24dp;
	/**
	 * The mtrl_ entries mix backgrounds, arrows and status icons under one prefix. Each is still a
	 * plain copy of the same-named R.drawable field.
	 */
	public static final int mtrl_dialog_background = R.drawable.mtrl_dialog_background;
	public static final int mtrl_dropdown_arrow = R.drawable.mtrl_dropdown_arrow;
	/**
	 * Drop-down and drop-up arrow ids are two fields. Code that flips an arrow with an expanded
	 * state must choose between them itself.
	 */
	public static final int mtrl_ic_arrow_drop_down = R.drawable.mtrl_ic_arrow_drop_down;
	public static final int mtrl_ic_arrow_drop_up = R.drawable.mtrl_ic_arrow_drop_up;
	public static final int mtrl_ic_cancel = R.drawable.mtrl_ic_cancel;
	public static final int mtrl_ic_error = R.drawable.mtrl_ic_error;
	/**
	 * The popup menu background has a plain and a _dark form as separate ids. Picking one by theme
	 * is left to the caller.
	 */
	public static final int mtrl_popupmenu_background = R.drawable.mtrl_popupmenu_background;
	public static final int mtrl_popupmenu_background_dark = R.drawable.mtrl_popupmenu_background_dark;
	public static final int mtrl_tabs_default_indicator = R.drawable.mtrl_tabs_default_indicator;
    /**
     * A single entry between the mtrl_ and notification_ groups, placed by alphabetical order like
     * the rest.
     */
    public static final int navigation_empty_icon = R.drawable.navigation_empty_icon;
    /**
     * The notification_ group holds background variants whose names combine normal or low with
     * pressed or not. Each combination is its own id, so state handling has to name the exact
     * field.
     */
    public static final int notification_action_background = R.drawable.notification_action_background;
    public static final int notification_bg = R.drawable.notification_bg;
    public static final int notification_bg_low = R.drawable.notification_bg_low;
    /**
     * The low and normal backgrounds each have pressed and non-pressed forms, but the names are
     * not built the same way: bg_low_normal against bg_normal. Copy names exactly, because a
     * guessed name may not exist in R.
     */
    public static final int notification_bg_low_normal = R.drawable.notification_bg_low_normal;
    public static final int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;
    public static final int notification_bg_normal = R.drawable.notification_bg_normal;
    public static final int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;
    public static final int notification_icon_background = R.drawable.notification_icon_background;
    public static final int notification_template_icon_bg = R.drawable.notification_template_icon_bg;
    public static final int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;
    public static final int notification_tile_bg = R.drawable.notification_tile_bg;
    /**
     * notify_ sorts after notification_, so this entry sits here on its own rather than inside the
     * notification group.
     */
    public static final int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;
    /**
     * The standard_ic_ entries have no size suffix, so each icon has exactly one id. Several names
     * overlap in meaning with homebase icons, such as cart, chat and search, but they are
     * different resources and are not interchangeable by value.
     */
    public static final int standard_ic_2d_vir = R.drawable.standard_ic_2d_vir;
    public static final int standard_ic_add = R.drawable.standard_ic_add;
    public static final int standard_ic_add_to_cart = R.drawable.standard_ic_add_to_cart;
    public static final int standard_ic_alert = R.drawable.standard_ic_alert;
    /**
     * Names ending in android, such as back, forward, dropdown and the ones further down, are
     * ordinary parts of the identifier here. No platform check chooses them, so the caller
     * references them directly.
     */
    public static final int standard_ic_android_back = R.drawable.standard_ic_android_back;
    public static final int standard_ic_android_dropdown = R.drawable.standard_ic_android_dropdown;
    public static final int standard_ic_android_forward = R.drawable.standard_ic_android_forward;
    public static final int standard_ic_ar_android = R.drawable.standard_ic_ar_android;
    public static final int standard_ic_calendar = R.drawable.standard_ic_calendar;
    public static final int standard_ic_call = R.drawable.standard_ic_call;
    public static final int standard_ic_camera = R.drawable.standard_ic_camera;
    public static final int standard_ic_cart = R.drawable.standard_ic_cart;
    public static final int standard_ic_chat = R.drawable.standard_ic_chat;
    /**
     * Some standard_ic_ names carry a _regular ending, as here and in the heart pair below, and
     * others don't. Like every other part of a name, it must match R exactly.
     */
    public static final int standard_ic_confirm_regular = R.drawable.standard_ic_confirm_regular;
    public static final int standard_ic_delete = R.drawable.standard_ic_delete;
    public static final int standard_ic_edit = R.drawable.standard_ic_edit;
    public static final int standard_ic_email = R.drawable.standard_ic_email;
    public static final int standard_ic_fast_shipping = R.drawable.standard_ic_fast_shipping;
    public static final int standard_ic_filter = R.drawable.standard_ic_filter;
    public static final int standard_ic_grid = R.drawable.standard_ic_grid;
    /**
     * The heart ids use empty and full, while the homebase ones use unfilled and filled. Moving
     * code between the two sets means renaming, not just changing the prefix.
     */
    public static final int standard_ic_heart_empty_regular = R.drawable.standard_ic_heart_empty_regular;
    public static final int standard_ic_heart_full_regular = R.drawable.standard_ic_heart_full_regular;
    public static final int standard_ic_information = R.drawable.standard_ic_information;
    public static final int standard_ic_like = R.drawable.standard_ic_like;
    public static final int standard_ic_list = R.drawable.standard_ic_list;
    public static final int standard_ic_lock = R.drawable.standard_ic_lock;
    public static final int standard_ic_message = R.drawable.standard_ic_message;
    public static final int standard_ic_more = R.drawable.standard_ic_more;
    public static final int standard_ic_open = R.drawable.standard_ic_open;
    public static final int standard_ic_question = R.drawable.standard_ic_question;
    public static final int standard_ic_registry = R.drawable.standard_ic_registry;
    /**
     * Add and remove, and add and subtract further down, are separate ids. As elsewhere, a toggle
     * holds both fields and picks one per state.
     */
    public static final int standard_ic_remove = R.drawable.standard_ic_remove;
    public static final int standard_ic_retry = R.drawable.standard_ic_retry;
    public static final int standard_ic_search = R.drawable.standard_ic_search;
    public static final int standard_ic_settings = R.drawable.standard_ic_settings;
    public static final int standard_ic_share_android = R.drawable.standard_ic_share_android;
    public static final int standard_ic_sms = R.drawable.standard_ic_sms;
    public static final int standard_ic_sort = R.drawable.standard_ic_sort;
    public static final int standard_ic_subtract = R.drawable.standard_ic_subtract;
    public static final int standard_ic_swatches = R.drawable.standard_ic_swatches;
    public static final int standard_ic_zoom = R.drawable.standard_ic_zoom;
    /**
     * test_custom_background is copied from R like any other drawable and compiles only while that
     * resource exists.
     */
    public static final int test_custom_background = R.drawable.test_custom_background;
	/**
	 * Dark and light tooltip frames are two ids, the last entries in alphabetical order. New names
	 * that sort after tooltip_ go below this pair.
	 */
	public static final int tooltip_frame_dark = R.drawable.tooltip_frame_dark;
	public static final int tooltip_frame_light = R.drawable.tooltip_frame_light;

}
