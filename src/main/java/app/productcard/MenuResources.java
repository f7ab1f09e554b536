/*
 * Holds two compile-time int constants named for list card and list product menus.
 */
package app.productcard;

public final class MenuResources {
    public static final int components_common_listcard_menu = 2131689473;
    public static final int components_common_listproduct_menu = 2131689474;
}
