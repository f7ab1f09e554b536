/*
 * Contract for registering a payment profile for a payment method from collected card and billing
 * details, emitting the created PaymentProfile.
 */
package app.calmetia.repository.onboarding

import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.PaymentProfile
import io.reactivex.Single

interface OnboardingPaymentProfileUseCase {
    fun onboardPaymentProfile(
        paymentMethod: PaymentMethod,
        onboardingInput: OnboardingInput
    ): Single<PaymentProfile>

    /**
     * Every field is nullable, so which are filled depends on the payment method; the last three
     * default to null so callers can omit them.
     */
    data class OnboardingInput(
        val billingAddress: BillingAddress?,
        val cardholderName: String?,
        val last4: String?,
        val issuerIdentificationNumber: String?,
        val expirationYear: Int?,
        val expirationMonth: Int?,
        val vaultType: String?,
        val paymentMethodReference: String? = null,
        val cvvToken: String? = null,
        val panToken: String? = null
    ) {
        // Within an address, only the second line and region may be absent.
        data class BillingAddress(
            val firstName: String,
            val lastName: String,
            val addressLine1: String,
            val addressLine2: String?,
            val city: String,
            val postCode: String,
            val region: String?,
            val country: String
        )
    }
}
