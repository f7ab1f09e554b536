/*
 * Confirms a setup intent with card details in two halves that share the tokenizationResult
 * subject. tokenize starts confirmation when its Observable is subscribed. onActivityResult later
 * passes the returned activity result through ConfirmSetupIntent and publishes a Token result.
 * Because a PublishSubject keeps no history, a result that arrives before anyone subscribes is
 * lost.
 */
package app.payment.savedcard.setup

import android.content.Intent
import androidx.fragment.app.Fragment
import app.payments.res.PaymentResult
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

open class SetupIntentTokenizer(
        private val confirmSetupIntent: ConfirmSetupIntent
) {

    /**
     * Swapped for a fresh subject once completed, so each attempt gets its own stream.
     */
    private var tokenizationResult = PublishSubject.create<PaymentResult<Token>>()

    fun tokenize(input: Input, fragment: Fragment): Observable<PaymentResult<Token>> {
        if (tokenizationResult.hasComplete()) {
            tokenizationResult = PublishSubject.create<PaymentResult<Token>>()
        }
        // Confirmation starts on each subscription, so subscribing twice starts it twice.
        return tokenizationResult.doOnSubscribe {
            confirmSetupIntent.confirmWithCard(
                ConfirmSetupIntent.Input(
                    input.cardHolderName,
                    input.creditCardNumber,
                    input.expirationMonth,
                    input.expirationYear,
                    input.securityCode,
                    input.billingAddress
                ),
                fragment
            )
        }
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        confirmSetupIntent.confirmActivityResult(requestCode, data) {
            // Any exception thrown while mapping becomes a failure instead of escaping the
            // callback.
            val paymentResult = try {
                when (it) {
                    is PaymentResult.Success -> PaymentResult.Success(Token(it.value))
                    is PaymentResult.Failure -> PaymentResult.Failure(it.error)
                }
            } catch (e: Exception) {
                PaymentResult.failure(e)
            }
            // Completing ends this attempt, and the next tokenize call then sees hasComplete and
            // creates a new subject.
            tokenizationResult.apply {
                onNext(paymentResult)
                onComplete()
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

    companion object
}
