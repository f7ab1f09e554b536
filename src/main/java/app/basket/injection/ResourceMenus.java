package app.basket.injection;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's menus, by resource name.
 */
public final class ResourceMenus {
    private ResourceMenus() {
    }

    public static final int main_menu_b2b_bottom_bar = R.menu.main_menu_b2b_bottom_bar;
    public static final int main_menu_bottom_bar = R.menu.main_menu_bottom_bar;
}
