package app.core.registryquickview;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the registry quick view's layouts, by resource name.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int registry_quickview_modal_fragment = R.layout.registry_quickview_modal_fragment;
    public static final int registry_quickview_product_info_brick = R.layout.registry_quickview_product_info_brick;
}
