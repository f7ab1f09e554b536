package app.ui.res;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's drawables, view ids, layouts, by resource name.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int action_account = R.id.action_account;
    public static final int action_boards = R.id.action_boards;
    public static final int action_home = R.id.action_home;
    public static final int action_products = R.id.action_products;
    public static final int action_sales = R.id.action_sales;
    public static final int action_shop = R.id.action_shop;
    public static final int assembly_services_footer_layout = R.layout.assembly_services_footer_layout;
    public static final int assembly_services_quote_icon = R.drawable.assembly_services_quote_icon;
    public static final int assembly_services_value_prop_bullet = R.id.assembly_services_value_prop_bullet;
    public static final int brick_browse_header = R.layout.brick_browse_header;
    public static final int brick_daily_sales_header = R.layout.brick_daily_sales_header;
    public static final int brick_filter_category = R.layout.brick_filter_category;
    public static final int brick_filter_option_subheader = R.layout.brick_filter_option_subheader;
    public static final int brick_filter_range_option = R.layout.brick_filter_range_option;
    public static final int brick_filter_visual_aid = R.layout.brick_filter_visual_aid;
    public static final int brick_filter_zipcode = R.layout.brick_filter_zipcode;
    public static final int browse_content_view_with_collapsible_header = R.layout.browse_content_view_with_collapsible_header;
    public static final int browse_event_card_brick = R.layout.browse_event_card_brick;
    public static final int browse_incident_banner_brick = R.layout.browse_incident_banner_brick;
    public static final int browse_no_results_brick = R.layout.browse_no_results_brick;
    public static final int browse_show_all_results_brick = R.layout.browse_show_all_results_brick;
    public static final int browse_smart_preview_popup_layout = R.layout.browse_smart_preview_popup_layout;
    public static final int browse_sort_option = R.layout.browse_sort_option;
    public static final int chip_section_brick = R.layout.chip_section_brick;
    public static final int fragment_filter_modal = R.layout.fragment_filter_modal;
    public static final int fragment_sort = R.layout.fragment_sort;
    public static final int products_recycler_view = R.id.products_recycler_view;
    public static final int push_notification_no = R.id.push_notification_no;
    public static final int push_notification_yes = R.id.push_notification_yes;
    public static final int scheduled_assembly_recycler_view = R.id.scheduled_assembly_recycler_view;
    public static final int scheduled_assembly_save_button = R.id.scheduled_assembly_save_button;
}
