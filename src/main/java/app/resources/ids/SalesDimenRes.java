package app.resources.ids;

import com.eldaza.jossandmain.R;

/**
 * Dimension ids of the sales screens, each read from R under the same name.
 */
public final class SalesDimenRes {
    public static final int eight_dp = R.dimen.eight_dp;
    public static final int sales_product_card_height = R.dimen.sales_product_card_height;
}
