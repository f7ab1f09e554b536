package app.common.ui.domain.resources;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's dimensions, by resource name.
 */
public final class DimenIds2 {
    private DimenIds2() {
    }

    public static final int cart_domain_count_number_circle_radius = R.dimen.cart_domain_count_number_circle_radius;
    public static final int cart_domain_count_number_font_size = R.dimen.cart_domain_count_number_font_size;
    public static final int cart_domain_count_number_y_location = R.dimen.cart_domain_count_number_y_location;
    public static final int homebase_spacing_1000 = R.dimen.homebase_spacing_1000;
    public static final int homebase_spacing_1500 = R.dimen.homebase_spacing_1500;
    public static final int homebase_spacing_2000 = R.dimen.homebase_spacing_2000;
    public static final int homebase_spacing_3000 = R.dimen.homebase_spacing_3000;
    public static final int homebase_spacing_4000 = R.dimen.homebase_spacing_4000;
    public static final int margin_1 = R.dimen.margin_1;
}
