package app.cyletra.income;

import com.eldaza.cyletra.application.incomeinfo.CyletraIncomeInfoFragment;

import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;

import m2.a.a_2;

public final class IncomeInfoTrackingFactory implements a_2 {

    /**
     * A null fragment id falls back to the manager's id. A non-null id, even an empty one, is used
     * as is.
     */
    public static TransactionToken createTrackingEvent(CyletraIncomeInfoFragment fragment,
            WfTrackingManager wfTrackingManager) {
        String transactionId = fragment.getTransactionId();
        return new TransactionToken(transactionId == null ? wfTrackingManager.getTransactionId() : transactionId);
    }

    private a_2<CyletraIncomeInfoFragment> viewProvider;
    private a_2<WfTrackingManager> wfTrackingManagerProvider;

    /**
     * Each call resolves both providers again and returns a new token.
     */
    @Override
    public Object get() {
        return createTrackingEvent(viewProvider.get(), wfTrackingManagerProvider.get());
    }
}
