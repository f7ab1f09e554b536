/*
 * Supplies the page tracker for the SMS verification screen. Each get() takes a fragment, a scribe
 * network manager and a Gson from the injected providers and builds a new ScribePageTracker from
 * the fragment's arguments. The static method can also be called directly when the three objects
 * are already at hand.
 */
package app.login.sms;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import com.google.gson.Gson;
import com.eldaza.login.sms.verification.SMSVerificationFragment;
import javax.inject.Provider;

public final class VerificationPresenterFactory implements Provider {
    private Provider<SMSVerificationFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    /**
     * Stores the three providers without calling them, so nothing is fetched until get() runs.
     */
    public VerificationPresenterFactory(Provider<SMSVerificationFragment> fragmentProvider, Provider<Gson> gsonProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.gsonProvider = gsonProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    }




    public static TrackablePage provideVerificationPresenter(SMSVerificationFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }


    @Override
    public Object get() {
        // The providers are read in the static method's parameter order, with the manager before
        // Gson, not in field order.
        return provideVerificationPresenter(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
