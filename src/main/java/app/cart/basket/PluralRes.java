/*
 * Holds named int constants for plural resources. Two of them are blank finals set in the static
 * block, so unlike the others they are read at run time instead of being inlined into callers.
 */
package app.cart.basket;

public final class PluralRes {
    public static final int cart_domain_items_in_cart = 2131820546;
    public static final int checkout_top_summary_number_of_items;
    public static final int domain_days = 2131820550;
    public static final int domain_items = 2131820551;
    public static final int mtrl_badge_content_description = 2131820557;
    public static final int order_summary_number_of_items;
    public static final int ugc_domain_expiring_date_hours_left = 2131820570;

    static {
        checkout_top_summary_number_of_items = 2131820547;
        order_summary_number_of_items = 2131820559;
    }
}
