package app.binding;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the warranty modules' layouts, by resource name (the warranties and warranties domain
 * data binder mappers read them).
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int warranties_brick_checkout_protection_plan = R.layout.warranties_brick_checkout_protection_plan;
    public static final int warranties_brick_checkout_service_provider_cart = R.layout.warranties_brick_checkout_service_provider_cart;
    public static final int warranties_brick_checkout_value_props = R.layout.warranties_brick_checkout_value_props;
    public static final int warranties_brick_flf_protection_plan_container = R.layout.warranties_brick_flf_protection_plan_container;
    public static final int warranties_brick_flf_service_provider_container = R.layout.warranties_brick_flf_service_provider_container;
    public static final int warranties_brick_flf_value_props_container = R.layout.warranties_brick_flf_value_props_container;
    public static final int warranties_brick_service_provider_cart = R.layout.warranties_brick_service_provider_cart;
    public static final int warranties_domain_brick_chip_group = R.layout.warranties_domain_brick_chip_group;
    public static final int warranties_domain_brick_flf_value_props_row_item = R.layout.warranties_domain_brick_flf_value_props_row_item;
    public static final int warranties_domain_brick_protection_plan = R.layout.warranties_domain_brick_protection_plan;
    public static final int warranties_domain_brick_protection_plan_container = R.layout.warranties_domain_brick_protection_plan_container;
    public static final int warranties_domain_brick_value_props = R.layout.warranties_domain_brick_value_props;
    public static final int warranties_domain_new_brick_protection_plan = R.layout.warranties_domain_new_brick_protection_plan;
    public static final int warranties_domain_new_brick_protection_plan_container = R.layout.warranties_domain_new_brick_protection_plan_container;
    public static final int warranties_warranty_faq_brick = R.layout.warranties_warranty_faq_brick;
    public static final int warranties_warranty_faq_text_brick = R.layout.warranties_warranty_faq_text_brick;
    public static final int warranties_warranty_image = R.layout.warranties_warranty_image;
}
