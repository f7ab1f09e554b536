/*
 * Accepts input only when the entire string matches the view model's emailRegex.
 */
package app.creditcard.banner

class FirstValidationLambda(private val viewModel: CreditCardBasicInfoViewModel) :
    (String) -> Boolean {
    override fun invoke(input: String): Boolean {
        return viewModel.emailRegex.matches(input)
    }
}
