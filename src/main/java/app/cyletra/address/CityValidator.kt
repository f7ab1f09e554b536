/*
 * Checks that the whole text matches the view model's city pattern.
 */
package app.cyletra.address

class CityValidator(private val viewModel: AddressFormViewModel) : (Any) -> Any {
    override fun invoke(text: Any): Any {
        return viewModel.citiRegex.matches(text as String)
    }
}
