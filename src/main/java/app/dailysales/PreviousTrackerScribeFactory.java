/*
 * Builds the page tracker for an event page by chaining a new ChainedPage onto the previous
 * tracker through the scribe network manager. The page name depends on whether the fragment
 * reports a Solr event. If browse loading carried over a transaction id, that id is applied to the
 * new page. get resolves all three providers on each call, so each call yields a new tracker.
 */
package app.dailysales;

import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.ChainedPage;
import scribe.page.TrackablePage;
import com.eldaza.welvinix.WelviNixFragment;
import javax.inject.Provider;

public final class PreviousTrackerScribeFactory implements Provider {
    private Provider<WelviNixFragment> fragmentProvider;

    private Provider<TrackablePage> previousTrackerProvider;

    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public static PreviousTrackerScribeFactory create(Provider<WelviNixFragment> fragmentProvider,
            Provider<TrackablePage> previousTrackerProvider,
            Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider) {
        return new PreviousTrackerScribeFactory(fragmentProvider, previousTrackerProvider,
                                                scribeNetworkManagerProvider);
    }

    public static TrackablePage provideEventTracker(
            AbstractScribeNetworkManager scribeNetworkManager, TrackablePage previousTracker,
            WelviNixFragment fragment) {
        // Example: isSolrEvent true gives DAILYSALESSOLREVENTPAGE, and false gives
        // DAILYSALESEVENTPAGE.
        String pageName = fragment.isSolrEvent() ? "DAILYSALESSOLREVENTPAGE" : "DAILYSALESEVENTPAGE";
        ChainedPage eventTracker = new ChainedPage(scribeNetworkManager, previousTracker, pageName);
        String transactionIdFromBrowseLoading = fragment.getTransactionIdFromBrowseLoading();
        // With no carried-over id, the chained page keeps whatever transaction id it was given at
        // construction.
        if (transactionIdFromBrowseLoading != null) {
            eventTracker.updateTransactionId(transactionIdFromBrowseLoading);
        }
        return eventTracker;
    }

    @Override
    public Object get() {
        // get orders the provider values to match provideEventTracker's parameters, which differ
        // from the field order.
        return provideEventTracker(scribeNetworkManagerProvider.get(), previousTrackerProvider.get(),
                                   fragmentProvider.get());
    }

    private PreviousTrackerScribeFactory(Provider<WelviNixFragment> fragmentProvider,
            Provider<TrackablePage> previousTrackerProvider,
            Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.previousTrackerProvider = previousTrackerProvider;
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    }
}
