package app.product2;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's strings, by resource name.
 */
public final class StringIds {
    private StringIds() {
    }

    public static final int added_to_cart = R.string.added_to_cart;
    public static final int commercial_protection_plan = R.string.commercial_protection_plan;
    public static final int address_error = R.string.address_error;
    public static final int components_foundational_quantity_picker_content_description_decrease = R.string.components_foundational_quantity_picker_content_description_decrease;
    public static final int components_foundational_quantity_picker_content_description_increase = R.string.components_foundational_quantity_picker_content_description_increase;
    public static final int filter_title = R.string.filter_title;
    public static final int myaccount_added_to_cart = R.string.myaccount_added_to_cart;
    public static final int myaccount_my_orders = R.string.myaccount_my_orders;
    public static final int myaccount_view_cart = R.string.myaccount_view_cart;
    public static final int related_items_continue_to_cart = R.string.related_items_continue_to_cart;
    public static final int related_items_error = R.string.related_items_error;
    public static final int related_items_learn_more = R.string.related_items_learn_more;
    public static final int related_items_plan_includes = R.string.related_items_plan_includes;
    public static final int related_items_please_select_option = R.string.related_items_please_select_option;
    public static final int related_items_protection_plan = R.string.related_items_protection_plan;
    public static final int related_items_protection_plan_added = R.string.related_items_protection_plan_added;
    public static final int related_items_protection_plan_header = R.string.related_items_protection_plan_header;
    public static final int related_items_protection_plan_removed = R.string.related_items_protection_plan_removed;
    public static final int related_items_protection_plan_updated = R.string.related_items_protection_plan_updated;
    public static final int related_items_save = R.string.related_items_save;
    public static final int related_items_unexpected_error_occurred = R.string.related_items_unexpected_error_occurred;
    public static final int related_items_view_cart = R.string.related_items_view_cart;
    public static final int relateditems_domain_option_not_selected = R.string.relateditems_domain_option_not_selected;
    public static final int relateditems_domain_provided_by = R.string.relateditems_domain_provided_by;
    public static final int relateditems_domain_recommended_accessories = R.string.relateditems_domain_recommended_accessories;
    public static final int relateditems_domain_you_might_also_need = R.string.relateditems_domain_you_might_also_need;
    public static final int show_all = R.string.show_all;
    public static final int views_done = R.string.views_done;
    public static final int views_end_chat = R.string.views_end_chat;
    public static final int views_print = R.string.views_print;
    public static final int warranties_domain_no_plan = R.string.warranties_domain_no_plan;
    public static final int warranties_domain_plan_includes = R.string.warranties_domain_plan_includes;
    public static final int warranties_domain_protection_plan_header = R.string.warranties_domain_protection_plan_header;
}
