package app.hotdeals;

import com.eldaza.jossandmain.R;

/**
 * View ids of the product page's image placeholder, option row and product info, by resource name.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int image = R.id.image;
    public static final int options_count = R.id.options_count;
    public static final int placeholder_container = R.id.placeholder_container;
    public static final int right_arrow = R.id.right_arrow;
    public static final int vertical_center_guideline = R.id.vertical_center_guideline;
}
