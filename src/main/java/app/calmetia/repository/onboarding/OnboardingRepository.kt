/*
 * Onboards a payment profile for one customer by sending card and billing data to the onboarding
 * API and turning the reply into a PaymentProfile. The parser map decides which payment methods
 * are accepted. A method without a name or without a parser entry fails at once, before any
 * request is made. The input is copied field by field into the API's request types. The parser
 * looked up by the same payment method then converts the response.
 */
package app.calmetia.repository.onboarding

import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.PaymentProfile
import com.eldaza.calmetia.paymentmethods.apis.OnboardPaymentProfileProfileApi
import com.eldaza.calmetia.paymentmethods.apis.OnboardPaymentProfileProfileApi.OnboardingRequest
import io.reactivex.Single

class OnboardingRepository internal constructor(
    private val customerId: String,
    private val onboardPaymentProfileApi: OnboardPaymentProfileProfileApi,
    private val onboardingResponseParsers: Map<PaymentMethod, OnboardingResponseParser>
) : OnboardingPaymentProfileUseCase {

    /**
     * Converts a raw onboarding response into the profile for one payment method.
     */
    interface OnboardingResponseParser {
        fun convert(onboardingResponse: OnboardPaymentProfileProfileApi.OnboardingResponse): PaymentProfile
    }

    override fun onboardPaymentProfile(
        paymentMethod: PaymentMethod,
        onboardingInput: OnboardingPaymentProfileUseCase.OnboardingInput
    ): Single<PaymentProfile> {
        val cardPaymentMethod = paymentMethod
        val name: String
        // Both checks must hold. The name is what the API receives as the payment method, while
        // the map key is the whole PaymentMethod object, so the lookup relies on its equality.
        name = if (cardPaymentMethod.name != null && onboardingResponseParsers.containsKey(paymentMethod)) {
            cardPaymentMethod.name!!
        } else {
            // Single that fails with the given exception
            return Single.error<PaymentProfile>(
                IllegalStateException("Just PaymentMethods migrated to WayPay supported")
            )
        }
        val billingAddress: OnboardingRequest.OnboardingData.BillingAddress?
        billingAddress = if (onboardingInput.billingAddress == null) {
            // A missing billing address is sent as null rather than as an empty address.
            null
        } else {
            OnboardingRequest.OnboardingData.BillingAddress(
                firstName = onboardingInput.billingAddress.firstName,
                lastName = onboardingInput.billingAddress.lastName,
                addressLine1 = onboardingInput.billingAddress.addressLine1,
                addressLine2 = onboardingInput.billingAddress.addressLine2,
                city = onboardingInput.billingAddress.city,
                postCode = onboardingInput.billingAddress.postCode,
                region = onboardingInput.billingAddress.region,
                country = onboardingInput.billingAddress.country
            )
        }
        val data = OnboardingRequest.OnboardingData(
            billingAddress = billingAddress,
            cardholderName = onboardingInput.cardholderName,
            last4 = onboardingInput.last4,
            issuerIdentificationNumber = onboardingInput.issuerIdentificationNumber,
            expirationYear = onboardingInput.expirationYear,
            expirationMonth = onboardingInput.expirationMonth,
            vaultType = onboardingInput.vaultType,
            paymentMethodReference = onboardingInput.paymentMethodReference,
            cvvToken = onboardingInput.cvvToken,
            panToken = onboardingInput.panToken
        )
        val onboardingRequest = OnboardingRequest(
            paymentMethod = name,
            onboardingData = data
        )
        // The customer id fixed at construction goes with every request.
        return onboardPaymentProfileApi
            .onboardPaymentProfile(
                onboardingRequest = onboardingRequest,
                customerId = customerId
            )
            .map {
                // The parser is looked up again only after a successful response; the containsKey
                // check above is what keeps this !! from throwing.
                onboardingResponseParsers[paymentMethod]!!.convert(it)
            }
    }
}
