/*
 * Clears the bound text input field when invoked as a function.
 */
package app.acquisition

import app.textinput.TextInputField

class ClearEmailInputAction(private val textInputField: TextInputField) : () -> Unit {

    override fun invoke() {
        textInputField.text = ""
    }
}
