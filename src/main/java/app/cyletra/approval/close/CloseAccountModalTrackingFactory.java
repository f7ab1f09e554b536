/*
 * Provides a TransactionToken for the close-account modal. get resolves the modal fragment and the
 * tracking manager from their providers and passes them to createTrackingEvent, which picks the
 * transaction id to wrap.
 */
package app.cyletra.approval.close;

import com.eldaza.cyletra.application.approval.modal.CyletraCloseAccountModalFragment;

import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;

import javax.inject.Provider;

public final class CloseAccountModalTrackingFactory implements Provider {

    public static TransactionToken createTrackingEvent(CyletraCloseAccountModalFragment fragment,
            WfTrackingManager wfTrackingManager) {
        String transactionId = fragment.getTransactionId();
        // Example: a null fragment id with a set manager id gives a token of the manager's id; a
        // fragment id, when present, is used even if the manager has one.
        return new TransactionToken(transactionId == null ? wfTrackingManager.getTransactionId() : transactionId);
    }

    private Provider<CyletraCloseAccountModalFragment> viewProvider;
    private Provider<WfTrackingManager> wfTrackingManagerProvider;

    public CloseAccountModalTrackingFactory(Provider<CyletraCloseAccountModalFragment> viewProvider,
            Provider<WfTrackingManager> wfTrackingManagerProvider) {
        this.viewProvider = viewProvider;
        this.wfTrackingManagerProvider = wfTrackingManagerProvider;
    }

    @Override
    public Object get() {
        return createTrackingEvent(viewProvider.get(), wfTrackingManagerProvider.get());
    }
}
