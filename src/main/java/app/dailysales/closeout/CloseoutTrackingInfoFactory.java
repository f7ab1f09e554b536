/*
 * Produces the TransactionToken for the closeout screen, choosing between the fragment's
 * browse-loading transaction id and the page tracker's own id.
 */
package app.dailysales.closeout;

import app.tracking.TransactionToken;
import scribe.page.TrackablePage;
import com.eldaza.sales.closeout.CloseoutFragment;

import java.util.Objects;

public final class CloseoutTrackingInfoFactory implements javax.inject.Provider {
    private javax.inject.Provider<CloseoutFragment> fragmentProvider;
    private javax.inject.Provider<TrackablePage> scribeTrackerProvider;

    public static TransactionToken provideTrackingInfo(CloseoutFragment closeoutFragment, TrackablePage trackablePage) {
        Objects.requireNonNull(SalesConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(closeoutFragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackablePage, "scribeTracker");
        String transactionIdFromBrowseLoading = closeoutFragment.getTransactionIdFromBrowseLoading();
        // The fragment's id wins when present. For example, fragment id "t1" with tracker id "t2"
        // yields a token for "t1", while a null fragment id yields "t2".
        if (transactionIdFromBrowseLoading == null) {
            // The tracker's id is used as returned, without a null check of its own.
            transactionIdFromBrowseLoading = trackablePage.getTransactionId();
        }
        return new TransactionToken(transactionIdFromBrowseLoading);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return provideTrackingInfo(this.fragmentProvider.get(), this.scribeTrackerProvider.get());
    }
}
