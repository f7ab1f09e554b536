/*
 * Table of int constants, one for each animation or interpolator name, for code that looks them up
 * by name. All values are distinct and rise in declaration order. Most are compile-time constants;
 * four infra_fragment entries are instead assigned in a static initializer.
 */
package app.layout2;

/**
 * Has no instance state; fields are read as AnimationResources.name.
 */
public final class AnimationResources {
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771986;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771987;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771988;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771989;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771990;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771991;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771992;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771993;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771994;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771995;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771996;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771997;
    public static final int components_common_slide_in_from_gone = 2130772000;
    public static final int components_foundational_pi_default_interpolator = 2130772001;
    public static final int design_bottom_sheet_slide_in = 2130772002;
    public static final int design_bottom_sheet_slide_out = 2130772003;
    public static final int design_snackbar_in = 2130772004;
    public static final int design_snackbar_out = 2130772005;
    public static final int fragment_fast_out_extra_slow_in = 2130772008;
    /**
     * These four blank finals are not compile-time constants. Other classes read them at run time,
     * which first initializes this class, rather than copying the value in when they are built,
     * and the fields cannot serve as switch case labels.
     */
    public static final int infra_fragment_fade_out;
    public static final int infra_fragment_slide_in;
    public static final int infra_fragment_slide_in_up;
    public static final int infra_fragment_slide_out;
    /**
     * Values resume here above the static-block group; a new entry must not reuse an existing
     * value, or two names could not be told apart by value.
     */
    public static final int mtrl_bottom_sheet_slide_in = 2130772023;
    public static final int mtrl_bottom_sheet_slide_out = 2130772024;
    public static final int mtrl_card_lowers_interpolator = 2130772025;

    static {
        // Each blank final must be assigned exactly once in this block, or the class does not
        // compile. The values continue the rising sequence after fragment_fast_out_extra_slow_in.
        infra_fragment_fade_out = 2130772009;
        infra_fragment_slide_in = 2130772010;
        infra_fragment_slide_in_up = 2130772011;
        infra_fragment_slide_out = 2130772012;
    }
}
