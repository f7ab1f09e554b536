package app.core.resources;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's layouts, by resource name.
 */
public final class Layouts {
    private Layouts() {
    }

    public static final int registry_browse_by_brand_brick = R.layout.registry_browse_by_brand_brick;
    public static final int registry_browse_category_brick = R.layout.registry_browse_category_brick;
    public static final int registry_browse_landing_card_brick = R.layout.registry_browse_landing_card_brick;
    public static final int registry_browse_landing_header = R.layout.registry_browse_landing_header;
    public static final int registry_browse_list_item_brick = R.layout.registry_browse_list_item_brick;
    public static final int registry_common_header_with_action = R.layout.registry_common_header_with_action;
    public static final int registry_common_products_header_brick = R.layout.registry_common_products_header_brick;
    public static final int registry_common_with_products_brick = R.layout.registry_common_with_products_brick;
    public static final int registry_manage_collection_brick = R.layout.registry_manage_collection_brick;
    public static final int registry_manage_discover_more_brick = R.layout.registry_manage_discover_more_brick;
    public static final int registry_manage_event_data_not_set = R.layout.registry_manage_event_data_not_set;
    public static final int registry_manage_gift_tracker_view = R.layout.registry_manage_gift_tracker_view;
    public static final int registry_manage_header_brick = R.layout.registry_manage_header_brick;
    public static final int registry_manage_missing_info_banner = R.layout.registry_manage_missing_info_banner;
    public static final int registry_manage_no_products_brick = R.layout.registry_manage_no_products_brick;
    public static final int registry_manage_product_brick = R.layout.registry_manage_product_brick;
}
