package app.resources.ids;

import com.eldaza.jossandmain.R;

/**
 * Colour ids of the sales screens, each read from R under the same name.
 */
public final class SalesColorRes {
    public static final int legacy_color_primary = R.color.legacy_color_primary;
    public static final int legacy_color_white = R.color.legacy_color_white;
}
