/*
 * Holds int identifiers for menus as public constants. All fields except
 * lists_menu_listcard_component are compile-time constants that javac copies into callers. That
 * one field is set in the static block, so code that reads it loads this class instead.
 */
package app.favorites;

public final class MenuResourceIds {
    public static final int add_payment_method = 2131689472;
    public static final int components_common_listcard_menu = 2131689473;
    public static final int components_common_listproduct_menu = 2131689474;
    public static final int lists_menu_brarefen_main = 2131689477;
    public static final int lists_menu_brarefen_product = 2131689478;
    public static final int lists_menu_listcard_component;
    public static final int payment_auth_web_view_menu = 2131689482;
    public static final int wf_menu_done = 2131689485;
    public static final int wf_menu_edit = 2131689486;
    public static final int wf_menu_end_chat = 2131689487;
    public static final int wf_menu_print = 2131689488;

    static {
        lists_menu_listcard_component = 2131689479;
    }
}
