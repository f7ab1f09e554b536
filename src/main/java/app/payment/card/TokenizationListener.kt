/*
 * Callback contract for tokenization results: success delivers the card payment token together
 * with its billing address, and failure carries no details.
 */
package app.payment.card

import app.payment.onboarding.PaymentToken
import com.eldaza.models.responses.WFAddress

interface TokenizationListener {
    fun onSuccess(cardPaymentTokenDataModel: PaymentToken.CardPaymentTokenDataModel, billingAddress: WFAddress)
    fun onFailure()
}
