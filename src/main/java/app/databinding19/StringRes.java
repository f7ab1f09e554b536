/*
 * Four compile-time int constants, ascending by name and value, each above every LayoutRes value.
 */
package app.databinding19;

public final class StringRes {
  public static final int domain_days = 2131820550;

  public static final int domain_items = 2131820551;

  public static final int mtrl_badge_content_description = 2131820557;

  public static final int ugc_domain_expiring_date_hours_left = 2131820570;
}
