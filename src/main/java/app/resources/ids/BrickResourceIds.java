package app.resources.ids;

import com.eldaza.jossandmain.R;

/**
 * View ids that the sales bricks' bindings look up, each read from R under the same name.
 */
public final class BrickResourceIds {
    public static final int buy_it_new_layout = R.id.buy_it_new_layout;
    public static final int circle_badge_text = R.id.circle_badge_text;
    public static final int guideline = R.id.guideline;
    public static final int out_of_stock_text = R.id.out_of_stock_text;
    public static final int price_layout = R.id.price_layout;
    public static final int product_badge = R.id.product_badge;
    public static final int sale_has_ended = R.id.sale_has_ended;
    public static final int shipping_info_bottom = R.id.shipping_info_bottom;
    public static final int threed_tag = R.id.threed_tag;

    private BrickResourceIds() {
    }
}
