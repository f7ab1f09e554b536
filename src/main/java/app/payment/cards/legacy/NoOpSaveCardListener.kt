/*
 * TokenizationListener whose failure and success callbacks both return Unit and do nothing,
 * discarding the token and billing address.
 */
package app.payment.cards.legacy

import app.payment.card.TokenizationListener
import app.payment.onboarding.PaymentToken
import com.eldaza.models.responses.WFAddress

class NoOpSaveCardListener : TokenizationListener {
    override fun onFailure() = Unit

    override fun onSuccess(
        cardPaymentTokenDataModel: PaymentToken.CardPaymentTokenDataModel, billingAddress: WFAddress
    ) = Unit
}
