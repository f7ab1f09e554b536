/*
 * Six int constants set from literals, rising with their names from domain_days at 2131820550 to
 * ugc_domain_expiring_date_hours_left at 2131820570, each inlined into callers at compile time.
 */
package app.sales.resources;

public final class StringResources {
    public static final int domain_days = 2131820550;
    public static final int domain_items = 2131820551;
    public static final int exo_controls_fastforward_by_amount_description = 2131820552;
    public static final int exo_controls_rewind_by_amount_description = 2131820553;
    public static final int mtrl_badge_content_description = 2131820557;
    public static final int ugc_domain_expiring_date_hours_left = 2131820570;
}
