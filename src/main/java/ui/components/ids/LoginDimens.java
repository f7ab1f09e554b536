package ui.components.ids;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's dimensions, by resource name.
 */
public final class LoginDimens {
    private LoginDimens() {
    }

    public static final int eight_dp = R.dimen.eight_dp;
    public static final int login_biometric_icon_length = R.dimen.login_biometric_icon_length;
    public static final int login_margin_0 = R.dimen.login_margin_0;
    public static final int login_margin_24 = R.dimen.login_margin_24;
    public static final int login_margin_double = R.dimen.login_margin_double;
    public static final int login_margin_triple = R.dimen.login_margin_triple;
    public static final int margin_2 = R.dimen.margin_2;
    public static final int sixteen_dp = R.dimen.sixteen_dp;
    public static final int twelve_dp = R.dimen.twelve_dp;
}
