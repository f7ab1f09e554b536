package app.payment.card

import app.payment.card.DataModels as CardFormDataModels
import app.mvp.ViperView

/**
 * Credit card form interactor responsibilities:
 *
 * - Load data models required for the UI.
 * - Validate credit card form contents.
 * - Save the tokenized form contents.
 */
interface CreditCardFormInteractor: ViperView<CreditCardFormPresenterContract, BillingAddressPicker> {
    /**
     * Loads the data models required to show the credit card fields.
     *
     * @param dataLoader callback which takes the data models as parameters
     */
    fun loadDataModels(dataLoader: (CardFormDataModels) -> Unit)

    /**
     * Called when the user edits the billing address.
     */
    fun refreshForm()

    /**
     * Called when credit card form field changes.
     */
    fun setCardFieldState(cardFieldState: CardFieldState)

    /**
     * Gets validation errors on the card form.
     *
     * @return a list of the validation messages
     */
    fun getValidationErrors(): List<CardFormTracker.CardFormField>

    /**
     * Clean up any outstanding call to [saveFormState].
     */
    fun cancelSubmit()

    /**
     * Called from the presenter's destroy, before the base class teardown. In contrast,
     * cancelSubmit runs only when a single submit fails.
     */
    fun clear()

    /**
     * Saves the contents of the form.
     *
     * @param formState the contents of the card form
     * @param onDone called once the result has been handled
     */
    fun saveFormState(formState: FormState, onDone: () -> Unit)
}
