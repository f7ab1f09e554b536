/*
 * One cart line; kit_components nests child lines, and option_ids starts empty for appending.
 */
package app.checkout.request;

import java.util.ArrayList;

public class CartLineItem {
    public ArrayList<CartLineItem> kit_components;
    public ArrayList<Long> option_ids = new ArrayList<>();
    public Integer qty;
    public String sku;
    public String sub_group;

    public CartLineItem() {
    }
}
