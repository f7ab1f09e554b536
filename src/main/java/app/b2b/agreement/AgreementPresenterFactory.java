/*
 * Supplies a new ScribePageTracker for the interstitial agreement fragment on every get() call.
 * get() resolves the fragment, scribe network manager and Gson providers in that order and passes
 * the results to the static createPresenter, which can also be called directly with ready
 * instances.
 */
package app.b2b.agreement;

import com.google.gson.Gson;
import com.eldaza.b2b.application.agreement.B2bInterstitialAgreementFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class AgreementPresenterFactory implements Provider {
    private Provider<B2bInterstitialAgreementFragment> fragmentProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private Provider<Gson> gsonProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until get() runs.
     */
    public AgreementPresenterFactory(Provider<B2bInterstitialAgreementFragment> fragmentProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        return createPresenter(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
    }

    public static TrackablePage createPresenter(B2bInterstitialAgreementFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        // Only the fragment's arguments are handed on; a null fragment throws here.
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }
}
