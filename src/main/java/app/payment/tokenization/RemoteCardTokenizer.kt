/*
 * Adapts CardTokenizer to a setup-intent tokenizer. It copies the card fields into
 * SetupIntentTokenizer.Input, reduces the billing address to city, country short name, first
 * address line and postal code, and maps the resulting stream.
 */
package app.payment.tokenization

import android.content.Intent
import androidx.fragment.app.Fragment
import app.payment.savedcard.setup.SetupIntentTokenizer
import app.payment.savedcard.setup.StripeAddress
import io.reactivex.Observable

class RemoteCardTokenizer(
    private val tokenizeStripeCard: SetupIntentTokenizer
) : CardTokenizer {

    /**
     * Each emitted result is folded: success wraps the raw token string in Token, and failure
     * passes the exception on as TokenResult.Failure. A failure therefore arrives as a normal
     * item, not as a stream error.
     */
    override fun tokenize(
        tokenizeInput: CardTokenizer.Input,
        fragment: Fragment
    ): Observable<TokenResult> = tokenizeStripeCard
        .tokenize(
            SetupIntentTokenizer.Input(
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
            fragment
        )
        .map { result ->
            result.fold(
                { TokenResult.Success(Token(it.rawToken)) },
                { TokenResult.Failure(it) }
            )
        }

    override fun onActivityResult(requestCode: Int, data: Intent?) {
        tokenizeStripeCard.onActivityResult(requestCode, data)
    }
}
