package app.resources.ids;

import com.eldaza.jossandmain.R;

/**
 * Layout resource ids of the sales bricks, each field named after the layout it reads.
 */
public final class BrickLayoutRes {
    public static final int sales_category_sales_brick = R.layout.sales_category_sales_brick;
    public static final int sales_daily_sales_header_event_brick = R.layout.sales_daily_sales_header_event_brick;
    public static final int sales_daily_sales_home = R.layout.sales_daily_sales_home;
    public static final int sales_meltafen_category_item = R.layout.sales_meltafen_category_item;
    public static final int sales_meltafen_eyebrow_brick = R.layout.sales_meltafen_eyebrow_brick;
    public static final int sales_meltafen_flash_deal_header = R.layout.sales_meltafen_flash_deal_header;
    public static final int sales_meltafen_legal_text_brick = R.layout.sales_meltafen_legal_text_brick;
    public static final int sales_meltafen_more_ways_to_save_item = R.layout.sales_meltafen_more_ways_to_save_item;
    public static final int sales_meltafen_promo_banner = R.layout.sales_meltafen_promo_banner;
    public static final int sales_meltafen_welcome_brick = R.layout.sales_meltafen_welcome_brick;
    public static final int sales_major_promo_carousel_event = R.layout.sales_major_promo_carousel_event;
    public static final int sales_major_promo_countdown = R.layout.sales_major_promo_countdown;
    public static final int sales_major_promo_event = R.layout.sales_major_promo_event;
    public static final int sales_more_ways_to_shop_banner = R.layout.sales_more_ways_to_shop_banner;
    public static final int sales_openbox_product_brick = R.layout.sales_openbox_product_brick;
    public static final int sales_openbox_product_not_available_brick = R.layout.sales_openbox_product_not_available_brick;
    public static final int sales_promo_image_brick = R.layout.sales_promo_image_brick;
    public static final int sales_sale_has_ended_brick = R.layout.sales_sale_has_ended_brick;
    public static final int sales_upcoming_event_brick = R.layout.sales_upcoming_event_brick;
    public static final int sales_upcoming_sales_header_brick = R.layout.sales_upcoming_sales_header_brick;
}
