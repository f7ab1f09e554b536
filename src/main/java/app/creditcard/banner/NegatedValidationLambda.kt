/*
 * Accepts input only when no part of it matches the view model's twoCharactersRepeatedRegex.
 */
package app.creditcard.banner

class NegatedValidationLambda(private val viewModel: CreditCardBasicInfoViewModel) :
    (String) -> Boolean {
    override fun invoke(input: String): Boolean {
        return !input.contains(viewModel.twoCharactersRepeatedRegex)
    }
}
