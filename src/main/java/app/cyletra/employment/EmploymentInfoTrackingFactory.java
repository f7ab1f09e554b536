/*
 * Builds TransactionTokens for the employment-info fragment, with the fragment's own transaction
 * id first and the WfTrackingManager's id as fallback. The constructor only stores the two
 * providers; each get call resolves both and creates a fresh token.
 */
package app.cyletra.employment;

import com.eldaza.cyletra.application.employmentinfo.CyletraEmploymentInfoFragment;

import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;

import javax.inject.Provider;

public final class EmploymentInfoTrackingFactory implements Provider {

    public static TransactionToken createTrackingEvent(CyletraEmploymentInfoFragment fragment,
            WfTrackingManager wfTrackingManager) {
        String transactionId = fragment.getTransactionId();
        // Checks only for null, so an empty fragment id still wins over the manager's.
        return new TransactionToken(transactionId == null ? wfTrackingManager.getTransactionId() : transactionId);
    }

    private Provider<CyletraEmploymentInfoFragment> viewProvider;
    private Provider<WfTrackingManager> wfTrackingManagerProvider;

    public EmploymentInfoTrackingFactory(Provider<CyletraEmploymentInfoFragment> viewProvider, Provider<WfTrackingManager> wfTrackingManagerProvider) {
        this.viewProvider = viewProvider;
        this.wfTrackingManagerProvider = wfTrackingManagerProvider;
    }

    @Override
    public Object get() {
        return createTrackingEvent(viewProvider.get(), wfTrackingManagerProvider.get());
    }
}
