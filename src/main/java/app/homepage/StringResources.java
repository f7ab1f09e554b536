/*
 * Exposes resource ids as int constants, most with initializers that the compiler inlines into
 * calling classes.
 */
package app.homepage;

/**
 * Represents a class for accessing string resources.
 */
public final class StringResources {
    public static final int cart_domain_items_in_cart = 2131820546;
    public static final int domain_days = 2131820550;
    public static final int domain_items = 2131820551;
    public static final int exo_controls_fastforward_by_amount_description = 2131820552;
    public static final int exo_controls_rewind_by_amount_description = 2131820553;
    public static final int mtrl_badge_content_description = 2131820557;
    /**
     * These two are assigned in the static block, so unlike the others they are not compile-time
     * constants, and other classes read them at run time instead of inlining them.
     */
    public static final int tarot_domain_number_of_items_in_cart;
    public static final int tarot_domain_shop_the_look_item_count;
    public static final int ugc_domain_expiring_date_hours_left = 2131820570;

    static {
        tarot_domain_number_of_items_in_cart = 2131820566;
        tarot_domain_shop_the_look_item_count = 2131820567;
    }
}
