package app.module.core.address;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's view ids, by resource name.
 */
public final class ViewResIds {
    private ViewResIds() {
    }

    public static final int loading_indicator = R.id.loading_indicator;
    public static final int loading_indicator_background = R.id.loading_indicator_background;
    public static final int no_address = R.id.no_address;
    public static final int no_address_button = R.id.no_address_button;
    public static final int recycler_view = R.id.recycler_view;
}
