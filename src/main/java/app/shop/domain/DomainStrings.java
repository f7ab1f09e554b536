package app.shop.domain;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's strings, by resource name.
 */
public final class DomainStrings {
    private DomainStrings() {
    }

    public static final int pdp_domain_count_format = R.string.pdp_domain_count_format;
    public static final int pdp_domain_see_all = R.string.pdp_domain_see_all;
    public static final int productoverview_domain_add_to_cart = R.string.productoverview_domain_add_to_cart;
    public static final int productoverview_domain_adding = R.string.productoverview_domain_adding;
    public static final int productoverview_domain_free_with_review_label = R.string.productoverview_domain_free_with_review_label;
    public static final int productoverview_domain_notify_me = R.string.productoverview_domain_notify_me;
    public static final int productoverview_domain_view_full_product = R.string.productoverview_domain_view_full_product;
}
