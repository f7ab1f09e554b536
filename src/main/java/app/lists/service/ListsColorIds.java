package app.lists.service;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's colours, by resource name.
 */
public final class ListsColorIds {
    private ListsColorIds() {
    }

    public static final int legacy_color_black_tint_1 = R.color.legacy_color_black_tint_1;
    public static final int legacy_color_primary = R.color.legacy_color_primary;
}
