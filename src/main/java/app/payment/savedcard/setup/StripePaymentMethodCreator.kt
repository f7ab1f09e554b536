/*
 * Creates a Stripe card payment method from entered card details without confirming any intent,
 * then reports its id. createPaymentMethod builds the billing details and card params and starts
 * Stripe's asynchronous create call. PaymentMethodCallback then turns the SDK result into a
 * PaymentResult: the new id on success, or a failure on an error or a missing id.
 */
package app.payment.savedcard.setup

import app.main.common.address.mapper.toAddress
import app.payments.res.PaymentResult
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams

class StripePaymentMethodCreator(
    private val stripe: Stripe
) {
    /**
     * Has the same fields as ConfirmSetupIntent.Input but is a separate type, so values must be
     * copied from one to the other.
     */
    data class Input(
        val cardHolderName: String,
        val creditCardNumber: String,
        val expirationMonth: String,
        val expirationYear: String,
        val securityCode: String,
        val billingAddress: StripeAddress
    )

    /**
     * The result arrives only through callback, as either the new payment method id or a failure.
     */
    fun createPaymentMethod(
        input: Input,
        callback: (PaymentResult<String>) -> Unit
    ) {
        val billingDetails = PaymentMethod.BillingDetails.Builder()
            .setName(input.cardHolderName)
            .setAddress(input.billingAddress.toAddress())
            .build()
        /**
         * Expiry strings are parsed with toInt, so "12" becomes 12. Blank or non-numeric text
         * throws NumberFormatException here, before Stripe is called and without invoking
         * callback.
         */
        val createParams =
            PaymentMethodCreateParams.create(
                PaymentMethodCreateParams.Card.Builder()
                    .setCvc(input.securityCode)
                    .setExpiryMonth(input.expirationMonth.toInt())
                    .setExpiryYear(input.expirationYear.toInt())
                    .setNumber(input.creditCardNumber)
                    .build(),
                billingDetails,
                null
            )
        stripe.createPaymentMethod(
            createParams,
            callback = PaymentMethodCallback(callback)
        )
    }

    class PaymentMethodCallback(
        private val callback: (PaymentResult<String>) -> Unit
    ) : ApiResultCallback<PaymentMethod> {
        override fun onSuccess(paymentMethod: PaymentMethod) {
            // also returns the id itself, so the elvis branch runs only when id is null and never
            // after a success call.
            paymentMethod.id?.also{
                callback(PaymentResult.Success(it))
            } ?: callback(PaymentResult.failure (IllegalStateException("No PaymentMethod Id")))
        }

        override fun onError(e: Exception) {
            // The SDK exception becomes the failure cause unchanged.
            callback(PaymentResult.failure(e))
        }
    }
}
