/*
 * Contract for an input field that reports focus and validity through a callback and can show or
 * clear an error.
 */
package app.payment.card

interface FormField {

    data class State(
        val hasFocus: Boolean,
        val isValid: Boolean
    )

    fun observeState(callback: (State) -> Unit)

    fun isValid(): Boolean

    fun clearError()

    fun showError(error: String)
}
