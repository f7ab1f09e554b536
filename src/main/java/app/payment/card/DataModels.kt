/*
 * Bundles the selected billing address model with the validated card number, expiry date, security
 * code and cardholder name fields.
 */
package app.payment.card

data class DataModels(
    val selectedAddressDataModel: BillingAddressDataModel,
    val creditCardNumberDataModel: ValidatedField,
    val expiryDateDataModel: ValidatedField,
    val securityCodeDataModel: ValidatedField,
    val cardHolderNameDataModel: ValidatedField
)
