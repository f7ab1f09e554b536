/*
 * Immutable snapshot of the card form's four text values, compared by value.
 */
package app.payment.card

data class FormState(
    val cardHolderName: String,
    val expiryDate: String,
    val creditCardNumberAlias: String,
    val securityCodeAlias: String
)
