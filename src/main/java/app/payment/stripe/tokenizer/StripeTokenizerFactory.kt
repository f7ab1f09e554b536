/*
 * Builds a StripeCreditCardTokenizer from shared dependencies plus a per-call initialization
 * option. Each call returns a separate tokenizer with its own state.
 */
package app.payment.stripe.tokenizer

import app.payment.PaymentSetupOption
import app.payment.cards.legacy.AddCreditCardTracker
import app.payment.tokenization.PaymentTokenRouter
import app.payments.creditcard.options.CreditCardTokenDataSource
import app.wallet.initialization.StripeTokenInitializer

internal open class StripeTokenizerFactory(
    private val initializeStripe: StripeTokenInitializer,
    private val createStripeTokenizer: PaymentTokenRouter,
    private val addAndSelectCreditCard: CreditCardTokenDataSource,
    private val addCreditCardTracker: AddCreditCardTracker,
) {

    /**
     * Each returned tokenizer still needs completeTokenization and installFragment before
     * addCreditCard can succeed.
     */
    open fun createTokenizer(tokenizationProvider: PaymentSetupOption.Initialization) = StripeCreditCardTokenizer(
        initializeStripe,
        createStripeTokenizer,
        addAndSelectCreditCard,
        addCreditCardTracker,
        tokenizationProvider
    )
}
