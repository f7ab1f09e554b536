/*
 * Gives fixed resource ids under type byte 0x11 for the names below; each literal must match the
 * resource table for lookups by these constants to work.
 */
package app.ui.res;

public final class MiscIds {

    public static final int browse_header_item = 0x7f110001;
    public static final int cart_domain_items_in_cart = 0x7f110002;
    /**
     * Values skip numbers, for example 0x7f110003 and 0x7f110004, which no entry here uses.
     */
    public static final int color = 0x7f110005;
    public static final int domain_days = 0x7f110006;
    public static final int domain_items = 0x7f110007;
    public static final int exo_controls_fastforward_by_amount_description = 0x7f110008;
    public static final int exo_controls_rewind_by_amount_description = 0x7f110009;
    public static final int mtrl_badge_content_description = 0x7f11000d;
    public static final int option = 0x7f11000e;
    public static final int show_items = 0x7f110013;
    public static final int size = 0x7f110014;
    public static final int ugc_domain_expiring_date_hours_left = 0x7f11001a;
}
