package app.resources.ids;

import com.eldaza.jossandmain.R;

/**
 * Dimension ids of the sales screens, each read from R under the same name.
 */
public final class SalesDimenRes {
    public static final int eight_dp = R.dimen.eight_dp;
    public static final int sales_product_card_height = R.dimen.sales_product_card_height;
    public static final int four_dp = R.dimen.four_dp;
    public static final int margin_2 = R.dimen.margin_2;
    public static final int sixteen_dp = R.dimen.sixteen_dp;
    public static final int thirty_two_dp = R.dimen.thirty_two_dp;
    public static final int twenty_four_dp = R.dimen.twenty_four_dp;
}
