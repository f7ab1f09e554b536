package app.databinding19;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's drawables, by resource name.
 */
public final class DomainOptionResources {
    private DomainOptionResources() {
    }

    public static final int domain_check_filled_circle = R.drawable.domain_check_filled_circle;
    public static final int domain_check_unfilled_circle = R.drawable.domain_check_unfilled_circle;
    public static final int domain_ic_share_icon = R.drawable.domain_ic_share_icon;
    public static final int domain_option_selected_border = R.drawable.domain_option_selected_border;
    public static final int domain_option_unselected_border = R.drawable.domain_option_unselected_border;
}
