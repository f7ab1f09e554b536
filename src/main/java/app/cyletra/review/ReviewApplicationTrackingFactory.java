package app.cyletra.review;

import com.eldaza.cyletra.application.review.CyletraReviewApplicationFragment;

import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;

import m2.a.a_2;

public final class ReviewApplicationTrackingFactory implements a_2 {

    /**
     * The fragment's transaction id is used when present. Only a null id falls back to the
     * tracking manager's id, so empty strings are kept.
     */
    public static TransactionToken createTrackingEvent(CyletraReviewApplicationFragment fragment,
            WfTrackingManager wfTrackingManager) {
        String transactionId = fragment.getTransactionId();
        return new TransactionToken(transactionId == null ? wfTrackingManager.getTransactionId() : transactionId);
    }

    private a_2<CyletraReviewApplicationFragment> viewProvider;
    private a_2<WfTrackingManager> wfTrackingManagerProvider;

    /**
     * Each call resolves both providers again and returns a new token.
     */
    @Override
    public Object get() {
        return createTrackingEvent(viewProvider.get(), wfTrackingManagerProvider.get());
    }
}
