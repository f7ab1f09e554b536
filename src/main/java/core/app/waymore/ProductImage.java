package core.app.waymore;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the dimensions that pad the RalleBex screen's bricks, by resource name.
 */
public final class ProductImage {
    private ProductImage() {
    }

    public static final int no_dp = R.dimen.no_dp;
    public static final int sixteen_dp = R.dimen.sixteen_dp;
    public static final int forty_eight_dp = R.dimen.forty_eight_dp;
}
