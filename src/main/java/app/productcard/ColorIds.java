package app.productcard;

import com.eldaza.jossandmain.R;

/**
 * Color ids of the product card components, each read from R under the same name.
 */
public final class ColorIds {
    public static final int components_common_selector_primary_color = R.color.components_common_selector_primary_color;
    public static final int legacy_color_primary = R.color.legacy_color_primary;
}
