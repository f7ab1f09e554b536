package app.payment.card

import app.mvp.ViperPresenter

/**
 * The view reports tokenization results and field changes back to the presenter through these
 * calls.
 */
interface CreditCardFormPresenterContract:
    ViperPresenter<CardFormView, BillingAddressPicker> {

    /**
     * Notify the listener that the form tokenization failed for some reason.
     *
     * @param message the message to display
     */
    fun onSubmitFailed(message: String?)

    /**
     * Notify the listener that form has been completed and tokenized into a state.
     */
    fun onFormState(formState: FormState)

    /**
     * Notify the listener that a field has changed state
     */
    fun onCardFieldChanged(cardFieldState: CardFieldState)
}
