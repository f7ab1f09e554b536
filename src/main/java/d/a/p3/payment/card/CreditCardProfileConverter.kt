/*
 * Turns an onboarding response into a card profile. It maps the network name to a card type id and
 * always tags the result with CardPaymentMethod.
 */
package d.a.p3.payment.card

import d.a.p3.payment.PaymentProfile
import app.calmetia.repository.onboarding.OnboardingRepository.OnboardingResponseParser
import com.eldaza.calmetia.paymentmethods.apis.OnboardPaymentProfileProfileApi

class CreditCardProfileConverter : OnboardingResponseParser {
    /**
     * An unknown network becomes -1, which CardProfileItemMapper shows with the generic logo; for
     * example, "MASTERCARD" gives 2 and the Mastercard logo. A missing meta, network, cardholder
     * name or last four throws NullPointerException, while tokenId may stay null.
     */
    override fun convert(onboardingResponse: OnboardPaymentProfileProfileApi.OnboardingResponse): PaymentProfile {
        // Card network name to card type id
        val cardTypeId = when (onboardingResponse.meta!!.network!!) {
            "VISA" -> 1
            "MASTERCARD" -> 2
            "AMERICAN_EXPRESS" -> 3
            "DISCOVER" -> 4
            else -> -1
        }
        return CreditCardPaymentProfile(
            tokenId = onboardingResponse.id,
            creditCardTypeId = cardTypeId,
            cardHolderName = onboardingResponse.meta.cardholderName!!,
            lastFour = onboardingResponse.meta.last4!!,
            paymentMethod = CardPaymentMethod
        )
    }
}
