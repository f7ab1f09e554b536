package app.common.cart;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's dimensions, by resource name.
 */
public final class DimenIds {
    private DimenIds() {
    }

    public static final int eight_dp = R.dimen.eight_dp;
    public static final int no_dp = R.dimen.no_dp;
    public static final int two_dp = R.dimen.two_dp;
}
