/*
 * Holds static int ids keyed by menu name, ranging from 2131689473 to 2131689488; two debug ids
 * are blank finals set in the static block, the rest constants.
 */
package app.resources.ids3;

public final class MenuIds {
  public static final int debug_feature_toggles_menu;

  public static final int debugoptions_universal_preview_menu;

  public static final int components_common_listcard_menu = 2131689473;

  public static final int components_common_listproduct_menu = 2131689474;

  public static final int wf_menu_done = 2131689485;

  public static final int wf_menu_edit = 2131689486;

  public static final int wf_menu_end_chat = 2131689487;

  public static final int wf_menu_print = 2131689488;

  // Assigned at class initialization so these ids are not compile-time constants.
  static {
    // These two fill 2131689475 and 2131689476, right after the two components_common_ menus.
    debug_feature_toggles_menu = 2131689475;
    debugoptions_universal_preview_menu = 2131689476;
  }
}
