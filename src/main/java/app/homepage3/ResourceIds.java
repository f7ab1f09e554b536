/*
 * Holds int resource identifiers for this package as static fields.
 */
package app.homepage3;

public final class ResourceIds {
    public static final int brick_days = 2131820544;
    public static final int cart_domain_items_in_cart = 2131820546;
    public static final int domain_days = 2131820550;
    public static final int domain_items = 2131820551;
    public static final int exo_controls_fastforward_by_amount_description = 2131820552;
    public static final int exo_controls_rewind_by_amount_description = 2131820553;
    public static final int mtrl_badge_content_description = 2131820557;
    /**
     * Unlike the other fields, this one is assigned in the static initializer, so it is not a
     * compile-time constant. Other classes read it when they run instead of having its value
     * copied into them, as happens with the constant fields.
     */
    public static final int tarot_number_of_items_in_cart;
    public static final int ugc_domain_expiring_date_hours_left = 2131820570;

    static {
        tarot_number_of_items_in_cart = 2131820569;
    }
}
