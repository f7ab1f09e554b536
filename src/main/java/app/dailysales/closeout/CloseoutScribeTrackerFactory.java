package app.dailysales.closeout;

import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.ChainedPage;
import scribe.page.TrackablePage;
import com.eldaza.sales.closeout.CloseoutFragment;

import java.util.Objects;

public final class CloseoutScribeTrackerFactory implements m2.a.a_2 {
    private m2.a.a_2<CloseoutFragment> fragmentProvider;
    private m2.a.a_2<TrackablePage> previousTrackerProvider;
    private m2.a.a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    /**
     * Chains the previous tracker under the closeout page name, so events from this page follow on
     * from the earlier page.
     */
    public static TrackablePage provideChainedTracker(AbstractScribeNetworkManager abstractScribeNetworkManager, TrackablePage trackablePage, CloseoutFragment closeoutFragment) {
        Objects.requireNonNull(SalesConstants.Companion);
        m.v.c.j.e(abstractScribeNetworkManager, "scribeNetworkManager");
        m.v.c.j.e(trackablePage, "previousTracker");
        m.v.c.j.e(closeoutFragment, "fragment");
        ChainedPage chainedPage = new ChainedPage(abstractScribeNetworkManager, trackablePage, "DAILYSALESCLOSEOUTPAGE");
        String transactionIdFromBrowseLoading = closeoutFragment.getTransactionIdFromBrowseLoading();
        // A transaction id from browse loading replaces the chained page's id. When there is none,
        // the page keeps its own id.
        if (transactionIdFromBrowseLoading != null) {
            chainedPage.updateTransactionId(transactionIdFromBrowseLoading);
        }
        return chainedPage;
    }

    @Override // m2.a.a_2
    public Object get() {
        return provideChainedTracker(this.scribeNetworkManagerProvider.get(), this.previousTrackerProvider.get(), this.fragmentProvider.get());
    }
}
