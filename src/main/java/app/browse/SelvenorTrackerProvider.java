/*
 * Produces the TrackablePage for the selvenor screen from a scribe network manager, the previous
 * page's tracker and the fragment. Each get() builds a new ChainedPage. When the fragment reports
 * a transaction id from browse loading, that id is copied onto the page.
 */
package app.browse;

import com.eldaza.selvenor.SelvenorFragment;

import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.ChainedPage;
import scribe.page.TrackablePage;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Chains the selvenor page tracker onto the previous page's tracker under the page name
 * "SelveNorCategory".
 */
public final class SelvenorTrackerProvider implements Provider {
    private Provider<SelvenorFragment> fragmentProvider;
    private Provider<TrackablePage> previousTrackerProvider;
    private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

    public static TrackablePage createTracker(AbstractScribeNetworkManager abstractScribeNetworkManager, TrackablePage trackablePage, SelvenorFragment selvenorFragment) {
        Objects.requireNonNull(BrowseConstants.Companion);
        Intrinsics.checkNotNullParameter(abstractScribeNetworkManager, "scribeNetworkManager");
        Intrinsics.checkNotNullParameter(trackablePage, "previousTracker");
        Intrinsics.checkNotNullParameter(selvenorFragment, "fragment");
        ChainedPage chainedPage = new ChainedPage(abstractScribeNetworkManager, trackablePage, "SelveNorCategory");
        // The getter is read twice, and the inner null check guards the value that is actually
        // passed, so a null on the second read skips the update. When the fragment has no id, the
        // chained page is returned without updateTransactionId being called.
        if (selvenorFragment.getTransactionIdFromBrowseLoading() != null) {
            String transactionIdFromBrowseLoading = selvenorFragment.getTransactionIdFromBrowseLoading();
            if (transactionIdFromBrowseLoading != null) {
                chainedPage.updateTransactionId(transactionIdFromBrowseLoading);
            }
        }
        return chainedPage;
    }

    @Override
    public Object get() {
        return createTracker(this.scribeNetworkManagerProvider.get(), this.previousTrackerProvider.get(), this.fragmentProvider.get());
    }
}
