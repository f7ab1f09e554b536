/*
 * Adapts a predicate into a validator: null when the input is valid, the fixed error text
 * otherwise.
 */
package app.textinput

class ErrorMessageValidator(private val isValid: (String) -> Boolean, private val errorText: String) : (String) -> String? {
    override fun invoke(input: String) = when (isValid(input)) {
        true -> null
        else -> errorText
    }
}
