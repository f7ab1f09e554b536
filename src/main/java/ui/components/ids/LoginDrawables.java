package ui.components.ids;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's drawables, by resource name.
 */
public final class LoginDrawables {
    private LoginDrawables() {
    }

    public static final int login_fingerprint = R.drawable.login_fingerprint;
}
