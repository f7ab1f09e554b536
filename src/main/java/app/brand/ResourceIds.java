package app.brand;

import com.eldaza.jossandmain.R;

/**
 * The brand page's layouts that its bindings include, as the resources declare them.
 */
public final class ResourceIds {
    public static final int brandlandingpages_brand_cta = R.layout.brandlandingpages_brand_cta;
    public static final int brandlandingpages_brick_custom_brand_quadruple_image_with_cta_perigold =
            R.layout.brandlandingpages_brick_custom_brand_quadruple_image_with_cta_perigold;
    public static final int brandlandingpages_color_item = R.layout.brandlandingpages_color_item;
    public static final int brandlandingpages_color_product_item = R.layout.brandlandingpages_color_product_item;

    private ResourceIds() {
    }
}
