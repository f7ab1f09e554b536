/*
 * Receives the outcome of card tokenization and passes it on to the interactor. On success it
 * builds a CreditCardPaymentProfile from the token data and adds it; on failure it shows the
 * payment options again.
 */
package payment.selection

import app.payment.card.TokenizationListener
import app.payment.onboarding.PaymentToken.CardPaymentTokenDataModel
import d.a.p3.payment.card.CardPaymentMethod
import d.a.p3.payment.card.CreditCardPaymentProfile
import com.eldaza.models.responses.WFAddress

internal class CardTokenCallback(
    private val interactor: PaymentSelectionInteractor
) : TokenizationListener {

    override fun onSuccess(cardPaymentTokenDataModel: CardPaymentTokenDataModel, billingAddress: WFAddress) {
        interactor.addPaymentToken(
            CreditCardPaymentProfile(
                cardHolderName = cardPaymentTokenDataModel.cardHolderName,
                creditCardTypeId = cardPaymentTokenDataModel.creditCardTypeId,
                lastFour = cardPaymentTokenDataModel.cardNumberMasked,
                tokenId = cardPaymentTokenDataModel.tokenId,
                paymentMethod = CardPaymentMethod
            )
        )
    }

    override fun onFailure() {
        interactor.showOptions()
    }
}
