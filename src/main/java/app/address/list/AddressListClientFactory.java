/*
 * Supplies a page tracker for the addresses fragment through the Provider interface. get pulls the
 * fragment, network manager and Gson from their providers and hands them to provideClient.
 * provideClient builds a ScribePageTracker from the fragment's arguments. The static method can
 * also be called directly, without the providers.
 */
package app.address.list;

import com.google.gson.Gson;
import com.eldaza.eldaza.address.list.AddressesFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

/**
 * Provides an {@link ScribePageTracker} instance for the {@link AddressesFragment}.
 */
public final class AddressListClientFactory implements Provider {
    private Provider<AddressesFragment> fragmentProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AbstractScribeNetworkManager> networkManagerProvider;

    public AddressListClientFactory(Provider<AddressesFragment> fragmentProvider,
                                    Provider<AbstractScribeNetworkManager> networkManagerProvider,
                                    Provider<Gson> gsonProvider) {
        this.fragmentProvider = fragmentProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    public static TrackablePage provideClient(AddressesFragment fragment, AbstractScribeNetworkManager networkManager, Gson gson) {

        return new ScribePageTracker(fragment.getArguments(), networkManager, gson);
    }

    @Override
    public Object get() {
        // Each call asks all three providers again and builds a new tracker, fetching the
        // fragment, then the network manager, then Gson.
        return provideClient(fragmentProvider.get(), networkManagerProvider.get(), gsonProvider.get());
    }
}
