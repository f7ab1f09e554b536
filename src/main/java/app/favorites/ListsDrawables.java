package app.favorites;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's drawables, by resource name.
 */
public final class ListsDrawables {
    private ListsDrawables() {
    }

    public static final int components_common_ic_empty_list_heart = R.drawable.components_common_ic_empty_list_heart;
    public static final int components_foundational_ic_add = R.drawable.components_foundational_ic_add;
    public static final int dialogs_rounded_top_corners = R.drawable.dialogs_rounded_top_corners;
    public static final int lists_fav_woodenchair_hero_icon = R.drawable.lists_fav_woodenchair_hero_icon;
    public static final int lists_manage_registry_button_drawable = R.drawable.lists_manage_registry_button_drawable;
}
