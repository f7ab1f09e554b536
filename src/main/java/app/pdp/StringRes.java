package app.pdp;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the product page presenter's strings, by the names ProductDetailPresenter reads.
 */
public final class StringRes {
    private StringRes() {
    }

    public static final int pdp_add_to_cart = R.string.pdp_add_to_cart;
    public static final int pdp_compare_similar_items = R.string.pdp_compare_similar_items;
    public static final int pdp_empty = R.string.pdp_empty;
    public static final int pdp_include_additional_items = R.string.pdp_kits_include_additional_items;
    public static final int pdp_product_overview = R.string.pdp_product_overview_label;
}
