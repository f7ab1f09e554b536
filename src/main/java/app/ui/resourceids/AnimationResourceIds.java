/*
 * Holds int identifiers, one per named animation, transition or interpolator entry, as public
 * static final fields that other code reads by name. Every value but one is written inline, while
 * category_multirow_list_layout_animation is left blank and set in the static block at the end.
 * The values rise in the same order as the names, but with gaps, so no identifier can be worked
 * out from its neighbour by adding one.
 */
package app.ui.resourceids;

/** Animation resource identifiers. */
public final class AnimationResourceIds {

  /**
   * This initializer and every other inline one are constant expressions, so javac copies the
   * value into each class that reads the field. A changed value reaches those readers only when
   * they are compiled again.
   */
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

  /**
   * The numbering jumps here from the previous field, 2130771979 to 2130771982, so two values in
   * between have no field in this class.
   */
  public static final int browse_fade_out = 2130771982;

  public static final int browse_slide_in = 2130771983;

  public static final int browse_slide_in_up = 2130771984;

  public static final int browse_slide_out = 2130771985;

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

  public static final int category_list_items_slide_in_animation = 2130771998;

  /**
   * This field is a blank final, so it is not a constant expression. Readers load it at run time
   * when the class is initialized, and it cannot be used as a switch case label the way the inline
   * fields can.
   */
  public static final int category_multirow_list_layout_animation;

  public static final int components_common_slide_in_from_gone = 2130772000;

  public static final int components_foundational_pi_default_interpolator = 2130772001;

  public static final int design_bottom_sheet_slide_in = 2130772002;

  public static final int design_bottom_sheet_slide_out = 2130772003;

  public static final int design_snackbar_in = 2130772004;

  public static final int design_snackbar_out = 2130772005;

  public static final int dialogs_slide_in_up = 2130772006;

  public static final int dialogs_slide_out_down = 2130772007;

  public static final int fragment_fast_out_extra_slow_in = 2130772008;

  /**
   * Another gap: the previous field holds 2130772008 and this one 2130772023, leaving fourteen
   * values without a field here.
   */
  public static final int mtrl_bottom_sheet_slide_in = 2130772023;

  public static final int mtrl_bottom_sheet_slide_out = 2130772024;

  public static final int mtrl_card_lowers_interpolator = 2130772025;

  public static final int stripe_card_widget_progress_fade_in = 2130772028;

  public static final int stripe_card_widget_progress_fade_out = 2130772029;

  public static final int stripe_paymentsheet_transition_enter_from_left = 2130772030;

  public static final int stripe_paymentsheet_transition_enter_from_right = 2130772031;

  public static final int stripe_paymentsheet_transition_exit_to_left = 2130772032;

  public static final int stripe_paymentsheet_transition_exit_to_right = 2130772033;

  static {
    // Java requires this assignment to happen exactly once for the blank final above. Removing it
    // or assigning the field a second time stops the class from compiling.
    category_multirow_list_layout_animation = 2130771999;
  }
}
