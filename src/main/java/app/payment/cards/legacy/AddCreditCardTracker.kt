package app.payment.cards.legacy

import app.payment.card.CardFormTracker

/**
 * What the add-card form reports as the customer fills and saves it (written from its callers, the
 * form's interactor and presenter, and its bridge to [CardFormTracker], whose events it names).
 */
interface AddCreditCardTracker {
    fun trackFormInit()
    fun trackAddressClick()
    fun trackSaveClick()
    fun trackCancelClick()
    fun trackFormErrors(errors: List<CardFormTracker.CardFormField>)
    fun trackMissingAddressFailure()
    fun trackSaveCardSubmitted()
    fun trackTokenizationStart()
    fun trackTokenizationSuccess()
    fun trackTokenizationError(tokenErrorMessage: String?)
    fun trackSaveCardSucceeded()
    fun trackSaveCardFailure(reason: String?)
}
