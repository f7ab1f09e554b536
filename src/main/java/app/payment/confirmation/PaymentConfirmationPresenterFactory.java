/*
 * Produces the payment session view for the confirmation screen. get() gathers the shared
 * dependencies, the confirmation input, the tracking manager and a transaction token. The static
 * method asks a network client for the session named by the input's session id. Alongside the id
 * it passes a new PaymentScreenTracker, built on each call from the page name "CHECKOUTONEPAGE",
 * the tracking manager and the token.
 */
package app.payment.confirmation;

import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;
import app.payment.CalmeTiaDependencies;
import app.payment.tracking.PaymentScreenTracker;
import app.payment.mappers.PaymentSessionView;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentConfirmationPresenterFactory implements Provider {

    private Provider<CalmeTiaDependencies> dependencyProvider;
    private Provider<TransactionToken> trackingInfoProvider;
    private Provider<PaymentConfirmationInput> paymentConfirmationInputProvider;
    private Provider<WfTrackingManager> wfTrackingManagerProvider;

    public static PaymentSessionView providePaymentConfirmationPresenter(CalmeTiaDependencies calmeTiaDependencies, PaymentConfirmationInput paymentConfirmationInput, WfTrackingManager wfTrackingManager, TransactionToken transactionToken) {
        Intrinsics.checkNotNullParameter(calmeTiaDependencies, "dependencyProvider");
        Intrinsics.checkNotNullParameter(paymentConfirmationInput, "paymentConfirmationInput");
        Intrinsics.checkNotNullParameter(wfTrackingManager, "wfTrackingManager");
        Intrinsics.checkNotNullParameter(transactionToken, "trackingInfo");
        return calmeTiaDependencies.createNetworkClient().providePaymentSession(paymentConfirmationInput.getPaymentSessionId(), new PaymentScreenTracker("CHECKOUTONEPAGE", wfTrackingManager, transactionToken));
    }

    @Override
    public Object get() {
        // Providers are read in the static method's parameter order, so the tracking token is
        // fetched last even though its field is declared second.
        return providePaymentConfirmationPresenter(dependencyProvider.get(), paymentConfirmationInputProvider.get(), wfTrackingManagerProvider.get(), trackingInfoProvider.get());
    }
}
