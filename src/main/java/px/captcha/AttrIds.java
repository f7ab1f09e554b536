package px.captcha;

import com.eldaza.jossandmain.R;

/**
 * TypedArray indices follow this order, from background color first to error color last.
 */
public final class AttrIds {
    public static final int[] attrIds = {R.attr.px_style_bg_color, R.attr.px_style_border_color, R.attr.px_style_btn_width_dp, R.attr.px_style_btn_height_dp, R.attr.px_style_progress_color, R.attr.px_style_txt_color, R.attr.px_style_btn_txt_color, R.attr.px_style_success_color, R.attr.px_style_error_color};
}
