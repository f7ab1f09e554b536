package app.login.sms

import app.textinput.TextInputField

/**
 * Action used by SMS flow to clear input text.
 *
 */
class ClearInputAction
/**
 * Default constructor.
 */
(private val textInput: TextInputField) : () -> Unit {

    override fun invoke() {
        // Empties the field so the user can retype from scratch.
        textInput.text = ""
    }
}
