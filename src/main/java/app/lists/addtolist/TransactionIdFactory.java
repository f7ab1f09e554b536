package app.lists.addtolist;

import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

public final class TransactionIdFactory implements m2.a.a_2 {
    private m2.a.a_2<AddToListBottomSheetView> viewProvider;
    private m2.a.a_2<WfTrackingManager> wfTrackingManagerProvider;

    /**
     * The view's id takes priority. The tracking manager is asked only when that id is null, and
     * an empty string still counts as an id.
     */
    public static TransactionToken create(AddToListBottomSheetView addToListBottomSheetView, WfTrackingManager wfTrackingManager) {
        String argTransactionId = addToListBottomSheetView.getArgTransactionId();
        // fall back to the tracking manager's id when the view has none
        String transactionId = argTransactionId == null ? wfTrackingManager.getTransactionId() : argTransactionId;
        return new TransactionToken(transactionId);
    }

    @Override // m2.a.a_2
    public Object get() {
        return create(this.viewProvider.get(), this.wfTrackingManagerProvider.get());
    }
}
