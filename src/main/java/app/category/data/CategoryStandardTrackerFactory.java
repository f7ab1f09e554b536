/*
 * Builds the page tracker for the standard category screen. It is a ChainedPage named
 * CategoryStandard, linked to the previous page tracker and sending through the scribe network
 * manager. When the fragment reports a prefetch transaction id, the tracker adopts it, so this
 * page's events share that id with the prefetch. Otherwise the tracker keeps the id it was created
 * with.
 */
package app.category.data;

import com.eldaza.category.v2.CategoryRedesignFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.ChainedPage;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class CategoryStandardTrackerFactory implements Provider<TrackablePage> {
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    private Provider<ScribePageTracker> previousPageTrackerProvider;

    private Provider<CategoryRedesignFragment> categoryRedesignFragmentProvider;

    public static TrackablePage createCategoryTracker(
        AbstractScribeNetworkManager scribeNetworkManager, ScribePageTracker previousPageTracker, CategoryRedesignFragment categoryRedesignFragment) {
            // The page name is a fixed string, so every tracker from this factory reports the same
            // page.
            ChainedPage tracker = new ChainedPage(scribeNetworkManager, previousPageTracker, "CategoryStandard");
            // Reuse the transaction id of a prefetch, if there was one
            String prefetchTransactionId = categoryRedesignFragment.getPrefetchTransactionId();
            if (prefetchTransactionId != null) {
                // The id is swapped before the tracker is returned, so no caller ever holds it
                // with its initial id when a prefetch id exists.
                tracker.updateTransactionId(prefetchTransactionId);
            }
            return tracker;
    }

    @Override
    public TrackablePage get() {
        return createCategoryTracker(scribeNetworkManagerProvider.get(), previousPageTrackerProvider.get(), categoryRedesignFragmentProvider.get());
    }
}
