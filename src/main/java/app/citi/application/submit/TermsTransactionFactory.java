/*
 * Supplies the transaction token for the terms-and-conditions screen. get() resolves the fragment
 * and the tracking manager, and provideTransactionModel uses the fragment's own transaction id
 * before the manager's. The address, basic info, security finance and semi-landing factories use
 * the same lookup order.
 */
package app.citi.application.submit;

import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

import com.eldaza.creditcard.citi.application.termsconditions.CitiTermsAndConditionsFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class TermsTransactionFactory implements Provider {
    private Provider<CitiTermsAndConditionsFragment> viewProvider;
    private Provider<WfTrackingManager> wfTrackingManagerProvider;

    @Override
    public Object get() {
        return provideTransactionModel(this.viewProvider.get(), this.wfTrackingManagerProvider.get());
    }

    public static TransactionToken provideTransactionModel(CitiTermsAndConditionsFragment view, WfTrackingManager wfTrackingManager) {
        Objects.requireNonNull(TermsModule.Companion);
        // A null view or tracking manager throws here, before either id is read.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(wfTrackingManager, "wfTrackingManager");
        // Falls back to the tracking manager's id when the view has none
        String wfTransactionId = view.getTransactionId();
        if (wfTransactionId == null) {
            wfTransactionId = wfTrackingManager.getTransactionId();
        }
        // When both sources lack an id, null is passed on to the TransactionToken constructor.
        return new TransactionToken(wfTransactionId);
    }
}
