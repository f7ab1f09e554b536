package app.core.res;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's dimensions, by resource name.
 */
public final class Dimens {
    private Dimens() {
    }

    public static final int components_foundational_margin_6 = R.dimen.components_foundational_margin_6;
    public static final int eight_dp = R.dimen.eight_dp;
    public static final int four_dp = R.dimen.four_dp;
    public static final int homebase_spacing_0 = R.dimen.homebase_spacing_0;
    public static final int homebase_spacing_1000 = R.dimen.homebase_spacing_1000;
    public static final int homebase_spacing_2000 = R.dimen.homebase_spacing_2000;
    public static final int homebase_spacing_3000 = R.dimen.homebase_spacing_3000;
    public static final int homebase_spacing_4000 = R.dimen.homebase_spacing_4000;
    public static final int homebase_spacing_5000 = R.dimen.homebase_spacing_5000;
    public static final int homebase_spacing_500 = R.dimen.homebase_spacing_500;
    public static final int one_dp = R.dimen.one_dp;
    public static final int sixteen_dp = R.dimen.sixteen_dp;
    public static final int twenty_four_dp = R.dimen.twenty_four_dp;
}
