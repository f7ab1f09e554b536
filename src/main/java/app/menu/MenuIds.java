/*
 * Gives menu resource identifiers readable names so code can refer to a menu by a constant.
 */
package app.menu;

/**
 * Each value is a static final int constant, so Java copies it into any class that uses it; a
 * changed value reaches such a class only after it is recompiled.
 */
public final class MenuIds {
    public static final int add_payment_method = 2131689472;
    public static final int components_common_listcard_menu = 2131689473;
    public static final int components_common_listproduct_menu = 2131689474;
    public static final int payment_auth_web_view_menu = 2131689482;
    public static final int registry_checklist_menu_registry_done = 2131689483;
    public static final int registry_checklist_menu_registry_edit = 2131689484;
    public static final int wf_menu_done = 2131689485;
    public static final int wf_menu_edit = 2131689486;
    public static final int wf_menu_end_chat = 2131689487;
    public static final int wf_menu_print = 2131689488;
}
