package app.payment.savedcards

import app.calmetia.repository.onboarding.SavedCard
import app.payment.onboarding.PaymentToken

/**
 * The card token for a saved card: its token is the card id, the rest is taken field by field.
 */
fun SavedCard.asCreditCardDataModel(): PaymentToken.CardPaymentTokenDataModel =
    PaymentToken.CardPaymentTokenDataModel(token, creditCardTypeId, maskedCardNumber, cardHolderName, paymentMethodId)
