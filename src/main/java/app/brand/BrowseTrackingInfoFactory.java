/*
 * Builds the TransactionToken for browse calls. The fragment's browse-loading transaction id is
 * preferred over the page tracker's id.
 */
package app.brand;

import com.eldaza.brandlandingpages.BrandFragment;

import app.tracking.TransactionToken;
import scribe.page.TrackablePage;

import javax.inject.Provider;

/**
 * Creates the {@link TransactionToken} from the transaction id of the browse loading, or else of
 * the scribe tracker.
 */
public final class BrowseTrackingInfoFactory implements Provider {
    private Provider<BrandFragment> fragmentProvider;
    private Provider<TrackablePage> scribeTrackerProvider;

    public static TransactionToken provideTrackingInfoFromBrowseLoading(BrandFragment fragment, TrackablePage scribeTracker) {
        String transactionIdFromBrowseLoading = fragment.getTransactionIdFromBrowseLoading();
        // Only null falls back to scribeTracker; an empty string from the fragment is kept as the
        // id. get() still resolves the tracker even when its id ends up unused.
        return new TransactionToken(transactionIdFromBrowseLoading == null
                ? scribeTracker.getTransactionId() : transactionIdFromBrowseLoading);
    }

    @Override
    public Object get() {
        return provideTrackingInfoFromBrowseLoading(fragmentProvider.get(), scribeTrackerProvider.get());
    }
}
