/*
 * Yields the LoginSession for the enter-email screen from the fragment its provider supplies, or a
 * fresh session when the fragment holds none.
 */
package app.login.enteremail;

import com.eldaza.login.enteremail.EnterEmailFragment;

import app.login.session.LoginPagePath;
import app.login.session.LoginPathType;
import app.login.session.LoginSession;

import javax.inject.Provider;

public final class EnterEmailDataModelFactory implements Provider {
    private Provider<EnterEmailFragment> fragmentProvider;
    /**
     * The fragment must be non-null. A model it already holds is returned as the same instance, so
     * the caller and the fragment share it.
     */
    public static LoginSession provideEnterEmailDataModel(EnterEmailFragment fragment) {
        LoginSession enterEmailDataModel = fragment.getEnterEmailDataModel();
        // Without a model on the fragment, start a new one on the normal path.
        return enterEmailDataModel == null ? new LoginSession(LoginPathType.NORMAL, LoginPagePath.LOGIN_MODAL) : enterEmailDataModel;
    }
    @Override
    public Object get() {
        return provideEnterEmailDataModel(fragmentProvider.get());
    }
}
