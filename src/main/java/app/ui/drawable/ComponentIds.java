/*
 * Republishes view ids from the generated resource class R as static int constants under the same
 * resource names, so other code can reach them through this class.
 */
package app.ui.drawable;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's view ids, by resource name.
 */
public final class ComponentIds {
    /**
     * A private constructor keeps the class from being instantiated, since it only holds
     * constants.
     */
    private ComponentIds() {
    }

    /**
     * Each value is read from the matching R.id field, so renaming or removing a resource id
     * breaks compilation here.
     */
    public static final int bottom_divider = R.id.bottom_divider;
    public static final int button_inner_view = R.id.button_inner_view;
    public static final int components_foundational_button_v2_embedded_view = R.id.components_foundational_button_v2_embedded_view;
    public static final int components_foundational_button_v2_loading_view = R.id.components_foundational_button_v2_loading_view;
    public static final int discount_text = R.id.discount_text;
    public static final int old_price_text = R.id.old_price_text;
    public static final int pdp_price_row_layout = R.id.pdp_price_row_layout;
    public static final int pdp_price_units_row_layout = R.id.pdp_price_units_row_layout;
    public static final int text_text_view = R.id.text_text_view;
}
