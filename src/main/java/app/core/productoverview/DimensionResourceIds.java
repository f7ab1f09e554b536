package app.core.productoverview;

import com.eldaza.jossandmain.R;

/**
 * Dimension resource ids of the product overview's bricks, by resource name.
 */
public final class DimensionResourceIds {
    private DimensionResourceIds() {
    }

    public static final int eight_dp = R.dimen.eight_dp;
    public static final int homebase_spacing_0 = R.dimen.homebase_spacing_0;
    public static final int homebase_spacing_1000 = R.dimen.homebase_spacing_1000;
    public static final int homebase_spacing_1500 = R.dimen.homebase_spacing_1500;
    public static final int homebase_spacing_2000 = R.dimen.homebase_spacing_2000;
    public static final int homebase_spacing_2500 = R.dimen.homebase_spacing_2500;
    public static final int no_dp = R.dimen.no_dp;
    public static final int sixteen_dp = R.dimen.sixteen_dp;
    public static final int two_dp = R.dimen.two_dp;
}
