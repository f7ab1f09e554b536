/*
 * Pairs a card's optional last four digits with its optional bank identification number.
 */
package app.payment.card

data class CardFieldState(
    val last4Digits: String?,
    val bankIdentificationNumber: String?,
)
