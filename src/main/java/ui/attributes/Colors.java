package ui.attributes;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's colours, by resource name.
 */
public final class Colors {
    private Colors() {
    }

    public static final int components_foundational_reversed_label_background = R.color.components_foundational_reversed_label_background;
    public static final int components_overlay_color_purchase_review_component = R.color.components_overlay_color_purchase_review_component;
    public static final int feature_color_b2b_teal = R.color.feature_color_b2b_teal;
    public static final int legacy_color_black_tint_4 = R.color.legacy_color_black_tint_4;
    public static final int legacy_color_primary = R.color.legacy_color_primary;
    public static final int legacy_color_white = R.color.legacy_color_white;
}
