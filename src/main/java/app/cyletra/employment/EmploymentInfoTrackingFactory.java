package app.cyletra.employment;

import com.eldaza.cyletra.application.employmentinfo.CyletraEmploymentInfoFragment;

import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;

import m2.a.a_2;

public final class EmploymentInfoTrackingFactory implements a_2 {

    /**
     * The fragment's transaction id wins. The tracking manager's id is used only when it is null,
     * so an empty fragment id is still kept.
     */
    public static TransactionToken createTrackingEvent(CyletraEmploymentInfoFragment fragment,
            WfTrackingManager wfTrackingManager) {
        String transactionId = fragment.getTransactionId();
        return new TransactionToken(transactionId == null ? wfTrackingManager.getTransactionId() : transactionId);
    }

    private a_2<CyletraEmploymentInfoFragment> viewProvider;
    private a_2<WfTrackingManager> wfTrackingManagerProvider;

    /**
     * Builds a new token on every call from the current provider values.
     */
    @Override
    public Object get() {
        return createTrackingEvent(viewProvider.get(), wfTrackingManagerProvider.get());
    }
}
