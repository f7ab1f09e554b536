/*
 * Adapts a CardFormTracker to the CardFormDisplay interface. Each display method forwards to
 * exactly one tracking call, so these methods record analytics events rather than change the
 * screen. For example, focusExpiryDate records a save click and hideKeyboard records the start of
 * tokenization.
 */
package app.payment.card

class CreditCardFormTrackerAdapter(private val creditCardFormTracker: CardFormTracker) : CardFormDisplay {

    override fun clearErrors() {
        creditCardFormTracker.trackSaveCardSucceeded()
    }

    override fun focusCardNumber() {
        creditCardFormTracker.trackMissingAddressFailure()
    }

    override fun focusExpiryDate() {
        creditCardFormTracker.trackSaveClick()
    }

    override fun focusSecurityCode() {
        creditCardFormTracker.trackAddressClick()
    }

    override fun focusCardHolderName() {
        // Form init is always reported with the VGS provider value.
        creditCardFormTracker.trackFormInit(DATA_VALUE_TOKENIZATION_PROVIDER_VGS)
    }

    override fun showHeader(message: String?) {
        creditCardFormTracker.trackSaveTokenFailure(message)
    }

    override fun showErrors(errors: List<CardFormTracker.CardFormField>) {
        creditCardFormTracker.trackFormErrors(errors)
    }

    override fun hideKeyboard() {
        creditCardFormTracker.trackTokenizationStart()
    }

    override fun showFooter(message: String?) {
        creditCardFormTracker.trackSaveCardFailure(message)
    }

    override fun submit() {
        creditCardFormTracker.trackSaveTokenSuccess()
    }

    companion object {
        private const val DATA_VALUE_TOKENIZATION_PROVIDER_VGS = "VGS"
    }
}
