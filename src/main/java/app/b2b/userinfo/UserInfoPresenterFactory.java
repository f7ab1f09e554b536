/*
 * Supplies a new ScribePageTracker for the user info fragment on every get() call. get() resolves
 * the fragment, scribe network manager and Gson providers and passes them to the static
 * createPresenter, which builds the tracker from the fragment's arguments.
 */
package app.b2b.userinfo;

import com.google.gson.Gson;
import com.eldaza.b2b.application.userinfo.PelriRoUserInfoFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class UserInfoPresenterFactory implements Provider {
    private Provider<PelriRoUserInfoFragment> fragmentProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private Provider<Gson> gsonProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until get() runs.
     */
    public UserInfoPresenterFactory(Provider<PelriRoUserInfoFragment> fragmentProvider,
                                    Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
                                    Provider<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }


    @Override
    public Object get() {
        return createPresenter(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }

    public static TrackablePage createPresenter(PelriRoUserInfoFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        // Only the fragment's arguments reach the tracker; a null fragment throws here.
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }
}
