package app.core.registryquickview;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the registry quick view's views, by resource name.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int details = R.id.details;
    public static final int product_sku = R.id.product_sku;
    public static final int recycler_view = R.id.recycler_view;
    public static final int save_button = R.id.save_button;
    public static final int toolbar = R.id.toolbar;
}
