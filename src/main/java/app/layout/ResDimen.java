package app.layout;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's dimensions, by resource name.
 */
public final class ResDimen {
    private ResDimen() {
    }

    public static final int divider_size = R.dimen.divider_size;
    public static final int preview_popup_landscape_margin = R.dimen.preview_popup_landscape_margin;
    public static final int preview_radius = R.dimen.preview_radius;
    public static final int sixteen_dp = R.dimen.sixteen_dp;
}
