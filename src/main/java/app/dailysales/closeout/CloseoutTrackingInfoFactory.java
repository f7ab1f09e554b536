package app.dailysales.closeout;

import app.tracking.TransactionToken;
import scribe.page.TrackablePage;
import com.eldaza.sales.closeout.CloseoutFragment;

import java.util.Objects;

public final class CloseoutTrackingInfoFactory implements m2.a.a_2 {
    private m2.a.a_2<CloseoutFragment> fragmentProvider;
    private m2.a.a_2<TrackablePage> scribeTrackerProvider;

    /**
     * Prefers the browse-loading transaction id and falls back to the scribe tracker's id. This
     * matches the id the chained tracker uses.
     */
    public static TransactionToken provideTrackingInfo(CloseoutFragment closeoutFragment, TrackablePage trackablePage) {
        Objects.requireNonNull(SalesConstants.Companion);
        m.v.c.j.e(closeoutFragment, "fragment");
        m.v.c.j.e(trackablePage, "scribeTracker");
        String transactionIdFromBrowseLoading = closeoutFragment.getTransactionIdFromBrowseLoading();
        if (transactionIdFromBrowseLoading == null) {
            transactionIdFromBrowseLoading = trackablePage.getTransactionId();
        }
        return new TransactionToken(transactionIdFromBrowseLoading);
    }

    @Override // m2.a.a_2
    public Object get() {
        return provideTrackingInfo(this.fragmentProvider.get(), this.scribeTrackerProvider.get());
    }
}
