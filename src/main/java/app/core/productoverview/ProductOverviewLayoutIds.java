package app.core.productoverview;

import com.eldaza.jossandmain.R;

/**
 * Layout resource ids of the product overview's bricks, by resource name.
 */
public final class ProductOverviewLayoutIds {
    private ProductOverviewLayoutIds() {
    }

    public static final int productoverview_brick_additional_documents = R.layout.productoverview_brick_additional_documents;
    public static final int productoverview_brick_wheelie_bin = R.layout.productoverview_brick_wheelie_bin;
    public static final int productoverview_chemical_warning = R.layout.productoverview_chemical_warning;
    public static final int productoverview_domain_product_header = R.layout.productoverview_domain_product_header;
    public static final int productoverview_visual_content_brick = R.layout.productoverview_visual_content_brick;
}
