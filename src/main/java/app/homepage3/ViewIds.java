package app.homepage3;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the home tab's views, by resource name.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int footer = R.id.footer;

    public static final int cms_pager_indicator = R.id.cms_pager_indicator;
    public static final int home_banner_recycler_view = R.id.home_banner_recycler_view;
    public static final int product_image = R.id.product_image;
    public static final int product_price = R.id.product_price;
    public static final int total_basket_cost = R.id.total_basket_cost;
    public static final int number_of_items = R.id.number_of_items;
    public static final int checkout_button = R.id.checkout_button;
    public static final int image = R.id.image;
    public static final int text = R.id.text;
}
