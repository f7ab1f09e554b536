/*
 * Forwards a payment setup option unchanged to TokenizerFactory and returns its tokenizer, so an
 * unsupported option throws here as well.
 */
package app.payments.creditcard.options

import app.payment.PaymentSetupOption as TokenizationProvider

internal class TokenizerResolver(
    private val convertCreditCardTokenizationMethodToTokenizer: TokenizerFactory
) {

    fun resolveTokenizer(tokenizationProvider: TokenizationProvider): AddCreditCardView {
        return convertCreditCardTokenizationMethodToTokenizer.resolveTokenizer(tokenizationProvider)
    }
}
