/*
 * Produces the TransactionToken used to tag category requests. It takes the fragment's prefetch
 * transaction id when one exists and the scribe tracker's own id otherwise. get() resolves the
 * tracker and the fragment on each call, so the token reflects whichever id is current when it is
 * built.
 */
package app.category.data;

import com.eldaza.category.v2.CategoryRedesignFragment;

import app.tracking.TransactionToken;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class CategoryTrackingInfoFactory implements Provider<TransactionToken> {
    private Provider<CategoryRedesignFragment> categoryRedesignFragmentProvider;

    private Provider<TrackablePage> scribeTrackerProvider;

    public CategoryTrackingInfoFactory(
        Provider<CategoryRedesignFragment> categoryRedesignFragmentProvider,
        Provider<TrackablePage> scribeTrackerProvider) {
            this.categoryRedesignFragmentProvider = categoryRedesignFragmentProvider;
            this.scribeTrackerProvider = scribeTrackerProvider;
    }

    public static TransactionToken createTrackingInfo(
        TrackablePage scribeTracker, CategoryRedesignFragment categoryRedesignFragment) {
            // A prefetch transaction id wins over the tracker's own one
            String prefetchTransactionId = categoryRedesignFragment.getPrefetchTransactionId();
            // Example: with a null prefetch id the token wraps scribeTracker.getTransactionId().
            // With any non-null prefetch id, that id is used and the tracker is never asked.
            return new TransactionToken(prefetchTransactionId == null ? scribeTracker.getTransactionId() : prefetchTransactionId);
    }

    @Override
    public TransactionToken get() {
        return createTrackingInfo(scribeTrackerProvider.get(), categoryRedesignFragmentProvider.get());
    }
}
