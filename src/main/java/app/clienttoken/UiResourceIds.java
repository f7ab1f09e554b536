/*
 * Holds integer resource identifiers for UI strings as named public static final int fields that
 * other code reads directly. Most are constant initializers, but three client_token_provider
 * fields are assigned in a static block, which changes how callers see them.
 */
package app.clienttoken;

public final class UiResourceIds {

    /**
     * Each field with an initializer on its declaration is a compile-time constant, so javac
     * copies its number into any class that reads it rather than loading this class.
     */
    public static final int search_menu_title = 2131954717;

    public static final int abc_action_bar_home_description = 2131951636;
    public static final int abc_action_bar_up_description = 2131951637;
    public static final int abc_action_menu_overflow_description = 2131951638;
    public static final int abc_action_mode_done = 2131951639;
    public static final int abc_activity_chooser_view_see_all = 2131951640;
    public static final int abc_activitychooserview_choose_application = 2131951641;
    public static final int abc_capital_off = 2131951642;
    public static final int abc_capital_on = 2131951643;
    public static final int abc_menu_alt_shortcut_label = 2131951644;
    public static final int abc_menu_ctrl_shortcut_label = 2131951645;
    public static final int abc_menu_delete_shortcut_label = 2131951646;
    public static final int abc_menu_enter_shortcut_label = 2131951647;
    public static final int abc_menu_function_shortcut_label = 2131951648;
    public static final int abc_menu_meta_shortcut_label = 2131951649;
    public static final int abc_menu_shift_shortcut_label = 2131951650;
    public static final int abc_menu_space_shortcut_label = 2131951651;
    public static final int abc_menu_sym_shortcut_label = 2131951652;
    public static final int abc_prepend_shortcut_label = 2131951653;
    public static final int abc_search_hint = 2131951654;
    public static final int abc_searchview_description_clear = 2131951655;
    public static final int abc_searchview_description_query = 2131951656;
    public static final int abc_searchview_description_search = 2131951657;
    public static final int abc_searchview_description_submit = 2131951658;
    public static final int abc_searchview_description_voice = 2131951659;
    public static final int abc_shareactionprovider_share_with = 2131951660;
    public static final int abc_shareactionprovider_share_with_application = 2131951661;
    public static final int abc_toolbar_collapse_description = 2131951662;
    /**
     * These three finals have no initializer here, so they are not compile-time constants. Every
     * read goes through this class at run time, and the first read triggers its static
     * initialization.
     */
    public static final int client_token_provider_datadog_api_key;
    public static final int client_token_provider_datadog_app_key;
    public static final int client_token_provider_datadog_client_key;
    public static final int status_bar_notification_info_overflow = 2131954801;

    static {
        // A final static field must be assigned exactly once before class initialization ends.
        // Assigning these three in this block meets that rule while keeping them out of constant
        // inlining.
        client_token_provider_datadog_api_key = 2131952279;
        client_token_provider_datadog_app_key = 2131952280;
        client_token_provider_datadog_client_key = 2131952281;
    }
}
