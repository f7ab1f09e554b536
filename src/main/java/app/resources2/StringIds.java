/*
 * Holds seven int id constants. Five have inline values, and two blank finals get theirs in the
 * static block, which is legal because that block runs during class initialization.
 */
package app.resources2;

public final class StringIds {
  
  public static final int domain_days=2131820550;
  
  public static final int mtrl_badge_content_description=2131820557;
  
  public static final int ugc_domain_expiring_date_hours_left=2131820570;
  static{
    ugc_funded_modal_subtitle = 2131820571;
    ugc_funded_modal_title = 2131820572;
  }

  
  public static final int ugc_funded_modal_subtitle;

  
  public static final int ugc_funded_modal_title;

  
  public static final int cart_domain_items_in_cart=2131820546;
  
  public static final int domain_items=2131820551;
}
