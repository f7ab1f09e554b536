/*
 * Maps animation names to resource ids for code that loads transitions by id. Most values are
 * literals with package byte 0x7f and type byte 0x01, so each must equal what the resource table
 * assigns. A lookup by a name whose literal has drifted loads another resource or fails. The four
 * browse entries are read from the generated R class, so they always follow the build.
 */
package app.ui.res;

public final class AnimationIds {

	/**
	 * Indexes follow name order but need not be contiguous; 0x7f01000b is followed by 0x7f01000e,
	 * and lookups depend only on each value matching its resource. The browse transitions read R's
	 * ids: this build's resource table gives type 0x01 to attributes, so 0x7f01 ids cannot name an
	 * animation.
	 */
	public static final int abc_fade_in = 0x7f010000;
	public static final int abc_fade_out = 0x7f010001;
	public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
	public static final int abc_popup_enter = 0x7f010003;
	public static final int abc_popup_exit = 0x7f010004;
	public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
	public static final int abc_slide_in_bottom = 0x7f010006;
	public static final int abc_slide_in_top = 0x7f010007;
	public static final int abc_slide_out_bottom = 0x7f010008;
	public static final int abc_slide_out_top = 0x7f010009;
	public static final int abc_tooltip_enter = 0x7f01000a;
	public static final int abc_tooltip_exit = 0x7f01000b;
	/**
	 * These four come from R.anim at compile time, so regenerating resources updates them with no
	 * edit here.
	 */
	public static final int browse_fade_out = com.eldaza.jossandmain.R.anim.browse_fade_out;
	public static final int browse_slide_in = com.eldaza.jossandmain.R.anim.browse_slide_in;
	public static final int browse_slide_in_up = com.eldaza.jossandmain.R.anim.browse_slide_in_up;
	public static final int browse_slide_out = com.eldaza.jossandmain.R.anim.browse_slide_out;
	/**
	 * The checkbox and radio entries run in one unbroken run of values from 0x7f010012 to
	 * 0x7f01001d.
	 */
	public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010012;
	public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010013;
	public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010014;
	public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010015;
	public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010016;
	public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010017;
	public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010018;
	public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010019;
	public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001a;
	public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001b;
	public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001c;
	public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001d;
	/**
	 * The values jump from 0x7f01001d to 0x7f010020 here, so no entry in this class uses
	 * 0x7f01001e or 0x7f01001f.
	 */
	public static final int components_common_slide_in_from_gone = 0x7f010020;
	public static final int components_foundational_pi_default_interpolator = 0x7f010021;
	public static final int design_bottom_sheet_slide_in = 0x7f010022;
	public static final int design_bottom_sheet_slide_out = 0x7f010023;
	public static final int design_snackbar_in = 0x7f010024;
	public static final int design_snackbar_out = 0x7f010025;
	public static final int dialogs_slide_in_up = 0x7f010026;
	public static final int dialogs_slide_out_down = 0x7f010027;
	public static final int fragment_fast_out_extra_slow_in = 0x7f010028;
	/**
	 * A longer jump from 0x7f010028 to 0x7f010037 skips fourteen values with no entry in this
	 * class.
	 */
	public static final int mtrl_bottom_sheet_slide_in = 0x7f010037;
	public static final int mtrl_bottom_sheet_slide_out = 0x7f010038;
	public static final int mtrl_card_lowers_interpolator = 0x7f010039;
	/**
	 * After 0x7f010039 the values resume at 0x7f01003c and run to the end without gaps.
	 */
	public static final int stripe_card_widget_progress_fade_in = 0x7f01003c;
	public static final int stripe_card_widget_progress_fade_out = 0x7f01003d;
	public static final int stripe_paymentsheet_transition_enter_from_left = 0x7f01003e;
	public static final int stripe_paymentsheet_transition_enter_from_right = 0x7f01003f;
	public static final int stripe_paymentsheet_transition_exit_to_left = 0x7f010040;
	public static final int stripe_paymentsheet_transition_exit_to_right = 0x7f010041;
}
