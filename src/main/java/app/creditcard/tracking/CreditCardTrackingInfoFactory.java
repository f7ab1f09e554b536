/*
 * Builds the TransactionToken for the credit card message screen, choosing between the fragment's
 * transaction id and the tracking manager's. The constructor stores the two providers, and get()
 * resolves them on each call.
 */
package app.creditcard.tracking;

import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;

import com.eldaza.creditcard.message.CreditCardMessageFragment;

import javax.inject.Provider;

/**
 * Factory to provide the tracking info we'll need for the credit card tracker
 */
public final class CreditCardTrackingInfoFactory implements Provider {
    private Provider<CreditCardMessageFragment> viewProvider;
    private Provider<WfTrackingManager> wfTrackingManagerProvider;

    public CreditCardTrackingInfoFactory(Provider<CreditCardMessageFragment> viewProvider, Provider<WfTrackingManager> wfTrackingManagerProvider) {
        this.viewProvider = viewProvider;
        this.wfTrackingManagerProvider = wfTrackingManagerProvider;
    }

    public static TransactionToken provideTrackingInfo(CreditCardMessageFragment view, WfTrackingManager wfTrackingManager) {
        // The fragment's own transaction id wins over the tracking manager's
        String transactionId = view.getTransactionId();
        // Only null triggers the fallback, so an empty id from the fragment is kept. The manager
        // is resolved and passed in even when its id goes unused, and each call creates a new
        // token.
        return new TransactionToken(transactionId == null ? wfTrackingManager.getTransactionId() : transactionId);
    }

    @Override
    public Object get() {
        return provideTrackingInfo(viewProvider.get(), wfTrackingManagerProvider.get());
    }
}
