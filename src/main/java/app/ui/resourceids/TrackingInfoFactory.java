package app.ui.resourceids;

import com.eldaza.category.CategoryFragment;

import app.tracking.TransactionToken;
import scribe.page.TrackablePage;

import java.util.Objects;

import m2.a.a_2;

public final class TrackingInfoFactory implements a_2 {

    public TrackingInfoFactory(a_2<CategoryFragment> fragmentProvider, a_2<TrackablePage> scribeTrackerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scribeTrackerProvider = scribeTrackerProvider;
    }

    private a_2<CategoryFragment> fragmentProvider;
    private a_2<TrackablePage> scribeTrackerProvider;

    @Override
    public Object get() {
        return provideTrackingInfo(fragmentProvider.get(), scribeTrackerProvider.get());
    }

    /**
     * Prefers the transaction ID from browse loading and falls back to the scribe tracker's ID
     * only when that one is null.
     */
    public static TransactionToken provideTrackingInfo(CategoryFragment fragment, TrackablePage scribeTracker) {
        Objects.requireNonNull(CategoryConstants.Companion);
        m.v.c.j.e(fragment, "fragment");
        m.v.c.j.e(scribeTracker, "scribeTracker");
        String transactionId = fragment.getTransactionIdFromBrowseLoading();
        if (transactionId == null) {
            transactionId = scribeTracker.getTransactionId();
        }
        return new TransactionToken(transactionId);
    }
}
