/*
 * Holds int resource ID constants; tablet is a blank final set in the static block, so unlike the
 * others it is not a compile-time constant and is read at run time instead of being inlined.
 */
package app.databinding26;

public final class BoolRes {
  public static final int abc_action_bar_embed_tabs = 2131034112;

  public static final int abc_config_actionMenuItemAllCaps = 2131034113;

  public static final int mtrl_btn_textappearance_all_caps = 2131034118;

  public static final int tablet;

  static {
    tablet = 2131034119;
  }
}
