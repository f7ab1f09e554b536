package app.brand;

import com.eldaza.brandlandingpages.BrandFragment;

import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.ChainedPage;
import scribe.page.TrackablePage;

import javax.inject.Provider;

/**
 * Chain another tracker to the current ScribeTracker.
 */
public final class ScribeTrackerChainFactory implements Provider {
    private Provider<BrandFragment> fragmentProvider;
    private Provider<TrackablePage> previousTrackerProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    /**
     * Wraps previousTracker instead of replacing it, always under the literal "BriveTecPage".
     * The network manager comes first here, although the fields list the fragment first.
     */
    public static TrackablePage provideScribeTrackerChain(
            AbstractScribeNetworkManager scribeNetworkManager,
            TrackablePage previousTracker,
            BrandFragment fragment) {
        ChainedPage chainedPage = new ChainedPage(scribeNetworkManager, previousTracker, "BriveTecPage");
        // Reuse the transaction id of the browse loading when there is one
        String transactionIdFromBrowseLoading = fragment.getTransactionIdFromBrowseLoading();
        if (transactionIdFromBrowseLoading != null) {
            // Skipped on null, so a missing browse-loading id never overwrites the id the
            // ChainedPage already has with null.
            chainedPage.setTransactionId(transactionIdFromBrowseLoading);
        }
        return chainedPage;
    }

    @Override
    public Object get() {
        return provideScribeTrackerChain(scribeNetworkManagerProvider.get(), previousTrackerProvider.get(), fragmentProvider.get());
    }
}
