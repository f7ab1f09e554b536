package app.payment;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's dimensions, by resource name.
 */
public final class PaymentDimenResources {
    private PaymentDimenResources() {
    }

    public static final int activity_margin = R.dimen.activity_margin;
    public static final int homebase_spacing_0 = R.dimen.homebase_spacing_0;
    public static final int homebase_spacing_1500 = R.dimen.homebase_spacing_1500;
    public static final int no_dp = R.dimen.no_dp;
    public static final int sixteen_dp = R.dimen.sixteen_dp;
}
