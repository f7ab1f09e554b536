/*
 * Builds the page tracker for the SMS confirmation screen. get() takes the fragment, scribe
 * network manager and Gson from their providers and hands them to the static method, which wraps
 * the fragment's arguments in a new ScribePageTracker.
 */
package app.login.sms.confirmation;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import com.google.gson.Gson;
import com.eldaza.login.sms.confirmation.SMSConfirmationFragment;
import javax.inject.Provider;

public final class ConfirmationPresenterFactory implements Provider {
    private Provider<SMSConfirmationFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public static TrackablePage providePresenter(SMSConfirmationFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }

    @Override
    public Object get() {
        // The arguments follow the static method's order, with the manager before Gson.
        return providePresenter(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
