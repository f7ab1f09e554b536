package app.ui.resourceids;

import com.eldaza.jossandmain.R;

/**
 * Layout ids of the redesigned category page's bricks, each field named after the layout it reads.
 */
public final class CategoryIds {
    public static final int category_bread_crumb_header_brick = R.layout.category_bread_crumb_header_brick;
    public static final int category_carousel_image_card = R.layout.category_carousel_image_card;
    public static final int category_department_card = R.layout.category_department_card;
    public static final int category_department_header_brick = R.layout.category_department_header_brick;
    public static final int category_list_image_card_brick = R.layout.category_list_image_card_brick;
    public static final int category_rectangular_image_card_brick = R.layout.category_rectangular_image_card_brick;
    public static final int shipping_promo_brick = R.layout.shipping_promo_brick;
    public static final int shipping_promo_brick_events = R.layout.shipping_promo_brick_events;
}
