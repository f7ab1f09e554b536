/*
 * Creates a TransactionToken for the offer modal from the modal fragment's transaction id, taking
 * the WfTrackingManager's id when the fragment's is null. get resolves fragmentProvider and the
 * manager provider on every call and hands both to the static builder.
 */
package app.cyletra.offer;

import com.eldaza.cyletra.modal.CyletraOfferModalFragment;

import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;

import javax.inject.Provider;

public final class OfferModalTrackingFactory implements Provider {

    public static TransactionToken createTrackingEvent(CyletraOfferModalFragment fragment,
            WfTrackingManager wfTrackingManager) {
        String transactionId = fragment.getTransactionId();
        // The manager is consulted only on a null fragment id.
        return new TransactionToken(transactionId == null ? wfTrackingManager.getTransactionId() : transactionId);
    }

    private Provider<CyletraOfferModalFragment> fragmentProvider;
    private Provider<WfTrackingManager> wfTrackingManagerProvider;

    public OfferModalTrackingFactory(Provider<CyletraOfferModalFragment> fragmentProvider,
            Provider<WfTrackingManager> wfTrackingManagerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.wfTrackingManagerProvider = wfTrackingManagerProvider;
    }

    @Override
    public Object get() {
        return createTrackingEvent(fragmentProvider.get(), wfTrackingManagerProvider.get());
    }
}
