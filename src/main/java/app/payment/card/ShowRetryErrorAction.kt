package app.payment.card

/**
 * Runs onEditAddress on the given picker, which CreditCardFormActions answers with a try-later
 * dialog.
 */
object ShowRetryErrorAction : (BillingAddressPicker) -> Unit {
    override fun invoke(target: BillingAddressPicker) = target.onEditAddress()
}
