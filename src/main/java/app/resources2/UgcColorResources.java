package app.resources2;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's colours, by resource name.
 */
public final class UgcColorResources {
    private UgcColorResources() {
    }

    public static final int legacy_color_error = R.color.legacy_color_error;
    public static final int legacy_color_info = R.color.legacy_color_info;
    public static final int legacy_color_primary = R.color.legacy_color_primary;
    public static final int legacy_color_white = R.color.legacy_color_white;
}
