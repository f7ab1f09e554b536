package app.cyletra.offer;

import com.eldaza.cyletra.modal.CyletraOfferModalFragment;

import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;

import m2.a.a_2;

public final class OfferModalTrackingFactory implements a_2 {

    /**
     * A null fragment id falls back to the manager's id. A non-null id, even an empty one, is used
     * as is.
     */
    public static TransactionToken createTrackingEvent(CyletraOfferModalFragment fragment,
            WfTrackingManager wfTrackingManager) {
        String transactionId = fragment.getTransactionId();
        return new TransactionToken(transactionId == null ? wfTrackingManager.getTransactionId() : transactionId);
    }

    private a_2<CyletraOfferModalFragment> fragmentProvider;
    private a_2<WfTrackingManager> wfTrackingManagerProvider;

    /**
     * Each call resolves both providers again and returns a new token.
     */
    @Override
    public Object get() {
        return createTrackingEvent(fragmentProvider.get(), wfTrackingManagerProvider.get());
    }
}
