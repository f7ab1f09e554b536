/*
 * Creates the approval screen's TransactionToken behind the raw Provider interface, so get returns
 * Object. get fetches the fragment and the manager from the injected providers and delegates to
 * the public static builder, which code already holding both objects can call directly.
 */
package app.cyletra.approval;

import com.eldaza.cyletra.application.approval.CyletraApprovalFragment;

import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;

import javax.inject.Provider;

public final class ApprovalTrackingFactory implements Provider {

    public static TransactionToken createTrackingEvent(CyletraApprovalFragment fragment,
            WfTrackingManager wfTrackingManager) {
        String transactionId = fragment.getTransactionId();
        // The fragment's id takes priority; the manager's id is used only when the fragment's is
        // null.
        return new TransactionToken(transactionId == null ? wfTrackingManager.getTransactionId() : transactionId);
    }

    private Provider<CyletraApprovalFragment> viewProvider;
    private Provider<WfTrackingManager> wfTrackingManagerProvider;

    public ApprovalTrackingFactory(Provider<CyletraApprovalFragment> viewProvider,
            Provider<WfTrackingManager> wfTrackingManagerProvider) {
        this.viewProvider = viewProvider;
        this.wfTrackingManagerProvider = wfTrackingManagerProvider;
    }

    @Override
    public Object get() {
        return createTrackingEvent(viewProvider.get(), wfTrackingManagerProvider.get());
    }
}
