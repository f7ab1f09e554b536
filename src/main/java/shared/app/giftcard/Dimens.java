package shared.app.giftcard;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the gift card screens' dimensions, by resource name.
 */
public final class Dimens {
    private Dimens() {
    }

    public static final int four_dp = R.dimen.four_dp;
    public static final int eight_dp = R.dimen.eight_dp;
}
