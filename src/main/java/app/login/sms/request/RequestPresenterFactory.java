/*
 * Builds the page tracker for the SMS request screen. get() reads the fragment, scribe network
 * manager and Gson from their providers, and the static method wraps the fragment's arguments,
 * together with the other two, in a new ScribePageTracker.
 */
package app.login.sms.request;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import com.google.gson.Gson;
import com.eldaza.login.sms.request.SMSRequestFragment;
import javax.inject.Provider;

public final class RequestPresenterFactory implements Provider {
    private Provider<SMSRequestFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public static TrackablePage provideRequestPresenter(SMSRequestFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
        return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
    }



    @Override
    public Object get() {
        // Each call yields a new tracker, because the static method always constructs one.
        return provideRequestPresenter(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
