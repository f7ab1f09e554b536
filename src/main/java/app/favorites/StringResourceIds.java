/*
 * Holds int identifiers for strings. lists_favorites_item and lists_item_deleted get their values
 * in the static block, so unlike the other fields they are not inlined into calling code.
 */
package app.favorites;

public final class StringResourceIds {
    public static final int cart_domain_items_in_cart = 2131820546;
    public static final int domain_days = 2131820550;
    public static final int domain_items = 2131820551;
    public static final int lists_favorites_item;
    public static final int lists_item_deleted;
    public static final int mtrl_badge_content_description = 2131820557;
    public static final int ugc_domain_expiring_date_hours_left = 2131820570;

    static {
        lists_favorites_item = 2131820555;
        lists_item_deleted = 2131820556;
    }
}
