/*
 * Mutable holder for one saved card's token, masked number, type, holder name, addresses and
 * payment method.
 */
package app.calmetia.repository.onboarding

data class SavedCard(
    var token: String,
    var maskedCardNumber: String,
    var creditCardTypeId: Int,
    var cardHolderName: String,
    var validAddressIds: List<Long>,
    var paymentMethodId: String
)
