/*
 * Implements the gateway on top of BraintreeNonceRequester. It copies the gateway Input field by
 * field into the requester's Input. Each PayPalAccountNonce becomes a PayPalBillingAgreement
 * before the success callback runs, while onError and onCancel pass through unchanged.
 */
package app.payment.paypal

/** Encapsulates creating billing agreement with [BraintreeNonceRequester]. */
internal class PayPalBillingAgreementGatewayImpl(
  private val requestBraintreePayPalBillingAgreement: BraintreeNonceRequester
) : PayPalBillingAgreementGateway {

  override fun requestBillingAgreement(
    input: PayPalBillingAgreementGateway.Input,
    onBillingAgreementCreated: Function1<PayPalBillingAgreementGateway.PayPalBillingAgreement, Unit>,
    onError: Function1<Exception, Unit>,
    onCancel: Function0<Unit>
  ) {
    requestBraintreePayPalBillingAgreement.requestNonce(
      BraintreeNonceRequester.Input(
        input.tokenizationKey,
        input.merchantId,
        input.billingAgreementDescription,
        input.locale
      ),
      { payPalAccountNonce ->
        onBillingAgreementCreated(
          PayPalBillingAgreementGateway.PayPalBillingAgreement(
            payPalAccountNonce.nonce,
            payPalAccountNonce.email,
            payPalAccountNonce.firstName,
            payPalAccountNonce.lastName,
            payPalAccountNonce.payerId
          )
        )
      },
      onError,
      onCancel
    )
  }
}
