/*
 * Named integer resource ids used by registry code.
 */
package app.registry;

public final class ResourceIds {
    public static final int browse_header_item = 2131820545;
    public static final int cart_domain_items_in_cart = 2131820546;
    public static final int color = 2131820549;
    public static final int domain_days = 2131820550;
    public static final int domain_items = 2131820551;
    public static final int exo_controls_fastforward_by_amount_description = 2131820552;
    public static final int exo_controls_rewind_by_amount_description = 2131820553;
    public static final int mtrl_badge_content_description = 2131820557;
    public static final int option = 2131820558;
    public static final int registry_hub_items_header;
    public static final int show_items = 2131820563;
    public static final int size = 2131820564;
    public static final int ugc_domain_expiring_date_hours_left = 2131820570;

    static {
        registry_hub_items_header = 2131820562;
    }
}
