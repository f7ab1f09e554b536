package app.login;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's view ids, by resource name.
 */
public final class LoginViewIds {
    private LoginViewIds() {
    }

    public static final int toolbar = R.id.toolbar;
}
