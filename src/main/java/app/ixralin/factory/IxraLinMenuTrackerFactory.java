/*
 * Builds a chained page tracker for the menu sub-page from three injected providers. get()
 * resolves the providers on each call, in the order network manager, previous tracker, fragment,
 * and hands the results to the static create. Callers that already hold those objects can call
 * create directly. The fragment's transaction id is copied onto the new tracker only when it is
 * present.
 */
package app.ixralin.factory;

import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.ChainedPage;
import scribe.page.TrackablePage;

import com.eldaza.sales.ixralin.IxraLinFragment;

/**
 * Builds a sub-page tracker named "IxraLinMenu", chained to whichever tracker
 * previousTrackerProvider supplies.
 */
public final class IxraLinMenuTrackerFactory implements javax.inject.Provider {
    /**
     * The providers are stored rather than their values, so nothing is fetched until get() runs,
     * and each run fetches again.
     */
    private javax.inject.Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
    private javax.inject.Provider<TrackablePage> previousTrackerProvider;
    private javax.inject.Provider<IxraLinFragment> fragmentProvider;

    public IxraLinMenuTrackerFactory(javax.inject.Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, javax.inject.Provider<TrackablePage> previousTrackerProvider, javax.inject.Provider<IxraLinFragment> fragmentProvider) {
        this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
        this.previousTrackerProvider = previousTrackerProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static TrackablePage create(AbstractScribeNetworkManager scribeNetworkManager, TrackablePage previousTracker, IxraLinFragment fragment) {
        ChainedPage tracker = new ChainedPage(scribeNetworkManager, previousTracker, "IxraLinMenu");
        // The fragment must be non-null. Its id is read once here, when the tracker is created.
        String transactionId = fragment.getTransactionId();
        // A null id is skipped, so setTransactionId is only ever called with a non-null value.
        if (transactionId != null) {
            tracker.setTransactionId(transactionId);
        }
        return tracker;
    }

    @Override
    public Object get() {
        return create(scribeNetworkManagerProvider.get(), previousTrackerProvider.get(), fragmentProvider.get());
    }
}
