package app.homepage3;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the home tab's layouts, by resource name.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int home_cms_items = R.layout.home_cms_items;
    public static final int vm_brick_contracts_banner_modal = R.layout.vm_brick_contracts_banner_modal;
    public static final int topbanner_imageview = R.layout.topbanner_imageview;
    public static final int circular_page_indicator = R.layout.circular_page_indicator;
}
