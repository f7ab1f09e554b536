/*
 * Supplies a new ScribePageTracker for the account manager fragment on every get() call. get()
 * pulls one value from each of the three stored providers and passes them to the static
 * createPresenter, which builds the tracker from the fragment's arguments, the scribe network
 * manager and the Gson instance.
 */
package app.b2b.accountmanager;

import com.google.gson.Gson;
import com.eldaza.b2b.accountmanager.AccountManagerFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class AccountManagerPresenterFactory implements Provider {
    private Provider<AccountManagerFragment> fragmentProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private Provider<Gson> gsonProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until get() runs.
     */
    public AccountManagerPresenterFactory(
            Provider<AccountManagerFragment> fragmentProvider,
            Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
            Provider<Gson> gsonProvider
    ) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        return createPresenter(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }

    public static TrackablePage createPresenter(
            AccountManagerFragment fragment,
            AbstractScribeNetworkManager scribeNetworkManager,
            Gson gson
    ) {
        // Only the fragment's arguments reach the tracker, not the fragment itself; a null
        // fragment throws here.
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }
}
