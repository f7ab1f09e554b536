package app.core.debugoptions;

import com.eldaza.jossandmain.R;

/**
 * Item ids of the debug screens' menus, by resource name.
 */
public final class MenuItemIds {
    private MenuItemIds() {
    }

    public static final int debugoptions_universal_preview_done = R.id.debugoptions_universal_preview_done;
}
