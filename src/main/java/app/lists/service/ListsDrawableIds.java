package app.lists.service;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's drawables, by resource name.
 */
public final class ListsDrawableIds {
    private ListsDrawableIds() {
    }

    public static final int lists_domain_ic_heart_empty = R.drawable.lists_domain_ic_heart_empty;
    public static final int lists_domain_ic_heart_full = R.drawable.lists_domain_ic_heart_full;
}
