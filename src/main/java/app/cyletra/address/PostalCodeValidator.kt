package app.cyletra.address

class PostalCodeValidator(private val viewModel: AddressFormViewModel) : (Any) -> Any {
    override fun invoke(text: Any): Any {
        // Whether the whole text matches postalCodeRegex.
        return viewModel.postalCodeRegex.matches(text as String)
    }
}
