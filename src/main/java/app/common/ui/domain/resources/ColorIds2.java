package app.common.ui.domain.resources;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's colours, by resource name.
 */
public final class ColorIds2 {
    private ColorIds2() {
    }

    public static final int legacy_color_black = R.color.legacy_color_black;
    public static final int legacy_color_primary = R.color.legacy_color_primary;
}
