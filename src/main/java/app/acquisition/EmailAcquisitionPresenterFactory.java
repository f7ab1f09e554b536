/*
 * Dependency-injection provider that builds a ScribePageTracker, returned as a TrackablePage, for
 * the email acquisition gateway fragment. get() pulls one fragment, one scribe network manager and
 * one Gson from the three held providers and passes them to the static createPresenter, which
 * callers can also use directly. The tracker receives the fragment's arguments bundle, so whatever
 * arguments the fragment holds when get() runs are what the tracker sees.
 */
package app.acquisition;

import com.google.gson.Gson;
import com.eldaza.acquisition.gateway.EmailAcquisitionGatewayFragment;

import app.tracking.core.AbstractScribeNetworkManager;
import app.tracking2.ScribePageTracker;
import scribe.page.TrackablePage;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class EmailAcquisitionPresenterFactory implements Provider {
    private Provider<EmailAcquisitionGatewayFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public EmailAcquisitionPresenterFactory(Provider<EmailAcquisitionGatewayFragment> fragmentProvider,
                                            Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
                                            Provider<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    public static TrackablePage createPresenter(EmailAcquisitionGatewayFragment emailAcquisitionGatewayFragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
        // Throws if the companion is null and otherwise has no effect on the result.
        Objects.requireNonNull(EmailAcquisitionConstants.Companion);
        Intrinsics.checkNotNullParameter(emailAcquisitionGatewayFragment, "fragment");
        Intrinsics.checkNotNullParameter(abstractScribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        return new ScribePageTracker(emailAcquisitionGatewayFragment.getArguments(), abstractScribeNetworkManager, gson);
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Each call asks every provider afresh, so whether instances are shared depends on how
        // those providers are scoped.
        return createPresenter(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
    }
}
