/*
 * Copies Android drawable resource ids from app.payments.R.drawable into public static final int
 * fields of this class, each named exactly like the drawable it reads. Each field is read once,
 * when the class is first initialized, and keeps that int from then on; the class has no methods
 * and holds no other state. The class is final and declares no constructor, so the compiler
 * supplies a public no-argument one, but an instance offers nothing beyond the static fields.
 * Because every initializer names its R.drawable field directly, renaming or removing a drawable
 * resource makes this file fail to compile rather than leaving an old id in place.
 */
package app.payments.res;

@SuppressWarnings("ALL")
public final class ResourceIds {

    /**
     * This group runs through calmetia_wfcc_plcc_logo. The blank lines between groups are only
     * visual and have no effect on any value.
     */
    public static final int calmetia_visa_logo = app.payments.R.drawable.calmetia_visa_logo;
    /**
     * Unlike the rest of the class, this group is not in name order. Each initializer reads only
     * its own R.drawable field and never another field of this class, so moving lines around
     * cannot change any value.
     */
    public static final int calmetia_discover_logo = app.payments.R.drawable.calmetia_discover_logo;
    public static final int calmetia_afterpay_logo = app.payments.R.drawable.calmetia_afterpay_logo;
    public static final int calmetia_amex_logo = app.payments.R.drawable.calmetia_amex_logo;
    public static final int calmetia_clearpay_logo = app.payments.R.drawable.calmetia_clearpay_logo;
    public static final int calmetia_cyletra_logo = app.payments.R.drawable.calmetia_cyletra_logo;
    /**
     * calmetia_generic_logo is an ordinary field like its neighbours. Nothing in this class falls
     * back to it when some other name is absent, so any fallback to a generic image has to be
     * coded by the caller.
     */
    public static final int calmetia_generic_logo = app.payments.R.drawable.calmetia_generic_logo;
    public static final int calmetia_mastercard_logo = app.payments.R.drawable.calmetia_mastercard_logo;
    public static final int calmetia_paypal_logo = app.payments.R.drawable.calmetia_paypal_logo;
    /**
     * Each of the three calmetia_wfcc_ fields is its own id with no shared base value.
     * calmetia_wfcc_mastercard has no _logo suffix, unlike the other two, and because the field
     * copies the drawable name exactly, callers must write it that way too.
     */
    public static final int calmetia_wfcc_reward_logo = app.payments.R.drawable.calmetia_wfcc_reward_logo;
    public static final int calmetia_wfcc_mastercard = app.payments.R.drawable.calmetia_wfcc_mastercard;
    public static final int calmetia_wfcc_plcc_logo = app.payments.R.drawable.calmetia_wfcc_plcc_logo;

    /**
     * All remaining entries share the same app.payments.R.drawable class as the calmetia_ logos,
     * which is why they resolve through the same package. Numbered suffixes such as _000 and _015
     * are part of separate drawable names, not a range, so each needs its own field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = app.payments.R.drawable.abc_ab_share_pack_mtrl_alpha;
    /**
     * Apart from the calmetia_ group at the top, fields run in name order from here to the end of
     * the class. That order makes a missing entry easy to find. Java rejects a doubled field name,
     * but two differently named fields that read the same R.drawable name would still compile.
     */
    public static final int abc_action_bar_item_background_material = app.payments.R.drawable.abc_action_bar_item_background_material;
    public static final int abc_btn_borderless_material = app.payments.R.drawable.abc_btn_borderless_material;
    public static final int abc_btn_check_material = app.payments.R.drawable.abc_btn_check_material;
    /**
     * abc_btn_check_material and abc_btn_check_material_anim hold unrelated ints. A caller that
     * wants the animated form must name the _anim field, because nothing here maps one to the
     * other.
     */
    public static final int abc_btn_check_material_anim = app.payments.R.drawable.abc_btn_check_material_anim;
    /**
     * The ids of a _000/_015 pair come from the resource build, not from their suffixes. Their
     * order and the gap between them are therefore unknown: abc_btn_check_to_on_mtrl_000 + 15 is
     * no way to reach abc_btn_check_to_on_mtrl_015. Each value must be read from its own field.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = app.payments.R.drawable.abc_btn_check_to_on_mtrl_000;
    public static final int abc_btn_check_to_on_mtrl_015 = app.payments.R.drawable.abc_btn_check_to_on_mtrl_015;
    public static final int abc_btn_colored_material = app.payments.R.drawable.abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape = app.payments.R.drawable.abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material = app.payments.R.drawable.abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim = app.payments.R.drawable.abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = app.payments.R.drawable.abc_btn_radio_to_on_mtrl_000;
    public static final int abc_btn_radio_to_on_mtrl_015 = app.payments.R.drawable.abc_btn_radio_to_on_mtrl_015;
    /**
     * These switch entries use five-digit suffixes, _00001 and _00012, where the check and radio
     * pairs above use three. Each field name matches its drawable name character for character, so
     * a suffix written with the wrong length fails to compile.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = app.payments.R.drawable.abc_btn_switch_to_on_mtrl_00001;
    public static final int abc_btn_switch_to_on_mtrl_00012 = app.payments.R.drawable.abc_btn_switch_to_on_mtrl_00012;
    public static final int abc_cab_background_internal_bg = app.payments.R.drawable.abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material = app.payments.R.drawable.abc_cab_background_top_material;
    /**
     * abc_cab_background_top_material and abc_cab_background_top_mtrl_alpha share a stem but hold
     * separate ints. The same holds for the other _material and _mtrl_alpha pairs below, so
     * updating one drawable of a pair never changes the other.
     */
    public static final int abc_cab_background_top_mtrl_alpha = app.payments.R.drawable.abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = app.payments.R.drawable.abc_control_background_material;
    public static final int abc_dialog_material_background = app.payments.R.drawable.abc_dialog_material_background;
    public static final int abc_edit_text_material = app.payments.R.drawable.abc_edit_text_material;
    public static final int abc_ic_ab_back_material = app.payments.R.drawable.abc_ic_ab_back_material;
    public static final int abc_ic_arrow_drop_right_black_24dp = app.payments.R.drawable.abc_ic_arrow_drop_right_black_24dp;
    public static final int abc_ic_clear_material = app.payments.R.drawable.abc_ic_clear_material;
    public static final int abc_ic_commit_search_api_mtrl_alpha = app.payments.R.drawable.abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = app.payments.R.drawable.abc_ic_go_search_api_material;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = app.payments.R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha = app.payments.R.drawable.abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = app.payments.R.drawable.abc_ic_menu_overflow_material;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = app.payments.R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha = app.payments.R.drawable.abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha = app.payments.R.drawable.abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = app.payments.R.drawable.abc_ic_search_api_material;
    public static final int abc_ic_voice_search_api_material = app.payments.R.drawable.abc_ic_voice_search_api_material;
    /**
     * The _holo_dark and _holo_light names come in pairs, and the class has no theme lookup. Each
     * caller picks the dark or light field itself, and the compiler accepts a pair with only one
     * half present.
     */
    public static final int abc_item_background_holo_dark = app.payments.R.drawable.abc_item_background_holo_dark;
    public static final int abc_item_background_holo_light = app.payments.R.drawable.abc_item_background_holo_light;
    public static final int abc_list_divider_material = app.payments.R.drawable.abc_list_divider_material;
    public static final int abc_list_divider_mtrl_alpha = app.payments.R.drawable.abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = app.payments.R.drawable.abc_list_focused_holo;
    public static final int abc_list_longpressed_holo = app.payments.R.drawable.abc_list_longpressed_holo;
    public static final int abc_list_pressed_holo_dark = app.payments.R.drawable.abc_list_pressed_holo_dark;
    public static final int abc_list_pressed_holo_light = app.payments.R.drawable.abc_list_pressed_holo_light;
    /**
     * These selector fields, the transition, disabled and plain forms, each for dark and light,
     * are independent constants. A caller that switches between states has to name each field it
     * needs.
     */
    public static final int abc_list_selector_background_transition_holo_dark = app.payments.R.drawable.abc_list_selector_background_transition_holo_dark;
    public static final int abc_list_selector_background_transition_holo_light = app.payments.R.drawable.abc_list_selector_background_transition_holo_light;
    public static final int abc_list_selector_disabled_holo_dark = app.payments.R.drawable.abc_list_selector_disabled_holo_dark;
    public static final int abc_list_selector_disabled_holo_light = app.payments.R.drawable.abc_list_selector_disabled_holo_light;
    public static final int abc_list_selector_holo_dark = app.payments.R.drawable.abc_list_selector_holo_dark;
    public static final int abc_list_selector_holo_light = app.payments.R.drawable.abc_list_selector_holo_light;
    public static final int abc_menu_hardkey_panel_mtrl_mult = app.payments.R.drawable.abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult = app.payments.R.drawable.abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material = app.payments.R.drawable.abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material = app.payments.R.drawable.abc_ratingbar_material;
    public static final int abc_ratingbar_small_material = app.payments.R.drawable.abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = app.payments.R.drawable.abc_scrubber_control_off_mtrl_alpha;
    /**
     * The scrubber pair uses _000 and _005. As with the check and radio pairs, the suffix is only
     * part of the name, and the two ids share no arithmetic relation.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = app.payments.R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = app.payments.R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
    public static final int abc_scrubber_primary_mtrl_alpha = app.payments.R.drawable.abc_scrubber_primary_mtrl_alpha;
    public static final int abc_scrubber_track_mtrl_alpha = app.payments.R.drawable.abc_scrubber_track_mtrl_alpha;
    public static final int abc_seekbar_thumb_material = app.payments.R.drawable.abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material = app.payments.R.drawable.abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material = app.payments.R.drawable.abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha = app.payments.R.drawable.abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material = app.payments.R.drawable.abc_spinner_textfield_background_material;

    /**
     * The abc_switch_, abc_tab_, abc_text_ and abc_textfield_ entries continue the same
     * name-ordered run. Each has the same form as every other line, an int read from the
     * R.drawable field of the same name.
     */
    public static final int abc_switch_thumb_material = app.payments.R.drawable.abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha = app.payments.R.drawable.abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material = app.payments.R.drawable.abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = app.payments.R.drawable.abc_tab_indicator_mtrl_alpha;
    public static final int abc_text_cursor_material = app.payments.R.drawable.abc_text_cursor_material;
    public static final int abc_textfield_activated_mtrl_alpha = app.payments.R.drawable.abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha = app.payments.R.drawable.abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha = app.payments.R.drawable.abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha = app.payments.R.drawable.abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material = app.payments.R.drawable.abc_textfield_search_material;
    /**
     * abc_vector_test is public static final like every other entry, so any code that can see this
     * class can read it.
     */
    public static final int abc_vector_test = app.payments.R.drawable.abc_vector_test;
    /**
     * avd_hide_password and avd_show_password are two separate ids. The class does not switch
     * between them; that is left to whoever reads the fields.
     */
    public static final int avd_hide_password = app.payments.R.drawable.avd_hide_password;
    public static final int avd_show_password = app.payments.R.drawable.avd_show_password;
    /**
     * The btn_checkbox_ and btn_radio_ fields keep the resting states apart from the transitions.
     * A caller changing state picks the matching _to_ field itself. For example, leaving
     * btn_checkbox_checked_mtrl calls for btn_checkbox_checked_to_unchecked_mtrl_animation, and
     * the end state is btn_checkbox_unchecked_mtrl.
     */
    public static final int btn_checkbox_checked_mtrl = app.payments.R.drawable.btn_checkbox_checked_mtrl;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = app.payments.R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;
    public static final int btn_checkbox_unchecked_mtrl = app.payments.R.drawable.btn_checkbox_unchecked_mtrl;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = app.payments.R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;
    public static final int btn_radio_off_mtrl = app.payments.R.drawable.btn_radio_off_mtrl;
    public static final int btn_radio_off_to_on_mtrl_animation = app.payments.R.drawable.btn_radio_off_to_on_mtrl_animation;
    public static final int btn_radio_on_mtrl = app.payments.R.drawable.btn_radio_on_mtrl;
    public static final int btn_radio_on_to_off_mtrl_animation = app.payments.R.drawable.btn_radio_on_to_off_mtrl_animation;
    /**
     * common_full_open_on_phone is a single field with no dark or light variant, unlike the
     * common_google_signin_ entries that follow.
     */
    public static final int common_full_open_on_phone = app.payments.R.drawable.common_full_open_on_phone;
    /**
     * The common_google_signin_btn_ names come in an icon family and a text family. Each family
     * has dark and light forms, and each form has _focused, _normal and _normal_background
     * variants. All of these are independent ints, so changing one artwork never changes the
     * others.
     */
    public static final int common_google_signin_btn_icon_dark = app.payments.R.drawable.common_google_signin_btn_icon_dark;
    public static final int common_google_signin_btn_icon_dark_focused = app.payments.R.drawable.common_google_signin_btn_icon_dark_focused;
    public static final int common_google_signin_btn_icon_dark_normal = app.payments.R.drawable.common_google_signin_btn_icon_dark_normal;
    public static final int common_google_signin_btn_icon_dark_normal_background = app.payments.R.drawable.common_google_signin_btn_icon_dark_normal_background;
    /**
     * The _disabled entries have no dark or light split. The same id serves both themes, whatever
     * the caller chose for the enabled states.
     */
    public static final int common_google_signin_btn_icon_disabled = app.payments.R.drawable.common_google_signin_btn_icon_disabled;
    public static final int common_google_signin_btn_icon_light = app.payments.R.drawable.common_google_signin_btn_icon_light;
    public static final int common_google_signin_btn_icon_light_focused = app.payments.R.drawable.common_google_signin_btn_icon_light_focused;
    public static final int common_google_signin_btn_icon_light_normal = app.payments.R.drawable.common_google_signin_btn_icon_light_normal;
    public static final int common_google_signin_btn_icon_light_normal_background = app.payments.R.drawable.common_google_signin_btn_icon_light_normal_background;
    public static final int common_google_signin_btn_text_dark = app.payments.R.drawable.common_google_signin_btn_text_dark;
    public static final int common_google_signin_btn_text_dark_focused = app.payments.R.drawable.common_google_signin_btn_text_dark_focused;
    public static final int common_google_signin_btn_text_dark_normal = app.payments.R.drawable.common_google_signin_btn_text_dark_normal;
    public static final int common_google_signin_btn_text_dark_normal_background = app.payments.R.drawable.common_google_signin_btn_text_dark_normal_background;
    public static final int common_google_signin_btn_text_disabled = app.payments.R.drawable.common_google_signin_btn_text_disabled;
    public static final int common_google_signin_btn_text_light = app.payments.R.drawable.common_google_signin_btn_text_light;
    public static final int common_google_signin_btn_text_light_focused = app.payments.R.drawable.common_google_signin_btn_text_light_focused;
    public static final int common_google_signin_btn_text_light_normal = app.payments.R.drawable.common_google_signin_btn_text_light_normal;
    public static final int common_google_signin_btn_text_light_normal_background = app.payments.R.drawable.common_google_signin_btn_text_light_normal_background;

    /**
     * The design_ fields include design_ic_visibility, design_ic_visibility_off and
     * design_password_eye as three separate ids. Nothing here relates them, so any toggle between
     * visibility states happens in calling code.
     */
    public static final int design_fab_background = app.payments.R.drawable.design_fab_background;
    public static final int design_ic_visibility = app.payments.R.drawable.design_ic_visibility;
    public static final int design_ic_visibility_off = app.payments.R.drawable.design_ic_visibility_off;
    public static final int design_password_eye = app.payments.R.drawable.design_password_eye;
    public static final int design_snackbar_background = app.payments.R.drawable.design_snackbar_background;
    /**
     * The _18 ending in the googleg_ names is part of the drawable name. The class does no sizing
     * and holds only the id.
     */
    public static final int googleg_disabled_color_18 = app.payments.R.drawable.googleg_disabled_color_18;
    public static final int googleg_standard_color_18 = app.payments.R.drawable.googleg_standard_color_18;
    /**
     * ic_amex, ic_discover, ic_mastercard and ic_visa are separate fields from the calmetia_ logos
     * and the stripe_ic_ icons with similar names. Each field points at its own drawable name, so
     * replacing one of these artworks leaves the others unchanged, and switching a caller from one
     * family to another is a change of field, not of value.
     */
    public static final int ic_amex = app.payments.R.drawable.ic_amex;
    /**
     * ic_arrow and ic_indicator sit in the ic_ run only because of name order. This class has no
     * grouping beyond the order of its lines.
     */
    public static final int ic_arrow = app.payments.R.drawable.ic_arrow;
    public static final int ic_discover = app.payments.R.drawable.ic_discover;
    public static final int ic_indicator = app.payments.R.drawable.ic_indicator;
    public static final int ic_mastercard = app.payments.R.drawable.ic_mastercard;
    /**
     * The ic_mtrl_ fields are separate from the mtrl_ fields further down. A shared word in two
     * names does not mean a shared value.
     */
    public static final int ic_mtrl_checked_circle = app.payments.R.drawable.ic_mtrl_checked_circle;
    public static final int ic_mtrl_chip_checked_black = app.payments.R.drawable.ic_mtrl_chip_checked_black;
    public static final int ic_mtrl_chip_checked_circle = app.payments.R.drawable.ic_mtrl_chip_checked_circle;
    public static final int ic_mtrl_chip_close_circle = app.payments.R.drawable.ic_mtrl_chip_close_circle;
    public static final int ic_visa = app.payments.R.drawable.ic_visa;
    /**
     * The _24dp endings of the material_ic_ entries belong to their names. These fields carry ids
     * only, and nothing in this class scales or resizes a drawable.
     */
    public static final int material_ic_calendar_black_24dp = app.payments.R.drawable.material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = app.payments.R.drawable.material_ic_clear_black_24dp;
    public static final int material_ic_edit_black_24dp = app.payments.R.drawable.material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = app.payments.R.drawable.material_ic_keyboard_arrow_left_black_24dp;
    public static final int material_ic_keyboard_arrow_right_black_24dp = app.payments.R.drawable.material_ic_keyboard_arrow_right_black_24dp;
    public static final int material_ic_menu_arrow_down_black_24dp = app.payments.R.drawable.material_ic_menu_arrow_down_black_24dp;
    public static final int material_ic_menu_arrow_up_black_24dp = app.payments.R.drawable.material_ic_menu_arrow_up_black_24dp;
    /**
     * The mtrl_ entries pair up as arrow_drop_down with arrow_drop_up, and popupmenu_background
     * with its _dark form. A caller must pick each one by name, because the class offers no lookup
     * by state or theme.
     */
    public static final int mtrl_dialog_background = app.payments.R.drawable.mtrl_dialog_background;
    public static final int mtrl_dropdown_arrow = app.payments.R.drawable.mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down = app.payments.R.drawable.mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up = app.payments.R.drawable.mtrl_ic_arrow_drop_up;
    public static final int mtrl_ic_cancel = app.payments.R.drawable.mtrl_ic_cancel;
    public static final int mtrl_ic_error = app.payments.R.drawable.mtrl_ic_error;
    public static final int mtrl_popupmenu_background = app.payments.R.drawable.mtrl_popupmenu_background;
    public static final int mtrl_popupmenu_background_dark = app.payments.R.drawable.mtrl_popupmenu_background_dark;
    public static final int mtrl_tabs_default_indicator = app.payments.R.drawable.mtrl_tabs_default_indicator;
    /**
     * navigation_empty_icon is a plain id like the rest, and it is read the same way as every
     * neighbouring field.
     */
    public static final int navigation_empty_icon = app.payments.R.drawable.navigation_empty_icon;
    /**
     * The notification_bg_ fields split into _low and _normal forms, each with a _pressed variant.
     * Every variant is its own constant, so a state change means switching to another field.
     */
    public static final int notification_action_background = app.payments.R.drawable.notification_action_background;
    public static final int notification_bg = app.payments.R.drawable.notification_bg;
    public static final int notification_bg_low = app.payments.R.drawable.notification_bg_low;
    public static final int notification_bg_low_normal = app.payments.R.drawable.notification_bg_low_normal;
    public static final int notification_bg_low_pressed = app.payments.R.drawable.notification_bg_low_pressed;
    public static final int notification_bg_normal = app.payments.R.drawable.notification_bg_normal;
    public static final int notification_bg_normal_pressed = app.payments.R.drawable.notification_bg_normal_pressed;
    public static final int notification_icon_background = app.payments.R.drawable.notification_icon_background;
    public static final int notification_template_icon_bg = app.payments.R.drawable.notification_template_icon_bg;
    public static final int notification_template_icon_low_bg = app.payments.R.drawable.notification_template_icon_low_bg;
    public static final int notification_tile_bg = app.payments.R.drawable.notification_tile_bg;
    /**
     * notify_panel_notification_icon_bg starts with notify_ and not notification_, so name order
     * puts it after the whole notification_ run. Searches by prefix need to allow for both
     * spellings.
     */
    public static final int notify_panel_notification_icon_bg = app.payments.R.drawable.notify_panel_notification_icon_bg;
    /**
     * The stripe_ entries run from here to stripe_simple_button_background. They follow the same
     * rule as everything above: one field per drawable name, each read once when the class is
     * initialized.
     */
    public static final int stripe_card_progress_background = app.payments.R.drawable.stripe_card_progress_background;
    public static final int stripe_google_pay_mark = app.payments.R.drawable.stripe_google_pay_mark;
    public static final int stripe_ic_add_black_32dp = app.payments.R.drawable.stripe_ic_add_black_32dp;
    public static final int stripe_ic_add_circle = app.payments.R.drawable.stripe_ic_add_circle;
    /**
     * stripe_ic_amex and stripe_ic_amex_template_32 are two fields. The same holds for each
     * _template_32 entry below, so a caller that needs the template form must name it directly,
     * not derive it from the plain field.
     */
    public static final int stripe_ic_amex = app.payments.R.drawable.stripe_ic_amex;
    public static final int stripe_ic_amex_template_32 = app.payments.R.drawable.stripe_ic_amex_template_32;
    /**
     * stripe_ic_bank, stripe_ic_bank_generic and stripe_ic_bank_error sit beside the named
     * stripe_ic_bank_ entries as separate ids. Nothing here picks among them for a name it does
     * not recognise, so that choice belongs to the caller.
     */
    public static final int stripe_ic_bank = app.payments.R.drawable.stripe_ic_bank;
    public static final int stripe_ic_bank_affin = app.payments.R.drawable.stripe_ic_bank_affin;
    public static final int stripe_ic_bank_alliance = app.payments.R.drawable.stripe_ic_bank_alliance;
    public static final int stripe_ic_bank_ambank = app.payments.R.drawable.stripe_ic_bank_ambank;
    public static final int stripe_ic_bank_bsn = app.payments.R.drawable.stripe_ic_bank_bsn;
    public static final int stripe_ic_bank_cimb = app.payments.R.drawable.stripe_ic_bank_cimb;
    public static final int stripe_ic_bank_error = app.payments.R.drawable.stripe_ic_bank_error;
    public static final int stripe_ic_bank_generic = app.payments.R.drawable.stripe_ic_bank_generic;
    public static final int stripe_ic_bank_hong_leong = app.payments.R.drawable.stripe_ic_bank_hong_leong;
    public static final int stripe_ic_bank_hsbc = app.payments.R.drawable.stripe_ic_bank_hsbc;
    public static final int stripe_ic_bank_islam = app.payments.R.drawable.stripe_ic_bank_islam;
    public static final int stripe_ic_bank_kfh = app.payments.R.drawable.stripe_ic_bank_kfh;
    public static final int stripe_ic_bank_maybank = app.payments.R.drawable.stripe_ic_bank_maybank;
    public static final int stripe_ic_bank_muamalat = app.payments.R.drawable.stripe_ic_bank_muamalat;
    public static final int stripe_ic_bank_ocbc = app.payments.R.drawable.stripe_ic_bank_ocbc;
    public static final int stripe_ic_bank_public = app.payments.R.drawable.stripe_ic_bank_public;
    public static final int stripe_ic_bank_raykat = app.payments.R.drawable.stripe_ic_bank_raykat;
    public static final int stripe_ic_bank_rhb = app.payments.R.drawable.stripe_ic_bank_rhb;
    public static final int stripe_ic_bank_standard_chartered = app.payments.R.drawable.stripe_ic_bank_standard_chartered;
    public static final int stripe_ic_bank_uob = app.payments.R.drawable.stripe_ic_bank_uob;
    /**
     * stripe_ic_check_circle, stripe_ic_checkmark and stripe_ic_checkmark_tinted are three
     * separate ids. Any tint the name suggests is fixed in the drawable resource, not applied by
     * this class.
     */
    public static final int stripe_ic_check_circle = app.payments.R.drawable.stripe_ic_check_circle;
    public static final int stripe_ic_checkmark = app.payments.R.drawable.stripe_ic_checkmark;
    public static final int stripe_ic_checkmark_tinted = app.payments.R.drawable.stripe_ic_checkmark_tinted;
    /**
     * stripe_ic_cvc and stripe_ic_cvc_amex are distinct, and so are stripe_ic_error and
     * stripe_ic_error_amex below. A caller that needs the _amex form must select that field
     * itself.
     */
    public static final int stripe_ic_cvc = app.payments.R.drawable.stripe_ic_cvc;
    public static final int stripe_ic_cvc_amex = app.payments.R.drawable.stripe_ic_cvc_amex;
    public static final int stripe_ic_diners = app.payments.R.drawable.stripe_ic_diners;
    public static final int stripe_ic_diners_template_32 = app.payments.R.drawable.stripe_ic_diners_template_32;
    public static final int stripe_ic_discover = app.payments.R.drawable.stripe_ic_discover;
    public static final int stripe_ic_discover_template_32 = app.payments.R.drawable.stripe_ic_discover_template_32;
    /**
     * stripe_ic_error is separate from stripe_ic_bank_error and from mtrl_ic_error above. Each
     * name resolves on its own, so a change to one error drawable leaves the others as they were.
     */
    public static final int stripe_ic_error = app.payments.R.drawable.stripe_ic_error;
    public static final int stripe_ic_error_amex = app.payments.R.drawable.stripe_ic_error_amex;
    public static final int stripe_ic_jcb = app.payments.R.drawable.stripe_ic_jcb;
    public static final int stripe_ic_jcb_template_32 = app.payments.R.drawable.stripe_ic_jcb_template_32;
    public static final int stripe_ic_mastercard = app.payments.R.drawable.stripe_ic_mastercard;
    public static final int stripe_ic_mastercard_template_32 = app.payments.R.drawable.stripe_ic_mastercard_template_32;
    /**
     * stripe_ic_trash sits between stripe_ic_mastercard_template_32 and the unionpay entries only
     * because of name order, which holds here as in the rest of the class.
     */
    public static final int stripe_ic_trash = app.payments.R.drawable.stripe_ic_trash;
    public static final int stripe_ic_unionpay = app.payments.R.drawable.stripe_ic_unionpay;
    public static final int stripe_ic_unionpay_template_32 = app.payments.R.drawable.stripe_ic_unionpay_template_32;
    /**
     * stripe_ic_unknown is one more constant like its neighbours. No method here returns it when
     * other entries are missing or do not match.
     */
    public static final int stripe_ic_unknown = app.payments.R.drawable.stripe_ic_unknown;
    public static final int stripe_ic_visa = app.payments.R.drawable.stripe_ic_visa;
    public static final int stripe_ic_visa_template_32 = app.payments.R.drawable.stripe_ic_visa_template_32;
    /**
     * stripe_paymentsheet_add_card_bg and stripe_simple_button_background end the stripe_ run and
     * are read the same way as the icons above them.
     */
    public static final int stripe_paymentsheet_add_card_bg = app.payments.R.drawable.stripe_paymentsheet_add_card_bg;
    public static final int stripe_simple_button_background = app.payments.R.drawable.stripe_simple_button_background;
    /**
     * test_custom_background is as public as every other field, so any code that can reach this
     * class can reach it.
     */
    public static final int test_custom_background = app.payments.R.drawable.test_custom_background;
    /**
     * The tooltip_frame_dark and tooltip_frame_light pair ends the class. As with the other dark
     * and light pairs, choosing between them is up to the caller.
     */
    public static final int tooltip_frame_dark = app.payments.R.drawable.tooltip_frame_dark;
    public static final int tooltip_frame_light = app.payments.R.drawable.tooltip_frame_light;
}
