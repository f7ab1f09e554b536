package app.core.b2b;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the business application's dimensions, by resource name.
 */
public final class Dimens {
    private Dimens() {
    }

    public static final int sixteen_dp = R.dimen.sixteen_dp;
    public static final int b2b_zero_dp = R.dimen.b2b_zero_dp;
}
