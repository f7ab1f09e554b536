/*
 * Turns card details into a Token through a callback-based creator and reports the outcome on a
 * caller-supplied RxJava SingleEmitter. The input is copied field by field into
 * StripePaymentMethodCreator.Input. The creator's result callback is then adapted to the emitter.
 * Failures also go through onSuccess as a PaymentResult failure rather than onError, so
 * subscribers get a value either way.
 */
package app.payment.savedcard.setup

import app.payments.res.PaymentResult
import io.reactivex.SingleEmitter

open class PaymentMethodTokenizer(
        private val createPaymentMethod: StripePaymentMethodCreator
) {

    fun createAndEmit(
            input: Input,
            emitter: SingleEmitter<PaymentResult<Token>>
    ) {
        val paymentMethodInput = StripePaymentMethodCreator.Input(
                cardHolderName = input.cardHolderName,
                creditCardNumber = input.creditCardNumber,
                expirationMonth = input.expirationMonth,
                expirationYear = input.expirationYear,
                securityCode = input.securityCode,
                billingAddress = input.billingAddress
        )

        // On success the created string is wrapped in a Token; on failure only the error is kept.
        createPaymentMethod.createPaymentMethod(paymentMethodInput) { result ->
            when (result) {
                is PaymentResult.Success -> emitter.onSuccess(PaymentResult.Success(Token(result.value)))
                is PaymentResult.Failure -> emitter.onSuccess(PaymentResult.failure(result.error))
            }
        }
    }

    data class Input(
            val cardHolderName: String,
            val creditCardNumber: String,
            val expirationMonth: String,
            val expirationYear: String,
            val securityCode: String,
            val billingAddress: StripeAddress
    )
}
