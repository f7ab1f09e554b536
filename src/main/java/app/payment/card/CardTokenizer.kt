/*
 * Contract for turning card data and a billing address into a card payment token. The token comes
 * back through a success callback, and problems through separate failure and error callbacks.
 * clear resets the tokenizer.
 */
package app.payment.card

import app.payment.onboarding.PaymentToken
import com.eldaza.models.responses.WFAddress

interface CardTokenizer {

    data class CardData(
        val creditCardNumberAlias: String,
        val securityCodeAlias: String,
        val expirationDate: String,
        val cardHolderName: String,
        val last4Digits: String,
        val bankIdentificationNumber: String,
        val billingAddress: WFAddress,
    )

    fun tokenize(
        cardData: CardData,
        onSuccess: (PaymentToken.CardPaymentTokenDataModel) -> Unit,
        onFailure: (Throwable) -> Unit,
        onError: (Throwable) -> Unit,
    )

    fun clear()
}
