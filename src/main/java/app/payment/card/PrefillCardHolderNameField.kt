/*
 * A validated cardholder-name field that fills in a known name only once, using a flag in the
 * retained view-model state.
 */
package app.payment.card

open class PrefillCardHolderNameField(
    errorMessage: String,
    private val cardHolderName: String?,
    private val retainedState: CreditCardFormViewModel,
) : ValidatedField(errorMessage) {

    override fun onResult(formField: FormField) {
        // Stores and observes the field first, so validation handling also applies to the
        // prefilled text.
        super.onResult(formField)
        // The flag defaults to false when nothing is saved. The name is written only if it is
        // non-null and the flag is unset.
        val didPrefill = (retainedState.getSavedState("did_prefill_cardholder_name") as Boolean?) ?: false
        if (!didPrefill && cardHolderName != null) {
            // Sets the flag before writing the text, so later onResult calls skip the prefill. The
            // field must be a VgsFormField, or the cast throws.
            retainedState.saveState("did_prefill_cardholder_name", true)
            (formField as VgsFormField).setText(cardHolderName)
        }
    }
}
