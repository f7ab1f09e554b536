package app.binding;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's drawables, by resource name.
 */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int assembly_services_option_selected_border = R.drawable.assembly_services_option_selected_border;
    public static final int assembly_services_option_unselected_border = R.drawable.assembly_services_option_unselected_border;
    public static final int brick_blue_border_spinner = R.drawable.brick_blue_border_spinner;
    public static final int brick_gray_border_with_rounded_edge = R.drawable.brick_gray_border_with_rounded_edge;
    public static final int browse_close_black = R.drawable.browse_close_black;
    public static final int browse_ic_arrow_back_black_24dp = R.drawable.browse_ic_arrow_back_black_24dp;
    public static final int related_items_ic_protection_plan_simple = R.drawable.related_items_ic_protection_plan_simple;
    public static final int related_items_warranty_icon = R.drawable.related_items_warranty_icon;
    public static final int warranties_domain_check_filled_circle = R.drawable.warranties_domain_check_filled_circle;
    public static final int warranties_domain_check_unfilled_circle = R.drawable.warranties_domain_check_unfilled_circle;
    public static final int warranties_domain_option_selected_border = R.drawable.warranties_domain_option_selected_border;
    public static final int warranties_domain_option_unselected_border = R.drawable.warranties_domain_option_unselected_border;
    public static final int warranties_domain_protection_plan_icon = R.drawable.warranties_domain_protection_plan_icon;
    public static final int warranties_domain_protection_plan_icon_simple = R.drawable.warranties_domain_protection_plan_icon_simple;
}
