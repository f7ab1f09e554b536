package app.ui.components.extensions

/**
 * A text field validator: [isValid] decides, and an invalid text gives [errorMessage]; a valid
 * one gives null.
 */
fun createValidator(isValid: (String) -> Boolean, errorMessage: String): (String) -> String? =
    { text -> if (isValid(text)) null else errorMessage }

/**
 * Runs the validators in list order and gives the first error message, or null when every one
 * passes.
 */
fun combineValidators(validators: List<(String) -> String?>): (String) -> String? =
    { text -> validators.asSequence().mapNotNull { it(text) }.firstOrNull() }
