package app.brick.carousel;

import com.eldaza.jossandmain.R;

/**
 * Dimension ids, each read from R under the same name.
 */
public final class DimensionIds {
    public static final int activity_margin = R.dimen.activity_margin;
    public static final int components_common_snackbar_image_size = R.dimen.components_common_snackbar_image_size;
    public static final int no_dp = R.dimen.no_dp;
    public static final int four_dp = R.dimen.four_dp;
}
