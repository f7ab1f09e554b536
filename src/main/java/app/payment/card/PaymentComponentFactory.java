/*
 * Supplies the PaymentSessionPatcher for the add-card form. It resolves the Calmetia module
 * provider and the InitialState provider, then asks the module for a patcher keyed by the session
 * found in that state.
 */
package app.payment.card;

import app.calmetia.di.CalmetiaModules;
import app.calmetia.repository.PaymentSessionPatcher;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentComponentFactory implements Provider<PaymentSessionPatcher> {
    private Provider<CalmetiaModules> paymentConfirmationComponentProvider;
    private Provider<InitialState> initialStateProvider;

    public PaymentComponentFactory(Provider<CalmetiaModules> paymentConfirmationComponentProvider, Provider<InitialState> initialStateProvider) {
        this.paymentConfirmationComponentProvider = paymentConfirmationComponentProvider;
        this.initialStateProvider = initialStateProvider;
    }

    @Override
    public PaymentSessionPatcher get() {
        // Both providers are resolved on each call. Whether they return the same instances each
        // time depends on their own scoping, not on this class.
        return createPaymentComponent(paymentConfirmationComponentProvider.get(), initialStateProvider.get());
    }

    /**
     * Binds a session patcher to the payment session id in the initial CalmeTia state.
     * patchPaymentSession is called again on every get().
     */
    public static PaymentSessionPatcher createPaymentComponent(CalmetiaModules paymentConfirmationComponent, InitialState initialState) {
        Intrinsics.checkNotNullParameter(paymentConfirmationComponent, "paymentConfirmationComponent");
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        // Walks InitialState to CalmeTia state to payment session to id. A null payment session
        // throws NullPointerException here, while the CalmeTia state itself is non-null when
        // InitialStateFactory built the InitialState.
        return paymentConfirmationComponent.patchPaymentSession(initialState.getCalmeTiaState().getPaymentSession().getId());
    }
}
