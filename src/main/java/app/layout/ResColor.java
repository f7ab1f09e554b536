package app.layout;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's colours, by resource name.
 */
public final class ResColor {
    private ResColor() {
    }

    public static final int legacy_color_black_tint_3 = R.color.legacy_color_black_tint_3;
    public static final int legacy_transparent_gray = R.color.legacy_transparent_gray;
}
