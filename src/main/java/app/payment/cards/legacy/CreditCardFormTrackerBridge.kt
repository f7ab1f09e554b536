/*
 * Forwards AddCreditCardTracker events to a CardFormTracker, mostly under the same names, while
 * tokenization success and error map to the tracker's save-token events. Form init also reports
 * which tokenization provider is in use, derived from the PaymentSetupOption given at
 * construction.
 */
package app.payment.cards.legacy

import app.payment.PaymentSetupOption as TokenizationProvider
import app.payment.card.CardFormTracker

internal class CreditCardFormTrackerBridge(
    private val creditCardFormTracker: CardFormTracker,
    private val tokenizationProvider: TokenizationProvider
) : AddCreditCardTracker {

    override fun trackSaveCardSucceeded() {
        creditCardFormTracker.trackSaveCardSucceeded()
    }

    override fun trackMissingAddressFailure() {
        creditCardFormTracker.trackMissingAddressFailure()
    }

    override fun trackSaveClick() {
        creditCardFormTracker.trackSaveClick()
    }

    override fun trackAddressClick() {
        creditCardFormTracker.trackAddressClick()
    }

    override fun trackCancelClick() {
        creditCardFormTracker.trackCancelClick()
    }

    override fun trackTokenizationError(tokenErrorMessage: String?) {
        // The error message is passed through unchanged as the save-token failure reason,
        // including null.
        creditCardFormTracker.trackSaveTokenFailure(tokenErrorMessage)
    }

    override fun trackFormErrors(errors: List<CardFormTracker.CardFormField>) {
        creditCardFormTracker.trackFormErrors(errors)
    }

    override fun trackTokenizationStart() {
        creditCardFormTracker.trackTokenizationStart()
    }

    override fun trackSaveCardFailure(reason: String?) {
        creditCardFormTracker.trackSaveCardFailure(reason)
    }

    override fun trackTokenizationSuccess() {
        creditCardFormTracker.trackSaveTokenSuccess()
    }

    override fun trackSaveCardSubmitted() {
        creditCardFormTracker.trackSaveCardSubmitted()
    }

    override fun trackFormInit() {
        // An Initialization option reports "stripe" and NoneOption reports "paymetric". Any other
        // option throws IllegalStateException, so trackFormInit fails outright instead of logging
        // a provider name.
        val tokenization = when (tokenizationProvider) {
            is TokenizationProvider.Initialization -> "stripe"
            TokenizationProvider.NoneOption -> "paymetric"
            else -> {
                throw IllegalStateException("Unsupported tokenizationProvider: $tokenizationProvider")
            }
        }
        creditCardFormTracker.trackFormInit(tokenization)
    }
}
