package app.resources.ids;

import com.eldaza.jossandmain.R;

/**
 * Layout resource ids of the sales bricks, each field named after the layout it reads.
 */
public final class BrickLayoutRes {
    public static final int sales_category_sales_brick = R.layout.sales_category_sales_brick;
    public static final int sales_upcoming_event_brick = R.layout.sales_upcoming_event_brick;
    public static final int sales_upcoming_sales_header_brick = R.layout.sales_upcoming_sales_header_brick;
}
