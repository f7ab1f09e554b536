/*
 * Produces the security-info screen's TransactionToken: get resolves the fragment and the
 * WfTrackingManager from its two provider fields and passes them to the static builder.
 */
package app.cyletra.security;

import com.eldaza.cyletra.application.securityinfo.CyletraSecurityInfoFragment;

import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;

import javax.inject.Provider;

public final class SecurityInfoTrackingFactory implements Provider {

    public static TransactionToken createTrackingEvent(CyletraSecurityInfoFragment fragment,
            WfTrackingManager wfTrackingManager) {
        String transactionId = fragment.getTransactionId();
        // The fragment's id is preferred; a null one falls back to the manager's.
        return new TransactionToken(transactionId == null ? wfTrackingManager.getTransactionId() : transactionId);
    }

    private Provider<CyletraSecurityInfoFragment> viewProvider;
    private Provider<WfTrackingManager> wfTrackingManagerProvider;

    @Override
    public Object get() {
        return createTrackingEvent(viewProvider.get(), wfTrackingManagerProvider.get());
    }
}
