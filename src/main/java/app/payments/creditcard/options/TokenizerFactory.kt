/*
 * Chooses a tokenizer from a payment setup option. NoneOption gives the Paymetric presenter from
 * its provider, and an Initialization gives a Stripe tokenizer built from that option. Any other
 * option throws IllegalStateException through error.
 */
package app.payments.creditcard.options

import app.payment.PaymentSetupOption as TokenizationProvider
import app.payment.stripe.tokenizer.StripeTokenizerFactory
import javax.inject.Provider

internal open class TokenizerFactory(
    private val paymetricCreditCardTokenizer: Provider<AddCreditCardPresenter>,
    private val createStripeCreditCardTokenizer: StripeTokenizerFactory
) {

    open fun resolveTokenizer(tokenizationProvider: TokenizationProvider): AddCreditCardView {
        return when (tokenizationProvider) {
            TokenizationProvider.NoneOption -> paymetricCreditCardTokenizer.get()
            is TokenizationProvider.Initialization -> createStripeCreditCardTokenizer.createTokenizer(tokenizationProvider)
            else -> error("Unsupported tokenizationProvider: $tokenizationProvider")
        }
    }
}
