package app.main.checkout;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's views, by resource name.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int bottom_space = R.id.bottom_space;
    public static final int scroll_view = R.id.scroll_view;
}
