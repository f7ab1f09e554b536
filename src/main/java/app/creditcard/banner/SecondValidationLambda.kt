/*
 * Accepts input only when the whole string matches the view model's minCharacterRegex.
 */
package app.creditcard.banner

class SecondValidationLambda(private val viewModel: CreditCardBasicInfoViewModel) :
    (String) -> Boolean {
    override fun invoke(input: String): Boolean {
        return input.matches(viewModel.minCharacterRegex)
    }
}
