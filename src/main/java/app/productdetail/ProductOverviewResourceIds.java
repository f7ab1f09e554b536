package app.productdetail;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's strings, by resource name.
 */
public final class ProductOverviewResourceIds {
    private ProductOverviewResourceIds() {
    }

    public static final int pdp_common_additional_documents = R.string.pdp_common_additional_documents;
    public static final int pdp_common_at_a_glance = R.string.pdp_common_at_a_glance;
    public static final int pdp_common_features = R.string.pdp_common_features;
    public static final int pdp_common_information = R.string.pdp_common_information;
    public static final int pdp_common_specifications = R.string.pdp_common_specifications;
    public static final int pdp_common_weights_and_dimensions = R.string.pdp_common_weights_and_dimensions;
    public static final int productoverview_about_the_manufacturer = R.string.productoverview_about_the_manufacturer;
    public static final int productoverview_for_california_residents = R.string.productoverview_for_california_residents;
    public static final int productoverview_more_about_product_text = R.string.productoverview_more_about_product_text;
    public static final int productoverview_more_about_this_product_header = R.string.productoverview_more_about_this_product_header;
    public static final int productoverview_overview = R.string.productoverview_overview;
    public static final int productoverview_product_details = R.string.productoverview_product_details;
    public static final int productoverview_shipping = R.string.productoverview_shipping;
    public static final int productoverview_sku_colon_format = R.string.productoverview_sku_colon_format;
}
