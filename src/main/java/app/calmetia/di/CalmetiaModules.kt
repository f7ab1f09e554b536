/*
 * Exposes payment objects by delegating to two injected modules. The Stripe setup-intent factory
 * is read from the Stripe module on each access. The profile and session objects are built by the
 * core module from the id passed in.
 */
package app.calmetia.di

import d.a.calmetia.di.CalmetiaCoreModule
import d.a.calmetia.di.StripeModule
import app.calmetia.repository.PaymentSessionPatcher
import app.calmetia.repository.onboarding.OnboardingPaymentProfileUseCase
import app.payment.savedcard.setup.ConfirmSetupIntentFactory

class CalmetiaModules internal constructor(
    private val calmetiaCoreModule: CalmetiaCoreModule,
    private val stripeModule: StripeModule
) {

    // -----------------------------------------------------------------------------------
    // External Dependencies
    // -----------------------------------------------------------------------------------
    val stripeRepository: ConfirmSetupIntentFactory
        get() = stripeModule.createConfirmSetupIntent

    fun deletePaymentProfile(customerId: String): OnboardingPaymentProfileUseCase {
        return calmetiaCoreModule.createOnboardingProfile(customerId)
    }

    /**
     * Each call goes back to the core module with the given session id; nothing is cached here.
     */
    fun patchPaymentSession(paymentSessionId: String): PaymentSessionPatcher {
        return calmetiaCoreModule.createPatchPaymentSession(paymentSessionId)
    }
}
