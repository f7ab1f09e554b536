/*
 * Shows and clears a form field's error message based on its focus and validity. onResult stores
 * the field and routes each state update to handleState. onCancel drops the field, after which
 * state updates change nothing and validate returns false.
 */
package app.payment.card

open class ValidatedField(
    private val errorMessage: String
) : PaymentEventListener {

    private var formField: FormField? = null
    /**
     * Never reset, even by onCancel or a later onResult, so an error can show as soon as a
     * replacement field loses focus.
     */
    private var hasBeenFocused = false

    companion object {
        /**
         * Errors stay hidden until the field has first gained focus. Until then, updates only
         * record focus. After that, a valid state clears the error, an invalid unfocused state
         * shows it, and an invalid focused state changes nothing.
         */
        fun handleState(
            validatedField: ValidatedField,
            fieldState: FormField.State
        ) {
            validatedField.formField?.let {
                when {
                    // For example, {hasFocus=false, isValid=false} first leaves the flag false
                    // with no error. {true, false} then sets the flag, and a later {false, false}
                    // shows the error.
                    !validatedField.hasBeenFocused -> validatedField.hasBeenFocused = fieldState.hasFocus
                    fieldState.isValid -> it.clearError()
                    !fieldState.hasFocus -> it.showError(validatedField.errorMessage)
                }
            }
        }
    }

    override fun onCancel() {
        formField = null
    }

    override fun onResult(formField: FormField) {
        this.formField = formField
        formField.observeState { handleState(this, it) }
    }

    /**
     * @return True if the field is valid, false otherwise
     */
    open fun validate(): Boolean {
        // Unlike handleState, this shows or clears the error at once, whatever the focus history,
        // then returns isValid. It returns false when no field is attached.
        return formField
            ?.apply {
                if (isValid()) clearError() else showError(errorMessage)
            }
            ?.isValid() ?: false
    }
}
