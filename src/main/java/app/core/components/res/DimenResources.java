package app.core.components.res;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's dimensions, by resource name.
 */
public final class DimenResources {
    private DimenResources() {
    }

    public static final int components_common_product_card_hint_image_size = R.dimen.components_common_product_card_hint_image_size;
    public static final int components_common_product_card_medium_image_size = R.dimen.components_common_product_card_medium_image_size;
    public static final int components_common_standard_thumbnail_size_secondary = R.dimen.components_common_standard_thumbnail_size_secondary;
    public static final int standard_margin_named_default = R.dimen.standard_margin_named_default;
    public static final int standard_margin_named_vertical_section_break = R.dimen.standard_margin_named_vertical_section_break;
    public static final int standard_margin_named_vertical_title_content_break = R.dimen.standard_margin_named_vertical_title_content_break;
    public static final int standard_margin_named_view_inset = R.dimen.standard_margin_named_view_inset;
}
