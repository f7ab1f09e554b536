package app.ui.resourceids;

import com.eldaza.category.CategoryFragment;

import scribe.page.ChainedPage;
import scribe.page.TrackablePage;
import app.tracking.core.AbstractScribeNetworkManager;

import java.util.Objects;

import m2.a.a_2;

public final class StandardTrackerFactory implements a_2 {

    public StandardTrackerFactory(a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider, a_2<TrackablePage> previousTrackerProvider, a_2<CategoryFragment> fragmentProvider) {
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.previousTrackerProvider = previousTrackerProvider;
        this.fragmentProvider = fragmentProvider;
    }

    private a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private a_2<TrackablePage> previousTrackerProvider;
    private a_2<CategoryFragment> fragmentProvider;

    @Override
    public Object get() {
        return provideStandardTracker(scribeNetworkManagerProvider.get(), previousTrackerProvider.get(), fragmentProvider.get());
    }

    /**
     * Chains a page named "CategoryStandard" onto the previous tracker.
     */
    public static TrackablePage provideStandardTracker(AbstractScribeNetworkManager scribeNetworkManager, TrackablePage previousTracker, CategoryFragment fragment) {
        Objects.requireNonNull(CategoryConstants.Companion);
        m.v.c.j.e(scribeNetworkManager, "scribeNetworkManager");
        m.v.c.j.e(previousTracker, "previousTracker");
        m.v.c.j.e(fragment, "fragment");
        ChainedPage standard = new ChainedPage(scribeNetworkManager, previousTracker, "CategoryStandard");
        // The transaction ID is replaced only when the fragment has one from browse loading.
        // Otherwise the chained page keeps the ID it started with.
        String transactionId = fragment.getTransactionIdFromBrowseLoading();
        if (transactionId != null) {
            standard.updateTransactionId(transactionId);
        }
        return standard;
    }
}
