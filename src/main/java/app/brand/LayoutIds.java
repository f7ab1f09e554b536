package app.brand;

import com.eldaza.jossandmain.R;

/**
 * The brand page's view ids that its bindings look their views up by, as the resources declare them.
 */
public final class LayoutIds {
    public static final int brand_product_carousel = R.id.brand_product_carousel;
    public static final int brand_carousel_cta_view = R.id.brand_carousel_cta_view;
    public static final int brand_product_carousel_recycler = R.id.brand_product_carousel_recycler;
    public static final int brand_header = R.id.brand_header;
    public static final int brand_subheader = R.id.brand_subheader;
    public static final int brand_subcategory_navigator_recycler = R.id.brand_subcategory_navigator_recycler;

    private LayoutIds() {
    }
}
