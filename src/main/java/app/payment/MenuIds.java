/*
 * Holds eight named int identifiers, 2131689472 to 2131689488, rising in declaration order with no
 * repeats. Six are inline constants, and two, wf_menu_done and wf_menu_edit, are blank finals
 * filled in by the static block.
 */
package app.payment;

public final class MenuIds {
    public static final int add_payment_method              = 2131689472;
    public static final int components_common_listcard_menu  = 2131689473;
    public static final int components_common_listproduct_menu = 2131689474;
    public static final int payment_auth_web_view_menu       = 2131689482;
    public static final int wf_menu_done;
    public static final int wf_menu_edit;
    public static final int wf_menu_end_chat                = 2131689487;
    public static final int wf_menu_print                   = 2131689488;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        wf_menu_done = 2131689485;
        wf_menu_edit = 2131689486;
    }
}
