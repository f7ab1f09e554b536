/*
 * Yields the review-application screen's TransactionToken through javax.inject Provider. Both
 * collaborators come from providers resolved inside get; the static method does the work and can
 * be called directly by code that already holds the fragment and the manager.
 */
package app.cyletra.review;

import com.eldaza.cyletra.application.review.CyletraReviewApplicationFragment;

import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;

import javax.inject.Provider;

public final class ReviewApplicationTrackingFactory implements Provider {

    public static TransactionToken createTrackingEvent(CyletraReviewApplicationFragment fragment,
            WfTrackingManager wfTrackingManager) {
        String transactionId = fragment.getTransactionId();
        // Null from the fragment means the manager's transaction id is wrapped instead.
        return new TransactionToken(transactionId == null ? wfTrackingManager.getTransactionId() : transactionId);
    }

    private Provider<CyletraReviewApplicationFragment> viewProvider;
    private Provider<WfTrackingManager> wfTrackingManagerProvider;

    public ReviewApplicationTrackingFactory(Provider<CyletraReviewApplicationFragment> viewProvider,
            Provider<WfTrackingManager> wfTrackingManagerProvider) {
        this.viewProvider = viewProvider;
        this.wfTrackingManagerProvider = wfTrackingManagerProvider;
    }

    @Override
    public Object get() {
        return createTrackingEvent(viewProvider.get(), wfTrackingManagerProvider.get());
    }
}
