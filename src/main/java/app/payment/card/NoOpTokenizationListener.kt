/*
 * A TokenizationListener whose success and failure callbacks do nothing, for callers that need no
 * reaction to tokenization results.
 */
package app.payment.card

import app.payment.onboarding.PaymentToken
import com.eldaza.models.responses.WFAddress

class NoOpTokenizationListener : TokenizationListener {
    override fun onSuccess(
        cardPaymentTokenDataModel: PaymentToken.CardPaymentTokenDataModel,
        billingAddress: WFAddress,
    ) = Unit

    override fun onFailure() = Unit
}
