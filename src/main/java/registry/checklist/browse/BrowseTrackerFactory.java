/*
 * Builds the page tracker for the registry browse collections screen: a new ChainedPage, named
 * "RegistryBrowseCollections", chained onto the previous tracker. get reads the network manager,
 * the previous tracker and the fragment from their providers and passes them to the static method,
 * which checks all three for null. If the fragment already has a transaction id from its browse
 * load, the new page gets that id.
 */
package registry.checklist.browse;

import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.ChainedPage;
import scribe.page.TrackablePage;

import com.eldaza.registry.checklist.browse.RegistryChecklistBrowseFragment;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provider which instantiates a ChainedPage on top of the previous tracker and
 * passes it the transaction id from the browse loading of the fragment, if there is one.
 */
public final class BrowseTrackerFactory implements Provider {
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private Provider<TrackablePage> previousTrackerProvider;
    private Provider<RegistryChecklistBrowseFragment> fragmentProvider;

    @Override // javax.inject.Provider
    public Object get() {
        return BrowseTrackerFactory.provideBrowseTracker(this.scribeNetworkManagerProvider.get(), this.previousTrackerProvider.get(), this.fragmentProvider.get());
    }

    public static TrackablePage provideBrowseTracker(AbstractScribeNetworkManager abstractScribeNetworkManager, TrackablePage trackablePage, RegistryChecklistBrowseFragment registryChecklistBrowseFragment) {
        Objects.requireNonNull(RegistryChecklistBrowseActivityModule.Companion);
        Intrinsics.checkNotNullParameter(abstractScribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(trackablePage, "previousTracker");
        Intrinsics.checkNotNullParameter(registryChecklistBrowseFragment, "fragment");
        // The page name is a fixed string, so every page built here reports under the same name.
        ChainedPage chainedPage = new ChainedPage(abstractScribeNetworkManager, trackablePage, "RegistryBrowseCollections");
        String transactionIdFromBrowseLoading = registryChecklistBrowseFragment.getTransactionIdFromBrowseLoading();
        // A null id is skipped instead of set, so a fragment without a browse load leaves the page
        // with whatever id ChainedPage gave it at construction.
        if (transactionIdFromBrowseLoading != null) {
            chainedPage.setTransactionId(transactionIdFromBrowseLoading);
        }
        return chainedPage;
    }
}
