/*
 * Supplies the transaction token for the semi-landing screen. get() resolves the fragment and the
 * tracking manager, and provideTransactionModel uses the fragment's transaction id, with the
 * manager's as the fallback.
 */
package app.citi.semilanding.factory;

import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

import com.eldaza.creditcard.citi.application.semilanding.CitiSemiLandingFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class SemiLandingTransactionFactory implements Provider {
    private Provider<CitiSemiLandingFragment> viewProvider;
    private Provider<WfTrackingManager> wfTrackingManagerProvider;

    @Override
    public Object get() {
        return provideTransactionModel(this.viewProvider.get(), this.wfTrackingManagerProvider.get());
    }

    public static TransactionToken provideTransactionModel(CitiSemiLandingFragment view, WfTrackingManager wfTrackingManager) {
        Objects.requireNonNull(SemiLandingModule.Companion);
        Intrinsics.checkNotNullParameter(view, "view");
        // A null view or tracking manager throws here, before either id is read.
        Intrinsics.checkNotNullParameter(wfTrackingManager, "wfTrackingManager");
        // Falls back to the tracking manager's id when the view has none
        String wfTransactionId = view.getTransactionId();
        if (wfTransactionId == null) {
            wfTransactionId = wfTrackingManager.getTransactionId();
        }
        // If neither source has an id, null is passed to the TransactionToken constructor.
        return new TransactionToken(wfTransactionId);
    }
}
