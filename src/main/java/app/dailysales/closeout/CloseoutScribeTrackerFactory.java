/*
 * Creates the tracking page for the closeout screen by chaining it onto a previous tracker. get()
 * draws the network manager, previous tracker and fragment from providers. It hands them to
 * provideChainedTracker, which builds a ChainedPage under the page name DAILYSALESCLOSEOUTPAGE.
 */
package app.dailysales.closeout;

import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.ChainedPage;
import scribe.page.TrackablePage;
import com.eldaza.sales.closeout.CloseoutFragment;

import java.util.Objects;

public final class CloseoutScribeTrackerFactory implements javax.inject.Provider {
    private javax.inject.Provider<CloseoutFragment> fragmentProvider;
    private javax.inject.Provider<TrackablePage> previousTrackerProvider;
    private javax.inject.Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public static TrackablePage provideChainedTracker(AbstractScribeNetworkManager abstractScribeNetworkManager, TrackablePage trackablePage, CloseoutFragment closeoutFragment) {
        Objects.requireNonNull(SalesConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abstractScribeNetworkManager, "scribeNetworkManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackablePage, "previousTracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(closeoutFragment, "fragment");
        // The page name is a fixed literal, so every page built here carries that exact string.
        ChainedPage chainedPage = new ChainedPage(abstractScribeNetworkManager, trackablePage, "DAILYSALESCLOSEOUTPAGE");
        String transactionIdFromBrowseLoading = closeoutFragment.getTransactionIdFromBrowseLoading();
        // A transaction id from the fragment's browse loading overrides the page's id. When it is
        // null, the ChainedPage keeps the id it was built with.
        if (transactionIdFromBrowseLoading != null) {
            chainedPage.updateTransactionId(transactionIdFromBrowseLoading);
        }
        return chainedPage;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Arguments follow the provide method's signature, not the order in which the fields are
        // declared.
        return provideChainedTracker(this.scribeNetworkManagerProvider.get(), this.previousTrackerProvider.get(), this.fragmentProvider.get());
    }
}
