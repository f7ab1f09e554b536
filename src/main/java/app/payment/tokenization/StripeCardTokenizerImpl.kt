/*
 * Adapts CardTokenizer to a payment-method tokenizer that reports through a Single emitter. It
 * turns that callback-style result into the same TokenResult stream the setup-intent path
 * produces.
 */
package app.payment.tokenization

import android.content.Intent
import androidx.fragment.app.Fragment
import app.payment.savedcard.setup.PaymentMethodTokenizer
import app.payment.savedcard.setup.StripeAddress
import app.payments.res.PaymentResult
import app.payment.savedcard.setup.Token as SetupToken
import io.reactivex.Observable
import io.reactivex.Single

open class StripeCardTokenizerImpl(
    private val tokenizeStripeCard: PaymentMethodTokenizer
) : CardTokenizer {


    /**
     * Nothing is forwarded here, because this path completes through the emitter rather than
     * through an activity result.
     */
    override fun onActivityResult(requestCode: Int, data: Intent?) {
        // no-op
    }

    override fun tokenize(
        tokenizeInput: CardTokenizer.Input,
        fragment: Fragment
    ): Observable<TokenResult> {
        // Single.create defers the call until subscription, so nothing is tokenized unless the
        // Observable is subscribed, and each subscription starts a new tokenization. createAndEmit
        // must signal the emitter, or the stream never completes.
        return Single.create<PaymentResult<SetupToken>> { emitter ->
            tokenizeStripeCard.createAndEmit(
                PaymentMethodTokenizer.Input(
                    tokenizeInput.cardHolderName,
                    tokenizeInput.creditCardNumber,
                    tokenizeInput.expirationMonth,
                    tokenizeInput.expirationYear,
                    tokenizeInput.securityCode,
                    StripeAddress(
                        tokenizeInput.billingAddress.city,
                        tokenizeInput.billingAddress.country.shortName,
                        tokenizeInput.billingAddress.address1,
                        tokenizeInput.billingAddress.postalCode
                    )
                ),
                emitter
            )
        }.map { result ->
            result.fold(
                { TokenResult.Success(Token(it.rawToken)) },
                { TokenResult.Failure(it) }
            )
        }.toObservable()
    }
}
