package app.citi.semilanding.factory;

import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

import com.eldaza.creditcard.citi.application.semilanding.CitiSemiLandingFragment;

import java.util.Objects;

import m.v.c.j;
import m2.a.a_2;

/**
 * Provider of the semi-landing step's transaction token. The view and the tracking manager are
 * read from their providers on every get().
 */
public final class SemiLandingTransactionFactory implements a_2 {
    private a_2<CitiSemiLandingFragment> viewProvider;
    private a_2<WfTrackingManager> wfTrackingManagerProvider;

    @Override
    public Object get() {
        return provideTransactionModel(this.viewProvider.get(), this.wfTrackingManagerProvider.get());
    }

    public static TransactionToken provideTransactionModel(CitiSemiLandingFragment view, WfTrackingManager wfTrackingManager) {
        Objects.requireNonNull(SemiLandingModule.Companion);
        j.e(view, "view");
        j.e(wfTrackingManager, "wfTrackingManager");
        // Falls back to the tracking manager's id when the view has none
        String wfTransactionId = view.getTransactionId();
        if (wfTransactionId == null) {
            wfTransactionId = wfTrackingManager.getTransactionId();
        }
        // The id from the view takes precedence. If both ids are null, the token holds null.
        return new TransactionToken(wfTransactionId);
    }
}
