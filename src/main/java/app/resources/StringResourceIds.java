/*
 * Holds named int ids for strings as public static final fields; all but one take literal values.
 */
package app.resources;

public final class StringResourceIds {
  public static final int cart_domain_items_in_cart = 2131820546;

  /**
   * Copies its value from a field of another R class instead of a literal, so it follows that
   * field.
   */
  public static final int domain_set_of_redesign = com.eldaza.jossandmain.R.string.domain_set_of_redesign;

  public static final int domain_days = 2131820550;

  public static final int domain_items = 2131820551;

  public static final int mtrl_badge_content_description = 2131820557;

  public static final int swatches_number_of_samples_added_to_cart = 2131820565;

  public static final int ugc_domain_expiring_date_hours_left = 2131820570;
}
