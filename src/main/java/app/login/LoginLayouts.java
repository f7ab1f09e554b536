package app.login;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's layouts, by resource name.
 */
public final class LoginLayouts {
    private LoginLayouts() {
    }

    public static final int login_fragment_gateway = R.layout.login_fragment_gateway;
}
