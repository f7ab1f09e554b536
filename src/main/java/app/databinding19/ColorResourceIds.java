package app.databinding19;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's colours, by resource name.
 */
public final class ColorResourceIds {
    private ColorResourceIds() {
    }

    public static final int feature_color_sales_bundled_meter_background = R.color.feature_color_sales_bundled_meter_background;
    public static final int legacy_color_black = R.color.legacy_color_black;
    public static final int legacy_color_white = R.color.legacy_color_white;
}
