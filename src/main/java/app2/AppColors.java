package app2;

import com.eldaza.jossandmain.R;

/**
 * Colour resource ids, each field named after the colour it reads.
 */
public final class AppColors {
    public static final int legacy_color_black_tint_1 = R.color.legacy_color_black_tint_1;
    public static final int legacy_color_primary = R.color.legacy_color_primary;
}
