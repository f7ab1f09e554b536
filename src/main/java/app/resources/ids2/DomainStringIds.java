/*
 * Keeps integer resource ids for domain-related strings as public constants.
 */
package app.resources.ids2;

public final class DomainStringIds {
    /**
     * Because this field gets its value in the static block, it is not a compile-time constant, so
     * callers read it at run time.
     */
    public static final int cart_domain_items_in_cart;
    public static final int domain_days = 2131820550;
    public static final int domain_items = 2131820551;
    public static final int mtrl_badge_content_description = 2131820557;
    public static final int ugc_domain_expiring_date_hours_left = 2131820570;

    static {
        cart_domain_items_in_cart = 2131820546;
    }
}
