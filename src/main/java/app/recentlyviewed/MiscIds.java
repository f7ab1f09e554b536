/*
 * Holds seven integer resource IDs as static final fields and has no methods. Four are
 * compile-time constants that javac inlines into callers. color, option and size are blank finals
 * set in the static initializer, so callers read them at run time.
 */
package app.recentlyviewed;

/** Resource IDs */
public final class MiscIds {
  public static final int color;
  public static final int domain_days = 2131820550;
  public static final int domain_items = 2131820551;
  public static final int mtrl_badge_content_description = 2131820557;
  public static final int option;
  public static final int size;
  public static final int ugc_domain_expiring_date_hours_left = 2131820570;

  // Assigned here, so these are not compile-time constants
  static {
    // Like the declared constants, these three values fit the rising order of the names:
    // 2131820549 comes before domain_days at 2131820550, and size's 2131820564 comes before
    // ugc_domain_expiring_date_hours_left at 2131820570.
    color = 2131820549;
    option = 2131820558;
    size = 2131820564;
  }
}
