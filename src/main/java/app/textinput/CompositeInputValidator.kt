/*
 * Runs the validators lazily in list order and returns the first non-null error message, or null
 * when all of them pass.
 */
package app.textinput

class CompositeInputValidator(private val inputValidators: List<(String) -> String?>) : (String) -> String? {
    override fun invoke(input: String): String? {
        // Checked on each call, so an empty list fails only when the validator is invoked.
        require(inputValidators.isNotEmpty()) { "At least one validator needed to create a composite validator." }

        return inputValidators.asSequence()
            .map { it(input) }
            .find { it != null }
    }
}
