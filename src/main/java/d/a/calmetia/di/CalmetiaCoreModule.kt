/*
 * Builds use-case objects for one customer or one payment session. Each wraps a fresh Retrofit
 * service from NetworkModule together with the id it was given. The onboarding repository receives
 * a map from CardPaymentMethod to the parser owned by CreditCardModule, so every onboarding
 * repository shares that one parser.
 */
package d.a.calmetia.di

import com.eldaza.calmetia.paymentmethods.apis.DeletePaymentProfileApi
import com.eldaza.calmetia.paymentmethods.apis.OnboardPaymentProfileProfileApi
import com.eldaza.calmetia.paymentmethods.apis.PatchPaymentSessionApi
import app.calmetia.repository.ApiPaymentProfileDeleter
import app.calmetia.repository.PaymentProfileDeleter
import app.calmetia.repository.PaymentSessionPatcher
import app.calmetia.repository.PatchPaymentSessionPatcher
import app.calmetia.repository.onboarding.OnboardingPaymentProfileUseCase
import app.calmetia.repository.onboarding.OnboardingRepository
import d.a.p3.payment.card.CardPaymentMethod

class CalmetiaCoreModule(
    private val networkModule: NetworkModule,
    private val creditCardModule: CreditCardModule
) {
    fun createDeletePaymentProfile(customerId: String): PaymentProfileDeleter = networkModule.retrofit
        .create(DeletePaymentProfileApi::class.java)
        .let { ApiPaymentProfileDeleter(it, customerId) }

    /**
     * The map holds a single entry, keyed by CardPaymentMethod.
     */
    fun createOnboardingProfile(customerId: String): OnboardingPaymentProfileUseCase = networkModule.retrofit
        .create(OnboardPaymentProfileProfileApi::class.java)
        .let { OnboardingRepository(customerId, it, mapOf(
            CardPaymentMethod to creditCardModule.creditCardOnboardingFactory
        )) }

    /**
     * Each patcher is bound to one payment session id, so a different session needs another call.
     */
    fun createPatchPaymentSession(paymentSessionId: String): PaymentSessionPatcher = networkModule.retrofit
        .create(PatchPaymentSessionApi::class.java)
        .let { PatchPaymentSessionPatcher(it, paymentSessionId) }
}
