package app.payment.card;

import app.calmetia.di.CalmetiaModules;
import app.calmetia.repository.onboarding.OnboardingPaymentProfileUseCase;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentConfirmationFactory implements Provider<OnboardingPaymentProfileUseCase> {
    private Provider<CalmetiaModules> paymentConfirmationComponentProvider;
    private Provider<InitialState> initialStateProvider;

    public PaymentConfirmationFactory(Provider<CalmetiaModules> paymentConfirmationComponentProvider, Provider<InitialState> initialStateProvider) {
        this.paymentConfirmationComponentProvider = paymentConfirmationComponentProvider;
        this.initialStateProvider = initialStateProvider;
    }

    @Override
    public OnboardingPaymentProfileUseCase get() {
        return createPaymentConfirmation(paymentConfirmationComponentProvider.get(), initialStateProvider.get());
    }

    /**
     * Returns the use case from deletePaymentProfile, bound to the customer id of the payment
     * session in the initial CalmeTia state (the customer whose profiles it deletes). It is requested again on every get().
     */
    public static OnboardingPaymentProfileUseCase createPaymentConfirmation(CalmetiaModules paymentConfirmationComponent, InitialState initialState) {
        Intrinsics.checkNotNullParameter(paymentConfirmationComponent, "paymentConfirmationComponent");
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        return paymentConfirmationComponent.deletePaymentProfile(initialState.getCalmeTiaState().getPaymentSession().getCustomerId());
    }
}
