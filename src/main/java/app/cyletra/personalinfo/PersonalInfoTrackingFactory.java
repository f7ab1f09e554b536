/*
 * Acts as the injection Provider of the personal-info screen's TransactionToken. get pulls the
 * current fragment and tracking manager from the stored providers and delegates to
 * createTrackingEvent, which wraps the fragment's id, or the manager's id when the fragment
 * returns null.
 */
package app.cyletra.personalinfo;

import com.eldaza.cyletra.application.personalinfo.CyletraPersonalInfoFragment;

import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;

import javax.inject.Provider;

public final class PersonalInfoTrackingFactory implements Provider {

    public static TransactionToken createTrackingEvent(CyletraPersonalInfoFragment fragment,
            WfTrackingManager wfTrackingManager) {
        String transactionId = fragment.getTransactionId();
        return new TransactionToken(transactionId == null ? wfTrackingManager.getTransactionId() : transactionId);
    }

    private Provider<CyletraPersonalInfoFragment> viewProvider;
    private Provider<WfTrackingManager> wfTrackingManagerProvider;

    public PersonalInfoTrackingFactory(Provider<CyletraPersonalInfoFragment> viewProvider, Provider<WfTrackingManager> wfTrackingManagerProvider) {
        this.viewProvider = viewProvider;
        this.wfTrackingManagerProvider = wfTrackingManagerProvider;
    }

    @Override
    public Object get() {
        // The fragment provider is resolved before the manager provider.
        return createTrackingEvent(viewProvider.get(), wfTrackingManagerProvider.get());
    }
}
