package app.citi.basicinfo.factory;

import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

import com.eldaza.creditcard.citi.application.basicinfo.CitiBasicInfoFragment;

import java.util.Objects;

import m.v.c.j;
import m2.a.a_2;

/**
 * Provider of the basic info step's transaction token. The view and the tracking manager are
 * fetched from their providers on each get().
 */
public final class BasicInfoTransactionFactory implements a_2 {
    private a_2<CitiBasicInfoFragment> viewProvider;
    private a_2<WfTrackingManager> wfTrackingManagerProvider;

    @Override
    public Object get() {
        return provideTransactionModel(this.viewProvider.get(), this.wfTrackingManagerProvider.get());
    }

    public static TransactionToken provideTransactionModel(CitiBasicInfoFragment view, WfTrackingManager wfTrackingManager) {
        Objects.requireNonNull(BasicInfoModule.Companion);
        j.e(view, "view");
        j.e(wfTrackingManager, "wfTrackingManager");
        // Falls back to the tracking manager's id when the view has none
        String wfTransactionId = view.getTransactionId();
        if (wfTransactionId == null) {
            wfTransactionId = wfTrackingManager.getTransactionId();
        }
        // The view's id is preferred. A null from both sources leaves the token with null.
        return new TransactionToken(wfTransactionId);
    }
}
