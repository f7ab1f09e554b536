/*
 * A Provider of TransactionToken. Each get looks up the view and the tracking manager and wraps
 * the chosen id in a new token. create holds the choice of id and can be called directly without
 * the providers.
 */
package app.lists.addtolist;

import javax.inject.Provider;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

public final class TransactionIdFactory implements javax.inject.Provider {
    private Provider<AddToListBottomSheetView> viewProvider;
    private Provider<WfTrackingManager> wfTrackingManagerProvider;

    public TransactionIdFactory(Provider<AddToListBottomSheetView> viewProvider, Provider<WfTrackingManager> wfTrackingManagerProvider) {
        this.viewProvider = viewProvider;
        this.wfTrackingManagerProvider = wfTrackingManagerProvider;
    }

    /**
     * If the tracking manager also returns null, that null is passed into TransactionToken
     * unchanged.
     */
    public static TransactionToken create(AddToListBottomSheetView addToListBottomSheetView, WfTrackingManager wfTrackingManager) {
        // An empty string counts as present and is kept. Only null switches to the tracking
        // manager.
        String argTransactionId = addToListBottomSheetView.getArgTransactionId();
        // fall back to the tracking manager's id when the view has none
        String transactionId = argTransactionId == null ? wfTrackingManager.getTransactionId() : argTransactionId;
        return new TransactionToken(transactionId);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return create(this.viewProvider.get(), this.wfTrackingManagerProvider.get());
    }
}
