/*
 * Holds six named int constants; three are literals, and three are blank finals set by the static
 * block below, so only those are read at run time.
 */
package app.displayurl;

public final class MenuIds {
  public static final int components_common_listcard_menu = 2131689473;
  public static final int components_common_listproduct_menu = 2131689474;
  public static final int wf_menu_done;
  public static final int wf_menu_edit = 2131689486;
  public static final int wf_menu_end_chat;
  public static final int wf_menu_print;

  static {
    wf_menu_done = 2131689485;
    wf_menu_end_chat = 2131689487;
    wf_menu_print = 2131689488;
  }
}
