/*
 * A callback-based contract for getting a PayPal billing agreement. Input carries the tokenization
 * key, merchant account, agreement text and locale. On success the caller gets a
 * PayPalBillingAgreement holding the nonce and the payer's details.
 */
package app.payment.paypal

interface PayPalBillingAgreementGateway {
    fun requestBillingAgreement(
        input: Input,
        onBillingAgreementCreated: Function1<PayPalBillingAgreement, Unit>,
        onError: Function1<Exception, Unit>,
        onCancel: Function0<Unit>
    )

    data class Input(
        val tokenizationKey: String,
        val merchantId: String,
        val billingAgreementDescription: String,
        val locale: String
    )

    data class PayPalBillingAgreement(
        val nonce: String,
        val email: String,
        val firstName: String,
        val lastName: String,
        val payerId: String
    )
}
