/*
 * Supplies the transaction token for the security and finance screen. get() resolves the fragment
 * and the tracking manager from the providers passed to the constructor. provideTransactionModel
 * then takes the fragment's transaction id first and the manager's only when the fragment's is
 * null.
 */
package app.citi.securityfinance.factory;

import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

import com.eldaza.creditcard.citi.application.securityfinance.CitiSecurityFinanceFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class SecurityFinanceTransactionFactory implements Provider {
    private Provider<CitiSecurityFinanceFragment> viewProvider;
    private Provider<WfTrackingManager> wfTrackingManagerProvider;

    /**
     * The providers are kept as given, and each is asked for an instance on every get() call.
     */
    public SecurityFinanceTransactionFactory(Provider<CitiSecurityFinanceFragment> viewProvider, Provider<WfTrackingManager> wfTrackingManagerProvider) {
        this.viewProvider = viewProvider;
        this.wfTrackingManagerProvider = wfTrackingManagerProvider;
    }

    @Override
    public Object get() {
        return provideTransactionModel(this.viewProvider.get(), this.wfTrackingManagerProvider.get());
    }

    public static TransactionToken provideTransactionModel(CitiSecurityFinanceFragment view, WfTrackingManager wfTrackingManager) {
        Objects.requireNonNull(SecurityFinanceModule.Companion);
        Intrinsics.checkNotNullParameter(view, "view");
        // A null view or tracking manager throws here, before either id is read.
        Intrinsics.checkNotNullParameter(wfTrackingManager, "wfTrackingManager");
        // Falls back to the tracking manager's id when the view has none
        String wfTransactionId = view.getTransactionId();
        if (wfTransactionId == null) {
            wfTransactionId = wfTrackingManager.getTransactionId();
        }
        // When both ids are null, a null id is what the TransactionToken constructor receives.
        return new TransactionToken(wfTransactionId);
    }
}
